package com.teldadex.paladogKAKAO;
import android.content.Intent;
import android.net.Uri;
import android.opengl.GLSurfaceView;

/**
 * Renders the startup scenes, driven by the lib.nMainScene state machine. Each scene is drawn once
 * per frame.
 */
public class fcOglRenderer implements GLSurfaceView.Renderer
{
	protected int					nResFrame;
	
	protected float					fLcdWC, fLcdHC;
	protected float					fLcdW, fLcdH;
	protected fcCanvas				canvas;
	protected fcOperation			ope;
	protected fcLibrary				lib;
	protected fcNetProcess			net;
	protected fcPLAYER				PLAYER;
	protected fcLISTMOVEANI			LISTMOVEANI;
	protected fcUSERDATA[]			APPUSER;
	
	/**
	 * Scene order: 0 initialises, 1 is the splash, 2 is the logo, 3 is the title loop, 1000 loads
	 * resources and 2000 shows a notice. Scene 2 jumps to 2000 when its network call fails.
	 */
	protected void fcDrawLogo()
	{
		boolean bRecv;
		
		switch ( lib.nMainScene )
		{
			case 0:	//initialize library
				lib.fcLcdClear(0x00000000);
				lib.fcInitApp();
				lib.tStartTime = System.currentTimeMillis();
				lib.nMainScene++;
				break;
				
			case 1:	//splash
				lib.fcFillRectImg(1038, 0, 0, (int) fLcdW, (int) fLcdH, 0x00000011);
				lib.fcDrawImg(1037, (int) fLcdWC, (int) (fLcdHC - 10), 0x00000033);
				
				// Loading waits until nMainFrame is above 0, so the splash is on screen before the
				// blocking loads run. bLoadImg makes the batch load only once.
				if ( lib.nMainFrame > 0 )
				{
					if ( lib.bLoadImg == true )
					{
						lib.fcLoadImgDat("ui_agreements_01", 874);
						lib.fcLoadImgDat("ui_agreements_02", 882);
						lib.fcLoadDB("useragreement_db", 34);
						lib.fcLoadDB("privacyinfo_db", 35);
						lib.fcLoadImgDat("ui_system_popup_01", 3150);
						lib.fcLoadImgDat("ui_shop_01", 190);
						lib.fcLoadDB("systemstr_db", 32);
						lib.fcLoadImgDat("loading_main", 3200);
						lib.fcLoadImgDat("loading_small", 3204);
						lib.fcLoadEffectSnd("sound_button", 50);
						
						lib.bLoadImg = false;
					}
				}
				
				//delay
				{
					boolean bDelayOver = false;
					lib.tNowTime = System.currentTimeMillis();
					
					// The splash stays up for at least 2000 ms, however fast loading finishes.
					if ( (lib.tNowTime - lib.tStartTime) >= 2000 )
					{
						bDelayOver = true;
					}
					
					if ( bDelayOver == true )
					{
						// Restarting the timer gives the logo scene its own 2000 ms. Setting
						// bLoadImg again lets scene 2 load its own batch.
						lib.tStartTime = System.currentTimeMillis();
						lib.bLoadImg = true;
						lib.nMainScene++;
					}
				}
				break;
				
			case 2:	//logo
				lib.fcLcdClear(0x00FFFFFF);	// 배경
				lib.fcDrawImg(1036, (int) fLcdWC, (int) fLcdHC, 0x00000033);
				
				if ( lib.nMainFrame > 0 )
				{
					if ( lib.bLoadImg == true )
					{
						lib.fcLoadImgDat("title_ani_bg_01", 996);
						lib.fcLoadImgDat("title_ani_bg_02", 1006);
						lib.fcLoadImgDat("title_ani_bg_03", 1008);
						lib.fcLoadImgDat("title_ani_bg_04", 1012);
						lib.fcLoadImgDat("title_ani_unit_01", 1021);
						lib.fcLoadImgDat("title_ani_unit_02", 1024);
						lib.fcLoadImgDat("title_ani_unit_03", 1027);
						lib.fcLoadImgDat("title_ani_unit_04", 1030);
						lib.fcLoadDB("loadingstr_db", 33);
						
						// Resets the title-screen flags so the title scene starts by rebuilding
						// its strings and the network and thumbnail loading state.
						PLAYER.bLoadCopyRightStr = true;
						PLAYER.bLoadNetStr = true;
						nResFrame = 0;
						net.bLoadGameImgBitmap = false;
						net.nLoadUserImgFrame = 0;
						net.bLoadThumbnailBitmap = false;
						net.bLoadThumbnailBitmapComplete = false;
						PLAYER.bGuestLogin = false;
						
						lib.bLoadImg = false;
					}
				}
				
				//delay
				{
					boolean bDelayOver = false;
					lib.tNowTime = System.currentTimeMillis();
					
					if ( (lib.tNowTime - lib.tStartTime) >= 2000 )
					{
						bDelayOver = true;
					}
					
					if ( bDelayOver == true )
					{
   		  				// On success the game goes on to the title. On failure it goes to scene
   		  				// 2000 instead of the title.
   		  				bRecv = lib.fcbNetProcess(39, "");
		  		  		if ( bRecv == true )
		  		  		{
		  		  			// Until the agreements have been accepted, clear their checkboxes and
		  		  			// timer and start the string preload that scene 3 shows first.
		  		  			if ( lib.nAgreeOk == 0 )
		  		  			{
		  		  				lib.bSetAgreeStartTime = false;
		  		  				lib.bAgreeButton1 = false;
		  		  				lib.bAgreeButton2 = false;
		  		  				
		  		  				ope.fcInitListMoveAni(false);
		  		  				PLAYER.bLoadAgreementsStr = true;
		  		  				PLAYER.bLoadAgree = true;
		  		  			}
		  		  			
		  		  			//set title bgm, initialize gamestate or scene
	  	  	  				lib.fcPlayBgm("sound_bg_title", true);
	  	  	  				
	  	  	  				PLAYER.nTitleAniFrame = 0;
	  	  	  				
	  	  	  				//kakao reset
	  	  	  				lib.bGetKakaoInfor = false;
	  	  	  				net.nNetState = 0;
	  	  	  				lib.nMainScene++;
		  		  		}
		  		  		else
		  		  		{
		  		  			lib.nMainScene = 2000;
		  		  		}
					}
				}
				break;
				
			case 3:	//main loop
				//draw bg
		      	if ( lib.nMainFrame < 200 )
		      	{
		      		lib.fcDrawAni(106, 1, 1012, lib.nMainFrame, (int) fLcdW, (int) fLcdH, false, false);
		      		lib.fcDrawAni(105, 1, 1008, lib.nMainFrame, (int) fLcdW, (int) fLcdH, false, false);
		      		lib.fcDrawAni(104, 1, 1006, lib.nMainFrame, (int) fLcdW, (int) fLcdH, false, false);
		      		// Cycles images 1021 to 1032, holding each for two frames. Frame 7 gives 7/2 =
		      		// 3, which draws 1024.
		      		lib.fcDrawImg((lib.nMainFrame / 2) % 12 + 1021, (int) fLcdW, (int) fLcdH, 0x00000022);
		   		   	lib.fcDrawAni(103, 1, 996, lib.nMainFrame, (int) fLcdWC, (int) fLcdHC, false, false);
		      	}
		      	else
		      	{
		      		lib.fcDrawAni(106, 0, 1012, lib.nMainFrame - 200, (int) fLcdW, (int) fLcdH, false, false);
		      		lib.fcDrawAni(105, 0, 1008, lib.nMainFrame - 200, (int) fLcdW, (int) fLcdH, false, false);
		      		lib.fcDrawAni(104, 0, 1006, lib.nMainFrame - 200, (int) fLcdW, (int) fLcdH, false, false);
		      		lib.fcDrawImg((lib.nMainFrame / 2) % 12 + 1021, (int) fLcdW, (int) fLcdH, 0x00000022);
			      	lib.fcDrawAni(103, 0, 996, lib.nMainFrame - 200, (int) fLcdWC, (int) fLcdHC, false, false);
		      	}
			    
			    PLAYER.nTitleAniFrame++;
			    
			    //main
				if ( lib.bGetKakaoInfor == true )
				{
					//check app download
					if ( lib.bDownloadNewApp == true )
					{
						lib.fcFillRectImgAlpha(199, 0, 0, (int) fLcdW, (int) fLcdH, 60, 0x00000011);
						lib.fcDrawImg(3169, (int) fLcdWC, (int) fLcdHC, 0x00000033);
						
						for ( int i=0 ; i<PLAYER.strSystemScript[89].length ; ++i )
						{
							if ( PLAYER.strSystemScript[89][i] != null )
							{
								// Prompt lines sit 35 px apart. Each line uses its own string id,
								// 3211 + i.
								lib.fcDrawString(PLAYER.strSystemScript[89][i], (int) fLcdWC, (int) (fLcdHC - 249) + 145 + i*35, 0x00ffffff, 100, 49, 3211 + i, true, 33);
							}
						}
						
						if ( lib.bDownloadNewAppBtn == true )
						{
							if ( lib.nBtnFrame == 0 )
							{
								lib.fcPlayEffectSnd(50);
							}
							lib.fcDrawImg(3162, (int) (fLcdWC - 281) + 164, (int) (fLcdHC - 249) + 384, 0x00000011);
							
							lib.nBtnFrame += ope.fcGetnRealFrame();
							// The store page opens and the activity finishes only after the press
							// animation ends.
							if ( ope.fcbEndBtnAni() == true )
							{
								lib.bDrawRenderer = true;
								lib.bDownloadNewAppBtn = false;
								lib.bDownloadNewApp = false;
								Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID"));
								canvas.activity.startActivity(intent);
								canvas.activity.finish();
							}
						}
						else
						{
							lib.fcDrawImg(3163, (int) (fLcdWC - 281) + 164, (int) (fLcdHC - 249) + 384, 0x00000011);
						}
						
						lib.bActive = false;
						return;
					}
					
					//check agreements
					if ( lib.nAgreeOk == 1 )
					{
						// On the first pass the Kakao instance is fetched. Saved tokens go to
						// state 9, otherwise state 10, which shows the login buttons.
						if ( lib.bGetKakao == true )
						{
							switch ( net.nNetState )
							{
								// States 10 and 12 draw both login buttons. A Kakao press moves to
								// state 12. A guest press starts a guest game and moves to state
								// 11.
								case 12:
								case 10:
									if ( PLAYER.bKakaoLoginBtn == true )
									{
										if ( lib.nBtnFrame == 0 )
										{
											lib.fcPlayEffectSnd(50);
										}
										lib.fcDrawImg(1034, (int) fLcdWC, (int) (fLcdH - 157), 0x00000032);
										
										lib.nBtnFrame += ope.fcGetnRealFrame();
										if ( ope.fcbEndBtnAni() == true )
										{
											PLAYER.bKakaoLoginBtn = false;
											net.nNetState = 12;
										}
									}
									else
									{
										lib.fcDrawImg(1034, (int) fLcdWC, (int) (fLcdH - 157), 0x00000032);
									}
									
									if ( PLAYER.bGuestLoginBtn == true )
									{
										if ( lib.nBtnFrame == 0 )
										{
											lib.fcPlayEffectSnd(50);
										}
										lib.fcDrawImg(1033, (int) fLcdWC, (int) (fLcdH - 60), 0x00000032);
										
										lib.nBtnFrame += ope.fcGetnRealFrame();
										if ( ope.fcbEndBtnAni() == true )
										{
											PLAYER.bGuestLoginBtn = false;
											PLAYER.bGuestLogin = true;
											PLAYER.nGameMode = 0;
											ope.fcInitGame();
											net.nNetState = 11;
										}
									}
									else
									{
										lib.fcDrawImg(1033, (int) fLcdWC, (int) (fLcdH - 60), 0x00000032);
									}
									
									lib.bActive = false;
									break;
									
								case 11:
									// Each frame uploads at most one pending bitmap batch.
									// nResFrame counts the uploads.
									if ( net.bLoadGameImgBitmap == true )
									{
										lib.fcMultiLoadImgDat(net.bitmap, net.nLoadImgIndex, net.nLoadImgTotalNum, net.fLoadTextureW, net.fLoadTextureH, net.nDeleteTextureID);
										net.bLoadGameImgBitmap = false;
										nResFrame++;
									}
									break;
									
								case 14:
									nResFrame = 0;
									ope.fcSetCardBookLockScript();
									// The weekly ranking is requested only while
									// nWeeklyRankingCheck is not 1. A failed request sets it to 1,
									// so it is not retried.
									if ( lib.nWeeklyRankingCheck != 1 )
									{
										bRecv = lib.fcbNetProcess(9, APPUSER[0].strID);
										
										if ( bRecv == true )
										{
											if ( lib.nWeeklyRankingCheck != 1 )
											{
												ope.fcSetWeeklyRankingPaladogImg();
												PLAYER.bWeeklyRankAni = true;
											}
										}
										else
										{
											lib.nWeeklyRankingCheck = 1;
										}
									}
									
									// If this request fails, the game goes to state 19 with the
									// network error popup instead of state 3. State 18 repeats
									// this step without the ranking check.
									bRecv = lib.fcbNetProcess(11, APPUSER[0].strID);
									if ( bRecv == true )
									{
										net.nNetState = 255;
										ope.fcSetState(3, 0);
									}
									else
									{
										net.nNetState = 19;
										lib.nNetAllErrorState = 3;
										PLAYER.bNetAllErrorPopup = true;
									}
									break;
									
								case 15:
									net.nNetState = 255;
									nResFrame = 0;
									lib.nMainScene = 1000;
									break;
									
								case 17:
									nResFrame = 0;
									lib.nWeeklyRankingCheck = 1;
									net.nNetState = 255;
									ope.fcSetState(1, 0);
									break;
									
								case 18:
									bRecv = lib.fcbNetProcess(11, APPUSER[0].strID);
									if ( bRecv == true )
									{
										net.nNetState = 255;
										ope.fcSetState(3, 0);
									}
									else
									{
										net.nNetState = 19;
										lib.nNetAllErrorState = 3;
										PLAYER.bNetAllErrorPopup = true;
									}
									break;

								default:
									break;
							}
							
							
					     	//load net string script
					     	if ( net.strNetState != null )
				     		{
								// The last argument is true only on the first draw after
								// bLoadNetStr was raised. Later frames pass false for the same
								// string id 5598.
								lib.fcDrawString(net.strNetState, (int) fLcdWC, (int) (fLcdH - 70), 0x00ffffff, 100, 50, 5598, PLAYER.bLoadNetStr, 33);
								PLAYER.bLoadNetStr = false;
				     		}
				     		
							//script CopyRightStr
					     	lib.fcDrawString("Ⓒ 2013 Example Games Co., Ltd and Paladog™ All Right Reserved.", (int) fLcdWC, (int) (fLcdH - 10), 0x00ffffff, 100, 50, 5599, PLAYER.bLoadCopyRightStr, 28);
					     	PLAYER.bLoadCopyRightStr = false;
						}
						else
						{
			  				net.kakao = net.kakaoManager.fcGetKakao(canvas.activity.getApplicationContext());
			  				
			  				if ( net.kakao.hasTokens() == true )
			  				{
			  					net.nNetState = 9;
			  				}
			  				else
			  				{
			  					net.nNetState = 10;
			  				}
			  				
			  				lib.bGetKakao = true;
						}
					}
					else
					{
						//draw agreements
						fcDrawAgreements();
						
						//LoadAgreementsStr
						if ( PLAYER.bLoadAgreementsStr == true )
						{
							if ( PLAYER.bLoadAgree == true )
							{
								for ( int i=0 ; i<PLAYER.strSystemScript[91].length ; ++i )
								{
									if ( PLAYER.strSystemScript[91][i] != null )
									{
										lib.fcDrawString(PLAYER.strSystemScript[91][i], (int) fLcdWC, (int) (fLcdH - 70) + i*35, 0x00ffffff, 100, 50, 5598, true, 33);
									}
								}
								PLAYER.bLoadAgree = false;
							}
							else
							{
								for ( int i=0 ; i<PLAYER.strSystemScript[91].length ; ++i )
								{
									if ( PLAYER.strSystemScript[91][i] != null )
									{
										lib.fcDrawString(PLAYER.strSystemScript[91][i], (int) fLcdWC, (int) (fLcdH - 70) + i*35, 0x00ffffff, 100, 50, 5598, false, 33);
									}
								}
							}
							
							lib.fcDrawString("Ⓒ 2013 Example Games Co., Ltd and Paladog™ All Right Reserved.", (int) fLcdWC, (int) (fLcdH - 10), 0x00ffffff, 100, 50, 5599, PLAYER.bLoadCopyRightStr, 28);
							PLAYER.bLoadCopyRightStr = false;
						}
						
						lib.bActive = false;
					}
				}
				break;
				
			case 1000:
				fcDrawLoadRes(3, 108);
				break;
			
			case 2000:
				lib.fcLcdClear(0x00FFFFFF);	// 배경
				lib.fcDrawImg(1036, (int) fLcdWC, (int) fLcdHC, 0x00000033);
				fcDrawFirstNotice();
				break;
		}
	}
	
	/**
	 * This runs in two phases. While bLoadAgreementsStr is set, the script lines are preloaded.
	 * After that the dialog is drawn, scrolled and checked for acceptance.
	 */
	protected void fcDrawAgreements()
	{
		if ( PLAYER.bLoadAgreementsStr == false )
		{
			//bg
			lib.fcFillRectImgAlpha(874, 0, 0, (int) fLcdW, (int) fLcdH, 60, 0x00000011);
			lib.fcFillRectImg(878, (int) (fLcdWC - 541), (int) (fLcdHC - 330) + 50, 1082, 560, 0x00000011);
			
			//script00 text
			ope.fcMoveListMoveAni(0, -PLAYER.nAgreementsListTotalHeight);
			for ( int i=0 ; i<lib.strAgreementsScript.length ; ++i )
			{
				if ( lib.strAgreementsScript[i] != null )
				{
					// Rows are 32 px apart and move with the list scroll offset. A row is drawn
					// only if it lies strictly between the top of the panel and 628 px below it.
					int nScriptPosY = (int) (fLcdHC - 330) + 163 + i*32 + LISTMOVEANI.nListBoxPos;
					if ( nScriptPosY > (int) (fLcdHC - 330) && nScriptPosY < (int) (fLcdHC - 330) + 660 - 32 )
					{
						// String ids count down from 2999, and from 1999 for the privacy list.
						// They must match the ids used in the preload branch.
						lib.fcDrawString(lib.strAgreementsScript[i], (int) (fLcdWC - 541) + 40, nScriptPosY, 0x00dfba85, 100, 17, 2999-i, false, 28);
					}
				}
			}
			
			//script01 text
			ope.fcMoveListMoveAni2(0, -PLAYER.nPrivacyListTotalHeight);
			for ( int i=0 ; i<lib.strPrivacyScript.length ; ++i )
			{
				if ( lib.strPrivacyScript[i] != null )
				{
					int nScriptPosY = (int) (fLcdHC - 330) + 163 + i*32 + LISTMOVEANI.nListBoxPos2;
					if ( nScriptPosY > (int) (fLcdHC - 330) && nScriptPosY < (int) (fLcdHC - 330) + 660 - 32 )
					{
						lib.fcDrawString(lib.strPrivacyScript[i], (int) (fLcdWC - 541) + 565, nScriptPosY, 0x00dfba85, 100, 17, 1999-i, false, 28);
					}
				}
			}
			
			//frame
			lib.fcDrawImg(881, (int) (fLcdWC - 541), (int) (fLcdHC - 330), 0x00000011);
			lib.fcFillRectImg(880, (int) (fLcdWC - 541), (int) (fLcdHC - 330) + 165, 1082, 340, 0x00000011);
			lib.fcDrawImg(879, (int) (fLcdWC - 541), (int) (fLcdHC - 330) + 505, 0x00000011);
			
			//scroll bar
			fcDrawAgreementsListScrollBar();
			fcDrawPrivacyListScrollBar();
			
			//check button
			lib.fcDrawImg(888, (int) (fLcdWC - 541), (int) (fLcdHC - 330), 0x00000011);
			lib.fcDrawImg(886, (int) (fLcdWC - 541), (int) (fLcdHC - 330), 0x00000011);
			lib.fcDrawImg(887, (int) (fLcdWC - 541), (int) (fLcdHC - 330), 0x00000011);
			if ( lib.bAgreeButton1 == true )
			{
				lib.fcDrawImg(882, (int) (fLcdWC - 541), (int) (fLcdHC - 330), 0x00000011);
			}
			else
			{
				lib.fcDrawImg(883, (int) (fLcdWC - 541), (int) (fLcdHC - 330), 0x00000011);
			}
			if ( lib.bAgreeButton2 == true )
			{
				lib.fcDrawImg(884, (int) (fLcdWC - 541), (int) (fLcdHC - 330), 0x00000011);
			}
			else
			{
				lib.fcDrawImg(885, (int) (fLcdWC - 541), (int) (fLcdHC - 330), 0x00000011);
			}
			
			//next scene check
			if ( lib.bSetAgreeStartTime == false )
			{
				// Both boxes must stay checked for 500 ms. Unchecking either one cancels the
				// timer.
				if ( lib.bAgreeButton1 == true && lib.bAgreeButton2 == true )
				{
					lib.bSetAgreeStartTime = true;
					lib.tAgreeDelayStartTime = System.currentTimeMillis();
				}
			}
			else
			{
				if ( lib.bAgreeButton1 == false || lib.bAgreeButton2 == false )
				{
					lib.bSetAgreeStartTime = false;
				}
				
				if ( lib.bSetAgreeStartTime == true )
				{
					boolean bDelayOver = false;
					lib.tNowTime = System.currentTimeMillis();
					
					if ( ope.fcGetlRealTime(lib.tNowTime - lib.tAgreeDelayStartTime) >= 500 )
					{
						bDelayOver = true;
					}
					
					if ( bDelayOver == true )
					{
						// Acceptance frees images 1100 to 2000, sets nAgreeOk to 1 and saves it,
						// so later launches skip the dialog.
						lib.fcFreeOnlyImgs(1100, 2000);
						lib.nAgreeOk = 1;
						lib.fcSaveFile("paladog_mini");
					}
				}
			}
		}
		else
		{
			int nLoop = PLAYER.nLoadAgreementsStep;
			
			// The preload runs for as many frames as the longer script has lines. With 40 and 25
			// lines it takes 40 frames.
			int nMaxStep = lib.strAgreementsScript.length;
			if ( lib.strAgreementsScript.length < lib.strPrivacyScript.length )
			{
				nMaxStep = lib.strPrivacyScript.length;
			}
			
			if ( nLoop < lib.strAgreementsScript.length )
			{
				if ( lib.strAgreementsScript[nLoop] != null )
				{
					// Drawn off screen at -1000 with the flag true. Each frame handles one line of
					// each list, spreading the work over several frames.
					lib.fcDrawString(lib.strAgreementsScript[nLoop], -1000, -1000, 0x00dfba85, 100, 17, 2999-nLoop, true, 28);
				}
			}
			if ( nLoop < lib.strPrivacyScript.length )
			{
				if ( lib.strPrivacyScript[nLoop] != null )
				{
					lib.fcDrawString(lib.strPrivacyScript[nLoop], -1000, -1000, 0x00dfba85, 100, 17, 1999-nLoop, true, 28);
				}
			}
			
			PLAYER.nLoadAgreementsStep++;
			if ( PLAYER.nLoadAgreementsStep >= nMaxStep )
			{
				PLAYER.nLoadAgreementsStep = 0;
				PLAYER.bLoadAgreementsStr = false;
				
				PLAYER.bLoadCopyRightStr = true;
				PLAYER.bLoadNetStr = true;
			}
		}
	}
	
	/**
	 * The thumb length and position scale with the list length, at 32 px per line.
	 */
	protected void fcDrawAgreementsListScrollBar()
	{
		float fTotalHeight;
		float fTotalScrollCenterHeight = 350;
		float fTotalBarHeight = 367;
		
		int nScrollPosX = (int) (fLcdWC - 541);
		int nScrollPosY = (int) (fLcdHC - 330);
		
		//calc total center height
		float fScrollCenterHeight = fTotalScrollCenterHeight / (lib.strAgreementsScript.length * 32) * fTotalBarHeight + 4;
		if ( fScrollCenterHeight >= fTotalScrollCenterHeight )
		{
			fScrollCenterHeight = fTotalScrollCenterHeight;
		}
		
		//calc pos rate
		float fScrollRate = fTotalScrollCenterHeight / lib.strAgreementsScript.length / 32;
		
		//calc total anchor height
		fTotalHeight = -LISTMOVEANI.nListBoxPos;
		if ( fTotalHeight <= 0 )
		{
			fTotalHeight = 0;
		}
		else if ( fTotalHeight >= PLAYER.nAgreementsListTotalHeight )
		{
			fTotalHeight = PLAYER.nAgreementsListTotalHeight;
		}
		
		//calc pos
		float fScrollPos = fTotalHeight * fScrollRate;

		//draw scroll bar
		lib.fcDrawImg(877, nScrollPosX + 521, (int) (nScrollPosY + 152 + fScrollPos), 0x00000011);
		lib.fcFillRectImg(876, nScrollPosX + 521, (int) (nScrollPosY + 152 + 8 + fScrollPos), 0x00000011, (int) fScrollCenterHeight, 0x00000011);
		lib.fcDrawImg(875, nScrollPosX + 521, (int) (nScrollPosY + 152 + 8 + fScrollPos + (fScrollCenterHeight - 2)), 0x00000011);
	}
	
	/**
	 * Same as the agreements bar, using the privacy list and its offset, drawn at x + 1046.
	 */
	protected void fcDrawPrivacyListScrollBar()
	{
		float fTotalHeight;
		float fTotalScrollCenterHeight = 350;
		float fTotalBarHeight = 367;
		
		int nScrollPosX = (int) (fLcdWC - 541);
		int nScrollPosY = (int) (fLcdHC - 330);
		
		//calc total center height
		float fScrollCenterHeight = fTotalScrollCenterHeight / (lib.strPrivacyScript.length * 32) * fTotalBarHeight + 4;
		if ( fScrollCenterHeight >= fTotalScrollCenterHeight )
		{
			fScrollCenterHeight = fTotalScrollCenterHeight;
		}
		
		//calc pos rate
		float fScrollRate = fTotalScrollCenterHeight / lib.strPrivacyScript.length / 32;
		
		//calc total anchor height
		fTotalHeight = -LISTMOVEANI.nListBoxPos2;
		if ( fTotalHeight <= 0 )
		{
			fTotalHeight = 0;
		}
		else if ( fTotalHeight >= PLAYER.nPrivacyListTotalHeight )
		{
			fTotalHeight = PLAYER.nPrivacyListTotalHeight;
		}
		
		//calc pos
		float fScrollPos = fTotalHeight * fScrollRate;

		//draw scroll bar
		lib.fcDrawImg(877, nScrollPosX + 1046, (int) (nScrollPosY + 152 + fScrollPos), 0x00000011);
		lib.fcFillRectImg(876, nScrollPosX + 1046, (int) (nScrollPosY + 152 + 8 + fScrollPos), 0x00000011, (int) fScrollCenterHeight, 0x00000011);
		lib.fcDrawImg(875, nScrollPosX + 1046, (int) (nScrollPosY + 152 + 8 + fScrollPos + (fScrollCenterHeight - 2)), 0x00000011);
	}
	
}
