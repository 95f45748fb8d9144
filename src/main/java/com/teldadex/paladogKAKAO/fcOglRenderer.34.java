package com.teldadex.paladogKAKAO;

import android.opengl.GLSurfaceView;

public class fcOglRenderer implements GLSurfaceView.Renderer {
	protected fcPLAYER PLAYER;
	protected fcLEVELUPDB LEVELUPDB;
	/**
	 * Code that loops over all 100 slots reads fields from each UNIT and ENEMY entry, so every
	 * slot must hold an object.
	 */
	protected fcUNIT[] UNIT = new fcUNIT[100];
	protected fcENEMY[] ENEMY = new fcENEMY[100];
	protected fcUSERDATA[] APPUSER;
	
	protected fcLibrary lib;
	protected float fLcdH, fLcdW;
	protected float fLcdHC, fLcdWC;
	protected fcOperation ope;
	protected boolean bGameMenu;
	
	/**
	 * Per-frame dispatcher on lib.nMainSubState and lib.nMainSubScene. The shared frame counter is
	 * advanced at the end.
	 */
	protected void fcDrawGame() { // 게임 그리기
		// States 16 and below draw the game field and UI first, so the pause, guide and tutorial
		// screens appear over it. The result states (17 and above) do not.
		if(lib.nMainSubState <= 16) {
			fcDrawMain(); // 메인 그리기
			fcDrawUi(); // UI 그리기
		}

		// This change check must run before the switch. It makes the first frame of a new state or
		// scene see nMainSubFrame at 0, and checks such as the one in the pause menu rely on that
		// to play their sound only once.
		if(lib.nMainSubState != lib._nMainSubState) { // 메인 서브 상태가 전과 다를 때 (= 상태가 바뀌었을 때)
			lib._nMainSubState = lib.nMainSubState; // 변화된 상태를 저장하고
			lib.nMainSubScene = 0; // 서브 장면을 초기화한다
			lib._nMainSubScene = 0; 
			lib.nMainSubFrame = 0; // 프레임 값도 초기화한다 
		} else { // 상태 변화가 아닐 경우에는
			if(lib.nMainSubScene != lib._nMainSubScene) { // 서브 장면에 변화가 있는지 검사한다
				lib._nMainSubScene = lib.nMainSubScene; // 서브 장면에 변화가 있으면 변화된 값을 저장한다
				lib.nMainSubFrame = 0; // 프레임 값 초기화
			}
		}

		// 메인 상태 값에 따라서 실행하는 내용이 달라진다
		switch(lib.nMainSubState) {
		case 0: // 게임 준비 화면
			fcDrawReady(lib.nMainSubScene); // 준비 화면 그리기
			break;
		case 1: // 패라독 서브 상태
			switch(lib.nMainSubScene) {
			case 0: // 패라독 서브 장면 시작
				// Resume path. Every running timer is pushed forward by the length of the pause,
				// so the paused time never counts as elapsed. For example, a pause at 10,000 ms
				// and a resume at 13,000 ms moves each timer 3,000 ms later. This depends on
				// PLAYER.tPauseTime holding the moment the pause began.
				if(bGameMenu == true || PLAYER.bLevelUp == true) { // 레벨업하거나 일시정지 메뉴가 열려있을 때 게임 시간 기록을 일시정지 메뉴를 연 시점으로 수정한다
					lib.tNowTime = System.currentTimeMillis();
					PLAYER.tGamePlayCheckTime += (lib.tNowTime - PLAYER.tPauseTime); // 게임시간 기록
					PLAYER.tEnemyFoodRegenTime += (lib.tNowTime - PLAYER.tPauseTime); // 몹 충전 시간 기록
					PLAYER.tDestinyIconSetTime += (lib.tNowTime - PLAYER.tPauseTime); // 운명 아이콘 출현 시간 기록

					PLAYER.tHpRegenTime += (lib.tNowTime - PLAYER.tPauseTime); // HP회복 시간 기록
					PLAYER.tStartPlayItemDropTime += (lib.tNowTime - PLAYER.tPauseTime); // 아이템 드랍 시간 기록
					PLAYER.tItemAngelStartTime += (lib.tNowTime - PLAYER.tPauseTime); // 천사 아이템 시간 기록
					PLAYER.tSectionStartTime += (lib.tNowTime - PLAYER.tPauseTime); // 구간 시작 시간 기록
					PLAYER.tPoisonStartTime += (lib.tNowTime - PLAYER.tPauseTime); // 팔라독 중독 시작 시간 기록
					PLAYER.tPoisonDpsTime += (lib.tNowTime - PLAYER.tPauseTime); // 팔라독 중독 계산 시간 기록

					for(int i = 0;i < 100;i++) { // 유닛 전체를 검색해서
						if(UNIT[i].bAppear == true && UNIT[i].bAlive == true) { // 살아있는 유닛 중에 중독상태인 것이 있다면
							if(UNIT[i].bPoison == true) { // 시간 기록을 일시정지 메뉴를 연 시점으로 수정
								UNIT[i].tPoisonStartTime += (lib.tNowTime - PLAYER.tPauseTime);
								UNIT[i].tPoisonDpsTime += (lib.tNowTime - PLAYER.tPauseTime);
							}
						}
					}
					
					for(int i = 0;i < 100;i++) { // 몹 전체를 검색해서
						if(ENEMY[i].bAppear == true && ENEMY[i].bAlive == true) { // 살아있는 것이 있다면
							ENEMY[i].tSetDamageTime += (lib.tNowTime - PLAYER.tPauseTime); // 시간 기록을 일시정지 메뉴를 연 시점으로 수정
							ENEMY[i].tSetItemDamageEffectTime += (lib.tNowTime - PLAYER.tPauseTime);
							if(ENEMY[i].bPoison == true) {
								ENEMY[i].tPoisonStartTime += (lib.tNowTime - PLAYER.tPauseTime); // 시간 기록을 일시정지 메뉴를 연 시점으로 수정
								ENEMY[i].tPoisonDpsTime += (lib.tNowTime - PLAYER.tPauseTime);
							}
						}
					}
					// The flags are cleared after the shift, so the pause length is applied only
					// once.
					PLAYER.bLevelUp = false; // 레벨 업 체크를 풀어주고
					bGameMenu = false; // 일시정지 메뉴 여부 체크도 풀어준다
				} else {
					// Fresh start: the timers start from now. The poison timers are not set here.
					PLAYER.tGamePlayCheckTime = System.currentTimeMillis(); // 플레이 타임 시작 설정
					PLAYER.tEnemyFoodRegenTime = System.currentTimeMillis(); // 몹 충전 시작
					PLAYER.tDestinyIconSetTime = System.currentTimeMillis(); // 운명 아이콘 출현 시작
					PLAYER.tHpRegenTime = System.currentTimeMillis(); // HP회복 시작
					PLAYER.tStartPlayItemDropTime = System.currentTimeMillis(); // 아이템 드랍 시작
					PLAYER.tItemAngelStartTime = System.currentTimeMillis(); // 천사 아이템 시작
					PLAYER.tSectionStartTime = System.currentTimeMillis(); // 게임 시작과 구간 초기 타이머 설정
					// 전투 시작 효과음을 연주하고
					lib.fcPlayEffectSnd(117); // 전투 시작 효과음 
					PLAYER.tStartBattleSoundTime = System.currentTimeMillis(); // 효과음이 나고 난 뒤에 bgm재생을 하기 위해 타이머를 설정
					lib.fcFreeBgm(); // bgm을 해제하고 4초 후에 연주
				}
				
				lib.nMainSubScene++; // 서브 장면을 올려준다
				break;
			case 1: // 팔라독 서브 장면 루틴
				if(lib.BGM == null) { // 브금이 나오고 있지 않다면
					lib.tNowTime = System.currentTimeMillis();															
					// The loop BGM starts 4,000 ms after the battle start sound. Until then
					// lib.BGM stays null, because the BGM was freed when the battle started.
					if(ope.fcGetlRealTime(lib.tNowTime - PLAYER.tStartBattleSoundTime)>= 4000L) { // 효과음이 나온지 4초 뒤에 bgm을 연주한다
						// mode값에 따라 다른 bgm을 연주해야하므로 체크한다
						if(PLAYER.nGameMode == 0) { // nGameMode값이 0일때는 노말모드이다
							lib.fcPlayBgm("sound_bg_stage", true); // 노말 모드 bgm 플레이
						} else {
							lib.fcPlayBgm("sound_bg_hell", true); // 지옥 모드 bgm 플레이
						}  																		  													
					}
				} else {
					// -1 marks that no BGM start is pending any more.
					PLAYER.tStartBattleSoundTime = -1; // 다시 -1로 되돌린다
				}
						
				if(PLAYER.fHp <= 0) { // 플레이어의 체력이 0이 되었거나 그 이하일 때, 플레이어 사망
					// Death is handled only when no level-up is pending. The buff in slot 2
					// revives the player once and is then cleared, so a second death leads to game
					// over.
					if(PLAYER.bLevelUp == false) { // 레벨 업 상태가 아닐 때
						if(PLAYER.bSetBuffItem[2] == true) {
							// 데스티니 = 해당 버프 아이템이 있다면
							ope.fcEnemyAllDie(); // 몹을 모두 죽인다
							PLAYER.bRevivalHeal = true; // 부활 HP회복 체크
							ope.fcFireDestinyMaceIcon(1, 5); // 데스티니 메이스 아이콘 발사
							PLAYER.nRevivalResetStartTime = System.currentTimeMillis(); // 부활 리셋 타이머를 설정
							PLAYER.bSetBuffItem[2] = false; // 사용한 버프 아이템은 해제
							lib.fcPlayEffectSnd(48); // 데스티니 버프 아이템 1회성 사용으로 인한 부활
							// 팔라독 애니메이션
							PLAYER.bRevivalAni = true;
							PLAYER.tPaladogRevivalStartTime = System.currentTimeMillis();
						} else {
							ope.fcSetGameOver(); // 게임 오버 처리
						}
					}
				} else { // 플레이어 사망이 아닐 시
					// -1 means no revival delay is running. While the delay runs, section updates
					// and enemy spawning are skipped. After 10,000 ms the enemy food timer is
					// pushed back by the same 10,000 ms.
					if(PLAYER.tPaladogRevivalStartTime <= -1) { // 팔라독 부활 딜레이가 -1일때 즉, 실행 중이지 않을때
						ope.fcSetnNowSection(); // 현재 구간값 설정
						ope.fcRegenEnemyFood(); // 보스가 아닌 일반 몹 충전 루틴
						ope.fcAppearEnemy(); // 일반 몹 출현 검사 루틴
						ope.fcAppearBossEnemy(); // 보스 몹 출현 검사 루틴
					} else {
						lib.tNowTime = System.currentTimeMillis();
						if(ope.fcGetlRealTime(lib.tNowTime - PLAYER.tPaladogRevivalStartTime) >= 10000L) { // 딜레이 설정이 10초가 넘었다면
							// fcRegenEnemyFood, fcAppearEnemy, fcAppearBossEnemy를 10초 이후에 실행한다
							PLAYER.tEnemyFoodRegenTime += 10000L;
							PLAYER.tPaladogRevivalStartTime = -1; // 딜레이 루틴 끝
						}
					}
					ope.fcAppearDestinyIcon(); // 데스티니 아이콘 출현 검사 루틴
					ope.fcRegenPaladogHp(); // 자연 회복 루틴
				}
				
				lib.tNowTime = System.currentTimeMillis();
				// Play time is added only while no revival reset is pending (-1 or less). The
				// check time below is reset every frame either way, so time spent during a revival
				// is dropped, not added later.
				if(PLAYER.nRevivalResetStartTime <= -1) { // 부활 처리 유무를 나타낸다 (그 중에 -1일때는 부활 처리 상태가 아니다)
					PLAYER.tGamePlayTime += ope.fcGetlRealTime(lib.tNowTime - PLAYER.tGamePlayCheckTime); // 플레이 타임을 더해준다	
				}
				
				// 플레이 시간 체크 기준 갱신
				PLAYER.tGamePlayCheckTime = System.currentTimeMillis();
				lib.bActive = false;
				break;
			// Death sequence in frames. Until frame 240 the paladog slides by fDieMove each frame.
			// From frame 400 it holds pose 399. At 500 the game over overlay starts, offset by
			// 500. At 620 the sequence leaves the state.
			case 1000: // 사망 연출 그리기
				lib.fcDrawAni(29, 1, 1128, PLAYER.nDieFrame,
									(int)fLcdW, (int)fLcdH, false, false);
				if(PLAYER.nDieFrame < 400) {
					fcDrawPaladog(true, 1, (int)(PLAYER.fPosX), (int)(PLAYER.fPosY), PLAYER.nDieFrame);
					if(PLAYER.nDieFrame < 240) {
						PLAYER.fPosX += ope.fcGetfRealValue(PLAYER.fDieMovePosX);
						PLAYER.fPosY += ope.fcGetfRealValue(PLAYER.fDieMovePosY);
					}
				} else 
					fcDrawPaladog(true, 1, (int)(PLAYER.fPosX), (int)(PLAYER.fPosY), 399); // 힘이 빠진 팔라독
				lib.fcDrawAni(29, 0, 1128, PLAYER.nDieFrame,
									(int)fLcdW, (int)fLcdH, false, false);
				// The sound is armed only when the frame is exactly 0, so the sequence must start
				// at 0. That is why nDieFrame is reset before leaving.
				if(PLAYER.nDieFrame == 0) PLAYER.bEffectSndPlay = true;
				if(PLAYER.nDieFrame >= 500) {
					if(PLAYER.bEffectSndPlay == true) {
						// 게임오버 사운드
						lib.fcPlayEffectSnd(110);
						PLAYER.bEffectSndPlay = false;
					}
					lib.fcDrawAni(22, 0, 2775, PLAYER.nDieFrame - 500,
							(int)fLcdWC, (int)fLcdHC, false, false);
				}
				PLAYER.nDieFrame += ope.fcGetnRealFrame();
				if(PLAYER.nDieFrame >= 620) {
					lib.fcStopEffectSndAll();
					lib.fcStopBgm(); // 노래도 끄고
					
					ope.fcStopPaladog(); // 팔라독 정지
					PLAYER.nDieFrame = 0; // 사망 프레임은 0으로 다시 돌려놓음
					
					// 점수 계산
					PLAYER.fScore += PLAYER.fSubScore;
					PLAYER.fRealScore += PLAYER.fSubScore;
					PLAYER.fSubScore = 0;

					ope.fcInitPaladogScale(); // 팔라독의 스케일을 원래대로 초기화
					
					// The death exit and the give-up exit both free images 1300-1400 and then
					// either update the data (state 19) or, for a guest, go straight to main state
					// 0.
					lib.fcFreeImgs(1300, 1400); // 1300~1400 이미지를 해제한다
					
					if(PLAYER.bGuestLogin == false) { // 일반 로그인일 때 처리
						ope.fcSetState(16, 19); // 데이터 업데이트 상태로 간다
					} else { // 게스트로 로그인했을 때는 바로 메인 루틴으로 간다
						lib.nMainState = 0; // 메인 상태 값을 초기로 만든다
						lib.nMainScene = 0; // 메인 장면을 다시 0으로
						lib.bActive = true;
					}
				}
				
				break;
			}
			break;
		case 2: // 일시 정지 메뉴
			switch(lib.nMainSubScene) {
			case 0: // 일시 정지 Ui 띄울 때
			case 1: // 일시 정지 Ui 표시 중
				if(lib.nMainSubScene == 0) {
					// 게임 가이드 화면이나 튜토 화면이 열려있는 상태인 경우와 아닌 경우로 나누어져야하므로 체크한다
					if(PLAYER.bGameGuideBook == false && PLAYER.bPauseTutorial == false) {
						// The resume button sets the scene back to 0 while bGameMenu is still
						// true, so it ends up here and closes the menu.
						if(bGameMenu == true) { // 게임 메뉴가 열려있을 때는 일시정지 버튼을 누를 시 원상복구 시켜야한다
							lib.nUiAniFrame = 0;
							lib.fcResumeBgm(); // 노래 다시 켬
							ope.fcSetState(16, 1); // 게임 진행 상태로 되돌린다
							// This break leaves only the inner scene switch, so nothing of the
							// pause menu is drawn on the frame it closes. Resuming goes back
							// through state 1 scene 0, which shifts the timers by the pause
							// length.
							break;
						} else {
							lib.fcStopEffectSndAll(); // 효과음을 끈다
							lib.fcPauseBgm(); // 게임 도중 일시 정지 들어갈 때 노래를 멈추도록 함
							if(lib.nMainSubFrame == 0) {
								lib.fcPlayEffectSndGameMenu(50);
							}
							lib.nMenuPos = 0; // 메뉴 포지션을 초기화
							bGameMenu = true; // 게임 메뉴가 열려있다는 표시
							PLAYER.tPauseTime = System.currentTimeMillis(); // 일시정지를 누른 시점의 시간을 체크한다
							lib.fcPlayEffectSndGameMenu(114);
							lib.nMainSubScene++; // 일시 정지 버튼을 누르면 ui가 그려진다
						}
					} else { // 게임 가이드나 튜토리얼이 열려있었을 때 다시 닫는다
						// The list height swap here undoes the swap made when the guide button was
						// pressed. The two swaps must stay paired or the heights stay exchanged.
						if(PLAYER.bGameGuideBook == true) { // 이 경우는 일시정지 메뉴에서 안내를 누른 경우이다
							ope.fcInitListMoveAni(false); // 리스트 스크롤 초기화
							
							int nTempHeight = PLAYER.nListBoxTotalHeight;
							PLAYER.nListBoxTotalHeight = PLAYER._nListBoxTotalHeight;
							PLAYER._nListBoxTotalHeight = nTempHeight;
							PLAYER.bGameGuideBook = false; // 메세지 출력 화면을 끄고 원래 화면으로 복귀
							lib.nMainSubScene++;
						} else if(PLAYER.bPauseTutorial == true) { // 이 경우는 일시정지 메뉴에서 튜토리얼을 누른 경우였다
							PLAYER.bPauseTutorial = false; // 원래 화면으로 복귀
							lib.nMainSubScene++;
						}
					}
				}
				
				// Ui 애니메이션 그려주기
				lib.fcFillRectImgAlpha(900, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
				if(PLAYER.bGiveUpAni == false) {
					// During the first 44 frames only the opening animation is drawn, and buttons
					// have no effect until it ends.
					if(lib.nUiAniFrame < 44) {
						lib.fcDrawAni(85, 5, 900, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
						lib.fcDrawAni(90, 2, 2028, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
						if(lib.nBattleTipOn == 1)
							lib.fcDrawAni(119, 5, 1887, lib.nUiAniFrame,
											(int)fLcdWC, (int)fLcdHC, false, false);
						else
							lib.fcDrawAni(119, 4, 1887, lib.nUiAniFrame,
											(int)fLcdWC, (int)fLcdHC, false, false);
					} else {
						if(PLAYER.bGuideBookBtn != true && PLAYER.bResumeBtn != true && PLAYER.bGiveUpBtn != true)
							lib.fcDrawAni(85, 4, 900, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
						
						// 전투 팁 표시 버튼
						if(PLAYER.bBattleTipBtn == true) {
							if(lib.nBtnFrame == 0) {
								lib.fcPlayEffectSndGameMenu(50); // 효과음 재생
							}
							if(lib.nBattleTipOn == 1)
								lib.fcDrawAni(119, 1, 1887, lib.nUiAniFrame,
												(int)fLcdWC, (int)fLcdHC, false, false);
							else lib.fcDrawAni(119, 0, 1887, lib.nUiAniFrame,
												(int)fLcdWC, (int)fLcdHC, false, false);
							lib.nBtnFrame += ope.fcGetnRealFrame();
							if(ope.fcbEndBtnAni() == true) {
								PLAYER.bBattleTipBtn = false;
								
								// 전투 팁 출력과 저장을 반전 (온 -> 오프, 오프 -> 온)
								if(lib.nBattleTipOn == 1) lib.nBattleTipOn = 0;
								else lib.nBattleTipOn = 1;
								
								lib.fcSaveFile("paladog_mini"); // 전투 팁이 바뀐 시점에서 파일저장을 해준다
							}
						} else {
							if(lib.nBattleTipOn == 1)
								lib.fcDrawAni(119, 3, 1887, lib.nUiAniFrame,
												(int)fLcdWC, (int)fLcdHC, false, false);
							else lib.fcDrawAni(119, 2, 1887, lib.nUiAniFrame,
												(int)fLcdWC, (int)fLcdHC, false, false);
						}
						
						// 튜토리얼 버튼
						if(PLAYER.bTutorialBtn == true) {
							if(lib.nBtnFrame == 0) {
								lib.fcPlayEffectSndGameMenu(50); // 터치 사운드
							}
							lib.fcDrawAni(90, 0, 2028, lib.nBtnFrame, (int)fLcdWC, (int)fLcdHC, false, false);
							
							lib.nBtnFrame += ope.fcGetnRealFrame();
							if(ope.fcbEndBtnAni() == true) {
								PLAYER.bTutorialBtn = false;
								PLAYER.bPauseTutorial = true; 
								PLAYER.nTutorialPage = 0;
								ope.fcSetState(16, 5); // 튜토리얼 상태로 전환
							}
						} else lib.fcDrawAni(90, 1, 2028, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
						
						// 안내 버튼
						if(PLAYER.bGuideBookBtn == true) {
							if(lib.nBtnFrame == 0) {
								lib.fcPlayEffectSndGameMenu(50); // 터치 사운드
							}
							lib.fcDrawAni(85, 3, 900, lib.nBtnFrame, (int)fLcdWC, (int)fLcdHC, false, false);
							lib.nBtnFrame += ope.fcGetnRealFrame();
							if(ope.fcbEndBtnAni() == true) {
								PLAYER.bGuideBookBtn = false;
								ope.fcInitListMoveAni(false); // 리스트 스크롤 초기화
								int nTempHeight = PLAYER.nListBoxTotalHeight;
								PLAYER.nListBoxTotalHeight = PLAYER._nListBoxTotalHeight;
								PLAYER._nListBoxTotalHeight = nTempHeight;
								ope.fcSetState(16, 4); // 게임 가이드 상태로 전환
							}
						}
						
						// 게임 이어하기 버튼
						if(PLAYER.bResumeBtn == true) {
							if(lib.nBtnFrame == 0) {
								lib.fcPlayEffectSndGameMenu(50); // 터치 사운드
							}
							lib.fcDrawAni(85, 1, 900, lib.nBtnFrame, (int)fLcdWC, (int)fLcdHC, false, false);
							lib.nBtnFrame += ope.fcGetnRealFrame();
							if(ope.fcbEndBtnAni() == true) {
								PLAYER.bResumeBtn = false; // 메세지 출력 화면을 끄고 원래 화면으로 복귀
								lib.nMainSubScene = 0; // 일시 정지 버튼을 다시 눌렀을 때처럼 작동한다
							}
						}
						
						// 포기 버튼 부분
						if(PLAYER.bGiveUpBtn == true) {
							if(lib.nBtnFrame == 0) {
								lib.fcPlayEffectSndGameMenu(50); // 터치 사운드
							}
							lib.fcDrawAni(85, 2, 900, lib.nBtnFrame, (int)fLcdWC, (int)fLcdHC, false, false);
							lib.nBtnFrame += ope.fcGetnRealFrame();
							if(ope.fcbEndBtnAni() == true) { // 버튼 애니메이션이 끝났다면
								PLAYER.bGiveUpBtn = false; // 포기 버튼 체크를 풀어주고
								lib.nUiAniFrame = 0; 
								// 포기 애니메이션을 올려버린다
								PLAYER.bGiveUpAni = true;
								ope.fcInitGameSpeed(); // 게임 스피드를 원상복구 시킨다
							}
						}
					}
					// On the frame the give-up starts, the counter is not advanced, so the give-up
					// animation begins at frame 0. At frame 0 it plays the game over sound.
					if(PLAYER.bGiveUpAni == false) { // 포기 애니메이션이 아닌 경우
						lib.nUiAniFrame += ope.fcGetnRealFrame(); // 프레임을 증가 시키고
						lib.bActive = false;
					} 
				} else {
					// 포기 선택지를 눌렀기 때문에 포기 애니메이션을 돌려준다
					lib.fcDrawAni(85, 2, 900, 3, (int)fLcdWC, (int)fLcdHC, false, false);
					lib.fcDrawAni(90, 1, 2028, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
					
					if(lib.nBattleTipOn == 1)
						lib.fcDrawAni(119, 3, 1887, lib.nUiAniFrame,
										(int)fLcdWC, (int)fLcdHC, false, false);
					else lib.fcDrawAni(119, 2, 1887, lib.nUiAniFrame,
										(int)fLcdWC, (int)fLcdHC, false, false);
					
					if(lib.nUiAniFrame == 0) {
						lib.fcPlayEffectSndGameMenu(110); // 게임오버 사운드
					}
					
					lib.fcDrawAni(22, 0, 2775, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
					lib.nUiAniFrame += ope.fcGetnRealFrame();
					// The give-up animation ends after 120 frames. The result screen later redraws
					// the same overlay fixed at frame 119.
					if(lib.nUiAniFrame >= 120) {
						PLAYER.bGiveUpAni = false;
						lib.nUiAniFrame = 0;
						bGameMenu = false;
						
						lib.fcStopBgm(); // 노래도 끄고

						ope.fcInitPaladogScale(); // 팔라독의 스케일을 원래대로 초기화

						lib.fcFreeImgs(1300, 1400); // 1300~1400 이미지를 해제한다
						
						if(PLAYER.bGuestLogin == false) { // 일반 로그인일 때 처리
							ope.fcSetState(16, 19); // 데이터 업데이트 상태로 간다
						} else { // 게스트로 로그인했을 때는 바로 메인 루틴으로 간다
							lib.nMainState = 0; // 메인 상태 값을 초기로 만든다
							lib.nMainScene = 0; // 메인 장면을 다시 0으로
							lib.bActive = true;
						}
					}
				}
				break;
			}
			break;
		case 4: // 게임 가이드 그리기
			fcDrawListBox(3);
			if(PLAYER.bCancelBtn == true) {
				if(lib.nBtnFrame == 0) {
					lib.fcPlayEffectSndGameMenu(50); // 터치 사운드
				}
				lib.fcDrawImg(2750, (int)(fLcdWC + 278), (int)(fLcdH), 50);
				lib.nBtnFrame += ope.fcGetnRealFrame(); 
				if(ope.fcbEndBtnAni() == true) {
					PLAYER.bCancelBtn = false; // 취소 체크 풀기
					// This flag tells pause scene 0 to swap the list heights back instead of
					// opening the menu again.
					PLAYER.bGameGuideBook = true; // 가이드 책을 열었다는 것을 알려준다
					ope.fcSetState(16, 2); // 일시 정지 메뉴로 복귀
				}
			} else {
				lib.fcDrawImg(2751, (int)(fLcdWC + 278), (int)(fLcdH), 50);
			}
			lib.bActive = false;
			break;
		case 5:
			fcDrawTutorial(); // 튜토리얼 그리기
			break;
		case 17: // 게임 종료 후 결과창 함수
			switch(lib.nMainSubScene) {
			case 0:
				lib.fcDrawAni(22, 0, 2775, 119, (int)fLcdWC, (int)fLcdHC, false, false);
				if(lib.nEventJoin == 1) 
					fcDrawEventJoinPopup(); // 이벤트 참가 창을 띄운다
				else lib.nMainSubScene = 1;
				break;
			case 1: // 점수, 최고 점수 채점을 그리는 경우
				if(PLAYER.nGameMode == 0) { // 일반 모드 시
					// It counts as a new record when the stored best now exceeds the score held
					// before this play.
					if(APPUSER[0].nNormalScore > PLAYER.nBeforeScore) { // 이번 플레이에서 최고 점수를 갱신한 경우에는
						fcDrawResultScoreAni(true);// 최고 점수 갱신 표시
					} else {
						fcDrawResultScoreAni(false);
					}
				} else { // 지옥 모드 시
					if(APPUSER[0].nHellScore > PLAYER.nBeforeScore) { // 이번 플레이에서 최고 점수를 갱신한 경우에는
						fcDrawResultScoreAni(true);// 최고 점수 갱신 표시
					} else {
						fcDrawResultScoreAni(false);
					}
				}
				lib.bActive = false;
				break;
			case 2: // 랭킹 업데이트가 되었을 경우 랭크 업 메세지를 출력한다
				fcDrawResultRankChange();
				lib.bActive = false;
				break;
			case 3: // 게임 플레이 결과창 msg scene
				fcDrawResultBgAni(); // 결과 창 배경 애니
				// (fLcdH - 625)/2 is the top edge of the centered panel. For example, fLcdH 800
				// gives 87 after the int cast.
				lib.fcDrawImg(980, (int)(fLcdWC), (int)((fLcdH - 625)/2), 49); // 팔라독 결과창
				// Cycles through 5 images, 12 frames each. For example, frame 30 gives 997 + 2 =
				// 999.
				lib.fcDrawImg(997 + (((lib.nMainSubFrame / 12) % 5)), (int)(fLcdWC), (int)((fLcdH - 625)/2), 49); // 팔라독 결과창 애니
				lib.fcDrawImg(987, (int)(fLcdWC), (int)((fLcdH - 625)/2), 49); // 팔라독 결과창 레벨 바

				// 애니메이션 그리기
				lib.fcDrawAni(16, 1, 1100, lib.nMainSubFrame, (int)fLcdWC , (int)((fLcdH - 625)/2) + 248, false, false); // 채워진 레벨 그래프 애니메이션
				
				// Menu level text 값 출력
				lib.fcDrawFontImg(PLAYER.nLevel + "", (int)fLcdWC, (int)((fLcdH - 625)/2) + 184, 24, 49);
				
				// 달성한 내용을 그려주기 위해서 체크
				if(PLAYER.bLevelUpGiftHeart == true) {
					for(int i = 0;i < LEVELUPDB.strScript[1].length;i++) {
						if(LEVELUPDB.strScript[1][i] != null) {
							String strTemp = ""; // 줄에 따라서 추가할 값은 달라진다
							if(i == 1) {
								strTemp = "" + PLAYER.nEatHp; // 회복된 hp 값
							}
							lib.fcDrawString( LEVELUPDB.strScript[1][i] + strTemp, (int)(fLcdWC),
									(int)((fLcdH - 625)/2) + (290 + (i * 35)), 0xFFFFFF, 100, 49,
									5599, true, 28 );
						}
					}
				} else { // 하트 보상이 아닌 경우
					for(int i = 0;i < LEVELUPDB.strScript[0].length;i++) {
						if(LEVELUPDB.strScript[0][i] != null) {
							String strTemp = ""; // 줄에 따라서 추가할 값은 달라진다
							if(i == 1) {
								strTemp = "" + PLAYER.nEatHp; // 회복된 hp 값
							}
							lib.fcDrawString( LEVELUPDB.strScript[0][i] + strTemp, (int)(fLcdWC),
									(int)((fLcdH - 625)/2) + (290 + (i * 35)), 0xFFFFFF, 100, 49,
									5599, true, 28 );
						}
					}
				}
				lib.fcDrawImg(983, (int)(fLcdWC), (int)((fLcdH - 625)/2), 49); // 팔라독 결과창 레벨 텍스트

				// Ok 버튼
				if(PLAYER.bOkBtn == true) {
					if(lib.nBtnFrame == 0) {
						lib.fcPlayEffectSnd(50); // 터치 사운드
					}
					lib.fcDrawImg(974, (int)(fLcdWC - 346), (int)((fLcdH - 625)/2) + 513, 17);
					lib.nBtnFrame += ope.fcGetnRealFrame();
					if(ope.fcbEndBtnAni() == true) {
						PLAYER.bOkBtn = false;
						PLAYER.bLevelUpGiftHeart = false; // 레벨업 하트 보상 메세지 오픈 부울 체크를 닫아주고
						// 애니메이션 체크도 꺼준다
						PLAYER.bGameResultAni = false;
						lib.nUiAniFrame = 0;
						ope.fcSetState(16, 20); // 결과창을 닫고 누적 결과 창을 열어준다
					}
				} else
					lib.fcDrawImg(975, (int)(fLcdWC - 346), (int)((fLcdH - 625)/2) + 513, 17);
				
				// 자랑 버튼
				if(PLAYER.bBoastBtn == true) {
					if(lib.nBtnFrame == 0) {
						lib.fcPlayEffectSnd(50); // 터치 사운드
					}
					lib.fcDrawImg(972, (int)(fLcdWC - 38), (int)((fLcdH - 625)/2) + 513, 17);
					lib.nBtnFrame += ope.fcGetnRealFrame();
					if(ope.fcbEndBtnAni() == true) {
						PLAYER.bBoastBtn = false;
						PLAYER.bLevelUpGiftHeart = false;
						PLAYER.bGameResultAni = false;
						lib.nUiAniFrame = 0;
						ope.fcInitListMoveAni(false); // 리스트 스크롤 초기화
						PLAYER.nBoastMsgType = 1; // 자랑 메세지 타입 설정
						lib.fcPlayEffectSnd(114);
						
						ope.fcSetState(16, 18); // 자랑하기 선택 상태로 전환
					}
				} else
					lib.fcDrawImg(973, (int)(fLcdWC - 38), (int)((fLcdH - 625)/2) + 513, 17);
				
				// 결과창 이미지가 그려지는 부분
				if(PLAYER.bGameResultAni == true) {
					if(lib.nUiAniFrame < 84) { // 레벨업 결과창이 열릴 때 애니메이션 처리
						lib.fcDrawAni(98, 0, 1144, lib.nUiAniFrame, (int) fLcdWC, (int) fLcdHC, false,
								false);
					}
				}
				lib.fcDrawFontImg(lib.fcSetStrGold(PLAYER.nEatGem), (int)(fLcdWC - 17), (int)((fLcdH - 625)/2) + 468, 12, 34);
				lib.fcDrawFontImg(lib.fcSetStrGold(PLAYER.nEatGold), (int)(fLcdWC + 213), (int)((fLcdH - 625)/2) + 468, 12, 34);
				lib.fcDrawImg(984, (int) fLcdWC, (int) fLcdH, 50);
				
				if(PLAYER.bGameResultAni == true) {
					// The level-up effect runs from frame 60 to 160, drawn from its own frame 0.
					// Its sound plays once, armed at frame 0 below.
					if(lib.nUiAniFrame >= 60 && lib.nUiAniFrame < 160) {
						if(PLAYER.bEffectSndPlay == true) {
							lib.fcPlayEffectSnd(101); // 레벨업 이펙트 사운드
							PLAYER.bEffectSndPlay = false;
						}
						lib.fcDrawEffectAniZoom(24, 0, 2783, lib.nUiAniFrame - 60, (int)fLcdW, 0, 100, 100);
					}
					if(lib.nUiAniFrame < 130) {
						if(lib.nUiAniFrame == 0) {
							PLAYER.bEffectSndPlay = true;
						}
						lib.fcDrawAni(23, 0, 2779, lib.nUiAniFrame, (int)fLcdW, 0, false, false);
					}
					
					lib.nUiAniFrame += ope.fcGetnRealFrame();
					// At 160 the level-up animation stops and the frame count is cleared for the
					// next use.
					if(lib.nUiAniFrame >= 160) {
						PLAYER.bGameResultAni = false; // 레벨업 애니메이션 그리는 부울 체크도 끈다
						lib.nUiAniFrame = 0; // 애니메이션 프레임도 초기화해준다
					}
				}
				lib.bActive = false;
				break;
			}
			break;
		case 18: // 결과 창 자랑하기 선택 함수
			fcDrawResultBgAni();
			if(PLAYER.bSelectBoastPopup == false) {
				fcDrawListBox(2);
				if(PLAYER.bCancelBtn == true) {
					if(lib.nBtnFrame == 0) {
						lib.fcPlayEffectSnd(50); // 터치 사운드
					}
					lib.fcDrawImg(2750, (int)(fLcdWC + 278), (int) fLcdH, 50);
					lib.nBtnFrame += ope.fcGetnRealFrame(); 
					if(ope.fcbEndBtnAni() == true) {
						PLAYER.bCancelBtn = false; // 취소 체크 풀기
						// Cancel returns to the step after the one the player came from. From the
						// score screen (1), a smaller nRank than nBeforeRank goes to the rank
						// change screen first. Otherwise a pending level-up goes to the level-up
						// result. Otherwise it goes to the cumulative results.
						switch(lib.nBeforeMainSubScene) {
						case 3:
							ope.fcSetState(16, 20); // 누적 결과창으로 넘어간다
							break;
						case 2: // 랭크 변화 창에서 온 경우
							if(PLAYER.bLevelUp == true) {
								// bLevelUp is cleared so the level-up result is not shown a second
								// time.
								PLAYER.bLevelUp = false;
								PLAYER.bGameResultAni = true;
								ope.fcGoSubState(17, 3);
							} else ope.fcSetState(16, 20);
							break;
						case 1: // 점수 결과창에서 온 경우
							if(APPUSER[0].nRank < PLAYER.nBeforeRank) {
								PLAYER.bGameResultAni = true;
								ope.fcGoSubState(17, 2);
							} else if(PLAYER.bLevelUp == true) {
								PLAYER.bLevelUp = false;
								PLAYER.bGameResultAni = true;
								ope.fcGoSubState(17, 3);
							} else ope.fcSetState(16, 20);
							break;
						}
					}
				} else {
					lib.fcDrawImg(2751, (int)(fLcdWC + 278), (int) fLcdH, 50);
				}
				
				// 자랑 도배 방지 메세지
				if(PLAYER.bLimitBoastMsg == true) {
					lib.fcFillRectImgAlpha(900, 0, 0, (int) fLcdW, (int) fLcdH, 60, 17);
					lib.fcDrawImg(3169, (int)(fLcdWC), (int)(fLcdHC), 51);
					for(int i = 0;i < PLAYER.strSystemScript[33].length;i++) {
						if(PLAYER.strSystemScript[33][i] != null) {
							String strTime = "00:";
							// Seconds are padded to two digits: 7 becomes "00:07" and 42 becomes
							// "00:42". Values of 100 or more print three digits.
							if(PLAYER.tLimitSendMsgTime < 10) {
								strTime += "0" + PLAYER.tLimitSendMsgTime;
							} else {
								strTime += PLAYER.tLimitSendMsgTime;
							}
							lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[33][i], strTime, ""),
									(int)(fLcdWC), (int)(fLcdHC - 249) + 130 + ((i) * 35), 0xFFFFFF, 100, 49, 3221 + i,
									true, 33);
						}
					}
					
					// Ok 버튼
					if(PLAYER.bOkBtn == true) {
						if(lib.nBtnFrame == 0) {
							lib.fcPlayEffectSnd(50); // 터치 사운드
						}
						lib.fcDrawImg(3162, (int)(fLcdWC - 281) + 164, (int)(fLcdHC - 249) + 384, 17);
						lib.nBtnFrame += ope.fcGetnRealFrame();
						if(ope.fcbEndBtnAni() == true) {
							PLAYER.bOkBtn = false;
							PLAYER.bLimitBoastMsg = false;
						}
					} else
						lib.fcDrawImg(3163, (int)(fLcdWC - 281) + 164, (int)(fLcdHC - 249) + 384, 17);
				}
			} else {
				// 자랑 선택 팝업
				fcDrawSelectBoastPopup();
			}
			lib.bActive = false;
			break;
		case 19: // 게임 데이터 업데이트 로딩
			fcDrawLoadRes(16, 17);
			break;
		case 20: // 누적 결과 창 로딩
			fcDrawLoadRes(16, 74);
			break;
		}
		
		// While the pause menu is open the frame counter stays frozen. bReturnState skips exactly
		// one advance and then clears itself.
		if(bGameMenu == false) {
			if(lib.bReturnState == false) {
				lib.nMainSubFrame += ope.fcGetnRealFrame();
			} else lib.bReturnState = false;
		}
	}
}
