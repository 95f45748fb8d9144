package com.teldadex.paladogKAKAO;

public class fcTouch {
	protected fcOglRenderer renderer;

	protected void fcEquipListTouch(int nLinePos, int nColumnPos)
	{
		boolean bSubViewEquipPos, bSubSelectInvenPos, bSubTreasureBoxSelectBtn;
		// The old position is kept so it can be restored when the touch selects nothing.
		int nSubEquipPos = renderer.PLAYER.nEquipPos;
		
		renderer.PLAYER.nEquipPos = (nLinePos * 3) + nColumnPos;
		if(renderer.PLAYER.bSelectInvenPos)
		{
			boolean bCanTouch = false;
			// nViewEquipType comes from fcInvenListTouch. Type 0 fits only slots 0 to 2, and types
			// 3, 4 and 5 fit only the slot of the same number. Any other type leaves the touch
			// refused.
			switch(renderer.PLAYER.nViewEquipType)
			{
				case 0:
					if(renderer.PLAYER.nEquipPos < 3)
					{
						bCanTouch = true;
					}
					break;
				case 3:
					if(renderer.PLAYER.nEquipPos == 3)
					{
						bCanTouch = true;
					}
					break;
				case 4:
					if(renderer.PLAYER.nEquipPos == 4)
					{
						bCanTouch = true;
					}
					break;
				case 5:
					if(renderer.PLAYER.nEquipPos == 5)
					{
						bCanTouch = true;
					}
					break;
			}
			
			// Sub scene 3 never allows equipping. fcInvenListTouch also hides the slot view there.
			if(renderer.lib.nMainSubScene == 3)
			{
				bCanTouch = false;
			}

			if(bCanTouch)
			{
				renderer.lib.fcStartNetProcess();
				// If this first request sets bHackingUserPopup, the second request and the whole
				// move are skipped.
				renderer.lib.fcbNetProcess(33, renderer.ope.fcLoadStrNetItem(1, renderer.PLAYER.nInvenPos));
				renderer.lib.fcStopNetProcess();
				
				if(!renderer.PLAYER.bHackingUserPopup)
				{
					renderer.lib.fcStartNetProcess();
					renderer.lib.fcbNetProcess(33, renderer.ope.fcLoadStrNetItem(0, renderer.PLAYER.nEquipPos));
					renderer.lib.fcStopNetProcess();
				}

				if(!renderer.PLAYER.bHackingUserPopup)
				{
					// These flags are kept so the error branch below can reopen the selection when
					// the save fails.
					bSubViewEquipPos = renderer.PLAYER.bViewEquipPos;
					bSubSelectInvenPos = renderer.PLAYER.bSelectInvenPos;
					bSubTreasureBoxSelectBtn = renderer.PLAYER.bTreasureBoxSelectBtn;
					renderer.PLAYER.bViewEquipPos = false;
					renderer.PLAYER.bSelectInvenPos = false;
					renderer.PLAYER.bTreasureBoxSelectBtn = false;
					fcBuffButtonControl(false, 0);
					renderer.PLAYER.bSelectEquipPos = true;
					
					// An id of -1 or below marks an empty slot. The item moves in and the
					// inventory slot is cleared, and the request is sent with 3. An occupied slot
					// swaps with the inventory item and is sent with 1.
					if(renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][0] <= -1)
					{
						int nTempEquipItem, nTempEquipItemLevel, nTempEquipItemGrade;
						int nTempInvenItem, nTempInvenItemLevel, nTempInvenItemGrade;
						nTempEquipItem = renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][0];
						nTempEquipItemLevel = renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][1];
						nTempEquipItemGrade = renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][2];
						nTempInvenItem = renderer.PLAYER.nInvenItem[renderer.PLAYER.nInvenPos][0];
						nTempInvenItemLevel = renderer.PLAYER.nInvenItem[renderer.PLAYER.nInvenPos][1];
						nTempInvenItemGrade = renderer.PLAYER.nInvenItem[renderer.PLAYER.nInvenPos][2];
						
						renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][0] = nTempInvenItem;
						renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][1] = nTempInvenItemLevel;
						renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][2] = nTempInvenItemGrade;

						for(int i=0; i<3; i++)
						{
							renderer.PLAYER.nInvenItem[renderer.PLAYER.nInvenPos][i] = -1;
						}

						renderer.lib.fcStartNetProcess();
						if(!renderer.lib.fcbNetProcess(6, renderer.ope.fcSaveChangeStrNetItem(0, renderer.PLAYER.nEquipPos, 3, renderer.PLAYER.nInvenPos)))
						{
							// Server rejected the change: restore both slots
							renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][0] = nTempEquipItem;
							renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][1] = nTempEquipItemLevel;
							renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][2] = nTempEquipItemGrade;
							renderer.PLAYER.nInvenItem[renderer.PLAYER.nInvenPos][0] = nTempInvenItem;
							renderer.PLAYER.nInvenItem[renderer.PLAYER.nInvenPos][1] = nTempInvenItemLevel;
							renderer.PLAYER.nInvenItem[renderer.PLAYER.nInvenPos][2] = nTempInvenItemGrade;
							renderer.PLAYER.bNetAllErrorPopup = true;
						}
						else
						{
							renderer.PLAYER.bInvenNewItem[renderer.PLAYER.nInvenPos] = false;
						}
						renderer.lib.fcStopNetProcess();
					}
					else
					{
						int nTempEquipItem, nTempEquipItemLevel, nTempEquipItemGrade;
						int nTempInvenItem, nTempInvenItemLevel, nTempInvenItemGrade;
						nTempEquipItem = renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][0];
						nTempEquipItemLevel = renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][1];
						nTempEquipItemGrade = renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][2];
						nTempInvenItem = renderer.PLAYER.nInvenItem[renderer.PLAYER.nInvenPos][0];
						nTempInvenItemLevel = renderer.PLAYER.nInvenItem[renderer.PLAYER.nInvenPos][1];
						nTempInvenItemGrade = renderer.PLAYER.nInvenItem[renderer.PLAYER.nInvenPos][2];

						renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][0] = nTempInvenItem;
						renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][1] = nTempInvenItemLevel;
						renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][2] = nTempInvenItemGrade;
						renderer.PLAYER.nInvenItem[renderer.PLAYER.nInvenPos][0] = nTempEquipItem;
						renderer.PLAYER.nInvenItem[renderer.PLAYER.nInvenPos][1] = nTempEquipItemLevel;
						renderer.PLAYER.nInvenItem[renderer.PLAYER.nInvenPos][2] = nTempEquipItemGrade;
						
						renderer.lib.fcStartNetProcess();
						if(!renderer.lib.fcbNetProcess(6, renderer.ope.fcSaveChangeStrNetItem(0, renderer.PLAYER.nEquipPos, 1, renderer.PLAYER.nInvenPos)))
						{
							// Server rejected the swap: restore both slots
							renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][0] = nTempEquipItem;
							renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][1] = nTempEquipItemLevel;
							renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][2] = nTempEquipItemGrade;
							renderer.PLAYER.nInvenItem[renderer.PLAYER.nInvenPos][0] = nTempInvenItem;
							renderer.PLAYER.nInvenItem[renderer.PLAYER.nInvenPos][1] = nTempInvenItemLevel;
							renderer.PLAYER.nInvenItem[renderer.PLAYER.nInvenPos][2] = nTempInvenItemGrade;
							renderer.PLAYER.bNetAllErrorPopup = true;
						}
						else
						{
							renderer.PLAYER.bInvenNewItem[renderer.PLAYER.nInvenPos] = false;
						}
						renderer.lib.fcStopNetProcess();
					}
					
					// On success the sound plays. For head, body and horse slots the matching
					// paladog image is reloaded so the new item shows at once.
					if(!renderer.PLAYER.bNetAllErrorPopup)
					{
						switch(renderer.PLAYER.nViewEquipType)
						{
							case 3:
								renderer.lib.fcPlayEffectSnd(83);
								renderer.lib.fcLoadImgDat(renderer.ope.fcSetPaladogImgName("paladog_head"), 17);
								break;
							case 4:
								renderer.lib.fcPlayEffectSnd(83);
								renderer.lib.fcLoadImgDat(renderer.ope.fcSetPaladogImgName("paladog_body"), 10);
								break;
							case 5:
								renderer.lib.fcPlayEffectSnd(83);
								renderer.lib.fcLoadImgDat(renderer.ope.fcSetPaladogImgName("paladog_horse"), 19);
								break;
							default :
								renderer.lib.fcPlayEffectSnd(84);
								break;
						}
						
						// A successful equip moves the shop tutorial on one step and restarts its
						// wait timer.
						if(renderer.PLAYER.bDrawShopTutorial)
						{
							renderer.PLAYER.tShopTutorialReadyStartTime = System.currentTimeMillis();
							renderer.PLAYER.bShopTutorialTouchOk = false;
							renderer.PLAYER.nShopTutorialStep++;
						}
					}
					else
					{
						renderer.PLAYER.bViewEquipPos = bSubViewEquipPos;
						renderer.PLAYER.bSelectInvenPos = bSubSelectInvenPos;
						renderer.PLAYER.bTreasureBoxSelectBtn = bSubTreasureBoxSelectBtn;
						renderer.PLAYER.bSelectEquipPos = false;
					}
				}
			}
			else
			{
				// A slot that does not fit cancels the inventory selection and shows that slot's
				// own item instead, if it has one.
				renderer.lib.fcPlayEffectSnd(50);
				renderer.PLAYER.bViewEquipPos = false;
				renderer.PLAYER.bSelectInvenPos = false;
				renderer.PLAYER.bTreasureBoxSelectBtn = false;
				fcBuffButtonControl(false, 0);
				
				if(renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][0] > -1)
				{
					renderer.PLAYER.bSelectEquipPos = true;
					renderer.fcDrawItemInforScript(renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][0], renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][1], renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][2], -1000, -1000, 13412123, 13420483, 5599, true, 17);
					// Below level 10 the next level is also previewed, and items at level 10 or
					// above get no preview.
					if(renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][1] < 10)
					{
						renderer.fcDrawItemInforScript(renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][0], renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][1]+1, renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][2], -1000, -1000, 13412123, 13420483, 5050, true, 17);
					}
				}
			}
		}
		else if(renderer.PLAYER.nEquipItem[(nLinePos * 3) + nColumnPos][0] > -1)
		{
			// When no inventory item is selected, touching a filled slot shows its item.
			renderer.lib.fcPlayEffectSnd(50);
			renderer.PLAYER.bViewEquipPos = false;
			renderer.PLAYER.bSelectInvenPos = false;
			renderer.PLAYER.bTreasureBoxSelectBtn = false;
			fcBuffButtonControl(false, 0);
			renderer.PLAYER.bSelectEquipPos = true;
			renderer.fcDrawItemInforScript(renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][0], renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][1], renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][2], -1000, -1000, 13412123, 13420483, 5599, true, 17);
			if(renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][1] < 10)
			{
				renderer.fcDrawItemInforScript(renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][0], renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][1]+1, renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][2], -1000, -1000, 13412123, 13420483, 5050, true, 17);
			}
		}
		else
		{
			// An empty slot with nothing selected leaves the selected slot unchanged.
			renderer.PLAYER.nEquipPos = nSubEquipPos;
		}
	}
	
	protected void fcInvenListTouch(int nLinePos, int nColumnPos)
	{
		// Any list touch ends the drag-scroll state.
		renderer.LISTMOVEANI.bTouchDown = false;
		renderer.LISTMOVEANI.nMoveStartPos = -1;
		if(renderer.PLAYER.nInvenItem[(nLinePos * 4) + nColumnPos][0] > -1)
		{
			if(!renderer.PLAYER.bItemEnchant)
			{
				renderer.lib.fcPlayEffectSnd(50);
				renderer.PLAYER.bTreasureBoxSelectBtn = false;
				renderer.PLAYER.bSelectEquipPos = false;
				fcBuffButtonControl(false, 0);
				renderer.PLAYER.nInvenPos = (nLinePos * 4) + nColumnPos;
				renderer.PLAYER.bSelectInvenPos = true;
				renderer.fcDrawItemInforScript(renderer.PLAYER.nInvenItem[renderer.PLAYER.nInvenPos][0], renderer.PLAYER.nInvenItem[renderer.PLAYER.nInvenPos][1], renderer.PLAYER.nInvenItem[renderer.PLAYER.nInvenPos][2], -1000, -1000, 13412123, 13420483, 5599, true, 17);
				if(renderer.PLAYER.nInvenItem[renderer.PLAYER.nInvenPos][1] < 10)
				{
					renderer.fcDrawItemInforScript(renderer.PLAYER.nInvenItem[renderer.PLAYER.nInvenPos][0], renderer.PLAYER.nInvenItem[renderer.PLAYER.nInvenPos][1]+1, renderer.PLAYER.nInvenItem[renderer.PLAYER.nInvenPos][2], -1000, -1000, 13412123, 13420483, 5050, true, 17);
				}
				renderer.PLAYER.bViewEquipPos = true;
				
				// Item ids below 16 give type 3, 16 to 31 give 4, and 32 to 47 give 5. Ids of 48
				// and above give 0, which fits slots 0 to 2.
				if(renderer.PLAYER.nInvenItem[renderer.PLAYER.nInvenPos][0] < 16)
				{
					renderer.PLAYER.nViewEquipType = 3;
				}
				else if(renderer.PLAYER.nInvenItem[renderer.PLAYER.nInvenPos][0] < 32)
				{
					renderer.PLAYER.nViewEquipType = 4;
				}
				else if(renderer.PLAYER.nInvenItem[renderer.PLAYER.nInvenPos][0] < 48)
				{
					renderer.PLAYER.nViewEquipType = 5;
				}
				else
				{
					renderer.PLAYER.nViewEquipType = 0;
				}
				
				if(renderer.lib.nMainSubScene == 3)
				{
					renderer.PLAYER.bViewEquipPos = false;
				}
			}
			else
			{
				// In enchant mode the touch picks a material. Touching the item being enchanted
				// does nothing.
				boolean bSelectOk = true;
				int nSelectPos = (nLinePos * 4) + nColumnPos;
				if(nSelectPos != renderer.PLAYER.nInvenPos)
				{
					int nSelectItemLevel, nInvenItemLevel;
					
					// The target is the equipped item when an equipment slot is selected, and the
					// selected inventory item otherwise.
					if(renderer.PLAYER.bSelectEquipPos)
					{
						nSelectItemLevel = renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][1];
						nInvenItemLevel = renderer.PLAYER.nInvenItem[nSelectPos][1];
						// The material's level counts one higher when its grade is 1 or more, and
						// 10000 lower when its grade is 35 or more. It is accepted only if this
						// adjusted level is at least the target's level. For example, against a
						// target at level 5, a material at level 4 with grade 2 counts as 5 and is
						// accepted; with grade 0 it counts as 4 and is rejected; with grade 40 it
						// counts as -9995 and is rejected.
						if(renderer.PLAYER.nInvenItem[nSelectPos][2] >= 1)
						{
							nInvenItemLevel++;
							if(renderer.PLAYER.nInvenItem[nSelectPos][2] >= 35)
							{
								nInvenItemLevel -= 10000;
							}
						}
						if(nSelectItemLevel > nInvenItemLevel)
						{
							bSelectOk = false;
						}
					}
					else
					{
						nSelectItemLevel = renderer.PLAYER.nInvenItem[renderer.PLAYER.nInvenPos][1];
						nInvenItemLevel = renderer.PLAYER.nInvenItem[nSelectPos][1];
						if(renderer.PLAYER.nInvenItem[nSelectPos][2] >= 1)
						{
							nInvenItemLevel++;
							if(renderer.PLAYER.nInvenItem[nSelectPos][2] >= 35)
							{
								nInvenItemLevel -= 10000;
							}
						}
						if(nSelectItemLevel > nInvenItemLevel)
						{
							bSelectOk = false;
						}
					}
					
					if(bSelectOk)
					{
						renderer.lib.fcPlayEffectSnd(50);
						renderer.PLAYER.nItemEnchantPos = (nLinePos * 4) + nColumnPos;
						renderer.PLAYER.bSelectEnchantItem = true;
						int nNameColor = 13412123;
						if(renderer.PLAYER.nInvenItem[renderer.PLAYER.nItemEnchantPos][2] > 0)
						{
							nNameColor = 363441;
						}
						if(renderer.PLAYER.nInvenItem[renderer.PLAYER.nItemEnchantPos][1] > 0)
						{
							renderer.lib.fcDrawString("+" + renderer.PLAYER.nInvenItem[renderer.PLAYER.nItemEnchantPos][1] + " " + renderer.ITEMDB.strName[renderer.PLAYER.nInvenItem[renderer.PLAYER.nItemEnchantPos][0]], -1000, -1000, nNameColor, 100, 17, 5548, true, 28);
						}
						else
						{
							renderer.lib.fcDrawString(renderer.ITEMDB.strName[renderer.PLAYER.nInvenItem[renderer.PLAYER.nItemEnchantPos][0]], -1000, -1000, nNameColor, 100, 17, 5548, true, 28);
						}
					}
				}
			}
		}
	}
	
	protected void fcCardBookListTouch(int nLinePos, int nColumnPos)
	{
		renderer.LISTMOVEANI.bTouchDown = false;
		renderer.LISTMOVEANI.nMoveStartPos = -1;
		if(nColumnPos < 4)
		{
			if(!renderer.PLAYER.bCardBookListBtn)
			{
				renderer.PLAYER.nCardBookListSelectPos = (nLinePos * 4) + nColumnPos;
				renderer.PLAYER.bCardBookListBtn = true;
			}
		}
		else
		{
			if(!renderer.PLAYER.bCardBookListBtn)
			{
				renderer.PLAYER.nCardBookListSelectPos = (nLinePos * 1) + 40;
				renderer.PLAYER.bCardBookListBtn = true;
			}
		}
	}

}
