package com.teldadex.paladogKAKAO;
import android.opengl.GLSurfaceView;

public class fcOglRenderer implements GLSurfaceView.Renderer {
	protected fcLibrary lib;
	protected fcOperation ope;
	protected fcPLAYER PLAYER;
	
	protected fcUSERDATA[] APPUSER;
	protected fcLISTMOVEANI LISTMOVEANI;
	
	/// 메시지 클래스 ///////////////////////////////
	protected fcMSGDATA MSGDATA;
	
	protected float fLcdW, fLcdH;
	protected float fLcdWC, fLcdHC;
	
	/// 초대인원 SrollBar 그리기
	protected void fcDrawInviteListScrollBar()
	{
		float fShowNum = (int)(fLcdH - 237);
		int nIdx = PLAYER.nNormalUserNum;
		// A zero or negative count is treated as one row so the divisions below never divide by
		// zero.
		if(nIdx <= 0) nIdx = 1;

		// Thumb height is the visible track share of the list height, plus 4, capped at the track.
		// For example, with fLcdH 720, fShowNum is 483. Ten rows give 491 * (483/1130) + 4 ≈ 214.
		// Three rows give ≈ 704, which is capped to 483.
		float fCenterLineH = (fLcdH - 229) * (fShowNum/(nIdx*113)) + 4;
		// Track pixels per list pixel, used to move the thumb. For example, 483 / 10 / 113 ≈
		// 0.427.
		float fDis = fShowNum/nIdx/113;
		if(fCenterLineH >= fShowNum) fCenterLineH = fShowNum;
		// The list position goes negative as the list scrolls up, so it is negated and clamped to
		// 0 to total height before scaling.
		float fCnt = -LISTMOVEANI.nListBoxPos;
		if(fCnt <= 0) fCnt = 0.0f;
		else if(fCnt >= PLAYER.nInviteListTotalHeight) fCnt = PLAYER.nInviteListTotalHeight;
		fCnt = fCnt*fDis;
		
		// The track x follows the invite popup width, not the fixed 860 of the message box.
		lib.fcDrawImg(2766, (int)(860 + ((fLcdW - PLAYER.nInvitePopupWidth) / 2) - 29), (int)(10 + 70 + fCnt), 17);
		lib.fcFillRectImg(2765, (int)(860 + ((fLcdW - PLAYER.nInvitePopupWidth) / 2) - 29), (int)(18 + 70 + fCnt), 17, (int)fCenterLineH, 17);
		lib.fcDrawImg(2764, (int)(860 + ((fLcdW - PLAYER.nInvitePopupWidth) / 2) - 29), (int)(18 + 70 + fCnt + (fCenterLineH - 2)), 17);
	}
	
	/// 메시지 화면 그리기
	protected void fcDrawMsg()
	{
		/// 백판
		lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
		lib.fcFillRectImg(2757, (int)((fLcdW - 860) / 2), 50, 860, (int)(fLcdH - 100), 17);
		
		/// 출력할 메시지
		ope.fcMoveListMoveAni(0, -PLAYER.nMsgListTotalHeight);
		int nBoxStartY;
		for(int i = 0;i < PLAYER.nGetMsgNum;i ++)
		{
			// Each row is 113 px tall, starting at 90 and shifted by the scroll position.
			nBoxStartY = 90 + i*113 + LISTMOVEANI.nListBoxPos;
			/// 보이는 화면에만 draw
			if(nBoxStartY <= (int)(fLcdH - 139) && nBoxStartY >= -23) {
				/// 메뉴박스 그리기
				lib.fcDrawImg(2759, (int)(((fLcdW - 860) / 2) + 35), nBoxStartY, 17);
				
				/// 유저 썸네일
				if(MSGDATA.nUserPos[i] > -1 && APPUSER[MSGDATA.nUserPos[i]].bLoadUserImg) {
					// The thumbnail image id is the user position offset by 3500.
					lib.fcFillRectImg(MSGDATA.nUserPos[i] + 3500, (int)(((fLcdW - 860) / 2) + 78), nBoxStartY + 17, 80, 80, 17);
				}
				
				/// 스크립트
				if(!MSGDATA.bReDrawScript) {
					// A negative user position means no matching user; script 87 text is used in
					// place of a nickname.
					if(MSGDATA.nUserPos[i] > -1) {
						for(int j = 0;j < PLAYER.strSystemScript[22].length;j ++) {
							if(PLAYER.strSystemScript[22][j] != null) {
								lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[22][j], APPUSER[MSGDATA.nUserPos[i]].strNickName, ""), (int)(((fLcdW - 860) / 2) + 180), nBoxStartY + 56 - 16 + j*32, 0xFFFFFF, 100, 0x13, 5050 - i*2 - j, false, 28);
							}
						}
					} else {
						for(int j = 0;j < PLAYER.strSystemScript[22].length;j ++) {
							if(PLAYER.strSystemScript[22][j] != null) {
								lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[22][j], PLAYER.strSystemScript[87][0], ""), (int)(((fLcdW - 860) / 2) + 180), nBoxStartY + 56 - 16 + j*32, 0xFFFFFF, 100, 0x13, 5050 - i*2 - j, false, 28);
							}
						}
					}
				}
				
				/// 버튼 [받기]
				if(PLAYER.bBoastListBtn && i == PLAYER.nBoastListBtnSelectPos) {
					// The sound plays only on the first frame of the press animation, before
					// nBtnFrame advances.
					if(lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50); /// 버튼누른 효과1
					lib.fcDrawImg(2744, (int)(((fLcdW - 860) / 2) + 35), nBoxStartY, 17);
				
					lib.nBtnFrame += ope.fcGetnRealFrame(); /// 누른 버튼표시
					if(ope.fcbEndBtnAni()) {
						PLAYER.bBoastListBtn = false;
						PLAYER.bNetDeleteMail = false;
						PLAYER.bNetMailGetHeart = false;
						PLAYER.bNetMailGetNowHeart = false;
						PLAYER.bNetGetMail = false;
						
						PLAYER.nNetMailGetHeartAllPos = 0;
						PLAYER.nNetMailGetHeartNum = 1;
						PLAYER.bNetGetAllMail = false;
						
						lib.fcStartNetProcess();
						
						/// 메일 삭제 -> 하트 받기 -> 현재 하트 확인 -> 메일 목록 받기, 실패한 단계부터 다시 시도
						if(lib.fcbNetProcess(21, APPUSER[0].strID+"|"+MSGDATA.strUserID[i])) {
							// A single message claims one heart, from nNetMailGetHeartNum set to 1
							// above.
							if(lib.fcbNetProcess(12, APPUSER[0].strID+"|"+PLAYER.nNetMailGetHeartNum)) {
								if(lib.fcbNetProcess(11, APPUSER[0].strID)) {
									if(lib.fcbNetProcess(20, APPUSER[0].strID)) {							
									} else {
										PLAYER.bNetGetMail = true;
										
										lib.nNetAllErrorState = 32;
										PLAYER.bNetAllErrorPopup = true;
									}
								} else {
									PLAYER.bNetMailGetNowHeart = true;
									
									lib.nNetAllErrorState = 32;
									PLAYER.bNetAllErrorPopup = true;
								}
							} else {
								PLAYER.bNetMailGetHeart = true;
								
								lib.nNetAllErrorState = 32;
								PLAYER.bNetAllErrorPopup = true;
							}
						} else {
							lib.nNetAllErrorState = 32;
							PLAYER.bNetAllErrorPopup = true;
						}
						
						lib.fcStopNetProcess();
					}
				} else {
					lib.fcDrawImg(2745, (int)(((fLcdW - 860) / 2) + 35), nBoxStartY, 17);
				}
			}
			
			/// 중간부터 보일 경우 처리
			if(i < PLAYER.nGetMsgNum && MSGDATA.bReDrawScript) {
				if(MSGDATA.nUserPos[i] > -1) {
					for(int j = 0;j < PLAYER.strSystemScript[22].length;j ++) {
						if(PLAYER.strSystemScript[22][j] != null)
						{
							lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[22][j], APPUSER[MSGDATA.nUserPos[i]].strNickName, ""), (int)(((fLcdW - 860) / 2) + 180), nBoxStartY + 56 - 16 + j*32, 0xFFFFFF, 100, 0x13, 5050 - i*2 - j, true, 28);
						}
					}
				} else {
					for(int j = 0;j < PLAYER.strSystemScript[22].length;j ++) {
						if(PLAYER.strSystemScript[22][j] != null)
						{
							lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[22][j], PLAYER.strSystemScript[87][0], ""), (int)(((fLcdW - 860) / 2) + 180), nBoxStartY + 56 - 16 + j*32, 0xFFFFFF, 100, 0x13, 5050 - i*2 - j, true, 28);
						}
					}
				}
			}
		}
		// Cleared after the loop, so the full rewrite of every row's text happens only in the
		// frame the flag is set.
		if(MSGDATA.bReDrawScript) MSGDATA.bReDrawScript = false;
		
		lib.fcDrawImg(2763, (int)fLcdWC, 0, 49);
		lib.fcDrawImg(2774, (int)fLcdWC, 0, 49);
		lib.fcDrawImg(2760, (int)fLcdWC, (int)fLcdH, 50);
		lib.fcDrawImg(2769, (int)fLcdWC, (int)fLcdH, 50);
		
		/// 스크립트
		for(int i = 0;i < PLAYER.strSystemScript[23].length;i ++) {
			if(PLAYER.strSystemScript[23][i] != null)
			{
				// The last argument is true only on frame 0 of the sub-scene.
				if(lib.nMainSubFrame == 0) lib.fcDrawString(PLAYER.strSystemScript[23][i], ((int)((fLcdW - 860) / 2)) + 190, (int)((fLcdH) - 92) + i*32, 0xDFBC85, 100, 0x31, 3211 + i, true, 28);
				else lib.fcDrawString(PLAYER.strSystemScript[23][i], ((int)((fLcdW - 860) / 2)) + 190, (int)((fLcdH) - 92) + i*32, 0xDFBC85, 100, 0x31, 3211 + i, false, 28);
			}
		}
		
		/// 스트로크
		lib.fcFillRectImg(2761, (int)((fLcdW - 860) / 2), 90, 32, (int)(fLcdH - 240), 17);
		lib.fcFillRectImg(2762, (int)(((fLcdW - 860) / 2) + 860), 90, 42, (int)(fLcdH - 240), 33);
		
		/// 스크롤 바
		fcDrawMsgListScrollBar();
		
		/// 하단 버튼
		/// 돌아가기
		if(PLAYER.bCancelBtn) {
			if(lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50); /// 버튼누른 효과1
			lib.fcDrawImg(2750, (int)fLcdWC, (int)(fLcdH), 50);
			
			lib.nBtnFrame += ope.fcGetnRealFrame(); /// 누른 버튼표시
			if(ope.fcbEndBtnAni()) {
				PLAYER.bCancelBtn = false;
				ope.fcInitListMoveAni(false);
				// Restores the ranking list's scroll position before going back to sub-scene 1.
				LISTMOVEANI.nListBoxPos = PLAYER.nRankingListBoxPos;
				lib.nMainSubScene = 1;
			}
		} else {
			lib.fcDrawImg(2751, (int)fLcdWC, (int)(fLcdH), 50);
		}
		
		/// 모두받기
		if(PLAYER.bGetAllMsgBtn) {
			if(lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50); /// 버튼누른 효과1
			lib.fcDrawImg(2742, (int)fLcdWC, (int)(fLcdH), 50);
			
			lib.nBtnFrame += ope.fcGetnRealFrame(); /// 누른 버튼표시
			if(ope.fcbEndBtnAni()) {
				PLAYER.bGetAllMsgBtn = false;
				// The count is kept before the network calls so the popup can show how many were
				// received.
				PLAYER.nAllGetMsg = PLAYER.nGetMsgNum;
				PLAYER.bNetDeleteMail = false;
				PLAYER.bNetMailGetHeart = false;
				PLAYER.bNetMailGetNowHeart = false;
				PLAYER.bNetGetMail = false;
				
				PLAYER.nNetMailGetHeartAllPos = 0;
				PLAYER.nNetMailGetHeartNum = PLAYER.nAllGetMsg;
				PLAYER.bNetGetAllMail = true;
				
				/// 모두받기 처리
				lib.fcStartNetProcess();
				
				// Messages are deleted one by one. A failure after at least one delete saves its
				// index to resume from. A failure at index 0 leaves nothing to resume.
				for(int i = 0;i < PLAYER.nGetMsgNum;i ++) {
					if(lib.fcbNetProcess(21, APPUSER[0].strID+"|"+MSGDATA.strUserID[i])) {
						// Only sets the next step's flag; the heart request runs in a later frame
						// through the chain below.
						PLAYER.bNetMailGetHeart = true;
					} else {
						if(i > 0) {
							PLAYER.bNetDeleteMail = true;
							PLAYER.nNetMailGetHeartAllPos = i;
						}
						
						lib.nNetAllErrorState = 32;
						PLAYER.bNetAllErrorPopup = true;
						break;
					}
				}
				
				lib.fcStopNetProcess();
			}
		} else {
			if(PLAYER.nGetMsgNum > 0) {
				lib.fcDrawImg(2743, (int)fLcdWC, (int)(fLcdH), 50);
			} else {
				lib.fcDrawImg(2741, (int)fLcdWC, (int)(fLcdH), 50);
			}
		}
		
		/// 모두받기했을 때 팝업
		if(PLAYER.bAllMsgOkPopup) {
			lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
			
			lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 51);
			for(int i = 0;i < PLAYER.strSystemScript[24].length;i ++) {
				if(PLAYER.strSystemScript[24][i] != null)
				{
					lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[24][i], PLAYER.nAllGetMsg+"", ""), (int)fLcdWC, (int)(fLcdHC - 249) + 150 + i*35, 0xFFFFFF, 100, 0x31, 3241 + i, true, 33);
				}
			}
			if(PLAYER.bAllMsgOkBtn) {
				if(lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50); /// 버튼누른 효과1
				lib.fcDrawImg(3162, (int)(fLcdWC - 281) + 164, (int)(fLcdHC - 249) + 384, 17);
				
				lib.nBtnFrame += ope.fcGetnRealFrame(); /// 누른 버튼표시
				if(ope.fcbEndBtnAni()) {
					PLAYER.bAllMsgOkBtn = false;
					
					PLAYER.bAllMsgOkPopup = false;
				}
			} else {
				lib.fcDrawImg(3163, (int)(fLcdWC - 281) + 164, (int)(fLcdHC - 249) + 384, 17);
			}
		}
		
		/// 모두받기 처리
		if(PLAYER.bNetDeleteMail) {
			// Every resume step waits while the error popup is up. Because of the else-if chain,
			// at most one step runs per frame.
			if(!PLAYER.bNetAllErrorPopup) {
				boolean bAllOk = true;
				// Restarts at the message that failed, not at the start, so deleted mail is not
				// sent again.
				for(int i = PLAYER.nNetMailGetHeartAllPos;i < PLAYER.nGetMsgNum;i ++) {
					if(lib.fcbNetProcess(21, APPUSER[0].strID+"|"+MSGDATA.strUserID[i])) {
					} else {
						bAllOk = false;
						
						PLAYER.nNetMailGetHeartAllPos = i;
						
						lib.nNetAllErrorState = 32;
						PLAYER.bNetAllErrorPopup = true;
						break;
					}
				}
				if(bAllOk) {
					PLAYER.bNetDeleteMail = false;
					PLAYER.bNetMailGetHeart = true;
				}
			}
		} else if(PLAYER.bNetMailGetHeart) {
			if(!PLAYER.bNetAllErrorPopup) {
				lib.fcStartNetProcess();
				
				if(lib.fcbNetProcess(12, APPUSER[0].strID+"|"+PLAYER.nNetMailGetHeartNum)) {
					PLAYER.bNetMailGetHeart = false;
					PLAYER.bNetMailGetNowHeart = true;
				} else {
					lib.nNetAllErrorState = 32;
					PLAYER.bNetAllErrorPopup = true;
				}
				
				lib.fcStopNetProcess();
			}
		} else if(PLAYER.bNetMailGetNowHeart) {
			if(!PLAYER.bNetAllErrorPopup) {
				lib.fcStartNetProcess();
				
				if(lib.fcbNetProcess(11, APPUSER[0].strID)) {
					PLAYER.bNetMailGetNowHeart = false;
					PLAYER.bNetGetMail = true;
				} else {
					lib.nNetAllErrorState = 32;
					PLAYER.bNetAllErrorPopup = true;
				}
				
				lib.fcStopNetProcess();
			}
		} else if(PLAYER.bNetGetMail) {
			if(!PLAYER.bNetAllErrorPopup) {
				lib.fcStartNetProcess();
				
				if(lib.fcbNetProcess(20, APPUSER[0].strID)) {
					PLAYER.bNetGetMail = false;
					
					// Only the receive-all path ends with the completion popup; a single receive
					// just refreshes the list.
					if(PLAYER.bNetGetAllMail) {
						PLAYER.bNetGetAllMail = false;
						
						/// 모두받기 완료 팝업 출력
						PLAYER.bAllMsgOkPopup = true;
					}
				} else {
					lib.nNetAllErrorState = 32;
					PLAYER.bNetAllErrorPopup = true;
				}
				
				lib.fcStopNetProcess();
			}
		}
	}
	
	/// 메시지 SrollBar 그리기
	protected void fcDrawMsgListScrollBar()
	{
		// Same as the invite scroll bar, but driven by the message count and the fixed 860 box
		// width.
		float fShowNum = (int)(fLcdH - 237);
		int nIdx = PLAYER.nGetMsgNum;
		if(nIdx <= 0) nIdx = 1;

		float fCenterLineH = (fLcdH - 229) * (fShowNum/(nIdx*113)) + 4;
		float fDis = fShowNum/nIdx/113;
		if(fCenterLineH >= fShowNum) fCenterLineH = fShowNum;
		float fCnt = -LISTMOVEANI.nListBoxPos;
		if(fCnt <= 0) fCnt = 0.0f;
		else if(fCnt >= PLAYER.nMsgListTotalHeight) fCnt = PLAYER.nMsgListTotalHeight;
		fCnt = fCnt*fDis;
		
		lib.fcDrawImg(2766, (int)(860 + ((fLcdW - 860) / 2) - 29), (int)(10 + 70 + fCnt), 17);
		lib.fcFillRectImg(2765, (int)(860 + ((fLcdW - 860) / 2) - 29), (int)(18 + 70 + fCnt), 17, (int)fCenterLineH, 17);
		lib.fcDrawImg(2764, (int)(860 + ((fLcdW - 860) / 2) - 29), (int)(18 + 70 + fCnt + (fCenterLineH - 2)), 17);
	}
}
