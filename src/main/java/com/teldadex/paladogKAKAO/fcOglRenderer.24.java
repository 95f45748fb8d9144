package com.teldadex.paladogKAKAO;
import android.opengl.GLSurfaceView;

public class fcOglRenderer implements GLSurfaceView.Renderer {
	protected fcLibrary lib;

	protected fcTouch touch;
	protected fcOperation ope;

//추가된 손잡이
	protected fcPLAYER PLAYER;
	protected fcSHOPDB SHOPDB;
	protected fcITEMDB ITEMDB;
	protected fcUSERDATA[] APPUSER;

//화면 사이즈 관련
	protected float fLcdW, fLcdH, fLcdWC, fLcdHC;

	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////// 보물상자 그리기
	protected void fcDrawReadyTreasureBase() {
		lib.fcFillRectImg(174, (int) (fLcdW - 729), 83, 729, (int) (fLcdH - 83), 17);
		///////// 버튼들
		if (PLAYER.bTreasureBoxNormal1Btn) {
			if (lib.nBtnFrame == 0)
				lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(175, (int) (fLcdW - 25), 130, 33);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if (ope.fcbEndBtnAni()) {
				PLAYER.bTreasureBoxNormal1Btn = false;
				PLAYER.bSelectEquipPos = false;
				PLAYER.bSelectInvenPos = false;
				PLAYER.bViewEquipPos = false;
				lib.fcPlayEffectSnd(114);
				lib.nMenuPos = 0;
				PLAYER.nTreasureBoxItemNum = 1;
				PLAYER.bTreasureBoxPopup = true;
			}
		} else
			lib.fcDrawImg(176, (int) (fLcdW - 25), 130, 33);
		if (PLAYER.bTreasureBoxNormal4Btn) {
			if (lib.nBtnFrame == 0)
				lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(177, (int) (fLcdW - 25), 130, 33);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if (ope.fcbEndBtnAni()) {
				PLAYER.bTreasureBoxNormal4Btn = false;
				PLAYER.bSelectEquipPos = false;
				PLAYER.bSelectInvenPos = false;
				PLAYER.bViewEquipPos = false;
				lib.fcPlayEffectSnd(114);
				lib.nMenuPos = 1;
				PLAYER.nTreasureBoxItemNum = 4;
				PLAYER.bTreasureBoxPopup = true;
			}
		} else
			lib.fcDrawImg(178, (int) (fLcdW - 25), 130, 33);
		if (PLAYER.bTreasureBoxNormal8Btn) {
			if (lib.nBtnFrame == 0)
				lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(179, (int) (fLcdW - 25), 130, 33);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if (ope.fcbEndBtnAni()) {
				PLAYER.bTreasureBoxNormal8Btn = false;
				PLAYER.bSelectEquipPos = false;
				PLAYER.bSelectInvenPos = false;
				PLAYER.bViewEquipPos = false;
				lib.fcPlayEffectSnd(114);
				lib.nMenuPos = 2;
				PLAYER.nTreasureBoxItemNum = 8;
				PLAYER.bTreasureBoxPopup = true;
			}
		} else
			lib.fcDrawImg(180, (int) (fLcdW - 25), 130, 33);
		if (PLAYER.bTreasureBoxHigh1Btn) {
			if (lib.nBtnFrame == 0)
				lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(181, (int) (fLcdW - 25), 130, 33);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if (ope.fcbEndBtnAni()) {
				PLAYER.bTreasureBoxHigh1Btn = false;
				PLAYER.bSelectEquipPos = false;
				PLAYER.bSelectInvenPos = false;
				PLAYER.bViewEquipPos = false;
				lib.fcPlayEffectSnd(114);
				lib.nMenuPos = 3;
				PLAYER.nTreasureBoxItemNum = 1;
				PLAYER.bTreasureBoxPopup = true;
			}
		} else
			lib.fcDrawImg(182, (int) (fLcdW - 25), 130, 33);
		if (PLAYER.bTreasureBoxHigh4Btn) {
			if (lib.nBtnFrame == 0)
				lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(183, (int) (fLcdW - 25), 130, 33);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if (ope.fcbEndBtnAni()) {
				PLAYER.bTreasureBoxHigh4Btn = false;
				PLAYER.bSelectEquipPos = false;
				PLAYER.bSelectInvenPos = false;
				PLAYER.bViewEquipPos = false;
				lib.fcPlayEffectSnd(114);
				lib.nMenuPos = 4;
				PLAYER.nTreasureBoxItemNum = 4;
				PLAYER.bTreasureBoxPopup = true;
			}
		} else
			lib.fcDrawImg(184, (int) (fLcdW - 25), 130, 33);
		if (PLAYER.bTreasureBoxHigh8Btn) {
			if (lib.nBtnFrame == 0)
				lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(185, (int) (fLcdW - 25), 130, 33);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if (ope.fcbEndBtnAni()) {
				PLAYER.bTreasureBoxHigh8Btn = false;
				PLAYER.bSelectEquipPos = false;
				PLAYER.bSelectInvenPos = false;
				PLAYER.bViewEquipPos = false;
				lib.fcPlayEffectSnd(114);
				lib.nMenuPos = 5;
				PLAYER.nTreasureBoxItemNum = 8;
				PLAYER.bTreasureBoxPopup = true;
			}
		} else
			lib.fcDrawImg(186, (int) (fLcdW - 25), 130, 33);
		lib.fcFillRectImg(131, (int) (fLcdW - 729), 144, 24, (int) (fLcdH - 297), 17);
		lib.fcFillRectImg(132, (int) (fLcdW), 144, 23, (int) (fLcdH - 297), 33);
		lib.fcDrawImg(134, (int) fLcdW, 83, 33);
		lib.fcDrawImg(187, (int) fLcdW, 83, 33);
		lib.fcDrawImg(130, (int) fLcdW, (int) fLcdH, 34);
		if (PLAYER.bItemListBtn) {
			if (lib.nBtnFrame == 0)
				lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(363, (int) fLcdW, (int) fLcdH, 34);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if (ope.fcbEndBtnAni()) {
				PLAYER.bItemListBtn = false;
				// The preview images are loaded before the scene changes to 32, so the item list
				// opens with them ready.
				lib.fcLoadImgDat(ope.fcSetPreviewPaladogImgName("paladog_head"), 17);
				lib.fcLoadImgDat(ope.fcSetPreviewPaladogImgName("paladog_body"), 10);
				lib.fcLoadImgDat(ope.fcSetPreviewPaladogImgName("paladog_horse"), 19);
				ope.fcInitListMoveAni(false);
				lib.nMainSubScene = 32;
			}
		} else
			lib.fcDrawImg(364, (int) fLcdW, (int) fLcdH, 34);
		if (PLAYER.bCancelBtn) {
			if (lib.nBtnFrame == 0)
				lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(161, (int) fLcdW, (int) fLcdH, 34);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if (ope.fcbEndBtnAni()) {
				PLAYER.bCancelBtn = false;
				touch.fcBuffButtonControl(false, 1);
				lib.nMainSubScene = 2;
			}
		} else
			lib.fcDrawImg(162, (int) fLcdW, (int) fLcdH, 34);
		///////// 새로운 아이템을 구매할 것인지
		if (PLAYER.bTreasureBoxPopup) {
			// Confirm popup. Menus 0 to 2 read price column 0 and script 97; menus 3 to 5 read
			// column 1 and script 98. The box name is SHOPDB.strName[nMenuPos + 8], from index 8
			// for menu 0 up to 13 for menu 5.
			lib.fcFillRectImgAlpha(199, 0, 0, (int) fLcdW, (int) fLcdH, 60, 17);
			lib.fcDrawImg(3169, (int) fLcdWC, (int) fLcdHC, 51);
			int nPrice, nScriptIndex;
			/////// 원더보석 or 골드 보물상자 표시만 바꿔주면 됨
			if (lib.nMenuPos < 3) {
				nPrice = ITEMDB.nTreasureBoxPrice[lib.nMenuPos][0];
				nScriptIndex = 97;
			} else {
				nPrice = ITEMDB.nTreasureBoxPrice[lib.nMenuPos][1];
				nScriptIndex = 98;
			}
			for (int i = 0; i < PLAYER.strSystemScript[nScriptIndex].length; i++) {
				if (PLAYER.strSystemScript[nScriptIndex][i] != null) {
					lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[nScriptIndex][i],
							SHOPDB.strName[lib.nMenuPos + 8], "" + nPrice), (int) (fLcdWC),
							(int) (fLcdHC - 249) + 145 + i * 35, 0xffffff, 100, 49, 5050 - i, true, 33);
				}
			}
			if (PLAYER.bTreasureBoxPopupOkBtn) {
				if (lib.nBtnFrame == 0)
					lib.fcPlayEffectSnd(50);
				// The OK button is at popup left + 32 and cancel at + 297, both 384 below the
				// popup top. With fLcdWC = 640 the buttons are at x 391 and 656.
				lib.fcDrawImg(3162, (int) (fLcdWC - 281) + 32, (int) (fLcdHC - 249) + 384, 17);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if (ope.fcbEndBtnAni()) {
					PLAYER.bTreasureBoxPopupOkBtn = false;
					PLAYER.bTreasureBoxPopup = false;
					PLAYER.bTreasureBoxPriceOk = true;
				}
			} else
				lib.fcDrawImg(3163, (int) (fLcdWC - 281) + 32, (int) (fLcdHC - 249) + 384, 17);
			if (PLAYER.bTreasureBoxPopupCancelBtn) {
				if (lib.nBtnFrame == 0)
					lib.fcPlayEffectSnd(50);
				lib.fcDrawImg(3150, (int) (fLcdWC - 281) + 297, (int) (fLcdHC - 249) + 384, 17);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if (ope.fcbEndBtnAni()) {
					PLAYER.bTreasureBoxPopupCancelBtn = false;
					PLAYER.bTreasureBoxPopup = false;
				}
			} else
				lib.fcDrawImg(3151, (int) (fLcdWC - 281) + 297, (int) (fLcdHC - 249) + 384, 17);
		}
		///////// 결제 시작(서버 전송)
		else if (PLAYER.bTreasureBoxPriceOk) {
			// The purchase steps are skipped on every frame while the network error popup is up.
			if (!PLAYER.bNetAllErrorPopup) {
				// Purchase flow: state 5 is sent for the normal boxes (menu 0 to 2) and state 6
				// for the high boxes (menu 3 to 5), together with a 1-based box number from
				// nMenuPos + 1. Menu 4, for example, sends state 6 and box 5. The request, the
				// inventory check and the result all run inside one
				// fcStartNetProcess/fcStopNetProcess pair.
				int nBuyBoxState = 5;
				if (lib.nMenuPos >= 3)
					nBuyBoxState = 6;
				lib.fcStartNetProcess();
				//튜토리얼 중에는 결제 요청 없이 바로 구매 처리
				if (!PLAYER.bDrawShopTutorial) {
					if (lib.fcbNetProcess(22, ope.fcGetStrShop(nBuyBoxState, (lib.nMenuPos + 1), -1))) {
						if (ope.fcbShopResult(true)) {
							/////////////보물상자 열기전 빈 공간 있는지 확인하자
							if (ope.fcbCheckEmptyInven(lib.nMenuPos)) {
								// The order ID from the shop result confirms the order. Only then
								// are the boxes' items rolled by fcGetTreasureBoxItem.
								if (lib.fcbNetProcess(23, "" + PLAYER.nShopResultOrderID)) {
									PLAYER.bTreasureBoxPriceOk = false;
									PLAYER.bTreasureBoxBuyOk = true;
									ope.fcGetTreasureBoxItem(lib.nMenuPos);
								} else {
									// Confirming the order failed after the shop result was
									// accepted. The balance kept in nShopResultBeforeData is
									// written back to the currency named by nShopResultType (0
									// gem, 1 gold, 2 carrot); any other type leaves every balance
									// as it is. bTreasureBoxPriceOk stays set, so the whole
									// request runs again on the first frame where
									// bNetAllErrorPopup is false.
									switch (PLAYER.nShopResultType) {
										case 0:
											PLAYER.nGem = PLAYER.nShopResultBeforeData;
											break;
										case 1:
											PLAYER.nGold = PLAYER.nShopResultBeforeData;
											break;
										case 2:
											PLAYER.nCarrot = PLAYER.nShopResultBeforeData;
											break;
									}
									lib.nNetAllErrorState = 32;
									PLAYER.bNetAllErrorPopup = true;
								}
							} else {
								// The inventory has no room, so the order is never confirmed. The
								// balance is put back the same way as in the failure branch above,
								// and the flow ends in error popup state 3.
								switch (PLAYER.nShopResultType) {
									case 0:
										PLAYER.nGem = PLAYER.nShopResultBeforeData;
										break;
									case 1:
										PLAYER.nGold = PLAYER.nShopResultBeforeData;
										break;
									case 2:
										PLAYER.nCarrot = PLAYER.nShopResultBeforeData;
										break;
								}
								PLAYER.bTreasureBoxPriceOk = false;
								lib.fcPlayEffectSnd(115);
								PLAYER.nErrorState = 3;
								PLAYER.bErrorPopup = true;
							}
						} else {
							PLAYER.bTreasureBoxPriceOk = false;
							lib.fcPlayEffectSnd(115);
							// The shop result was refused. State 0 (gold box) or 1 (gem box) opens
							// a popup that offers to go to the matching shop.
							if (lib.nMenuPos < 3)
								PLAYER.nErrorState = 0;
							else
								PLAYER.nErrorState = 1;
							PLAYER.bErrorPopup = true;
						}
					} else {
						// The shop request itself failed. bTreasureBoxPriceOk is kept, so the
						// request repeats once the network error popup is closed.
						lib.nNetAllErrorState = 32;
						PLAYER.bNetAllErrorPopup = true;
					}
				}
				////튜토리얼 구매 처리
				else {
					if (ope.fcbCheckEmptyInven(lib.nMenuPos)) {
						PLAYER.bTreasureBoxPriceOk = false;
						PLAYER.bTreasureBoxBuyOk = true;
						ope.fcGetTreasureBoxItem(lib.nMenuPos);
					} else {
						PLAYER.bTreasureBoxPriceOk = false;
						lib.fcPlayEffectSnd(115);
						PLAYER.nErrorState = 3;
						PLAYER.bErrorPopup = true;
					}
				}

				lib.fcStopNetProcess();
			}
		}

		///////// 획득 아이템 저장 후 연출 시작
		else if (PLAYER.bTreasureBoxBuyOk) {
			if (!PLAYER.bNetAllErrorPopup) {
				lib.fcStartNetProcess();

				// The rolled items are saved under kind 4 before any animation starts. The open
				// animation starts only if the save succeeds; otherwise the save is retried after
				// the network error popup.
				if (lib.fcbNetProcess(6, ope.fcSaveStrNetItem(4, PLAYER.nTreasureBoxItemNum))) {
					PLAYER.bTreasureBoxBuyOk = false;
					PLAYER.nPopupAniFrame = 0;
					PLAYER.bTreasureBoxOpen = true;
					PLAYER.nTreasureBoxSelectPos = 0;
					PLAYER.bTreasureBoxBuyPlaying = true;

					// Tutorial: records the shop step on the server for APPUSER[0], restarts the
					// wait timer and moves to the next step.
					if(PLAYER.bDrawShopTutorial) {
						lib.nShopTutorial = 1;
						lib.fcbNetProcess(34, APPUSER[0].strID+"|shop");
						PLAYER.tShopTutorialReadyStartTime = System.currentTimeMillis();
						PLAYER.bShopTutorialTouchOk = false;
						PLAYER.nShopTutorialStep++;
					}

				} else {
					lib.nNetAllErrorState = 32;
					PLAYER.bNetAllErrorPopup = true;
				}

				lib.fcStopNetProcess();
			}
		}
		///////// 보물상자 연출
		if (PLAYER.bTreasureBoxOpen) {
			lib.fcFillRectImgAlpha(199, 0, 0, (int) fLcdW, (int) fLcdH, 60, 17);
			switch (lib.nMenuPos) {
				//////////////////////////////////////////////////////////////기본단일
				case 0:
				case 3:
					// Single-box timeline in nPopupAniFrame: below 120 the opening plays; from 90
					// the result card is drawn; from 120 the box waits for OK. Grade picks the
					// art: 0, below 35 (negative values included), or 35 and up.
					if (PLAYER.nPopupAniFrame < 120) {
						if(PLAYER.nTreasureBoxItemGrade[0]==0) {
							lib.fcDrawAni(31, 19, 368, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							lib.fcDrawAni(31, 18, 368, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
						}
						else if(PLAYER.nTreasureBoxItemGrade[0]<35) {
							lib.fcDrawAni(31, 23, 368, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							lib.fcDrawAni(31, 22, 368, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
						}
						else {
							lib.fcDrawAni(31, 15, 368, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							lib.fcDrawAni(31, 14, 368, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
						}

						// On frame 0 the item text is drawn at -1000,-1000, which is off screen.
						if (PLAYER.nPopupAniFrame == 0) {
							fcDrawItemInforScript(PLAYER.nTreasureBoxItem[0],PLAYER.nTreasureBoxItemLevel[0],PLAYER.nTreasureBoxItemGrade[0],-1000, -1000, 13412123, 13420483, 5050, true, 49);
							lib.fcPlayEffectSnd(118);
						}
					} else if (PLAYER.bOkBtn) {
						// While OK is pressed, the closing animation is driven by lib.nBtnFrame,
						// not nPopupAniFrame.
						if (lib.nBtnFrame == 0)
							lib.fcPlayEffectSnd(50);
						if(PLAYER.nTreasureBoxItemGrade[0]==0)
							lib.fcDrawAni(31, 16, 368, lib.nBtnFrame, (int) fLcdWC, (int) fLcdHC, false, false);
						else if(PLAYER.nTreasureBoxItemGrade[0]<35)
							lib.fcDrawAni(31, 20, 368, lib.nBtnFrame, (int) fLcdWC, (int) fLcdHC, false, false);
						else
							lib.fcDrawAni(31, 12, 368, lib.nBtnFrame, (int) fLcdWC, (int) fLcdHC, false, false);
						lib.nBtnFrame += ope.fcGetnRealFrame();
						if (ope.fcbEndBtnAni()) {
							PLAYER.bOkBtn = false;
							PLAYER.bTreasureBoxOpen = false;
							// The shop tutorial moves on one step when a single box is closed; the
							// 4 and 8 boxes don't advance it here.
							if(PLAYER.bDrawShopTutorial) {
								PLAYER.tShopTutorialReadyStartTime = System.currentTimeMillis();
								PLAYER.bShopTutorialTouchOk = false;
								PLAYER.nShopTutorialStep++;
							}
						}
					}
					else {
						if (PLAYER.nTreasureBoxItemGrade[0]==0)
							lib.fcDrawAni(31, 17, 368, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
						else if (PLAYER.nTreasureBoxItemGrade[0] < 35)
							lib.fcDrawAni(31, 21, 368, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
						else
							lib.fcDrawAni(31, 13, 368, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
					}

					// Item art sits in three blocks that are 132 apart, one per grade tier. Item 5
					// with grade 40 draws image 5 + 655 = 660.
					if (PLAYER.nPopupAniFrame >= 90) {
						if (PLAYER.nTreasureBoxItemGrade[0]==0) {
							lib.fcDrawImg(371, (int) fLcdWC, (int) fLcdHC, 51);
							lib.fcDrawImg((PLAYER.nTreasureBoxItem[0] + 391), (int) fLcdWC, (int) (fLcdHC - 129), 51);
						}
						else if (PLAYER.nTreasureBoxItemGrade[0] < 35) {
							lib.fcDrawImg(372, (int) fLcdWC, (int) fLcdHC, 51);
							lib.fcDrawImg((PLAYER.nTreasureBoxItem[0] + 523), (int) fLcdWC, (int) (fLcdHC - 129), 51);
						}
						else {
							lib.fcDrawImg(373, (int) fLcdWC, (int) fLcdHC, 51);
							lib.fcDrawImg((PLAYER.nTreasureBoxItem[0] + 655), (int) fLcdWC, (int) (fLcdHC - 129), 51);
						}
						fcDrawItemInforScript(PLAYER.nTreasureBoxItem[0],PLAYER.nTreasureBoxItemLevel[0],PLAYER.nTreasureBoxItemGrade[0],(int) (fLcdWC),(int) (fLcdHC + 6), 13412123, 13420483, 5050, false, 49);
					}
					if (PLAYER.nPopupAniFrame < 120) {
						if(PLAYER.nTreasureBoxItemGrade[0]==0)
							lib.fcDrawEffectAniZoom(32, 47, 927, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, 100, 100);
						else if(PLAYER.nTreasureBoxItemGrade[0]<35)
							lib.fcDrawEffectAniZoom(32, 49, 927, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, 100, 100);
						else
							lib.fcDrawEffectAniZoom(32, 45, 927, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, 100, 100);
					} else if (!PLAYER.bOkBtn){
						if( PLAYER.nTreasureBoxItemGrade[0]==0)
							lib.fcDrawEffectAniZoom(32, 46, 927, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, 100, 100);
						else if (PLAYER.nTreasureBoxItemGrade[0] < 35)
							lib.fcDrawEffectAniZoom(32, 48, 927, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, 100, 100);
						else
							lib.fcDrawEffectAniZoom(32, 44, 927, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, 100, 100);
					}

					// Effect frames start from 0 at frame 120. Fireworks show only for grade 35 or
					// higher, during frames 120 to 219; confetti shows for any nonzero grade,
					// during frames 120 to 249. At frame 150 both play frame 30. bEffectSndPlay
					// lets sound 101 play only once per opening.
					if(PLAYER.nTreasureBoxItemGrade[0]!=0) {
						if ( PLAYER.nPopupAniFrame >= 120) {
							if (PLAYER.nTreasureBoxItemGrade[0]>=35){
								if (PLAYER.nPopupAniFrame < 220) {
									if (PLAYER.bEffectSndPlay) {
										lib.fcPlayEffectSnd(101);
										PLAYER.bEffectSndPlay = false;
									}
									lib.fcDrawEffectAniZoom(24, 0, 2783, PLAYER.nPopupAniFrame - 120, (int) fLcdW, 0, 100, 100);
								}
							}
							if(PLAYER.nPopupAniFrame < 250)
								lib.fcDrawAni(23, 0, 2779, PLAYER.nPopupAniFrame - 120, (int) fLcdW, 0, false, false);
						}
					}

					if (PLAYER.nPopupAniFrame == 0) {
						PLAYER.bEffectSndPlay = true;
					}
					PLAYER.nPopupAniFrame += ope.fcGetnRealFrame();
					// Runs once, on the first frame after a purchase: the frame is forced to 1
					// whatever fcGetnRealFrame returned. The frame-0 work (offscreen text, the
					// opening sound, arming bEffectSndPlay) therefore happens exactly once. It
					// can't repeat on a zero step, and a large step can't skip the opening.
					if (PLAYER.bTreasureBoxBuyPlaying) {
						PLAYER.bTreasureBoxBuyPlaying = false;
						PLAYER.nPopupAniFrame = 1;
					}
					break;
///////////////////////////////////// 4개
				case 1:
				case 4:
					if (PLAYER.nPopupAniFrame < 120) {
						lib.fcDrawAni(31, 11, 368, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
						lib.fcDrawAni(97, 3, 90, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
						// Each slot i uses three sub-animations: i*3 for pressed, i*3+1 for idle
						// and i*3+2 for opening. Item images start at 458, 590 or 722 by grade
						// tier and take a 1-based item number, so item 1 with grade 0 is image
						// 458.
						for (int i = 0; i < PLAYER.nTreasureBoxItemNum; i++) {
							if(PLAYER.nTreasureBoxItemGrade[i]==0)
								lib.fcDrawAni(96, (i*3) + 2, (PLAYER.nTreasureBoxItem[i]-1) + 458, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							else if(PLAYER.nTreasureBoxItemGrade[i]<35)
								lib.fcDrawAni(96, (i*3) + 2, (PLAYER.nTreasureBoxItem[i]-1) + 590, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							else
								lib.fcDrawAni(96, (i*3) + 2, (PLAYER.nTreasureBoxItem[i]-1) + 722, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
						}
						lib.fcDrawAni(97, 0, 90, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
						for (int i = 0; i < PLAYER.nTreasureBoxItemNum; i++) {
							if(PLAYER.nTreasureBoxItemGrade[i]==0)
								lib.fcDrawEffectAniZoom(32, i*3 + 8, 927, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, 100, 100);
							else if(PLAYER.nTreasureBoxItemGrade[i]<35)
								lib.fcDrawEffectAniZoom(32, i*3 + 9, 927, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, 100, 100);
							else
								lib.fcDrawEffectAniZoom(32, i*3 + 7, 927, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, 100, 100);
						}
						lib.fcDrawEffectAniZoom(32, 6, 927, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, 100, 100);
						if (PLAYER.nPopupAniFrame == 0) {
							for (int i = 0; i < PLAYER.nTreasureBoxItemNum; i++){
								// Each item's text gets its own id, 5050 - i*5, so the four texts
								// are kept apart. Slot 3 uses 5045 - 10 = 5035.
								fcDrawItemInforScript(PLAYER.nTreasureBoxItem[i],PLAYER.nTreasureBoxItemLevel[i],PLAYER.nTreasureBoxItemGrade[i],-1000, -1000, 13412123, 13420483, 5050 - (i*5), true, 49);
							}
							lib.fcPlayEffectSnd(32);
						}
					} else {
						if (PLAYER.bOkBtn) {
							if (lib.nBtnFrame == 0)
								lib.fcPlayEffectSnd(50);
							lib.fcDrawAni(31, 9, 368, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							lib.fcDrawAni(97, 1, 90, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							for (int i = 0; i < PLAYER.nTreasureBoxItemNum; i++){
								if(PLAYER.nTreasureBoxItemGrade[i]==0)
									lib.fcDrawAni(96, (i*3), (PLAYER.nTreasureBoxItem[i]-1) + 458, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
								else if(PLAYER.nTreasureBoxItemGrade[i]<35)
									lib.fcDrawAni(96, (i*3), (PLAYER.nTreasureBoxItem[i]-1) + 590, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
								else
									lib.fcDrawAni(96, (i*3), (PLAYER.nTreasureBoxItem[i]-1) + 722, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							}
							lib.nBtnFrame += ope.fcGetnRealFrame();
							if (ope.fcbEndBtnAni()) {
								PLAYER.bOkBtn = false;
								PLAYER.bTreasureBoxOpen = false;
							}
						} else{
							lib.fcDrawAni(31, 10, 368, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							lib.fcDrawAni(97, 2, 90, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							for (int i = 0; i < PLAYER.nTreasureBoxItemNum; i++){
								if(PLAYER.nTreasureBoxItemGrade[i]==0)
									lib.fcDrawAni(96, (i*3) + 1, (PLAYER.nTreasureBoxItem[i]-1) + 458, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
								else if(PLAYER.nTreasureBoxItemGrade[i]<35)
									lib.fcDrawAni(96, (i*3) + 1, (PLAYER.nTreasureBoxItem[i]-1) + 590, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
								else
									lib.fcDrawAni(96, (i*3) + 1, (PLAYER.nTreasureBoxItem[i]-1) + 722, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							}
						}

						// Highlight and text follow nTreasureBoxSelectPos. It is reset to 0 when
						// the box opens and must stay below nTreasureBoxItemNum.
						lib.fcDrawAni(97, PLAYER.nTreasureBoxSelectPos + 4, 90, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
						fcDrawItemInforScript(PLAYER.nTreasureBoxItem[PLAYER.nTreasureBoxSelectPos],
								PLAYER.nTreasureBoxItemLevel[PLAYER.nTreasureBoxSelectPos],
								PLAYER.nTreasureBoxItemGrade[PLAYER.nTreasureBoxSelectPos],
								(int) (fLcdWC),
								(int) (fLcdHC + 6),
								13412123, 13420483,
								5050 - (PLAYER.nTreasureBoxSelectPos * 5), true, 49);
						//////////폭죽, 눈 내리기
						boolean bDrawPaperSnow =false, bDrawFireFlower = false;
						// Confetti shows when any item has a nonzero grade; fireworks show when
						// any item has grade 35 or more.
						for (int i = 0; i < PLAYER.nTreasureBoxItemNum; i++){
							if(PLAYER.nTreasureBoxItemGrade[i]!=0) {
								bDrawPaperSnow = true;
								if(PLAYER.nTreasureBoxItemGrade[i] >=35)
									bDrawFireFlower = true;
							}
						}
						if (bDrawPaperSnow) {
							if(bDrawFireFlower){
								if (PLAYER.nPopupAniFrame < 220) {
									if (PLAYER.bEffectSndPlay) {
										lib.fcPlayEffectSnd(101);
										PLAYER.bEffectSndPlay = false;
									}
									lib.fcDrawEffectAniZoom(24, 0, 2783, PLAYER.nPopupAniFrame - 120, (int) fLcdW, 0, 100, 100);
								}
							}
							if(PLAYER.nPopupAniFrame < 250)
								lib.fcDrawAni(23, 0, 2779, PLAYER.nPopupAniFrame - 120, (int) fLcdW, 0, false, false);
						}
					}

					if (PLAYER.nPopupAniFrame == 0) {
						PLAYER.bEffectSndPlay = true;
					}
					PLAYER.nPopupAniFrame += ope.fcGetnRealFrame();
					if (PLAYER.bTreasureBoxBuyPlaying) {
						PLAYER.bTreasureBoxBuyPlaying = false;
						PLAYER.nPopupAniFrame = 1;
					}
					break;
///////////////////////////////////// 8개
				case 2:
				case 5:
					if (PLAYER.nPopupAniFrame < 120) {
						lib.fcDrawAni(31, 11, 368, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
						lib.fcDrawAni(97, 11, 90, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
						// The 8-box layout uses the same three-per-slot scheme moved up by 12, so
						// slot 2 opening is 2*3 + 14 = 20. Effects are moved up by 13 from the
						// 4-box ones.
						for (int i = 0; i < PLAYER.nTreasureBoxItemNum; i++){
							if(PLAYER.nTreasureBoxItemGrade[i]==0)
								lib.fcDrawAni(96, (i*3) + 14, (PLAYER.nTreasureBoxItem[i]-1) +458, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							else if(PLAYER.nTreasureBoxItemGrade[i]<35)
								lib.fcDrawAni(96, (i*3) + 14, (PLAYER.nTreasureBoxItem[i]-1) +590, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							else
								lib.fcDrawAni(96, (i*3) + 14, (PLAYER.nTreasureBoxItem[i]-1) +722, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
						}
						lib.fcDrawAni(97, 8, 90, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
						for (int i = 0; i < PLAYER.nTreasureBoxItemNum; i++) {
							if(PLAYER.nTreasureBoxItemGrade[i]==0)
								lib.fcDrawEffectAniZoom(32, i*3 + 21, 927, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, 100, 100);
							else if(PLAYER.nTreasureBoxItemGrade[i]<35)
								lib.fcDrawEffectAniZoom(32, i*3 + 22, 927, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, 100, 100);
							else
								lib.fcDrawEffectAniZoom(32, i*3 + 20, 927, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, 100, 100);
						}
						lib.fcDrawEffectAniZoom(32, 19, 927, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, 100, 100);
						if (PLAYER.nPopupAniFrame == 0) {
							for (int i = 0; i < PLAYER.nTreasureBoxItemNum; i++){
								fcDrawItemInforScript(PLAYER.nTreasureBoxItem[i],PLAYER.nTreasureBoxItemLevel[i],PLAYER.nTreasureBoxItemGrade[i],-1000, -1000, 13412123, 13420483, 5050 - (i*5), true, 49);
							}
							lib.fcPlayEffectSnd(33);
						}
					} else {
						if (PLAYER.bOkBtn) {
							if (lib.nBtnFrame == 0)
								lib.fcPlayEffectSnd(50);
							lib.fcDrawAni(31, 9, 368, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							lib.fcDrawAni(97, 9, 90, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							for (int i = 0; i < PLAYER.nTreasureBoxItemNum; i++) {
								if(PLAYER.nTreasureBoxItemGrade[i]==0)
									lib.fcDrawAni(96, (i*3) + 12, (PLAYER.nTreasureBoxItem[i]-1) +458, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
								else if(PLAYER.nTreasureBoxItemGrade[i]<35)
									lib.fcDrawAni(96, (i*3) + 12, (PLAYER.nTreasureBoxItem[i]-1) +590, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
								else
									lib.fcDrawAni(96, (i*3) + 12, (PLAYER.nTreasureBoxItem[i]-1) +722, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							}
							lib.nBtnFrame += ope.fcGetnRealFrame();
							if (ope.fcbEndBtnAni()) {
								PLAYER.bOkBtn = false;
								PLAYER.bTreasureBoxOpen = false;

							}
						} else{
							lib.fcDrawAni(31, 10, 368, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							lib.fcDrawAni(97, 10, 90, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							for (int i = 0; i < PLAYER.nTreasureBoxItemNum; i++) {
								if(PLAYER.nTreasureBoxItemGrade[i]==0)
									lib.fcDrawAni(96, (i*3) + 13, (PLAYER.nTreasureBoxItem[i]-1) +458, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
								else if(PLAYER.nTreasureBoxItemGrade[i]<35)
									lib.fcDrawAni(96, (i*3) + 13, (PLAYER.nTreasureBoxItem[i]-1) +590, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
								else
									lib.fcDrawAni(96, (i*3) + 13, (PLAYER.nTreasureBoxItem[i]-1) +722, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
							}
						}

						lib.fcDrawAni(97, PLAYER.nTreasureBoxSelectPos + 12, 90, PLAYER.nPopupAniFrame, (int) fLcdWC, (int) fLcdHC, false, false);
						fcDrawItemInforScript(PLAYER.nTreasureBoxItem[PLAYER.nTreasureBoxSelectPos],
								PLAYER.nTreasureBoxItemLevel[PLAYER.nTreasureBoxSelectPos],
								PLAYER.nTreasureBoxItemGrade[PLAYER.nTreasureBoxSelectPos],
								(int) (fLcdWC),
								(int) (fLcdHC + 6),
								13412123, 13420483,
								5050 - (PLAYER.nTreasureBoxSelectPos * 5), true, 49);
						//////////폭죽, 눈 내리기
						boolean bDrawPaperSnow =false, bDrawFireFlower = false;
						for (int i = 0; i < PLAYER.nTreasureBoxItemNum; i++){
							if(PLAYER.nTreasureBoxItemGrade[i]!=0) {
								bDrawPaperSnow = true;
								if(PLAYER.nTreasureBoxItemGrade[i] >=35)
									bDrawFireFlower = true;
							}
						}
						if (bDrawPaperSnow) {
							if(bDrawFireFlower){
								if (PLAYER.nPopupAniFrame < 220) {
									if (PLAYER.bEffectSndPlay) {
										lib.fcPlayEffectSnd(101);
										PLAYER.bEffectSndPlay = false;
									}
									lib.fcDrawEffectAniZoom(24, 0, 2783, PLAYER.nPopupAniFrame - 120, (int) fLcdW, 0, 100, 100);
								}
							}
							if(PLAYER.nPopupAniFrame < 250)
								lib.fcDrawAni(23, 0, 2779, PLAYER.nPopupAniFrame - 120, (int) fLcdW, 0, false, false);
						}
					}

					if (PLAYER.nPopupAniFrame == 0) {
						PLAYER.bEffectSndPlay = true;
					}
					PLAYER.nPopupAniFrame += ope.fcGetnRealFrame();
					if (PLAYER.bTreasureBoxBuyPlaying) {
						PLAYER.bTreasureBoxBuyPlaying = false;
						PLAYER.nPopupAniFrame = 1;
					}
					break;
			}

		}
		///////// 에러팝업
		else if (PLAYER.bErrorPopup) {
			// Error state 1 shows script 7 and state 3 shows script 79; every other state uses
			// script 6.
			int nScriptKind = 6;
			switch (PLAYER.nErrorState) {
				case 1:
					nScriptKind = 7;
					break;
				case 3:
					nScriptKind = 79;
					break;
			}
			lib.fcFillRectImgAlpha(199, 0, 0, (int) fLcdW, (int) fLcdH, 60, 17);
			lib.fcDrawImg(3169, (int) fLcdWC, (int) fLcdHC, 51);
			for (int i = 0; i < PLAYER.strSystemScript[nScriptKind].length; i++) {
				if (PLAYER.strSystemScript[nScriptKind][i] != null) {
					lib.fcDrawString(PLAYER.strSystemScript[nScriptKind][i], (int) (fLcdWC), (int) (fLcdHC - 249) + 145 + i * 35, 0xffffff, 100, 49, 3211 + i, true, 33);
				}
			}
			switch (PLAYER.nErrorState) {
//와당 부족하면 와당 샵갈래 ok창 하나 있음
				case 0:
				case 1:
					if (PLAYER.bErrorOkBtn) {
						if (lib.nBtnFrame == 0)
							lib.fcPlayEffectSnd(50);
						lib.fcDrawImg(3166, (int) (fLcdWC - 281) + 32, (int) (fLcdHC - 249) + 384, 17);
						lib.nBtnFrame += ope.fcGetnRealFrame();
						if (ope.fcbEndBtnAni()) {
							PLAYER.bErrorOkBtn = false;
							PLAYER.bErrorPopup = false;
							// Only states 0 and 1 reach here. OK sends the player to shop 5 or 6,
							// and cancel just closes the popup.
							switch (PLAYER.nErrorState) {
								case 0:
									ope.fcShopGo(5);
									break;
								case 1:
									ope.fcShopGo(6);
									break;
							}
						}
					} else
						lib.fcDrawImg(3167, (int) (fLcdWC - 281) + 32, (int) (fLcdHC - 249) + 384, 17);
					if (PLAYER.bErrorCancelBtn) {
						if (lib.nBtnFrame == 0)
							lib.fcPlayEffectSnd(50);
						lib.fcDrawImg(3150, (int) (fLcdWC - 281) + 297, (int) (fLcdHC - 249) + 384, 17);
						lib.nBtnFrame += ope.fcGetnRealFrame();
						if (ope.fcbEndBtnAni()) {
							PLAYER.bErrorCancelBtn = false;
							PLAYER.bErrorPopup = false;
						}
					} else
						lib.fcDrawImg(3151, (int) (fLcdWC - 281) + 297, (int) (fLcdHC - 249) + 384, 17);
					break;
///그 외의 경우와 보물 구매 불가는 ok창만 있으며 창닫는걸로 하자
				default:
					// Every other state has only one OK button, centred at popup left + 164, which
					// closes the popup.
					if (PLAYER.bErrorOkBtn) {
						if (lib.nBtnFrame == 0)
							lib.fcPlayEffectSnd(50);
						lib.fcDrawImg(3162, (int) (fLcdWC - 281) + 164, (int) (fLcdHC - 249) + 384, 17);
						lib.nBtnFrame += ope.fcGetnRealFrame();
						if (ope.fcbEndBtnAni()) {
							PLAYER.bErrorOkBtn = false;
							PLAYER.bErrorPopup = false;
						}
					} else
						lib.fcDrawImg(3163, (int) (fLcdWC - 281) + 164, (int) (fLcdHC - 249) + 384, 17);
					break;
			}
		}

		if (PLAYER.bDrawShopTutorial){
			if (PLAYER.bShopTutorialTouchOk){
				switch (PLAYER.nShopTutorialStep){
					case 1:
						lib.fcFillRectImgAlpha(199, 0, 0, (int) fLcdW, (int) fLcdH, 30, 17);
						lib.fcDrawAni(125,1,868, lib.nMainSubFrame,(int)(fLcdW),(int)(fLcdH),false,false);
						lib.fcDrawEffectAniZoom(126, 1,869, lib.nMainSubFrame,(int) fLcdW, 0, 100, 100);
						for(int i=0;i<PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep].length;i++)
						{
							if(PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep][i]!=null)
								lib.fcDrawString(PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep][i], (int)(fLcdW-707), (int)(fLcdH-263) + i*35, 0x000000, 100, 17, 3221+i,false, 33);
						}
						break;
					case 2:
						lib.fcFillRectImgAlpha(199, 0, 0, (int) fLcdW, (int) fLcdH, 30, 17);
						lib.fcDrawEffectAniZoom(126, 2, 869, lib.nMainSubFrame,(int) fLcdWC, (int) fLcdHC, 100, 100);
						break;
					case 4:
						lib.fcFillRectImgAlpha(199, 0, 0, (int) fLcdW, (int) fLcdH, 30, 17);
						lib.fcDrawAni(125,0,868, lib.nMainSubFrame,(int)(fLcdW),0,false,false);
						lib.fcDrawEffectAniZoom(126, 3, 869, lib.nMainSubFrame,(int) fLcdW, 0, 100, 100);
						for(int i=0;i<PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep].length;i++)
						{
							if(PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep][i]!=null)
								lib.fcDrawString(PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep][i], (int)(fLcdW-707), i*35 + 20, 0x000000, 100, 17, 3221+i,false, 33);
						}
						break;
					default:
						break;
				};
			}
			else{
				lib.tNowTime = System.currentTimeMillis();
				// The next tutorial hint appears only after fTutorialReadyTime[step] has passed
				// since tShopTutorialReadyStartTime. Steps 2 and 3 skip the offscreen text draw,
				// and only steps 1, 2 and 4 draw an overlay once touch is allowed.
				if (ope.fcGetlRealTime(lib.tNowTime - PLAYER.tShopTutorialReadyStartTime) >= PLAYER.fTutorialReadyTime[PLAYER.nShopTutorialStep]) {
					if(PLAYER.nShopTutorialStep!=2&&PLAYER.nShopTutorialStep!=3){
						for (int i = 0; i < PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep].length; i++) {
							if (PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep][i] != null)
								lib.fcDrawString(PLAYER.strTutorialReadyScript[PLAYER.nShopTutorialStep][i], -1000, -1000, 0x000000, 100, 17, 3221 + i, true, 33);
						}
					}
					PLAYER.bShopTutorialTouchOk = true;
				}
			}
		}
	}
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////// 보물상자 그리기 끝

}
