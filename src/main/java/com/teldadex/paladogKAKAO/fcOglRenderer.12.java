package com.teldadex.paladogKAKAO;
import android.opengl.GLSurfaceView;

/**
 * Draws the waiting room and the blocking error and notice popups.
 */
public class fcOglRenderer implements GLSurfaceView.Renderer
{
	protected float fLcdW, fLcdH;
	protected float fLcdWC, fLcdHC;
	
	protected fcPLAYER PLAYER;
	protected fcLISTMOVEANI LISTMOVEANI;

	protected fcLibrary lib;
	protected fcOperation ope;
	protected fcCanvas canvas;
	protected fcNetProcess net;
	protected fcUSERDATA[] APPUSER, WORLDUSER, NORMALUSER;

	/**
	 * Runs once per frame. It draws the current sub scene, then advances the carrot, ranking and
	 * heart timers and loads at most one pending thumbnail of each kind.
	 */
	protected void fcDrawWaitingRoom(){
		// A change of main sub state wins over a scene change: the scene goes back to 0 and both
		// saved copies are synced, so the scene branch below cannot fire in the same frame. When
		// only the scene changes, just the frame counter restarts.
		if(lib.nMainSubState != lib._nMainSubState){
			lib._nMainSubState = lib.nMainSubState;
			lib.nMainSubScene = lib._nMainSubScene = 0;
			lib.nMainSubFrame = 0;
		}else if(lib.nMainSubScene != lib._nMainSubScene){
			lib._nMainSubScene = lib.nMainSubScene;
			lib.nMainSubFrame = 0;
		}
		
		switch(lib.nMainSubState){
			case 0:
				switch(lib.nMainSubScene){
					case 0:
						fcDrawWaitingRoomBase();
						
						//주간랭킹 확인 후 남은 팝업을 순서대로 띄움
						if(lib.nWeeklyRankingCheck == 1){
							// Popups are chosen in a fixed order: review, event, notice,
							// attendance, gems, level-up gift, then plain scene 1. Each one jumps
							// to its own scene, so it keeps being drawn over the base until it
							// leaves that scene.
							if(lib.bGameReviewCheck){
								fcDrawGameReview();
								
								lib.nMainSubScene = 31;
							}else{
								// When nPromotion is 0 the event popup is shown regardless of
								// nEventPopupDraw and nEventFlag.
								if(lib.nPromotion == 0){
									fcDrawEvent();
									lib.nMainSubScene = 30;
								}else{
									if(lib.nEventPopupDraw == 0){
										fcDrawEvent();
										lib.nMainSubScene = 30;
									}else{
										if(lib.nEventFlag == 1){
											fcDrawEvent();
											lib.nMainSubScene = 30;
										}else{
											if(lib.nNoticeCheck == 1){
												fcDrawNotice();
												lib.nMainSubScene = 21;
											}else{
												if(lib.nRollCallDayCheck != 1){
													fcDrawAttendance();
													lib.nMainSubScene = 22;
												}else{
													if(lib.nReceiveGemNum > 0){
														PLAYER.bNetReceiveGemList = true;
														lib.nMainSubScene = 23;
														fcDrawReceiveGem();
													}else{
														if(PLAYER.bLevelUpGiftBuffItem){
															fcDrawLevelUpGiftItem();
															lib.nMainSubScene = 29;
														}else lib.nMainSubScene = 1;
													}
												}
											}
										}
									}
								}
							}
						}else{
							fcDrawWeeklyRanking();
							
							lib.bActive = false;
						}
						break;
					case 1:
						fcDrawWaitingRoomBase(); 
						
						lib.bActive = false;
						break;
					case 2:
						fcDrawReadyBase();
						fcDrawReadyRightBase();
						
						lib.bActive = false;
						break;
					case 3:
						fcDrawReadyBase();
						fcDrawReadyEnchantBase();
					
						lib.bActive = false;
						break;
					case 4:
						fcDrawReadyBase();
						fcDrawReadyTreasureBase();
					
						lib.bActive = false;
						break;
					case 5:
						fcDrawReadyBase();
						
						// This redraws the panel the shop was opened from. Any other value shows
						// only the ready base under the shop.
						switch(lib.nBeforeMainSubScene){
							case 2: fcDrawReadyRightBase(); break;
							case 3: fcDrawReadyEnchantBase(); break;
							case 4: fcDrawReadyTreasureBase(); break;
						}
						
						fcDrawShop(0);
					
						lib.bActive = false;
						break;
					case 6:
						fcDrawReadyBase();
						
						switch(lib.nBeforeMainSubScene){
							case 2: fcDrawReadyRightBase(); break;
							case 3: fcDrawReadyEnchantBase(); break;
							case 4: fcDrawReadyTreasureBase(); break;
						}
						
						fcDrawShop(1);
					
						lib.bActive = false;
						break;
					case 7:
						fcDrawReadyBase();
						
						switch(lib.nBeforeMainSubScene){
							case 2: fcDrawReadyRightBase(); break;
							case 3: fcDrawReadyEnchantBase(); break;
							case 4: fcDrawReadyTreasureBase(); break;
						}

						fcDrawShop(2);
					
						lib.bActive = false;
						break;
					case 8:
						fcDrawWaitingRoomBase();
						fcDrawShop(0);
					
						lib.bActive = false;
						break;
					case 9:
						fcDrawWaitingRoomBase();
						fcDrawShop(1);
					
						lib.bActive = false;
						break;
					case 10:
						fcDrawWaitingRoomBase();
						fcDrawShop(2);
					
						lib.bActive = false;
						break;
					case 11:
						fcDrawWaitingRoomBase();
						fcDrawShop(3);
					
						lib.bActive = false;
						break;
					case 12:
						fcDrawWaitingRoomBase();
						fcDrawShop(4);
					
						lib.bActive = false;
						break;
					case 13:
						fcDrawCardBook();
						lib.bActive = false;
						break;
					case 14:
						fcDrawCardBook();
						fcDrawShop(0);
						lib.bActive = false;
						break;
					case 15:
						fcDrawCardBook();
						fcDrawShop(1);
						lib.bActive = false;
						break;
					case 16:
						fcDrawCardBook();
						fcDrawShop(2);
						lib.bActive = false;
						break;
					case 17:
						fcDrawWaitingRoomBase();
						fcDrawPaladogInfor();
					
						lib.bActive = false;
						break;
					case 19:
						fcDrawWaitingRoomBase();
						fcDrawOption();
						
						lib.bActive = false;
						break;
					case 20:
						fcDrawWaitingRoomBase();
						fcDrawListBox(3);
						
						if(PLAYER.bCancelBtn){
							// The sound plays only on the first frame of the button animation,
							// while nBtnFrame is still 0.
							if(lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50);  
							
							lib.fcDrawImg(2750, (int)(fLcdWC + 278), (int)fLcdH, 50);
							lib.nBtnFrame += ope.fcGetnRealFrame();
							
							if(ope.fcbEndBtnAni()){
								PLAYER.bCancelBtn = false;
								ope.fcInitListMoveAni(false);
								// The heights are swapped rather than copied, so the ranking list
								// height is kept for the next time it opens while the previous
								// list height is restored.
								LISTMOVEANI.nListBoxPos = PLAYER.nRankingListBoxPos;
								int nTempH = PLAYER.nListBoxTotalHeight;
								PLAYER.nListBoxTotalHeight = PLAYER._nListBoxTotalHeight;
								PLAYER._nListBoxTotalHeight = nTempH;
								
								lib.nMainSubScene = 19;
							}
						}else{
							lib.fcDrawImg(2751, (int)(fLcdWC + 278), (int)fLcdH, 50);
						}
							
						lib.bActive = false;
						break;
					case 21:
						fcDrawWaitingRoomBase();
						fcDrawNotice();
						
						lib.bActive = false;
						break;
					case 22:
						fcDrawWaitingRoomBase();
						fcDrawAttendance();
						
						lib.bActive = false;
						break;
					case 23:
						fcDrawWaitingRoomBase();
						fcDrawReceiveGem();
						
						lib.bActive = false;
						break;
					case 24:
						fcDrawWaitingRoomBase();
						fcDrawInvite();
						lib.bActive = false;
						break;
					case 25:
						fcDrawWaitingRoomBase();
						fcDrawMsg();
						lib.bActive = false;
						break;
					case 26:
						fcDrawWaitingRoomBase();
						lib.bActive = false;
						break;
					case 27:
						fcDrawReadyBase();
						
						switch(lib.nBeforeMainSubScene){
							case 2: fcDrawReadyRightBase(); break;
							case 3: fcDrawReadyEnchantBase(); break;
							case 4: fcDrawReadyTreasureBase(); break;
						}
						
						fcDrawInvite();
						lib.bActive = false;
						break;
					case 28:
						fcDrawCardBook();
						fcDrawInvite();
						lib.bActive = false;
						break;
					case 29:
						fcDrawWaitingRoomBase();
						fcDrawLevelUpGiftItem();
						lib.bActive = false;
						break;
					case 30:
						fcDrawWaitingRoomBase();
						fcDrawEvent();
						lib.bActive = false;
						break;
					case 31:
						fcDrawWaitingRoomBase();
						fcDrawGameReview();
						lib.bActive = false;
						break;
					case 32:
						fcDrawItemList();
						lib.bActive = false;
						break;
					// The loading scenes leave bActive as it is. Every other scene clears it.
					case 100:
						fcDrawLoadRes(3, 108);
						break;
					case 101:
						fcDrawLoadRes(3, 9);
						break;
				}
				break;
			case 1:
				switch(lib.nMainSubScene){
					case 0: break;
				}
				break;
		}
		
		// The frame advances after drawing, so the first frame of a new scene draws with
		// nMainSubFrame at 0.
		lib.nMainSubFrame += ope.fcGetnRealFrame();
		
		lib.tNowTime = System.currentTimeMillis();
		//당근이 5개 미만이면 1초마다 충전 타이머 감소
		if(PLAYER.nCarrot < 5 && ( (lib.tNowTime - PLAYER.tSetCarrotTime) >= 1000) ){
			PLAYER.tCarrotTime--;
			PLAYER.tSetCarrotTime = System.currentTimeMillis();
	
			if(PLAYER.tCarrotTime <= 0){
				// This block does not reset tCarrotTime. The request goes out on every tick where
				// the timer is at or below zero and carrots are under 5.
				lib.fcStartNetProcess();
				lib.fcbNetProcess(11, APPUSER[0].strID);
				lib.fcStopNetProcess();
			}
		}
		
		//주간랭킹 리셋 타이머 감소
		if( (lib.tNowTime - PLAYER.tSetResetRankingTime) >= 1000 ) {
			PLAYER.tResetRankingTime--;
			PLAYER.tSetResetRankingTime = System.currentTimeMillis();
		}
			
		for(int i=0; i<APPUSER.length; i++){
			//하트보내기 타이머 감소 연산
			if( APPUSER[i].tLimitSendHeartTime > 0 ) {
				if( (lib.tNowTime - APPUSER[i].tSetResetHeartTime) >= 1000 ) {
					APPUSER[i].tLimitSendHeartTime--;
					APPUSER[i].tSetResetHeartTime = System.currentTimeMillis();
				}
			}
			
		}
		
		
		//유저 섬네일 받아오기
		if(!net.bLoadThumbnailBitmapComplete){
			if(net.bLoadThumbnailBitmap){
				lib.fcMultiLoadImgDat(net.bitmap, net.nLoadImgIndex, net.nLoadImgTotalNum, net.fLoadTextureW, net.fLoadTextureH, net.nDeleteTextureID);
	
				// Indexes below APPUSER.length go to APPUSER and the rest to NORMALUSER. With 3
				// app users, frame 5 marks NORMALUSER[2].
				if(net.nLoadUserImgFrame < APPUSER.length) APPUSER[net.nLoadUserImgFrame].bLoadUserImg = true;
				else NORMALUSER[net.nLoadUserImgFrame - APPUSER.length].bLoadUserImg = true;
				
				// Only one bitmap is handled per frame. Clearing the flag lets the loader hand
				// over the next one.
				net.bLoadThumbnailBitmap = false;	
				net.nLoadUserImgFrame++;
			}
		}
		
		
		//월드랭킹 섬네일 받아오기
		if(!net.bLoadWorldThumbnailBitmapComplete){
			if(net.bLoadWorldThumbnailBitmap){
				lib.fcMultiLoadImgDat(net.worldbitmap, net.nLoadWorldImgIndex, net.nLoadWorldImgTotalNum, net.fLoadWorldTextureW, net.fLoadWorldTextureH, net.nDeleteWorldTextureID);
				
				// The world counter still advances when WORLDUSER is null.
				if(WORLDUSER != null)
					WORLDUSER[net.nLoadWorldUserImgFrame].bLoadUserImg = true;
				
				net.bLoadWorldThumbnailBitmap = false;	
				net.nLoadWorldUserImgFrame++;
			}
		}
		 
	}
	
	/**
	 * Pressing OK on this notice closes the activity.
	 */
	protected void fcDrawFirstNotice(){
		lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
		lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 51);
		
		for(int i=0; i < PLAYER.strFirstNotice.length; i++){
			if(PLAYER.strFirstNotice[i] != null){
				// Null lines are skipped but keep their slot, so the rows stay 35 px apart.
				lib.fcDrawString(PLAYER.strFirstNotice[i], (int)fLcdWC, (int)(fLcdHC - 249) + 145 + 35*i, 16777215, 100, 49, 3271 + i, true, 33);
			}
		}
		
		if(PLAYER.bNetAllErrorOkBtn){
			if(lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50);  
			
			lib.fcDrawImg(3162, (int)(fLcdWC - 281) + 164, (int)(fLcdHC - 249) + 384, 17);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			
			if(ope.fcbEndBtnAni()){
				PLAYER.bNetAllErrorOkBtn = false; 
		
				canvas.activity.finish();
			}
		}else{
			lib.fcDrawImg(3163, (int)(fLcdWC - 281) + 164, (int)(fLcdHC - 249) + 384, 17);
		}
		
		lib.bActive = false;
	}
	
	/**
	 * Only main states 0-3 and 16 get a dimmed backdrop.
	 */
	protected void fcDrawNetAllError(){
		switch(lib.nMainState){
			case 0: case 1: case 2: case 3:
				lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
				break;
			case 16:
				lib.fcFillRectImgAlpha(900, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
				break;
		}
		
		lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 51);
		
		// States 1 and 4 show system scripts 90 and 101, state 5 shows the first notice, and any
		// other state shows script 0.
		switch(lib.nNetAllErrorState){
			case 1 :
				for(int i=0; i < PLAYER.strSystemScript[90].length; i++){
					if(PLAYER.strSystemScript[90][i] != null){
						lib.fcDrawString(PLAYER.strSystemScript[90][i], (int)fLcdWC, (int)(fLcdHC - 249) + 145 + 35*i, 16777215, 100, 49, 3271 + i, true, 33);
					}
				}
				break;
				
			case 4 :
				for(int i=0; i < PLAYER.strSystemScript[101].length; i++){
					if(PLAYER.strSystemScript[101][i] != null){
						lib.fcDrawString(PLAYER.strSystemScript[101][i], (int)fLcdWC, (int)(fLcdHC - 249) + 145 + 35*i, 16777215, 100, 49, 3271 + i, true, 33);
					}
				}
				break;


			case 5:
				for(int i=0; i < PLAYER.strFirstNotice.length; i++){
					if(PLAYER.strFirstNotice[i] != null){
						lib.fcDrawString(PLAYER.strFirstNotice[i], (int)fLcdWC, (int)(fLcdHC - 249) + 145 + 35*i, 16777215, 100, 49, 3271 + i, true, 33);
					}
				}
				break;
			
			//기타 오류
			default :
				for(int i=0; i < PLAYER.strSystemScript[0].length; i++){
					if(PLAYER.strSystemScript[0][i] != null){
						lib.fcDrawString(PLAYER.strSystemScript[0][i], (int)fLcdWC, (int)(fLcdHC - 249) + 145 + 35*i, 16777215, 100, 49, 3271 + i, true, 33);
					}
				}
				break;
		}
		
		if(PLAYER.bNetAllErrorOkBtn){
			if(lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50);  
			
			lib.fcDrawImg(3162, (int)(fLcdWC - 281) + 164, (int)(fLcdHC - 249) + 384, 17);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			
			if(ope.fcbEndBtnAni()){
				PLAYER.bNetAllErrorOkBtn = false; 
				
				PLAYER.bNetAllErrorPopup = false;
				
				// States 0-3 set the state to 32 before going on. States 4 and 5 close the app,
				// and any other state only hides the popup.
				switch(lib.nNetAllErrorState){
					case 0: 
						lib.nNetAllErrorState = 32; 
						net.nNetState = 0;
						break;
					case 1: 
						lib.nNetAllErrorState = 32; 
						net.kakao = null;
						lib.bGetKakao = false;
						break;
					
					case 2:	
						lib.nNetAllErrorState = 32;
						net.kakao = null;
						lib.bGetKakao = false;
						break;
					
					case 3: 
						lib.nNetAllErrorState = 32; 
						net.nNetState = 18;
						break;
					case 4:
					case 5:
						canvas.activity.finish(); 
						break; //앱 종료
				}
			}
		}else{
			lib.fcDrawImg(3163, (int)(fLcdWC - 281) + 164, (int)(fLcdHC - 249) + 384, 17);
		}
		
		lib.bActive = false;
	}
	
	protected void fcDrawHackingUser(){
		// The report is sent once and then the flag is cleared, so redrawing the popup does not
		// send it again.
		if(PLAYER.bSendHackingUser){
			lib.fcStartNetProcess();
			lib.fcbNetProcess(32, APPUSER[0].strID); // 변조 감지 프로토콜
			lib.fcStopNetProcess();
			
			PLAYER.bSendHackingUser = false;
		}
		
		switch(lib.nMainState){
			case 0: case 1: case 2: case 3:
				lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
				break;
			case 16:
				lib.fcFillRectImgAlpha(900, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
				break;
		}
		
		lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 51);
		
		//변조 감지 안내 문구
		for(int i=0; i < PLAYER.strSystemScript[88].length; i++){
			if(PLAYER.strSystemScript[88][i] != null){
				lib.fcDrawString(PLAYER.strSystemScript[88][i], (int)fLcdWC, (int)(fLcdHC - 249) + 130 + 35*i, 16777215, 100, 49, 3281 + i, true, 33);
			}
		}
				
		
		if(PLAYER.bHackingUserOkBtn){
			if(lib.nBtnFrame == 0) lib.fcPlayEffectSnd(50);  
			
			lib.fcDrawImg(3162, (int)(fLcdWC - 281) + 164, (int)(fLcdHC - 249) + 384, 17);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			
			if(ope.fcbEndBtnAni()){
				PLAYER.bHackingUserOkBtn = false; 
				
				PLAYER.bHackingUserPopup = false;
				
				canvas.activity.finish(); 
			}
		}else{
			lib.fcDrawImg(3163, (int)(fLcdWC - 281) + 164, (int)(fLcdHC - 249) + 384, 17);
		}
		
		lib.bActive = false;
	}
	
	
	
}
