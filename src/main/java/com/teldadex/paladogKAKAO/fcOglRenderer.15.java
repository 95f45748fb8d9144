package com.teldadex.paladogKAKAO;

import android.opengl.GLSurfaceView;

public class fcOglRenderer implements GLSurfaceView.Renderer
{
	protected float fLcdW, fLcdH;

	protected fcLibrary lib;
	protected fcOperation ope;
	protected fcPLAYER PLAYER;
	protected fcLISTMOVEANI LISTMOVEANI;

	/**
	 * Draws the ready-page HUD: currency and carrot counters, the inventory list,
	 * the equipment slots and the Paladog animation.
	 */
	protected void fcDrawReadyBase()
	{
		lib.fcFillRectImg(42, 0, 0, (int)fLcdW, (int)fLcdH, 17);
		lib.fcDrawImg(50, 0, 0, 17);
		lib.fcDrawImg(51, (int)fLcdW, 0, 33);

		lib.fcDrawFontImg(lib.fcSetStrGold(PLAYER.nGold), 285, 30, 12, 33);
		if (PLAYER.bAddGoldBtn)
		{
			// nBtnFrame is shared by all three add buttons; the sound plays on its first frame
			// only.
			if (lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(33, 290, 8, 17);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if (ope.fcbEndBtnAni())
			{
				PLAYER.bAddGoldBtn = false;
				ope.fcShopGo(5);
			}
		}
		else lib.fcDrawImg(34, 290, 8, 17);
		lib.fcDrawFontImg(lib.fcSetStrGold(PLAYER.nGem), 645, 30, 12, 33);
		if (PLAYER.bAddGemBtn)
		{
			if (lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(33, 650, 8, 17);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if (ope.fcbEndBtnAni())
			{
				PLAYER.bAddGemBtn = false;
				ope.fcShopGo(6);
			}
		}
		else lib.fcDrawImg(34, 650, 8, 17);

		if (PLAYER.nCarrot < 5)
		{
			for (int i = 0; i < PLAYER.nCarrot; i++)
				lib.fcDrawImg(43, (int)(fLcdW + (i * 63)), 0, 33);

			// Countdown shown as minutes and seconds, each padded to two digits with "/" between;
			// e.g. tCarrotTime 125 gives "02/05".
			if (PLAYER.tCarrotTime / 60 < 10)
				PLAYER.strCarrotTime = "0" + PLAYER.tCarrotTime / 60 + "/";
			else
				PLAYER.strCarrotTime = PLAYER.tCarrotTime / 60 + "/";
			if (PLAYER.tCarrotTime % 60 < 10)
				PLAYER.strCarrotTime += "0" + PLAYER.tCarrotTime % 60;
			else
				PLAYER.strCarrotTime += PLAYER.tCarrotTime % 60;
			lib.fcDrawTimeFontImg(PLAYER.strCarrotTime, (int)(fLcdW - 84), 31, 33);
		}
		else
		{
			for (int i = 0; i < 5; i++)
				lib.fcDrawImg(43, (int)(fLcdW + (i * 63)), 0, 33);
			if (PLAYER.nCarrot - 5 > 0)
			{
				// Above five carrots only the surplus is shown; e.g. 7 carrots gives ".2". Exactly
				// five shows the MAX image instead.
				PLAYER.strCarrotTime = ("." + (PLAYER.nCarrot - 5));
				lib.fcDrawTimeFontImg(PLAYER.strCarrotTime, (int)(fLcdW - 84), 31, 33);
			}
			else
			{
				PLAYER.strCarrotTime = "MAX";
				lib.fcDrawImgBlend(866, (int)fLcdW, 0, 1, 0xffffffff, 33);
			}
		}
		if (PLAYER.bAddCarrotBtn)
		{
			if (lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(33, (int)(fLcdW - 80), 8, 17);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if (ope.fcbEndBtnAni())
			{
				PLAYER.bAddCarrotBtn = false;
				ope.fcShopGo(7);
			}
		}
		else lib.fcDrawImg(34, (int)(fLcdW - 80), 8, 17);

		lib.fcFillRectImg(90, 0, 307, 551, (int)(fLcdH - 307), 17);

		// On sub-scene 27 the list is not animated and rows are placed from
		// PLAYER.nInvenListBoxPos instead.
		if (lib.nMainSubScene != 27) ope.fcMoveListMoveAni(0, -PLAYER.nInvenListTotalHeight);
		// 20 rows of 4 slots, 115 pixels apart; slot index is row * 4 + column. Rows whose top
		// falls outside 233 to fLcdH - 26 are skipped.
		for (int i = 0; i < 20; i++)
		{
			int nPosY;
			if (lib.nMainSubScene != 27) nPosY = LISTMOVEANI.nListBoxPos + (i * 115) + 348;
			else                   nPosY = PLAYER.nInvenListBoxPos + (i * 115) + 348;

			if (nPosY > (int)(fLcdH - 26) || nPosY < 233) continue;
			lib.fcDrawImg(100, 20, nPosY, 17);

			for (int j = 0; j < 4; j++)
			{
				if (PLAYER.nInvenItem[(i * 4) + j][0] > -1)
				{
					// Items just taken from the treasure box stay hidden while its opening is shown.
					boolean bHideItem = false;
					for (int k = 0; k < PLAYER.nTreasureBoxItemNum; k++)
					{
						if (PLAYER.nTreasureBoxEatPos[k] == (i * 4) + j)
						{
							bHideItem = true;
							break;
						}
					}

					// Hidden only while the box is open, its popup frame is below 120 and
					// bTreasureBoxBuyOk is false.
					if (bHideItem && !PLAYER.bTreasureBoxBuyOk)
					{
						if (!PLAYER.bTreasureBoxOpen || PLAYER.nPopupAniFrame >= 120)
							bHideItem = false;
					}

					if (!bHideItem)
					{
						// Grade in [2] picks the image set: 35 or more from 721, 1 or more from
						// 589, otherwise from 457, offset by the item id in [0].
						if (PLAYER.nInvenItem[(i * 4) + j][2] >= 35)
							lib.fcDrawImg(721 + PLAYER.nInvenItem[(i * 4) + j][0], (j * 120) + 92, nPosY + 61, 51);
						else if (PLAYER.nInvenItem[(i * 4) + j][2] >= 1)
							lib.fcDrawImg(589 + PLAYER.nInvenItem[(i * 4) + j][0], (j * 120) + 92, nPosY + 61, 51);
						else
							lib.fcDrawImg(457 + PLAYER.nInvenItem[(i * 4) + j][0], (j * 120) + 92, nPosY + 61, 51);
						if (PLAYER.nInvenItem[(i * 4) + j][1] > 0)
							lib.fcDrawFontImg("/" + PLAYER.nInvenItem[(i * 4) + j][1], (j * 120) + 143, nPosY + 10, 25, 33);
						if (PLAYER.bInvenNewItem[(i * 4) + j]) lib.fcDrawImg(99, (j * 120) + 110, nPosY + 30, 51);

						if (PLAYER.bSelectEquipPos)
						{
							if (PLAYER.bItemEnchant)
							{
								int nSelectItemLevel = PLAYER.nEquipItem[PLAYER.nEquipPos][1];
								int nInvenItemLevel = PLAYER.nInvenItem[(i * 4) + j][1];
								// A graded item counts one level higher; grade 35 or more drops it
								// by 10000, so it is always dimmed. E.g. selected level 3 against
								// level 2 grade 1 gives 3, not dimmed.
								if (PLAYER.nInvenItem[(i * 4) + j][2] >= 1)
								{
									nInvenItemLevel += 1;
									if (PLAYER.nInvenItem[(i * 4) + j][2] >= 35)
										nInvenItemLevel -= 10000;
								}
								if (nSelectItemLevel > nInvenItemLevel)
									lib.fcDrawImgAlpha(97, (j * 120) + 92, nPosY + 61, 50, 51);
							}
						}
						else
						{
							if (PLAYER.bItemEnchant)
							{
								int nSelectItemLevel = PLAYER.nInvenItem[PLAYER.nInvenPos][1];
								int nInvenItemLevel = PLAYER.nInvenItem[(i * 4) + j][1];
								if (PLAYER.nInvenItem[(i * 4) + j][2] >= 1)
								{
									nInvenItemLevel += 1;
									if (PLAYER.nInvenItem[(i * 4) + j][2] >= 35)
										nInvenItemLevel -= 10000;
								}
								if (nSelectItemLevel > nInvenItemLevel)
								{
									// The selected item itself is never dimmed.
									if (PLAYER.nInvenPos != (i * 4) + j)
										lib.fcDrawImgAlpha(97, (j * 120) + 92, nPosY + 61, 50, 51);
								}
							}
						}
					}
				}
			}
		}
		if (PLAYER.bSelectInvenPos)
		{
			int nPosX = (PLAYER.nInvenPos % 4) * 120 + 92;
			int nPosY = LISTMOVEANI.nListBoxPos + ((PLAYER.nInvenPos / 4) * 115) + 348;
			if (nPosY > (int)(fLcdH - 26) || nPosY < 233) { }
			else
			{
				lib.fcDrawImg(104, nPosX, nPosY + 61, 51);
			}
		}
		if (PLAYER.bItemEnchant && PLAYER.bSelectEnchantItem)
		{
			int nPosX = (PLAYER.nItemEnchantPos % 4) * 120 + 92;
			int nPosY = LISTMOVEANI.nListBoxPos + ((PLAYER.nItemEnchantPos / 4) * 115) + 348;
			if (nPosY > (int)(fLcdH - 26) || nPosY < 233) { }
			else
			{
				lib.fcDrawImgAlpha(97, nPosX, nPosY + 61, 50, 51);
				lib.fcDrawImg(98, (nPosX), nPosY + 61, 51);
			}
		}
		// Layer 1 of the intro animation goes under the side panels; layer 0 is drawn last, over
		// Paladog.
		if (PLAYER.bReadyPageAni && lib.nUiAniFrame < 64)
			lib.fcDrawAni(20, 1, 912, lib.nUiAniFrame, (int)fLcdW, 0, false, false);

		lib.fcFillRectImg(92, 0, 357, 32, (int)(fLcdH - 397), 17);
		lib.fcFillRectImg(93, 551, 357, 38, (int)(fLcdH - 397), 33);
		lib.fcDrawImg(94, 0, 307, 17);

		lib.fcDrawImg(91, 0, (int)fLcdH, 18);
		fcDrawInvenListScrollBar();

		lib.fcDrawImg(95, 0, 83, 17);

		// Row 1 (slots 3 to 5) sits at y 142 and row 0 (slots 0 to 2) at y 252.
		for (int i = 1; i >= 0; i--)
		{
			for (int j = 0; j < 3; j++)
			{
				if (PLAYER.nEquipItem[(i * 3) + j][0] > -1)
				{
					if (PLAYER.nEquipItem[(i * 3) + j][2] >= 35)
						lib.fcDrawImg(721 + PLAYER.nEquipItem[(i * 3) + j][0], (j * 110) + 271, 252 - (i * 110), 51);
					else if (PLAYER.nEquipItem[(i * 3) + j][2] >= 1)
						lib.fcDrawImg(589 + PLAYER.nEquipItem[(i * 3) + j][0], (j * 110) + 271, 252 - (i * 110), 51);
					else
						lib.fcDrawImg(457 + PLAYER.nEquipItem[(i * 3) + j][0], (j * 110) + 271, 252 - (i * 110), 51);
					if (PLAYER.nEquipItem[(i * 3) + j][1] > 0)
						lib.fcDrawFontImg("/" + PLAYER.nEquipItem[(i * 3) + j][1], (j * 110) + 320, 204 - (i * 110), 25, 33);

					if (PLAYER.bSelectEquipPos)
					{
						if (PLAYER.nEquipPos == (i * 3) + j) lib.fcDrawImg(104, (j * 110) + 271, 252 - (i * 110), 51);
						else
						{
							if (PLAYER.bItemEnchant)
								lib.fcDrawImgAlpha(97, (j * 110) + 271, 252 - (i * 110), 50, 51);
						}
					}
					else
					{
						if (PLAYER.bItemEnchant)
							lib.fcDrawImgAlpha(97, (j * 110) + 271, 252 - (i * 110), 50, 51);
					}
				}
			}
		}
		// Blinks: visible for 10 of every 20 main frames. Type 0 marks the whole lower row, types
		// 3 to 5 one upper slot.
		if (PLAYER.bViewEquipPos && lib.nMainFrame % 20 < 10)
		{
			switch (PLAYER.nViewEquipType)
			{
				case 0:
					for (int i = 0; i < 3; i++)
						lib.fcDrawImg(96, (i * 110) + 271, 252, 51);
					break;
				case 3:
					lib.fcDrawImg(96, 271, 142, 51);
					break;
				case 4:
					lib.fcDrawImg(96, 381, 142, 51);
					break;
				case 5:
					lib.fcDrawImg(96, 491, 142, 51);
					break;
			}
		}

		lib.tNowTime = System.currentTimeMillis();
		// After 10000 of real time the 78-frame idle animation plays once, then the wait restarts;
		// otherwise the loop follows the main frame.
		if (ope.fcGetlRealTime(lib.tNowTime - PLAYER.tPaladogNewWaitSetTime) >= 10000)
		{
			if (PLAYER.nPaladogNewWaitFrame == 0) lib.fcPlayEffectSnd(108);
			fcDrawPaladog(false, 4, 113, 274, PLAYER.nPaladogNewWaitFrame);
			PLAYER.nPaladogNewWaitFrame += ope.fcGetnRealFrame();
			if (PLAYER.nPaladogNewWaitFrame >= 78)
			{
				PLAYER.nPaladogNewWaitFrame = 0;
				PLAYER.tPaladogNewWaitSetTime = System.currentTimeMillis();
			}
		}
		else fcDrawPaladog(false, 2, 113, 274, lib.nMainFrame);
		if (PLAYER.bReadyPageAni && lib.nUiAniFrame < 64)
			lib.fcDrawAni(20, 0, 912, lib.nUiAniFrame, (int)fLcdW, 0, false, false);
	}

}
