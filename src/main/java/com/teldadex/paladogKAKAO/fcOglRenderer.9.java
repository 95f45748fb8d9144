package com.teldadex.paladogKAKAO;

import android.opengl.GLSurfaceView;

public class fcOglRenderer implements GLSurfaceView.Renderer {
	
	
	protected fcLibrary lib;
	protected fcOperation ope;
	protected fcPLAYER PLAYER;
	protected fcUSERDATA[] APPUSER;
	
	protected fcSHOPDB SHOPDB;
	
	protected float fLcdW;	// screen width
	protected float fLcdH;	// screen height
	protected float fLcdWC;	// horizontal centre of the screen
	protected float fLcdHC;	// vertical centre of the screen
	
	
	
	protected void fcDrawAttendance()
	{
		if(PLAYER.bNetAttendanceReceiveGem)
		{
    		if(!PLAYER.bNetAllErrorPopup)
    		{
				lib.fcStartNetProcess();
				if(lib.fcbNetProcess(24, APPUSER[0].strID+"|"+PLAYER.nAttendanceGem[lib.nRollCallDayNum-1]))
				{
					PLAYER.bNetAttendanceReceiveGem = false;
					PLAYER.bNetAttendanceReceiveGemOk = true;								
				}
				else
				{
					lib.nNetAllErrorState = 32;
					PLAYER.bNetAllErrorPopup = true;
				}
				lib.fcStopNetProcess();
    		}
		}
		else if(PLAYER.bNetAttendanceReceiveGemOk)
		{
    		if(!PLAYER.bNetAllErrorPopup)
    		{
				lib.fcStartNetProcess();
				if(lib.fcbNetProcess(26, ""+PLAYER.nUseGemResultOrderID))
				{
					PLAYER.bNetAttendanceReceiveGemOk = false;
					PLAYER.bNetAttendanceReceiveBuffItem = true;
				}
				else
				{
					lib.nNetAllErrorState = 32;
					PLAYER.bNetAllErrorPopup = true;
				}
				lib.fcStopNetProcess();
    		}			
		}
		else if(PLAYER.bNetAttendanceReceiveBuffItem)
		{
    		if(!PLAYER.bNetAllErrorPopup)
    		{
				PLAYER.nGiftBuffItem = lib.fcGetRand(3);	// random buff item 0~2
				PLAYER.nBuffInven[PLAYER.nGiftBuffItem][1] = PLAYER.nBuffInven[PLAYER.nGiftBuffItem][1]+1;
				
				lib.fcStartNetProcess();
				if(lib.fcbNetProcess(6, ope.fcSaveStrNetItem(5,PLAYER.nGiftBuffItem)))
				{
					PLAYER.bNetAttendanceReceiveBuffItem = false;								
					PLAYER.bAddGoldGemCarrotAni = true;
				}
				else
				{
					// roll back the item grant when saving fails
					PLAYER.nBuffInven[PLAYER.nGiftBuffItem][1] = PLAYER.nBuffInven[PLAYER.nGiftBuffItem][1]-1;
					PLAYER.nGiftBuffItem = -1;
					lib.nNetAllErrorState = 32;
					PLAYER.bNetAllErrorPopup = true;
				}
				lib.fcStopNetProcess();
    		}			
		}
		else
		{
			if(PLAYER.bGiftBuffItem)
			{
				lib.fcFillRectImgAlpha(199,0,0,(int)fLcdW,(int)fLcdH,60,17);
				lib.fcDrawImg(3169, (int)fLcdWC,(int)fLcdHC,51);	
				
				for(int iT=0; iT<PLAYER.strSystemScript[85].length; iT++)
				{
					if(PLAYER.strSystemScript[85][iT] != null)
					{
						lib.fcDrawString(	
								ope.fcSetScriptWithStr(PLAYER.strSystemScript[85][iT], SHOPDB.strName[PLAYER.nGiftBuffItem+1],""),	// item name
												(int)fLcdWC,(int)(fLcdHC-249)+255+35*iT,
												16777215, 
												100,49,
												iT+3241,
												true, 33);						
					}
				}
				
				switch(PLAYER.nGiftBuffItem)
				{
				case 0:
					lib.fcDrawImg(106, (int)(fLcdWC+255),(int)fLcdHC,51);	
					break;
				case 1:
					lib.fcDrawImg(110, (int)(fLcdWC+255)-(325+17),(int)fLcdHC,51);	
					break;
				case 2:
					lib.fcDrawImg(108, (int)(fLcdWC+255)-(162+9),(int)fLcdHC,51);	
					break;
				}
				
				// OK button
				if(PLAYER.bOkBtn)
				{
					if(lib.nBtnFrame == 0){
						lib.fcPlayEffectSnd(50);
					}
					lib.fcDrawImg(3162, (int)(fLcdWC-281)+164,(int)(fLcdHC-249)+384,17);
					
					lib.nBtnFrame += ope.fcGetnRealFrame();
					if(ope.fcbEndBtnAni())
					{
						PLAYER.bOkBtn = false;
						PLAYER.bGiftBuffItem = false;
						
						if(lib.nReceiveGemNum > 0)	// gems waiting to be received
						{
							PLAYER.bNetReceiveGemList = true;	 
											
							lib.nMainSubScene = 23;
							return;
						}
						else if(PLAYER.bLevelUpGiftBuffItem)	// level-up gift pending
						{
							lib.nMainSubScene = 29;
							return;							
						}
						else
						{
							lib.nMainSubScene = 1;
						}
					}
				}
				else
				{
					lib.fcDrawImg(3163, (int)(fLcdWC-281)+164,(int)(fLcdHC-249)+384,17);
				}
			}
			else
			{
				if(PLAYER.bAddGoldGemCarrotAni)
				{
					if(PLAYER.nAddAniIncreaseNum <= 4)
					{
						if(PLAYER.nAddGoldGemCarrotAniFrame == 0) lib.fcPlayEffectSnd(15);
						lib.fcDrawAni(91, 2, 984, PLAYER.nAddGoldGemCarrotAniFrame, (int)fLcdW, 0,
									false, false);
					} 
					else
					{
						if(PLAYER.nAddGoldGemCarrotAniFrame == 0) lib.fcPlayEffectSnd(16);
						lib.fcDrawAni(91, 3, 984, PLAYER.nAddGoldGemCarrotAniFrame, (int)fLcdW, 0,
									false, false);
					}
					
					// spread the gem increase over 60 frames
					PLAYER.nGem += (int)((PLAYER.nAddAniIncreaseNum/60f)*(PLAYER.nAddGoldGemCarrotAniFrame-PLAYER.nBeforeAddGoldGemCarrotAniFrame));								
					PLAYER.nBeforeAddGoldGemCarrotAniFrame = PLAYER.nAddGoldGemCarrotAniFrame;
					PLAYER.nAddGoldGemCarrotAniFrame += ope.fcGetnRealFrame();
					
					
					if(PLAYER.nAddGoldGemCarrotAniFrame >= 60)
					{

						PLAYER.nGem = PLAYER.nUseGemResultAfterData;	 // final value from the server
						PLAYER.nAddAniIncreaseNum = 0;
						PLAYER.bAddGoldGemCarrotAni = false;
						PLAYER.nAddGoldGemCarrotAniFrame = 0;
						PLAYER.nBeforeAddGoldGemCarrotAniFrame = 0;
						PLAYER.nAddGoldGemCarrotAniState = -1;
						
						PLAYER.bGiftBuffItem = true;
					}	
				}
				else
				{
					lib.fcFillRectImgAlpha(199,0,0,(int)fLcdW,(int)fLcdH,60,17);
					
					// draw the text off-screen on the first frame
					if(lib.nUiAniFrame == 0)
					{
						for(int iT=0; iT<PLAYER.strSystemScript[2].length; iT++)
						{
							if(PLAYER.strSystemScript[2][iT] != null)
							{
								lib.fcDrawString(	
										PLAYER.strSystemScript[2][iT],
														-1000,-1000,
														3552822, 
														100,49,
														5050-iT,
														true, 28);								
							}
						}						
					}
					
					// opening animation
					if(lib.nUiAniFrame < 70)
					{
						lib.fcDrawAni(86, 2, 979, lib.nUiAniFrame, (int)fLcdWC,(int)fLcdHC, false,false);
						lib.fcDrawAni(87, ((lib.nRollCallDayNum-1)*3)+2, 983, lib.nUiAniFrame, (int)fLcdWC,(int)fLcdHC, false,false);
						if(lib.nUiAniFrame == 0)
						{
							lib.fcPlayEffectSnd(126);
							lib.fcPlayEffectSnd(114);
						}
						lib.nUiAniFrame += ope.fcGetnRealFrame();
					}
					else
					{
						// OK button
						if(PLAYER.bOkBtn)
						{
							if(lib.nBtnFrame == 0){
								lib.fcPlayEffectSnd(50);
							}
							
							lib.fcDrawAni(86,0, 979, lib.nBtnFrame ,(int)fLcdWC,(int)fLcdHC, 	false,false);
							lib.fcDrawAni(87, ((lib.nRollCallDayNum-1)*3)+0, 983, lib.nBtnFrame, (int)fLcdWC,(int)fLcdHC, 
										false,false);
							lib.nBtnFrame += ope.fcGetnRealFrame();
							if(ope.fcbEndBtnAni())
							{
								PLAYER.bOkBtn = false;
								lib.nUiAniFrame = 0 ;
								lib.nRollCallDayCheck = 1;
								
								PLAYER.bFromAddGemAni = true;
								PLAYER.bNetAttendanceReceiveGem = true;
							}
						}
						else
						{
							lib.fcDrawAni(86,1, 979, lib.nUiAniFrame ,(int)fLcdWC ,(int)fLcdHC, 	false,false);
							lib.fcDrawAni(87, ((lib.nRollCallDayNum-1)*3)+1, 983, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, 
											false,false);
							
							if(lib.nUiAniFrame >= 70 && lib.nUiAniFrame <= 200)
							{
								lib.fcDrawAni(23,0, 2779, lib.nUiAniFrame-70 ,(int)fLcdW, 	0,	
																false, false);
							}
							
							lib.nUiAniFrame += ope.fcGetnRealFrame();
						}
					}
					if(lib.nUiAniFrame >= 10)
					{
						for(int iT=0; iT<PLAYER.strSystemScript[2].length; iT++)
						{
							if(PLAYER.strSystemScript[2][iT] != null)
							{
								lib.fcDrawString(	
										PLAYER.strSystemScript[2][iT],
														(int)fLcdWC,(int)(((fLcdH-563)/2)+137)+32*iT,
														3552822, 
														100,49,
														5050-iT,
														false, 28);								
							}
						}			
					}
				}
			}
		}
	}
	
	protected void fcDrawLevelUpGiftItem()	// level-up gift item popup
	{
		lib.fcFillRectImgAlpha(199,0,0,(int)fLcdW,(int)fLcdH,60,17);
		lib.fcDrawImg(3169, (int)fLcdWC,(int)fLcdHC,51);	
		
		for(int iT=0; iT<PLAYER.strSystemScript[86].length; iT++)
		{
			if(PLAYER.strSystemScript[86][iT] != null)
			{
				lib.fcDrawString(	
						ope.fcSetScriptWithStr(PLAYER.strSystemScript[86][iT], SHOPDB.strName[PLAYER.nLevelUpGiftBuffItem+1],""),	// item name
										(int)fLcdWC,(int)(fLcdHC-249)+255+35*iT,
										16777215, 
										100,49,
										iT+3241,
										true, 33);						
			}
		}
		
		switch(PLAYER.nLevelUpGiftBuffItem)
		{
		case 0:
			lib.fcDrawImg(106, (int)(fLcdWC+255),(int)fLcdHC,51);	
			break;
		case 1:
			lib.fcDrawImg(110, (int)(fLcdWC+255)-(325+17),(int)fLcdHC,51);	
			break;
		case 2:
			lib.fcDrawImg(108, (int)(fLcdWC+255)-(162+9),(int)fLcdHC,51);	
			break;
		}
		
		// OK button
		if(PLAYER.bOkBtn)
		{
			if(lib.nBtnFrame == 0){
				lib.fcPlayEffectSnd(50);
			}
			lib.fcDrawImg(3162, (int)(fLcdWC-281)+164,(int)(fLcdHC-249)+384,17);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if(ope.fcbEndBtnAni())
			{
				PLAYER.bOkBtn = false;
				PLAYER.bLevelUpGiftBuffItem = false;
				lib.nMainSubScene = 1;
			}
		}
		else
		{
			lib.fcDrawImg(3163, (int)(fLcdWC-281)+164,(int)(fLcdHC-249)+384,17);
		}
	}
	
	
	protected void fcDrawReceiveGem()
	{
		if(PLAYER.bNetReceiveGemList)
		{
			if(!PLAYER.bNetAllErrorPopup)
			{
				lib.fcStartNetProcess();
				if(lib.fcbNetProcess(29, APPUSER[0].strID))	// fetch the list of gems to receive
				{
					PLAYER.bNetReceiveGemList = false;
					lib.fcPlayEffectSnd(114);
				}
				else
				{
					lib.nNetAllErrorState = 32;
					PLAYER.bNetAllErrorPopup = true;
				}
				lib.fcStopNetProcess();
			}
		}
		else if(PLAYER.bNetReceiveGemCheck)		// mark the current entry as received
		{
    		if(!PLAYER.bNetAllErrorPopup)
    		{
				lib.fcStartNetProcess();
				if(lib.fcbNetProcess(30, PLAYER.strReceiveGemListOrderID[PLAYER.nReceiveGemListCount]))
				{
					PLAYER.bNetReceiveGemCheck = false;
					PLAYER.bNetReceiveGem = true;
				}
				else
				{
					lib.nNetAllErrorState = 32;
					PLAYER.bNetAllErrorPopup = true;
				}
				lib.fcStopNetProcess();
			}						
		}
		else if(PLAYER.bNetReceiveGem)			// add the gems
		{
			lib.fcStartNetProcess();
			if(lib.fcbNetProcess(24, APPUSER[0].strID+"|"+PLAYER.nReceiveGemListGem[PLAYER.nReceiveGemListCount]))
			{
				PLAYER.bNetReceiveGem = false;
				PLAYER.bNetReceiveGemOk = true;
			}
			else
			{
				lib.nNetAllErrorState = 32;
				PLAYER.bNetAllErrorPopup = true;
			}
			lib.fcStopNetProcess();
		}
		else if(PLAYER.bNetReceiveGemOk)		// confirm the gem addition
		{
			lib.fcStartNetProcess();
			if(lib.fcbNetProcess(26, ""+PLAYER.nUseGemResultOrderID))
			{
				PLAYER.bNetReceiveGemOk = false;
				PLAYER.nReceiveGemListCount++;	// move on to the next entry
				lib.nReceiveGemNum--;
				
				if(lib.nReceiveGemNum <= 0)	// all gems received
				{
					if(PLAYER.bLevelUpGiftBuffItem)	// level-up gift pending
					{
						lib.nMainSubScene = 29;
					}
					else
					{
						lib.nMainSubScene = 1;
					}
				}
			}		
			else
			{
				lib.nNetAllErrorState = 32;
				PLAYER.bNetAllErrorPopup = true;
			}
			lib.fcStopNetProcess();
		}
		else
		{
			lib.fcFillRectImgAlpha(199,0,0,(int)fLcdW,(int)fLcdH,60,17);
			lib.fcDrawImg(3169, (int)fLcdWC,(int)fLcdHC,51);
			
			if(PLAYER.nReceiveGemListUserPos[PLAYER.nReceiveGemListCount] == 10000)
			{
				for(int iT=0; iT<PLAYER.strSystemScript[83].length; iT++)
				{
					if(PLAYER.strSystemScript[83][iT] != null)
					{
						lib.fcDrawString(	
								ope.fcSetScriptWithStr(	PLAYER.strSystemScript[83][iT],
														""+PLAYER.nReceiveGemListGem[PLAYER.nReceiveGemListCount],
														""),
														(int)(fLcdWC-281)+175,
														(int)(fLcdHC-249)+180+35*iT,
														16777215, 
														100,17,
														iT+3221,
														true, 33);						
					}
				}
				
				lib.fcDrawImg(3170, (int)fLcdWC,(int)fLcdHC,51);
			}
			else if(PLAYER.nReceiveGemListUserPos[PLAYER.nReceiveGemListCount] == 10001)
			{
				for(int iT=0; iT<PLAYER.strSystemScript[102].length; iT++)
				{
					if(PLAYER.strSystemScript[102][iT] != null)
					{
						lib.fcDrawString(	
								ope.fcSetScriptWithStr(	PLAYER.strSystemScript[102][iT],
														""+PLAYER.nReceiveGemListGem[PLAYER.nReceiveGemListCount],
														""),
														(int)(fLcdWC-281)+175,
														(int)(fLcdHC-249)+140+35*iT,
														16777215, 
														100,17,
														iT+3221,
														true, 33);						
					}
				}
				
				lib.fcDrawImg(3170, (int)fLcdWC,(int)fLcdHC,51);
			}
			else if(PLAYER.nReceiveGemListUserPos[PLAYER.nReceiveGemListCount] == 10002)
			{
				for(int iT=0; iT<PLAYER.strSystemScript[103].length; iT++)
				{
					if(PLAYER.strSystemScript[103][iT] != null)
					{
						lib.fcDrawString(	
								ope.fcSetScriptWithStr(	PLAYER.strSystemScript[103][iT],
														""+PLAYER.nReceiveGemListGem[PLAYER.nReceiveGemListCount],
														""),
														(int)(fLcdWC-281)+175,
														(int)(fLcdHC-249)+140+35*iT,
														16777215, 
														100,17,
														iT+3221,
														true, 33);						
					}
				}
				
				lib.fcDrawImg(3171, (int)fLcdWC,(int)fLcdHC,51);
			}
			else if(PLAYER.nReceiveGemListUserPos[PLAYER.nReceiveGemListCount] == 10003)
			{
				for(int iT=0; iT<PLAYER.strSystemScript[104].length; iT++)
				{
					if(PLAYER.strSystemScript[104][iT] != null)
					{
						lib.fcDrawString(	
								ope.fcSetScriptWithStr(	PLAYER.strSystemScript[104][iT],
														""+PLAYER.nReceiveGemListGem[PLAYER.nReceiveGemListCount],
														""),
														(int)(fLcdWC-281)+175,
														(int)(fLcdHC-249)+140+35*iT,
														16777215, 
														100,17,
														iT+3221,
														true, 33);						
					}
				}
				
				lib.fcDrawImg(3171, (int)fLcdWC,(int)fLcdHC,51);
			}		
			else if(PLAYER.nReceiveGemListUserPos[PLAYER.nReceiveGemListCount] == 10004)
			{
				for(int iT=0; iT<PLAYER.strSystemScript[105].length; iT++)
				{
					if(PLAYER.strSystemScript[105][iT] != null)
					{
						lib.fcDrawString(	
								ope.fcSetScriptWithStr(	PLAYER.strSystemScript[105][iT],
														""+PLAYER.nReceiveGemListGem[PLAYER.nReceiveGemListCount],
														""),
														(int)(fLcdWC-281)+175,
														(int)(fLcdHC-249)+140+35*iT,
														16777215, 
														100,17,
														iT+3221,
														true, 33);						
					}
				}
				
				lib.fcDrawImg(3171, (int)fLcdWC,(int)fLcdHC,51);
			}	
			else if(PLAYER.nReceiveGemListUserPos[PLAYER.nReceiveGemListCount] != 999)	// gift from a friend
			{
				for(int iT=0; iT<PLAYER.strSystemScript[3].length; iT++)
				{
					if(PLAYER.strSystemScript[3][iT] != null)
					{
						lib.fcDrawString(	
								ope.fcSetScriptWithStr(	PLAYER.strSystemScript[3][iT],
														APPUSER[PLAYER.nReceiveGemListUserPos[PLAYER.nReceiveGemListCount]].strNickName,
														""+PLAYER.nReceiveGemListGem[PLAYER.nReceiveGemListCount]),
														(int)(fLcdWC-281)+175,
														(int)(fLcdHC-249)+180+35*iT,
														16777215, 
														100,17,
														iT+3221,
														true, 33);						
					}
				}
				
				lib.fcDrawImg(3168, (int)fLcdWC,(int)fLcdHC,51);
				
				// friend's profile image
				if(APPUSER[PLAYER.nReceiveGemListUserPos[PLAYER.nReceiveGemListCount]].bLoadUserImg)
				{
					lib.fcFillRectImg(PLAYER.nReceiveGemListUserPos[PLAYER.nReceiveGemListCount]+3500,
											(int)(fLcdWC-281)+89,(int)(fLcdHC-249)+178,80,80,17);
				}
			}
			else
			{
				for(int iT=0; iT<PLAYER.strSystemScript[3].length; iT++)
				{
					if(PLAYER.strSystemScript[3][iT] != null)
					{
						lib.fcDrawString(	
								ope.fcSetScriptWithStr(	PLAYER.strSystemScript[3][iT],
														PLAYER.strSystemScript[87][0],
														""+PLAYER.nReceiveGemListGem[PLAYER.nReceiveGemListCount]),
														(int)(fLcdWC-281)+175,
														(int)(fLcdHC-249)+180+35*iT,
														16777215, 
														100,17,
														iT+3221,
														true, 33);						
					}
				}
				
				lib.fcDrawImg(3168, (int)fLcdWC,(int)fLcdHC,51);
				
			}
			
			// receive button
			if(PLAYER.bReceiveGemBtn)
			{
				if(lib.nBtnFrame == 0){
					lib.fcPlayEffectSnd(50);
				}
				lib.fcDrawImg(3158, (int)(fLcdWC-281)+164,(int)(fLcdHC-249)+384,17);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni())
				{
					PLAYER.bReceiveGemBtn = false;
					PLAYER.bNetReceiveGemCheck = true;
				}
			}
			else
			{
				lib.fcDrawImg(3159, (int)(fLcdWC-281)+164,(int)(fLcdHC-249)+384,17);
			}
		}	
	}
}
