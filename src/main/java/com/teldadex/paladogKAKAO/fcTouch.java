package com.teldadex.paladogKAKAO;

/*
 * Touch handling: routes down, up and move events to the handler for the current
 * state and hit-tests the on-screen buttons and lists.
 */
public class fcTouch {
	
	// Touches
	protected int nTouchDownX, nTouchDownY;
	protected int nTouchUpX, nTouchUpY;
	protected int nTouchMoveX, nTouchMoveY;
	
	// 터치 종류(Down, Up, Move)
	protected int nTouchAction;
	
	protected static final int TOUCH_MOVEOKDISTANCE	= 16; // 허용할 터치 오차범위(px)
	
	// 첫 터치 또는 첫 클릭이 밖으로 나갔을 때 처리
	protected boolean bFirstTouchOk;
	protected int nFirstTouchDownX, nFirstTouchDownY;
	
	protected fcOglRenderer renderer;
	
	//=========================================================================
	// 게임의 모든 터치를 관리 한다
	//=========================================================================
	public fcTouch(fcOglRenderer r) {
		renderer = r;
		
		// Touch
		bFirstTouchOk = false;
		// -1 marks that no first touch point has been recorded.
		nFirstTouchDownX = -1;
		nFirstTouchDownY = -1;
	}
	
	//=========================================================================
	// 터치가 발생 했는지 여부 판별
	//=========================================================================
	protected boolean fcbTouchDown() {
		// -1 in either coordinate means no pending touch. Coordinate 0 is a real touch.
		if(nTouchDownX > -1 && nTouchDownY > -1) {
			return true; // 터치 좌표를 처리할 수 있다
		}
		else {
			return false;
		}
	}
	
	protected boolean fcbTouchUp() {
		if(nTouchUpX > -1 && nTouchUpY > -1) {
			return true; // 터치 좌표를 처리할 수 있다
		}
		else {
			return false;
		}
	}
	
	protected boolean fcbTouchMove() {
		if(nTouchMoveX > -1 && nTouchMoveY > -1) {
			return true; // 터치 좌표를 처리할 수 있다
		}
		else {
			return false;
		}
	}
	
	
	//=========================================================================
	// w, h 크기의 버턴이 x, y 좌표에 있을 때 터치가 발생했는지 판별 (버튼터치처리)
	//=========================================================================
	protected boolean fcbTouched(int nTouchX, int nTouchY, int nX, int nY, 
			int nW, int nH) {
		// Button rectangles are given in design units and scaled by renderer.fResScale, while the
		// touch point is in raw screen pixels. All four edges count as hits. For example, with
		// fResScale 1.5, nX 100 and nW 200, the range is 150 to 450, so x 450 hits and 451 misses.
		float fX = (float)(nX * renderer.fResScale), 
			fY = (float)(nY * renderer.fResScale), 
			fW = (float)(nW * renderer.fResScale), 
			fH = (float)(nH * renderer.fResScale);
		if(nTouchX >= fX && nTouchX <= fX + (float)fW && 
		   nTouchY >= fY && nTouchY <= fY + (float)fH) {
			return true;
		}
		else {
			return false;
		}
	}
	
	
	//=========================================================================
	// Touch Down 처리
	//=========================================================================	
	protected void fcTouchDown() {		
		// 구글 마켓 결제창이 활성화가 안되어 있어야 한다
		if(!renderer.lib.bActive && !renderer.PLAYER.bGoogleBuy) {
			// Popups take priority over the main state, and the network error popup wins over the
			// hacking popup. The switch has only a default, so every main state goes to the same
			// handler.
			if(renderer.PLAYER.bNetAllErrorPopup) { // 네트워크 장애 터치 처리
				switch(renderer.lib.nMainState) {									
					default:
						fcNetAllErrorTouchDown();
						break;
				}
			}
			else if(renderer.PLAYER.bHackingUserPopup) { // 핵킹 유저 터치 처리
				fcHackingUserTouchDown();
			}
			else { // Main State Touch Down							
				switch(renderer.lib.nMainState) {
					case 0: // 로고 상태 터치 처리
						fcLogoTouchDown();
						break;
					case 1: // 에피소드상태 터치 처리 - 에피소드 선택창 애니
						fcEpisodeTouchDown();
						break;
					case 2: // 전투 튜토리얼 상태 터치 처리
						fcBattleTutorialTouchDown();
						break;

					case 3: // 대기방 상태 터치 처리
						fcWaitingRoomTouchDown();
						break;						
						
					case 16: // 메인게임 상태 터치 처리							
						fcMainGameTouchDown();
						break;
				}
			}
			// This is set even when no state handler matched. While bActive stays true, every
			// later down, up and move is skipped and its coordinates are dropped, not queued.
			renderer.lib.bActive = true; // 처리 완료를 알림
		}		
		
		// 터치 좌표 초기화
		nTouchDownX = -1;
		nTouchDownY = -1;
	}
	
	//=========================================================================
	// Touch Up 처리
	//=========================================================================
	protected void fcTouchUp() {
		// 구글 마켓 결제창이 활성화가 안되어 있어야 한다
		if(!renderer.lib.bActive && !renderer.PLAYER.bGoogleBuy) {
			// 네트워크 장애가 발생하지 않았어야 한다
			if(!renderer.PLAYER.bNetAllErrorPopup && !renderer.PLAYER.bHackingUserPopup) { 							
				// Under either popup, up events are consumed (bActive set) but never dispatched.
				// State 1 has a down handler only.
				switch(renderer.lib.nMainState ) {					
					case 0: // 로고 상태 터치 처리
						fcLogoTouchUp();
						break;
						
					case 2: // 전투 튜토리얼 상태 터치 처리
						fcBattleTutorialTouchUp();
						break;						
						
					case 3: // 대기방 상태 터치 처리
						fcWaitingRoomTouchUp();
						break;
						
					case 16: // 메인게임 상태 터치 처리
						fcMainGameTouchUp();
						break;
				}
			} 
			
			// 처리 완료를 알림
			renderer.lib.bActive = true;		
		}
		
		// 터치 좌표 초기화
		nTouchUpX = -1;
		nTouchUpY = -1;
	}
	
	//=========================================================================
	// Touch Move 처리
	//=========================================================================
	protected void fcTouchMove() {
		// 구글 마켓 결제창이 활성화가 안되어 있어야 한다
		if(!renderer.lib.bActive && !renderer.PLAYER.bGoogleBuy) {
			// 네트워크 장애가 발생하지 않았어야 한다
			if(!renderer.PLAYER.bNetAllErrorPopup && !renderer.PLAYER.bHackingUserPopup) {								
				// Move events follow the same gating as up events, so a drag under a popup is
				// lost.
				switch(renderer.lib.nMainState) {					
					case 0: // 로고 상태 터치 처리
						fcLogoTouchMove();
						break;

					case 2: // 전투 튜토리얼 상태 터치 처리
						fcBattleTutorialTouchMove();
						break;						
						
					case 3: // 대기방 상태 터치 처리
						fcWaitingRoomTouchMove();
						break;
					
					case 16: // 메인게임 상태 터치 처리
						fcMainGameTouchMove();
						break;
				}							
			}
			// 처리 완료를 알림
			renderer.lib.bActive = true;
		}
		
		// 터치 좌표 초기화
		nTouchMoveX = -1;
		nTouchMoveY = -1;
	}	
	
	
	//===================================================================================================
	
	
	//=========================================================================
	// 로고 상태 Touch Down 처리
	//=========================================================================
	protected void fcLogoTouchDown() {
		switch(renderer.lib.nMainScene) {			
			case 2000: // 통신 장애 터치 처리
				// "OK" button
				if(fcbTouched(nTouchDownX, nTouchDownY, 
							(int)(renderer.fLcdWC - 281.0f) + 164, (int)(renderer.fLcdHC - 249.0f) + 384, 233, 93)
				   && !renderer.PLAYER.bNetAllErrorOkBtn) { // 최초 터치일 때만					
					// The flag is only ever set here, so repeated taps before it is cleared have
					// no further effect.
					renderer.PLAYER.bNetAllErrorOkBtn = true; // 중복터치를 막음
				}				
				break;
				
			case 3: // Agree Agreements Touch Down
				// Nothing on this scene responds until bGetKakaoInfor is true. The download window
				// takes precedence over the agreement window.
				if(renderer.lib.bGetKakaoInfor) {										
					// 다운로드 서버창이면
					if(renderer.lib.bDownloadNewApp) {
						if(fcbTouched(nTouchDownX, nTouchDownY,
									(int)(renderer.fLcdWC - 281.0f) + 164, (int)(renderer.fLcdHC - 249.0f) + 384, 233, 93)
						   && !renderer.lib.bDownloadNewAppBtn) { // 최초 터치일 때만					
							renderer.lib.bDownloadNewAppBtn = true; // 중복터치를 막음
						}						
					}			
					// Agree Agreement Window
					else {
						if(renderer.lib.nAgreeOk == 1) { // 약관 동의 후							
							// kakao login button
							if(renderer.net.nNetState == 10) {
								// Login buttons respond only when net.nNetState is 10. The Kakao
								// button is tested first, so an overlapping touch never reaches
								// the guest button.
								if(fcbTouched(nTouchDownX, nTouchDownY, 
										(int)(renderer.fLcdWC - 225.0f), (int)(renderer.fLcdH - 229.0f), 450, 72)) {
									// 최초 터치일 때만
									if(!renderer.PLAYER.bKakaoLoginBtn) {
										renderer.PLAYER.bKakaoLoginBtn = true;
									}		
								}
								// guest login button 
								else if(fcbTouched(nTouchDownX, nTouchDownY, 
										(int)(renderer.fLcdWC - 153.0f), (int)(renderer.fLcdH - 137.0f), 306, 77)) {
									// 최초 터치일 때만
									if(!renderer.PLAYER.bGuestLoginBtn) {
										renderer.PLAYER.bGuestLoginBtn = true;
									}											
								}						
							}						
						}
						else { // 약관 동의 전
							// Agree button 1
							if(fcbTouched(nTouchDownX, nTouchDownY, 
									(int)(renderer.fLcdWC - 541.0f) + 24, (int)(renderer.fLcdHC - 330.0f) + 555, 492, 93)) {
								// Sound
								renderer.lib.fcPlayEffectSnd(50);
								
								// Each tap flips the agreement and plays the sound, so a second
								// tap withdraws it.
								if(!renderer.lib.bAgreeButton1) {
									renderer.lib.bAgreeButton1 = true;
								}
								else {
									renderer.lib.bAgreeButton1 = false;
								}							
							}
							// Agree button 2
							else if(fcbTouched(nTouchDownX, nTouchDownY, 
									(int)(renderer.fLcdWC - 541.0f) + 551, (int)(renderer.fLcdHC - 330.0f) + 555, 492, 93)) {
								// Sound
								renderer.lib.fcPlayEffectSnd(50);
								
								if(!renderer.lib.bAgreeButton2) {
									renderer.lib.bAgreeButton2 = true;
								}
								else {
									renderer.lib.bAgreeButton2 = false;
								}								
							}
							// List Box
							else if(fcbTouched(nTouchDownX, nTouchDownY, 
									(int)(renderer.fLcdWC - 541.0f) + 31, (int)(renderer.fLcdHC - 330.0f) + 153, 478, 367)) {
								// remove 중이 아닐 때
								if(!renderer.LISTMOVEANI.bListRemove) {
									// Touching a list stops its current movement and records the
									// drag start in raw pixels. This is skipped while the list is
									// being removed.
									renderer.LISTMOVEANI.bListMove = false;
									renderer.LISTMOVEANI.nListMoveValue = 0;
									
									renderer.LISTMOVEANI.bTouchDown = true;
									renderer.LISTMOVEANI.nMoveStartPos = nTouchDownY;
								}																
							}
							// List Box
							else if(fcbTouched(nTouchDownX, nTouchDownY, 
									(int)(renderer.fLcdWC - 541.0f) + 555, (int)(renderer.fLcdHC - 330.0f) + 153, 478, 367)) {
								// remove 중이 아닐 때
								if(!renderer.LISTMOVEANI.bListRemove2) {
									renderer.LISTMOVEANI.bListMove2 = false;
									renderer.LISTMOVEANI.nListMoveValue2 = 0;
									
									renderer.LISTMOVEANI.bTouchDown2 = true;
									renderer.LISTMOVEANI.nMoveStartPos2 = nTouchDownY;
								}																
							}
							// Move Top Position Button1
							else if(fcbTouched(nTouchDownX, nTouchDownY, 
									(int)(renderer.fLcdWC - 541.0f) + 28, (int)(renderer.fLcdHC - 330.0f) + 73, 484, 68)) {								
								if(!renderer.LISTMOVEANI.bMoveTopPos) {
									renderer.LISTMOVEANI.bMoveTopPos = true;
								
									// This starts only when no scroll-to-top is running. It passes
									// the negated current position and the negated total height as
									// the lower bound.
									renderer.ope.fcMoveListMoveTopAniTouch(
											-renderer.LISTMOVEANI.nListBoxPos, 0, -renderer.PLAYER.nAgreementsListTotalHeight, 10);
								}								
							}
							// Move Top Position Button2
							else if(fcbTouched(nTouchDownX, nTouchDownY, 
									(int)(renderer.fLcdWC - 541.0f) + 551, (int)(renderer.fLcdHC - 330.0f) + 73, 484, 68)) {								
								if(!renderer.LISTMOVEANI.bMoveTopPos2) {
									renderer.LISTMOVEANI.bMoveTopPos2 = true;
								
									renderer.ope.fcMoveListMoveTopAniTouch2(
											-renderer.LISTMOVEANI.nListBoxPos2, 0, -renderer.PLAYER.nPrivacyListTotalHeight, 10);
								}								
							}
						}
					}
				}
				break;
		}
	}
	
	//=========================================================================
	// 로고 상태 Touch Up 처리
	//=========================================================================
	protected void fcLogoTouchUp() {
		switch(renderer.lib.nMainScene) {
			case 3: // Agree Agreements Touch Up
				if(renderer.lib.nAgreeOk == 0) { // Agree Agreement Window
					// 이동 시키지 않은 상태에서는 이동 시키도록 하고. 이동시킬때는 이동시키지 못하게 한다
					if(renderer.LISTMOVEANI.bTouchDown) { // move 처리를 허용하지 않음	
						// bTouchDown is still true only if the drag began and stayed inside the
						// box, and then release just ends it. Otherwise release either starts free
						// movement or, when bSpringList is set, starts removal. Both lists run
						// this on every release, even for touches elsewhere.
						renderer.LISTMOVEANI.bTouchDown = false;
						renderer.LISTMOVEANI.nMoveStartPos = -1;
					}
					else {
						if(!renderer.LISTMOVEANI.bSpringList) { // move ready
							renderer.LISTMOVEANI.bListMove = true;					
						}
						else {
							renderer.LISTMOVEANI.bSpringList = false;
							renderer.LISTMOVEANI.bListRemove = true;
						}
					}
					
					// 이동 시키지 않은 상태에서는 이동 시키도록 하고. 이동시킬때는 이동시키지 못하게 한다
					if(renderer.LISTMOVEANI.bTouchDown2) { // move 처리를 허용하지 않음	
						renderer.LISTMOVEANI.bTouchDown2 = false;
						renderer.LISTMOVEANI.nMoveStartPos2 = -1;
					}
					else {
						if(!renderer.LISTMOVEANI.bSpringList2) { // move ready
							renderer.LISTMOVEANI.bListMove2 = true;					
						}
						else {
							renderer.LISTMOVEANI.bSpringList2 = false;
							renderer.LISTMOVEANI.bListRemove2 = true;
						}
					}
				}
				break;							
		}
	}
	
	//=========================================================================
	// 로고 상태 Touch Move 처리
	//=========================================================================
	protected void fcLogoTouchMove() {
		switch(renderer.lib.nMainScene) {
			case 3: // Agree Agreements Touch Move
				if(renderer.lib.nAgreeOk == 0) { // Agree Agreement Window
					// List Box
					if(fcbTouched(nTouchMoveX, nTouchMoveY, 
							(int)(renderer.fLcdWC - 541.0f) + 31, (int)(renderer.fLcdHC - 330.0f) + 153, 478, 367)) {
						// -1 means no drag is in progress. It is set on release or on leaving the
						// box, so re-entering the box never produces one large jump.
						if(renderer.LISTMOVEANI.nMoveStartPos > -1) {							
							// The distance is taken from the previous move sample, because
							// nMoveStartPos is advanced after each move. For example, down at 300,
							// move to 310 gives 10, then move to 305 gives -5. The bounds are 0
							// and the negative total list height.
							float fDistance = (float)(nTouchMoveY - renderer.LISTMOVEANI.nMoveStartPos);							
							
							renderer.ope.fcMoveListMoveAniTouch(fDistance, 0, 
									-renderer.PLAYER.nAgreementsListTotalHeight, 2);
							
							renderer.LISTMOVEANI.nMoveStartPos = nTouchMoveY;
						}
					}
					else {
						// A move outside this box cancels that list's drag. Each list is tested
						// independently on every move.
						renderer.LISTMOVEANI.bTouchDown = false;
						renderer.LISTMOVEANI.nMoveStartPos = -1;
					}
					
					// List Box
					if(fcbTouched(nTouchMoveX, nTouchMoveY, 
							(int)(renderer.fLcdWC - 541.0f) + 555, (int)(renderer.fLcdHC - 330.0f) + 153, 478, 367)) {
						if(renderer.LISTMOVEANI.nMoveStartPos2 > -1) {							
							float fDistance = (float)(nTouchMoveY - renderer.LISTMOVEANI.nMoveStartPos2);							
							
							renderer.ope.fcMoveListMoveAniTouch2(fDistance, 0, 
									-renderer.PLAYER.nPrivacyListTotalHeight, 2);
							
							renderer.LISTMOVEANI.nMoveStartPos2 = nTouchMoveY;
						}
					}
					else {
						renderer.LISTMOVEANI.bTouchDown2 = false;
						renderer.LISTMOVEANI.nMoveStartPos2 = -1;
					}
				}
				break;							
		}
	}
	
	
	//=========================================================================
	// 네트워크 장애 발생 상태 처리
	//=========================================================================
	protected void fcNetAllErrorTouchDown() {
		// "OK" button
		if(fcbTouched(nTouchDownX, nTouchDownY, 
					(int)(renderer.fLcdWC - 281.0f) + 164, (int)(renderer.fLcdHC - 249.0f) + 384, 233, 93)
		   && !renderer.PLAYER.bNetAllErrorOkBtn) { // 최초 터치일 때만					
			renderer.PLAYER.bNetAllErrorOkBtn = true; // 중복터치를 막음
		}
	}
	
	//=========================================================================
	// 핵킹 발견 상태 처리
	//=========================================================================
	protected void fcHackingUserTouchDown() {
		// "OK" button
		if(fcbTouched(nTouchDownX, nTouchDownY, 
					(int)(renderer.fLcdWC - 281.0f) + 164, (int)(renderer.fLcdHC - 249.0f) + 384, 233, 93)
		   && !renderer.PLAYER.bHackingUserOkBtn) { // 최초 터치일 때만					
			renderer.PLAYER.bHackingUserOkBtn = true; // 중복터치를 막음
		}
	}
	
	
	//=========================================================================
	// 에피소드 상태 Touch Down 처리
	//=========================================================================
	protected void fcEpisodeTouchDown() {
		switch(renderer.lib.nMainSubState) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
				// This applies only in sub-states 0 to 4 and only while nEpisodeAniStep is 1.
				// Steps 0 or 1 jump to 2, and step 2 resets the text step and moves the episode to
				// step 2.
				switch(renderer.PLAYER.nEpisodeAniStep) {
					case 1: // 텍스트 ani step						
						switch(renderer.PLAYER.nEpisodeTextAniStep) {
							case 0:
							case 1:
								renderer.PLAYER.nEpisodeTextAniStep = 2;
								break;
							
							case 2:
								renderer.PLAYER.nEpisodeTextAniStep = 0;
								renderer.PLAYER.nEpisodeAniStep = 2;
								break;
						}
						break;
				}
				break;		
		}		
	}	
	
	
	//=========================================================================
	// 전투 튜토리얼 상태 Touch Down 처리
	//=========================================================================
	protected void fcBattleTutorialTouchDown() {
		switch(renderer.lib.nMainSubState) {
			case 0: // OK or Cancel 버턴 터치 처리
			case 1:
				// "OK" button	
				if(fcbTouched(nTouchDownX, nTouchDownY, 
							(int)(renderer.fLcdWC - 281.0f + 35.0f), (int)(renderer.fLcdHC - 249.0f + 384.0f), 233, 93)) {
					if(!renderer.PLAYER.bBattleTutorialOkBtn) { // 최초 터치일 때만					
						renderer.PLAYER.bBattleTutorialOkBtn = true; // 중복터치를 막음
					}					
				}				
				// "Cancel" button				
				else if(fcbTouched(nTouchDownX, nTouchDownY, 
							(int)(renderer.fLcdWC - 281.0f + 295.0f), (int)(renderer.fLcdHC - 249.0f + 384.0f), 233, 93)
							&& !renderer.PLAYER.bBattleTutorialCancelBtn) { // 최초 터치일 때만					
					renderer.PLAYER.bBattleTutorialCancelBtn = true; // 중복터치를 막음
				}				
				break;
				
			case 4: // 뒤로 버튼 누름
				// These buttons are anchored to the right and bottom edges. For example, with
				// fLcdW 1280 the x is 33. Back and next buttons all set the same
				// bBattleTutorialNextBtn flag.
				if(fcbTouched(nTouchDownX, nTouchDownY, 
							(int)(renderer.fLcdW - 1247.0f), (int)(renderer.fLcdH - 147.0f), 129, 129)
							&& !renderer.PLAYER.bBattleTutorialNextBtn) { // 최초 터치일 때만											
					renderer.PLAYER.bBattleTutorialNextBtn = true; // 중복터치를 막음
				}				
				break;
				
			case 7: // 다음 버튼 누름
				if(fcbTouched(nTouchDownX, nTouchDownY, 
							(int)(renderer.fLcdW - 1110.0f), (int)(renderer.fLcdH - 147.0f), 130, 129)
							&& !renderer.PLAYER.bBattleTutorialNextBtn) { // 최초 터치일 때만											
					renderer.PLAYER.bBattleTutorialNextBtn = true; // 중복터치를 막음
				}				
				break;				
				
			case 9: // 뒤로 버튼 누름
				if(fcbTouched(nTouchDownX, nTouchDownY, 
							(int)(renderer.fLcdW - 1247.0f), (int)(renderer.fLcdH - 147.0f), 129, 129)
							&& !renderer.PLAYER.bBattleTutorialNextBtn) { // 최초 터치일 때만											
					renderer.PLAYER.bBattleTutorialNextBtn = true; // 중복터치를 막음
				}				
				break;
				
			case 11: // 뒤로 버튼 누름
				if(fcbTouched(nTouchDownX, nTouchDownY, 
							(int)(renderer.fLcdW - 1122.0f), (int)(renderer.fLcdH - 286.0f), 99, 98)
							&& !renderer.PLAYER.bBattleTutorialNextBtn) { // 최초 터치일 때만											
					renderer.PLAYER.bBattleTutorialNextBtn = true; // 중복터치를 막음
				}				
				break;
				
			case 13: // 다음 버튼 누름
				if(fcbTouched(nTouchDownX, nTouchDownY, 
							(int)(renderer.fLcdW - 1110.0f), (int)(renderer.fLcdH - 147.0f), 130, 129)
							&& !renderer.PLAYER.bBattleTutorialNextBtn) { // 최초 터치일 때만											
					renderer.PLAYER.bBattleTutorialNextBtn = true; // 중복터치를 막음
				}				
				break;
				
			case 15: // 뒤로 버튼 누름
				if(fcbTouched(nTouchDownX, nTouchDownY, 
							(int)(renderer.fLcdW - 1247.0f), (int)(renderer.fLcdH - 147.0f), 129, 129)
							&& !renderer.PLAYER.bBattleTutorialNextBtn) { // 최초 터치일 때만											
					renderer.PLAYER.bBattleTutorialNextBtn = true; // 중복터치를 막음
				}				
				break;
				
			case 19: // 뒤로 버튼 누름
				if(fcbTouched(nTouchDownX, nTouchDownY, 
							(int)(renderer.fLcdW - 1253.0f), (int)(renderer.fLcdH - 286.0f), 101, 98)
							&& !renderer.PLAYER.bBattleTutorialNextBtn) { // 최초 터치일 때만											
					renderer.PLAYER.bBattleTutorialNextBtn = true; // 중복터치를 막음
				}				
				break;
				
			case 21:
				// Taps are ignored until the UI animation passes frame 106.
				if(renderer.lib.nUiAniFrame > 106) {
					if(fcbTouched(nTouchDownX, nTouchDownY, 
							(int)(renderer.fLcdWC - 505.0f), (int)(renderer.fLcdHC - 174.0f), 238, 266)
							&& !renderer.PLAYER.bBattleTutorialNextBtn) { // 최초 터치일 때만											
						renderer.PLAYER.bBattleTutorialNextBtn = true; // 중복터치를 막음
					}
				}				
				break;
				
			case 22: // 뒤로 버튼 누름
				if(fcbTouched(nTouchDownX, nTouchDownY, 
							(int)((renderer.fLcdW - 860.0f) / 2.0f + 860.0f - 494.0f + 278.0f), 
							(int)(renderer.fLcdH - 106.0f), 194, 96)) {
					// The cancel button is tested before the list box, so a touch on it never
					// starts a drag.
					if(!renderer.PLAYER.bCancelBtn) { // 최초 터치일 때만
						renderer.PLAYER.bCancelBtn = true; // 중복터치를 막음
					}					
				}
				// List Box
				else if(fcbTouched(nTouchDownX, nTouchDownY, 
						(int)((renderer.fLcdW - 860.0f) / 2.0f + 30.0f), 
						90, 790, (int)(renderer.fLcdH - 229.0f))) {
					// remove 중이 아닐 때
					if(!renderer.LISTMOVEANI.bListRemove) {
						renderer.LISTMOVEANI.bListMove = false;
						renderer.LISTMOVEANI.nListMoveValue = 0;
						
						renderer.LISTMOVEANI.bTouchDown = true;
						renderer.LISTMOVEANI.nMoveStartPos = nTouchDownY;
					}									
				}
				break;
				
			case 23:
				// There is no hit test here, so any tap grants the reward once the animation
				// passes frame 180 and no network error popup is shown.
				if(!renderer.PLAYER.bNetAllErrorPopup && renderer.lib.nUiAniFrame > 180) { 
					// Sound
					renderer.lib.fcPlayEffectSndGameMenu(50);
					
					renderer.PLAYER.bTutorialReward = true;
				}
				break;
		}	
	}
	
	//=========================================================================
	// 전투 튜토리얼 상태 Touch Up 처리
	//=========================================================================
	protected void fcBattleTutorialTouchUp() {
		switch(renderer.lib.nMainSubState) {
			// This is the same release logic as the agreement lists, applied to the single
			// tutorial list.
			case 22: // List Box
				// 이동 시키지 않은 상태에서는 이동 시키도록 하고. 이동시킬때는 이동시키지 못하게 한다
				if(renderer.LISTMOVEANI.bTouchDown) { // move 처리를 허용하지 않음	
					renderer.LISTMOVEANI.bTouchDown = false;
					renderer.LISTMOVEANI.nMoveStartPos = -1;
				}
				else {
					if(!renderer.LISTMOVEANI.bSpringList) { // move ready
						renderer.LISTMOVEANI.bListMove = true;					
					}
					else {
						renderer.LISTMOVEANI.bSpringList = false;
						renderer.LISTMOVEANI.bListRemove = true;
					}
				}
				break;			
		}		
	}
	
	//=========================================================================
	// 전투 튜토리얼 상태 Touch Move 처리
	//=========================================================================
	protected void fcBattleTutorialTouchMove() {
		switch(renderer.lib.nMainSubState) {
			case 22: // List Box
				if(fcbTouched(nTouchMoveX, nTouchMoveY, 
						(int)((renderer.fLcdW - 860.0f) / 2.0f + 30.0f),
						90, 790, (int)(renderer.fLcdH - 229.0f))) {
					if(renderer.LISTMOVEANI.nMoveStartPos > -1) {							
						float fDistance = (float)(nTouchMoveY - renderer.LISTMOVEANI.nMoveStartPos);							
						
						renderer.ope.fcMoveListMoveAniTouch(
								fDistance, 0, -renderer.PLAYER.nListBoxTotalHeight, 2);
						
						renderer.LISTMOVEANI.nMoveStartPos = nTouchMoveY;
					}
				}
				else {
					renderer.LISTMOVEANI.bTouchDown = false;
					renderer.LISTMOVEANI.nMoveStartPos = -1;
				}
				break;
		}		
	}	
}
