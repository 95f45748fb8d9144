package com.teldadex.paladogKAKAO;

public class fcTouch {

	// 터치 변수
	protected int nTouchUpX, nTouchUpY;

	protected fcOglRenderer renderer;

	/**
	 * Handles a tap on one of the five buff-shop buttons. After any of cases 1 to 5 runs, exactly
	 * one of the five selection flags is true. Case 0 clears all of them. Any other nButton value
	 * changes nothing.
	 */
	protected void fcBuffButtonControl(boolean bPlayButtonSnd, int nButton) {

		switch (nButton) {
		case 0: // 다 꺼져.
			// 실제 구매 계산을 위한 변수
			renderer.PLAYER.bBuff1Btn = false;
			renderer.PLAYER.bBuff2Btn = false;
			renderer.PLAYER.bBuff3Btn = false;
			renderer.PLAYER.bRandBuffBtn = false;
			renderer.PLAYER.bTreasureChestBtn = false;
			break;

		// Buttons 1 to 4 are locked while bBuffItemBuyBtn is set. Tapping a button that is already
		// selected does nothing, so there is no repeated sound and no redraw.
		case 1:

			// 가격 보고 있는데 터치되면 안된다.
			if (!renderer.PLAYER.bBuffItemBuyBtn) {

				// 클릭안됬을때만
				if (!renderer.PLAYER.bBuff1Btn) {
					// 아이템 클릭 소리
					if (bPlayButtonSnd)
						renderer.lib.fcPlayEffectSnd(50);

					// 아이템 설명 그리기.
					renderer.fcDrawReadyBuffItemString(true, 0);

					// 버튼이 눌렸어. 버튼 불켜!
					// 실제 구매 계산을 위한 변수
					renderer.PLAYER.bBuff1Btn = true;
					renderer.PLAYER.bBuff2Btn = false;
					renderer.PLAYER.bBuff3Btn = false;
					renderer.PLAYER.bRandBuffBtn = false;
					renderer.PLAYER.bTreasureChestBtn = false;
				}
			}

			break;

		// The description index passed to fcDrawReadyBuffItemString is not the button number.
		// Button 2 passes 2 and button 3 passes 1, so keep this mapping when reordering.
		case 2:

			// 가격 보고 있는데 터치되면 안된다.
			if (!renderer.PLAYER.bBuffItemBuyBtn) {

				// 클릭안됬을때만
				if (!renderer.PLAYER.bBuff2Btn) {
					// 아이템 클릭 소리
					if (bPlayButtonSnd)
						renderer.lib.fcPlayEffectSnd(50);

					// 아이템 설명 그리기.
					renderer.fcDrawReadyBuffItemString(true, 2);

					// 버튼이 눌렸어. 버튼 불켜!
					// 실제 구매 계산을 위한 변수
					renderer.PLAYER.bBuff1Btn = false;
					renderer.PLAYER.bBuff2Btn = true;
					renderer.PLAYER.bBuff3Btn = false;
					renderer.PLAYER.bRandBuffBtn = false;
					renderer.PLAYER.bTreasureChestBtn = false;
				}
			}

			break;

		case 3:

			// 가격 보고 있는데 터치되면 안된다.
			if (!renderer.PLAYER.bBuffItemBuyBtn) {

				// 클릭안됬을때만
				if (!renderer.PLAYER.bBuff3Btn) {
					// 아이템 클릭 소리
					if (bPlayButtonSnd)
						renderer.lib.fcPlayEffectSnd(50);

					// 아이템 설명 그리기.
					renderer.fcDrawReadyBuffItemString(true, 1);

					// 버튼이 눌렸어. 버튼 불켜!
					// 실제 구매 계산을 위한 변수
					renderer.PLAYER.bBuff1Btn = false;
					renderer.PLAYER.bBuff2Btn = false;
					renderer.PLAYER.bBuff3Btn = true;
					renderer.PLAYER.bRandBuffBtn = false;
					renderer.PLAYER.bTreasureChestBtn = false;
				}
			}

			break;

		case 4:

			// 가격 보고 있는데 터치되면 안된다.
			if (!renderer.PLAYER.bBuffItemBuyBtn) {

				// 클릭안됬을때만
				if (!renderer.PLAYER.bRandBuffBtn) {
					// 아이템 클릭 소리
					if (bPlayButtonSnd)
						renderer.lib.fcPlayEffectSnd(50);

					// 아이템 설명 그리기.
					renderer.fcDrawReadyBuffItemString(true, 3);

					// 버튼이 눌렸어. 버튼 불켜!
					// 실제 구매 계산을 위한 변수
					renderer.PLAYER.bBuff1Btn = false;
					renderer.PLAYER.bBuff2Btn = false;
					renderer.PLAYER.bBuff3Btn = false;
					renderer.PLAYER.bRandBuffBtn = true;
					renderer.PLAYER.bTreasureChestBtn = false;
				}
			}

			break;

		// Unlike buttons 1 to 4, the treasure chest is not blocked by bBuffItemBuyBtn. It can be
		// selected even while the price is showing.
		case 5:

			// 약간 다르지.....
			// 클릭안됬을때만
			if (!renderer.PLAYER.bTreasureChestBtn) {
				// 아이템 클릭 소리
				if (bPlayButtonSnd)
					renderer.lib.fcPlayEffectSnd(50);

				// 아이템 설명 그리기.
				renderer.fcDrawReadyBuffItemString(true, 4);

				// 버튼이 눌렸어. 버튼 불켜!
				// 실제 구매 계산을 위한 변수
				renderer.PLAYER.bBuff1Btn = false;
				renderer.PLAYER.bBuff2Btn = false;
				renderer.PLAYER.bBuff3Btn = false;
				renderer.PLAYER.bRandBuffBtn = false;
				renderer.PLAYER.bTreasureChestBtn = true;
			}

			break;

		}
	}

	// 대기실
	protected void fcWaitingRoomTouchUp() {
		// Only sub-state 0 reacts to a touch-up. Every other state ignores it.
		switch (renderer.lib.nMainSubState) {
		// 첫 시작
		case 0:
			switch (renderer.lib.nMainSubScene) {

			case 1:
				if (!renderer.PLAYER.bCardBookUpdateNet) { // 카드북 로딩중
					// 단순 클릭버튼
					if (renderer.LISTMOVEANI.bTouchDown) {
						// Rows are 113 high and start at nListBoxPos + 150, so row 2 begins at
						// nListBoxPos + 376. The main area spans x from fLcdW - 839 with width
						// 687, ending at fLcdW - 152. That is exactly where the 110-wide gift
						// button starts, so the two areas abut without overlapping.
						for (int i = 0; i < renderer.PLAYER.nNowUserLength; i++) {
							// 카드모험하기!!
							if (fcbTouched(
									nTouchUpX,
									nTouchUpY,
									(int) (renderer.fLcdW - 839),
									renderer.LISTMOVEANI.nListBoxPos + (i * 113)
											+ 150, 687, 113)) {
								// The main area is tested before the gift button, and the first
								// row hit ends the scan.
								fcRankingListTouch(i);
								break;
							}
							// 아이템주기!!
							else if (fcbTouched(
									nTouchUpX,
									nTouchUpY,
									(int) (renderer.fLcdW - 152),
									renderer.LISTMOVEANI.nListBoxPos + (i * 113)
											+ 150, 110, 113)) {
								// 친구가 아닐때
								if (!renderer.PLAYER.bWorldRankingList)
									fcRankingListGiftBtnTouch(i);
								// 친구 일때는 더 보기.
								else
									fcRankingListTouch(i);

								break;
							}
						}
					} else {
						// ani가 튕기지 않았을때
						if (!renderer.LISTMOVEANI.bSpringList) {
							// bTouchDown false means the finger dragged the list. A release
							// without a spring-back starts the momentum move. After a spring-back,
							// the spring state is cleared and bListRemove is raised instead.
							renderer.LISTMOVEANI.bListMove = true;
						}
						// ani가 튕겼을때
						else {
							// ani 초기화
							renderer.LISTMOVEANI.bSpringList = false;
							renderer.LISTMOVEANI.bListRemove = true;
						}
					}
				}
				break;

			case 2:
			case 3:
				// 단순 클릭버튼
				if (renderer.LISTMOVEANI.bTouchDown) {
					// This is a 20 x 4 grid of 102 x 102 cells. Cell (i, j) has its left edge at
					// 41 + 120j and its top at nListBoxPos + 115i + 358. The pitch is larger than
					// the cell, so one point can hit at most one cell.
					for (int i = 0; i < 20; i++) {
						int nPosY = renderer.LISTMOVEANI.nListBoxPos
								+ (int) (115 * i) + 348;
						for (int j = 0; j < 4; j++) {
							if (!fcbTouched(nTouchUpX, nTouchUpY, (j * 120)
									+ 41, nPosY + 10, 102, 102))
								continue;
							fcInvenListTouch(i, j);

							// 해당 슬롯스크린아이템칸을 선택했으면 방으로 나간다.
							if (renderer.lib.nMainSubScene == 4) {
								// This check runs after fcInvenListTouch, so it sees whatever
								// scene that call left behind.
								renderer.PLAYER.bTreasureBoxSelectBtn = false;
								renderer.lib.nMainSubScene = 2;
							}
							// This break only leaves the column loop. The remaining rows are still
							// tested, which is harmless because the cells cannot overlap.
							break;
						}
					}
				} else {
					// ani가 튕기지 않았을때
					if (!renderer.LISTMOVEANI.bSpringList) {
						renderer.LISTMOVEANI.bListMove = true;
					}
					// ani가 튕겼을때
					else {
						// ani 초기화
						renderer.LISTMOVEANI.bSpringList = false;
						renderer.LISTMOVEANI.bListRemove = true;
					}
				}
				break;
			case 4:
				// 팝업 있으면 눌림 금지.
				if (!renderer.PLAYER.bTreasureBoxOpen
						&& !renderer.PLAYER.bErrorPopup
						&& !renderer.PLAYER.bTreasureBoxPopup
						&& !renderer.PLAYER.bTreasureBoxPriceOk
						&& !renderer.PLAYER.bTreasureBoxBuyOk) {

					// 단순 클릭버튼
					if (renderer.LISTMOVEANI.bTouchDown) {
						for (int i = 0; i < 20; i++) {
							int nPosY = renderer.LISTMOVEANI.nListBoxPos
									+ (int) (115 * i) + 348;
							for (int j = 0; j < 4; j++) {
								if (!fcbTouched(nTouchUpX, nTouchUpY,
										(j * 120) + 41, nPosY + 10, 102, 102))
									continue;
								fcInvenListTouch(i, j);

								// 해당 슬롯스크린아이템칸을 선택했으면 방으로 나간다.
								if (renderer.lib.nMainSubScene == 4) {
									renderer.PLAYER.bTreasureBoxSelectBtn = false;
									renderer.lib.nMainSubScene = 2;
								}
								break;
							}
						}
					} else {
						// ani가 튕기지 않았을때
						if (!renderer.LISTMOVEANI.bSpringList) {
							renderer.LISTMOVEANI.bListMove = true;
						}
						// ani가 튕겼을때
						else {
							// ani 초기화
							renderer.LISTMOVEANI.bSpringList = false;
							renderer.LISTMOVEANI.bListRemove = true;
						}
					}
				}
				break;
			// 카드 북 스크린
			case 13:
				// 팝업 있으면 눌림 금지.
				if (!renderer.PLAYER.bCardBookPopup
						&& !renderer.PLAYER.bCardBookBuyPopup
						&& !renderer.PLAYER.bCardBookBuyAni
						&& !renderer.PLAYER.bCardBookBuyHackingCheck
						&& !renderer.PLAYER.bCardBookPriceOk
						&& !renderer.PLAYER.bCardBookBuyOk
						&& !renderer.PLAYER.bErrorPopup) {
					// 단순 클릭버튼
					if (renderer.LISTMOVEANI.bTouchDown) {
						// This is a 10 x 5 grid of 224 x 88 buttons. Button (i, j) is at x = 18 +
						// 250j and y = nListBoxPos + 460i + 443.
						for (int i = 0; i < 10; i++) {
							int nPosY = renderer.LISTMOVEANI.nListBoxPos
									+ (int) (460 * i) + 96;
							for (int j = 0; j < 5; j++) {
								if (fcbTouched(nTouchUpX, nTouchUpY, (j * 250)
										+ 18, nPosY + 347, 224, 88)) {
									fcCardBookListTouch(i, j);
									break;
								}
							}
						}
					} else {
						// ani가 튕기지 않았을때
						if (!renderer.LISTMOVEANI.bSpringList) {
							renderer.LISTMOVEANI.bListMove = true;
						}
						// ani가 튕겼을때
						else {
							// ani 초기화
							renderer.LISTMOVEANI.bSpringList = false;
							renderer.LISTMOVEANI.bListRemove = true;
						}
					}
				}

				break;

			// 스테이지 클리어 보상화면
			case 17:
				// 단순 클릭버튼
				if (renderer.LISTMOVEANI.bTouchDown) {
					// These reward screens have no tap targets. A plain tap only ends the touch,
					// and nMoveStartPos = -1 marks that no drag is in progress.
					renderer.LISTMOVEANI.bTouchDown = false;
					renderer.LISTMOVEANI.nMoveStartPos = -1;
				} else {
					// ani가 튕기지 않았을때
					if (!renderer.LISTMOVEANI.bSpringList) {
						renderer.LISTMOVEANI.bListMove = true;
					}
					// ani가 튕겼을때
					else {
						// ani 초기화
						renderer.LISTMOVEANI.bSpringList = false;
						renderer.LISTMOVEANI.bListRemove = true;
					}
				}
				break;

			// 스테이지 클리어 보상화면
			case 20:
				// 단순 클릭버튼
				if (renderer.LISTMOVEANI.bTouchDown) {
					renderer.LISTMOVEANI.bTouchDown = false;
					renderer.LISTMOVEANI.nMoveStartPos = -1;
				} else {
					// ani가 튕기지 않았을때
					if (!renderer.LISTMOVEANI.bSpringList) {
						renderer.LISTMOVEANI.bListMove = true;
					}
					// ani가 튕겼을때
					else {
						// ani 초기화
						renderer.LISTMOVEANI.bSpringList = false;
						renderer.LISTMOVEANI.bListRemove = true;
					}
				}
				break;

			// 친구 초대
			case 24:
				// 팝업 있으면 눌림 금지.
				if (!renderer.PLAYER.bSelectInvitePopup
						&& !renderer.PLAYER.bInviteCheckPopup
						&& !renderer.PLAYER.bInviteCheckAni) {
					// 단순 클릭버튼
					if (renderer.LISTMOVEANI.bTouchDown) {
						// The button x is (fLcdW - nInvitePopupWidth) / 2 + 636, computed in float
						// and then truncated. For example, fLcdW 1280 and width 860 give 846.
						for (int i = 0; i < renderer.PLAYER.nNormalUserNum; i++) {
							if (fcbTouched(
									nTouchUpX,
									nTouchUpY,
									(int) ((renderer.fLcdW - renderer.PLAYER.nInvitePopupWidth) / 2.0f + 35 + 601),
									renderer.LISTMOVEANI.nListBoxPos
											+ (i * 113) + 90, 110, 113)) {
								fcInviteListBtnTouch(i);
								break;
							}
						}
					} else {
						// ani가 튕기지 않았을때
						if (!renderer.LISTMOVEANI.bSpringList) {
							renderer.LISTMOVEANI.bListMove = true;
						}
						// ani가 튕겼을때
						else {
							// ani 초기화
							renderer.LISTMOVEANI.bSpringList = false;
							renderer.LISTMOVEANI.bListRemove = true;
						}
					}
				}
				break;

			// 우편.
			case 25:
				// 팝업 있으면 눌림 금지.
				if (!renderer.MSGDATA.bReDrawScript
						&& !renderer.PLAYER.bNetDeleteMail
						&& !renderer.PLAYER.bNetMailGetHeart
						&& !renderer.PLAYER.bNetMailGetNowHeart
						&& !renderer.PLAYER.bNetGetMail) {
					// 단순 클릭버튼
					if (renderer.LISTMOVEANI.bTouchDown) {
						// This is the same column as the invite list but with a fixed popup width
						// of 860. Only the first nGetMsgNum rows are tested.
						for (int i = 0; i < renderer.PLAYER.nGetMsgNum; i++) {
							if (fcbTouched(
									nTouchUpX,
									nTouchUpY,
									(int) ((renderer.fLcdW - 860) / 2.0f + 35 + 601.0f),
									renderer.LISTMOVEANI.nListBoxPos
											+ (i * 113) + 90, 110, 113)) {
								fcMsgListBtnTouch(i);
								break;
							}
						}
					} else {
						// ani가 튕기지 않았을때
						if (!renderer.LISTMOVEANI.bSpringList) {
							renderer.LISTMOVEANI.bListMove = true;
						}
						// ani가 튕겼을때
						else {
							// ani 초기화
							renderer.LISTMOVEANI.bSpringList = false;
							renderer.LISTMOVEANI.bListRemove = true;
						}
					}
				}
				break;

			// 도감-수집 상황
			case 27:
				// 팝업 있으면 눌림 금지.
				if (!renderer.PLAYER.bSelectInvitePopup
						&& !renderer.PLAYER.bInviteCheckPopup
						&& !renderer.PLAYER.bInviteCheckAni) {
					// 단순 클릭버튼
					if (renderer.LISTMOVEANI.bTouchDown) {
						for (int i = 0; i < renderer.PLAYER.nNormalUserNum; i++) {
							if (fcbTouched(
									nTouchUpX,
									nTouchUpY,
									(int) ((renderer.fLcdW - renderer.PLAYER.nInvitePopupWidth) / 2.0f + 35 + 601),
									renderer.LISTMOVEANI.nListBoxPos
											+ (i * 113) + 90, 110, 113)) {
								fcInviteListBtnTouch(i);
								break;
							}
						}
					} else {
						// ani가 튕기지 않았을때
						if (!renderer.LISTMOVEANI.bSpringList) {
							renderer.LISTMOVEANI.bListMove = true;
						}
						// ani가 튕겼을때
						else {
							// ani 초기화
							renderer.LISTMOVEANI.bSpringList = false;
							renderer.LISTMOVEANI.bListRemove = true;
						}
					}
				}
				break;

			// 도감-미수집 상황
			case 28:
				// 팝업 있으면 눌림 금지.
				if (!renderer.PLAYER.bSelectInvitePopup
						&& !renderer.PLAYER.bInviteCheckPopup
						&& !renderer.PLAYER.bInviteCheckAni) {
					// 단순 클릭버튼
					if (renderer.LISTMOVEANI.bTouchDown) {
						for (int i = 0; i < renderer.PLAYER.nNormalUserNum; i++) {
							if (fcbTouched(
									nTouchUpX,
									nTouchUpY,
									(int) ((renderer.fLcdW - renderer.PLAYER.nInvitePopupWidth) / 2.0f + 35 + 601),
									renderer.LISTMOVEANI.nListBoxPos
											+ (i * 113) + 90, 110, 113)) {
								fcInviteListBtnTouch(i);
								break;
							}
						}
					} else {
						// ani가 튕기지 않았을때
						if (!renderer.LISTMOVEANI.bSpringList) {
							renderer.LISTMOVEANI.bListMove = true;
						}
						// ani가 튕겼을때
						else {
							// ani 초기화
							renderer.LISTMOVEANI.bSpringList = false;
							renderer.LISTMOVEANI.bListRemove = true;
						}
					}
				}
				break;

			// 아이템 도감
			case 32:
				// Input is ignored on the first frame (nMainSubFrame 0) and while the Paladog info
				// view is open.
				if (renderer.lib.nMainSubFrame > 0
						&& !renderer.PLAYER.bItemListPaladogInfor) {
					// 단순 클릭버튼
					if (renderer.LISTMOVEANI.bTouchDown) {
						// There are 66 rows of height 155, 766 wide, starting at x = fLcdW - 818.
						for (int i = 0; i < 66; i++) {
							if (fcbTouched(
									nTouchUpX,
									nTouchUpY,
									(int) (renderer.fLcdW - 860 + 42),
									renderer.LISTMOVEANI.nListBoxPos
											+ (i * 155) + 90, 766, 155)) {
								fcItemListTouch(i);
								break;
							}
						}
					} else {
						// ani가 튕기지 않았을때
						if (!renderer.LISTMOVEANI.bSpringList) {
							renderer.LISTMOVEANI.bListMove = true;
						}
						// ani가 튕겼을때
						else {
							// ani 초기화
							renderer.LISTMOVEANI.bSpringList = false;
							renderer.LISTMOVEANI.bListRemove = true;
						}
					}
				}
				break;

			default:
				break;
			}
			break;
		default:
			break;
		}
	}

}
