package com.teldadex.paladogKAKAO;

import android.opengl.GLSurfaceView;

public class fcOglRenderer implements GLSurfaceView.Renderer {

	protected fcCanvas canvas;
	protected fcLibrary lib;
	protected fcOperation ope;
	protected fcPLAYER PLAYER;
	protected fcTouch touch;
	protected fcLISTMOVEANI LISTMOVEANI;
	protected fcUSERDATA[] APPUSER;
	protected fcUSERDATA[] NORMALUSER;
	
	protected float fLcdW, fLcdH, fLcdWC, fLcdHC;
	
	/*
	 * <초대 팝업 그리기 함수>
	 * 
	 * 친구초대 팝업창을 그리고 카카오톡 친구초대 기능으로 연결해주는 함수.
	 * 
	 * LISTMOVEANI.nListBoxPos 리스트 위치, 화면에 보이지 않는 부분은 그리지 않는다.
	 */
	protected void fcDrawInvite() {
		int i;

		// Two mutually exclusive modes: the invite list with its popups, or the invite message
		// selection once a row's send button finishes its press. Cancel or a closed result popup
		// clears bSelectInvitePopup and returns to the list.
		if (!PLAYER.bSelectInvitePopup) {

			PLAYER.nInvitePopupWidth = 860 ;

			if (lib.nTotalInviteNum < 30 || PLAYER.bInviteCheckAni) PLAYER.nInvitePopupWidth += 409;
			
			lib.fcFillRectImgAlpha(0xC7, 0, 0, (int)fLcdW,
					(int)fLcdH, 0x3C, 17); // 어둡게

			lib.fcFillRectImg(2757, (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F),
					50, 860, (int) (fLcdH - 100.0F),
					17); // 배경창

			// The list is scrolled within 0 and the negative total list height before any row
			// position is computed from nListBoxPos.
			ope.fcMoveListMoveAni(0, -PLAYER.nInviteListTotalHeight); // 리스트 스크롤 애니메이션

			for (i = 0; i < PLAYER.nNormalUserNum; i++) {
				// Each row is 113 high and starts 90 below the scrolled list top. For example,
				// with nListBoxPos 0, row 2 sits at 90 + 226 = 316. Only rows between -23 and
				// fLcdH - 139 are drawn.
				int nPosY = LISTMOVEANI.nListBoxPos + 90 + 113 * i;

				if (nPosY <= (int) (fLcdH - 139.0F)
						&& nPosY >= -23) {

					lib.fcDrawImg(2759, (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F + 35.0F),
							nPosY, 17); // 리스트 배경
					// Each user's icon uses image id 4000 + i, so it follows the row index.
					if (NORMALUSER[i].bLoadUserImg)
						lib.fcFillRectImg(4000 + (i), (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F + 78.0F),
										nPosY + 17, 80, 80, 17); // 유저 아이콘
					if(lib.nMainSubFrame > 0) lib.fcDrawString(NORMALUSER[i].strNickName, (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F + 180.0F)
							, nPosY+56,  0xFFFFFF, 100, 19, 5050-i, false, 33); // 유저 닉네임			 
					// 카카오톡 초대보내기 버튼 상태 그리기
					if (NORMALUSER[i].tLimitSendHeartTime > 0) {
						lib.fcDrawImg(2752, (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F + 35.0F),
								nPosY, 17); // 보내기 성공 버튼
						if (PLAYER.bBoastListBtn && i == PLAYER.nBoastListBtnSelectPos) {
							PLAYER.bBoastListBtn = false;
						}
					} else {
						if (PLAYER.bBoastListBtn && i == PLAYER.nBoastListBtnSelectPos && !NORMALUSER[i].bBlockedMsg) {
							// The sound plays only on the first frame of the press, while
							// nBtnFrame is still 0. Every button in this method follows this
							// pattern.
							if (lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50);
						
							lib.fcDrawImg(2753, (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F + 35.0F),
									nPosY, 17); // 보내기 버튼 눌린 상태

							lib.nBtnFrame += ope.fcGetnRealFrame();
							if (ope.fcbEndBtnAni()) {
								PLAYER.bBoastListBtn = false;

								// Below the daily limit, the message selection opens on message 0.
								// Otherwise only the limit popup opens.
								if(PLAYER.nLimitOneDayInviteNum < lib.nMaxDayInviteNum){
									PLAYER.nInviteUser = i;
									PLAYER.nInviteMsgPos = 0;
									PLAYER.bSelectInvitePopup = true;
								}else{ // 하루 친구초대 한도를 넘었다면
									PLAYER.bLimitInvitePopup = true;
								}
							}
						} else {
							if (NORMALUSER[i].bBlockedMsg) {
								lib.fcDrawImg(2754, (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F + 35.0F),
										nPosY, 17); // 메시지 수신 차단 상태
								if (PLAYER.bBoastListBtn && i == PLAYER.nBoastListBtnSelectPos) {
									PLAYER.bBoastListBtn = false;
								}
							} else {
								lib.fcDrawImg(2755, (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F + 35.0F),
										nPosY, 17); // 보내기 버튼
							}
						}
					}
				}

				// 최초 한번만 그려야 하는 애들
				if(lib.nMainSubFrame == 0)
					lib.fcDrawString(NORMALUSER[i].strNickName, (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F + 180.0F)
							, nPosY+56,  0xFFFFFF, 100, 19, 5050-i, true, 33); // 유저 닉네임			 

			}

			// 사이드 장식 그리기
			lib.fcDrawImg(2763, (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F), 0, 17); 
			lib.fcDrawImg(2772, (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F), 0, 17); 

			// 사이드 장식
			lib.fcDrawImg(2760, (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F),
					(int) fLcdH, 18);
			
			lib.fcDrawImg(2768, (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F), (int)fLcdH, 18); 

			// 스크립트 그리기
			for (i = 0; i < PLAYER.strSystemScript[12].length; i++)
				if (PLAYER.strSystemScript[12][i] != null)
					if(lib.nMainSubFrame == 0)				
						lib.fcDrawString(PLAYER.strSystemScript[12][i], (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F) + 326,
								(int) (fLcdH - 96.0F) + i * 32, 0xDFBC85, 100, 49, 
								3211 + i, true, 28); // 타이틀 스크립트
					else
						lib.fcDrawString(PLAYER.strSystemScript[12][i], (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F) + 326,
								(int) (fLcdH - 96.0F) + i * 32,0xDFBC85, 100, 49, 
								3211 + i, false, 28); // 타이틀 스크립트
				

			// 리스트 박스 테두리 /// 스크롤 바 /// 스크롤 바 버튼 /// 닫기 버튼
			 lib.fcFillRectImg(2761, (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F),
			 90, 32, (int) (fLcdH - 240.0F), 17);
			 lib.fcFillRectImg(2762, (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F + 860.0F),
			 90, 42, (int) (fLcdH - 240.0F), 33);
			
			// Drawn after the list borders so the scroll bar sits on top of them.
			fcDrawInviteListScrollBar(); // 스크롤 바 버튼 움직이기

			if (PLAYER.bInviteCancelBtn) {
				if (lib.nBtnFrame == 0)
					lib.fcPlayEffectSnd(50); 
				lib.fcDrawImg(2750, (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F) + 278,
						(int) fLcdH, 18); // 닫기 버튼 눌린 상태

				lib.nBtnFrame += ope.fcGetnRealFrame();

				if (ope.fcbEndBtnAni()) {
					PLAYER.bInviteCancelBtn = false;

					// Closing returns to the list the popup came from and restores that list's
					// scroll position. Only scene 24 changes nMainSubScene, to 1. Any other scene
					// only clears the button flag.
					switch (lib.nMainSubScene) {
					case 24:
						ope.fcInitListMoveAni(false);
						LISTMOVEANI.nListBoxPos = PLAYER.nRankingListBoxPos;
						lib.nMainSubScene = 1;
						break;

					case 27:
						ope.fcInitListMoveAni(false);
						LISTMOVEANI.nListBoxPos = PLAYER.nInvenListBoxPos;
						touch.fcBuffButtonControl(false, 1);
						ope.fcShopReturnBeforeState();
						break;
						
					case 28:
						ope.fcInitListMoveAni(false);
						LISTMOVEANI.nListBoxPos = PLAYER.nCardBookListBoxPos;
						ope.fcShopReturnBeforeState();
						break;

					default:
						break;
					}
				}
			} else
				lib.fcDrawImg(2751, (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F) + 278,
						(int) fLcdH, 18); // 닫기 버튼

			if (lib.nTotalInviteNum < 30 || PLAYER.bInviteCheckAni) {
				lib.fcDrawImg(860, (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F) + 860,
						(int) fLcdHC, 19);

				lib.fcDrawImg(862, (int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F) + 860,
						(int) fLcdHC, 19);

				// The check animation runs 60 frames, then opens the check popup and resets
				// nUiAniFrame, so the popup's 130-frame animation starts from 0.
				if(PLAYER.bInviteCheckAni){ // 하트 체크 에니메이션
					lib.fcDrawAni(113, PLAYER.nInviteCheckKind * 2 + 1 , 
							863, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC,
							false, false); // 하트 체크 애니메이션

					if (lib.nUiAniFrame == 0) lib.fcPlayEffectSnd(100);

					lib.nUiAniFrame += ope.fcGetnRealFrame();

					// 애니메이션 종료 확인
					if (lib.nUiAniFrame >= 60) {
						PLAYER.bInviteCheckAni = false;
						lib.nUiAniFrame = 0;
						PLAYER.bInviteCheckPopup = true;
					}
					
				}else{
					// Picks an animation variant by invite count: 5 to 8 uses 0, 10 to 18 uses 2,
					// and 20 or more uses 4.
					if(lib.nTotalInviteNum >= 5 && lib.nTotalInviteNum < 9)
						lib.fcDrawAni(113, 0 , 863, lib.nMainSubFrame,
								(int)fLcdWC, (int)fLcdHC,
								false, false); // 일정수준 넘었을때의 에니메이션
					else if(lib.nTotalInviteNum >= 10 && lib.nTotalInviteNum < 19)
						lib.fcDrawAni(113, 2 , 863, lib.nMainSubFrame,
								(int)fLcdWC, (int)fLcdHC,
								false, false); // 일정수준 넘었을때의 에니메이션
					else if(lib.nTotalInviteNum >= 20)
						lib.fcDrawAni(113, 4 , 863, lib.nMainSubFrame,
								(int)fLcdWC, (int)fLcdHC,
								false, false); // 일정수준 넘었을때의 에니메이션
				}
				
				
				for (i = 0; i < PLAYER.strSystemScript[13].length; i++)
					if (PLAYER.strSystemScript[13][i] != null)
						if(lib.nMainSubFrame == 0)
							lib.fcDrawString(PLAYER.strSystemScript[13][i], 
									(int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F) + 860 + 204,
									(int) (fLcdHC - 342.0F) + 135 + i * 32, 
									0x383838 , 100, 49, i + 3221, true, 28); // 상단에 남은 하트 설명 스크립트
						else
							lib.fcDrawString(PLAYER.strSystemScript[13][i], 
									(int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F) + 860 + 204,
									(int) (fLcdHC - 342.0F) + 135 + i * 32, 
									0x383838,  100, 49, i + 3221, false, 28); // 상단에 남은 하트 설명 스크립트				

				for (i = 0; i < PLAYER.strSystemScript[14].length; i++)
					if (PLAYER.strSystemScript[14][i] != null)
						if(lib.nMainSubFrame == 0)
							lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[14][i],
											"" + lib.nTotalInviteNum, ""),
											(int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F) + 860 + 204,
											(int) (fLcdHC + 342.0F) - 70 + i * 32, 
											0x383838 , 100, 49, i + 3231, true, 28); // 하단의 남은 초대 하트수 스크립트
						// bReDrawInviteText 초대팝업 화면을 다시 그리기 위한 변수
						else if(PLAYER.bReDrawInviteText) {
							lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[14][i],
									"" + lib.nTotalInviteNum, ""),
									(int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F) + 860 + 204,
									(int) (fLcdHC + 342.0F) - 70 + i * 32, 
									0x383838 , 100, 49, i + 3231, true, 28); // 하단의 남은 초대 하트수 스크립트				
							PLAYER.bReDrawInviteText = false;
						}else{
							lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[14][i],
									"" + lib.nTotalInviteNum, ""),
									(int) ((fLcdW - PLAYER.nInvitePopupWidth) / 2.0F) + 860 + 204,
									(int) (fLcdHC + 342.0F) - 70 + i * 32, 
									0x383838, 100, 49, i + 3231, false, 28); // 하단의 남은 초대 하트수 스크립트				
						}
			}

			// 초대받음 여부 확인
			if (PLAYER.bInviteCheckPopup) {
				lib.fcFillRectImgAlpha(0xC7, 0, 0, (int)fLcdW,
						(int)fLcdH, 0x3C, 17); // 어둡게					
				lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 51); // 메시지창		

				for (i = 0; i < PLAYER.strSystemScript[84].length; i++)
					if (PLAYER.strSystemScript[84][i] != null)
						lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[84][i],
										"" + lib.nTotalInviteNum,
										"" + PLAYER.nInviteGem[PLAYER.nInviteCheckKind]),
										(int)fLcdWC, (int)(fLcdHC - 249.0F) + 115 + i * 35, 
										0xFFFFFF , 100, 49, i + 3241, true, 33); // 스크립트

				// 친구초대 성공 메시지창 확인 버튼
				if (PLAYER.bOkBtn) {
					if (lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50);

					lib.fcDrawImg(3162, (int)(fLcdWC - 281.0F) + 164,
							(int)(fLcdHC - 249.0F) + 384,
							17); // 확인버튼 눌린 상태

					lib.nBtnFrame += ope.fcGetnRealFrame();

					if (ope.fcbEndBtnAni()) {
						PLAYER.bOkBtn = false;
						PLAYER.bInviteCheckPopup = false;
						lib.nUiAniFrame = 0;
					}

				} else {
					lib.fcDrawImg(3163, (int)(fLcdWC - 281.0F) + 164,
							(int)(fLcdHC - 249.0F) + 384,
							17); // 확인버튼
				}
				
				if(lib.nUiAniFrame < 130){
					lib.fcDrawAni(23, 0, 2779, lib.nUiAniFrame, (int)fLcdW, 0, false, false); // 하트에 맞게 상장 모양 왔다 갔다 에니메이션
					lib.nUiAniFrame += ope.fcGetnRealFrame();
				}
				return;
			}
			
			if (PLAYER.bLimitInvitePopup) {
				lib.fcFillRectImgAlpha(0xC7, 0, 0, (int)fLcdW,
						(int)fLcdH, 0x3C, 17); // 어둡게					
				lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 51); // 메시지창		

				for (i = 0; i < PLAYER.strSystemScript[100].length; i++)
					if (PLAYER.strSystemScript[100][i] != null)
						lib.fcDrawString(PLAYER.strSystemScript[100][i],
										(int)fLcdWC, (int)(fLcdHC - 249.0F) + 145 + i * 35, 
										0xFFFFFF , 100, 49, i + 3271, true, 33); // 스크립트

				// 친구초대 한도 메시지창 확인 버튼
				if (PLAYER.bOkBtn) {
					if (lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50);

					lib.fcDrawImg(3162, (int)(fLcdWC - 281.0F) + 164,
							(int)(fLcdHC - 249.0F) + 384,
							17); // 확인버튼 눌린 상태

					lib.nBtnFrame += ope.fcGetnRealFrame();

					if (ope.fcbEndBtnAni()) {
						PLAYER.bOkBtn = false;
						PLAYER.bLimitInvitePopup = false;
					}

				} else {
					lib.fcDrawImg(3163, (int)(fLcdWC - 281.0F) + 164,
							(int)(fLcdHC - 249.0F) + 384,
							17); // 확인버튼
				}
				
			} 

		} else { // 친구초대 메시지 선택 팝업

			int nLineNum = 0;

			// 선택한 친구초대 메시지 보여주기
			lib.fcFillRectImgAlpha(0xC7, 0, 0, (int)fLcdW,
					(int)fLcdH, 0x3C, 17); // 어둡게		
			lib.fcDrawImg(3188, (int)fLcdWC, (int)fLcdHC, 51); // 메시지창		
			lib.fcDrawImg(3189, (int)fLcdWC, (int)fLcdHC, 51); // 제목창		
			lib.fcDrawImg(3192, (int)fLcdWC, (int)fLcdHC, 51);	// 좌우 버튼 밑 창
			lib.fcDrawImg(3180, (int)fLcdWC, (int)fLcdHC, 51); // 사각형창 전체

			// 타이틀 문자열 표시
			for (i = 0; i < PLAYER.strSystemScript[15].length; i++)
				if (PLAYER.strSystemScript[15][i] != null)
					lib.fcDrawString(PLAYER.strSystemScript[15][i],
									(int)fLcdWC, (int) ((fLcdH - 588.0F) / 2.0F) + 100 + i * 32, 
									0xDFBC85 , 100, 49, i + 3241, true, 28); // 상단 택스트

			// 왼쪽 버튼
			if (PLAYER.bLeftBtn) {
				if (lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50);

				lib.fcDrawImg(3184, (int)fLcdWC, (int)fLcdHC,
						51); // 왼쪽 버튼 눌린 상태		

				lib.nBtnFrame += ope.fcGetnRealFrame();

				if (ope.fcbEndBtnAni()) {
					PLAYER.bLeftBtn = false;
					PLAYER.nInviteMsgPos--;
					if (PLAYER.nInviteMsgPos < 0) PLAYER.nInviteMsgPos = 5;
				}

			} else {
				lib.fcDrawImg(3185, (int)fLcdWC, (int)fLcdHC,
						51); // 왼쪽 버튼		
			}

			// 오른쪽 버튼
			if (PLAYER.bRightBtn) {
				if (lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50);
				
				lib.fcDrawImg(3186, (int)fLcdWC, (int)fLcdHC,
						51); // 오른쪽 버튼 눌린 상태		

				lib.nBtnFrame += ope.fcGetnRealFrame();

				if (ope.fcbEndBtnAni()) {
					PLAYER.bRightBtn = false;
					PLAYER.nInviteMsgPos++;
					if (PLAYER.nInviteMsgPos >= 6) PLAYER.nInviteMsgPos = 0;
				}

			} else {
				lib.fcDrawImg(3187, (int)fLcdWC, (int)fLcdHC,
						51); // 오른쪽 버튼		
			}

			// Rebuilt every frame from the shown message, with a space after each line. When the
			// invite button fires, it always holds the message currently displayed.
			PLAYER.strSendInviteMsg = ""; // 보낸 메시지 기록

			for (i = 0; i < PLAYER.strSystemScript[PLAYER.nInviteMsgPos + 16].length; i++)
				if (PLAYER.strSystemScript[PLAYER.nInviteMsgPos + 16][i] != null)
					nLineNum++;

			// 친구초대 메시지 문자열 표시
			for (i = 0; i < PLAYER.strSystemScript[PLAYER.nInviteMsgPos + 16].length; i++)
				if (PLAYER.strSystemScript[PLAYER.nInviteMsgPos + 16][i] != null) {
					lib.fcDrawString(PLAYER.strSystemScript[PLAYER.nInviteMsgPos + 16][i],
								(int)fLcdWC, (int) ((fLcdH - 588.0F) / 2.0F) + 336 - nLineNum * 32 / 2 + i * 32, 
								0xDFBC85 , 100, 49, i + 3251, true, 28); // 중간 클로저 택스트
					
					PLAYER.strSendInviteMsg += PLAYER.strSystemScript[PLAYER.nInviteMsgPos + 16][i] + " ";

				}

			// 초대 버튼
			if (PLAYER.bInviteBtn) {
				if (lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50);

				lib.fcDrawImg(3178, (int)fLcdWC, (int)fLcdHC,
						51); // 초대 버튼 눌린 상태		

				lib.nBtnFrame += ope.fcGetnRealFrame();

				// The result popup below stays hidden while bReceivingResult is true. Touches are
				// blocked here until that flag is cleared.
				if (ope.fcbEndBtnAni()) {
					PLAYER.bInviteBtn = false;
					PLAYER.bInviteOkPopup = true; // 결과값을 받기위한 팝업창 (성공 또는 에러 출력)
					// 카카오톡 초대 메시지 전송 요청
					canvas.bKakaoInviteSendMsg = true;

					ope.fcTouchEventControl(); // 초대 결과값 받을때까지 touch 막기 위해 함수 추가
					PLAYER.bReceivingResult = true; // 결과값 기다리기위한 변수
				}
			} else {
				lib.fcDrawImg(3179, (int)fLcdWC, (int)fLcdHC,
						51); // 초대 버튼		
			}

			// 취소 버튼
			if (PLAYER.bInviteCancelBtn) {
				if (lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50);
				
				lib.fcDrawImg(3174, (int)fLcdWC, (int)fLcdHC,
						51); // 취소 버튼 눌린 상태		

				lib.nBtnFrame += ope.fcGetnRealFrame();

				if (ope.fcbEndBtnAni()) {
					PLAYER.bInviteCancelBtn = false;
					PLAYER.bSelectInvitePopup = false;
				}
			} else {
				lib.fcDrawImg(3175, (int)fLcdWC, (int)fLcdHC,
						51); // 취소 버튼		
			}

			// 전송시 결과값 받음 확인팝업 (성공, 에러)
			if (PLAYER.bInviteOkPopup && !PLAYER.bReceivingResult) {

				// 어둡게
				lib.fcFillRectImgAlpha(0xC7, 0, 0, (int)fLcdW,
						(int)fLcdH, 0x3C, 17);

				lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 51); // 메시지창		

				if(!PLAYER.bSendMsgError) // 에러 아닌 성공 메시지
					for (i = 0; i < PLAYER.strSystemScript[72].length; i++)
						if (PLAYER.strSystemScript[72][i] != null)
							lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[72][i],
											NORMALUSER[PLAYER.nInviteUser].strNickName, 
											""),
											(int)fLcdWC, (int)(fLcdHC - 249.0F) + 150 + i * 35, 
											0xFFFFFF , 100, 49, i + 3261, true, 33); // 스크립트
				else{ // 에러 메시지
					// Each send status picks its own error text: -31 uses row 77, -17 uses row 75,
					// and any other value uses row 78.
					switch (PLAYER.nSendMsgStatus) {
					case -31:
						for (i = 0; i < PLAYER.strSystemScript[77].length; i++)
							if (PLAYER.strSystemScript[77][i] != null)
								lib.fcDrawString(PLAYER.strSystemScript[77][i], 
												(int)fLcdWC, (int)(fLcdHC - 249.0F) + 150 + i * 35, 
												0xFFFFFF , 100, 49, i + 3261, true, 33); // 스크립트
						break;

					case -17:
						for (i = 0; i < PLAYER.strSystemScript[75].length; i++)
							if (PLAYER.strSystemScript[75][i] != null)
								lib.fcDrawString(PLAYER.strSystemScript[75][i], 
												(int)fLcdWC, (int)(fLcdHC - 249.0F) + 150 + i * 35, 
												0xFFFFFF , 100, 49, i + 3261, true, 33); // 스크립트
						break;

					default:
						for (i = 0; i < PLAYER.strSystemScript[78].length; i++)
							if (PLAYER.strSystemScript[78][i] != null)
								lib.fcDrawString(PLAYER.strSystemScript[78][i], 
												(int)fLcdWC, (int)(fLcdHC - 249.0F) + 150 + i * 35, 
												0xFFFFFF , 100, 49, i + 3261, true, 33); // 스크립트
						break;
					}
				}

				// 확인 버튼
				if (PLAYER.bInviteOkBtn) {
					if (lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50);
					
					lib.fcDrawImg(3162, (int)(fLcdWC - 281.0F) + 164,
							(int)(fLcdHC - 249.0F) + 384,
							17); // 확인버튼 눌린 상태

					lib.nBtnFrame += ope.fcGetnRealFrame();
					if (ope.fcbEndBtnAni()) {
						PLAYER.bInviteOkBtn = false;
						// Server calls run only after a successful send. Call 31 and call 12 run
						// only if call 19 returns true. Call 11 runs only if call 12 returns true.
						// fcStopNetProcess runs whatever the calls return.
						if (!PLAYER.bSendMsgError) // 보내기 성공일때만 소켓처리 해줌.
						{ 
							lib.fcStartNetProcess(); // 소켓 사용을 위한 예비
							// 메시지 전송에 성공했다면 서버와 통신하여 초대한 유저기록을 서버에 기록해준다.
							// 서버초대기록 소켓
							if (lib.fcbNetProcess(19, APPUSER[0].strID + "|" + NORMALUSER[PLAYER.nInviteUser].strID)) {
								// 하트수량 업데이트
								lib.fcbNetProcess(31, APPUSER[0].strID);
								// 초대성공 최초 1회 여부 확인
								if (lib.fcbNetProcess(12,
										APPUSER[0].strID + "|" + "1")) { // 처음 호출된 1회성 카카오 에셋지급
									lib.fcbNetProcess(11, APPUSER[0].strID);										
								}
							}
							lib.fcStopNetProcess();
						}
						else
						{
							// On failure no server call is made. The error flag is reset so the
							// next send starts clean.
							PLAYER.bSendMsgError = false; // 에러 상태 초기화
						}
						PLAYER.bInviteOkPopup = false;
						PLAYER.bSelectInvitePopup = false;
						PLAYER.bReDrawInviteText = true;
					}
				} else {
					lib.fcDrawImg(3163, (int)(fLcdWC - 281.0F) + 164,
							(int)(fLcdHC - 249.0F) + 384,
							17); // 확인버튼		
				}
			}
		}
	}

	
}
