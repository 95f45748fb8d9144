package com.teldadex.paladogKAKAO;

/**
 * Touch-down dispatch for the waiting room. It reads the last press position from nTouchDownX and
 * nTouchDownY and all UI state through renderer. Within each chain the first matching box wins, so
 * the order of the tests decides overlaps.
 */
public class fcTouch {

	protected int nTouchDownX;
	protected int nTouchDownY;
	protected fcOglRenderer renderer;
	
	
	// Touch-down handling for the waiting room: marks the pressed button or starts a list drag, per sub-scene.
	protected void fcWaitingRoomTouchDown()
	{
		// Only sub-state 0 is handled, and sub-scenes with no case here ignore touches. Almost
		// every branch only latches a pressed flag and skips it if already set, so a repeated
		// touch-down leaves state unchanged.
		switch(renderer.lib.nMainSubState)
		{
		case 0 :
			switch(renderer.lib.nMainSubScene)
			{
			case 0 :
				// Weekly ranking buttons respond only while nWeeklyRankingCheck is not 1.
				if(renderer.lib.nWeeklyRankingCheck != 1)
				{
					if(renderer.lib.nUiAniFrame >= 60)
					{
						if(renderer.PLAYER.bWeeklyRankingPopup == false)
						{
							// The button sits at panel left fLcdWC-537 plus 792, that is
							// fLcdWC+255.
							if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-537) + 792, (int)(renderer.fLcdHC-360) + 613, 233, 94) == true)
							{
								if(renderer.PLAYER.bOkBtn == false)
								{
									renderer.PLAYER.bOkBtn = true;
								}
							}
						}
						else if(renderer.PLAYER.bWeeklyRankingPopup == true)
						{
							if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-116) , (int)(renderer.fLcdHC-70) + 266, 233, 93) == true)
							{
								if(renderer.PLAYER.bWeeklyRankingPopupOkBtn == false)
								{
									renderer.PLAYER.bWeeklyRankingPopupOkBtn = true;
								}
							}
						}
					}
				}
				break;
				
			case 1 :
				if(renderer.PLAYER.bCardBookUpdateNet == false && renderer.PLAYER.bMainPageAni == false)
				{
					if(renderer.PLAYER.bViewWorldRankingListPopup == true)
					{
						switch(renderer.PLAYER.nViewWorldRankingListPopupStep)
						{
						case 1 :
							// Two-button popup layout used throughout: the panel starts at
							// fLcdWC-281, so it spans 562. Buttons 233 wide sit at +32 and +297,
							// each leaving 32 to its edge (297 + 233 = 530, 562 - 530 = 32). The
							// single-button form at +164 is (562 - 233) / 2 rounded down.
							if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 32, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
							{
								if(renderer.PLAYER.bOkBtn == false)
								{
									renderer.PLAYER.bOkBtn = true;
								}
							}
							else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 297, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
							{
								if(renderer.PLAYER.bCancelBtn == false)
								{
									renderer.PLAYER.bCancelBtn = true;
								}
							}
							break;
							
						case 2 :
							if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 164, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
							{
								if(renderer.PLAYER.bOkBtn == false)
								{
									renderer.PLAYER.bOkBtn = true;
								}
							}
							break;
						}
					}
					else
					{
						if(renderer.PLAYER.bMsgWarning == false)
						{
							// Anchored to the bottom-right corner. 342 - 320 leaves 22 to the
							// right edge and 123 - 110 leaves 13 to the bottom.
							if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-342) , (int)(renderer.fLcdH-123), 320, 110) == true)
							{
								if(renderer.PLAYER.bReadyBtn == false)
								{
									renderer.PLAYER.bReadyBtn = true;
								}
							}
							else if(fcbTouched(nTouchDownX, nTouchDownY, 310, 339, 112, 80) == true)
							{
								renderer.lib.fcPlayEffectSnd(50);
								// The scroll offset is saved in nRankingListBoxPos before the list
								// animation is reset for scene 17. Scene 17 restores it at 1639
								// when returning to scene 1, so these two places must use the same
								// field.
								renderer.PLAYER.nRankingListBoxPos = renderer.LISTMOVEANI.nListBoxPos;
								renderer.ope.fcInitListMoveAni(false);
								
								renderer.lib.nMainSubScene = 17;
							}
							else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-839) , 80, 238, 70) == true)
							{
								if(renderer.PLAYER.bWorldRankingList == true)
								{
									renderer.PLAYER.nNowUserLength = renderer.PLAYER._nNowUserLength;
									// nRankingListTotalHeight is nNowUserLength rows of 113 minus
									// the visible band fLcdH-287, which is the same height as the
									// drag area tested for scene 1 below. For example, 20 users on
									// a 720-high screen give 2260 - 433 = 1827. With fewer rows
									// than fit on screen the result goes negative.
									renderer.PLAYER.nRankingListTotalHeight = (int)((renderer.PLAYER.nNowUserLength * 113) - (renderer.fLcdH - 287));
									
									// The live array is rebuilt at the length of the underscore
									// copy and filled element by element. The underscore copy is
									// nulled only after that, so the copy has to come first. This
									// branch reads _nAppUserDataPos.length without a null check,
									// so it relies on the array being set whenever
									// bWorldRankingList is true.
									renderer.PLAYER.nAppUserDataPos = null;
									renderer.PLAYER.nAppUserDataPos = new int[renderer.PLAYER._nAppUserDataPos.length];
									for(int i=0;i<renderer.PLAYER._nAppUserDataPos.length;i++)
									{
										renderer.PLAYER.nAppUserDataPos[i] = renderer.PLAYER._nAppUserDataPos[i];
									}
									renderer.PLAYER._nAppUserDataPos = null;
									renderer.WORLDUSER = null;
									
									renderer.PLAYER.bSetRankingListNickName = false;
									
									renderer.lib.fcLoadImgDat(renderer.ope.fcSetPaladogImgName("paladog_head"), 17);
									renderer.lib.fcLoadImgDat(renderer.ope.fcSetPaladogImgName("paladog_body"), 10);
									renderer.lib.fcLoadImgDat(renderer.ope.fcSetPaladogImgName("paladog_horse"), 19);
									
									renderer.ope.fcInitListMoveAni(true);
									
									// This releases image slots 4400 through 4511, 112 slots in
									// all. The bounds must match whatever range the world list
									// loads into.
									for(int i=4400;i<4512;i++)
									{
										renderer.lib.fcFreeImg(i);
									}
									
									// bWorldRankingList is cleared last, after the data and images
									// are swapped back, so the tab check at 136 sees the list as
									// closed only once the restore is done.
									renderer.PLAYER.bWorldRankingList = false;
								}
							}
							else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-570) , 80, 238, 70) == true)
							{
								if(renderer.PLAYER.bWorldRankingList == false)
								{
									// The network request runs only when nInformationOpenOn is 1.
									// Otherwise step 1 of the world ranking popup opens, and its
									// two buttons are handled at 55.
									if(renderer.lib.nInformationOpenOn == 1)
									{
										// fcStartNetProcess and fcStopNetProcess bracket request
										// 44. Both the success and the failure branch fall through
										// to the stop call at 181, so any early return added
										// between them would skip it.
										renderer.lib.fcStartNetProcess();
										
										if(renderer.lib.fcbNetProcess(44, renderer.APPUSER[0].strID) == true)
										{
											renderer.PLAYER.bWorldRankingList = true;
										}
										else
										{
											// On a failed request the same restore as at 104 runs,
											// but only when both _nAppUserDataPos and WORLDUSER
											// are present. Then error state 32 raises the shared
											// network error popup. In this order the popup shows
											// over the previous list.
											if(renderer.PLAYER._nAppUserDataPos != null && renderer.WORLDUSER != null)
											{
												renderer.PLAYER.nNowUserLength = renderer.PLAYER._nNowUserLength;
												renderer.PLAYER.nRankingListTotalHeight = (int)((renderer.PLAYER.nNowUserLength * 113) - (renderer.fLcdH - 287));
												
												renderer.PLAYER.nAppUserDataPos = null;
												renderer.PLAYER.nAppUserDataPos = new int[renderer.PLAYER._nAppUserDataPos.length];
												for(int i=0;i<renderer.PLAYER._nAppUserDataPos.length;i++)
												{
													renderer.PLAYER.nAppUserDataPos[i] = renderer.PLAYER._nAppUserDataPos[i];
												}
												renderer.PLAYER._nAppUserDataPos = null;
												renderer.WORLDUSER = null;
												
												renderer.PLAYER.bSetRankingListNickName = false;
												
												renderer.lib.fcLoadImgDat(renderer.ope.fcSetPaladogImgName("paladog_head"), 17);
												renderer.lib.fcLoadImgDat(renderer.ope.fcSetPaladogImgName("paladog_body"), 10);
												renderer.lib.fcLoadImgDat(renderer.ope.fcSetPaladogImgName("paladog_horse"), 19);
											
												for(int i=4400;i<4512;i++)
												{
													renderer.lib.fcFreeImg(i);
												}
												
												renderer.ope.fcInitListMoveAni(true);
											}
											
											
											renderer.lib.nNetAllErrorState = 32;
											renderer.PLAYER.bNetAllErrorPopup = true;
										}
										
										renderer.lib.fcStopNetProcess();
									}
									else
									{
										if(renderer.PLAYER.bViewWorldRankingListPopup == false)
										{
											renderer.PLAYER.nViewWorldRankingListPopupStep = 1;
											renderer.PLAYER.bViewWorldRankingListPopup = true;
										}
									}
								}	
							}
							else if(fcbTouched(nTouchDownX, nTouchDownY, 290, 8, 64, 64) == true)
							{
								if(renderer.PLAYER.bAddGoldBtn == false)
								{
									renderer.PLAYER.bAddGoldBtn = true;
								}
							}
							else if(fcbTouched(nTouchDownX, nTouchDownY, 650, 8, 64, 64) == true)
							{
								if(renderer.PLAYER.bAddGemBtn == false)
								{
									renderer.PLAYER.bAddGemBtn = true;
								}
							}
							else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-80), 8, 64, 64) == true)
							{
								if(renderer.PLAYER.bAddCarrotBtn == false)
								{
									renderer.PLAYER.bAddCarrotBtn = true;
								}
							}
							else if(fcbTouched(nTouchDownX, nTouchDownY, 25, (int)(renderer.fLcdH-105), 111, 93) == true)
							{
								if(renderer.PLAYER.bOptionBtn == false)
								{
									renderer.PLAYER.bOptionBtn = true;
								}
							}
							else if(fcbTouched(nTouchDownX, nTouchDownY, 175, (int)(renderer.fLcdH-105), 83, 87) == true)
							{
								if(renderer.PLAYER.bFriendBtn == false)
								{
									renderer.PLAYER.bFriendBtn = true;
								}
							}
							else if(fcbTouched(nTouchDownX, nTouchDownY, 304, (int)(renderer.fLcdH-105), 96, 90) == true)
							{
								if(renderer.PLAYER.bMailBtn == false)
								{
									renderer.PLAYER.bMailBtn = true;
								}
							}
							else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-824) , (int)(renderer.fLcdH-123), 150, 112) == true)
							{
								renderer.lib.fcPlayEffectSnd(50);
								// Each tap flips bGiftCarrot. No hit box is latched, so the result
								// takes effect on touch-down.
								if(renderer.PLAYER.bGiftCarrot == true)
								{
									renderer.PLAYER.bGiftCarrot = false;
								}
								else
								{
									renderer.PLAYER.bGiftCarrot = true;
								}
							}
							else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-839), 150, 839, (int)(renderer.fLcdH-287)) == true)
							{
								// A drag starts only when no list removal is running. Clearing
								// bListMove and nListMoveValue means a drag begins from zero at
								// the recorded start Y. The same four assignments recur for every
								// scrollable list in this method.
								if(renderer.LISTMOVEANI.bListRemove == false)
								{
									renderer.LISTMOVEANI.bListMove = false;
									renderer.LISTMOVEANI.nListMoveValue = 0;

									renderer.LISTMOVEANI.bTouchDown = true;
									renderer.LISTMOVEANI.nMoveStartPos = nTouchDownY;
								}
							}
							else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-839), 80, 839, 46) == true)
							{
								// bMoveTopPos stays set while the scroll-to-top animation runs.
								// Repeated taps therefore do not restart it with a new starting
								// offset.
								if(renderer.LISTMOVEANI.bMoveTopPos == false)
								{
									renderer.LISTMOVEANI.bMoveTopPos = true;
									renderer.ope.fcMoveListMoveTopAniTouch(-renderer.LISTMOVEANI.nListBoxPos, 0, -renderer.PLAYER.nRankingListTotalHeight, 10);
								}
							}
						}
						else if(renderer.PLAYER.bMsgWarning == true)
						{
							if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 164, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
							{
								if(renderer.PLAYER.bMsgWarningBtn == false)
								{
									renderer.PLAYER.bMsgWarningBtn = true;
								}
							}
						}
					}
				}
				break;
				
			case 2 :
				if(renderer.PLAYER.bStartGame == false)
				{
					if(renderer.PLAYER.bGameModeSelect == true)
					{
						// The close box sits 14 pixels from the right edge of the screen, and y
						// 998-405 is a fixed 593.
						if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-14-73), 105, 73, 73) == true)
						{
							if(renderer.PLAYER.bGameModeSelectCloseBtn == false)
							{
								renderer.PLAYER.bGameModeSelectCloseBtn = true;
							}
						}
						else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-220)-169, 998-405, 338, 102) == true)
						{
							if(renderer.PLAYER.bNormalGameStartBtn == false)
							{
								renderer.PLAYER.bNormalGameStartBtn = true;
							}
						}
						else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC+220)-169, 998-405, 338, 102) == true)
						{
							if(renderer.PLAYER.bHellGameStartBtn == false)
							{
								renderer.PLAYER.bHellGameStartBtn = true;
							}
						}
					}
					else
					{
						if(renderer.PLAYER.bSellEpicPopup == true)
						{
							// The sell and purchase popups offset their buttons by +35 and +295
							// instead of +32 and +297. The hit boxes therefore sit 3 pixels off
							// from the error popups, and the two layouts are not interchangeable.
							if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281 + 35), (int)(renderer.fLcdHC-249 + 384), 233, 93) == true)
							{
								if(renderer.PLAYER.bPopupOkBtn == false)
								{
									renderer.PLAYER.bPopupOkBtn = true;
								}
							}
							else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281 + 295), (int)(renderer.fLcdHC-249 + 384), 233, 93) == true)
							{
								if(renderer.PLAYER.bPopupCancelBtn == false)
								{
									renderer.PLAYER.bPopupCancelBtn = true;
								}
							}
						}
						else if(renderer.PLAYER.bEmptyHeartPopup == true)
						{
							if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281 + 35), (int)(renderer.fLcdHC-249 + 384), 233, 93) == true) 
							{
								if(renderer.PLAYER.bPopupOkBtn == false)
								{
									renderer.PLAYER.bPopupOkBtn = true;
								}
							}
							else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281 + 295), (int)(renderer.fLcdHC-249 + 384), 233, 93) == true)
							{
								if(renderer.PLAYER.bPopupCancelBtn == false)
								{
									renderer.PLAYER.bPopupCancelBtn = true;
								}
							}
						}
						else
						{
							if(renderer.PLAYER.bDrawShopTutorial == true)
							{
								if(renderer.PLAYER.bShopTutorialTouchOk == true)
								{
									// The shop tutorial is split across scenes. Steps 0, 5 and 6
									// are handled in scene 2 and steps 1 to 4 in scene 4, so a
									// step only advances while its scene is showing.
									// bShopTutorialTouchOk must be true for any step to accept a
									// touch.
									switch(renderer.PLAYER.nShopTutorialStep)
									{
									case 0 :
										if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-691), (int)(renderer.fLcdH-285), 141, 140) == true)
										{
											renderer.PLAYER.bViewEquipPos = false;
											renderer.PLAYER.bSelectEquipPos = false;
											renderer.PLAYER.bSelectInvenPos = false;
											
											fcBuffButtonControl(true, 5);
											
											// Each advancing step stores the current time and
											// clears bShopTutorialTouchOk. Touches are then
											// ignored until that flag is set again, which keeps
											// one tap from skipping several steps.
											renderer.PLAYER.tShopTutorialReadyStartTime = System.currentTimeMillis();
											renderer.PLAYER.bShopTutorialTouchOk = false;
											renderer.PLAYER.nShopTutorialStep++;
										}
										break;
										
									case 5 :
										// Step 5 accepts only the three cells of row 0, and unlike
										// the other steps it does not advance the counter here.
										for(int i=0;i<3;i++)
										{
											if(fcbTouched(nTouchDownX, nTouchDownY, 223+(i*110), 204, 96, 96) == true)
											{
												fcEquipListTouch(0, i);
												break;
											}
										}

										break;
										
									// Step 6 has no hit test, so any touch in scene 2 ends the
									// tutorial. The start time goes to -1 and the step back to 0.
									case 6 :
										renderer.PLAYER.bDrawShopTutorial = false;
										renderer.PLAYER.bShopTutorialTouchOk = false;
										renderer.PLAYER.nShopTutorialStep = 0;
										renderer.PLAYER.tShopTutorialReadyStartTime = -1;
										
										
										break;
									}
									
								}
							}
							else
							{
								// Main-panel touches wait until the ready page, random buff, buff
								// button and start effect animations have all finished.
								if(renderer.PLAYER.bReadyPageAni == false && renderer.PLAYER.bRandomBuffAni == false && renderer.PLAYER.bBuffBtnAni == false && renderer.PLAYER.bStartEffAni == false)
								{
									if(renderer.PLAYER.bErrorPopup == true)
									{
										switch(renderer.PLAYER.nErrorState)
										{
										case 0 :
										case 1 :
											if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 32, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
											{
												if(renderer.PLAYER.bErrorOkBtn == false)
												{
													renderer.PLAYER.bErrorOkBtn = true;
												}
											}
											else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 297, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
											{
												if(renderer.PLAYER.bErrorCancelBtn == false)
												{
													renderer.PLAYER.bErrorCancelBtn = true;
												}
											}
											break;
											
										default :
											if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 164, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
											{
												if(renderer.PLAYER.bErrorOkBtn == false)
												{
													renderer.PLAYER.bErrorOkBtn = true;
												}
											}
											break;
										}
									}
									else
									{
										// Before latching a panel button, the equipment view and
										// selection flags are cleared so no stale selection
										// survives the switch. The main button also resets the
										// buff control through fcBuffButtonControl(false, 0).
										if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-703) , (int)(renderer.fLcdH-124), 275, 111) == true)
										{
											if(renderer.PLAYER.bMainBtn == false)
											{
												renderer.PLAYER.bViewEquipPos = false;
												renderer.PLAYER.bSelectEquipPos = false;
												renderer.PLAYER.bSelectInvenPos = false;
												fcBuffButtonControl(false, 0);
												renderer.PLAYER.bMainBtn = true;
											}
										}
										else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-401) , (int)(renderer.fLcdH-124), 387, 111) == true)
										{
											if(renderer.PLAYER.bStartBtn == false)
											{
												renderer.PLAYER.bViewEquipPos = false;
												renderer.PLAYER.bSelectEquipPos = false;
												renderer.PLAYER.bSelectInvenPos = false;
												renderer.PLAYER.bStartBtn = true;
											}
										}
										else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-691), (int)(renderer.fLcdH-432), 141, 142) == true)
										{
											renderer.PLAYER.bViewEquipPos = false;
											renderer.PLAYER.bSelectEquipPos = false;
											renderer.PLAYER.bSelectInvenPos = false;
											fcBuffButtonControl(true, 1);
										}
										else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-520), (int)(renderer.fLcdH-432), 139, 142) == true)
										{
											renderer.PLAYER.bViewEquipPos = false;
											renderer.PLAYER.bSelectEquipPos = false;
											renderer.PLAYER.bSelectInvenPos = false;
											fcBuffButtonControl(true, 2);
										}
										else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-348), (int)(renderer.fLcdH-432), 141, 142) == true)
										{
											renderer.PLAYER.bViewEquipPos = false;
											renderer.PLAYER.bSelectEquipPos = false;
											renderer.PLAYER.bSelectInvenPos = false;
											fcBuffButtonControl(true, 3);
										}
										else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-177), (int)(renderer.fLcdH-432), 139, 142) == true)
										{
											renderer.PLAYER.bViewEquipPos = false;
											renderer.PLAYER.bSelectEquipPos = false;
											renderer.PLAYER.bSelectInvenPos = false;
											fcBuffButtonControl(true, 4);
										}
										else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-691), (int)(renderer.fLcdH-285), 141, 140) == true)
										{
											renderer.PLAYER.bViewEquipPos = false;
											renderer.PLAYER.bSelectEquipPos = false;
											renderer.PLAYER.bSelectInvenPos = false;
											fcBuffButtonControl(true, 5);
										}
										else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-520), (int)(renderer.fLcdH-285), 139, 140) == true)
										{
											if(renderer.PLAYER.bEnchantBtn == false)
											{
												renderer.PLAYER.bEnchantBtn = true;
											}
										}
										else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-348), (int)(renderer.fLcdH-285), 141, 140) == true)
										{
											if(renderer.PLAYER.bCardBookBtn == false)
											{
												renderer.PLAYER.bViewEquipPos = false;
												renderer.PLAYER.bSelectEquipPos = false;
												renderer.PLAYER.bSelectInvenPos = false;
												renderer.PLAYER.bCardBookBtn = true;
											}
										}
										else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-177), (int)(renderer.fLcdH-285), 139, 140) == true)
										{
											if(renderer.PLAYER.bCashShopBtn == false)
											{
												renderer.PLAYER.bViewEquipPos = false;
												renderer.PLAYER.bSelectEquipPos = false;
												renderer.PLAYER.bSelectInvenPos = false;
												renderer.PLAYER.bCashShopBtn = true;
											}
										}
										else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-217), 112, 183, 151) == true)
										{
											// The box at fLcdW-217, 112 acts only while no
											// main-panel button is latched. Inside it, a latched
											// buff button turns the tap into a buff purchase;
											// otherwise it unequips or sells the current
											// selection.
											if(renderer.PLAYER.bMainBtn == false && renderer.PLAYER.bStartBtn == false &&
											renderer.PLAYER.bTreasureChestBtn == false&& renderer.PLAYER.bEnchantBtn == false && 
											renderer.PLAYER.bCardBookBtn == false && renderer.PLAYER.bCashShopBtn == false)
											{
												if(renderer.PLAYER.bBuff1Btn == false && renderer.PLAYER.bBuff2Btn == false &&
												renderer.PLAYER.bBuff3Btn == false && renderer.PLAYER.bRandBuffBtn == false)
												{
													if(renderer.PLAYER.bTreasureChestBtn == true)
													{
														if(renderer.PLAYER.bTreasureChestBuyBtn == false)
														{
															renderer.PLAYER.bViewEquipPos = false;
															renderer.PLAYER.bSelectEquipPos = false;
															renderer.PLAYER.bSelectInvenPos = false;
															renderer.PLAYER.bTreasureChestBuyBtn = true;
														}
													}
													else
													{
														renderer.PLAYER.bViewEquipPos = false;
														if(renderer.PLAYER.bSelectEquipPos == true)
														{
															// Unequip applies only to equipment positions 0 to
															// 2.
															if(renderer.PLAYER.nEquipPos < 3)
															{
																if(renderer.PLAYER.bItemUnequipBtn == false)
																{
																	renderer.PLAYER.bItemUnequipBtn = true;
																}
															}
														}
														else if(renderer.PLAYER.bSelectInvenPos == true)
														{
															if(renderer.PLAYER.bItemSellBtn == false)
															{
																renderer.PLAYER.bItemSellBtn = true;
															}
														}
													}
												}
												else
												{
													if(renderer.PLAYER.bBuffItemBuyBtn == false)
													{
														renderer.PLAYER.bViewEquipPos = false;
														renderer.PLAYER.bSelectEquipPos = false;
														renderer.PLAYER.bSelectInvenPos = false;
														renderer.PLAYER.bBuffItemBuyBtn = true;
													}
												}
											}
										}
										else if(fcbTouched(nTouchDownX, nTouchDownY, 290, 8, 64, 64) == true)
										{
											if(renderer.PLAYER.bAddGoldBtn == false)
											{
												renderer.PLAYER.bViewEquipPos = false;
												renderer.PLAYER.bSelectEquipPos = false;
												renderer.PLAYER.bSelectInvenPos = false;
												renderer.PLAYER.bAddGoldBtn = true;
											}
										}
										else if(fcbTouched(nTouchDownX, nTouchDownY, 650, 8, 64, 64) == true)
										{
											if(renderer.PLAYER.bAddGemBtn == false)
											{
												renderer.PLAYER.bViewEquipPos = false;
												renderer.PLAYER.bSelectEquipPos = false;
												renderer.PLAYER.bSelectInvenPos = false;
												renderer.PLAYER.bAddGemBtn = true;
											}
										}
										else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-80), 8, 64, 64) == true)
										{
											if(renderer.PLAYER.bAddCarrotBtn == false)
											{
												renderer.PLAYER.bViewEquipPos = false;
												renderer.PLAYER.bSelectEquipPos = false;
												renderer.PLAYER.bSelectInvenPos = false;
												renderer.PLAYER.bAddCarrotBtn = true;
											}
										}
										else if(fcbTouched(nTouchDownX, nTouchDownY, 20, 348, 504, (int)(renderer.fLcdH-374)) == true)
										{
											if(renderer.LISTMOVEANI.bListRemove == false)
											{
												
												renderer.LISTMOVEANI.bListMove = false;
												renderer.LISTMOVEANI.nListMoveValue = 0;

												renderer.LISTMOVEANI.bTouchDown = true;
												renderer.LISTMOVEANI.nMoveStartPos = nTouchDownY;
												
											}
										}
										else
										{
											// Rows are tested from i = 1 (y 94) down to i = 0 (y
											// 204). The break exits only the column loop, but the
											// 96-high rows do not overlap (94 to 190, 204 to 300),
											// so at most one cell matches. Columns sit at 223, 333
											// and 443.
											for(int i=1;i>=0;i--)
											{
												for(int j=0;j<3;j++)
												{
													if(fcbTouched(nTouchDownX, nTouchDownY, 223+(j*110), 204-(i*110), 96, 96) == true)
													{
														fcEquipListTouch(i, j);
														break;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				break;
				
			case 3 :
				if(renderer.PLAYER.bEnchantPopupOpen == false)
				{
					if(renderer.PLAYER.bEnchantTryAni == false)
					{
						if(renderer.PLAYER.bErrorPopup == true)
						{
							// Scene 3 treats only error state 0 as two-button. State 1 falls to
							// the single-button default, unlike scenes 2 and 4 where 0 and 1 share
							// the two-button layout.
							switch(renderer.PLAYER.nErrorState)
							{
							case 0 :
								if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 32, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
								{
									if(renderer.PLAYER.bErrorOkBtn == false)
									{
										renderer.PLAYER.bErrorOkBtn = true;
									}
								}
								else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 297, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
								{
									if(renderer.PLAYER.bErrorCancelBtn == false)
									{
										renderer.PLAYER.bErrorCancelBtn = true;
									}
								}
								break;
									
							default :
								if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 164, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
								{
									if(renderer.PLAYER.bErrorOkBtn == false)
									{
										renderer.PLAYER.bErrorOkBtn = true;
									}
								}
								break;
							}
						}
						else
						{
							if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-712) , (int)(renderer.fLcdH-122), 123, 109) == true)
							{
								if(renderer.PLAYER.bCancelBtn == false)
								{
									renderer.PLAYER.bCancelBtn = true;
								}
							}
							else if(fcbTouched(nTouchDownX, nTouchDownY, 290, 8, 64, 64) == true)
							{
								if(renderer.PLAYER.bAddGoldBtn == false)
								{
									renderer.PLAYER.bViewEquipPos = false;
									renderer.PLAYER.bSelectEquipPos = false;
									renderer.PLAYER.bSelectInvenPos = false;
									// The enchant scene also drops the enchant item choice and
									// enchant mode when leaving for a currency purchase.
									renderer.PLAYER.bSelectEnchantItem = false;
									renderer.PLAYER.bItemEnchant = false;
									renderer.PLAYER.bAddGoldBtn = true;
								}
							}
							else if(fcbTouched(nTouchDownX, nTouchDownY, 650, 8, 64, 64) == true)
							{
								if(renderer.PLAYER.bAddGemBtn == false)
								{
									renderer.PLAYER.bViewEquipPos = false;
									renderer.PLAYER.bSelectEquipPos = false;
									renderer.PLAYER.bSelectInvenPos = false;
									renderer.PLAYER.bSelectEnchantItem = false;
									renderer.PLAYER.bItemEnchant = false;
									renderer.PLAYER.bAddGemBtn = true;
								}
							}
							else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-80), 8, 64, 64) == true)
							{
								if(renderer.PLAYER.bAddCarrotBtn == false)
								{
									renderer.PLAYER.bViewEquipPos = false;
									renderer.PLAYER.bSelectEquipPos = false;
									renderer.PLAYER.bSelectInvenPos = false;
									renderer.PLAYER.bSelectEnchantItem = false;
									renderer.PLAYER.bItemEnchant = false;
									renderer.PLAYER.bAddCarrotBtn = true;
								}
							}
							else if(fcbTouched(nTouchDownX, nTouchDownY, 20, 348, 504, (int)(renderer.fLcdH-374)) == true)
							{
								if(renderer.LISTMOVEANI.bListRemove == false)
								{
									
									renderer.LISTMOVEANI.bListMove = false;
									renderer.LISTMOVEANI.nListMoveValue = 0;

									renderer.LISTMOVEANI.bTouchDown = true;
									renderer.LISTMOVEANI.nMoveStartPos = nTouchDownY;
									
								}
							}
							else if(renderer.PLAYER.bItemEnchant == false)
							{
								for(int i=1;i>=0;i--)
								{
									for(int j=0;j<3;j++)
									{
										if(fcbTouched(nTouchDownX, nTouchDownY, 223+(j*110), 204-(i*110), 96, 96) == true)
										{
											fcEquipListTouch(i, j);
											break;
										}
									}
								}
							}
							
							// This block is not part of the else-if chain above. It runs after a
							// cell or list touch on the same event, so a selection made by this
							// touch can immediately expose the enchant buttons.
							if(renderer.PLAYER.bSelectInvenPos == true || renderer.PLAYER.bSelectEquipPos == true)
							{
								// An item counts as maxed when column 1 of its row is 10 or more.
								// In that case neither enchant button responds. Inventory
								// selection takes precedence over equipment selection.
								boolean bMaxLevel = false;
								
								if(renderer.PLAYER.bSelectInvenPos == true)
								{
									if(renderer.PLAYER.nInvenItem[renderer.PLAYER.nInvenPos][1] >= 10)
									{
										bMaxLevel = true;
									}
								}
								else
								{
									if(renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][1] >= 10)
									{
										bMaxLevel = true;
									}
								}
								
								if(bMaxLevel == false)
								{
									// Outside item enchant mode both buttons respond. Once
									// bItemEnchant is set, only the right-hand button does, and
									// only after bSelectEnchantItem.
									if(renderer.PLAYER.bItemEnchant == false)
									{
										if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-576) , (int)(renderer.fLcdH-122), 273, 109) == true)
										{
											if(renderer.PLAYER.bGoldEnchantBtn == false)
											{
												renderer.PLAYER.bGoldEnchantBtn = true;
											}
										}
										else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-289) , (int)(renderer.fLcdH-122), 273, 109) == true)
										{
											if(renderer.PLAYER.bItemEnchantBtn == false)
											{
												renderer.PLAYER.bItemEnchantBtn = true;
											}
										}
									}
									else
									{
										if(renderer.PLAYER.bSelectEnchantItem == true)
										{
											if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-289) , (int)(renderer.fLcdH-122), 273, 109) == true)
											{
												if(renderer.PLAYER.bItemEnchantBtn == false)
												{
													renderer.PLAYER.bItemEnchantBtn = true;
												}
											}
										}
									}
								}
							}
						}
					}
				}
				else
				{
					if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-136), (int)(renderer.fLcdHC+213), 278, 110) == true)
					{
						if(renderer.PLAYER.bOkBtn == false)
						{
							renderer.PLAYER.bOkBtn = true;
						}
					}
				}
				break;
				
			case 4 :
				if(renderer.PLAYER.bDrawShopTutorial == true)
				{
					if(renderer.PLAYER.bShopTutorialTouchOk == true)
					{
						switch(renderer.PLAYER.nShopTutorialStep)
						{
						case 1 :
							if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-693), 139, 155, 209) == true)
							{
								if(renderer.PLAYER.bTreasureBoxNormal1Btn == false)
								{
									renderer.PLAYER.bTreasureBoxNormal1Btn = true;
									
									renderer.PLAYER.tShopTutorialReadyStartTime = System.currentTimeMillis();
									renderer.PLAYER.bShopTutorialTouchOk = false;
									renderer.PLAYER.nShopTutorialStep++;
								}
							}
							break;
							
						case 2 :
							if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 32, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true) 
							{
								if(renderer.PLAYER.bTreasureBoxPopupOkBtn == false)
								{
									renderer.PLAYER.bTreasureBoxPopupOkBtn = true;
								}
							}
							break;
							
						case 3 :
							
							// Step 3 waits for nPopupAniFrame to reach 120 before the OK box
							// responds.
							if(renderer.PLAYER.nPopupAniFrame >= 120)
							{
								if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-136), (int)(renderer.fLcdHC+213), 278, 110) == true)
								{
									if(renderer.PLAYER.bOkBtn == false)
									{
										renderer.PLAYER.bOkBtn = true;
									}
								}
							}
							break;
							
						// nPosY tracks the current scroll offset, so the first inventory cell is
						// hit at its drawn position, 41 across and 10 below the list top at 348.
						// Touching it selects the cell, returns to scene 2 and moves the tutorial
						// on to step 5.
						case 4 :
							
							int nPosY = renderer.LISTMOVEANI.nListBoxPos + 348;
							if(fcbTouched(nTouchDownX, nTouchDownY, 41, nPosY+10, 102, 102) == true)
							{
								fcInvenListTouch(0, 0);

								renderer.PLAYER.bTreasureBoxSelectBtn = false;
								
								renderer.lib.nMainSubScene = 2;
								
								renderer.PLAYER.tShopTutorialReadyStartTime = System.currentTimeMillis();
								renderer.PLAYER.bShopTutorialTouchOk = false;
								renderer.PLAYER.nShopTutorialStep++;
							}
							
							break;
						}
						
					}
				}
				else
				{
					if(renderer.PLAYER.bTreasureBoxOpen == false)
					{
						if(renderer.PLAYER.bErrorPopup == false)
						{
							if(renderer.PLAYER.bTreasureBoxPopup == true)
							{
								if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 32, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
								{
									if(renderer.PLAYER.bTreasureBoxPopupOkBtn == false)
									{
										renderer.PLAYER.bTreasureBoxPopupOkBtn = true;
									}
								}
								else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 297, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
								{
									if(renderer.PLAYER.bTreasureBoxPopupCancelBtn == false)
									{
										renderer.PLAYER.bTreasureBoxPopupCancelBtn = true;
									}
								}
							}
							else
							{
								// Box buttons respond only before a price check or purchase has
								// been accepted.
								if(renderer.PLAYER.bTreasureBoxPriceOk == false && renderer.PLAYER.bTreasureBoxBuyOk == false)
								{
									if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-712) , (int)(renderer.fLcdH-122), 123, 109) == true)
									{
										if(renderer.PLAYER.bCancelBtn == false)
										{
											renderer.PLAYER.bCancelBtn = true;
										}
									}
									else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-254) , (int)(renderer.fLcdH-121), 233, 107) == true)
									{
										if(renderer.PLAYER.bItemListBtn == false)
										{
											renderer.PLAYER.bItemListBtn = true;
										}
									}
									else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-697) , 136, 218, 216) == true)
									{
										if(renderer.PLAYER.bTreasureBoxNormal1Btn == false)
										{
											renderer.PLAYER.bTreasureBoxNormal1Btn = true;
										}
									}
									else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-472) , 136, 218, 216) == true)
									{
										if(renderer.PLAYER.bTreasureBoxNormal4Btn == false)
										{
											renderer.PLAYER.bTreasureBoxNormal4Btn = true;
										}
									}
									else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-247) , 136, 218, 216) == true)
									{
										if(renderer.PLAYER.bTreasureBoxNormal8Btn == false)
										{
											renderer.PLAYER.bTreasureBoxNormal8Btn = true;
										}
									}
									else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-697) , 360, 218, 216) == true)
									{
										if(renderer.PLAYER.bTreasureBoxHigh1Btn == false)
										{
											renderer.PLAYER.bTreasureBoxHigh1Btn = true;
										}
									}
									else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-472) , 360, 218, 216) == true)
									{
										if(renderer.PLAYER.bTreasureBoxHigh4Btn == false)
										{
											renderer.PLAYER.bTreasureBoxHigh4Btn = true;
										}
									}
									else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-247) , 360, 218, 216) == true)
									{
										if(renderer.PLAYER.bTreasureBoxHigh8Btn == false)
										{
											renderer.PLAYER.bTreasureBoxHigh8Btn = true;
										}
									}
									else if(fcbTouched(nTouchDownX, nTouchDownY, 290, 8, 64, 64) == true)
									{
										if(renderer.PLAYER.bAddGoldBtn == false)
										{
											renderer.PLAYER.bViewEquipPos = false;
											renderer.PLAYER.bSelectEquipPos = false;
											renderer.PLAYER.bSelectInvenPos = false;
											// The box scene also drops the box selection before a
											// currency purchase or list drag.
											renderer.PLAYER.bTreasureBoxSelectBtn = false;
											renderer.PLAYER.bAddGoldBtn = true;
										}
									}
									else if(fcbTouched(nTouchDownX, nTouchDownY, 650, 8, 64, 64) == true)
									{
										if(renderer.PLAYER.bAddGemBtn == false)
										{
											renderer.PLAYER.bViewEquipPos = false;
											renderer.PLAYER.bSelectEquipPos = false;
											renderer.PLAYER.bSelectInvenPos = false;
											renderer.PLAYER.bTreasureBoxSelectBtn = false;
											renderer.PLAYER.bAddGemBtn = true;
										}
									}
									else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-80), 8, 64, 64) == true)
									{
										if(renderer.PLAYER.bAddCarrotBtn == false)
										{
											renderer.PLAYER.bViewEquipPos = false;
											renderer.PLAYER.bSelectEquipPos = false;
											renderer.PLAYER.bSelectInvenPos = false;
											renderer.PLAYER.bTreasureBoxSelectBtn = false;
											renderer.PLAYER.bAddCarrotBtn = true;
										}
									}
									else if(fcbTouched(nTouchDownX, nTouchDownY, 20, 348, 504, (int)(renderer.fLcdH-374)) == true)
									{
										if(renderer.LISTMOVEANI.bListRemove == false)
										{
											renderer.PLAYER.bTreasureBoxSelectBtn = false;
											
											renderer.LISTMOVEANI.bListMove = false;
											renderer.LISTMOVEANI.nListMoveValue = 0;

											renderer.LISTMOVEANI.bTouchDown = true;
											renderer.LISTMOVEANI.nMoveStartPos = nTouchDownY;
										}
									}
									else
									{
										for(int i=1;i>=0;i--)
										{
											for(int j=0;j<3;j++)
											{
												if(fcbTouched(nTouchDownX, nTouchDownY, 223+(j*110), 204-(i*110), 96, 96) == true)
												{
													// In scene 4 picking an equipment cell also switches
													// back to scene 2.
													fcEquipListTouch(i, j);
													
													renderer.lib.nMainSubScene = 2;
													break;
												}
											}
										}
									}
								}
							}
						}
						else
						{
							switch(renderer.PLAYER.nErrorState)
							{
							case 0 :
							case 1 :
								if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 32, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
								{
									if(renderer.PLAYER.bErrorOkBtn == false)
									{
										renderer.PLAYER.bErrorOkBtn = true;
									}
								}
								else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 297, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
								{
									if(renderer.PLAYER.bErrorCancelBtn == false)
									{
										renderer.PLAYER.bErrorCancelBtn = true;
									}
								}
								break;
								
							default :
								if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 164, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
								{
									if(renderer.PLAYER.bErrorOkBtn == false)
									{
										renderer.PLAYER.bErrorOkBtn = true;
									}
								}
								break;
							}
						}
					}
					else
					{
						// After a box opens, nMenuPos 1 and 4 offer one row of four slots
						// (positions 0 to 3) at fLcdHC-180. nMenuPos 2 and 5 add a second row 120
						// lower, for positions 0 to 7. Slots step 120 across: -230, -110, +10,
						// +130. Other values allow no selection.
						switch(renderer.lib.nMenuPos)
						{
						case 1 :
						case 4 :
							if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-230), (int)(renderer.fLcdHC-180), 102, 102) == true)
							{
								renderer.lib.fcPlayEffectSnd(50);
								renderer.PLAYER.nTreasureBoxSelectPos = 0;
							}
							else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-110), (int)(renderer.fLcdHC-180), 102, 102) == true)
							{
								renderer.lib.fcPlayEffectSnd(50);
								renderer.PLAYER.nTreasureBoxSelectPos = 1;
							}
							else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC+10), (int)(renderer.fLcdHC-180), 102, 102) == true)
							{
								renderer.lib.fcPlayEffectSnd(50);
								renderer.PLAYER.nTreasureBoxSelectPos = 2;
							}
							else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC+130), (int)(renderer.fLcdHC-180), 102, 102) == true)
							{
								renderer.lib.fcPlayEffectSnd(50);
								renderer.PLAYER.nTreasureBoxSelectPos = 3;
							}
							break;
							
						case 2 :
						case 5 :
							if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-230), (int)(renderer.fLcdHC-240), 102, 102) == true)
							{
								renderer.lib.fcPlayEffectSnd(50);
								renderer.PLAYER.nTreasureBoxSelectPos = 0;
							}
							else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-110), (int)(renderer.fLcdHC-240), 102, 102) == true)
							{
								renderer.lib.fcPlayEffectSnd(50);
								renderer.PLAYER.nTreasureBoxSelectPos = 1;
							}
							else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC+10), (int)(renderer.fLcdHC-240), 102, 102) == true)
							{
								renderer.lib.fcPlayEffectSnd(50);
								renderer.PLAYER.nTreasureBoxSelectPos = 2;
							}
							else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC+130), (int)(renderer.fLcdHC-240), 102, 102) == true)
							{
								renderer.lib.fcPlayEffectSnd(50);
								renderer.PLAYER.nTreasureBoxSelectPos = 3;
							}
							
							// The second row is a separate if, not a continuation of the first
							// chain. The rows lie 120 apart with 102-high slots, so one touch
							// cannot set both.
							if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-230), (int)(renderer.fLcdHC-120), 102, 102) == true)
							{
								renderer.lib.fcPlayEffectSnd(50);
								renderer.PLAYER.nTreasureBoxSelectPos = 4;
							}
							else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-110), (int)(renderer.fLcdHC-120), 102, 102) == true)
							{
								renderer.lib.fcPlayEffectSnd(50);
								renderer.PLAYER.nTreasureBoxSelectPos = 5;
							}
							else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC+10), (int)(renderer.fLcdHC-120), 102, 102) == true)
							{
								renderer.lib.fcPlayEffectSnd(50);
								renderer.PLAYER.nTreasureBoxSelectPos = 6;
							}
							else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC+130), (int)(renderer.fLcdHC-120), 102, 102) == true)
							{
								renderer.lib.fcPlayEffectSnd(50);
								renderer.PLAYER.nTreasureBoxSelectPos = 7;
							}
							break;
						}
						
						// The OK button stays inert until nPopupAniFrame reaches 120. It is tested
						// independently of the slot selection above.
						if(renderer.PLAYER.nPopupAniFrame >= 120)
						{
							if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-136), (int)(renderer.fLcdHC+213), 278, 110) == true)
							{
								if(renderer.PLAYER.bOkBtn == false)
								{
									renderer.PLAYER.bOkBtn = true;
								}
							}
						}
					}
				}
				break;
				
			case 5 :
			case 6 :
			case 7 :
			case 8 :
			case 9 :
			case 10 :
			case 12 :
			case 14 :
			case 15 :
			case 16 :
				// Nothing in the shop responds while a currency add animation, server signing or
				// cash upload is running.
				if(renderer.PLAYER.bAddGoldGemCarrotAni == false && renderer.PLAYER.bRealCashServerSigning == false && renderer.PLAYER.bRealCashUpload == false)
				{
					if(renderer.PLAYER.bShopPopup == false)
					{
						// Shop touches wait until nUiAniFrame reaches 90. The weekly ranking
						// button in sub-scene 0 waits for 60 and the attendance button in scene 22
						// for 70.
						if(renderer.lib.nUiAniFrame >= 90)
						{
							if(renderer.PLAYER.bShopErrorPopup == true)
							{
								switch(renderer.PLAYER.nErrorState)
								{
								case 0 :
								case 1 :
									if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 32, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
									{
										if(renderer.PLAYER.bShopErrorOkBtn == false)
										{
											renderer.PLAYER.bShopErrorOkBtn = true;
										}
									}
									else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 297, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
									{
										if(renderer.PLAYER.bShopErrorCancelBtn == false)
										{
											renderer.PLAYER.bShopErrorCancelBtn = true;
										}
									}
									break;
									
								default :
									if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 164, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
									{
										if(renderer.PLAYER.bShopErrorOkBtn == false)
										{
											renderer.PLAYER.bShopErrorOkBtn = true;
										}
									}
									break;
								}
							}
							else
							{
								if(renderer.PLAYER.bResultMsgPopup == true)
								{
									if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 164, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
									{
										if(renderer.PLAYER.bResultMsgPopupBtn == false)
										{
											renderer.PLAYER.bResultMsgPopupBtn = true;
										}
									}
								}
								else
								{
									// Scenes come in tab triples (5, 6, 7), (8, 9, 10) and (14,
									// 15, 16), with tabs at +118, +348 and +578. Each tab moves to
									// its member of the current triple, and tapping the active tab
									// matches no case. Scene 12 has no tab row.
									if(renderer.lib.nMainSubScene != 12)
									{
										if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-451 + 118), (int)(renderer.fLcdHC-284 + 99), 206, 72) == true)
										{
											switch(renderer.lib.nMainSubScene)
											{
											case 6 :
											case 7 :
												renderer.lib.fcPlayEffectSnd(50);
												renderer.lib.nMainSubScene = 5;
												break;
												
											case 9 :
											case 10 :
												renderer.lib.fcPlayEffectSnd(50);
												renderer.lib.nMainSubScene = 8;
												break;
												
											case 15 :
											case 16 :
												renderer.lib.fcPlayEffectSnd(50);
												renderer.lib.nMainSubScene = 14;
												break;
											}
										}
										else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-451 + 348), (int)(renderer.fLcdHC-284 + 99), 206, 72) == true)
										{
											switch(renderer.lib.nMainSubScene)
											{
											case 5 :
											case 7 :
												renderer.lib.fcPlayEffectSnd(50);
												renderer.lib.nMainSubScene = 6;
												break;
												
											case 8 :
											case 10 :
												renderer.lib.fcPlayEffectSnd(50);
												renderer.lib.nMainSubScene = 9;
												break;
												
											case 14 :
											case 16 :
												renderer.lib.fcPlayEffectSnd(50);
												renderer.lib.nMainSubScene = 15;
												break;
											}
										}
										else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-451 + 578), (int)(renderer.fLcdHC-284 + 99), 206, 72) == true)
										{
											switch(renderer.lib.nMainSubScene)
											{
											case 5 :
											case 6 :
												renderer.lib.fcPlayEffectSnd(50);
												renderer.lib.nMainSubScene = 7;
												break;
												
											case 8 :
											case 9 :
												renderer.lib.fcPlayEffectSnd(50);
												renderer.lib.nMainSubScene = 10;
												break;
												
											case 14 :
											case 15 :
												renderer.lib.fcPlayEffectSnd(50);
												renderer.lib.nMainSubScene = 16;
												break;
											}
										}
									}
									// The close button is tested even when a tab just matched. The
									// tab row (y +99) and the button (y +451) do not overlap, so
									// only one can fire.
									if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-451 + 316), (int)(renderer.fLcdHC-284 + 451), 276, 100) == true)
									{
										if(renderer.PLAYER.bShopCloseBtn == false)
										{
											renderer.PLAYER.bShopCloseBtn = true;
										}
									}
									else
									{
										// Five cards sit at +44, +209, +374, +539 and +704, 165
										// apart. Scene 12 buys gems like 6, 9 and 15. Opening a
										// card sets bShopPopup, so later touches go to the confirm
										// popup at 1439.
										switch(renderer.lib.nMainSubScene)
										{
										case 5 :
										case 8 :
										case 14 :
											if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-451 + 44), (int)(renderer.fLcdHC-284 + 199), 156, 162) == true)
											{
												renderer.lib.fcPlayEffectSnd(50);
												renderer.PLAYER.bShopPopup = true;
												renderer.PLAYER.bBuyGold = true;
												renderer.PLAYER.nShopItemPos = 0;
											}
											else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-451 + 209), (int)(renderer.fLcdHC-284 + 199), 156, 162) == true)
											{
												renderer.lib.fcPlayEffectSnd(50);
												renderer.PLAYER.bShopPopup = true;
												renderer.PLAYER.bBuyGold = true;
												renderer.PLAYER.nShopItemPos = 1;
											}
											else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-451 + 374), (int)(renderer.fLcdHC-284 + 199), 156, 162) == true)
											{
												renderer.lib.fcPlayEffectSnd(50);
												renderer.PLAYER.bShopPopup = true;
												renderer.PLAYER.bBuyGold = true;
												renderer.PLAYER.nShopItemPos = 2;
											}
											else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-451 + 539), (int)(renderer.fLcdHC-284 + 199), 156, 162) == true)
											{
												renderer.lib.fcPlayEffectSnd(50);
												renderer.PLAYER.bShopPopup = true;
												renderer.PLAYER.bBuyGold = true;
												renderer.PLAYER.nShopItemPos = 3;
											}
											else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-451 + 704), (int)(renderer.fLcdHC-284 + 199), 156, 162) == true)
											{
												renderer.lib.fcPlayEffectSnd(50);
												renderer.PLAYER.bShopPopup = true;
												renderer.PLAYER.bBuyGold = true;
												renderer.PLAYER.nShopItemPos = 4;
											}
											break;
										 
										case 6 :
										case 9 :
										case 12 :
										case 15 :
											if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-451 + 44), (int)(renderer.fLcdHC-284 + 199), 156, 162) == true)
											{
												renderer.lib.fcPlayEffectSnd(50);
												renderer.PLAYER.bShopPopup = true;
												renderer.PLAYER.bBuyGem = true;
												renderer.PLAYER.nShopItemPos = 0;
											}
											else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-451 + 209), (int)(renderer.fLcdHC-284 + 199), 156, 162) == true)
											{
												renderer.lib.fcPlayEffectSnd(50);
												renderer.PLAYER.bShopPopup = true;
												renderer.PLAYER.bBuyGem = true;
												renderer.PLAYER.nShopItemPos = 1;
											}
											else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-451 + 374), (int)(renderer.fLcdHC-284 + 199), 156, 162) == true)
											{
												renderer.lib.fcPlayEffectSnd(50);
												renderer.PLAYER.bShopPopup = true;
												renderer.PLAYER.bBuyGem = true;
												renderer.PLAYER.nShopItemPos = 2;
											}
											else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-451 + 539), (int)(renderer.fLcdHC-284 + 199), 156, 162) == true)
											{
												renderer.lib.fcPlayEffectSnd(50);
												renderer.PLAYER.bShopPopup = true;
												renderer.PLAYER.bBuyGem = true;
												renderer.PLAYER.nShopItemPos = 3;
											}
											else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-451 + 704), (int)(renderer.fLcdHC-284 + 199), 156, 162) == true)
											{
												renderer.lib.fcPlayEffectSnd(50);
												renderer.PLAYER.bShopPopup = true;
												renderer.PLAYER.bBuyGem = true;
												renderer.PLAYER.nShopItemPos = 4;
											}
											break;
											
										case 7 :
										case 10 :
										case 16 :
											if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-451 + 44), (int)(renderer.fLcdHC-284 + 199), 156, 162) == true)
											{
												renderer.lib.fcPlayEffectSnd(50);
												renderer.PLAYER.bShopPopup = true;
												renderer.PLAYER.bBuyCarrot = true;
												renderer.PLAYER.nShopItemPos = 0;
											}
											else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-451 + 209), (int)(renderer.fLcdHC-284 + 199), 156, 162) == true)
											{
												renderer.lib.fcPlayEffectSnd(50);
												renderer.PLAYER.bShopPopup = true;
												renderer.PLAYER.bBuyCarrot = true;
												renderer.PLAYER.nShopItemPos = 1;
											}
											else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-451 + 374), (int)(renderer.fLcdHC-284 + 199), 156, 162) == true)
											{
												renderer.lib.fcPlayEffectSnd(50);
												renderer.PLAYER.bShopPopup = true;
												renderer.PLAYER.bBuyCarrot = true;
												renderer.PLAYER.nShopItemPos = 2;
											}
											else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-451 + 539), (int)(renderer.fLcdHC-284 + 199), 156, 162) == true)
											{
												renderer.lib.fcPlayEffectSnd(50);
												renderer.PLAYER.bShopPopup = true;
												renderer.PLAYER.bBuyCarrot = true;
												renderer.PLAYER.nShopItemPos = 3;
											}
											else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-451 + 704), (int)(renderer.fLcdHC-284 + 199), 156, 206) == true)
											{
												renderer.lib.fcPlayEffectSnd(50);
												// Only the fifth card in the carrot tabs leaves the
												// shop. Each source scene saves the current scroll
												// offset into its own field before
												// fcInitListMoveAni(false) resets it: inventory for
												// 7, ranking for 10, card book for 16. nUiAniFrame
												// goes back to 0 so the new scene's frame count
												// starts over.
												switch(renderer.lib.nMainSubScene)
												{
												case 7 :
													renderer.lib.nUiAniFrame = 0;
													renderer.PLAYER.nInvenListBoxPos = renderer.LISTMOVEANI.nListBoxPos;
													renderer.ope.fcInitListMoveAni(false);
													renderer.lib.nMainSubScene = 27;
													break;
													
												case 10 :
													renderer.lib.nUiAniFrame = 0;
													renderer.PLAYER.nRankingListBoxPos = renderer.LISTMOVEANI.nListBoxPos;
													renderer.ope.fcInitListMoveAni(false);
													renderer.lib.nMainSubScene = 24;
													break;
													
												case 16 :
													renderer.lib.nUiAniFrame = 0;
													renderer.PLAYER.nCardBookListBoxPos = renderer.LISTMOVEANI.nListBoxPos;
													renderer.ope.fcInitListMoveAni(false);
													renderer.lib.nMainSubScene = 28;
													break;
												}
											}
											break;
										}
									}
								}
							}
						}
					}
					else
					{
						if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281 + 35), (int)(renderer.fLcdHC-249 + 384), 233, 93) == true)
						{
							if(renderer.PLAYER.bPopupOkBtn == false)
							{
								renderer.PLAYER.bPopupOkBtn = true;
							}
						}
						else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281 + 295), (int)(renderer.fLcdHC-249 + 384), 233, 93) == true)
						{
							if(renderer.PLAYER.bPopupCancelBtn == false)
							{
								renderer.PLAYER.bPopupCancelBtn = true;
							}
						}
					}
				}
				break;
				
			case 11 :
				if(renderer.PLAYER.bHeartOkPopup == false)
				{
					// A 902 by 588 panel centred on screen. On a 1280 by 720 screen its left edge
					// is (1280 - 902) / 2 = 189 and its top is 66, so this button lands at 364,
					// 541.
					if(fcbTouched(nTouchDownX, nTouchDownY, (int)((renderer.fLcdW-902)/2 + 175), (int)((renderer.fLcdH-588)/2 + 475), 264, 96) == true)
					{
						if(renderer.PLAYER.bHeartBtn == false)
						{
							renderer.PLAYER.bHeartBtn = true;
						}
						
					}
					else if(fcbTouched(nTouchDownX, nTouchDownY, (int)((renderer.fLcdW-902)/2 + 466), (int)((renderer.fLcdH-588)/2 + 475), 264, 96) == true)
					{
						if(renderer.PLAYER.bCancelBtn == false)
						{
							renderer.PLAYER.bCancelBtn = true;
						}
					}
					else if(fcbTouched(nTouchDownX, nTouchDownY, (int)((renderer.fLcdW-902)/2 + 41), (int)((renderer.fLcdH-588)/2 + 270), 74, 134) == true)
					{
						if(renderer.PLAYER.bLeftBtn == false)
						{
							renderer.PLAYER.bLeftBtn = true;
						}
					}
					else if(fcbTouched(nTouchDownX, nTouchDownY, (int)((renderer.fLcdW-902)/2 + 788), (int)((renderer.fLcdH-588)/2 + 270), 74, 134) == true)
					{
						if(renderer.PLAYER.bRightBtn == false)
						{
							renderer.PLAYER.bRightBtn = true;
						}
					}
				}
				else
				{
					if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 164, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
					{
						if(renderer.PLAYER.bOkBtn == false)
						{
							renderer.PLAYER.bOkBtn = true;
						}
					}
				}
				break;
				
			case 13 :
				if(renderer.PLAYER.bCardBookPopup == false)
				{
					if(renderer.PLAYER.bCardBookBuyPopup == true)
					{
						if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 32, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
						{
							if(renderer.PLAYER.bCardBookPopupOkBtn == false)
							{
								renderer.PLAYER.bCardBookPopupOkBtn = true;
							}
						}
						else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 297, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
						{
							if(renderer.PLAYER.bCardBookPopupCancelBtn == false)
							{
								renderer.PLAYER.bCardBookPopupCancelBtn = true;
							}
						}
					}
					else
					{
						if(renderer.PLAYER.bErrorPopup == true)
						{
							// In scene 13 only error states 0 and 1 have buttons. With no default
							// branch, any other state ignores touches.
							switch(renderer.PLAYER.nErrorState)
							{
							case 0 :
								if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 32, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
								{
									if(renderer.PLAYER.bErrorOkBtn == false)
									{
										renderer.PLAYER.bErrorOkBtn = true;
									}
								}
								else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 297, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
								{
									if(renderer.PLAYER.bErrorCancelBtn == false)
									{
										renderer.PLAYER.bErrorCancelBtn = true;
									}
								}
								break;
							
							case 1 :
								if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 32, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
								{
									if(renderer.PLAYER.bErrorOkBtn == false)
									{
										renderer.PLAYER.bErrorOkBtn = true;
									}
								}
								else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 297, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
								{
									if(renderer.PLAYER.bErrorCancelBtn == false)
									{
										renderer.PLAYER.bErrorCancelBtn = true;
									}
								}
								break;
							}
						}
						else
						{
							// Touches are ignored while bCardBookBuyAni or
							// bCardBookBuyHackingCheck is set.
							if(renderer.PLAYER.bCardBookBuyAni == false && renderer.PLAYER.bCardBookBuyHackingCheck == false)
							{
								if(renderer.PLAYER.bCardBookPriceOk == false && renderer.PLAYER.bCardBookBuyOk == false && renderer.PLAYER.bErrorPopup == false)
								{
									// The card book top bar places its buttons from the right
									// edge, unlike the fixed 290 and 650 used in scenes 1 to 4.
									if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-70) , 9, 58, 58) == true)
									{
										if(renderer.PLAYER.bCancelBtn == false)
										{
											renderer.PLAYER.bCancelBtn = true;
										}
									}
									else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-600) , 8, 64, 64) == true)
									{
										if(renderer.PLAYER.bAddGoldBtn == false)
										{
											renderer.PLAYER.bAddGoldBtn = true;
										}
									}
									else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-241) , 8, 64, 64) == true)
									{
										if(renderer.PLAYER.bAddGemBtn == false)
										{
											renderer.PLAYER.bAddGemBtn = true;
										}
									}
									else if(fcbTouched(nTouchDownX, nTouchDownY, 0, 81, (int)renderer.fLcdW, (int)(renderer.fLcdH-81)) == true)
									{
										if(renderer.LISTMOVEANI.bListRemove == false)
										{
											
											renderer.LISTMOVEANI.bListMove = false;
											renderer.LISTMOVEANI.nListMoveValue = 0;

											renderer.LISTMOVEANI.bTouchDown = true;
											renderer.LISTMOVEANI.nMoveStartPos = nTouchDownY;
											
										}
									}
								}
							}
						}
					}
				}
				else
				{
					if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 164, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
					{
						if(renderer.PLAYER.bPopupOkBtn == false)
						{
							renderer.PLAYER.bPopupOkBtn = true;
						}
					}
				}
				break;
				
			case 17 :
				// Scene 17 is an overlay. A touch in the fixed column x 440 to 937 starts a list
				// drag, and a touch anywhere else closes it, restores the saved scroll offset and
				// returns to scene 1. The column is not scaled with fLcdW.
				if(fcbTouched(nTouchDownX, nTouchDownY, 440, 0, 497, (int)renderer.fLcdH) == true)
				{
					if(renderer.LISTMOVEANI.bListRemove == false)
					{
						
						renderer.LISTMOVEANI.bListMove = false;
						renderer.LISTMOVEANI.nListMoveValue = 0;

						renderer.LISTMOVEANI.bTouchDown = true;
						renderer.LISTMOVEANI.nMoveStartPos = nTouchDownY;
						
					}
				}
				else
				{
					renderer.lib.fcPlayEffectSnd(50);
					renderer.ope.fcInitListMoveAni(false);
					
					renderer.LISTMOVEANI.nListBoxPos = renderer.PLAYER.nRankingListBoxPos;
					renderer.lib.nMainSubScene = 1;
				}
				break;
				
			case 19 :
				if(renderer.lib.bReceiveEventResultGem == false)
				{
					if(renderer.PLAYER.bInformationOpenPopup == true)
					{
						if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 32, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
						{
							if(renderer.PLAYER.bOkBtn == false)
							{
								renderer.PLAYER.bOkBtn = true;
							}
						}
						else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 297, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
						{
							if(renderer.PLAYER.bCancelBtn == false)
							{
								renderer.PLAYER.bCancelBtn = true;
							}
						}
					}
					else if(renderer.PLAYER.bLogOutPopup == true)
					{
						if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 164, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
						{
							if(renderer.PLAYER.bOkBtn == false)
							{
								renderer.PLAYER.bOkBtn = true;
							}
						}
					}
					else if(renderer.PLAYER.bWithDrawPopup == true)
					{
						if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 32, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
						{
							// OK is ignored while a withdrawal is already being processed, so one
							// press cannot start a second.
							if(renderer.PLAYER.bWithDrawProcess == false && renderer.PLAYER.bOkBtn == false)
							{
								renderer.PLAYER.bOkBtn = true;
							}
						}
						else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 297, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
						{
							if(renderer.PLAYER.bCancelBtn == false)
							{
								renderer.PLAYER.bCancelBtn = true;
							}
						}
					}
					else if(renderer.PLAYER.bWithDrawPopupOk == true)
					{
						if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 164, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
						{
							if(renderer.PLAYER.bOkBtn == false)
							{
								renderer.PLAYER.bOkBtn = true;
							}
						}
					}
					else
					{
						if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-451 + 316), (int)(renderer.fLcdHC-284 + 451), 276, 100) == true)
						{
							if(renderer.PLAYER.bCancelBtn == false)
							{
								renderer.PLAYER.bCancelBtn = true;
							}
						}
						else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-451 + 22 + 185), (int)(renderer.fLcdHC-284 + 77 + 27), 178, 58) == true)
						{
							renderer.lib.fcPlayEffectSnd(50);
							// Music toggles between 1 and 0. Turning it off stops the background
							// music and turning it on restarts the title track looping. Each
							// toggle is written to the settings file immediately.
							if(renderer.lib.nMusicOn == 1)
							{
								renderer.lib.nMusicOn = 0;
								
								renderer.lib.fcStopBgm();
							}
							else
							{
								renderer.lib.nMusicOn = 1;
								renderer.lib.fcPlayBgm("sound_bg_title", true);
							}
							
							renderer.lib.fcSaveFile("paladog_mini");
						}
						else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-451 + 22 + 185), (int)(renderer.fLcdHC-284 + 77 + 90), 178, 58) == true)
						{
							renderer.lib.fcPlayEffectSnd(50);
							// The effect sound setting toggles the same way and is saved right
							// away. The tap sound at 1729 plays before the value changes.
							if(renderer.lib.nEffectSndOn == 1)
							{
								renderer.lib.nEffectSndOn = 0;
							}
							else
							{
								renderer.lib.nEffectSndOn = 1;
							}
							renderer.lib.fcSaveFile("paladog_mini");
						}
						else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-451 + 22 + 185), (int)(renderer.fLcdHC-284 + 77 + 153), 178, 58) == true)
						{
							if(renderer.PLAYER.bInformationOpenPopup == false)
							{
								renderer.lib.fcPlayEffectSnd(50);
								renderer.PLAYER.bInformationOpenPopup = true;
							}
						}
						else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-451 + 22 + 26), (int)(renderer.fLcdHC-284 + 77 + 263), 454, 76) == true)
						{
							// The logout button latches only when no logout is in progress.
							if(renderer.PLAYER.bLogOutProcess == false && renderer.PLAYER.bOptionLogOutBtn == false)
							{
								renderer.PLAYER.bOptionLogOutBtn = true;
							}
						}
						else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-451 + 22 + 400), (int)(renderer.fLcdHC-284 + 77 + 7), 160, 202) == true)
						{
							if(renderer.PLAYER.bOptionGuideBookBtn == false)
							{
								renderer.PLAYER.bOptionGuideBookBtn = true;
							}
						}
						else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-451 + 22 + 626), (int)(renderer.fLcdHC-284 + 77 + 21), 208, 74) == true)
						{
							if(renderer.PLAYER.bOptionCouponBtn == false)
							{
								renderer.PLAYER.bOptionCouponBtn = true;
							}
						}
						else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-451 + 22 + 626), (int)(renderer.fLcdHC-284 + 77 + 105), 208, 74) == true)
						{
							if(renderer.PLAYER.bOptionQABtn == false)
							{
								renderer.PLAYER.bOptionQABtn = true;
							}
						}
						else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-451 + 22 + 626), (int)(renderer.fLcdHC-284 + 77 + 189), 208, 74) == true)
						{
							if(renderer.PLAYER.bOptionViewTermsBtn == false)
							{
								renderer.PLAYER.bOptionViewTermsBtn = true;
							}
						}
						else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-451 + 22 + 655), (int)(renderer.fLcdHC-284 + 77 + 274), 150, 56) == true)
						{
							if(renderer.PLAYER.bOptionDeleteBtn == false)
							{
								renderer.PLAYER.bOptionDeleteBtn = true;
							}
						}
					}
				}
				break;
				
			case 20 :
				// The 860-wide mail-style panel starts at (fLcdW-860)/2. Here the cancel box
				// starts at panel left + 644 and ends at +838, leaving 22 to the panel edge. Scene
				// 25 uses the same right margin: get-all from +574 to +838, with cancel at +366.
				if(fcbTouched(nTouchDownX, nTouchDownY, (int)(((renderer.fLcdW-860)/2) + 860  - 494 + 278), (int)(renderer.fLcdH-106), 194, 96) == true)
				{
					if(renderer.PLAYER.bCancelBtn == false)
					{
						renderer.PLAYER.bCancelBtn = true;
					}
				}
				else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(((renderer.fLcdW-860)/2) + 30), 90, 790, (int)(renderer.fLcdH-229)) == true)
				{
					if(renderer.LISTMOVEANI.bListRemove == false)
					{
						
						renderer.LISTMOVEANI.bListMove = false;
						renderer.LISTMOVEANI.nListMoveValue = 0;

						renderer.LISTMOVEANI.bTouchDown = true;
						renderer.LISTMOVEANI.nMoveStartPos = nTouchDownY;
						
					}
				}
				break;
				
			case 21 :
				if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 164, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
				{
					if(renderer.PLAYER.bOkBtn == false)
					{
						renderer.PLAYER.bOkBtn = true;
					}
				}
				break;
				
			case 22 :
				if(renderer.PLAYER.bNetAttendanceReceiveGem == false && renderer.PLAYER.bNetAttendanceReceiveGemOk == false && renderer.PLAYER.bNetAttendanceReceiveBuffItem == false)
				{
					if(renderer.PLAYER.bGiftBuffItem == false)
					{
						if(renderer.PLAYER.bAddGoldGemCarrotAni == false)
						{
							if(renderer.lib.nUiAniFrame >= 70)
							{
								if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-434) + 311, (int)(renderer.fLcdHC-281) + 438, 273, 97) == true)
								{
									if(renderer.PLAYER.bOkBtn == false)
									{
										renderer.PLAYER.bOkBtn = true;
									}
								}
							}
						}
					}
					else
					{
						if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 164, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
						{
							if(renderer.PLAYER.bOkBtn == false)
							{
								renderer.PLAYER.bOkBtn = true;
							}
						}
					}
				}
				break;
				
			case 23 :
				if(renderer.PLAYER.bNetReceiveGemList == false && renderer.PLAYER.bNetReceiveGemCheck == false && renderer.PLAYER.bNetReceiveGem == false &&
					renderer.PLAYER.bNetReceiveGemOk == false)
				{
					if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 164, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
					{
						if(renderer.PLAYER.bReceiveGemBtn == false)
						{
							renderer.PLAYER.bReceiveGemBtn = true;
						}
					}
				}
				break;
				
			case 24 :
				if(renderer.PLAYER.bSelectInvitePopup == false)
				{
					if(renderer.PLAYER.bInviteCheckPopup == true)
					{
						if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 164, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
						{
							if(renderer.PLAYER.bOkBtn == false)
							{
								renderer.PLAYER.bOkBtn = true;
							}
						}
					}
					else if(renderer.PLAYER.bLimitInvitePopup == true)
					{
						if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 164, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
						{
							if(renderer.PLAYER.bOkBtn == false)
							{
								renderer.PLAYER.bOkBtn = true;
							}
						}
					}
					else
					{
						if(renderer.PLAYER.bInviteCheckAni == false)
						{
							// The panel left comes from nInvitePopupWidth instead of a fixed 860,
							// while the offsets inside it keep the 860 layout values.
							if(fcbTouched(nTouchDownX, nTouchDownY, (int)(((renderer.fLcdW - renderer.PLAYER.nInvitePopupWidth)/2) + 860  - 494 + 278), (int)(renderer.fLcdH-106), 194, 96) == true)
							{
								if(renderer.PLAYER.bInviteCancelBtn == false)
								{
									renderer.PLAYER.bInviteCancelBtn = true;
								}
							}
							else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(((renderer.fLcdW - renderer.PLAYER.nInvitePopupWidth)/2) + 30), 90, 790, (int)(renderer.fLcdH-229)) == true)
							{
								if(renderer.LISTMOVEANI.bListRemove == false)
								{
									
									renderer.LISTMOVEANI.bListMove = false;
									renderer.LISTMOVEANI.nListMoveValue = 0;

									renderer.LISTMOVEANI.bTouchDown = true;
									renderer.LISTMOVEANI.nMoveStartPos = nTouchDownY;
									
								}
							}
						}
					}
				}
				else
				{
					if(renderer.PLAYER.bInviteOkPopup == false)
					{
						if(fcbTouched(nTouchDownX, nTouchDownY, (int)((renderer.fLcdW-902)/2 + 175), (int)((renderer.fLcdH-588)/2 + 475), 264, 96) == true)
						{
							if(renderer.PLAYER.bInviteBtn == false)
							{
								renderer.PLAYER.bInviteBtn = true;
							}
							
						}
						else if(fcbTouched(nTouchDownX, nTouchDownY, (int)((renderer.fLcdW-902)/2 + 466), (int)((renderer.fLcdH-588)/2 + 475), 264, 96) == true)
						{
							if(renderer.PLAYER.bInviteCancelBtn == false)
							{
								renderer.PLAYER.bInviteCancelBtn = true;
							}
						}
						else if(fcbTouched(nTouchDownX, nTouchDownY, (int)((renderer.fLcdW-902)/2 + 41), (int)((renderer.fLcdH-588)/2 + 270), 74, 134) == true)
						{
							if(renderer.PLAYER.bLeftBtn == false)
							{
								renderer.PLAYER.bLeftBtn = true;
							}
						}
						else if(fcbTouched(nTouchDownX, nTouchDownY, (int)((renderer.fLcdW-902)/2 + 788), (int)((renderer.fLcdH-588)/2 + 270), 74, 134) == true)
						{
							if(renderer.PLAYER.bRightBtn == false)
							{
								renderer.PLAYER.bRightBtn = true;
							}
						}
					}
					else
					{
						if(renderer.PLAYER.bReceivingResult == false)
						{
							if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 164, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
							{
								if(renderer.PLAYER.bInviteOkBtn == false)
								{
									renderer.PLAYER.bInviteOkBtn = true;
								}
							}
						}
					}
				}
				break;
				
			case 25 :
				// Mail touches are ignored while a script redraw or any mail network operation is
				// pending.
				if(renderer.MSGDATA.bReDrawScript == false && renderer.PLAYER.bNetDeleteMail == false && renderer.PLAYER.bNetMailGetHeart == false && renderer.PLAYER.bNetMailGetNowHeart == false && renderer.PLAYER.bNetGetMail == false)
				{
					if(renderer.PLAYER.bAllMsgOkPopup == false)
					{
						if(fcbTouched(nTouchDownX, nTouchDownY, (int)((renderer.fLcdW-860)/2 + 860 - 494), (int)(renderer.fLcdH-106), 194, 96) == true)
						{
							if(renderer.PLAYER.bCancelBtn == false)
							{
								renderer.PLAYER.bCancelBtn = true;
							}
						}
						else if(fcbTouched(nTouchDownX, nTouchDownY, (int)((renderer.fLcdW-860)/2 + 860 - 286), (int)(renderer.fLcdH-106), 264, 96) == true)
						{
							// Receive-all latches only while nGetMsgNum is above zero, so an empty
							// mailbox ignores the button.
							if(renderer.PLAYER.nGetMsgNum > 0)
							{
								if(renderer.PLAYER.bGetAllMsgBtn == false)
								{
									renderer.PLAYER.bGetAllMsgBtn = true;
								}
							}
						}
						else if(fcbTouched(nTouchDownX, nTouchDownY, (int)((renderer.fLcdW-860)/2 + 30), 90, 790, (int)(renderer.fLcdH-229)) == true)
						{
							if(renderer.LISTMOVEANI.bListRemove == false)
							{
								
								renderer.LISTMOVEANI.bListMove = false;
								renderer.LISTMOVEANI.nListMoveValue = 0;

								renderer.LISTMOVEANI.bTouchDown = true;
								renderer.LISTMOVEANI.nMoveStartPos = nTouchDownY;
							}
						}
					}
					else
					{
						if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 164, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
						{
							if(renderer.PLAYER.bAllMsgOkBtn == false)
							{
								renderer.PLAYER.bAllMsgOkBtn = true;
							}
						}
					}
				}
				break;

			case 27 :
				if(renderer.PLAYER.bSelectInvitePopup == false)
				{
					if(renderer.PLAYER.bInviteCheckPopup == true)
					{
						if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 164, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
						{
							if(renderer.PLAYER.bOkBtn == false)
							{
								renderer.PLAYER.bOkBtn = true;
							}
						}
					}
					else if(renderer.PLAYER.bLimitInvitePopup == true)
					{
						if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 164, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
						{
							if(renderer.PLAYER.bOkBtn == false)
							{
								renderer.PLAYER.bOkBtn = true;
							}
						}
					}
					else
					{
						if(renderer.PLAYER.bInviteCheckAni == false)
						{
							if(fcbTouched(nTouchDownX, nTouchDownY, (int)(((renderer.fLcdW - renderer.PLAYER.nInvitePopupWidth)/2) + 860  - 494 + 278), (int)(renderer.fLcdH-106), 194, 96) == true)
							{
								if(renderer.PLAYER.bInviteCancelBtn == false)
								{
									renderer.PLAYER.bInviteCancelBtn = true;
								}
							}
							else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(((renderer.fLcdW - renderer.PLAYER.nInvitePopupWidth)/2) + 30), 90, 790, (int)(renderer.fLcdH-229)) == true)
							{
								if(renderer.LISTMOVEANI.bListRemove == false)
								{
									
									renderer.LISTMOVEANI.bListMove = false;
									renderer.LISTMOVEANI.nListMoveValue = 0;

									renderer.LISTMOVEANI.bTouchDown = true;
									renderer.LISTMOVEANI.nMoveStartPos = nTouchDownY;
								}
							}
						}
					}
				}
				else
				{
					if(renderer.PLAYER.bInviteOkPopup == false)
					{
						if(fcbTouched(nTouchDownX, nTouchDownY, (int)((renderer.fLcdW-902)/2 + 175), (int)((renderer.fLcdH-588)/2 + 475), 264, 96) == true)
						{
							if(renderer.PLAYER.bInviteBtn == false)
							{
								renderer.PLAYER.bInviteBtn = true;
							}
							
						}
						else if(fcbTouched(nTouchDownX, nTouchDownY, (int)((renderer.fLcdW-902)/2 + 466), (int)((renderer.fLcdH-588)/2 + 475), 264, 96) == true)
						{
							if(renderer.PLAYER.bInviteCancelBtn == false)
							{
								renderer.PLAYER.bInviteCancelBtn = true;
							}
						}
						else if(fcbTouched(nTouchDownX, nTouchDownY, (int)((renderer.fLcdW-902)/2 + 41), (int)((renderer.fLcdH-588)/2 + 270), 74, 134) == true)
						{
							if(renderer.PLAYER.bLeftBtn == false)
							{
								renderer.PLAYER.bLeftBtn = true;
							}
						}
						else if(fcbTouched(nTouchDownX, nTouchDownY, (int)((renderer.fLcdW-902)/2 + 788), (int)((renderer.fLcdH-588)/2 + 270), 74, 134) == true)
						{
							if(renderer.PLAYER.bRightBtn == false)
							{
								renderer.PLAYER.bRightBtn = true;
							}
						}
					}
					else
					{
						if(renderer.PLAYER.bReceivingResult == false)
						{
							if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 164, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
							{
								if(renderer.PLAYER.bInviteOkBtn == false)
								{
									renderer.PLAYER.bInviteOkBtn = true;
								}
							}
						}
					}
				}
				break;
				
			case 28 :
				if(renderer.PLAYER.bSelectInvitePopup == false)
				{
					if(renderer.PLAYER.bInviteCheckPopup == true)
					{
						if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 164, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
						{
							if(renderer.PLAYER.bOkBtn == false)
							{
								renderer.PLAYER.bOkBtn = true;
							}
						}
					}
					else if(renderer.PLAYER.bLimitInvitePopup == true)
					{
						if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 164, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
						{
							if(renderer.PLAYER.bOkBtn == false)
							{
								renderer.PLAYER.bOkBtn = true;
							}
						}
					}
					else
					{
						if(renderer.PLAYER.bInviteCheckAni == false)
						{
							if(fcbTouched(nTouchDownX, nTouchDownY, (int)(((renderer.fLcdW - renderer.PLAYER.nInvitePopupWidth)/2) + 860  - 494 + 278), (int)(renderer.fLcdH-106), 194, 96) == true)
							{
								if(renderer.PLAYER.bInviteCancelBtn == false)
								{
									renderer.PLAYER.bInviteCancelBtn = true;
								}
							}
							else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(((renderer.fLcdW - renderer.PLAYER.nInvitePopupWidth)/2) + 30), 90, 790, (int)(renderer.fLcdH-229)) == true)
							{
								if(renderer.LISTMOVEANI.bListRemove == false)
								{
									
									renderer.LISTMOVEANI.bListMove = false;
									renderer.LISTMOVEANI.nListMoveValue = 0;

									renderer.LISTMOVEANI.bTouchDown = true;
									renderer.LISTMOVEANI.nMoveStartPos = nTouchDownY;
								}
							}
						}
					}
				}
				else
				{
					if(renderer.PLAYER.bInviteOkPopup == false)
					{
						if(fcbTouched(nTouchDownX, nTouchDownY, (int)((renderer.fLcdW-902)/2 + 175), (int)((renderer.fLcdH-588)/2 + 475), 264, 96) == true)
						{
							if(renderer.PLAYER.bInviteBtn == false)
							{
								renderer.PLAYER.bInviteBtn = true;
							}
							
						}
						else if(fcbTouched(nTouchDownX, nTouchDownY, (int)((renderer.fLcdW-902)/2 + 466), (int)((renderer.fLcdH-588)/2 + 475), 264, 96) == true)
						{
							if(renderer.PLAYER.bInviteCancelBtn == false)
							{
								renderer.PLAYER.bInviteCancelBtn = true;
							}
						}
						else if(fcbTouched(nTouchDownX, nTouchDownY, (int)((renderer.fLcdW-902)/2 + 41), (int)((renderer.fLcdH-588)/2 + 270), 74, 134) == true)
						{
							if(renderer.PLAYER.bLeftBtn == false)
							{
								renderer.PLAYER.bLeftBtn = true;
							}
						}
						else if(fcbTouched(nTouchDownX, nTouchDownY, (int)((renderer.fLcdW-902)/2 + 788), (int)((renderer.fLcdH-588)/2 + 270), 74, 134) == true)
						{
							if(renderer.PLAYER.bRightBtn == false)
							{
								renderer.PLAYER.bRightBtn = true;
							}
						}
					}
					else
					{
						if(renderer.PLAYER.bReceivingResult == false)
						{
							if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 164, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
							{
								if(renderer.PLAYER.bInviteOkBtn == false)
								{
									renderer.PLAYER.bInviteOkBtn = true;
								}
							}
						}
					}
				}
				break;
				
			case 29 :
				if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 164, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
				{
					if(renderer.PLAYER.bOkBtn == false)
					{
						renderer.PLAYER.bOkBtn = true;
					}
				}
				break;
				
			case 30 :
				// Promotion buttons respond only when nPromotion is 0, no event result is pending
				// and no download error is showing.
				if(renderer.lib.nPromotion == 0)
				{
					if(renderer.lib.bEventResult == false)
					{
						if(renderer.PLAYER.bPromotionDownLoadError == false)
						{
							if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC + 363), (int)(renderer.fLcdHC-303), 100, 100) == true)
							{
								if(renderer.PLAYER.bCancelBtn == false)
								{
									renderer.PLAYER.bCancelBtn = true;
								}
							}
							else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-230), (int)(renderer.fLcdHC+190), 447, 100) == true)
							{
								if(renderer.PLAYER.bPromotionDownLoadBtn == false)
								{
									renderer.PLAYER.bPromotionDownLoadBtn = true;
								}
							}
						}
					}
				}
				break;
				
			case 31 :
				if(renderer.PLAYER.bSendReViewError == false)
				{
					if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 32, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
					{
						if(renderer.PLAYER.bReviewOkBtn == false)
						{
							renderer.PLAYER.bReviewOkBtn = true;
						}
					}
					else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 297, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
					{
						if(renderer.PLAYER.bReviewCancelBtn == false)
						{
							renderer.PLAYER.bReviewCancelBtn = true;
						}
					}
				}
				break;
				
			case 32 :
				// Scene 32 ignores touches on its first frame, while nMainSubFrame is still 0.
				if(renderer.lib.nMainSubFrame > 0)
				{
					if(renderer.PLAYER.bItemListPaladogInfor == true)
					{
						// While the info panel is open, only a touch outside the column x 240 to
						// 737 closes it. Touches inside it do nothing.
						if(fcbTouched(nTouchDownX, nTouchDownY, 240, 0, 497, (int)renderer.fLcdH) == false)
						{
							renderer.lib.fcPlayEffectSnd(50);
							renderer.PLAYER.bItemListPaladogInfor = false;	
						}
					}
					else
					{
						if(fcbTouched(nTouchDownX, nTouchDownY, 60, 339, 112, 80) == true)
						{
							renderer.lib.fcPlayEffectSnd(50);
							// bItemListPaladogInforFirstFrame is raised together with the panel so
							// its first frame can be told apart.
							renderer.PLAYER.bItemListPaladogInfor = true;
							renderer.PLAYER.bItemListPaladogInforFirstFrame = true;
						}
						else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-494 + 278), (int)(renderer.fLcdH-106), 194, 96) == true)
						{
							if(renderer.PLAYER.bCancelBtn == false)
							{
								renderer.PLAYER.bCancelBtn = true;
							}
						}
						else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-860 + 30), 90, 790, (int)(renderer.fLcdH-229)) == true)
						{
							if(renderer.LISTMOVEANI.bListRemove == false)
							{
								
								renderer.LISTMOVEANI.bListMove = false;
								renderer.LISTMOVEANI.nListMoveValue = 0;

								renderer.LISTMOVEANI.bTouchDown = true;
								renderer.LISTMOVEANI.nMoveStartPos = nTouchDownY;
							}
						}
					}
				}
				break;
			}
			break;
		}
	}
}
