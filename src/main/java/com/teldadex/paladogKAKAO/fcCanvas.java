/*
 * The game's OpenGL view: it installs fcOglRenderer and copies Android touch input into the shared
 * renderer.touch fields that game logic reads. It consumes every key press. run() drives the
 * network loop and fcSleep() paces frames, and both work on state held in renderer.lib and
 * renderer.net. Boolean flags on this view queue one-shot calls into MainActivity, such as Kakao
 * login, messages, the web view and progress indicators. Those calls are carried out at the next
 * finger-down, because onTouchEvent is called on the UI thread.
 */
package com.teldadex.paladogKAKAO;

import android.app.Instrumentation;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.KeyEvent;
import android.view.MotionEvent;

public class fcCanvas extends GLSurfaceView implements Runnable{
	protected final static int FPS = 60;								// 프레임수 60
	protected MainActivity activity;
	protected fcOglRenderer renderer;
	protected Thread thread;											// 스레드	
	protected Instrumentation instrumentation;
	protected MotionEvent motionEvent;
	protected boolean bStart;											// run() 함수에서의 실행구분
	/**
	 * Like the Kakao and purchase flags below, these are one-shot requests. Each is checked and
	 * cleared on the next ACTION_DOWN.
	 */
	protected boolean bStartNetProgress, bStopNetProgress;
	protected boolean bBlockedMsg;
	protected String strID, strImgUrl, strNickName;
	protected float fResScale;
	protected float fLcdW, fLcdH;
	protected float fLcdWC, fLcdHC;
	/**
	 * 1000/60 in integer math gives 16 ms per frame, not 16.67, so pacing targets about 62.5
	 * frames per second.
	 */
	protected int SLEEP = 1000/FPS;								// 게임 슬립타임
	protected boolean bKakaoLogInBtnTouch = false;
	protected boolean bKakaoLogOutBtnTouch = false;
	protected boolean bKakaoWithDraw = false;
	protected boolean bKakaoLocalUser = false;
	protected boolean bKakaoSendMsg = false;
	protected boolean bKakaoInviteSendMsg = false;
	protected boolean bKakaoHeartSendMsg = false;
	protected boolean bKakaoGiveGemMsg = false;
	protected boolean bBuyCashItem = false;
	protected boolean bDrawWebView = false;
	
	/**
	 * The renderer is built with this view and installed at once. GLSurfaceView allows setRenderer
	 * only once per view.
	 */
	public fcCanvas(Context context, MainActivity _activity){
		super(context);
		activity = _activity;
		renderer = new fcOglRenderer(this, getContext());
		setRenderer(renderer);														// 렌더러를 설정한다
	}
	
	/**
	 * Network loop: while bStart stays true, it calls renderer.net.fcProcess about every 30 ms. An
	 * exception in one pass is dropped and the loop goes on, so clearing bStart is the only way
	 * out.
	 */
	public void run() {
		while(bStart){
			try{
				renderer.net.fcProcess();
				Thread.sleep(30);
			}
			catch(Exception e){
				e.getStackTrace();
			}
		}
	}
	
	/**
	 * Returns how long to wait so frames start SLEEP ms apart, counted from the previous target
	 * time in tSetTime. If 10 ms have passed, it returns 6 and sets the next target to now plus 6.
	 * If 40 ms have passed, it returns 0 and adds 24 to tLeakTime. The loop then turns one 16 ms
	 * frame of that into nLeakFrame and carries 8 over.
	 */
	protected int fcSleep(){
		int nSleep = 0;
		// This is reset on every call, so nLeakFrame counts only frames lost since the previous
		// frame.
		renderer.lib.nLeakFrame = 0;
		renderer.lib.tNowTime = System.currentTimeMillis();
		int nTimeGap = (int) (renderer.lib.tNowTime - renderer.lib.tSetTime);
		
		if(nTimeGap <= SLEEP){
			nSleep = SLEEP - nTimeGap;
		}
		else{
			renderer.lib.tLeakTime += nTimeGap - SLEEP;

			while(renderer.lib.tLeakTime>=SLEEP){
				renderer.lib.tLeakTime -= SLEEP;		// 밀린만큼 차감(프레임수 확인을 위해..)
				renderer.lib.nLeakFrame++;
			}
		}
		
		renderer.lib.tSetTime = renderer.lib.tNowTime + nSleep;
		
		// The rate is averaged over windows of at least 100 ms. For example, 7 frames taking 112
		// ms give 7*1000/112 = 62.
		renderer.lib.nFps++;		// fps check..
		renderer.lib.tFpsTime += nTimeGap + nSleep;
		if(renderer.lib.tFpsTime>=100){
			renderer.lib.nNowFps = (int) (renderer.lib.nFps*1000 / renderer.lib.tFpsTime);		// 게임을 진행한 시간과 게임을 실행한 시간(이론상의 60프레임)
			renderer.lib.tFpsTime = 0;
			renderer.lib.nFps = 0;
		}
		return nSleep;
	}
	
	@Override
	public boolean onKeyDown(int nKey, KeyEvent event) {
		return true;		// 뒤로가기 버튼막기
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The stored action keeps its pointer-index bits. Only the switch below masks them off.
		renderer.touch.nTouchAction = event.getAction();

		switch (renderer.touch.nTouchAction & MotionEvent.ACTION_MASK){
			// The first finger down becomes the anchor that move filtering measures from. It stays
			// set until a finger lifts.
			case MotionEvent.ACTION_DOWN:
				renderer.touch.nTouchDownX = (int) event.getX();
				renderer.touch.nTouchDownY = (int) event.getY();
				if(!renderer.touch.bFirstTouchOk){
					renderer.touch.nFirstTouchDownX = renderer.touch.nTouchDownX;
					renderer.touch.nFirstTouchDownY = renderer.touch.nTouchDownY;
					renderer.touch.bFirstTouchOk = true;
				}
				// These two checks run independently of the chain below. Both can fire on the same
				// touch.
				if(bStartNetProgress){
					bStartNetProgress = false;
					activity.fcStartNetProgress();
				}
				if(bStopNetProgress){
					bStopNetProgress = false;
					activity.fcStopNetProgress();
				}
				
				// In this else-if chain at most one request runs per touch, in this order of
				// priority. The remaining requests wait for later touches.
				if(bKakaoLogInBtnTouch){
					renderer.lib.bDrawRenderer = true;
					bKakaoLogInBtnTouch = false;
					renderer.net.kakao.login(activity, activity.kakaoLoginResponseHandler);
				}
				else if(bKakaoLocalUser){
					bKakaoLocalUser = false;
					activity.fcReceiveLocalUser();
				}
				else if(bKakaoLogOutBtnTouch){
					bKakaoLogOutBtnTouch = false;
					activity.fcKakaoLogOut();
				}
				else if(bKakaoWithDraw){
					bKakaoWithDraw = false;
					activity.fcKakaoWithDraw();
				}
				else if(bKakaoSendMsg){
					bKakaoSendMsg = false;
					// Boast, heart and gem messages look the recipient up in APPUSER. Invites use
					// NORMALUSER instead.
					activity.fcSendKakaoMessage(renderer.APPUSER[renderer.PLAYER.nBoastUser].strID, renderer.PLAYER.strSendBoastMsg);
				}
				else if(bKakaoInviteSendMsg){
					bKakaoInviteSendMsg = false;
					activity.fcSendKakaoMessage(renderer.NORMALUSER[renderer.PLAYER.nInviteUser].strID, renderer.PLAYER.strSendInviteMsg);
				}
				else if(bKakaoHeartSendMsg){
					bKakaoHeartSendMsg = false;
					activity.fcSendKakaoMessage(renderer.APPUSER[renderer.PLAYER.nHeartUser].strID, renderer.PLAYER.strSendHeartMsg);
				}
				else if(bKakaoGiveGemMsg){
					bKakaoGiveGemMsg = false;
					activity.fcSendKakaoMessage(renderer.APPUSER[renderer.PLAYER.nGiftGemUser].strID, renderer.PLAYER.strSendGiveGemMsg);
				}
				else if(bBuyCashItem){
					// This flag is only cleared here, and no call is made for it.
					bBuyCashItem = false;
				}
				else if(bDrawWebView){
					bDrawWebView = false;
					// 웹뷰 팝업..
					activity.fcDrawWebView(activity.nWebState);
				}
				break;

			// 스크롤 화면에서만 이동 좌표를 기록 (처음 터치 위치에서 16픽셀 이내면 무시)
			case MotionEvent.ACTION_MOVE:
				// Move positions default to -1 on every move event. In any state or scene not
				// listed below, the renderer sees no drag.
				renderer.touch.nTouchMoveX = -1;
				renderer.touch.nTouchMoveY = -1;
				switch (renderer.lib.nMainState){
					case 0:
						switch (renderer.lib.nMainScene){
							case 3:
								int nCount = event.getPointerCount();
								// Takes the first pointer that has moved at least 16 px from the
								// anchor on either axis. A pointer within 16 px on both axes
								// counts as no move. With anchor (100,200), a move to (110,212)
								// stays -1, but a move to (120,205) is kept because x moved 20.
								for(int i=0; i<nCount; i++){
									int pointerId = event.getPointerId(i);
									int index = event.findPointerIndex(pointerId);
									if(index>-1){
										renderer.touch.nTouchMoveX = (int) event.getX(index);
										renderer.touch.nTouchMoveY = (int) event.getY(index);
										if(renderer.touch.bFirstTouchOk){
											if(Math.abs(renderer.touch.nFirstTouchDownX - renderer.touch.nTouchMoveX)<16
												&& Math.abs(renderer.touch.nFirstTouchDownY - renderer.touch.nTouchMoveY)<16){
												renderer.touch.nTouchMoveX = -1;
												renderer.touch.nTouchMoveY = -1;
											}
										}
									}
									if(renderer.touch.nTouchMoveX > -1 && renderer.touch.nTouchMoveY > -1){
										// This break leaves the for loop, not the switch, once a
										// real drag is found.
										break;
									}
								}
								break;
						}
						break;
					// The same filtering as above, but only in sub-state 22.
					case 2:
						switch (renderer.lib.nMainSubState){
							case 22:
								{
									int nCount = event.getPointerCount();
									for(int i=0; i<nCount; i++){
										int pointerId = event.getPointerId(i);
										int index = event.findPointerIndex(pointerId);
										if(index>-1){
											renderer.touch.nTouchMoveX = (int) event.getX(index);
											renderer.touch.nTouchMoveY = (int) event.getY(index);
											if(renderer.touch.bFirstTouchOk){
												if(Math.abs(renderer.touch.nFirstTouchDownX - renderer.touch.nTouchMoveX)<16
													&& Math.abs(renderer.touch.nFirstTouchDownY - renderer.touch.nTouchMoveY)<16){
													renderer.touch.nTouchMoveX = -1;
													renderer.touch.nTouchMoveY = -1;
												}
											}
										}
										if(renderer.touch.nTouchMoveX > -1 && renderer.touch.nTouchMoveY > -1){
											break;
										}
									}
								}
								break;
						}
						break;
					// In sub-state 1, moves are filtered only when nMainSubScene is 1. Sub-states
					// 4 and 18 always filter.
					case 16:
						switch (renderer.lib.nMainSubState){
							case 1:
								if(renderer.lib.nMainSubScene==1){
									int nCount = event.getPointerCount();
									for(int i=0; i<nCount; i++){
										int pointerId = event.getPointerId(i);
										int index = event.findPointerIndex(pointerId);
										if(index>-1){
											renderer.touch.nTouchMoveX = (int) event.getX(index);
											renderer.touch.nTouchMoveY = (int) event.getY(index);
											if(renderer.touch.bFirstTouchOk){
												if(Math.abs(renderer.touch.nFirstTouchDownX - renderer.touch.nTouchMoveX)<16
													&& Math.abs(renderer.touch.nFirstTouchDownY - renderer.touch.nTouchMoveY)<16){
													renderer.touch.nTouchMoveX = -1;
													renderer.touch.nTouchMoveY = -1;
												}
											}
										}
										if(renderer.touch.nTouchMoveX > -1 && renderer.touch.nTouchMoveY > -1){
											break;
										}
									}
								}
								break;
							case 4:
							case 18:
								{
									int nCount = event.getPointerCount();
									for(int i=0; i<nCount; i++){
										int pointerId = event.getPointerId(i);
										int index = event.findPointerIndex(pointerId);
										if(index>-1){
											renderer.touch.nTouchMoveX = (int) event.getX(index);
											renderer.touch.nTouchMoveY = (int) event.getY(index);
											if(renderer.touch.bFirstTouchOk){
												if(Math.abs(renderer.touch.nFirstTouchDownX - renderer.touch.nTouchMoveX)<16
													&& Math.abs(renderer.touch.nFirstTouchDownY - renderer.touch.nTouchMoveY)<16){
													renderer.touch.nTouchMoveX = -1;
													renderer.touch.nTouchMoveY = -1;
												}
											}
										}
										if(renderer.touch.nTouchMoveX > -1 && renderer.touch.nTouchMoveY > -1){
											break;
										}
									}
								}
								break;
						}
						break;
					// Only sub-state 0, together with one of the listed sub-scenes, records moves.
					case 3:
						switch (renderer.lib.nMainSubState){
							case 0:
								switch (renderer.lib.nMainSubScene){
									case 1:
									case 2:
									case 3:
									case 4:
									case 13:
									case 17:
									case 20:
									case 24:
									case 25:
									case 27:
									case 28:
									case 32:
										{
											int nCount = event.getPointerCount();
											for(int i=0; i<nCount; i++){
												int pointerId = event.getPointerId(i);
												int index = event.findPointerIndex(pointerId);
												if(index>-1){
													renderer.touch.nTouchMoveX = (int) event.getX(index);
													renderer.touch.nTouchMoveY = (int) event.getY(index);
													if(renderer.touch.bFirstTouchOk){
														if(Math.abs(renderer.touch.nFirstTouchDownX - renderer.touch.nTouchMoveX)<16
															&& Math.abs(renderer.touch.nFirstTouchDownY - renderer.touch.nTouchMoveY)<16){
															renderer.touch.nTouchMoveX = -1;
															renderer.touch.nTouchMoveY = -1;
														}
													}
												}
												if(renderer.touch.nTouchMoveX > -1 && renderer.touch.nTouchMoveY > -1){
													break;
												}
											}
										}
										break;
								}
								break;
						}
						break;
				}
				break;
				
			// Lifting the last finger clears the anchor, so the next press sets a new one.
			case MotionEvent.ACTION_UP:
				renderer.touch.nTouchUpX = (int) event.getX();
				renderer.touch.nTouchUpY = (int) event.getY();
				if(renderer.touch.bFirstTouchOk){
					renderer.touch.nFirstTouchDownX = -1;
					renderer.touch.nFirstTouchDownY = -1;
					renderer.touch.bFirstTouchOk = false;
				}
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				// The index of the finger that changed is taken from the action bits. That
				// finger's spot is stored as the new down position.
				int index = (renderer.touch.nTouchAction & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;			// 실제 터치한 좌표
				if(index>-1){
					renderer.touch.nTouchDownX = (int) event.getX(index);
					renderer.touch.nTouchDownY = (int) event.getY(index);
					// An extra finger becomes the anchor only if no anchor is held.
					if(!renderer.touch.bFirstTouchOk){
						renderer.touch.nFirstTouchDownX = renderer.touch.nTouchDownX;
						renderer.touch.nFirstTouchDownY = renderer.touch.nTouchDownY;
						renderer.touch.bFirstTouchOk = true;
					}
				}
				break;
			case MotionEvent.ACTION_POINTER_UP:
				index = (renderer.touch.nTouchAction & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;			// 실제 터치한 좌표
				if(index>-1){
					renderer.touch.nTouchUpX = (int) event.getX(index);
					renderer.touch.nTouchUpY = (int) event.getY(index);
					// Lifting any one finger clears the anchor even while other fingers stay down.
					// Until a new press, later moves skip the 16 px check.
					if(renderer.touch.bFirstTouchOk){
						renderer.touch.nFirstTouchDownX = -1;
						renderer.touch.nFirstTouchDownY = -1;
						renderer.touch.bFirstTouchOk = false;
					}
				}
				break;
		}
		// Every touch event is consumed.
		return true;
	}
	
	@Override
	public boolean onKeyUp(int nKey, KeyEvent event) {
		return true;		// 뒤로가기 버튼막기
	}
}
