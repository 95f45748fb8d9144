package com.teldadex.paladogKAKAO;

import android.opengl.GLSurfaceView;

public class fcOglRenderer implements GLSurfaceView.Renderer
{	
	protected fcLibrary lib;
	protected fcOperation ope;
	protected fcTouch touch;
	
	protected float fLcdHC, fLcdWC;
	protected float fLcdH, fLcdW;
	
	protected fcPLAYER PLAYER;
	protected fcLISTMOVEANI LISTMOVEANI;
	/**
	 * Index 0 is treated as the local player. Its strID is sent in network requests and its
	 * nRank-1 selects the player's own row.
	 */
	protected fcUSERDATA[] APPUSER;
	protected fcUSERDATA[] WORLDUSER;
	
	// Draws the waiting room: ranking list rows, user panel, currency and carrot displays, menu buttons and popups
	protected void fcDrawWaitingRoomBase()
	{
		//상단부분
		lib.fcFillRectImg(41, 0, 0, (int)fLcdW, (int)fLcdH, 17);
	  	lib.fcDrawAni(102, 0, 992, lib.nMainSubFrame, (int)fLcdW, 0, false, false);
	  	
		lib.fcFillRectImg(62, (int)(fLcdW-839.0f), 95, 839, (int)(fLcdH-232.0f), 17);	
	  	
		// In sub-scenes 17, 20, 24 and 25 the list is frozen. The scroll animation is not advanced
		// and rows are placed from PLAYER.nRankingListBoxPos, which the friend and mail buttons
		// save from LISTMOVEANI.nListBoxPos before switching to 24 or 25.
		if(lib.nMainSubScene != 17 && lib.nMainSubScene != 20 && lib.nMainSubScene != 24 && lib.nMainSubScene != 25)
		{
			// The scroll range runs from 0 down to minus the total list height, so an offset of 0
			// shows the first row at the top.
			ope.fcMoveListMoveAni(0, -PLAYER.nRankingListTotalHeight);
		}
		
		int i, nPosY;
		for(i = 0; i < PLAYER.nNowUserLength; i++)
	  	{
			if(lib.nMainSubScene != 17 && lib.nMainSubScene != 20 && lib.nMainSubScene != 24 && lib.nMainSubScene != 25)
			{
				// Rows are 113 px apart, starting 150 px below the list offset. With offset -200,
				// row 3 lands at -200+150+339 = 289.
				nPosY = LISTMOVEANI.nListBoxPos + 150 + 113*i;
			}
			else
			{
				nPosY = PLAYER.nRankingListBoxPos + 150 + 113*i;		
			}
			
			// Only rows inside the visible list area are drawn
			if(nPosY <= (int)(fLcdH-137.0f) && nPosY >= 37)
			{
				if(i == PLAYER.nRankingListSelectPos)
				{
					lib.fcDrawImg(86, (int)(fLcdW-34.0f), nPosY, 33);		
				}
				else
				{
					lib.fcDrawImg(63, (int)(fLcdW-34.0f), nPosY, 33);
				}
				
				if(PLAYER.bWorldRankingList == false)
				{
					if(i < 3)
					{
						lib.fcDrawImg(80+i, (int)(fLcdW-34.0f), nPosY, 33);
					}
					else
					{
						// In the friend list the rank is just the row position plus one, so the
						// rows must already be in rank order.
						lib.fcDrawFontImg(""+(i+1), (int)(fLcdW-34.0f-717.0f), nPosY+56, 15, 51);	
					}
				}
				else
				{
					// nAppUserDataPos maps a row index to an index into APPUSER or WORLDUSER.
					// Every row access assumes it has at least nNowUserLength entries.
					if(PLAYER.nAppUserDataPos != null && WORLDUSER != null)
					{
						// World rows with no score show no rank at all.
						if(WORLDUSER[PLAYER.nAppUserDataPos[i]].nScore > 0)
						{
							if(WORLDUSER[PLAYER.nAppUserDataPos[i]].nRank < 4)
							{
								// Ranks 1 to 3 use medal images 80 to 82. Ranks above 100 are
								// drawn smaller, with nWorldRankLevel beneath.
								lib.fcDrawImg(80+WORLDUSER[PLAYER.nAppUserDataPos[i]].nRank-1, (int)(fLcdW-34.0f+50.0f), nPosY, 33);
							}
							else
							{
								if(WORLDUSER[PLAYER.nAppUserDataPos[i]].nRank > 100)
								{
									lib.fcDrawFontImg(""+WORLDUSER[PLAYER.nAppUserDataPos[i]].nRank, (int)(fLcdW-34.0f+50.0f-717.0f), nPosY+56-15, 15, 51);
									lib.fcDrawFontImg(WORLDUSER[PLAYER.nAppUserDataPos[i]].nWorldRankLevel+"/", (int)(fLcdW-34.0f+50.0f-717.0f), nPosY+56+20, 13, 51);
								}
								else
								{
									lib.fcDrawFontImg(""+WORLDUSER[PLAYER.nAppUserDataPos[i]].nRank, (int)(fLcdW-34.0f+50.0f-717.0f), nPosY+56, 15, 51);
								}
							}
						}
					}
				}
				
				if(PLAYER.bWorldRankingList == false)
				{
					if(PLAYER.nAppUserDataPos != null && APPUSER != null)
					{
						if(APPUSER[PLAYER.nAppUserDataPos[i]].bLoadUserImg)
						{
							// Profile images use ids 3500 plus the data index for friends and 4400
							// plus the data index for world users.
							lib.fcFillRectImg(3500+PLAYER.nAppUserDataPos[i], (int)(fLcdW-34.0f-667.0f), nPosY+17, 80, 80, 17);
						}
						else
						{
							lib.fcDrawImg(77, (int)(fLcdW-34.0f), nPosY, 33);					
						}
					}
				}
				else
				{			
					if(PLAYER.nAppUserDataPos != null && WORLDUSER != null)
					{
						if(WORLDUSER[PLAYER.nAppUserDataPos[i]].bLoadUserImg)
						{
							lib.fcFillRectImg(4400+PLAYER.nAppUserDataPos[i], (int)(fLcdW-34.0f+90.0f-667.0f), nPosY+17, 80, 80, 17);
						}
						else
						{
							lib.fcDrawImg(77, (int)(fLcdW-34.0f+90.0f), nPosY, 33);							
						}
					}
				}
				
				if(PLAYER.bWorldRankingList == false)
				{
					if(PLAYER.nAppUserDataPos != null && APPUSER != null)
					{
						if(APPUSER[PLAYER.nAppUserDataPos[i]].nUserTitle > 0)
						{
							lib.fcDrawImg(1043+APPUSER[PLAYER.nAppUserDataPos[i]].nUserTitle-1, (int)(fLcdW-34.0f), nPosY, 33);
							
							// Each row uses string id 5599-(i+1), so row 0 is 5598 and the
							// selected-user panel keeps 5599 for itself.
							if(PLAYER.bSetRankingListNickName)
								lib.fcDrawString(APPUSER[PLAYER.nAppUserDataPos[i]].strNickName, (int)(fLcdW-600.0f), nPosY+56+25, 0xffffff, 100, 19, 5599-(i+1), false, 33);
						}
						else
						{
							if(PLAYER.bSetRankingListNickName)
								lib.fcDrawString(APPUSER[PLAYER.nAppUserDataPos[i]].strNickName, (int)(fLcdW-600.0f), nPosY+56, 0xffffff, 100, 19, 5599-(i+1), false, 33);
						}
					}
				}
				else
				{
					if(PLAYER.nAppUserDataPos != null && WORLDUSER != null)
					{
						if(WORLDUSER[PLAYER.nAppUserDataPos[i]].nWorldTitle > 0)
						{
							lib.fcDrawImg(1043+WORLDUSER[PLAYER.nAppUserDataPos[i]].nWorldTitle-1, (int)(fLcdW-34.0f)+90, nPosY, 33);
							
							if(PLAYER.bSetRankingListNickName)
								lib.fcDrawString(WORLDUSER[PLAYER.nAppUserDataPos[i]].strNickName, (int)(fLcdW-600.0f+90.0f), nPosY+56+25, 0xffffff, 100, 19, 5599-(i+1), false, 33);
						}
						else
						{
							if(PLAYER.bSetRankingListNickName)
								lib.fcDrawString(WORLDUSER[PLAYER.nAppUserDataPos[i]].strNickName, (int)(fLcdW-600.0f+90.0f), nPosY+56, 0xffffff, 100, 19, 5599-(i+1), false, 33);
						}
					}
				}
		
				if(PLAYER.bWorldRankingList == false)
				{
					if(PLAYER.nAppUserDataPos != null && APPUSER != null)
					{
						if(APPUSER[PLAYER.nAppUserDataPos[i]].nScore <= 0)
							lib.fcDrawImg(76, (int)(fLcdW-34.0f), nPosY , 33);
						else
							lib.fcDrawFontImg(lib.fcSetStrDistance(APPUSER[PLAYER.nAppUserDataPos[i]].nScore), (int)(fLcdW-163.0f), nPosY+56, 14, 35);	
					}
				}
				else
				{
					if(PLAYER.nAppUserDataPos != null && WORLDUSER != null)
					{
						if(WORLDUSER[PLAYER.nAppUserDataPos[i]].nScore <= 0)
							lib.fcDrawImg(76, (int)(fLcdW-34.0f+90.0f), nPosY, 33);
						else
							lib.fcDrawFontImg(lib.fcSetStrDistance(WORLDUSER[PLAYER.nAppUserDataPos[i]].nScore), (int)(fLcdW-163.0f+90.0f), nPosY+56, 14, 35);
					}
				}
				
				if(PLAYER.bWorldRankingList == false && PLAYER.nAppUserDataPos != null && APPUSER != null)
				{
					// Only the player's own row gets the message-agreement toggle instead of a
					// gift button.
					if(i == APPUSER[0].nRank-1)
					{
						if(PLAYER.bRankingListGiftBtn && i == PLAYER.nRankingListGiftBtnSelectPos)
						{
							// lib.nBtnFrame is one counter shared by every button here. A value of
							// 0 marks the first frame of a press, so the click sound plays once,
							// and the action runs only when fcbEndBtnAni reports the press
							// animation finished.
							if(lib.nBtnFrame == 0)
							{
								lib.fcPlayEffectSnd(50);
							}
			
							// A blocked player always sees image 78, whatever bAgreeMessage holds.
							if(APPUSER[0].bBlockedMsg == true)
								lib.fcDrawImg(78, (int)(fLcdW-34.0f), nPosY, 33);
							else if(PLAYER.bAgreeMessage)
								lib.fcDrawImg(79, (int)(fLcdW-34.0f), nPosY, 33);
							else
								lib.fcDrawImg(78, (int)(fLcdW-34.0f), nPosY, 33);
							
							lib.nBtnFrame = lib.nBtnFrame + ope.fcGetnRealFrame();
							
							if(ope.fcbEndBtnAni())
							{
								PLAYER.bRankingListGiftBtn = false;
								
								if(APPUSER[0].bBlockedMsg == true)
								{					
									PLAYER.bMsgWarning = true;
								}
								else
								{
									lib.fcStartNetProcess();
									// The request sends 1 while agreement is on and 0 while it is
									// off. bAgreeMessage flips only when the request succeeds;
									// otherwise error state 32 raises the network error popup and
									// the flag keeps its value.
									if(PLAYER.bAgreeMessage)
									{
										if(lib.fcbNetProcess(16, APPUSER[0].strID+"|"+1))
											PLAYER.bAgreeMessage = false;
										else
										{
											lib.nNetAllErrorState = 32;
											PLAYER.bNetAllErrorPopup = true;
										}
									}
									else
									{
										if(lib.fcbNetProcess(16, APPUSER[0].strID+"|"+0))
											PLAYER.bAgreeMessage = true;	
										else
										{
											lib.nNetAllErrorState = 32;
											PLAYER.bNetAllErrorPopup = true;
										}
									}
									lib.fcStopNetProcess();
								}
							}
						}
						else
						{
							if(APPUSER[0].bBlockedMsg == true)
								lib.fcDrawImg(78, (int)(fLcdW-34.0f), nPosY, 33);
							else if(PLAYER.bAgreeMessage)
								lib.fcDrawImg(79, (int)(fLcdW-34.0f), nPosY, 33);
							else
								lib.fcDrawImg(78, (int)(fLcdW-34.0f), nPosY, 33);
						}
					}
		      		else
		      		{
		      			if(PLAYER.bGiftCarrot)
		      			{
		      				// A positive tLimitSendHeartTime is a cooldown: the heart button is
		      				// replaced by a timer and any press on this row is dropped.
		      				if(APPUSER[PLAYER.nAppUserDataPos[i]].tLimitSendHeartTime <= 0)
			      			{
			      				if(PLAYER.bRankingListGiftBtn && i == PLAYER.nRankingListGiftBtnSelectPos)
			      				{
			      					// Blocked friends cancel the press at once, so no sound,
			      					// animation or shop transition happens.
			      					if(APPUSER[PLAYER.nAppUserDataPos[i]].bBlockedMsg || APPUSER[PLAYER.nAppUserDataPos[i]].nBlockedMsg == 1)
			      					{
			      						lib.fcDrawImg(70, (int)(fLcdW-34.0f), nPosY, 33);
			      						PLAYER.bRankingListGiftBtn = false;      						
			      					}
			      					else
			      					{
			      						if(lib.nBtnFrame == 0)
		      							{
		      								lib.fcPlayEffectSnd(50);
		      							}

				      					if(APPUSER[PLAYER.nAppUserDataPos[i]].nScore <= 0)
			      							lib.fcDrawImg(64, (int)(fLcdW-34.0f), nPosY, 33);
			      						else
			      							lib.fcDrawImg(71, (int)(fLcdW-34.0f), nPosY, 33);
			      						
			      						lib.nBtnFrame = lib.nBtnFrame + ope.fcGetnRealFrame();
			      						
			      						if(ope.fcbEndBtnAni())
			    						{
			      							PLAYER.bRankingListGiftBtn = false;
			      							
			    							// The chosen friend's data index and a zeroed message
			    							// position are stored before fcShopGo(11).
			    							// bNoScoreFriends marks a friend with no score.
			    							PLAYER.nHeartUser = PLAYER.nAppUserDataPos[i];
											PLAYER.nHeartMsgPos = 0;
											
											if(APPUSER[PLAYER.nAppUserDataPos[i]].nScore <= 0)
											{
												PLAYER.bNoScoreFriends = true;
											}											
											
											ope.fcShopGo(11);
			    						}
			      					}	      					
			      				}
			      				else
			      				{
			      					if(APPUSER[PLAYER.nAppUserDataPos[i]].bBlockedMsg || APPUSER[PLAYER.nAppUserDataPos[i]].nBlockedMsg == 1)
				      					lib.fcDrawImg(70, (int)(fLcdW-34.0f), nPosY, 33);
			      					else
			      					{	
			      						if(APPUSER[PLAYER.nAppUserDataPos[i]].nScore <= 0)
				      						lib.fcDrawImg(65, (int)(fLcdW-34.0f), nPosY, 33);
			      						else
			      							lib.fcDrawImg(73, (int)(fLcdW-34.0f), nPosY, 33);
			      					}
			      				}
			      			}
			      			else
			      			{
			      				lib.fcDrawImg(72, (int)(fLcdW-34.0f), nPosY, 33);
			      				// The cooldown is split into the quotient and remainder of
			      				// division by 60, so 125 shows 2 and 5.
			      				lib.fcDrawFontImg(""+(int)(APPUSER[PLAYER.nAppUserDataPos[i]].tLimitSendHeartTime/60), (int)(fLcdW-34.0f)-66, nPosY+26, 28, 33);
			      				lib.fcDrawFontImg(""+(int)(APPUSER[PLAYER.nAppUserDataPos[i]].tLimitSendHeartTime%60), (int)(fLcdW-34.0f)-66, nPosY+58, 28, 33);
			      				
			      				if(PLAYER.bRankingListGiftBtn && i == PLAYER.nRankingListGiftBtnSelectPos)
			      				{
			      					PLAYER.bRankingListGiftBtn = false;
			      				}
			      			}
		      			}
		      			else
		      			{	
			      			if(PLAYER.bRankingListGiftBtn && i == PLAYER.nRankingListGiftBtnSelectPos)
			      			{
			      				if(lib.nBtnFrame == 0)
			      				{
			      					lib.fcPlayEffectSnd(50);
			      				}
			
			      				lib.fcDrawImg(74, (int)(fLcdW-34.0f), nPosY, 33);		      				
			      				lib.nBtnFrame = lib.nBtnFrame + ope.fcGetnRealFrame();
			      				
			      				if(ope.fcbEndBtnAni())
			      				{
			      					PLAYER.bRankingListGiftBtn = false;
			      					
			      					// The chosen friend's data index is stored before
			      					// fcShopGo(12).
			      					PLAYER.nGiftGemUser = PLAYER.nAppUserDataPos[i];
			      					ope.fcShopGo(12);
			      				}
			      			}
			      			else
			      				lib.fcDrawImg(75, (int)(fLcdW-34.0f), nPosY, 33);
		      			}
		      		}	
				}
			}
			
			if(PLAYER.bWorldRankingList == false)
			{
				if(PLAYER.nAppUserDataPos != null && APPUSER != null)
				{
					if(PLAYER.bSetRankingListNickName == false)
						lib.fcDrawString(APPUSER[PLAYER.nAppUserDataPos[i]].strNickName, (int)(fLcdW-600.0f), nPosY+56, 0xffffff, 100, 19, 5599-(i+1), true, 33);
				}
			}
			else
			{
				if(PLAYER.nAppUserDataPos != null && WORLDUSER != null)
				{
					if(PLAYER.bSetRankingListNickName == false)
						lib.fcDrawString(WORLDUSER[PLAYER.nAppUserDataPos[i]].strNickName, (int)(fLcdW-600.0f), nPosY+56, 0xffffff, 100, 19, 5599-(i+1), true, 33);	
				}
			}
	  	}
		
		if(PLAYER.bSetRankingListNickName == false)
			PLAYER.bSetRankingListNickName = true;
		
		//캐릭터 정보 틀
		lib.fcFillRectImg(41, (int)(fLcdW-839.0f), 0, 839, 95, 17);	
		lib.fcDrawImgAlpha(52, 0, 0, 50, 17);		
		lib.fcDrawImgAlpha(53, (int)fLcdW, 0, 50, 33);
		lib.fcDrawImg(54, 0, 0, 17);
	
		//케릭터 정보 골드 렙
		lib.fcDrawFontImg(lib.fcSetStrGold(PLAYER.nGold), 285, 30, 12, 33);      	

		if(PLAYER.bAddGoldBtn)
		{
			if(lib.nBtnFrame == 0)
			{
				lib.fcPlayEffectSnd(50);
			}
			
			lib.fcDrawImg(33, 290, 8, 17);
			
			lib.nBtnFrame = lib.nBtnFrame + ope.fcGetnRealFrame();
			
			if(ope.fcbEndBtnAni())
			{
				PLAYER.bAddGoldBtn = false;
				ope.fcShopGo(8);
			}
			
		}
		else
		{
			lib.fcDrawImg(34, 290, 8, 17);
		}
		
		//캐릭터 정보 젬
		lib.fcDrawFontImg(lib.fcSetStrGold(PLAYER.nGem), 645, 30, 12, 33);
		
		if(PLAYER.bAddGemBtn)
		{
			if(lib.nBtnFrame == 0)
			{
				lib.fcPlayEffectSnd(50);
			}
			
			lib.fcDrawImg(33, 650, 8, 17);
			
			lib.nBtnFrame = lib.nBtnFrame + ope.fcGetnRealFrame();
			
			if(ope.fcbEndBtnAni())
			{
				PLAYER.bAddGemBtn = false;
				ope.fcShopGo(9);
			}
			
		}
		else
		{
			lib.fcDrawImg(34, 650, 8, 17);
		}
		
		//케릭터 정보 당근
		if(PLAYER.nCarrot < 5)
		{
			for(i = 0; i < PLAYER.nCarrot ; i++)
			{
				lib.fcDrawImg(43, (int)(fLcdW+i*63), 0, 33);
			}
			
			if(PLAYER.tCarrotTime / 60 < 10)
				PLAYER.strCarrotTime = "0"+PLAYER.tCarrotTime / 60+"/"; 
			else
				PLAYER.strCarrotTime = PLAYER.tCarrotTime / 60+"/"; 			
			
			if(PLAYER.tCarrotTime % 60 < 10)
				PLAYER.strCarrotTime += ("0"+PLAYER.tCarrotTime % 60);
			else
				PLAYER.strCarrotTime += PLAYER.tCarrotTime % 60;
	
			lib.fcDrawTimeFontImg(PLAYER.strCarrotTime, (int)(fLcdW-84.0f), 31, 33);
		}
		else
		{
			
			for(i = 0; i < 5 ; i++)
			{
				lib.fcDrawImg(43, (int)(fLcdW+i*63), 0, 33);			
			}
			
			// Above 5 carrots the surplus is shown as "." plus the count, so 7 carrots gives ".2".
			// Exactly 5 shows the MAX image.
			if(PLAYER.nCarrot-5 > 0)
			{
				PLAYER.strCarrotTime = "."+(PLAYER.nCarrot-5);
				lib.fcDrawTimeFontImg(PLAYER.strCarrotTime, (int)(fLcdW-84.0f), 31, 33);
			}
			else
			{
				PLAYER.strCarrotTime = "MAX";
				lib.fcDrawImgBlend(866, (int)fLcdW, 0, 1, 0xffffffff, 33);				
			}
		}
		
		if(PLAYER.bAddCarrotBtn)
		{
			if(lib.nBtnFrame == 0)
			{
				lib.fcPlayEffectSnd(50);
			}
			
			lib.fcDrawImg(33, (int)(fLcdW-80.0f), 8, 17);
			
			lib.nBtnFrame = lib.nBtnFrame + ope.fcGetnRealFrame();
			
			if(ope.fcbEndBtnAni())
			{
				PLAYER.bAddCarrotBtn = false;
				ope.fcShopGo(10);
			}
			
		}
		else
		{
			lib.fcDrawImg(34, (int)(fLcdW-80.0f), 8, 17);
		}
		
		if(PLAYER.bMainPageAni)
		{
			// The 80-frame intro only advances in sub-scene 1. In any other sub-scene frame 0 is
			// drawn as a still, and bMainPageAni stays set.
			if(lib.nUiAniFrame < 80)
			{
				if(lib.nMainSubScene == 1)
		  			lib.fcDrawAni(19, 0, 897, lib.nUiAniFrame, (int)fLcdW, 0, false, false);
		  		else
		  			lib.fcDrawAni(19, 0, 897, 0, (int)fLcdW, 0, false, false);
	  			
				if(lib.nMainSubScene == 1)
				{
					if(lib.nUiAniFrame == 0)
						lib.fcPlayEffectSnd(112);       			// 패라독 등장 SE

					lib.nUiAniFrame = lib.nUiAniFrame + ope.fcGetnRealFrame();
	
					if(lib.nUiAniFrame >= 80)
					{
						PLAYER.bMainPageAni = false;
						lib.nUiAniFrame = 0;
					}
				}			
			}
			else
			{
				if(lib.nMainSubScene != 1)
					lib.fcDrawAni(19, 0, 897, 0, (int)fLcdW, 0, false, false);
			}
		}
		
		//닉네임 창
		lib.fcDrawImgAlpha(47, 11, 345, 50, 17);		
		lib.fcDrawImg(48, 11, 345, 17);
	
		if(PLAYER.bWorldRankingList == false)
		{
			if(PLAYER.nAppUserDataPos != null && APPUSER != null)
			{
				// nRankingListSelectPos must be a valid row index, since it is looked up through
				// nAppUserDataPos.
				lib.fcDrawString(APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].strNickName, 29, 358, 0xffffff, 100, 17, 5599, true, 33);
				lib.fcDrawFontImg(""+APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nLevel, 75, 407, 12, 17);
				// The bar is up to 260 px wide, in proportion to experience toward the next level.
				// For example, nExp 50 of 200 gives 65 px.
				lib.fcFillRectImg(40, 153, 411, (int)(APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nExp * 260 / ope.fcGetfPaladogNextExp(APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nLevel)), 18, 17);
				lib.fcDrawFontImg(((int)(APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nExp / ope.fcGetfPaladogNextExp(APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nLevel) * 100.0f))+"/", 283, 420, 13, 51);
			}		
		}
		else
		{
			if(PLAYER.nAppUserDataPos != null && WORLDUSER != null)
			{
				lib.fcDrawString(WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].strNickName, 29, 358, 0xffffff, 100, 17, 5599, true, 33);
				lib.fcDrawFontImg(""+WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nLevel, 75, 407, 12, 17);
				lib.fcFillRectImg(40, 153, 411, (int)(WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nExp * 260 / ope.fcGetfPaladogNextExp(WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nLevel)), 18, 17);
				lib.fcDrawFontImg(((int)(WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nExp / ope.fcGetfPaladogNextExp(WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nLevel) * 100.0f))+"/", 283, 420, 13, 51);
			}
		}
		
		//패라독 캐릭터
		lib.tNowTime = System.currentTimeMillis();
		
		// Every 10 seconds of real time, the idle animation is replaced by animation 4 for 78
		// frames, with its sound on frame 0. The timer restarts only after those frames.
		if(ope.fcGetlRealTime(lib.tNowTime - PLAYER.tPaladogNewWaitSetTime) >= 10000L)
		{
			if(PLAYER.nPaladogNewWaitFrame == 0)
				lib.fcPlayEffectSnd(108);        				// 등장할때
			
			fcDrawPaladog(false, 4, 130, 314, PLAYER.nPaladogNewWaitFrame);
			
			PLAYER.nPaladogNewWaitFrame = PLAYER.nPaladogNewWaitFrame + ope.fcGetnRealFrame();
			
			if(PLAYER.nPaladogNewWaitFrame >= 78)
			{
				PLAYER.nPaladogNewWaitFrame = 0;
				PLAYER.tPaladogNewWaitSetTime = System.currentTimeMillis();
			}
		}
		else
		{
			fcDrawPaladog(false, 2, 130, 314, lib.nMainFrame);
		}
	
		lib.fcDrawImg(44, 11, 345, 17);
		
		if(PLAYER.bWorldRankingList == false)
		{
			if(PLAYER.nAppUserDataPos != null && APPUSER != null)
			{
				lib.fcDrawFontImg(lib.fcWaitingRoomSetStrDistance(APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nBestScore), 354, 470, 20, 34);
				lib.fcDrawFontImg(""+APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nGoldMedalNum, 67, 517, 12, 18);
				lib.fcDrawFontImg(""+APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nSilverMedalNum, 195, 517, 12, 18);
				lib.fcDrawFontImg(""+APPUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nBronzeMedalNum, 321, 517, 12, 18);
			}
		}
		else
		{
			if(PLAYER.nAppUserDataPos != null && WORLDUSER != null)
			{
				lib.fcDrawFontImg(lib.fcWaitingRoomSetStrDistance(WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nBestScore), 354, 470, 20, 34);
				lib.fcDrawFontImg(""+WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nGoldMedalNum, 67, 517, 12, 18);
				lib.fcDrawFontImg(""+WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nSilverMedalNum, 195, 517, 12, 18);
				lib.fcDrawFontImg(""+WORLDUSER[PLAYER.nAppUserDataPos[PLAYER.nRankingListSelectPos]].nBronzeMedalNum, 321, 517, 12, 18);
			}
		}
		
		//리스트 틀
		lib.fcFillRectImg(67, (int)(fLcdW-839.0f), 125, 24, (int)(fLcdH-255.0f), 17);
		lib.fcFillRectImg(68, (int)fLcdW, 125, 34, (int)(fLcdH-255.0f), 33);
		lib.fcDrawImg(69, (int)fLcdW, 80, 33);
		
		if(PLAYER.bWorldRankingList == false)
			lib.fcDrawImg(88, (int)fLcdW, 80, 33);
		else
			lib.fcDrawImg(89, (int)fLcdW, 80, 33);
		
		lib.fcDrawImg(66, (int)(fLcdW+1.0f), (int)fLcdH, 34);	
		
		fcDrawMainRankingListScrollBar();
		
		// The countdown is copied so tResetRankingTime is not changed, then split from seconds
		// into days, hours and minutes. For example, 200000 gives 2 days, 7 hours and 33 minutes.
		PLAYER.tDrawResetRankingTime = PLAYER.tResetRankingTime;
		
		PLAYER.strResetRankingTime = ""+PLAYER.tDrawResetRankingTime/60/60/24;
		lib.fcDrawTimeFontImg(PLAYER.strResetRankingTime, (int)(fLcdW-204.0f), 104, 33);
		PLAYER.tDrawResetRankingTime = PLAYER.tDrawResetRankingTime - (PLAYER.tDrawResetRankingTime/60/60/24*24*60*60); 
		
		PLAYER.strResetRankingTime = ""+PLAYER.tDrawResetRankingTime/60/60;
		lib.fcDrawTimeFontImg(PLAYER.strResetRankingTime, (int)(fLcdW-138.0f), 104, 33);
		PLAYER.tDrawResetRankingTime = PLAYER.tDrawResetRankingTime - (PLAYER.tDrawResetRankingTime/60/60*60*60); 
		
		PLAYER.strResetRankingTime = ""+PLAYER.tDrawResetRankingTime/60;
		lib.fcDrawTimeFontImg(PLAYER.strResetRankingTime, (int)(fLcdW-43.0f), 104, 33);
	
		
		if(PLAYER.bOptionBtn)
		{
			if(lib.nBtnFrame == 0)
			{
				lib.fcPlayEffectSnd(50);
			}
			
			lib.fcDrawImg(35, 0, (int)fLcdH, 18);
			
			lib.nBtnFrame = lib.nBtnFrame + ope.fcGetnRealFrame();
			
			if(ope.fcbEndBtnAni())
			{
				PLAYER.bOptionBtn = false;				
				lib.fcPlayEffectSnd(114);
				lib.nMainSubScene = 19;
			}
		}
		else
		{
			lib.fcDrawImg(36, 0, (int)fLcdH, 18);
		}
		
		if(PLAYER.bFriendBtn)
		{
			if(lib.nBtnFrame == 0)
			{
				lib.fcPlayEffectSnd(50);
			}
			
			lib.fcDrawImg(30, 0, (int)fLcdH, 18);
			
			lib.nBtnFrame = lib.nBtnFrame + ope.fcGetnRealFrame();
			
			if(ope.fcbEndBtnAni())
			{
				PLAYER.bFriendBtn = false;
				
				// Saving the animated offset lets the frozen list in sub-scene 24 stay where the
				// user left it.
				PLAYER.nRankingListBoxPos = LISTMOVEANI.nListBoxPos; 
				ope.fcInitListMoveAni(false);
				
				lib.nBeforeMainSubScene = lib.nMainSubScene;
				lib.fcPlayEffectSnd(114);
				lib.nMainSubScene = 24;
			}		
		}
		else
		{
			lib.fcDrawImg(32, 0, (int)fLcdH, 18);
		}
		
		// The invite badge stays while fewer than 30 invites are counted.
		if(lib.nTotalInviteNum < 30)
			lib.fcDrawImg(31, 0, (int)fLcdH, 18);
		
		if(PLAYER.bMailBtn)
		{
			if(lib.nBtnFrame == 0)
			{
				lib.fcPlayEffectSnd(50);
			}
			
			lib.fcDrawImg(37, 0, (int)fLcdH, 18);
			
			lib.nBtnFrame = lib.nBtnFrame + ope.fcGetnRealFrame();
			
			if(ope.fcbEndBtnAni())
			{
				PLAYER.bMailBtn = false;
				
				lib.fcStartNetProcess();
				// Sub-scene 25 is entered only when request 20 succeeds. The list position is
				// saved first so the list reappears where it was.
				if(lib.fcbNetProcess(20, APPUSER[0].strID) == true)
				{		
					PLAYER.nRankingListBoxPos = LISTMOVEANI.nListBoxPos; 
					ope.fcInitListMoveAni(false);
					
					lib.fcPlayEffectSnd(114);
					lib.nMainSubScene = 25;
				}
				else
				{
					lib.nNetAllErrorState = 32;
					PLAYER.bNetAllErrorPopup = true;
				}
				lib.fcStopNetProcess();					
			}			
		}
		else
		{
			lib.fcDrawImg(39, 0, (int)fLcdH, 18);
		}
		
		if(PLAYER.nGetMsgNum > 0)
		{
			lib.fcDrawImg(38, 0, (int)fLcdH, 18);
			lib.fcDrawFontImg(""+PLAYER.nGetMsgNum, 385, (int)(fLcdH-83.0f), 12, 50);
		}
		
		if(PLAYER.bGiftCarrot)
			lib.fcDrawImg(56, (int)fLcdW, (int)fLcdH, 34);
		else
			lib.fcDrawImg(55, (int)fLcdW, (int)fLcdH, 34);
		
		if(PLAYER.bReadyBtn)
		{			
			if(lib.nBtnFrame == 0)
			{
				lib.fcPlayEffectSnd(50);
			}
			
			lib.fcDrawImg(57, (int)fLcdW, (int)fLcdH, 34);
			
			lib.nBtnFrame = lib.nBtnFrame + ope.fcGetnRealFrame();
			
			if(ope.fcbEndBtnAni())
			{
				PLAYER.bReadyBtn = false;      		    	// 버튼 사용 비활성화
				
				// The ready button starts the card book update below instead of leaving the screen
				// directly.
				PLAYER.bCardBookUpdateNet = true;
				PLAYER.nCardBookUpdateNetPos = 0;		
			}
		}
		else
		{
			lib.fcDrawImg(58, (int)fLcdW, (int)fLcdH, 34);
		}
		
		if(PLAYER.bMsgWarning)
		{
			lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
			lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 51);
			
			for(i = 0 ; i < PLAYER.strSystemScript[76].length ; i++)
			{
				if(PLAYER.strSystemScript[76][i] != null)
					lib.fcDrawString(PLAYER.strSystemScript[76][i], (int)fLcdWC, (int)(fLcdHC-249.0f)+150+i*35, 0xffffff, 100, 49, 3241+i, true, 33);
			}
			
			if(PLAYER.bMsgWarningBtn)
			{
				if(lib.nBtnFrame == 0)
		    	{
		    		lib.fcPlayEffectSnd(50);
		    	}
				lib.fcDrawImg(3162, (int)((fLcdWC-281.0f))+164, (int)(fLcdHC-249.0f)+384, 17);
		    	
		    	lib.nBtnFrame = lib.nBtnFrame + ope.fcGetnRealFrame();
		    	  	
		    	if(ope.fcbEndBtnAni())
		    	{
		    		PLAYER.bMsgWarningBtn = false;
		    		PLAYER.bMsgWarning = false;
		    	}
			}		 		
		  	else
		  	{
		  		lib.fcDrawImg(3163, (int)((fLcdWC-281.0f))+164, (int)(fLcdHC-249.0f)+384, 17);
		  	}
		}
		
		// The update waits while a network error popup is open. It calls fcCheckUpdateCardBook for
		// each index from nCardBookUpdateNetPos through 49 and leaves for sub-scene 2 only if no
		// error popup was raised. Otherwise bCardBookUpdateNet stays set and the update runs again
		// once bNetAllErrorPopup is cleared.
		if(PLAYER.bCardBookUpdateNet && !PLAYER.bNetAllErrorPopup)
		{	
			lib.fcStartNetProcess();
			
			//카드북 네트워크
			for(i = PLAYER.nCardBookUpdateNetPos ; i < 50 ; i++)
			{
				ope.fcCheckUpdateCardBook(i);
			}
			
			
			if(PLAYER.bNetAllErrorPopup == false)
			{
				PLAYER.bCardBookUpdateNet = false;
				PLAYER.nCardBookUpdateNetPos = 0;
				
				// Leaving while the world list is shown restores the friend list from its backup
				// in _nAppUserDataPos, drops WORLDUSER and frees the world profile images 4400 to
				// 4511 before switching.
				if(PLAYER.bWorldRankingList)
				{
					PLAYER.nNowUserLength = PLAYER._nNowUserLength;
		    		// Scrollable height is rows times 113 minus the visible area. 10 rows with
		    		// fLcdH 720 give 1130 - 433 = 697, and a short list gives a negative value.
		    		PLAYER.nRankingListTotalHeight = (int)(PLAYER.nNowUserLength * 113 - (fLcdH-287.0f));
		    		PLAYER.nAppUserDataPos = null;
		    	
		    		PLAYER.nAppUserDataPos = new int[PLAYER._nAppUserDataPos.length];
					for(i = 0 ; i < PLAYER._nAppUserDataPos.length ; i++)
					{
						PLAYER.nAppUserDataPos[i] = PLAYER._nAppUserDataPos[i];
					}
					PLAYER._nAppUserDataPos = null;
					
					WORLDUSER = null;
					
					PLAYER.bSetRankingListNickName = false;
					
					for(i = 4400 ; i < 4512 ; i++)
					{
						lib.fcFreeImg(i);
					}
					
					PLAYER.bWorldRankingList = false;
				}
				
				lib.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_head"), 17);
				lib.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_body"), 10);
			  	lib.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_horse"), 19);
				
				touch.fcBuffButtonControl(false, 1);
				
				PLAYER.bSetRankingListNickName = false;
				
				ope.fcInitListMoveAni(false);
				
				lib.nMainSubScene = 2;			
			} 
			
			// fcStopNetProcess runs on both success and failure, pairing the start call above.
			lib.fcStopNetProcess();
		}
	
		if(PLAYER.bViewWorldRankingListPopup)
		{
			int nScriptIndex = 113;
			
			if(PLAYER.nViewWorldRankingListPopupStep == 2)
				nScriptIndex = 114;
			
			lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
			lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 51);			
			
			for(i = 0 ; i < PLAYER.strSystemScript[nScriptIndex].length ; i++)
			{
				if(PLAYER.strSystemScript[nScriptIndex][i] != null)
					lib.fcDrawString(PLAYER.strSystemScript[nScriptIndex][i], (int)fLcdWC, (int)(fLcdHC-249.0f)+130+i*35, 0xffffff, 100, 49, 5050-i, true, 33);
			}
			
			// Step 1 asks to join the world ranking, with OK and Cancel. Cancel moves to step 2,
			// which shows script 114 with a single OK that just closes the popup.
			switch(PLAYER.nViewWorldRankingListPopupStep)
			{
				case 1:
					if(PLAYER.bOkBtn)
					{
						if(lib.nBtnFrame == 0)
				    	{
				    		lib.fcPlayEffectSnd(50);
				    	}
						lib.fcDrawImg(3162, (int)((fLcdWC-281.0f))+32, (int)(fLcdHC-249.0f)+384, 17);
				    	
				    	lib.nBtnFrame = lib.nBtnFrame + ope.fcGetnRealFrame();
				    	  	
				    	if(ope.fcbEndBtnAni())
				    	{
				    		lib.fcStartNetProcess();
					    	// Request 43 sends the player's own data. Once it succeeds,
					    	// nInformationOpenOn is set to 1 even if request 44, which loads the
					    	// world list with the player's ID, then fails.
					    	if(lib.fcbNetProcess(43, ope.fcGetMyData()))
							{
					    		lib.nInformationOpenOn = 1;
					    		
					    		if(lib.fcbNetProcess(44, APPUSER[0].strID) == true)
					    		{
					    			PLAYER.bOkBtn = false;
					    			PLAYER.bViewWorldRankingListPopup = false;
					    			PLAYER.bWorldRankingList = true;
					    		}
					    		else
					    		{
					    			// On failure the friend list is restored from its backup only
					    			// if both the backup and WORLDUSER exist. The error popup is
					    			// raised either way.
					    			if(PLAYER._nAppUserDataPos != null && WORLDUSER != null)
									{
					    				PLAYER.nNowUserLength = PLAYER._nNowUserLength;
						    			PLAYER.nRankingListTotalHeight = (int)(PLAYER.nNowUserLength * 113 - (fLcdH-287.0f));
						    			PLAYER.nAppUserDataPos = null;
						    	    	
						    			PLAYER.nAppUserDataPos = new int[PLAYER._nAppUserDataPos.length];
										for(i = 0 ; i < PLAYER._nAppUserDataPos.length ; i++)
										{
											PLAYER.nAppUserDataPos[i] = PLAYER._nAppUserDataPos[i];
										}
										PLAYER._nAppUserDataPos = null;
										
										WORLDUSER = null;
										
										PLAYER.bSetRankingListNickName = false;
										
										lib.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_head"), 17);
										lib.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_body"), 10);
									  	lib.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_horse"), 19);
										
										ope.fcInitListMoveAni(true);
										
										for(i = 4400 ; i < 4512 ; i++)
										{
											lib.fcFreeImg(i);
										}								
									}
												
						    		lib.nNetAllErrorState = 32;
									PLAYER.bNetAllErrorPopup = true;
									PLAYER.bOkBtn = false;
									PLAYER.bViewWorldRankingListPopup = false;
					    		}
							}
							else
							{
					    		lib.nNetAllErrorState = 32;
								PLAYER.bNetAllErrorPopup = true;
								PLAYER.bOkBtn = false;
								PLAYER.bViewWorldRankingListPopup = false;
							}
					    	
					    	lib.fcStopNetProcess();
				    	}
				
					}
					else
					{
						lib.fcDrawImg(3163, (int)((fLcdWC-281.0f))+32, (int)(fLcdHC-249.0f)+384, 17);
					}
					
					if(PLAYER.bCancelBtn)
					{
						if(lib.nBtnFrame == 0)
				    	{
				    		lib.fcPlayEffectSnd(50);
				    	}
						lib.fcDrawImg(3150, (int)((fLcdWC-281.0f))+297, (int)(fLcdHC-249.0f)+384, 17);
				    	
				    	lib.nBtnFrame = lib.nBtnFrame + ope.fcGetnRealFrame();
				    	  	
				    	if(ope.fcbEndBtnAni())
				    	{
				    		PLAYER.bCancelBtn = false;
				    		PLAYER.nViewWorldRankingListPopupStep = 2;
				    	}   
					}
				  	else
				  	{
				  		lib.fcDrawImg(3151, (int)((fLcdWC-281.0f))+297, (int)(fLcdHC-249.0f)+384, 17);
				  	}
					break;
				case 2:
					if(PLAYER.bOkBtn)
					{
						if(lib.nBtnFrame == 0)
				    	{
				    		lib.fcPlayEffectSnd(50);
				    	}
						lib.fcDrawImg(3162, (int)((fLcdWC-281.0f))+164, (int)(fLcdHC-249.0f)+384, 17);
				    	
				    	lib.nBtnFrame = lib.nBtnFrame + ope.fcGetnRealFrame();
				    	  	
				    	if(ope.fcbEndBtnAni())
				    	{
				    		PLAYER.bOkBtn = false;
							PLAYER.bViewWorldRankingListPopup = false;
				    	}
				
					}
					else
					{
						lib.fcDrawImg(3163, (int)((fLcdWC-281.0f))+164, (int)(fLcdHC-249.0f)+384, 17);
					}
					
					break;
			}
		}
	}
}
