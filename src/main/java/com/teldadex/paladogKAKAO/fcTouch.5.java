package com.teldadex.paladogKAKAO;

/**
 * Touch handlers for the waiting-room lists. Each handler ends any drag in progress (bTouchDown
 * false, nMoveStartPos -1), so a tap on a row does not also scroll the list.
 */
public class fcTouch {
		protected int nTouchMoveX, nTouchMoveY; 
		protected fcOglRenderer renderer;
		
		protected void fcRankingListTouch(int nPos) {
			renderer.lib.fcPlayEffectSndGameMenu(50);
			
			renderer.LISTMOVEANI.bTouchDown = false;
			renderer.LISTMOVEANI.nMoveStartPos = -1;
			
			// The selection is stored even when nAppUserDataPos is null. In that case no images
			// are reloaded.
			renderer.PLAYER.nRankingListSelectPos = nPos;
			if(renderer.PLAYER.nAppUserDataPos != null) {	
				if(renderer.PLAYER.bWorldRankingList == false) {
					// In the friends ranking, own row is nRank-1 because rank starts at 1 and rows
					// start at 0. For example, rank 3 is row 2. That row shows the player's own
					// images; any other row looks up nAppUserDataPos[nPos], so nPos must be within
					// that array.
					if(renderer.APPUSER[0].nRank-1 != renderer.PLAYER.nRankingListSelectPos) {
						// Image slots 17, 10 and 19 receive head, body and horse in every handler
						// here.
						renderer.lib.fcLoadImgDat(renderer.ope.fcSetFriendsPaladogImgName("paladog_head", renderer.PLAYER.nAppUserDataPos[renderer.PLAYER.nRankingListSelectPos]), 17);	
						renderer.lib.fcLoadImgDat(renderer.ope.fcSetFriendsPaladogImgName("paladog_body", renderer.PLAYER.nAppUserDataPos[renderer.PLAYER.nRankingListSelectPos]), 10);	
						renderer.lib.fcLoadImgDat(renderer.ope.fcSetFriendsPaladogImgName("paladog_horse", renderer.PLAYER.nAppUserDataPos[renderer.PLAYER.nRankingListSelectPos]), 19);	
					} else {
						renderer.lib.fcLoadImgDat(renderer.ope.fcSetPaladogImgName("paladog_head"), 17);	
						renderer.lib.fcLoadImgDat(renderer.ope.fcSetPaladogImgName("paladog_body"), 10);
						renderer.lib.fcLoadImgDat(renderer.ope.fcSetPaladogImgName("paladog_horse"), 19);	
					}
				} else {
					// In the world ranking, own row is nWorldRankingMyPos rather than one derived
					// from the rank.
					if(renderer.PLAYER.nWorldRankingMyPos != renderer.PLAYER.nRankingListSelectPos) {
						renderer.lib.fcLoadImgDat(renderer.ope.fcSetFriendsPaladogImgName("paladog_head", renderer.PLAYER.nAppUserDataPos[renderer.PLAYER.nRankingListSelectPos]), 17);	
						renderer.lib.fcLoadImgDat(renderer.ope.fcSetFriendsPaladogImgName("paladog_body", renderer.PLAYER.nAppUserDataPos[renderer.PLAYER.nRankingListSelectPos]), 10);	
						renderer.lib.fcLoadImgDat(renderer.ope.fcSetFriendsPaladogImgName("paladog_horse", renderer.PLAYER.nAppUserDataPos[renderer.PLAYER.nRankingListSelectPos]), 19);	
					} else {
						renderer.lib.fcLoadImgDat(renderer.ope.fcSetPaladogImgName("paladog_head"), 17);	
						renderer.lib.fcLoadImgDat(renderer.ope.fcSetPaladogImgName("paladog_body"), 10);
						renderer.lib.fcLoadImgDat(renderer.ope.fcSetPaladogImgName("paladog_horse"), 19);	
					}
				}
			}
		}	
			
		protected void fcItemListTouch(int nPos) {
			renderer.lib.fcPlayEffectSndGameMenu(50);
			
			renderer.LISTMOVEANI.bTouchDown = false;
			renderer.LISTMOVEANI.nMoveStartPos = -1;
			
			renderer.PLAYER.nItemListSelectPos = nPos;
			// the item's range decides which preview equipment slot it goes into
			if(nPos < 16) {
				// The item index is stored as is, not offset within its group. For example, nPos
				// 20 becomes nPreviewEquipItem[4][0] = 20.
				renderer.PLAYER.nPreviewEquipItem[3][0] = nPos;
			} else if(nPos < 32) {
				renderer.PLAYER.nPreviewEquipItem[4][0] = nPos;
			} else if(nPos < 48) {
				renderer.PLAYER.nPreviewEquipItem[5][0] = nPos;
			} else {
				// Items from 48 up replace slot 0 and zero its other two fields.
				renderer.PLAYER.nPreviewEquipItem[0][0] = nPos;
				renderer.PLAYER.nPreviewEquipItem[0][1] = 0;
				renderer.PLAYER.nPreviewEquipItem[0][2] = 0;
			}
			// The preview choice is saved before the preview images are reloaded from it.
			renderer.lib.fcSaveFile("paladog_mini");
			renderer.lib.fcLoadImgDat(renderer.ope.fcSetPreviewPaladogImgName("paladog_head"), 17);	
			renderer.lib.fcLoadImgDat(renderer.ope.fcSetPreviewPaladogImgName("paladog_body"), 10);
			renderer.lib.fcLoadImgDat(renderer.ope.fcSetPreviewPaladogImgName("paladog_horse"), 19);	
		}
	
		protected void fcRankingListGiftBtnTouch(int nPos) {
			// Only the first tap is accepted. Further taps are ignored while bRankingListGiftBtn
			// stays set.
			if(renderer.PLAYER.bRankingListGiftBtn == false) {
				renderer.LISTMOVEANI.bTouchDown = false;
				renderer.LISTMOVEANI.nMoveStartPos = -1;				
				renderer.PLAYER.bRankingListGiftBtn = true;
				renderer.PLAYER.nRankingListGiftBtnSelectPos = nPos;
			}
		}	
		
		/**
		 * Scrolls the active list while a finger drags inside its box. Moves are handled only in
		 * main sub-state 0.
		 */
		protected void fcWaitingRoomTouchMove() {
			float fDistance;
			switch(renderer.lib.nMainSubState) {
			case 0:
				switch(renderer.lib.nMainSubScene) {
				case 1: 
					if(renderer.PLAYER.bCardBookUpdateNet == false) {
						if(fcbTouched(nTouchMoveX, nTouchMoveY, (int)(renderer.fLcdW-839), 150, 839, (int)(renderer.fLcdH-287))) {
							// A value of -1 means no drag is active. After each step the start
							// moves to the current Y, so every call scrolls only by the increment.
							// For example, start 300 and move to 280 passes -20. The scroll is
							// bounded between minus the list's total height and 0.
							if(renderer.LISTMOVEANI.nMoveStartPos > -1) {
								fDistance = nTouchMoveY - renderer.LISTMOVEANI.nMoveStartPos;
								renderer.ope.fcMoveListMoveAniTouch(fDistance, 0, -renderer.PLAYER.nRankingListTotalHeight, 2);
								renderer.LISTMOVEANI.nMoveStartPos = nTouchMoveY;
							}
						} else {
							renderer.LISTMOVEANI.bTouchDown = false;
							renderer.LISTMOVEANI.nMoveStartPos = -1;
						}
					}
					break;
				// Sub-scenes 2 and 3 share the same inventory box and height.
				case 2:
				case 3:
					if(fcbTouched(nTouchMoveX, nTouchMoveY, 20, 348, 504, (int)(renderer.fLcdH-374))) {
						if(renderer.LISTMOVEANI.nMoveStartPos > -1) {
							fDistance = nTouchMoveY - renderer.LISTMOVEANI.nMoveStartPos;
							renderer.ope.fcMoveListMoveAniTouch(fDistance, 0, -renderer.PLAYER.nInvenListTotalHeight, 2);
							renderer.LISTMOVEANI.nMoveStartPos = nTouchMoveY;
						}
					} else {
						renderer.LISTMOVEANI.bTouchDown = false;
						renderer.LISTMOVEANI.nMoveStartPos = -1;
					}
					break;
				case 4:
					// While any of these popups or purchase steps is active, moves are ignored
					// entirely and drag state is left unchanged.
					if(renderer.PLAYER.bTreasureBoxOpen == false && renderer.PLAYER.bErrorPopup == false
							&& renderer.PLAYER.bTreasureBoxPopup == false && renderer.PLAYER.bTreasureBoxPriceOk == false
							&& renderer.PLAYER.bTreasureBoxBuyOk == false) {
						if(fcbTouched(nTouchMoveX, nTouchMoveY, 20, 348, 504, (int)(renderer.fLcdH-374))) {
							if(renderer.LISTMOVEANI.nMoveStartPos > -1) {
								fDistance = nTouchMoveY - renderer.LISTMOVEANI.nMoveStartPos;
								renderer.ope.fcMoveListMoveAniTouch(fDistance, 0, -renderer.PLAYER.nInvenListTotalHeight, 2);
								renderer.LISTMOVEANI.nMoveStartPos = nTouchMoveY;
							}
						} else {
							renderer.LISTMOVEANI.bTouchDown = false;
							renderer.LISTMOVEANI.nMoveStartPos = -1;
						}
					}
					break;																				
				case 20:
					if(fcbTouched(nTouchMoveX, nTouchMoveY, (int)((renderer.fLcdW-860)/2+30), 90, 790, (int)(renderer.fLcdH-229))) {
						if(renderer.LISTMOVEANI.nMoveStartPos > -1) {
							fDistance = nTouchMoveY - renderer.LISTMOVEANI.nMoveStartPos;
							renderer.ope.fcMoveListMoveAniTouch(fDistance, 0, -renderer.PLAYER.nListBoxTotalHeight, 2);
							renderer.LISTMOVEANI.nMoveStartPos = nTouchMoveY;
						}
					} else {
						renderer.LISTMOVEANI.bTouchDown = false;
						renderer.LISTMOVEANI.nMoveStartPos = -1;
					}
					break;
				case 24:
					if(renderer.PLAYER.bSelectInvitePopup == false && renderer.PLAYER.bInviteCheckPopup == false 
							&& renderer.PLAYER.bInviteCheckAni == false) {
						if(fcbTouched(nTouchMoveX, nTouchMoveY, (int)((renderer.fLcdW-renderer.PLAYER.nInvitePopupWidth)/2+30), 90, 790, (int)(renderer.fLcdH-229))) {
							if(renderer.LISTMOVEANI.nMoveStartPos > -1) {
								fDistance = nTouchMoveY - renderer.LISTMOVEANI.nMoveStartPos;
								renderer.ope.fcMoveListMoveAniTouch(fDistance, 0, -renderer.PLAYER.nInviteListTotalHeight, 2);
								renderer.LISTMOVEANI.nMoveStartPos = nTouchMoveY;
							}
						} else {
							renderer.LISTMOVEANI.bTouchDown = false;
							renderer.LISTMOVEANI.nMoveStartPos = -1;
						}
					}
					break;
				case 25:
					// The mail list stays fixed while a redraw or any mail network request is in
					// progress.
					if(renderer.MSGDATA.bReDrawScript == false && renderer.PLAYER.bNetDeleteMail	== false 
							&& renderer.PLAYER.bNetMailGetHeart == false && renderer.PLAYER.bNetMailGetNowHeart == false
							&& renderer.PLAYER.bNetGetMail == false) {
						if(fcbTouched(nTouchMoveX, nTouchMoveY, (int)((renderer.fLcdW-860)/2+30), 90, 790, (int)(renderer.fLcdH-229))) {							
							if(renderer.LISTMOVEANI.nMoveStartPos > -1) {
								fDistance = nTouchMoveY - renderer.LISTMOVEANI.nMoveStartPos;
								renderer.ope.fcMoveListMoveAniTouch(fDistance, 0, -renderer.PLAYER.nMsgListTotalHeight, 2);
								renderer.LISTMOVEANI.nMoveStartPos = nTouchMoveY;
							}
						} else {
							renderer.LISTMOVEANI.bTouchDown = false;
							renderer.LISTMOVEANI.nMoveStartPos = -1;
						}
					}
					break;
				case 27:
					if(renderer.PLAYER.bSelectInvitePopup == false && renderer.PLAYER.bInviteCheckPopup == false 
							&& renderer.PLAYER.bInviteCheckAni == false) {
						if(fcbTouched(nTouchMoveX, nTouchMoveY, (int)((renderer.fLcdW-renderer.PLAYER.nInvitePopupWidth)/2+30), 90, 790, (int)(renderer.fLcdH-229))) {
							if(renderer.LISTMOVEANI.nMoveStartPos > -1) {
								fDistance = nTouchMoveY - renderer.LISTMOVEANI.nMoveStartPos;
								renderer.ope.fcMoveListMoveAniTouch(fDistance, 0, -renderer.PLAYER.nInviteListTotalHeight, 2);
								renderer.LISTMOVEANI.nMoveStartPos = nTouchMoveY;
							}
						} else {
							renderer.LISTMOVEANI.bTouchDown = false;
							renderer.LISTMOVEANI.nMoveStartPos = -1;
						}						
					}
					break;
				case 28:
					if(renderer.PLAYER.bSelectInvitePopup == false && renderer.PLAYER.bInviteCheckPopup == false 
							&& renderer.PLAYER.bInviteCheckAni == false) {
						if(fcbTouched(nTouchMoveX, nTouchMoveY, (int)((renderer.fLcdW-renderer.PLAYER.nInvitePopupWidth)/2+30), 90, 790, (int)(renderer.fLcdH-229))) {
							if(renderer.LISTMOVEANI.nMoveStartPos > -1) {
								fDistance = nTouchMoveY - renderer.LISTMOVEANI.nMoveStartPos;
								renderer.ope.fcMoveListMoveAniTouch(fDistance, 0, -renderer.PLAYER.nInviteListTotalHeight, 2);
								renderer.LISTMOVEANI.nMoveStartPos = nTouchMoveY;
							}
						} else {
							renderer.LISTMOVEANI.bTouchDown = false;
							renderer.LISTMOVEANI.nMoveStartPos = -1;
						}						
					}
					break;
				case 17:
					if(fcbTouched(nTouchMoveX, nTouchMoveY, (int)(440), 0, 497, (int)(renderer.fLcdH))) {
						if(renderer.LISTMOVEANI.nMoveStartPos > -1) {
							fDistance = nTouchMoveY - renderer.LISTMOVEANI.nMoveStartPos;
							// The list height comes from the selected ranking entry. This relies
							// on nAppUserDataPos being set and nRankingListSelectPos being valid
							// from an earlier ranking tap.
							renderer.ope.fcMoveListMoveAniTouch(fDistance, 0, -renderer.ope.fcSetPaladogInforListHeight(renderer.PLAYER.nAppUserDataPos[renderer.PLAYER.nRankingListSelectPos]), 2);
							renderer.LISTMOVEANI.nMoveStartPos = nTouchMoveY;
						}
					} else {
						renderer.LISTMOVEANI.bTouchDown = false;
						renderer.LISTMOVEANI.nMoveStartPos = -1;
					}
					break;
				case 13:
					if(renderer.PLAYER.bCardBookPopup == false && renderer.PLAYER.bCardBookBuyPopup == false 
							&& renderer.PLAYER.bCardBookBuyAni == false && renderer.PLAYER.bCardBookBuyHackingCheck == false
							&& renderer.PLAYER.bCardBookPriceOk == false && renderer.PLAYER.bCardBookBuyOk == false
							&& renderer.PLAYER.bErrorPopup == false) {
						if(fcbTouched(nTouchMoveX, nTouchMoveY, 0, 81, (int)(renderer.fLcdW), (int)(renderer.fLcdH-81)))		{
							if(renderer.LISTMOVEANI.nMoveStartPos > -1) {
								fDistance = nTouchMoveY - renderer.LISTMOVEANI.nMoveStartPos;
								renderer.ope.fcMoveListMoveAniTouch(fDistance, 0, -renderer.PLAYER.nCardBookListTotalHeight, 2);
								renderer.LISTMOVEANI.nMoveStartPos = nTouchMoveY;
							}
						} else {	
							renderer.LISTMOVEANI.bTouchDown = false;
							renderer.LISTMOVEANI.nMoveStartPos = -1;
						}					
					}
					break;			
				case 32:
					// Scrolling waits until the scene has advanced past its first frame, and is
					// disabled while the paladog info view is open.
					if(renderer.lib.nMainSubFrame > 0 && renderer.PLAYER.bItemListPaladogInfor == false) {
						if(fcbTouched(nTouchMoveX, nTouchMoveY, (int)(renderer.fLcdW-860+30), 90, 790, (int)(renderer.fLcdH-229))) {
							if(renderer.LISTMOVEANI.nMoveStartPos > -1) {
								fDistance = nTouchMoveY - renderer.LISTMOVEANI.nMoveStartPos;
								renderer.ope.fcMoveListMoveAniTouch(fDistance, 0, -renderer.PLAYER.nItemListBoxTotalHeight, 2);
								renderer.LISTMOVEANI.nMoveStartPos = nTouchMoveY;
							}
						} else {
							renderer.LISTMOVEANI.bTouchDown = false;
							renderer.LISTMOVEANI.nMoveStartPos = -1;
						}
					}
					break;			
				}
				break;
			}
		}

}
