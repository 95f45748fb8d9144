package com.teldadex.paladogKAKAO;
import android.opengl.GLSurfaceView;

public class fcOglRenderer implements GLSurfaceView.Renderer{
	protected float fLcdW;
	protected float fLcdH;
    protected float fLcdWC;
    protected float fLcdHC;
	protected boolean bGameMenu;
    protected fcITEMDB ITEMDB;
	protected fcCanvas canvas;
	protected fcLibrary lib;
	protected fcOperation ope;
	protected fcUSERDATA[] APPUSER;
	protected fcPLAYER PLAYER;
	protected fcLISTMOVEANI LISTMOVEANI;

    /*===============================================================================
    응원하기 팝업창
    ===============================================================================*/
    protected void fcDrawSelectBoastPopup() {
        int nBoastMsgNum = 0;
        // 팝업창 배경
        lib.fcFillRectImgAlpha(900, 0, 0, (int) fLcdW, (int) fLcdH, 60, 17);
        lib.fcDrawImg(3188, (int) fLcdWC, (int) fLcdHC, 51);
        lib.fcDrawImg(3189, (int) fLcdWC, (int) fLcdHC, 51);
        lib.fcDrawImg(3190, (int) fLcdWC, (int) fLcdHC, 51);
        lib.fcDrawImg(3181, (int) fLcdWC, (int) fLcdHC, 51);

        // 응원하기
        for (int i = 0; i < PLAYER.strSystemScript[47 + PLAYER.nBoastMsgType * 7].length; i++) {
            if (PLAYER.strSystemScript[47 + PLAYER.nBoastMsgType * 7][i] != null) {
                // (fLcdH - 588) / 2 centres a 588-pixel-tall layout vertically. With fLcdH 720 it
                // adds 66.
                lib.fcDrawString(PLAYER.strSystemScript[47 + PLAYER.nBoastMsgType * 7][i], (int) fLcdWC, 100 + (int) ((fLcdH - 588) / 2) + i * 32,
                        0xdfbc85, 100, 49, 3221 + i, true, 28);
            }
        }
        // << 버튼
        if (PLAYER.bLeftBtn) {
            // nBtnFrame is 0 only on the first frame of a press animation, so the click sound
            // plays once per press.
            if (lib.nBtnFrame == 0) {
                lib.fcPlayEffectSnd(50); // 버튼 소리
            }
            lib.fcDrawImg(3184, (int) fLcdWC, (int) fLcdHC, 51);
            lib.nBtnFrame += ope.fcGetnRealFrame();
            if (ope.fcbEndBtnAni()) {
                PLAYER.bLeftBtn = false;
                PLAYER.nBoastMsgPos--;
                // nBoastMsgPos cycles through 0 to 5, matching the 6 message rows per type.
                if (PLAYER.nBoastMsgPos < 0) {
                    PLAYER.nBoastMsgPos = 5;
                }
            }
        } else {
            lib.fcDrawImg(3185, (int) fLcdWC, (int) fLcdHC, 51);
        }
        // >> 버튼
        if (PLAYER.bRightBtn) {
            if (lib.nBtnFrame == 0) {
                lib.fcPlayEffectSnd(50); // 버튼 소리
            }
            lib.fcDrawImg(3186, (int) fLcdWC, (int) fLcdHC, 51);
            lib.nBtnFrame += ope.fcGetnRealFrame();
            if (ope.fcbEndBtnAni()) {
                PLAYER.bRightBtn = false;
                PLAYER.nBoastMsgPos++;
                if (PLAYER.nBoastMsgPos >= 6) {
                    PLAYER.nBoastMsgPos = 0;
                }
            }
        } else {
            lib.fcDrawImg(3187, (int) fLcdWC, (int) fLcdHC, 51);
        }
        // 문장
        PLAYER.strSendBoastMsg = "";
        // Non-null lines are counted first so the block can be centred. With 3 lines, the first
        // line starts at 336 - 48 = 288 (plus the screen offset).
        for (int i = 0; i < PLAYER.strSystemScript[48 + (PLAYER.nBoastMsgType * 7) + PLAYER.nBoastMsgPos].length; i++) {
            if (PLAYER.strSystemScript[48 + (PLAYER.nBoastMsgType * 7) + PLAYER.nBoastMsgPos][i] != null) {
                nBoastMsgNum++;
            }
        }
        for (int i = 0; i < PLAYER.strSystemScript[48 + (PLAYER.nBoastMsgType * 7) + PLAYER.nBoastMsgPos].length; i++) {
            if (PLAYER.strSystemScript[48 + (PLAYER.nBoastMsgType * 7) + PLAYER.nBoastMsgPos][i] != null) {
                lib.fcDrawString(ope.fcSetBoastScript(PLAYER.strSystemScript[48 + (PLAYER.nBoastMsgType * 7) + PLAYER.nBoastMsgPos][i],
                        PLAYER.nBoastMsgType, PLAYER.nBoastMsgPos, PLAYER.nBoastUser), (int) fLcdWC, 336 - (nBoastMsgNum * 32 / 2) + (int) ((fLcdH - 588) / 2) + i * 32, 0xdfbc85, 100, 49, 3231 + i, true, 28);
                // Each line is followed by a space, so the built message ends with a trailing
                // space.
                PLAYER.strSendBoastMsg += ope.fcSetBoastScript(PLAYER.strSystemScript[48 + (PLAYER.nBoastMsgType * 7) + PLAYER.nBoastMsgPos][i],
                        PLAYER.nBoastMsgType, PLAYER.nBoastMsgPos, PLAYER.nBoastUser) + " ";
            }
        }
        // '응원'버튼
        if (PLAYER.bBoastBtn) {
            if (lib.nBtnFrame == 0) {
                lib.fcPlayEffectSnd(50); // 버튼 소리
            }
            lib.fcDrawImg(3172, (int) fLcdWC, (int) fLcdHC, 51);
            lib.nBtnFrame += ope.fcGetnRealFrame();
            if (ope.fcbEndBtnAni()) {
                PLAYER.bBoastBtn = false;

                // Every query below runs between this start and the stop call after it, whether or
                // not they succeed.
                lib.fcStartNetProcess();
                // 응원하기 Query
                if (lib.fcbNetProcess(14, APPUSER[0].strID + "|" + APPUSER[PLAYER.nBoastUser].strID)) // (ID|유저)
                {
                    // 응원메세지 추가 Query
                    lib.fcbNetProcess(31, APPUSER[0].strID);

                    // GamePoint 업데이트(게임포인트 ID)
                    if (lib.fcbNetProcess(25, APPUSER[0].strID + "|" + 100)) {
                        // 소모아이템추가(기록ID)
                        lib.fcbNetProcess(27, "" + PLAYER.nUseGoldResultOrderID);
                    }

                    PLAYER.bBoastOkPopup = true;
                    canvas.bKakaoSendMsg = true;

                    ope.fcTouchEventControl();
                }
                lib.fcStopNetProcess();
            }
        } else {
            lib.fcDrawImg(3173, (int) fLcdWC, (int) fLcdHC, 51);
        }
        // '취소'버튼
        if (PLAYER.bCancelBtn) {
            if (lib.nBtnFrame == 0) {
                lib.fcPlayEffectSnd(50); // 버튼 소리
            }
            lib.fcDrawImg(3174, (int) fLcdWC, (int) fLcdHC, 51);
            lib.nBtnFrame += ope.fcGetnRealFrame();
            if (ope.fcbEndBtnAni()) {
                PLAYER.bCancelBtn = false;
                PLAYER.bSelectBoastPopup = false;
            }
        } else {
            lib.fcDrawImg(3175, (int) fLcdWC, (int) fLcdHC, 51);
        }

        // 팝업창 확인 후 응원창으로 돌아가기
        if (PLAYER.bBoastOkPopup) {
            lib.fcFillRectImgAlpha(900, 0, 0, (int) fLcdW, (int) fLcdH, 60, 17);
            lib.fcDrawImg(3169, (int) fLcdWC, (int) fLcdHC, 51);
            for (int i = 0; i < PLAYER.strSystemScript[9].length; i++) {
                if (PLAYER.strSystemScript[9][i] != null) {
                    lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[9][i],
                                    APPUSER[PLAYER.nBoastUser].strNickName, ""), (int) fLcdWC, (int) (fLcdHC - 249) + 165 + i * 35, 0xffffff, 100, 49,
                            3211 + i, true, 33);
                }
            }
            // 버튼
            if (PLAYER.bOkBtn) {
                if (lib.nBtnFrame == 0) {
                    lib.fcPlayEffectSnd(50); // 버튼 소리
                }
                lib.fcDrawImg(3162, (int) (fLcdWC - 281) + 164, (int) (fLcdHC - 249) + 384, 17);
                lib.nBtnFrame += ope.fcGetnRealFrame();
                if (ope.fcbEndBtnAni()) {
                    PLAYER.bOkBtn = false;
                    PLAYER.bBoastOkPopup = false;
                    PLAYER.bSelectBoastPopup = false;

                    // For any value other than 1 to 3, the popups close with no state change.
                    switch (lib.nBeforeMainSubScene) {
                        case 1:
                            // 승급
                            if (APPUSER[0].nRank < PLAYER.nBeforeRank) {
                                PLAYER.bGameResultAni = true;
                                ope.fcGoSubState(17, 2);
                                return;
                            }
                            // 레벨업 있으면..
                            if (PLAYER.bLevelUp) {
                                PLAYER.bLevelUp = false;
                                PLAYER.bGameResultAni = true;
                                ope.fcGoSubState(17, 3);
                                return;
                            }

                            ope.fcSetState(16, 20);
                            break;
                        case 2:
                            // 레벨업 있으면..
                            if (PLAYER.bLevelUp) {
                                PLAYER.bLevelUp = false;
                                PLAYER.bGameResultAni = true;
                                ope.fcGoSubState(17, 3);
                                return;
                            }

                            ope.fcSetState(16, 20);
                            break;
                        case 3:
                            ope.fcSetState(16, 20);
                            break;
                    }
                }
            } else {
                lib.fcDrawImg(3163, (int) (fLcdWC - 281) + 164, (int) (fLcdHC - 249) + 384, 17);
            }
        }
    }

	protected void fcDrawListBox(int nScene)
	{
		// 배경
        if(nScene != 3) lib.fcFillRectImgAlpha(900, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
        else {
            if(lib.nMainState != 2) {
                if(bGameMenu) lib.fcFillRectImgAlpha(900, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
                else lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
            }
        }
		lib.fcFillRectImg(2757, (int)((fLcdW - 860f) / 2f), 50, 860, (int)(fLcdH - 100f), 17);	// 리스트 배경
		
		// This must run before the rows are placed, because every row's Y is read from
		// LISTMOVEANI.nListBoxPos.
		ope.fcMoveListMoveAni(0, -PLAYER.nListBoxTotalHeight);	// 친구 리스트 위치 설정
		
		if(nScene != 3) {
			// Index 0 is the player's own entry (its ID is the sender in the queries), so friends
			// start at 1 and take row i - 1. Rows are 113 px apart: i = 1 sits at pos + 90, i = 2
			// at pos + 203.
			for (int i = 1; i < APPUSER.length; i++) {
				// 친구 기록
				int nPosY = LISTMOVEANI.nListBoxPos + ((i - 1) * 113) + 90;
				// Rows outside the visible band are skipped. The nickname pass below still runs
				// for them.
				if (nPosY <= (int) (fLcdH - 139) && nPosY >= -23) {
					lib.fcDrawImg(2759, (int) ((fLcdW - 860f) / 2f + 35), nPosY, 17);
					// 친구이미지
					if (APPUSER[i].bLoadUserImg) lib.fcFillRectImg(i + 3500, (int) ((fLcdW - 860f) / 2f + 78), nPosY + 17, 80, 80, 17);
					// 닉네임
					if (lib.nMainSubFrame > 0)
						lib.fcDrawString(APPUSER[i].strNickName, (int) ((fLcdW - 860f) / 2f + 180), nPosY + 56, 0xffffff, 100, 19, 5050 - i, false, 33);

					// A press acts only on the selected row and only when messages to that friend
					// are not blocked.
					if (PLAYER.bBoastListBtn && (i - 1) == PLAYER.nBoastListBtnSelectPos && (!APPUSER[i].bBlockedMsg && APPUSER[i].nBlockedMsg != 1)) {
						if (lib.nBtnFrame == 0) {
							lib.fcPlayEffectSnd(50); // 버튼 소리
						}
						// 버튼 이미지
						lib.fcDrawImg(2747, (int) ((fLcdW - 860f) / 2f + 35), nPosY, 17);
						lib.nBtnFrame += ope.fcGetnRealFrame();
						if (ope.fcbEndBtnAni()) {
							PLAYER.bBoastListBtn = false;

							// Only the cheer scene reacts to a finished press. Other scenes just
							// end the animation.
							switch (nScene) {
								case 2:
									lib.fcStartNetProcess();
									// 차단친구 query
									if (lib.fcbNetProcess(13, APPUSER[0].strID + "|" + APPUSER[i].strID)) // (ID|유저)
									{
										// A pending send time diverts to the limit popup instead
										// of opening the message selection.
										if (PLAYER.tLimitSendMsgTime <= 0) {
											PLAYER.nBoastUser = i;
											PLAYER.nBoastMsgPos = 0;
											PLAYER.bSelectBoastPopup = true;
										} else {    // 제한시간에 걸림.
											PLAYER.bLimitBoastMsg = true;
										}
									} else {
										// If query 13 fails, the list switches to the shared
										// network error popup with state 32.
										lib.nNetAllErrorState = 32;
										PLAYER.bNetAllErrorPopup = true;
									}
									lib.fcStopNetProcess();
									break;
							}
						}
					} else {
						if (!APPUSER[i].bBlockedMsg && APPUSER[i].nBlockedMsg != 1)
							lib.fcDrawImg(2749, (int) ((fLcdW - 860f) / 2f + 35), nPosY, 17); // 비활성화 버튼
						else {
							lib.fcDrawImg(2748, (int) ((fLcdW - 860f) / 2f + 35), nPosY, 17); // 차단 버튼
							// A press on a blocked row is cleared here, since the press branch
							// above never handles it.
							if (PLAYER.bBoastListBtn && (i - 1) == PLAYER.nBoastListBtnSelectPos) PLAYER.bBoastListBtn = false;
						}
					}
				}
				// On frame 0 every nickname is drawn with the flag set to true, including
				// off-screen rows. Later frames draw only the visible ones, with false, under the
				// same id 5050 - i.
				if (lib.nMainSubFrame == 0)
					lib.fcDrawString(APPUSER[i].strNickName, (int) ((fLcdW - 860f) / 2f + 180), nPosY + 56, 0xffffff, 100, 19, 5050 - i, true, 33);
			}
		}
		else  // 도감
		{
			// There are 22 codex entries, 155 px apart: entries 0 to 8 and 9 to 17 use their own
			// icon ranges in steps of 5 (the second group at alpha 70), and 18 to 21 use single
			// icons.
			for(int i = 0; i < 22; i++)
			{
				int nPosY = LISTMOVEANI.nListBoxPos + (i * 155) + 90;
				// The upper bound is -65 here (the friend list uses -23) because codex rows are
				// taller.
				if (nPosY <= (int) (fLcdH - 139) && nPosY >= -65) {
                    if(i < 9) {
                        lib.fcDrawImgAlpha(2756, (int) ((fLcdW - 860f) / 2f + 42), nPosY, 100, 17);
                        if(lib.nMainState != 16)
                            lib.fcDrawImg(1245 + i * 5, (int) ((fLcdW - 860f) / 2f + 42 + 10 - 32), nPosY + 7 - 150, 17);
                        else lib.fcDrawImg(1245 + i * 5, (int) ((fLcdW - 860f) / 2f + 42 + 10 - 32), nPosY + 7 - 150, 17);
                    }
                    else if(i < 18) {
                        lib.fcDrawImgAlpha(2756, (int) ((fLcdW - 860f) / 2f + 42), nPosY, 70, 17);
                        if(lib.nMainState != 16)
                            lib.fcDrawImg(1200 + (i - 9) * 5, (int) ((fLcdW - 860f) / 2f + 42 + 10 - 32), nPosY + 7 - 150, 17);
                        else lib.fcDrawImg(1200 + (i - 9) * 5, (int) ((fLcdW - 860f) / 2f + 42 + 10 - 32), nPosY + 7 - 150, 17);
                    }
                    else {
                        lib.fcDrawImgAlpha(2756, (int) ((fLcdW - 860f) / 2f + 42), nPosY, 100, 17);
                        if(lib.nMainState != 16) {
                            switch(i) {
                                case 18:
                                    lib.fcDrawImgAlpha(1290, (int) ((fLcdW - 860f) / 2f + 42 + 28), nPosY + 26, 100, 17);
                                    break;
                                case 19:
                                    lib.fcDrawImgAlpha(1291, (int) ((fLcdW - 860f) / 2f + 42 + 28), nPosY + 26, 100, 17);
                                    break;
                                case 20:
                                    lib.fcDrawImgAlpha(1292, (int) ((fLcdW - 860f) / 2f + 42 + 28), nPosY + 26, 100, 17);
                                    break;
                                case 21:
                                    lib.fcDrawImgAlpha(1293, (int) ((fLcdW - 860f) / 2f + 42 + 28), nPosY + 26, 100, 17);
                                    break;
                            }
                        }
                        else {
                            // In main state 16, image 935 is drawn under each of the four special
                            // icons.
                            lib.fcDrawImgAlpha(935, (int) ((fLcdW - 860f) / 2f + 42 + 28), nPosY + 26, 100, 17);
                            switch(i) {
                                case 18:
                                    lib.fcDrawImgAlpha(930, (int) ((fLcdW - 860f) / 2f + 42 + 28), nPosY + 26, 100, 17);
                                    break;
                                case 19:
                                    lib.fcDrawImgAlpha(931, (int) ((fLcdW - 860f) / 2f + 42 + 28), nPosY + 26, 100, 17);
                                    break;
                                case 20:
                                    lib.fcDrawImgAlpha(933, (int) ((fLcdW - 860f) / 2f + 42 + 28), nPosY + 26, 100, 17);
                                    break;
                                case 21:
                                    lib.fcDrawImgAlpha(934, (int) ((fLcdW - 860f) / 2f + 42 + 28), nPosY + 26, 100, 17);
                                    break;
                            }
                        }
                    }

					// 스크립트
                    lib.fcDrawString(ITEMDB.strGuideBookScript[i][0],
                            (int) ((fLcdW - 860f) / 2f + 42 + 160), nPosY + 20,
                            0xdfb427, 100, 17, 5050 - i * 3, false, 28);

                    // 설명 스크립트
                    for(int j = 0; j < ITEMDB.strGuideBookScript[i].length - 1; j++) {
                        if(ITEMDB.strGuideBookScript[i][j + 1] != null)
                            lib.fcDrawString(ITEMDB.strGuideBookScript[i][j + 1],
                                    (int) ((fLcdW - 860f) / 2f + 42 + 160), nPosY + 20 + 32 + j * 32,
                                    0xffffff, 100, 17, 5050 - i * 3 - (j + 1), false, 28);
                    }
				}
				if(lib.nMainSubFrame == 0) {
                    lib.fcDrawString(ITEMDB.strGuideBookScript[i][0],
                            (int) ((fLcdW - 860f) / 2f + 42 + 160), nPosY + 20,
                            0xdfb427, 100, 17, 5050 - i * 3, true, 28);
                    for(int j = 0; j < ITEMDB.strGuideBookScript[i].length - 1; j++) {
                        if(ITEMDB.strGuideBookScript[i][j + 1] != null)
                            lib.fcDrawString(ITEMDB.strGuideBookScript[i][j + 1],
                                    (int) ((fLcdW - 860f) / 2f + 42 + 160), nPosY + 20 + 32 + j * 32,
                                    0xffffff, 100, 17, 5050 - i * 3 - (j + 1), true, 28);
                    }
				}
			}
			// Plays only while nMainSubFrame is still 0, which is the first codex frame.
			if(lib.nMainSubFrame == 0) lib.fcPlayEffectSndGameMenu(114);    // 효과음
		}

		lib.fcDrawImg(2763, (int)fLcdWC, 0, 49);	// 상단 타이틀 영역
		switch(nScene)
		{
    		case 0:		// 친구목록
    			lib.fcDrawImg(2774, (int)fLcdWC, 0, 49);
    			break;
    		case 1:		// 카카오 친구목록
                lib.fcDrawImg(2772, (int)fLcdWC, 0, 49);
    			break;
            case 2:       // 응원하기
                lib.fcDrawImg(2770, (int)fLcdWC, 0, 49);
                break;
    		case 3:		// 스킬도감 타이틀
    			lib.fcDrawImg(2771, (int)fLcdWC, 0, 49);
    			break;
		}
		
		lib.fcDrawImg(2760, (int)fLcdWC, (int)fLcdH, 50);
		switch(nScene)
		{
    		case 0:		// 친구목록 하단
    			lib.fcDrawImg(2769, (int)fLcdWC, (int)fLcdH, 50);
    			break;
    		case 1:		// 카카오 친구목록 하단
                lib.fcDrawImg(2768, (int)fLcdWC, (int)fLcdH, 50);
    			break;
            case 2:       // 응원하기
                lib.fcDrawImg(2758, (int)fLcdWC, (int)fLcdH, 50);
                // The footer text comes from script row 46 for the cheer scene and row 11 for the
                // codex.
                for(int i = 0; i < PLAYER.strSystemScript[46].length; i++) {
                    if(PLAYER.strSystemScript[46][i] != null) {
                        if(lib.nMainSubFrame == 0) lib.fcDrawString(PLAYER.strSystemScript[46][i], (int)((fLcdW - 860f) / 2f) + 326, (int)(fLcdH - 96) + i * 32,
                                0xdfbc85, 100, 49, 3211 + i, true, 28);
                        else
                            lib.fcDrawString(PLAYER.strSystemScript[46][i], (int)((fLcdW - 860f) / 2f) + 326, (int)(fLcdH - 96) + i * 32,
                                    0xdfbc85, 100, 49, 3211 + i, false, 28);
                    }
                }
                break;
    		case 3:		// 스킬도감 하단 여는 이미지
    			lib.fcDrawImg(2767, (int)fLcdWC, (int)fLcdH, 50);
	            for(int i = 0; i < PLAYER.strSystemScript[11].length; i++) {
	                if(PLAYER.strSystemScript[11][i] != null) {
                        if(lib.nMainSubFrame == 0) lib.fcDrawString(PLAYER.strSystemScript[11][i], (int)((fLcdW - 860f) / 2f) + 326, (int)(fLcdH - 92) + i * 32,
                                0xdfbc85, 100, 49, 3211 + i, true, 28);
                        else
                            lib.fcDrawString(PLAYER.strSystemScript[11][i], (int)((fLcdW - 860f) / 2f) + 326, (int)(fLcdH - 92) + i * 32,
                                    0xdfbc85, 100, 49, 3211 + i, false, 28);
	                }
	            }
	            // nMainSubFrame is advanced here only for the codex. Other scenes rely on it being
	            // advanced elsewhere.
	            lib.nMainSubFrame += ope.fcGetnRealFrame();
    			break;
		}
		
		// 좌우 스크롤바
		lib.fcFillRectImg(2761, (int)((fLcdW - 860f) / 2f), 90, 32, (int)(fLcdH - 240), 17);
		lib.fcFillRectImg(2762, (int)((fLcdW - 860f) / 2f + 860), 90, 42, (int)(fLcdH - 240), 33);

        // The scroll bar is drawn with true only for the codex.
        if(nScene != 3) fcDrawBoastListScrollBar(false);
        else fcDrawBoastListScrollBar(true);
	}
}
