package com.teldadex.paladogKAKAO;




/*
 * Touch handling: routes down, up and move events to the handler for the current
 * state and hit-tests the on-screen buttons and lists.
 */
public class fcTouch {
	
	// 터치 종류(Down, Up, Move)
	protected int nTouchAction;
	
	protected static final int TOUCH_MOVEOKDISTANCE	= 16; // 허용할 터치 오차범위(px)
	
	// 첫 터치 또는 첫 클릭이 밖으로 나갔을 때 처리
	protected boolean bFirstTouchOk;
	/**
	 * Set to -1 by the constructor, the same "no coordinate" value that the down, up and move
	 * handlers leave behind after they consume an event.
	 */
	protected int nFirstTouchDownX, nFirstTouchDownY;
	
	/**
	 * Every handler reads screen metrics (fLcdW, fLcdH, fLcdWC, fLcdHC and fResScale) and the
	 * current state from this object. Each writes its results into renderer.PLAYER, renderer.lib
	 * and renderer.LISTMOVEANI, so the outcome of a touch lives there rather than in this class.
	 */
	protected fcOglRenderer renderer;
	
	//=========================================================================
	// 게임의 모든 터치를 관리 한다
	//=========================================================================
	public fcTouch(fcOglRenderer r) {
		// Only the renderer reference is stored; the first-touch fields start out marked as unset
		// with -1.
		renderer = r;
		
		// Touch
		bFirstTouchOk = false;
		nFirstTouchDownX = -1;
		nFirstTouchDownY = -1;
	}
	
	//=========================================================================
	// 터치가 발생 했는지 여부 판별
	//=========================================================================
	protected boolean fcbTouchDown() {
		// A pair counts as pending only when both axes are zero or more. The handlers below write
		// -1 to both axes after each event, so (0, 5) is reported as a touch and (-1, 5) is not.
		if(nTouchDownX > -1 && nTouchDownY > -1) {
			return true; // 터치 좌표를 처리할 수 있다
		}
		else {
			return false;
		}
	}
	
	protected boolean fcbTouchUp() {
		// Same test for the release pair that fcTouchUp clears.
		if(nTouchUpX > -1 && nTouchUpY > -1) {
			return true; // 터치 좌표를 처리할 수 있다
		}
		else {
			return false;
		}
	}
	
	protected boolean fcbTouchMove() {
		// Same test for the move pair that fcTouchMove clears.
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
		// Rectangles come in layout units and are scaled here by renderer.fResScale, while the
		// touch point is compared unscaled, in screen pixels. Callers usually build nX and nY with
		// (int) casts, so any fraction is dropped before scaling: (int)(640.7f - 281) + 164 gives
		// 523, not 523.7.
		float fX = (float)(nX * renderer.fResScale), 
			fY = (float)(nY * renderer.fResScale), 
			fW = (float)(nW * renderer.fResScale), 
			fH = (float)(nH * renderer.fResScale);
		// Every edge is inclusive. At fResScale 1.5, a 233 x 93 button at (100, 200) covers x 150
		// to 499.5 and y 300 to 439.5, so a touch at (499, 439) hits and one at (500, 300) misses.
		// Where two buttons share an edge, the earlier test in an if/else chain takes the touch.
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
			// Popups win over the current scene. While bNetAllErrorPopup is set, the switch has
			// only a default, so every main state sends the press to the OK-button check.
			// bHackingUserPopup is checked next, and only with neither popup up does the press
			// reach the per-state handler.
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
				// Only main states 0, 1, 2, 3 and 16 have down handlers. Any other value reaches
				// no case, yet bActive is still set below.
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
			// Set whether or not any handler matched. While it stays true, the guard above skips
			// down, up and move alike, and their coordinates are simply cleared.
			renderer.lib.bActive = true; // 처리 완료를 알림
		}		
		
		// 터치 좌표 초기화
		nTouchDownX = -1;
		// Clearing happens outside the guard, so a press that arrives while bActive or bGoogleBuy
		// is set is dropped, not kept for a later pass.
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
				// Unlike touch down, release events are discarded outright while either error
				// popup shows, and main state 1 has no release handler.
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
		// Cleared unconditionally, as for the down pair, so a release arriving while input is
		// blocked is lost.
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
				// Moves follow the same rules as releases: they are dropped during either error
				// popup, and only states 0, 2, 3 and 16 have cases.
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
		// Each move event is consumed once. The list handlers keep their own last Y in
		// nMoveStartPos, so nothing here needs the previous move point.
		nTouchMoveY = -1;
	}	
	
	
	//===================================================================================================
	
	
	//=========================================================================
	// 로고 상태 Touch Down 처리
	//=========================================================================
	protected void fcLogoTouchDown() {
		// Only scene 2000 and scene 3 react. Scene 2000 uses the same OK button as
		// fcNetAllErrorTouchDown but is reached through the scene value rather than the popup
		// flag.
		switch(renderer.lib.nMainScene) {			
			// The popup OK rectangle used throughout this class starts at (int)(fLcdWC - 281) +
			// 164 = fLcdWC - 117 and is 233 wide, so it is centred on fLcdWC. Taking fLcdWC 640
			// and fLcdHC 360, it covers x 523 to 756 and y 495 to 588.
			case 2000: // 통신 장애 터치 처리
				// "OK" button
				if(fcbTouched(nTouchDownX, nTouchDownY, 
							(int)(renderer.fLcdWC - 281.0f) + 164, (int)(renderer.fLcdHC - 249.0f) + 384, 233, 93)
				   && !renderer.PLAYER.bNetAllErrorOkBtn) { // 최초 터치일 때만					
					renderer.PLAYER.bNetAllErrorOkBtn = true; // 중복터치를 막음
				}				
				break;
				
			case 3: // Agree Agreements Touch Down
				// Scene 3 ignores every touch until this lib flag is set. After that, a pending
				// new-app download window, checked first, hides the agreement and login buttons.
				if(renderer.lib.bGetKakaoInfor) {										
					// 다운로드 서버창이면
					if(renderer.lib.bDownloadNewApp) {
						// The download window reuses the centred popup OK rectangle and only
						// raises bDownloadNewAppBtn.
						if(fcbTouched(nTouchDownX, nTouchDownY,
									(int)(renderer.fLcdWC - 281.0f) + 164, (int)(renderer.fLcdHC - 249.0f) + 384, 233, 93)
						   && !renderer.lib.bDownloadNewAppBtn) { // 최초 터치일 때만					
							renderer.lib.bDownloadNewAppBtn = true; // 중복터치를 막음
						}						
					}			
					// Agree Agreement Window
					else {
						// Once nAgreeOk is 1, the agreement controls stop responding and only the
						// two login buttons are live, and those only while renderer.net.nNetState
						// is 10.
						if(renderer.lib.nAgreeOk == 1) { // 약관 동의 후							
							// kakao login button
							if(renderer.net.nNetState == 10) {
								// Both login buttons are centred: the first starts 225 left of
								// fLcdWC and is 450 wide, the second starts 153 left and is 306
								// wide. The first (72 high) ends 157 above fLcdH and the second
								// (77 high) starts 137 above it, so they never overlap.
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
								
								// The two agree buttons act as checkboxes: each press plays sound
								// 50 and flips its flag, so a second tap withdraws the agreement.
								// Button 1 starts at fLcdWC - 517 and button 2 at fLcdWC + 10,
								// both 492 wide at fLcdHC + 225, well below the lists, which end
								// at fLcdHC + 190.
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
									// A press inside the left list arms a drag. Clearing bListMove
									// and nListMoveValue stops any running release movement, and
									// the press Y becomes the origin for the first move delta.
									// Nothing is armed while bListRemove is set; the release
									// handler sets that flag when bSpringList was on.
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
									// The right list has its own ...2 fields, so the two lists are
									// dragged and released independently. It spans fLcdWC + 14 to
									// + 492, the left list fLcdWC - 510 to - 32, both from fLcdHC
									// - 177 down 367.
									renderer.LISTMOVEANI.bListMove2 = false;
									renderer.LISTMOVEANI.nListMoveValue2 = 0;
									
									renderer.LISTMOVEANI.bTouchDown2 = true;
									renderer.LISTMOVEANI.nMoveStartPos2 = nTouchDownY;
								}																
							}
							// Move Top Position Button1
							else if(fcbTouched(nTouchDownX, nTouchDownY, 
									(int)(renderer.fLcdWC - 541.0f) + 28, (int)(renderer.fLcdHC - 330.0f) + 73, 484, 68)) {								
								// The header strip above each list scrolls it back to the top. The
								// distance passed is minus the current nListBoxPos, with 0 and
								// minus the list's total height as the other values, and 10 as the
								// last argument where finger drags pass 2. bMoveTopPos stops later
								// presses from starting the call again.
								if(!renderer.LISTMOVEANI.bMoveTopPos) {
									renderer.LISTMOVEANI.bMoveTopPos = true;
								
									renderer.ope.fcMoveListMoveTopAniTouch(
											-renderer.LISTMOVEANI.nListBoxPos, 0, -renderer.PLAYER.nAgreementsListTotalHeight, 10);
								}								
							}
							// Move Top Position Button2
							else if(fcbTouched(nTouchDownX, nTouchDownY, 
									(int)(renderer.fLcdWC - 541.0f) + 551, (int)(renderer.fLcdHC - 330.0f) + 73, 484, 68)) {								
								// The same applies to the right list, using its own position, flag
								// and nPrivacyListTotalHeight.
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
		// Only scene 3 with the agreement still open (nAgreeOk 0) reacts to a release.
		switch(renderer.lib.nMainScene) {
			case 3: // Agree Agreements Touch Up
				// Both lists are settled on every release, whichever was pressed. A list whose
				// bTouchDown is still set just ends its press, with nMoveStartPos -1 so later
				// moves are ignored. A list whose bTouchDown was cleared gets bListMove, or, if
				// bSpringList was set, has that cleared and bListRemove set instead.
				if(renderer.lib.nAgreeOk == 0) { // Agree Agreement Window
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
		// Same gate as the release handler: only scene 3 with the agreement still open.
		switch(renderer.lib.nMainScene) {
			case 3: // Agree Agreements Touch Move
				if(renderer.lib.nAgreeOk == 0) { // Agree Agreement Window
					// List Box
					if(fcbTouched(nTouchMoveX, nTouchMoveY, 
							(int)(renderer.fLcdWC - 541.0f) + 31, (int)(renderer.fLcdHC - 330.0f) + 153, 478, 367)) {
						// A value of -1 means no armed drag, either never pressed or cancelled by
						// leaving the box, so sliding in from outside never starts a drag.
						if(renderer.LISTMOVEANI.nMoveStartPos > -1) {							
							// The delta is measured from the last processed move, not from the
							// original press. A press at 400 and a move to 412 pass 12; a further
							// move to 415 passes 3. The total height is passed negated alongside
							// 0.
							float fDistance = (float)(nTouchMoveY - renderer.LISTMOVEANI.nMoveStartPos);							
							
							renderer.ope.fcMoveListMoveAniTouch(fDistance, 0, 
									-renderer.PLAYER.nAgreementsListTotalHeight, 2);
							
							renderer.LISTMOVEANI.nMoveStartPos = nTouchMoveY;
						}
					}
					else {
						// Leaving the box ends that list's drag. Both boxes are checked on every
						// move, so a finger inside the left list also cancels any armed drag on
						// the right list, and the reverse.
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
			// fcTouchDown routes here for every main state while bNetAllErrorPopup is set, using
			// the centred popup OK rectangle.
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
			// Same rectangle for the bHackingUserPopup dialog, with its own flag so the two popups
			// are told apart.
			renderer.PLAYER.bHackingUserOkBtn = true; // 중복터치를 막음
		}
	}
	
	
	//=========================================================================
	// 에피소드 상태 Touch Down 처리
	//=========================================================================
	protected void fcEpisodeTouchDown() {
		// Sub-states 0 to 4 share one rule and there is no hit test, so a press anywhere counts.
		// Only episode animation step 1 reacts.
		switch(renderer.lib.nMainSubState) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
				switch(renderer.PLAYER.nEpisodeAniStep) {
					case 1: // 텍스트 ani step						
						// From text step 0 or 1, a press jumps to 2. A press at 2 resets the text
						// step to 0 and advances nEpisodeAniStep to 2, after which presses here
						// have no effect, so two presses finish the text.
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
		// Each sub-state exposes at most a couple of targets, and sub-states not listed ignore
		// presses.
		switch(renderer.lib.nMainSubState) {
			// Sub-states 0 and 1 show a two-button popup whose offsets of 35 and 295 are added
			// inside the cast. That puts OK at fLcdWC - 246 and Cancel at fLcdWC + 14, each 233
			// wide, with 27 between them.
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
				
			// Sub-states 4, 7, 9, 11, 13, 15, 19 and 21 each show one step button. Whatever its
			// label, each raises the same bBattleTutorialNextBtn, so only the sub-state tells them
			// apart.
			case 4: // 뒤로 버튼 누름
				if(fcbTouched(nTouchDownX, nTouchDownY, 
							(int)(renderer.fLcdW - 1247.0f), (int)(renderer.fLcdH - 147.0f), 129, 129)
							&& !renderer.PLAYER.bBattleTutorialNextBtn) { // 최초 터치일 때만											
					renderer.PLAYER.bBattleTutorialNextBtn = true; // 중복터치를 막음
				}				
				break;
				
			// Sub-states 7 and 13 use a rectangle from fLcdW - 1110 to fLcdW - 980; the one for 4,
			// 9 and 15 runs from fLcdW - 1247 to fLcdW - 1118.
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
				
			// Sub-states 11 and 19 place their button higher, 286 above fLcdH, and 98 high.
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
				// The sub-state 21 target only responds from UI frame 107 onward, so presses
				// during its opening frames are ignored.
				if(renderer.lib.nUiAniFrame > 106) {
					if(fcbTouched(nTouchDownX, nTouchDownY, 
							(int)(renderer.fLcdWC - 505.0f), (int)(renderer.fLcdHC - 174.0f), 238, 266)
							&& !renderer.PLAYER.bBattleTutorialNextBtn) { // 최초 터치일 때만											
						renderer.PLAYER.bBattleTutorialNextBtn = true; // 중복터치를 막음
					}
				}				
				break;
				
			// The 860-wide panel layout used here recurs on other screens: the panel starts at
			// (fLcdW - 860) / 2, with its cancel button at panel + 644 and its list at panel + 30.
			// Taking fLcdW 1280 and fLcdH 720, cancel covers x 854 to 1048 and y 614 to 710, and
			// the list covers x 240 to 1030 and y 90 to 581, so they never overlap.
			case 22: // 뒤로 버튼 누름
				if(fcbTouched(nTouchDownX, nTouchDownY, 
							(int)((renderer.fLcdW - 860.0f) / 2.0f + 860.0f - 494.0f + 278.0f), 
							(int)(renderer.fLcdH - 106.0f), 194, 96)) {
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
						// Same drag arming as the agreement lists, using the single shared list
						// fields.
						renderer.LISTMOVEANI.bListMove = false;
						renderer.LISTMOVEANI.nListMoveValue = 0;
						
						renderer.LISTMOVEANI.bTouchDown = true;
						renderer.LISTMOVEANI.nMoveStartPos = nTouchDownY;
					}									
				}
				break;
				
			case 23:
				// There is no rectangle here: any press from UI frame 181 sets bTutorialReward and
				// plays the menu sound. With no first-press check, every later press does so
				// again.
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
		// Same release rule as the agreement lists, applied to the single shared list.
		switch(renderer.lib.nMainSubState) {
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
		// The drag rectangle matches sub-state 22 of the down handler, and the drag is bounded by
		// nListBoxTotalHeight.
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
	
	
	// Touch-down handling for the waiting room: marks the pressed button or starts a list drag, per sub-scene.
	protected void fcWaitingRoomTouchDown()
	{
		// Only sub-state 0 is handled, and within it each nMainSubScene is a separate screen.
		// Screens usually gate input first on popups, animations or network flags, then test their
		// buttons in an if/else chain where the first match wins.
		switch(renderer.lib.nMainSubState)
		{
		case 0 :
			switch(renderer.lib.nMainSubScene)
			{
			// Scene 0 reacts only when nWeeklyRankingCheck is not 1 and from UI frame 60 onward.
			// When the weekly popup is shown, its OK replaces the screen's own OK button.
			case 0 :
				if(renderer.lib.nWeeklyRankingCheck != 1)
				{
					if(renderer.lib.nUiAniFrame >= 60)
					{
						if(renderer.PLAYER.bWeeklyRankingPopup == false)
						{
							// The screen OK sits at fLcdWC + 255, fLcdHC + 253 (792 - 537 and 613
							// - 360). The popup OK at fLcdWC - 116 is centred, 233 wide.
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
				// Scene 1 ignores input while bCardBookUpdateNet or bMainPageAni is set.
				if(renderer.PLAYER.bCardBookUpdateNet == false && renderer.PLAYER.bMainPageAni == false)
				{
					// The world-ranking popup has two layouts. Step 1 has OK at fLcdWC - 249 and
					// Cancel at fLcdWC + 16, symmetric with 32 between them; step 2 has the single
					// centred OK.
					if(renderer.PLAYER.bViewWorldRankingListPopup == true)
					{
						switch(renderer.PLAYER.nViewWorldRankingListPopupStep)
						{
						case 1 :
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
						// A warning message blocks every scene-1 control except its own OK button.
						if(renderer.PLAYER.bMsgWarning == false)
						{
							// The ready button is 320 x 110 and ends 22 left of fLcdW and 13 above
							// fLcdH.
							if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-342) , (int)(renderer.fLcdH-123), 320, 110) == true)
							{
								if(renderer.PLAYER.bReadyBtn == false)
								{
									renderer.PLAYER.bReadyBtn = true;
								}
							}
							else if(fcbTouched(nTouchDownX, nTouchDownY, 310, 339, 112, 80) == true)
							{
								// Opens the detail view, scene 17. The list offset is saved into
								// nRankingListBoxPos before fcInitListMoveAni(false); scene 17
								// writes it back on exit, so returning restores the scroll
								// position.
								renderer.lib.fcPlayEffectSnd(50);
								renderer.PLAYER.nRankingListBoxPos = renderer.LISTMOVEANI.nListBoxPos;
								renderer.ope.fcInitListMoveAni(false);
								
								renderer.lib.nMainSubScene = 17;
							}
							else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-839) , 80, 238, 70) == true)
							{
								// The left tab at fLcdW - 839 switches from the world list back to
								// the friend list, and does nothing while the friend list is
								// already shown. The saved friend data in _nNowUserLength and
								// _nAppUserDataPos is copied back, and the saved copy is released.
								if(renderer.PLAYER.bWorldRankingList == true)
								{
									renderer.PLAYER.nNowUserLength = renderer.PLAYER._nNowUserLength;
									// The scrollable height is content minus viewport: rows are
									// 113 high and the viewport is fLcdH - 287, the list
									// rectangle's height. With 10 users and fLcdH 720 that is 1130
									// - 433 = 697; with 3 users it is -94, so the bound
									// -nRankingListTotalHeight turns positive.
									renderer.PLAYER.nRankingListTotalHeight = (int)((renderer.PLAYER.nNowUserLength * 113) - (renderer.fLcdH - 287));
									
									renderer.PLAYER.nAppUserDataPos = null;
									// The copy has to finish before _nAppUserDataPos is set to
									// null a few lines below, because that saved array is the only
									// source.
									renderer.PLAYER.nAppUserDataPos = new int[renderer.PLAYER._nAppUserDataPos.length];
									for(int i=0;i<renderer.PLAYER._nAppUserDataPos.length;i++)
									{
										renderer.PLAYER.nAppUserDataPos[i] = renderer.PLAYER._nAppUserDataPos[i];
									}
									renderer.PLAYER._nAppUserDataPos = null;
									renderer.WORLDUSER = null;
									
									renderer.PLAYER.bSetRankingListNickName = false;
									
									// Images 17, 10 and 19 are reloaded from the player's own
									// names; these are the same three ids reloaded wherever the
									// shown character changes.
									renderer.lib.fcLoadImgDat(renderer.ope.fcSetPaladogImgName("paladog_head"), 17);
									renderer.lib.fcLoadImgDat(renderer.ope.fcSetPaladogImgName("paladog_body"), 10);
									renderer.lib.fcLoadImgDat(renderer.ope.fcSetPaladogImgName("paladog_horse"), 19);
									
									renderer.ope.fcInitListMoveAni(true);
									
									// Frees image ids 4400 through 4511, 112 in all.
									for(int i=4400;i<4512;i++)
									{
										renderer.lib.fcFreeImg(i);
									}
									
									renderer.PLAYER.bWorldRankingList = false;
								}
							}
							else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-570) , 80, 238, 70) == true)
							{
								// The right tab at fLcdW - 570 opens the world list, and only
								// while the friend list shows. When nInformationOpenOn is not 1,
								// no request is made; step 1 of the world-ranking popup opens
								// instead, and its buttons are handled above.
								if(renderer.PLAYER.bWorldRankingList == false)
								{
									if(renderer.lib.nInformationOpenOn == 1)
									{
										renderer.lib.fcStartNetProcess();
										
										// Request 44 is sent with the first app user's strID
										// between fcStartNetProcess and fcStopNetProcess, and only
										// a true result switches the list.
										if(renderer.lib.fcbNetProcess(44, renderer.APPUSER[0].strID) == true)
										{
											renderer.PLAYER.bWorldRankingList = true;
										}
										else
										{
											// On failure, a saved friend list that is still
											// present is restored exactly as the left tab does. In
											// every failure case the network error popup then
											// opens with state 32, after which fcTouchDown sends
											// all presses to fcNetAllErrorTouchDown.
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
								// The three currency buttons at (290, 8), (650, 8) and (fLcdW -
								// 80, 8), each 64 square, recur at the same places on scenes 2, 3
								// and 4.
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
								// The bottom-left row holds the option, friend and mail buttons at
								// x 25, 175 and 304, all from fLcdH - 105.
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
								// The gift carrot control is a plain toggle: every press plays
								// sound 50 and flips bGiftCarrot.
								renderer.lib.fcPlayEffectSnd(50);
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
								// The ranking list fills the right 839 units from y 150 down fLcdH
								// - 287, the same viewport height used for
								// nRankingListTotalHeight.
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
								// The scroll-to-top strip runs from y 80 to 126 across the list
								// width. The tabs, tested earlier in the chain, cover fLcdW - 839
								// to - 601 and fLcdW - 570 to - 332 on the same rows, so the strip
								// only answers between the tabs and right of fLcdW - 332.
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
				// Scene 2 ignores every press once bStartGame is set. When the mode-select overlay
				// is open, it replaces all other controls.
				if(renderer.PLAYER.bStartGame == false)
				{
					if(renderer.PLAYER.bGameModeSelect == true)
					{
						// The close button ends 14 left of fLcdW. The mode buttons are 338 wide
						// and centred on fLcdWC - 220 and fLcdWC + 220 (169 is half of 338), both
						// at y 593 (998 - 405).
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
							// Two-button popups on this scene put OK at fLcdWC - 246 and Cancel at
							// fLcdWC + 14, and both popups write the same bPopupOkBtn and
							// bPopupCancelBtn.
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
							// While the shop tutorial runs, only the current step's target works
							// here, and only while bShopTutorialTouchOk is set; this class clears
							// that flag after each accepted step. Steps 1 to 4 are handled in
							// scene 4.
							if(renderer.PLAYER.bDrawShopTutorial == true)
							{
								if(renderer.PLAYER.bShopTutorialTouchOk == true)
								{
									switch(renderer.PLAYER.nShopTutorialStep)
									{
									case 0 :
										// Step 0 wants the same cell as buff button 5 of the
										// normal layout. It selects that button through
										// fcBuffButtonControl with sound, stamps the step start
										// time and moves to step 1.
										if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdW-691), (int)(renderer.fLcdH-285), 141, 140) == true)
										{
											renderer.PLAYER.bViewEquipPos = false;
											renderer.PLAYER.bSelectEquipPos = false;
											renderer.PLAYER.bSelectInvenPos = false;
											
											fcBuffButtonControl(true, 5);
											
											renderer.PLAYER.tShopTutorialReadyStartTime = System.currentTimeMillis();
											renderer.PLAYER.bShopTutorialTouchOk = false;
											renderer.PLAYER.nShopTutorialStep++;
										}
										break;
										
									case 5 :
										// Step 5 accepts a press on one of the three lower
										// equipment slots (x 223, 333 and 443 at y 204).
										// fcEquipListTouch advances the tutorial itself when the
										// equip succeeds.
										for(int i=0;i<3;i++)
										{
											if(fcbTouched(nTouchDownX, nTouchDownY, 223+(i*110), 204, 96, 96) == true)
											{
												fcEquipListTouch(0, i);
												break;
											}
										}

										break;
										
									case 6 :
										// Step 6 ends the tutorial on any press, with no hit test,
										// and resets its step, timer and flags.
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
								// The normal layout ignores presses while any of the ready-page,
								// random-buff, buff-button or start-effect animations runs.
								if(renderer.PLAYER.bReadyPageAni == false && renderer.PLAYER.bRandomBuffAni == false && renderer.PLAYER.bBuffBtnAni == false && renderer.PLAYER.bStartEffAni == false)
								{
									if(renderer.PLAYER.bErrorPopup == true)
									{
										// Error states 0 and 1 show OK and Cancel; every other
										// state shows the single centred OK.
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
										// Main and Start sit side by side along the bottom: Main
										// at fLcdW - 703, 275 wide, and Start at fLcdW - 401, 387
										// wide. Both clear the item-selection flags, and Main also
										// deselects every buff.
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
											// A 4 x 2 grid of buttons has columns at fLcdW - 691,
											// - 520, - 348 and - 177, with the top row at fLcdH -
											// 432 and the bottom row at fLcdH - 285. The top row
											// selects buttons 1 to 4 and the bottom-left cell
											// button 5, each through fcBuffButtonControl with
											// sound; the rest of the bottom row raises the
											// enchant, card book and cash shop flags.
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
											// The action button at fLcdW - 217, y 112 does nothing
											// while bMainBtn, bStartBtn, bTreasureChestBtn,
											// bEnchantBtn, bCardBookBtn or bCashShopBtn is set.
											// With buff 1 to 3 or the random buff selected, it
											// raises bBuffItemBuyBtn. Otherwise it unequips a
											// selected equipment slot (slots 0 to 2 only) or sells
											// a selected inventory item.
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
											// The inventory list area runs from x 20 to 524 and
											// from y 348 down fLcdH - 374; a press there arms a
											// drag on the shared list fields.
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
											// The equipment grid has two rows of three. Row index
											// i = 1 sits at y 94 and i = 0 at y 204, with columns
											// at x 223, 333 and 443; fcEquipListTouch maps (i, j)
											// to slot 3i + j, so the upper row is slots 3 to 5 and
											// the lower row slots 0 to 2. The break leaves only
											// the inner loop, but the rows do not overlap (94 + 96
											// < 204), so at most one cell matches.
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
				// Scene 3 has two modes. While bEnchantPopupOpen is set, only its OK at fLcdWC -
				// 136, fLcdHC + 213 works; otherwise input waits for bEnchantTryAni to clear.
				if(renderer.PLAYER.bEnchantPopupOpen == false)
				{
					if(renderer.PLAYER.bEnchantTryAni == false)
					{
						if(renderer.PLAYER.bErrorPopup == true)
						{
							// Here only error state 0 gets OK and Cancel; state 1 and above get
							// the single centred OK, unlike scene 2, where state 1 also has two
							// buttons.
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
							// Cancel at fLcdW - 712 is 123 wide and ends at fLcdW - 589, just left
							// of the gold-enchant button.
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
									// Leaving for a currency purchase also drops the enchant
									// selection (bSelectEnchantItem and bItemEnchant), along with
									// the usual selection flags.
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
								// The equipment grid is only tappable before item enchanting
								// starts; the inventory list, tested just above, stays pressable
								// in both modes.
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
							
							// This block is not part of the chain above, so it runs on the same
							// press even after a button matched. The enchant buttons exist only
							// while an item is selected whose level (index 1) is below 10, so a
							// level-10 item, whether in the inventory or equipped, shows none.
							if(renderer.PLAYER.bSelectInvenPos == true || renderer.PLAYER.bSelectEquipPos == true)
							{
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
									if(renderer.PLAYER.bItemEnchant == false)
									{
										// Gold enchant at fLcdW - 576 and item enchant at fLcdW -
										// 289 are each 273 x 109 at fLcdH - 122.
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
										// During item enchanting, only the item-enchant button
										// works, and only after fcInvenListTouch has chosen a
										// material (bSelectEnchantItem).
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
				// Scene 4 serves tutorial steps 1 to 4 while the shop tutorial runs, and the
				// normal box screen otherwise.
				if(renderer.PLAYER.bDrawShopTutorial == true)
				{
					if(renderer.PLAYER.bShopTutorialTouchOk == true)
					{
						switch(renderer.PLAYER.nShopTutorialStep)
						{
						case 1 :
							// Step 1 wants the first box button, through a smaller rectangle
							// (fLcdW - 693, 139, 155 x 209) that lies inside the normal one. The
							// accepted press also advances the tutorial to step 2.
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
							// Steps 2 and 3 only raise flags here: step 2 the popup OK, and step 3
							// the result OK once nPopupAniFrame reaches 120.
							if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 32, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true) 
							{
								if(renderer.PLAYER.bTreasureBoxPopupOkBtn == false)
								{
									renderer.PLAYER.bTreasureBoxPopupOkBtn = true;
								}
							}
							break;
							
						case 3 :
							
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
							
						case 4 :
							
							// Step 4 accepts only the first inventory cell. nPosY is the top of
							// the list's first row (nListBoxPos + 348), and the rectangle matches
							// row 0, column 0 of the release-time inventory grid (x 41, y nPosY +
							// 10, 102 square). The press selects that item, returns to scene 2 and
							// advances to step 5.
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
					// Outside the tutorial, an open box shows its selection grid; otherwise the
					// error popup and the purchase popup come first.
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
								// While a price check or purchase is in progress
								// (bTreasureBoxPriceOk, bTreasureBoxBuyOk), every control below is
								// ignored.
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
										// Six box buttons, each 218 x 216, sit in two rows of
										// three: columns at fLcdW - 697, - 472 and - 247 (225
										// apart), the normal row at y 136 and the high row at y
										// 360.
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
											// Currency buttons on this scene also clear
											// bTreasureBoxSelectBtn.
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
										// This is the same equipment grid as scene 2, but any
										// matching cell also switches to scene 2, whatever
										// fcEquipListTouch did.
										for(int i=1;i>=0;i--)
										{
											for(int j=0;j<3;j++)
											{
												if(fcbTouched(nTouchDownX, nTouchDownY, 223+(j*110), 204-(i*110), 96, 96) == true)
												{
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
						// The open-box grid depends on nMenuPos: 1 and 4 show one row of four at
						// fLcdHC - 180, 2 and 5 show two rows at fLcdHC - 240 and - 120, and other
						// values show none. Cells are 102 square at fLcdWC - 230, - 110, + 10 and
						// + 130, and the position is 4 x row + column, so the second row's third
						// cell gives 6.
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
							
							// This is a separate if rather than else if, so a press is tested
							// against both rows. The rows do not overlap (-240 + 102 < -120), so
							// at most one cell matches.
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
						
						// The OK button is checked independently of the grid, from popup frame 120
						// on.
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
				
			// Shop scenes come in tab trios: 5, 6, 7; 8, 9, 10; and 14, 15, 16, plus 12 on its
			// own. Scenes 5, 8 and 14 sell gold, 6, 9, 12 and 15 gems, and 7, 10 and 16 carrots.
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
				// Nothing reacts while a currency animation runs or a real-money purchase is being
				// signed or uploaded.
				if(renderer.PLAYER.bAddGoldGemCarrotAni == false && renderer.PLAYER.bRealCashServerSigning == false && renderer.PLAYER.bRealCashUpload == false)
				{
					if(renderer.PLAYER.bShopPopup == false)
					{
						// Shop controls wait for UI frame 90.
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
									// Scene 12 has no tabs. The three tab buttons are 206 x 72 at
									// panel x 118, 348 and 578, with the panel at fLcdWC - 451,
									// fLcdHC - 284. Pressing the current tab does nothing because
									// its own scene has no case: from scene 9 the left tab goes to
									// 8, the middle does nothing and the right goes to 10.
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
									// Close (fLcdWC - 135, fLcdHC + 167, 276 wide) is a separate
									// if, so it is tested even after a tab press, though the two
									// rectangles never meet.
									if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-451 + 316), (int)(renderer.fLcdHC-284 + 451), 276, 100) == true)
									{
										if(renderer.PLAYER.bShopCloseBtn == false)
										{
											renderer.PLAYER.bShopCloseBtn = true;
										}
									}
									else
									{
										switch(renderer.lib.nMainSubScene)
										{
										// Five products, each 156 x 162, sit at panel x 44, 209,
										// 374, 539 and 704 (165 apart), at y fLcdHC - 85. A press
										// picks nShopItemPos 0 to 4, sets the currency flag and
										// opens bShopPopup, which sends the next press to the
										// confirm-popup branch.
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
												// In the carrot scenes the fifth cell is taller
												// (206) and opens another screen instead of buying.
												// Scene 7 opens 27 and saves the inventory list
												// offset, 10 opens 24 and saves the ranking offset,
												// and 16 opens 28 and saves the card book offset;
												// each also resets nUiAniFrame and the list
												// animation.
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
						// In the confirm popup, OK is at fLcdWC - 246 and Cancel at fLcdWC + 14.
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
				
			// Scene 11 uses a 902 x 588 panel centred on the screen. Taking fLcdW 1280 and fLcdH
			// 720, its left is 189 and its top 66. The two main buttons (264 x 96) start at x 364
			// and 655, y 541, and the arrows (74 x 134) at x 230 and 977, y 336. The same layout
			// returns in scenes 24, 27 and 28 and in main-game state 18.
			case 11 :
				if(renderer.PLAYER.bHeartOkPopup == false)
				{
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
					// After confirmation, only the centred OK works.
					if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-281) + 164, (int)(renderer.fLcdHC-249) + 384, 233, 93) == true)
					{
						if(renderer.PLAYER.bOkBtn == false)
						{
							renderer.PLAYER.bOkBtn = true;
						}
					}
				}
				break;
				
			// Scene 13 handles, in order, the detail popup (single OK), the buy popup (OK and
			// Cancel), the error popup, and then the list screen.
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
							// Error states 0 and 1 get identical two-button handling; any other
							// state has no button on this scene.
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
							if(renderer.PLAYER.bCardBookBuyAni == false && renderer.PLAYER.bCardBookBuyHackingCheck == false)
							{
								if(renderer.PLAYER.bCardBookPriceOk == false && renderer.PLAYER.bCardBookBuyOk == false && renderer.PLAYER.bErrorPopup == false)
								{
									// On the list screen, close is 58 square at fLcdW - 70, y 9,
									// and gold and gem sit at fLcdW - 600 and - 241, not where
									// other scenes put them. The list covers the full width below
									// y 81, and everything waits for the buy animation, hacking
									// check, price check and purchase to finish.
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
				
			// Scene 17 is the detail view opened from scene 1. Presses in the 497-wide column
			// starting at x 440 arm a drag; a press anywhere else leaves.
			case 17 :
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
					
					// Written after fcInitListMoveAni(false), so the offset saved when scene 17
					// opened is the last value set before scene 1 resumes.
					renderer.LISTMOVEANI.nListBoxPos = renderer.PLAYER.nRankingListBoxPos;
					renderer.lib.nMainSubScene = 1;
				}
				break;
				
			// This options scene is inactive while bReceiveEventResultGem is set. Its popups take
			// priority in the order information, logout, withdraw and withdraw-done, and the panel
			// responds only when none is open.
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
							// While bWithDrawProcess runs, the withdraw OK is ignored but Cancel
							// stays live.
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
						// Panel controls are placed from fLcdWC - 451, fLcdHC - 284 plus an inner
						// offset of (22, 77). The close button matches the shop's close button.
						if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-451 + 316), (int)(renderer.fLcdHC-284 + 451), 276, 100) == true)
						{
							if(renderer.PLAYER.bCancelBtn == false)
							{
								renderer.PLAYER.bCancelBtn = true;
							}
						}
						else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-451 + 22 + 185), (int)(renderer.fLcdHC-284 + 77 + 27), 178, 58) == true)
						{
							// Music toggles between 1 and 0. From 1 it becomes 0 and stops the
							// BGM; from any other value it becomes 1 and starts "sound_bg_title"
							// looping. The new setting is saved at once with fcSaveFile.
							renderer.lib.fcPlayEffectSnd(50);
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
							// Effect sound uses the same toggle without touching playback. The
							// three toggle rows sit 63 apart, at inner y 27, 90 and 153.
							renderer.lib.fcPlayEffectSnd(50);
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
							// Opens the information popup that is handled at the top of this
							// scene.
							if(renderer.PLAYER.bInformationOpenPopup == false)
							{
								renderer.lib.fcPlayEffectSnd(50);
								renderer.PLAYER.bInformationOpenPopup = true;
							}
						}
						else if(fcbTouched(nTouchDownX, nTouchDownY, (int)(renderer.fLcdWC-451 + 22 + 26), (int)(renderer.fLcdHC-284 + 77 + 263), 454, 76) == true)
						{
							// Logout is ignored while a logout is in progress.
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
				
			// Same cancel button and list layout as battle-tutorial sub-state 22.
			case 20 :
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
				
			// This attendance scene is ignored while any attendance reward request runs. A gift
			// buff popup shows the centred OK; otherwise the screen OK (fLcdWC - 123, fLcdHC +
			// 157, 273 x 97) works from UI frame 70 when no currency animation runs.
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
				// Blocked until all four gem-list, check, receive and result requests are idle.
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
				
			// Scenes 24, 27 and 28 share one layout. The list panel's left is (fLcdW -
			// nInvitePopupWidth) / 2 instead of the fixed 860, with cancel at panel + 644 and the
			// list at panel + 30. The select popup uses the centred 902 x 588 panel.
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
							// The whole list screen waits for bInviteCheckAni to clear.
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
						// The final OK waits for bReceivingResult to clear.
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
				
			// The mail screen is blocked while the message script redraws or any mail request
			// runs.
			case 25 :
				if(renderer.MSGDATA.bReDrawScript == false && renderer.PLAYER.bNetDeleteMail == false && renderer.PLAYER.bNetMailGetHeart == false && renderer.PLAYER.bNetMailGetNowHeart == false && renderer.PLAYER.bNetGetMail == false)
				{
					if(renderer.PLAYER.bAllMsgOkPopup == false)
					{
						// In the centred 860 panel, cancel sits at panel + 366 and get-all at
						// panel + 574 (264 wide); get-all only works while at least one message
						// exists.
						if(fcbTouched(nTouchDownX, nTouchDownY, (int)((renderer.fLcdW-860)/2 + 860 - 494), (int)(renderer.fLcdH-106), 194, 96) == true)
						{
							if(renderer.PLAYER.bCancelBtn == false)
							{
								renderer.PLAYER.bCancelBtn = true;
							}
						}
						else if(fcbTouched(nTouchDownX, nTouchDownY, (int)((renderer.fLcdW-860)/2 + 860 - 286), (int)(renderer.fLcdH-106), 264, 96) == true)
						{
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

			// Handled exactly like scene 24.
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
				
			// Handled exactly like scene 24.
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
				
			// The promotion screen reacts only when nPromotion is 0, with no event result and no
			// download error. It has a 100-square close button at fLcdWC + 363, fLcdHC - 303 and a
			// download button below.
			case 30 :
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
				
			// The review prompt has OK and Cancel, and both stop responding once bSendReViewError
			// is set.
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
				// Item list scene 32 is ready after its first frame. While the info overlay is
				// open, any press outside x 240 to 737 closes it.
				if(renderer.lib.nMainSubFrame > 0)
				{
					if(renderer.PLAYER.bItemListPaladogInfor == true)
					{
						if(fcbTouched(nTouchDownX, nTouchDownY, 240, 0, 497, (int)renderer.fLcdH) == false)
						{
							renderer.lib.fcPlayEffectSnd(50);
							renderer.PLAYER.bItemListPaladogInfor = false;	
						}
					}
					else
					{
						// The info button is at (60, 339). The 860 panel here is flush with the
						// right edge (fLcdW - 860), so cancel starts at fLcdW - 216 and the list
						// at fLcdW - 830.
						if(fcbTouched(nTouchDownX, nTouchDownY, 60, 339, 112, 80) == true)
						{
							renderer.lib.fcPlayEffectSnd(50);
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

	/**
	 * Selects one of the five buy buttons on the ready screen, or clears them all. Button 0 clears
	 * the four buff flags and bTreasureChestBtn. Buttons 1 to 4 select bBuff1Btn, bBuff2Btn,
	 * bBuff3Btn and bRandBuffBtn, button 5 selects bTreasureChestBtn, and each turns the other
	 * four off. Other values change nothing.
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

		// A press on an already selected button does nothing, so the sound and description are not
		// replayed. No buff can change while bBuffItemBuyBtn is set.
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

		// The description index passed to fcDrawReadyBuffItemString is not the button number:
		// buttons 1, 2, 3, 4 and 5 pass 0, 2, 1, 3 and 4.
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

		// Button 5 has no bBuffItemBuyBtn check, so it can be selected even while a buff price is
		// showing, and doing so clears the selected buff.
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
		// Releases in the waiting room, sub-state 0 only. On list screens, a bTouchDown that is
		// still set (this class clears it when the finger leaves the list box) makes the release a
		// tap on the row under the finger; scenes 17 and 20 just end the press. Once bTouchDown
		// has been cleared, the list is released instead.
		switch (renderer.lib.nMainSubState) {
		// 첫 시작
		case 0:
			switch (renderer.lib.nMainSubScene) {

			case 1:
				if (!renderer.PLAYER.bCardBookUpdateNet) { // 카드북 로딩중
					// 단순 클릭버튼
					if (renderer.LISTMOVEANI.bTouchDown) {
						// Rows are 113 high from nListBoxPos + 150. The left 687 of a row, from
						// fLcdW - 839, opens the entry; the right 110, from fLcdW - 152, is the
						// gift button on the friend list and opens the entry on the world list.
						// The two parts meet at fLcdW - 152, and a release there goes to the
						// entry. At fResScale 1 with nListBoxPos -226, a release at y 300 falls in
						// row 3 (263 to 376).
						for (int i = 0; i < renderer.PLAYER.nNowUserLength; i++) {
							// 카드모험하기!!
							if (fcbTouched(
									nTouchUpX,
									nTouchUpY,
									(int) (renderer.fLcdW - 839),
									renderer.LISTMOVEANI.nListBoxPos + (i * 113)
											+ 150, 687, 113)) {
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
					// The inventory grid has up to 20 rows by 4 columns: cell (i, j) is 102 square
					// at x 41 + 120j, y nListBoxPos + 115i + 358. With nListBoxPos 0, a release at
					// (170, 475) hits row 1, column 1 and passes slot 5 (4 x 1 + 1) to
					// fcInvenListTouch.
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
								renderer.PLAYER.bTreasureBoxSelectBtn = false;
								renderer.lib.nMainSubScene = 2;
							}
							// Leaves only the column loop. Rows are 115 apart with 102-high cells,
							// so no other row can match.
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
			// Scene 4 uses the same grid, blocked while the box, error or purchase popups or the
			// price and buy checks are active; picking a cell there returns to scene 2.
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
						// The card book grid has 10 rows 460 apart and 5 columns 250 apart. The
						// tappable part of each card is 224 x 88 at x 18 + 250j, y nListBoxPos +
						// 460i + 443.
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
					// Scenes 17 and 20 have no row taps; a release inside the list simply ends the
					// press.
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
						// Each invite row has a 110-wide button at panel + 636, on rows 113 high
						// from nListBoxPos + 90, for nNormalUserNum rows.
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
						// Mail rows use the same button column, but in the fixed 860 panel and for
						// nGetMsgNum rows.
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
				if (renderer.lib.nMainSubFrame > 0
						&& !renderer.PLAYER.bItemListPaladogInfor) {
					// 단순 클릭버튼
					if (renderer.LISTMOVEANI.bTouchDown) {
						// The item list has 66 rows of 155 from nListBoxPos + 90, each tappable
						// across 766 from fLcdW - 818.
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

	/**
	 * Handles a press on equipment slot 3 x nLinePos + nColumnPos. With an inventory item
	 * selected, it tries to equip that item there through the server. Without one, an occupied
	 * slot becomes the selection and shows its info, and an empty slot changes nothing.
	 */
	protected void fcEquipListTouch(int nLinePos, int nColumnPos)
	{
		boolean bSubViewEquipPos, bSubSelectInvenPos, bSubTreasureBoxSelectBtn;
		// Kept so that a press on an empty slot with nothing selected can restore the previous
		// nEquipPos.
		int nSubEquipPos = renderer.PLAYER.nEquipPos;
		
		renderer.PLAYER.nEquipPos = (nLinePos * 3) + nColumnPos;
		if(renderer.PLAYER.bSelectInvenPos)
		{
			boolean bCanTouch = false;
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
			
			// The enchant screen never equips, so the press falls to the plain selection path
			// below.
			if(renderer.lib.nMainSubScene == 3)
			{
				bCanTouch = false;
			}

			if(bCanTouch)
			{
				// Request 33 is sent twice, first for the selected inventory item and then for the
				// target slot, each between fcStartNetProcess and fcStopNetProcess. Once
				// bHackingUserPopup is raised, the second request and the whole change are
				// skipped.
				renderer.lib.fcStartNetProcess();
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
					// Saved so that a failed change can put the selection back as it was, in the
					// rollback below.
					bSubViewEquipPos = renderer.PLAYER.bViewEquipPos;
					bSubSelectInvenPos = renderer.PLAYER.bSelectInvenPos;
					bSubTreasureBoxSelectBtn = renderer.PLAYER.bTreasureBoxSelectBtn;
					renderer.PLAYER.bViewEquipPos = false;
					renderer.PLAYER.bSelectInvenPos = false;
					renderer.PLAYER.bTreasureBoxSelectBtn = false;
					fcBuffButtonControl(false, 0);
					renderer.PLAYER.bSelectEquipPos = true;
					
					// An id of -1 or below marks an empty slot. The item moves in, and the
					// inventory slot's three values become -1, reported with argument 3. An
					// occupied slot swaps with the inventory item instead, reported with argument
					// 1.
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
						// The arrays are changed before request 6 is sent. A false result puts
						// every value back and raises bNetAllErrorPopup; success clears the item's
						// mark in bInvenNewItem.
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
					
					// On success, equipping a type 3, 4 or 5 item plays sound 83 and reloads the
					// matching image (17, 10 or 19); other types play sound 84. During the shop
					// tutorial, success also advances the step and waits for bShopTutorialTouchOk
					// again.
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
						
						if(renderer.PLAYER.bDrawShopTutorial)
						{
							renderer.PLAYER.tShopTutorialReadyStartTime = System.currentTimeMillis();
							renderer.PLAYER.bShopTutorialTouchOk = false;
							renderer.PLAYER.nShopTutorialStep++;
						}
					}
					else
					{
						// On failure, the selection flags saved earlier are restored and no slot
						// stays selected.
						renderer.PLAYER.bViewEquipPos = bSubViewEquipPos;
						renderer.PLAYER.bSelectInvenPos = bSubSelectInvenPos;
						renderer.PLAYER.bTreasureBoxSelectBtn = bSubTreasureBoxSelectBtn;
						renderer.PLAYER.bSelectEquipPos = false;
					}
				}
			}
			else
			{
				// Reached when the selected inventory item does not fit this slot, or on the
				// enchant screen. The inventory selection is dropped, and the slot is selected
				// only if occupied; nEquipPos keeps the pressed slot either way.
				renderer.lib.fcPlayEffectSnd(50);
				renderer.PLAYER.bViewEquipPos = false;
				renderer.PLAYER.bSelectInvenPos = false;
				renderer.PLAYER.bTreasureBoxSelectBtn = false;
				fcBuffButtonControl(false, 0);
				
				if(renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][0] > -1)
				{
					renderer.PLAYER.bSelectEquipPos = true;
					// There are two info calls: one at the item's level and, only below level 10,
					// a second at level + 1 with a different id, so a level-10 item produces one.
					renderer.fcDrawItemInforScript(renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][0], renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][1], renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][2], -1000, -1000, 13412123, 13420483, 5599, true, 17);
					if(renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][1] < 10)
					{
						renderer.fcDrawItemInforScript(renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][0], renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][1]+1, renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][2], -1000, -1000, 13412123, 13420483, 5050, true, 17);
					}
				}
			}
		}
		else if(renderer.PLAYER.nEquipItem[(nLinePos * 3) + nColumnPos][0] > -1)
		{
			// With no inventory selection, a press on an occupied slot selects it and clears every
			// other selection and buff.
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
			// On an empty slot with nothing selected, the earlier nEquipPos comes back and nothing
			// else changes.
			renderer.PLAYER.nEquipPos = nSubEquipPos;
		}
	}
	
	/**
	 * Handles a press on inventory slot 4 x nLinePos + nColumnPos. Outside item enchanting it
	 * selects the item; during enchanting it picks the enchant material.
	 */
	protected void fcInvenListTouch(int nLinePos, int nColumnPos)
	{
		// The press is consumed as a tap even when the slot turns out to be empty.
		renderer.LISTMOVEANI.bTouchDown = false;
		renderer.LISTMOVEANI.nMoveStartPos = -1;
		// Slots whose id is -1 or lower are ignored.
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
				
				// The id range gives the equipment type that fcEquipListTouch uses: 0 to 15 give
				// 3, 16 to 31 give 4, 32 to 47 give 5, and 48 or more give 0. So id 15 fits only
				// slot 3, and id 48 fits any of slots 0 to 2.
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
				
				// On the enchant screen the item is still selected, but the equip-slot highlight
				// stays off.
				if(renderer.lib.nMainSubScene == 3)
				{
					renderer.PLAYER.bViewEquipPos = false;
				}
			}
			else
			{
				boolean bSelectOk = true;
				int nSelectPos = (nLinePos * 4) + nColumnPos;
				// The item being enchanted cannot be its own material.
				if(nSelectPos != renderer.PLAYER.nInvenPos)
				{
					int nSelectItemLevel, nInvenItemLevel;
					
					// The target is the selected equipment item if one is selected, otherwise the
					// selected inventory item.
					if(renderer.PLAYER.bSelectEquipPos)
					{
						nSelectItemLevel = renderer.PLAYER.nEquipItem[renderer.PLAYER.nEquipPos][1];
						nInvenItemLevel = renderer.PLAYER.nInvenItem[nSelectPos][1];
						// The material's effective level is its level, plus 1 when its grade
						// (index 2) is 1 or more, and a further 10000 lower when the grade is 35
						// or more. It is refused when the target's level is higher. A +3 target
						// accepts a level-2 grade-1 material (2 + 1 = 3), refuses a level-2
						// grade-0 one, and refuses any grade-35 material unless the target's level
						// is far below zero.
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
						// A grade above 0 switches the name colour, and a level above 0 prefixes
						// the name with "+" and the level, so a level-3 item is drawn as "+3 "
						// followed by its name.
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
	
	/**
	 * Columns 0 to 3 select card 4 x row + column, and column 4 selects 40 + row, so row 2 gives 9
	 * from column 1 and 42 from column 4. While bCardBookListBtn is set later presses are not
	 * recorded, but the press is always consumed.
	 */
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
		
		/**
		 * Records the chosen row and loads the three appearance images for it. Without
		 * nAppUserDataPos, the images are left as they are.
		 */
		protected void fcRankingListTouch(int nPos) {
			renderer.lib.fcPlayEffectSndGameMenu(50);
			
			renderer.LISTMOVEANI.bTouchDown = false;
			renderer.LISTMOVEANI.nMoveStartPos = -1;
			
			renderer.PLAYER.nRankingListSelectPos = nPos;
			if(renderer.PLAYER.nAppUserDataPos != null) {	
				if(renderer.PLAYER.bWorldRankingList == false) {
					// On the friend list, the player's own row is the first app user's nRank - 1,
					// since ranks start at 1, so rank 4 is row 3. The own row loads the player's
					// own images; any other row loads the friend's images through nAppUserDataPos.
					if(renderer.APPUSER[0].nRank-1 != renderer.PLAYER.nRankingListSelectPos) {
						renderer.lib.fcLoadImgDat(renderer.ope.fcSetFriendsPaladogImgName("paladog_head", renderer.PLAYER.nAppUserDataPos[renderer.PLAYER.nRankingListSelectPos]), 17);	
						renderer.lib.fcLoadImgDat(renderer.ope.fcSetFriendsPaladogImgName("paladog_body", renderer.PLAYER.nAppUserDataPos[renderer.PLAYER.nRankingListSelectPos]), 10);	
						renderer.lib.fcLoadImgDat(renderer.ope.fcSetFriendsPaladogImgName("paladog_horse", renderer.PLAYER.nAppUserDataPos[renderer.PLAYER.nRankingListSelectPos]), 19);	
					} else {
						renderer.lib.fcLoadImgDat(renderer.ope.fcSetPaladogImgName("paladog_head"), 17);	
						renderer.lib.fcLoadImgDat(renderer.ope.fcSetPaladogImgName("paladog_body"), 10);
						renderer.lib.fcLoadImgDat(renderer.ope.fcSetPaladogImgName("paladog_horse"), 19);	
					}
				} else {
					// On the world list, the own row is nWorldRankingMyPos instead.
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
			
		/**
		 * Plays the menu sound, consumes the press and stores the chosen row before setting the
		 * preview.
		 */
		protected void fcItemListTouch(int nPos) {
			renderer.lib.fcPlayEffectSndGameMenu(50);
			
			renderer.LISTMOVEANI.bTouchDown = false;
			renderer.LISTMOVEANI.nMoveStartPos = -1;
			
			renderer.PLAYER.nItemListSelectPos = nPos;
			// the item's range decides which preview equipment slot it goes into
			if(nPos < 16) {
				renderer.PLAYER.nPreviewEquipItem[3][0] = nPos;
			} else if(nPos < 32) {
				renderer.PLAYER.nPreviewEquipItem[4][0] = nPos;
			} else if(nPos < 48) {
				renderer.PLAYER.nPreviewEquipItem[5][0] = nPos;
			} else {
				// Only slot 0 also resets its index 1 and 2 values to 0; slots 3 to 5 just take
				// the new id.
				renderer.PLAYER.nPreviewEquipItem[0][0] = nPos;
				renderer.PLAYER.nPreviewEquipItem[0][1] = 0;
				renderer.PLAYER.nPreviewEquipItem[0][2] = 0;
			}
			// The preview choice is saved at once, and the three images are reloaded from the
			// preview names.
			renderer.lib.fcSaveFile("paladog_mini");
			renderer.lib.fcLoadImgDat(renderer.ope.fcSetPreviewPaladogImgName("paladog_head"), 17);	
			renderer.lib.fcLoadImgDat(renderer.ope.fcSetPreviewPaladogImgName("paladog_body"), 10);
			renderer.lib.fcLoadImgDat(renderer.ope.fcSetPreviewPaladogImgName("paladog_horse"), 19);	
		}
	
		/**
		 * Only the first press counts while bRankingListGiftBtn is set; a later press leaves the
		 * list press state unchanged.
		 */
		protected void fcRankingListGiftBtnTouch(int nPos) {
			if(renderer.PLAYER.bRankingListGiftBtn == false) {
				renderer.LISTMOVEANI.bTouchDown = false;
				renderer.LISTMOVEANI.nMoveStartPos = -1;				
				renderer.PLAYER.bRankingListGiftBtn = true;
				renderer.PLAYER.nRankingListGiftBtnSelectPos = nPos;
			}
		}	
		
		/**
		 * Scroll drags for the waiting-room lists. Each scene uses the same rectangle as its
		 * touch-down arming and bounds the drag by its own total height: ranking (1), inventory
		 * (2, 3, 4), list box (20), invite (24, 27, 28), mail (25), detail (17), card book (13)
		 * and item list (32). The screen gates match the down handler, so a list blocked by a
		 * popup cannot be dragged.
		 */
		protected void fcWaitingRoomTouchMove() {
			float fDistance;
			switch(renderer.lib.nMainSubState) {
			case 0:
				switch(renderer.lib.nMainSubScene) {
				case 1: 
					if(renderer.PLAYER.bCardBookUpdateNet == false) {
						if(fcbTouched(nTouchMoveX, nTouchMoveY, (int)(renderer.fLcdW-839), 150, 839, (int)(renderer.fLcdH-287))) {
							if(renderer.LISTMOVEANI.nMoveStartPos > -1) {
								// The delta is taken from the last processed Y, and the origin
								// then moves to the current Y, as in the agreement lists.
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
							// The detail list's height is computed on every move from the selected
							// row's entry in nAppUserDataPos rather than read from a stored value.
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
	
	// Touches
	
	protected int	nTouchDownX 			= 0;
	/**
	 * Pending coordinates in screen pixels, compared against fcbTouched's scaled rectangles. The
	 * handlers set a pair to -1 after use, which fcbTouchDown and its siblings read as nothing
	 * pending.
	 */
	protected int	nTouchDownY				= 0;
	protected int	nTouchMoveX				= 0;
	protected int	nTouchMoveY				= 0;

	// 터치 변수
	
	protected int	nTouchUpX				= 0;
	/**
	 * The release pair, read by the row-tap tests in the touch-up handlers.
	 */
	protected int	nTouchUpY				= 0;
	
	/**
	 * Main-game presses. Sub-states 1 and 2 pass scene 1 to the gameplay and pause-menu handlers,
	 * 4 is a list with cancel, 5 a single OK, 17 the result screens and 18 the boast list and
	 * picker.
	 */
	protected void	fcMainGameTouchDown() {
		switch( renderer.lib.nMainSubState ) {
			case 1 :
				switch( renderer.lib.nMainSubScene ) {
				case 1:
					fcGamePlayTouchDown();
					break;
				}
				break;
			case 2 :
				switch( renderer.lib.nMainSubScene ) {
				case 1:
					fcGameMenuTouchDown();
					break;
				}
				break;
			// Same cancel and list layout as the other 860-panel lists.
			case 4 :
				if( fcbTouched( nTouchDownX, nTouchDownY
						, (int) (( renderer.fLcdW - 860.0f ) / 2.0f + 860.0f - 494 + 278 )
						, (int) (renderer.fLcdH - 106 )
						, 194, 96 ) ) {
					if( !renderer.PLAYER.bCancelBtn ) {
						renderer.PLAYER.bCancelBtn = true;
					}
				}
				else if( fcbTouched( nTouchDownX, nTouchDownY
						, (int) (( renderer.fLcdW - 860.0f ) / 2.0f + 30 )
						, 90
						, 790, (int) (renderer.fLcdH - 229 ) )
				) {
					//스크롤은 TouchDown 보다 TouchMove에서 런타임 중에 처리하여야 함
					if( !renderer.LISTMOVEANI.bListRemove ) {
						renderer.LISTMOVEANI.bListMove       = false;
						renderer.LISTMOVEANI.nListMoveValue  = 0;
						renderer.LISTMOVEANI.bTouchDown      = true;
						renderer.LISTMOVEANI.nMoveStartPos   = nTouchDownY;
					}
				}
				break;
			// The OK is 105 square at panel (706, 440) in an 869 x 563 centred panel. With fLcdW
			// 1280 the panel's left is 205.5, and the button starts at (int)911.5 = 911.
			case 5 :
				if( fcbTouched( nTouchDownX, nTouchDownY
						, (int) ((( renderer.fLcdW - 869.0f ) / 2.0f ) + 706 )
						, (int) ((( renderer.fLcdH - 563.0f ) / 2.0f ) + 440 )
						, 105
						, 105
						)
						){
					if( !renderer.PLAYER.bOkBtn ) {
						renderer.PLAYER.bOkBtn = true;
					}
				}
				break;
			case 17:	//대결
				switch( renderer.lib.nMainSubScene ) {
					case 0:
						// Scene 0 accepts the OK only when nEventJoin is 1.
						if( renderer.lib.nEventJoin == 1 ) {	//참가하면
							if( fcbTouched( nTouchDownX, nTouchDownY
									, (int) ( renderer.fLcdWC - 281 ) + 164
									, (int) ( renderer.fLcdHC - 249 ) + 384
									, 233
									, 93
									)
									) {
								if( !renderer.PLAYER.bOkBtn ) {
									renderer.PLAYER.bOkBtn = true;
								}
							}
						}
						break;
					case 1:
						// Scene 1 compares the new score with nBeforeScore, using nNormalScore for
						// mode 0 and nHellScore otherwise. A new best shows OK and boast side by
						// side once bBestGameResultTouchOk is set; otherwise a single OK appears
						// after bGameResultAni ends.
						if( renderer.PLAYER.nGameMode == 0 ) {
							if( renderer.APPUSER[ 0 ].nNormalScore > renderer.PLAYER.nBeforeScore ) {
								if( renderer.PLAYER.bBestGameResultTouchOk ) {
									// The buttons share y = (int)((fLcdH - 625) / 2) + 513, so
									// fLcdH 720 gives 47 + 513 = 560. OK covers fLcdWC - 346 to -
									// 73 and boast covers fLcdWC - 38 to + 345, leaving 35 between
									// them.
									if( fcbTouched( nTouchDownX, nTouchDownY
											, (int) ( renderer.fLcdWC - 346 )
											, (int) (( renderer.fLcdH  - 625.0f ) / 2.0f ) + 513
											, 273
											, 112
											)
											) {
										if( !renderer.PLAYER.bOkBtn ) {
											renderer.PLAYER.bOkBtn = true;
										}
									}
									else if( fcbTouched( nTouchDownX, nTouchDownY
											, (int) ( renderer.fLcdWC - 38 )
											, (int) (( renderer.fLcdH  - 625.0f ) / 2.0f ) + 513
											, 383
											, 112
											)
											){
										if( !renderer.PLAYER.bBoastBtn ) {
											renderer.PLAYER.bBoastBtn = true;
										}
									}
								}
							}
							else {
								// The lone OK starts at fLcdWC - 136 and is 273 wide.
								if( !renderer.PLAYER.bGameResultAni ) {
									if( fcbTouched( nTouchDownX, nTouchDownY
											, (int) ( renderer.fLcdWC - 136 )
											, (int) (( renderer.fLcdH  - 625.0f ) / 2.0f ) + 513
											, 273
											, 112
											)
											){
										if( !renderer.PLAYER.bOkBtn ) {
											renderer.PLAYER.bOkBtn = true;
										}
									}
								}
							}
						}
						else {
							if( renderer.APPUSER[ 0 ].nHellScore > renderer.PLAYER.nBeforeScore ) {
								if( renderer.PLAYER.bBestGameResultTouchOk ) {
									if( fcbTouched( nTouchDownX, nTouchDownY
											, (int) ( renderer.fLcdWC - 346 )
											, (int) (( renderer.fLcdH  - 625.0f ) / 2.0f ) + 513
											, 273
											, 112
											)
											) {
										if( !renderer.PLAYER.bOkBtn ) {
											renderer.PLAYER.bOkBtn = true;
										}
									}
									else if( fcbTouched( nTouchDownX, nTouchDownY
											, (int) ( renderer.fLcdWC - 38 )
											, (int) (( renderer.fLcdH  - 625.0f ) / 2.0f ) + 513
											, 383
											, 112
											)
											){
										if( !renderer.PLAYER.bBoastBtn ) {
											renderer.PLAYER.bBoastBtn = true;
										}
									}
								}
							}
							else {
								if( !renderer.PLAYER.bGameResultAni ) {
									if( fcbTouched( nTouchDownX, nTouchDownY
											, (int) ( renderer.fLcdWC - 136 )
											, (int) (( renderer.fLcdH  - 625.0f ) / 2.0f ) + 513
											, 273
											, 112
											)
											){
										if( !renderer.PLAYER.bOkBtn ) {
											renderer.PLAYER.bOkBtn = true;
										}
									}
								}
							}
						}
						break;
					case 2:
						// Scene 2 waits for nMainSubFrame 150; scene 3 shows the same pair without
						// waiting.
						if( renderer.lib.nMainSubFrame >= 150 ) {
							if( fcbTouched( nTouchDownX, nTouchDownY
									, (int) ( renderer.fLcdWC - 346 )
									, (int) (( renderer.fLcdH  - 625.0f ) / 2.0f ) + 513
									, 273
									, 112
									)
									) {
								if( !renderer.PLAYER.bOkBtn ) {
									renderer.PLAYER.bOkBtn = true;
								}
							}
							else if( fcbTouched( nTouchDownX, nTouchDownY
									, (int) ( renderer.fLcdWC - 38 )
									, (int) (( renderer.fLcdH  - 625.0f ) / 2.0f ) + 513
									, 383
									, 112
									)
									){
								if( !renderer.PLAYER.bBoastBtn ) {
									renderer.PLAYER.bBoastBtn = true;
								}
							}
						}
						break;
					case 3:
						if( fcbTouched( nTouchDownX, nTouchDownY
								, (int) ( renderer.fLcdWC - 346 )
								, (int) (( renderer.fLcdH  - 625.0f ) / 2.0f ) + 513
								, 273
								, 112
								)
								) {
							if( !renderer.PLAYER.bOkBtn )
							{
								renderer.PLAYER.bOkBtn = true;
							}
						}
						else if( fcbTouched( nTouchDownX, nTouchDownY
								, (int) ( renderer.fLcdWC - 38 )
								, (int) (( renderer.fLcdH  - 625.0f ) / 2.0f ) + 513
								, 383
								, 112
								)
								) {
							if( !renderer.PLAYER.bBoastBtn ) {
								renderer.PLAYER.bBoastBtn = true;
							}
						}
						break;
				}
				break;
			case 18:	//우호도
				// In state 18, either the list screen or the picker popup is active. On the list
				// screen, a boast-limit message blocks everything except its OK.
				if( !renderer.PLAYER.bSelectBoastPopup ) {	//캐릭터 선택 상태가 아니면...
					if(renderer.PLAYER.bLimitBoastMsg )	//우호도 메시지 출력중이면
 {
						if( fcbTouched( nTouchDownX, nTouchDownY
								, (int) ( renderer.fLcdWC - 281 ) + 164
								, (int) ( renderer.fLcdHC - 249 ) + 384
								, 233
								, 93
								)
								){
							if( !renderer.PLAYER.bOkBtn ) {
								renderer.PLAYER.bOkBtn = true;
							}
						}
					}
					else	{	//캐릭터 선택 화면이면
						if( fcbTouched( nTouchDownX, nTouchDownY
								, (int) (( renderer.fLcdW - 860.0f ) / 2.0f + 860.0f - 494 + 278 )
								, (int) ( renderer.fLcdH - 106 )
								, 194, 96 ) ) {
							if( !renderer.PLAYER.bCancelBtn ) {
								renderer.PLAYER.bCancelBtn = true;
							}
						}
						else if( fcbTouched( nTouchDownX, nTouchDownY
								, (int) (( renderer.fLcdW - 860.0f ) / 2.0f + 30 )
								, 90
								, 790, (int) ( renderer.fLcdH - 229 ) ) ) {
							//스크롤은 TouchDown 보다 TouchMove에서 런타임 중에 처리하여야 함
							if( !renderer.LISTMOVEANI.bListRemove ) {
								renderer.LISTMOVEANI.bListMove       = false;
								renderer.LISTMOVEANI.nListMoveValue  = 0;
								renderer.LISTMOVEANI.bTouchDown      = true;
								renderer.LISTMOVEANI.nMoveStartPos   = nTouchDownY;
							}
						}
					}
				} else	{	//캐릭터 선택 상태...
					// In the picker, a confirmation popup replaces the picker buttons with the
					// centred OK; otherwise the 902 x 588 panel layout of waiting-room scene 11
					// applies.
					if(renderer.PLAYER.bBoastOkPopup )	{	//확인 팝업이면
						if( fcbTouched( nTouchDownX, nTouchDownY
								, (int) ( renderer.fLcdWC - 281 ) + 164
								, (int) ( renderer.fLcdHC - 249 ) + 384
								, 233
								, 93
								)
								){
							if( !renderer.PLAYER.bOkBtn ) {
								renderer.PLAYER.bOkBtn = true;
							}
						}
					} else	{
						if( fcbTouched( nTouchDownX, nTouchDownY
								, (int) (( renderer.fLcdW - 902.0f ) / 2.0f + 175 )
								, (int) (( renderer.fLcdH - 588.0f ) / 2.0f + 475 )
								, 264, 96)
								){
							if( !renderer.PLAYER.bBoastBtn ) {
								renderer.PLAYER.bBoastBtn = true;
							}
						}
						else if( fcbTouched( nTouchDownX, nTouchDownY
								, (int) (( renderer.fLcdW  - 902.0f ) / 2.0f + 466 )
								, (int) (( renderer.fLcdH  - 588.0f ) / 2.0f + 475 )
								, 264, 96)
								){
							if( !renderer.PLAYER.bCancelBtn ) {
								renderer.PLAYER.bCancelBtn = true;
							}
						}
						else if( fcbTouched( nTouchDownX, nTouchDownY
								, (int) (( renderer.fLcdW  - 902.0f ) / 2.0f + 41 )
								, (int) (( renderer.fLcdH  - 588.0f ) / 2.0f + 270 )
								, 74, 134)
								){
							if( !renderer.PLAYER.bLeftBtn ) {
								renderer.PLAYER.bLeftBtn = true;
							}
						}
						else if( fcbTouched( nTouchDownX, nTouchDownY
								, (int) (( renderer.fLcdW  - 902.0f ) / 2.0f + 788 )
								, (int) (( renderer.fLcdH  - 588.0f ) / 2.0f + 270 )
								, 74, 134)
								){
							if( !renderer.PLAYER.bRightBtn ) {
								renderer.PLAYER.bRightBtn = true;
							}
						}
					}
				}
				break;
		}
	}

	/**
	 * The pause button is 72 x 71 at (fLcdW - 81, 6). Three play-item buttons, 88 square at x 35,
	 * 165 and 295 from fLcdH - 282, pass 0, 1 and 2 to fcSetPlayItem, and the icon strip is tested
	 * last.
	 */
	protected void fcGamePlayTouchDown() {
		if( fcbTouched( nTouchDownX, nTouchDownY
				, (int) ( renderer.fLcdW - 81 )
				, 6
				, 72, 71
				) ) {
			if( !renderer.PLAYER.bPauseBtn ) {
				renderer.PLAYER.bPauseBtn = true;
			}
		}
		else if( fcbTouched( nTouchDownX, nTouchDownY, 35, (int) (renderer.fLcdH-282), 88, 88 ) )
			renderer.ope.fcSetPlayItem( 0 );
		else if( fcbTouched( nTouchDownX, nTouchDownY, 165, (int) (renderer.fLcdH-282), 88, 88 ) )
			renderer.ope.fcSetPlayItem( 1 );
		else if( fcbTouched( nTouchDownX, nTouchDownY, 295, (int) (renderer.fLcdH-282), 88, 88 ) )
			renderer.ope.fcSetPlayItem( 2 );
		else if( fcbTouched( nTouchDownX, nTouchDownY, 32, (int) (renderer.fLcdH-150), 1242, 130 ) ) {
			// The strip (x 32, y fLcdH - 150, 1242 x 130) holds up to 9 icons. Each visible icon
			// that is neither touched nor deleted is tested in scaled coordinates, and the first
			// match goes to fcTouchDestinyIcon.
			for( int i = 0; i < 9; i++ ) {
				if( renderer.DESTINYICON[ i ].bAppear ) {
					if( !renderer.DESTINYICON[ i ].bTouch && !renderer.DESTINYICON[ i ].bDelete ) {
						float fX, fY, fW, fH;
						// Icon boxes are 130 square at (fPosX + 32, fPosY - 150) and, unlike
						// fcbTouched, exclude their right and bottom edges: with fPosX 100 at
						// fResScale 1, the box spans x 132 up to but not including 262. X is
						// tested first, so Y is only computed for icons in the right column.
						fX = ( ( renderer.DESTINYICON[ i ].fPosX + 32 ) * renderer.fResScale );
						fW = ( ( renderer.DESTINYICON[ i ].fPosX + 32 + 130 ) * renderer.fResScale );
						if( nTouchDownX >= fX && nTouchDownX < fW ) {
							fY = ( ( renderer.DESTINYICON[ i ].fPosY - 150 ) * renderer.fResScale );
							fH = ( ( renderer.DESTINYICON[ i ].fPosY - 150 + 130 ) * renderer.fResScale );
							if( nTouchDownY >= fY && nTouchDownY < fH ) {
								renderer.ope.fcTouchDestinyIcon( i );
								break;
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Records the chosen icon position and raises bSelectDestinyIcon.
	 */
	protected void fcSelectDestinyIcon( int nPos ) {
		renderer.PLAYER.bSelectDestinyIcon = true;
		renderer.PLAYER.nSelectDestinyIconPos = nPos;
	}

	/**
	 * The pause menu ignores presses before UI frame 44. Resume and give-up are 362 wide, centred
	 * on fLcdWC and stacked 123 apart. The tutorial button starts at fLcdWC + 246, and the guide
	 * book ends at fLcdWC - 266.
	 */
	protected void fcGameMenuTouchDown() {
		if( renderer.lib.nUiAniFrame >= 44 ) {
			if( fcbTouched( nTouchDownX, nTouchDownY, (int) ( renderer.fLcdWC +  246 ), (int) ( renderer.fLcdHC - ( 192 ) ), 244, 272 ) ) {
				if( !renderer.PLAYER.bTutorialBtn ) {
					renderer.PLAYER.bTutorialBtn = true;
				}
			}
			else if( fcbTouched( nTouchDownX, nTouchDownY, (int) ( renderer.fLcdWC -  266 -  241 ), (int) ( renderer.fLcdHC - ( 152 ) ), 241, 305 ) ) {
				if( !renderer.PLAYER.bGuideBookBtn ) {
					renderer.PLAYER.bGuideBookBtn = true;
				}
			}
			else if( fcbTouched( nTouchDownX, nTouchDownY, (int) ( renderer.fLcdWC -  181 ), (int) ( renderer.fLcdHC - ( 159 ) ), 362, 106 ) ) {
				if( !renderer.PLAYER.bResumeBtn ) {
					renderer.PLAYER.bResumeBtn = true;
				}
			}
			else if( fcbTouched( nTouchDownX, nTouchDownY, (int) ( renderer.fLcdWC -  181 ), (int) ( renderer.fLcdHC - ( 36 ) ), 362, 106 ) ) {
				if( !renderer.PLAYER.bGiveUpBtn ) {
					renderer.PLAYER.bGiveUpBtn = true;
				}
			}
			else if( fcbTouched( nTouchDownX, nTouchDownY, (int) ( renderer.fLcdWC -  202 ), (int) ( renderer.fLcdHC + ( 166 ) ), 405, 75 ) ) {
				if( !renderer.PLAYER.bBattleTipBtn ) {
					renderer.PLAYER.bBattleTipBtn = true;
				}
			}
		}
	}

	/**
	 * Releases in the main game: state 4 only settles its list, while state 18 also handles row
	 * taps.
	 */
	protected void	fcMainGameTouchUp() {
		switch( renderer.lib.nMainSubState ) {
		case 4 :
			if( renderer.LISTMOVEANI.bTouchDown ) {
				renderer.LISTMOVEANI.bTouchDown    = false;
				renderer.LISTMOVEANI.nMoveStartPos = -1;
			}
			else  {
				if( !renderer.LISTMOVEANI.bSpringList ) {
					renderer.LISTMOVEANI.bListMove = true;
				} else {
					renderer.LISTMOVEANI.bSpringList = false;
					//복귀할때 한번만 끝에 갔을때 처리됨
					renderer.LISTMOVEANI.bListRemove = true;
				}
			}
			break;
		case 18:	//우호도
			if( !renderer.PLAYER.bSelectBoastPopup ) {
				if(renderer.LISTMOVEANI.bTouchDown ) {
					// Rows come from APPUSER starting at index 1, so index 0 never becomes a row,
					// and row i - 1 lies at nListBoxPos + 113(i - 1) + 90. With five app users
					// there are rows 0 to 3.
					for( int i = 1; i < renderer.APPUSER.length; i++ ) {
						if( fcbTouched( nTouchUpX, nTouchUpY
								, (int) (( renderer.fLcdW - 860.0f ) / 2.0f + 35 + 601)
								, (int) (  renderer.LISTMOVEANI.nListBoxPos + ( i - 1 ) * 113 + 90 )
								, 110, 113 ) ) {
							fcBoastListBtnTouch( i - 1 );
							break;
						}
					}
				}
				else {
					if( !renderer.LISTMOVEANI.bSpringList )
						renderer.LISTMOVEANI.bListMove     = true;
					else {
						renderer.LISTMOVEANI.bSpringList = false;
						//복귀할때 한번만 끝에 갔을때 처리됨
						renderer.LISTMOVEANI.bListRemove = true;
					}
				}
			}
			break;
		}
	}

	/**
	 * The boast, invite and mail lists all report through bBoastListBtn and
	 * nBoastListBtnSelectPos, so one flag holds the pressed row for whichever list is open. While
	 * it is set, later presses are ignored, including their press state.
	 */
	protected void fcBoastListBtnTouch( int nPos )	{
		if( !renderer.PLAYER.bBoastListBtn ) {
			renderer.LISTMOVEANI.bTouchDown              = false;
			renderer.LISTMOVEANI.nMoveStartPos           = -1;
			renderer.PLAYER.bBoastListBtn                = true;
			renderer.PLAYER.nBoastListBtnSelectPos       = nPos;
		}
	}

	/**
	 * Writes the same flag and position as fcBoastListBtnTouch.
	 */
	protected void fcInviteListBtnTouch( int nPos )	{
		if( !renderer.PLAYER.bBoastListBtn ) {
			renderer.LISTMOVEANI.bTouchDown              = false;
			renderer.LISTMOVEANI.nMoveStartPos           = -1;
			renderer.PLAYER.bBoastListBtn            	 = true;
			renderer.PLAYER.nBoastListBtnSelectPos       = nPos;
		}
	}

	/**
	 * Writes the same flag and position as fcBoastListBtnTouch.
	 */
	protected void fcMsgListBtnTouch( int nPos )	{
		if( !renderer.PLAYER.bBoastListBtn ) {
			renderer.LISTMOVEANI.bTouchDown          = false;
			renderer.LISTMOVEANI.nMoveStartPos       = -1;
			renderer.PLAYER.bBoastListBtn            = true;
			renderer.PLAYER.nBoastListBtnSelectPos   = nPos;
		}
	}

	/**
	 * Gameplay moves (state 1, scene 1) do nothing here. States 4 and 18 drag their lists, and
	 * state 18 only outside the picker popup.
	 */
	protected void	fcMainGameTouchMove() {
		switch( renderer.lib.nMainSubState ) {
			case 1 :
				switch( renderer.lib.nMainSubScene ) {
				case 1 :
					break;
				}
				break;
			case	4 :	//탐험의 기록
				if( fcbTouched( nTouchMoveX, nTouchMoveY
						, (int) (( renderer.fLcdW - 860.0f ) / 2.0f + 30 )
						, 90
						, 790, (int) ( renderer.fLcdH - 229 ) ) ) {
					if( renderer.LISTMOVEANI.nMoveStartPos > -1 ) {
						float fDistance = nTouchMoveY - renderer.LISTMOVEANI.nMoveStartPos;
						renderer.ope.fcMoveListMoveAniTouch( fDistance, 0, -renderer.PLAYER.nListBoxTotalHeight, 2 );
						renderer.LISTMOVEANI.nMoveStartPos   = nTouchMoveY;
					}
				}
				else {
					renderer.LISTMOVEANI.bTouchDown          = false;
					renderer.LISTMOVEANI.nMoveStartPos       = -1;
				}
				break;
			case	18:	//우호도
				if( !renderer.PLAYER.bSelectBoastPopup ) {
					if( fcbTouched( nTouchMoveX, nTouchMoveY
							, (int) (( renderer.fLcdW - 860.0f ) / 2.0f + 30 )
							, 90
							, 790, (int) ( renderer.fLcdH - 229 ) ) ) {
						if( renderer.LISTMOVEANI.nMoveStartPos > -1 ) {
							float fDistance = nTouchMoveY - renderer.LISTMOVEANI.nMoveStartPos;
							renderer.ope.fcMoveListMoveAniTouch( fDistance, 0, -renderer.PLAYER.nListBoxTotalHeight, 2 );
							renderer.LISTMOVEANI.nMoveStartPos   = nTouchMoveY;
						}
					}
					else {
						renderer.LISTMOVEANI.bTouchDown          = false;
						renderer.LISTMOVEANI.nMoveStartPos       = -1;
					}
				}
				break;
		}
	}

	/**
	 * Moving across the icon strip touches icons as the finger passes. Unlike the down handler, it
	 * does not skip deleted icons or stop at the first match, so every visible, untouched icon
	 * under the finger gets fcTouchDestinyIcon.
	 */
	protected void fcGamePlayTouchMove() {
		if( fcbTouched( nTouchMoveX, nTouchMoveY, 32, (int) (renderer.fLcdH-150), 1242, 130 ) ) {
			for( int i = 0; i < 9; i++ ) {
				if( renderer.DESTINYICON[ i ].bAppear ) {
					if( !renderer.DESTINYICON[ i ].bTouch ) {
						float fX, fY, fW, fH;
						fX = ( ( renderer.DESTINYICON[ i ].fPosX + 32 ) * renderer.fResScale );
						fW = ( ( renderer.DESTINYICON[ i ].fPosX + 32 + 130 ) * renderer.fResScale );
						if( nTouchMoveX >= fX && nTouchMoveX < fW ) {
							fY = ( ( renderer.DESTINYICON[ i ].fPosY - 150 ) * renderer.fResScale );
							fH = ( ( renderer.DESTINYICON[ i ].fPosY - 150 + 130 ) * renderer.fResScale );
							if( nTouchMoveY >= fY && nTouchMoveY < fH ) {
								renderer.ope.fcTouchDestinyIcon( i );
							}
						}
					}
				}
			}
		}
	}
}
