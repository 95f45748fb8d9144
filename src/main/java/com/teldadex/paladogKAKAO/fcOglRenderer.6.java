package com.teldadex.paladogKAKAO;
import android.opengl.GLSurfaceView;

/**
 * Base of the GL renderer that holds the screen metrics and shared game objects used by the
 * resource-loading screens below.
 */
public class fcOglRenderer implements GLSurfaceView.Renderer {
	// 화면 정보
	protected float fLcdH, fLcdWC, fLcdHC;
	
	// 설정값
	protected int nResFrame;
	
	// 객체
	protected fcLibrary lib;
	protected fcPLAYER PLAYER;
	protected fcUSERDATA APPUSER[];
	protected fcNetProcess net;
	protected fcOperation ope;

	// 그 외
	protected fcITEMDB ITEMDB;
	protected fcBACKGROUND BG;
	
	
	/**
	 * Loads at most one resource per call, with nResFrame as the cursor, so the screen redraws
	 * between loads. nState picks the resource table and the next state, and nEndFrame is the last
	 * cursor value that loads anything.
	 */
	protected void fcDrawLoadRes(int nState, int nEndFrame) {
		int i, nAddFrame;
		float fRate;
		
		// nAddFrame clamps the cursor to nEndFrame so the progress bar never grows past full width
		// once the cursor runs one step beyond the end.
		if(nResFrame <= nEndFrame) {
			nAddFrame = nResFrame;
		}else {
			nAddFrame = nEndFrame;
		}
		
		fRate = ((float)nResFrame / nEndFrame) * 100;
		// i is the tenth of progress, capped at 9, so strLoad must hold entries up to index 16.
		// For example, 57% gives i = 5 and strLoad[12].
		i = (int)fRate / 10;
		
		if(i >= 9) {
			i = 9;
		}
		
		switch(nState) {
		case 0:
			if(!PLAYER.bGuestLogin) {
				// 타이틀 렌더링을 위한 데이터 로딩
				if(nResFrame <= nEndFrame - (128 + 29)) { // 이미지 로딩
					if(ope.strResImgName[nResFrame].equals("paladog_head")) {
						net.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_head"), ope.nResImgIndex[nResFrame]);
					}else if(ope.strResImgName[nResFrame].equals("paladog_body")) {
						net.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_body"), ope.nResImgIndex[nResFrame]);
					}else if(ope.strResImgName[nResFrame].equals("paladog_horse")) {
						net.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_horse"), ope.nResImgIndex[nResFrame]);
					}else {
						net.fcLoadImgDat(ope.strResImgName[nResFrame], ope.nResImgIndex[nResFrame]);
					}
					
					net.strNetState = net.strLoad[i + 7] + " (" + (int)fRate + "%)";
					PLAYER.bLoadNetStr = true;
				}else if(nResFrame <= (nEndFrame - 29)) { // 사운드 로딩
					lib.fcLoadEffectSnd(ope.strResEffectSndName[nResFrame - ((nEndFrame - (128 + 29)) + 1)], ope.nResEffectSndIndex[nResFrame - ((nEndFrame - (128 + 29)) + 1)]);
					nResFrame++;
					
					net.strNetState = net.strLoad[i + 7] + " (" + (int)fRate + "%)";
					PLAYER.bLoadNetStr = true;
				}else if(nResFrame <= nEndFrame) { // DB 로딩
					lib.fcLoadDB(ope.strResDbName[nResFrame - ((nEndFrame - 29) + 1)], ope.nResDbIndex[nResFrame - ((nEndFrame - 29) + 1)]);
					nResFrame++;
					
					net.strNetState = net.strLoad[i + 7] + " (" + (int)fRate + "%)";
					PLAYER.bLoadNetStr = true;
				}else {
					// 타이틀 페이지 관련 데이터 세팅
					PLAYER.bMainPageAni = true;
					PLAYER.bReadyPageAni = true;
					net.nNetState = 14;
				}
			}else {
				// 타이틀 렌더링을 위한 데이터 로딩
				if(nResFrame <= (nEndFrame - (128 + 29))) { // 이미지 로딩
					if(ope.strResImgName[nResFrame].equals("paladog_head")) {
						net.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_head"), ope.nResImgIndex[nResFrame]);
					}else if(ope.strResImgName[nResFrame].equals("paladog_body")) {
						net.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_body"), ope.nResImgIndex[nResFrame]);
					}else if(ope.strResImgName[nResFrame].equals("paladog_horse")) {
						net.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_horse"), ope.nResImgIndex[nResFrame]);
					}else {
						net.fcLoadImgDat(ope.strResImgName[nResFrame], ope.nResImgIndex[nResFrame]);
					}
					
					net.strNetState = net.strLoad[i + 7] + " (" + (int)fRate + "%)";
					PLAYER.bLoadNetStr = true;
				}else if(nResFrame <= (nEndFrame - 29)) { // 사운드 로딩
					lib.fcLoadEffectSnd(ope.strResEffectSndName[nResFrame - ((nEndFrame - (128 + 29)) + 1)], ope.nResEffectSndIndex[nResFrame - ((nEndFrame - (128 + 29)) + 1)]);
					nResFrame++;
					
					net.strNetState = net.strLoad[i + 7] + " (" + (int)fRate + "%)";
					PLAYER.bLoadNetStr = true;
				}else if(nResFrame <= nEndFrame) { // DB 로딩
					lib.fcLoadDB(ope.strResDbName[nResFrame - ((nEndFrame - 29) + 1)], ope.nResDbIndex[nResFrame - ((nEndFrame - 29) + 1)]);
					nResFrame++;
					
					net.strNetState = net.strLoad[i + 7] + " (" + (int)fRate + "%)";
					PLAYER.bLoadNetStr = true;
				}else {
					// 게스트 로그인: 배경 종류를 정하고 다음 상태로
					PLAYER.bMainPageAni = true;
					PLAYER.bReadyPageAni = true;
					
					lib.fcStopBgm();
					// Kind is 1..8. States 2 and 3 append it to the bg_a/bg_b/bg_c image names.
					BG.nBackgroundKind = lib.fcGetRand(8) + 1;
					net.nNetState = 15;
				}
			}
			break;
		case 1:
			// 에피소드와 배틀모드에 필요한 추가 데이터 로딩
			if(nResFrame <= (nEndFrame - (128 + 29))) { // 이미지 로딩
				if(ope.strEpisodeAndBattleTutorialImgName[nResFrame].equals("paladog_head")) {
					net.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_head"), ope.nEpisodeAndBattleTutorialImgIndex[nResFrame]);
				}else if(ope.strEpisodeAndBattleTutorialImgName[nResFrame].equals("paladog_body")) {
					net.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_body"), ope.nEpisodeAndBattleTutorialImgIndex[nResFrame]);
				}else if(ope.strEpisodeAndBattleTutorialImgName[nResFrame].equals("paladog_horse")) {
					net.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_horse"), ope.nEpisodeAndBattleTutorialImgIndex[nResFrame]);
				}else {
					net.fcLoadImgDat(ope.strEpisodeAndBattleTutorialImgName[nResFrame], ope.nEpisodeAndBattleTutorialImgIndex[nResFrame]);
				}
				
				net.strNetState = net.strLoad[i + 7] + " (" + (int)fRate + "%)";
				PLAYER.bLoadNetStr = true;
			}else if(nResFrame <= (nEndFrame - 29)) { // 사운드 로딩
				lib.fcLoadEffectSnd(ope.strResEffectSndName[nResFrame - ((nEndFrame - (128 + 29)) + 1)], ope.nResEffectSndIndex[nResFrame - ((nEndFrame - (128 + 29)) + 1)]);
				nResFrame++;
				
				net.strNetState = net.strLoad[i + 7] + " (" + (int)fRate + "%)";
				PLAYER.bLoadNetStr = true;
			}else if(nResFrame <= nEndFrame) { // DB 로딩
				lib.fcLoadDB(ope.strResDbName[nResFrame - ((nEndFrame - 29) + 1)], ope.nResDbIndex[nResFrame - ((nEndFrame - 29) + 1)]);
				nResFrame++;
				
				net.strNetState = net.strLoad[i + 7] + " (" + (int)fRate + "%)";
				PLAYER.bLoadNetStr = true;
			}else {
				// 에피소드 페이지 세팅
				PLAYER.nEpisodeAniStep = 0;
				PLAYER.nEpisodeAniFrame = 0;
				PLAYER.nEpisodeTextAniStep = 0;
				PLAYER.nEpisodeTextAniFrame = 0;
				
				net.nNetState = 17;
			}
			
			break;
		case 2: case 3:
			// 게임에 필요한 추가 로딩
			switch(nResFrame) {
			case 0:
				// 이번에 표시할 가이드북 문구의 랜덤값 정하기
				PLAYER.nLoadGuideKind = lib.fcGetRand(22);
				
				// The off-screen position keeps this first pass out of view. The same strings and
				// ids 5599, 5598... are drawn on screen below with the flag false.
				lib.fcDrawString(ITEMDB.strGuideBookScript[PLAYER.nLoadGuideKind][0], -1000, -1000, 14660647, 100, 17, 5599, true, 28);
				for(i = 0; i < ITEMDB.strGuideBookScript[PLAYER.nLoadGuideKind].length - 1; i++) {
					if(ITEMDB.strGuideBookScript[PLAYER.nLoadGuideKind][i + 1] != null) {
						lib.fcDrawString(ITEMDB.strGuideBookScript[PLAYER.nLoadGuideKind][i + 1], -1000, -1000, 16777215, 100, 17, 5599 - (i + 1), true, 28);
					}
				}
				break;
			case 1:
				if(!PLAYER.bGuestLogin) {
					ope.fcSetServerBuffItem();
				}
				break;
			}
			
			// 백그라운드 출력
			lib.fcLcdClear(0);
			lib.fcDrawImg(3202, (int)(fLcdWC), (int)(fLcdHC - 100), 51);
			lib.fcDrawImg(3203, (int)(fLcdWC), (int)(fLcdHC + 240), 51);
			// Kinds 0..8 use image 1245 + kind*5, 9..17 use 1200 + (kind-9)*5, and 18..21 use 1290
			// + (kind-18). Kind 10 gives 1205. These are the slots that state 20 reloads with icon
			// sheets.
			if(PLAYER.nLoadGuideKind < 9) {
				lib.fcDrawImg(((PLAYER.nLoadGuideKind * 5) + 1245), (int)(fLcdWC - 383 - 32 + 10), (int)(fLcdHC + 240) - 65, 19);
			}else if(PLAYER.nLoadGuideKind < 18){
				lib.fcDrawImg((((PLAYER.nLoadGuideKind - 9) * 5) + 1200), (int)(fLcdWC - 383 - 32 + 10), (int)(fLcdHC + 240) - 65, 19);
			}else {
				lib.fcDrawImg(((PLAYER.nLoadGuideKind - 18) + 1290), (int)(fLcdWC - 383 - 32 + 10) + 55, (int)(fLcdHC + 240) - 65 + 66, 19);
			}
			
			lib.fcDrawString(ITEMDB.strGuideBookScript[PLAYER.nLoadGuideKind][0], (int)(fLcdWC - 383 + 160), (int)(fLcdHC + 240) - 50, 14660647, 100, 17, 5599, false, 28);
			for(i = 0; i < ITEMDB.strGuideBookScript[PLAYER.nLoadGuideKind].length - 1; i++) {
				if(ITEMDB.strGuideBookScript[PLAYER.nLoadGuideKind][i + 1] != null) {
					lib.fcDrawString(ITEMDB.strGuideBookScript[PLAYER.nLoadGuideKind][i + 1], (int)(fLcdWC - 383 + 160), (int)(fLcdHC + 240) - 50 + 32 + (i * 32), 16777215, 100, 17, 5599 - (i + 1), false, 28);
				}
			}
			
			// Bar width is 560 * nAddFrame / nEndFrame. With nEndFrame 80 and nAddFrame 40 it is
			// 280 pixels.
			lib.fcFillRectImg(3200, (int)(fLcdWC - 340) + 59, (int)(fLcdHC - 100) + 245 - 99, (int)((560 / (float)nEndFrame) * nAddFrame), 40, 17);
			lib.fcDrawImg(3201, (int)(fLcdWC), (int)(fLcdHC - 100), 51);
			
			// Game images start at index 75 of the image table, and the last 3 cursor values load
			// DB files. With nEndFrame 50, cursor 0..47 reads images 75..122 and 48..50 reads DB
			// 0..2.
			if(nResFrame <= (nEndFrame - 3)) { // 이미지 로딩
				// 다음 파일이 배경 이미지인지 확인
				if(ope.strResImgName[nResFrame + 75].equals("bg_a") || ope.strResImgName[nResFrame + 75].equals("bg_b") || ope.strResImgName[nResFrame + 75].equals("bg_c")) {
					String strRes;
					if(PLAYER.nGameMode == 0) {
						strRes = ope.strResImgName[nResFrame + 75] + "_" + BG.nBackgroundKind;	
					}else {
						strRes = ope.strResImgName[nResFrame + 75] + "_" + BG.nBackgroundKind + "_hell";
					}
					
					lib.fcLoadImgDat(strRes, ope.nResImgIndex[nResFrame + 75]);
				}else if(PLAYER.nGameMode != 0) { // 지옥모드 추가 파일 확인
					boolean bHellImg = false;
					
					for(i = 0; i < ope.strResMobName.length; i++) {
						if(ope.strResImgName[nResFrame + 75].equals(ope.strResMobName[i])) {
							bHellImg = true;
							break;
						}
					}
					
					if(bHellImg) { // 지옥모드 전용 파일이 맞기 때문에 로딩
						String strRes = "hell_" + ope.strResImgName[nResFrame + 75];
						lib.fcLoadImgDat(strRes, ope.nResImgIndex[nResFrame + 75]);
					}else { // 지옥 모드 전용 파일이 아니기 때문에 바로 로딩
						lib.fcLoadImgDat(ope.strResImgName[nResFrame + 75], ope.nResImgIndex[nResFrame + 75]);
					}
				}else { // 지옥모드 추가 파일이 아니기 때문에 바로 로딩
					lib.fcLoadImgDat(ope.strResImgName[nResFrame + 75], ope.nResImgIndex[nResFrame + 75]);
				}
				
				nResFrame++;
			}else if(nResFrame <= nEndFrame) { // DB 로딩
				if(PLAYER.nGameMode == 1) {
					String strRes = "hell_" + ope.strResGameDbName[nResFrame - ((nEndFrame - 3) + 1)];
					lib.fcLoadDB(strRes, ope.nResGameDbIndex[nResFrame - ((nEndFrame - 3) + 1)]);
				}else {
					lib.fcLoadDB(ope.strResGameDbName[nResFrame - ((nEndFrame - 3) + 1)], ope.nResGameDbIndex[nResFrame - ((nEndFrame - 3) + 1)]);
				}
				
				nResFrame++;
			}else {
				// 스테이지와 관련된 데이터 세팅
				nResFrame = 0;
				ope.fcInitStage();
			}
			
			break;
		case 16: // 메인 업데이트
			switch(lib.nMainSubState) {
			case 19: // 카드북 랭킹
				lib.fcDrawAni(22, 0, 2775, 119, (int)(fLcdWC), (int)(fLcdHC), false, false);
				lib.fcDrawImgAlpha(3207, (int)(fLcdWC), (int)(fLcdHC), 60, 51); // 반투명 배경
				lib.fcDrawImg(3208, (int)(fLcdWC), (int)(fLcdHC), 51); // 로딩 백그라운드
				// The spinner cycles through four frames with the cursor. It freezes while a step
				// is stuck on a network error.
				lib.fcDrawImg((PLAYER.nSmallLoading[nResFrame % 4] + 3204), (int)(fLcdWC), (int)(fLcdHC), 51); // 로딩 이미지
				
				// Each network step advances the cursor only on success. On failure it raises the
				// error popup flag, and every step is skipped while that flag is set, so the same
				// step runs again once the flag is cleared.
				if(nResFrame <= nEndFrame) {
					switch(nResFrame) {
					case 0:
						if(!PLAYER.bNetAllErrorPopup) {
							lib.fcStartNetProcess();
							
							// 카드북 데이터를 서버로 전달
							if(lib.fcbNetProcess(6, ope.fcGetCardBookData())) {
								ope.fcSetChangeRankingData(true);
								
								nResFrame++;
							}else { // 네트워크 에러
								lib.nNetAllErrorState = 32; // 네트워크 에러 표시
								PLAYER.bNetAllErrorPopup = true;
							}
							
							lib.fcStopNetProcess();
						}
						break;
					case 1:
						if(!PLAYER.bNetAllErrorPopup) {
							lib.fcStartNetProcess();
							
							// 게임 모드에 따른 랭킹 데이터 전달
							if(PLAYER.nGameMode == 0) {
								if(lib.fcbNetProcess(5, ope.fcGetMyRankingData())) {
									nResFrame++;
								}else { // 네트워크 에러
									lib.nNetAllErrorState = 32; // 네트워크 에러 표시
									PLAYER.bNetAllErrorPopup = true;
								}
							}else {
								if(lib.fcbNetProcess(42, ope.fcGetMyRankingData())) {
									nResFrame++;
								}else { // 네트워크 에러
									lib.nNetAllErrorState = 32; // 네트워크 에러 표시
									PLAYER.bNetAllErrorPopup = true;
								}
							}
							
							lib.fcStopNetProcess();
						}
						break;
					case 2:
						if(!PLAYER.bNetAllErrorPopup) {
							lib.fcStartNetProcess();
							
							if(lib.fcbNetProcess(1, APPUSER[0].strID)) {
								ope.fcSetChangeRankingData(false);
								// The result of this call is not checked. While bHackingUserPopup
								// is set, the cursor stays on this step.
								lib.fcbNetProcess(4, APPUSER[0].strID);
								
								if(!PLAYER.bHackingUserPopup) {
									// 인벤토리 정렬
									ope.fcSortInven();
									
									nResFrame++;
								}
							}else { // 네트워크 에러
								lib.nNetAllErrorState = 32; // 네트워크 에러 표시
								PLAYER.bNetAllErrorPopup = true;
							}
							
							lib.fcStopNetProcess();
						}
						break;
					case 3:
						if(!PLAYER.bNetAllErrorPopup) {
							lib.fcStartNetProcess();
							
							if(lib.fcbNetProcess(6, ope.fcGetInvenData())) {
								nResFrame++;
							}else { // 네트워크 에러
								lib.nNetAllErrorState = 32; // 네트워크 에러 표시
								PLAYER.bNetAllErrorPopup = true;
							}
							
							lib.fcStopNetProcess();
						}
						break;
					case 4:
						if(!PLAYER.bNetAllErrorPopup) {
							// 랜덤한 버프 아이템을 준다.
							if(PLAYER.bLevelUp) {
								lib.fcStartNetProcess();
								
								PLAYER.bLevelUpGiftBuffItem = true;
								PLAYER.nLevelUpGiftBuffItem = lib.fcGetRand(3);
								// The gift is added locally before it is sent. The failure branch
								// takes it back, and it must decrement before nLevelUpGiftBuffItem
								// is reset to -1, since that value is the array index.
								PLAYER.nBuffInven[PLAYER.nLevelUpGiftBuffItem][1] += 1; // 선물 아이템 지급
								
								if(lib.fcbNetProcess(6, ope.fcSaveStrNetItem(5, PLAYER.nLevelUpGiftBuffItem))) {
									nResFrame++;
								}else { // 네트워크 에러
									PLAYER.bLevelUpGiftBuffItem = false;
									PLAYER.nBuffInven[PLAYER.nLevelUpGiftBuffItem][1] -= 1; // 선물 아이템 회수
									PLAYER.nLevelUpGiftBuffItem = -1;
									
									lib.nNetAllErrorState = 32; // 네트워크 에러 표시
									PLAYER.bNetAllErrorPopup = true;
								}
								
								lib.fcStopNetProcess();
							}else {
								nResFrame++;
							}
						}
						break;
					case 5:
						if(!PLAYER.bNetAllErrorPopup) {
							// 레벨업했을 경우와 레벨업을 안 했을 경우를 다르게 처리
							if(PLAYER.bLevelUp) {
								lib.fcStartNetProcess(); 
								
								// 변경된 데이터 서버로 전달
								if(lib.fcbNetProcess(11, APPUSER[0].strID)) {
									nResFrame++;
								}else { // 네트워크 에러
									lib.nNetAllErrorState = 32; // 네트워크 에러 표시
									PLAYER.bNetAllErrorPopup = true;
								}
								
								lib.fcStopNetProcess();
							}else {
								nResFrame++;
							}
						}
						break;
					// Both branches advance, so this step only spends one frame.
					case 6: // 레벨업구간
						if(!PLAYER.bNetAllErrorPopup) {
							if(PLAYER.bLevelUp) {
								nResFrame++;
							}else {
								nResFrame++;
							}
						}
						break;
					case 7: // 하트 지급구간
						if(!PLAYER.bNetAllErrorPopup) {
							// 갱신됐으면 변경 데이터 전달
							if(PLAYER.bLevelUpGiftHeart) {
								lib.fcStartNetProcess();
								
								// 하트가 지급됐기 때문에 변경된 데이터 서버로 전달
								if(lib.fcbNetProcess(11, APPUSER[0].strID)) {
									nResFrame++;
								}else { // 네트워크 에러
									lib.nNetAllErrorState = 32; // 네트워크 에러 표시
									PLAYER.bNetAllErrorPopup = true;
								}
								
								lib.fcStopNetProcess();
							}else {
								nResFrame++;
							}
						}
						break;
					case 8: // 쪽지 처리
						if(!PLAYER.bNetAllErrorPopup) {
							lib.fcStartNetProcess();
							
							// 받은 쪽지 확인
							if(lib.fcbNetProcess(20, APPUSER[0].strID)) {
								nResFrame++;
							}else { // 네트워크 에러
								PLAYER.nGetMsgNum = 0;
								// With no messages the height is negative whenever fLcdH exceeds
								// 229. For fLcdH 480 it is -251 and is clamped to 0.
								PLAYER.nMsgListTotalHeight = (int)((PLAYER.nGetMsgNum * 113) - (fLcdH - 229));
								
								if(PLAYER.nMsgListTotalHeight < 0) {
									PLAYER.nMsgListTotalHeight = 0;
								}
								
								lib.nNetAllErrorState = 32; // 네트워크 에러 표시
								PLAYER.bNetAllErrorPopup = true;
							}
							lib.fcStopNetProcess();	
						}
						break;
					default:
						// Cursor values 9 and above load result images from index 0 of the result
						// table.
						lib.fcLoadImgDat(ope.strResultImgName[nResFrame - 9], ope.nResultImgIndex[nResFrame - 9]);
						nResFrame++;
						break;
					}
				}else {
					// 결과창 표시 세팅 리셋
					PLAYER.bGameResultAni = true;
					
					lib.fcPlayBgm("sound_bg_result", true);
					ope.fcSetState(16, 17);
					nResFrame = 0;
				}
				break;
			case 20: // 주간 랭킹 확인
				if(nResFrame == 0) {
					// 주간 랭킹 체크를 한번만 하라는 플래그
					PLAYER.bCheckWeeklyRank = true;
					
					// 다시 처음 로딩을 할 때는 곡과 이미지 파일들이 바뀌기 때문에 새롭게 정리한다.
					lib.fcStopBgm();
					// Images are freed and the BGM stopped because the reload that follows brings
					// in a different set. The three icon sheets are reloaded at once so the
					// guide-book drawing in states 2 and 3 has them.
					lib.fcFreeImgs(0, 3200);
					
					lib.fcLoadImgDat("ui_gameplay_icon_mace", 1200);
					lib.fcLoadImgDat("ui_gameplay_icon_unit", 1245);
					lib.fcLoadImgDat("ui_guidebook_icon", 1290);
					
					// 초기 세팅(로딩되면서 보여줄 게임팁 설정)
					PLAYER.nLoadGuideKind = lib.fcGetRand(31);
					PLAYER.nGameTipLine = 0;
					
					// 게임 팁에 필요한 스크립트를 세팅한다.
					for(i = 0; i < PLAYER.strTipScript[PLAYER.nLoadGuideKind].length; i++) {
						if(PLAYER.strTipScript[PLAYER.nLoadGuideKind][i] != null) {
							lib.fcDrawString(PLAYER.strTipScript[PLAYER.nLoadGuideKind][i], -1000, -1000, 16777215, 100, 51, 5599 - (i), true, 28);
							PLAYER.nGameTipLine += 1;
						}
					}
				}
				
				// 백그라운드 출력
				lib.fcLcdClear(0);
				lib.fcDrawImg(3202, (int)(fLcdWC), (int)(fLcdHC - 100), 51);
				lib.fcDrawImg(3203, (int)(fLcdWC), (int)(fLcdHC + 240), 51);
				for(i = 0; i < PLAYER.strTipScript[PLAYER.nLoadGuideKind].length; i++) {
					if(PLAYER.strTipScript[PLAYER.nLoadGuideKind][i] != null) {
						// Lines are 32 pixels apart, and the start is raised 16 pixels per line.
						// With 3 lines they land at HC+206, HC+238 and HC+270.
						lib.fcDrawString(PLAYER.strTipScript[PLAYER.nLoadGuideKind][i], (int)(fLcdWC), (int)(fLcdHC + 240 + 14 - (PLAYER.nGameTipLine * 16)  + (i * 32)), 16777215, 100, 51, 5599 - (i), false, 28);
					}
				}
				
				lib.fcFillRectImg(3200, (int)(fLcdWC - 340) + 59, (int)(fLcdHC - 100) + 245 - 99, (int)((560 / (float)nEndFrame) * nAddFrame), 40, 17);
				lib.fcDrawImg(3201, (int)(fLcdWC), (int)(fLcdHC - 100), 51);
					
				if(nResFrame <= nEndFrame) { // 이미지 로딩
					if(ope.strResImgName[nResFrame].equals("paladog_head")) {
						lib.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_head"), ope.nResImgIndex[nResFrame]);
					}else if(ope.strResImgName[nResFrame].equals("paladog_body")) {
						lib.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_body"), ope.nResImgIndex[nResFrame]);
					}else if(ope.strResImgName[nResFrame].equals("paladog_horse")) {
						lib.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_horse"), ope.nResImgIndex[nResFrame]);
					}else {
						lib.fcLoadImgDat(ope.strResImgName[nResFrame], ope.nResImgIndex[nResFrame]);
					}
					
					nResFrame++;
				}else {
					// The cursor stays past nEndFrame here, so no image is reloaded while these
					// calls retry each frame.
					if(!PLAYER.bNetAllErrorPopup) {
						if(PLAYER.bCheckWeeklyRank) {
							if(lib.fcbNetProcess(38, APPUSER[0].strID)) {
								PLAYER.bCheckWeeklyRank = false;
								
								// 주간랭킹 적용
								if(lib.nWeeklyRankingCheck != 1) {
									if(lib.fcbNetProcess(9, APPUSER[0].strID)) {
										// nWeeklyRankingCheck is tested again because call 9 may
										// change it.
										if(lib.nWeeklyRankingCheck != 1) {
											// 주간 랭킹 적용
											ope.fcSetWeeklyRankingPaladogImg();
											PLAYER.bWeeklyRankAni = true;
										}
									}else { // 오류가 발생하면 주간 랭킹 적용을 건너뛴다
										// Setting it to 1 skips the weekly ranking step instead of
										// retrying it.
										lib.nWeeklyRankingCheck = 1;
									}
								}
							}else {
								lib.nNetAllErrorState = 32; // 네트워크 에러 표시
								PLAYER.bNetAllErrorPopup = true;
							}
						}else {
							if(lib.fcbNetProcess(11, APPUSER[0].strID)) {
								PLAYER.bMainPageAni = true;
								PLAYER.bReadyPageAni = true;
								
								// The cursor is reset before switching to state 3 so the next load
								// starts at 0.
								nResFrame = 0;
								ope.fcInitListMoveAni(true);
								ope.fcSetCardBookLockScript(); // 락 오픈 스크립트 랜더링
								ope.fcSetState(3, 0);
								
								lib.fcPlayBgm("sound_bg_title", true);
							}else {
								lib.nNetAllErrorState = 32; // 네트워크 에러 표시
								PLAYER.bNetAllErrorPopup = true;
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
