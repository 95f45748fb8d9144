package com.teldadex.paladogKAKAO;

import android.opengl.GLSurfaceView;

public class fcOglRenderer implements GLSurfaceView.Renderer{
	protected fcCanvas canvas;
	protected fcLibrary lib;
	protected fcPLAYER PLAYER;
	protected fcOperation ope;

	protected float fLcdW,fLcdH,fLcdWC,fLcdHC;

	protected fcLISTMOVEANI LISTMOVEANI;
	protected fcUSERDATA[] WORLDUSER;
	protected fcUSERDATA[] APPUSER;
	
	// Draws the option screen, its buttons and the info, logout and withdrawal popups
	protected void fcDrawOption(){
		lib.fcFillRectImgAlpha(199,0,0,(int)fLcdW,(int)fLcdH,60,17);
		lib.fcDrawImg(200,(int)fLcdWC,(int)fLcdHC,51);
		lib.fcDrawImg(859,(int)fLcdWC,(int)fLcdHC,51);
		lib.fcDrawImg(858,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);
		if(lib.nMusicOn == 1)
			lib.fcDrawImg(842,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);
		else
			lib.fcDrawImg(841,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);
		if(lib.nEffectSndOn == 1)
			lib.fcDrawImg(855,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);
		else
			lib.fcDrawImg(854,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);
		if(lib.nInformationOpenOn == 1)
			lib.fcDrawImg(849,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);
		else
			lib.fcDrawImg(850,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);

		//appcenter ID
		lib.fcDrawString("앱센터 ID : "+APPUSER[0].strID,(int)(fLcdWC - 451.0F + 55.0F),
							(int)(fLcdHC - 284.0F + 429.0F - 95.0F),0xffffff,100,18,5049,true,28);
		
		// Every button here follows one pattern: while its flag is set, the click sound plays only
		// on the first frame (nBtnFrame 0), the pressed image is drawn, nBtnFrame advances by the
		// real frame count, and the action runs once ope.fcbEndBtnAni() returns true.
		if(PLAYER.bOptionLogOutBtn == true){
			if(lib.nBtnFrame == 0)lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(853,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if(ope.fcbEndBtnAni()){
				canvas.bKakaoLogOutBtnTouch = true;
				ope.fcTouchEventControl();
				PLAYER.bLogOutProcess = true;
				PLAYER.bOptionLogOutBtn = false;
			}
		} else
			lib.fcDrawImg(853,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);
		lib.fcDrawString("로그아웃",(int)(fLcdWC - 451.0F + 310.0F),
							(int)(fLcdHC - 284.0F + 429.0F - 53.0F),0x000000,100,51,5048,true,33);
		if(PLAYER.bOptionGuideBookBtn == true){
			if(lib.nBtnFrame == 0)lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(847,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if(ope.fcbEndBtnAni()){
				PLAYER.bOptionGuideBookBtn = false;
				// The list position is saved before ope.fcInitListMoveAni(false) resets the list
				// animation.
				PLAYER.nRankingListBoxPos = LISTMOVEANI.nListBoxPos;
				ope.fcInitListMoveAni(false);
				// The heights are swapped rather than copied, so the other value stays in
				// _nListBoxTotalHeight for a later swap back.
				int nTemp = PLAYER.nListBoxTotalHeight;
				PLAYER.nListBoxTotalHeight = PLAYER._nListBoxTotalHeight;
				PLAYER._nListBoxTotalHeight = nTemp;
				lib.nMainSubScene = 20;
			}
		} else
			lib.fcDrawImg(848,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);
		if(PLAYER.bOptionCouponBtn == true){
			if(lib.nBtnFrame == 0)lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(843,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if(ope.fcbEndBtnAni()){
				PLAYER.bOptionCouponBtn = false;
				// nWebState picks the web page for the coupon, Q&A and terms buttons: 2, 0 and 1
				// respectively.
				canvas.activity.nWebState = 2;
				canvas.bDrawWebView = true;
				ope.fcTouchEventControl();
			}
		} else
			lib.fcDrawImg(844,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);
		if(PLAYER.bOptionQABtn == true){
			if(lib.nBtnFrame == 0)lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(851,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if(ope.fcbEndBtnAni()){
				PLAYER.bOptionQABtn = false;
				canvas.activity.nWebState = 0;
				canvas.bDrawWebView = true;
				ope.fcTouchEventControl();
			}
		} else
			lib.fcDrawImg(852,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);
		if(PLAYER.bOptionViewTermsBtn == true){
			if(lib.nBtnFrame == 0)lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(856,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if(ope.fcbEndBtnAni()){
				PLAYER.bOptionViewTermsBtn = false;

				canvas.activity.nWebState = 1;
				canvas.bDrawWebView = true;
				ope.fcTouchEventControl();
			}
		} else
			lib.fcDrawImg(857,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);
		if(PLAYER.bOptionDeleteBtn == true){
			if(lib.nBtnFrame == 0)lib.fcPlayEffectSnd(50);
			lib.fcDrawImg(845,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if(ope.fcbEndBtnAni()){
				PLAYER.bOptionDeleteBtn = false;
				lib.fcPlayEffectSnd(115);
				// Reset to step 0 so the withdrawal popup always opens at its first confirmation.
				PLAYER.nWithDrawPopupStep = 0;
				PLAYER.bWithDrawPopup = true;
			}
		} else
			lib.fcDrawImg(846,(int)(fLcdWC - 451.0F + 22.0F),(int)(fLcdHC - 284.0F + 77.0F),17);

		if(PLAYER.bCancelBtn == true){
			// While the withdrawal or information popup is open, bCancelBtn belongs to that
			// popup's own cancel button further down, so the option screen does not close.
			if(PLAYER.bWithDrawPopup == false && PLAYER.bInformationOpenPopup == false){
				if(lib.nBtnFrame == 0)lib.fcPlayEffectSnd(50);
				lib.fcDrawImg(192,(int)fLcdWC,(int)fLcdHC,51);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()){
					PLAYER.bCancelBtn = false;
					lib.nMainSubScene = 1;
				}
			}
		} else
			lib.fcDrawImg(193,(int)fLcdWC,(int)fLcdHC,51);

		// Only one popup is drawn per frame, in this priority: information, logout, withdrawal,
		// withdrawal result.
		if(PLAYER.bInformationOpenPopup){
			int nIndex = 112;
			// The text depends on the current setting, since OK toggles nInformationOpenOn.
			if(lib.nInformationOpenOn == 1)nIndex = 111;
			lib.fcFillRectImgAlpha(199,0,0,(int)fLcdW,(int)fLcdH,60,17);
			lib.fcDrawImg(3169,(int)fLcdWC,(int)fLcdHC,51);
			// Null script lines are skipped but keep their slot: line i is drawn 35 px below line
			// i-1, with depth 5050-i.
			for(int i = 0; i < PLAYER.strSystemScript[nIndex].length; i++) {
				if(PLAYER.strSystemScript[nIndex][i] == null) {
					continue;
				} else {
					lib.fcDrawString(PLAYER.strSystemScript[nIndex][i],(int)fLcdWC,(int)(fLcdHC - 249.0F) + 130 + i * 35,0xffffff,100,49,5050-i,true,33);
				}
			}
			if(PLAYER.bOkBtn == true){
				if(lib.nBtnFrame == 0)lib.fcPlayEffectSnd(50);
				lib.fcDrawImg(3162,(int)(fLcdWC - 281.0F) + 32,(int)(fLcdHC - 249.0F) + 384,17);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()){
					// fcStopNetProcess below runs after both success and failure of the request.
					lib.fcStartNetProcess();
					if(lib.fcbNetProcess(43,ope.fcGetMyData()) == true){
						if(lib.nInformationOpenOn == 1){
							if(PLAYER.bWorldRankingList == true){
								PLAYER.nNowUserLength = PLAYER._nNowUserLength;
								// Example: 10 users and fLcdH 720 give 10*113 - (720-287) = 697;
								// with 3 users the result is negative (339 - 433 = -94).
								PLAYER.nRankingListTotalHeight = (int)(PLAYER.nNowUserLength*113 - (fLcdH - 287.0F));
								PLAYER.nAppUserDataPos = null;
								// The backup is copied element by element and then dropped, so
								// nAppUserDataPos does not share the backup array.
								PLAYER.nAppUserDataPos = new int[PLAYER._nAppUserDataPos.length];
								for(int i = 0; i < PLAYER._nAppUserDataPos.length; i++)
									PLAYER.nAppUserDataPos[i] = PLAYER._nAppUserDataPos[i];
								PLAYER._nAppUserDataPos = null;
								WORLDUSER = null;
								PLAYER.bSetRankingListNickName = false;
								lib.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_head"),17);
								lib.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_body"),10);
								lib.fcLoadImgDat(ope.fcSetPaladogImgName("paladog_horse"),19);
								ope.fcInitListMoveAni(true);
								//free the paladog images 4400 to 4511
								for(int i = 4400; i < 4512; i++)lib.fcFreeImg(i);
							}
							lib.nInformationOpenOn = 0;
							PLAYER.bWorldRankingList = false;
						} else
							lib.nInformationOpenOn = 1;
						PLAYER.bOkBtn = false;
						PLAYER.bInformationOpenPopup = false;
					} else {
						// On failure the popup closes and the shared network error popup takes
						// over with state 32.
						lib.nNetAllErrorState = 32;
						PLAYER.bNetAllErrorPopup = true;
						PLAYER.bOkBtn = false;
						PLAYER.bInformationOpenPopup = false;
					}
					lib.fcStopNetProcess();
				}
			}
			else
				lib.fcDrawImg(3163,(int)(fLcdWC - 281.0F) + 32,(int)(fLcdHC - 249.0F) + 384,17);
			if(PLAYER.bCancelBtn == true){
				if(lib.nBtnFrame == 0)lib.fcPlayEffectSnd(50);
				lib.fcDrawImg(3150,(int)(fLcdWC - 281.0F) + 297,(int)(fLcdHC - 249.0F) + 384,17);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()){
					PLAYER.bCancelBtn = false;
					PLAYER.bInformationOpenPopup = false;
				}
			}
			else
				lib.fcDrawImg(3151,(int)(fLcdWC - 281.0F) + 297,(int)(fLcdHC - 249.0F) + 384,17);
		} else if(PLAYER.bLogOutPopup){
			lib.fcFillRectImgAlpha(199,0,0,(int)fLcdW,(int)fLcdH,60,17);
			lib.fcDrawImg(3169,(int)fLcdWC,(int)fLcdHC,51);
			if(PLAYER.bLogOutError){
				for(int i = 0; i < PLAYER.strSystemScript[70].length; i++) {
					if(PLAYER.strSystemScript[70][i] == null) {
						continue;
					} else {
						lib.fcDrawString(PLAYER.strSystemScript[70][i],(int)fLcdWC,(int)(fLcdHC - 249.0F) + 165 + i * 35,0xFFFFFF,100,49,5050-i,true,33);
					}
				}
			}
			else{
				for(int i = 0; i < PLAYER.strSystemScript[68].length; i++) {
					if(PLAYER.strSystemScript[68][i] == null) {
						continue;
					} else {
						lib.fcDrawString(PLAYER.strSystemScript[68][i],(int)fLcdWC,(int)(fLcdHC - 249.0F) + 165 + i * 35,0xFFFFFF,100,49,5050-i,true,33);
					}
				}
			}
			if(PLAYER.bOkBtn == true){
				if(lib.nBtnFrame == 0)lib.fcPlayEffectSnd(50);
				lib.fcDrawImg(3162,(int)(fLcdWC - 281.0F) + 164,(int)(fLcdHC - 249.0F) + 384,17);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()){
					PLAYER.bOkBtn = false;
					PLAYER.bLogOutPopup = false;
					if(!PLAYER.bLogOutError){
						// Only a successful logout reaches here; nAgreeOk is cleared before the
						// save so the saved file holds 0, then the game returns to main state 0,
						// scene 0.
						lib.nAgreeOk = 0;
						lib.fcSaveFile("paladog_mini");
						lib.fcStopBgm();
						lib.nMainState = 0;
						lib.nMainScene = 0;
						lib.bActive = true;
					}
				}
			}
			else
				lib.fcDrawImg(3163,(int)(fLcdWC - 281.0F) + 164,(int)(fLcdHC - 249.0F) + 384,17);
		} else if(PLAYER.bWithDrawPopup){
			lib.fcFillRectImgAlpha(199,0,0,(int)fLcdW,(int)fLcdH,60,17);
			lib.fcDrawImg(3169,(int)fLcdWC,(int)fLcdHC,51);
			// Withdrawal needs two OK presses: step 0 shows script 10 and only advances the step,
			// step 1 shows script 92 and sends request 15 with the app center ID.
			int nIndex = 10;
			if(PLAYER.nWithDrawPopupStep == 1)nIndex = 92;	
			for(int i = 0; i < PLAYER.strSystemScript[nIndex].length; i++) {
				if(PLAYER.strSystemScript[nIndex][i] == null) {
					continue;
				} else {
					if(i == 0) {
						lib.fcDrawString(PLAYER.strSystemScript[nIndex][i],(int)fLcdWC,(int)(fLcdHC - 249.0F) + 95 + i * 35,0xFF0000,100,49,5050-i,true,33);
					}
					else {
						lib.fcDrawString(PLAYER.strSystemScript[nIndex][i],(int)fLcdWC,(int)(fLcdHC - 249.0F) + 130 + i * 35,0xFFFFFF,100,49,5050-i,true,33);
					}
			    }
			}
			if(PLAYER.bOkBtn == true){
				if(lib.nBtnFrame == 0)lib.fcPlayEffectSnd(50);
				lib.fcDrawImg(3160,(int)(fLcdWC - 281.0F) + 32,(int)(fLcdHC - 249.0F) + 384,17);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()){
					if(PLAYER.nWithDrawPopupStep == 0){
						PLAYER.nWithDrawPopupStep = 1;
						PLAYER.bOkBtn = false;
					}
					else{
						lib.fcStartNetProcess();
						if(lib.fcbNetProcess(15,APPUSER[0].strID) == true){
							lib.nAgreeOk = 0;
							lib.fcSaveFile("paladog_mini");
							canvas.bKakaoWithDraw = true;
							ope.fcTouchEventControl();
							// On success bWithDrawPopup stays set; only bOkBtn is cleared.
							PLAYER.bWithDrawProcess = true;
							PLAYER.bOkBtn = false;
						} else {
							PLAYER.bWithDrawPopup = false;
							lib.nNetAllErrorState = 32;
							PLAYER.bNetAllErrorPopup = true;
							PLAYER.bOkBtn = false;
						}
						lib.fcStopNetProcess();
					}
				}
			}
			else
				lib.fcDrawImg(3161,(int)(fLcdWC - 281.0F) + 32,(int)(fLcdHC - 249.0F) + 384,17);
			if(PLAYER.bCancelBtn == true){
				if(lib.nBtnFrame == 0)lib.fcPlayEffectSnd(50);
				lib.fcDrawImg(3150,(int)(fLcdWC - 281.0F) + 297,(int)(fLcdHC - 249.0F) + 384,17);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()){
					PLAYER.bCancelBtn = false;
					PLAYER.bWithDrawPopup = false;
				}
			}
			else
				lib.fcDrawImg(3151,(int)(fLcdWC - 281.0F) + 297,(int)(fLcdHC - 249.0F) + 384,17);
		} else if(PLAYER.bWithDrawPopupOk){
			lib.fcFillRectImgAlpha(199,0,0,(int)fLcdW,(int)fLcdH,60,17);
			lib.fcDrawImg(3169,(int)fLcdWC,(int)fLcdHC,51);
			if(PLAYER.bWithDrawError){
				for(int i = 0; i < PLAYER.strSystemScript[71].length; i++) {
					if(PLAYER.strSystemScript[71][i] == null) {
						continue;
					} else {
						lib.fcDrawString(PLAYER.strSystemScript[71][i],(int)fLcdWC,(int)(fLcdHC - 249.0F) + 165 + i * 35,0xFFFFFF,100,49,5050-i,true,33);
					}
				}
			}
			else{
				for(int i = 0; i < PLAYER.strSystemScript[69].length; i++) {
					if(PLAYER.strSystemScript[69][i] == null) {
						continue;
					} else {
					   lib.fcDrawString(PLAYER.strSystemScript[69][i],(int)fLcdWC,(int)(fLcdHC - 249.0F) + 165 + i * 35,0xFFFFFF,100,49,5050-i,true,33);
					}
				}
			}
			if(PLAYER.bOkBtn == true){
				if(lib.nBtnFrame == 0)lib.fcPlayEffectSnd(50);
				lib.fcDrawImg(3162,(int)(fLcdWC - 281.0F) + 164,(int)(fLcdHC - 249.0F) + 384,17);
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()){
					PLAYER.bWithDrawPopupOk = false;
					// A failed withdrawal only closes the result popup; success also stops the
					// music and returns to main state 0, scene 0.
					if(!PLAYER.bWithDrawError){
						lib.fcStopBgm();
						lib.nMainState = 0;
						lib.nMainScene = 0;
						lib.bActive = true;
					}
					PLAYER.bOkBtn = false;
				}
			}
			else
				lib.fcDrawImg(3163,(int)(fLcdWC - 281.0F) + 164,(int)(fLcdHC - 249.0F) + 384,17);
		}

		//event result gem
		if(lib.bReceiveEventResultGem == true && PLAYER.bNetAllErrorPopup == false){
			// The request is repeated every frame until it succeeds and is skipped while the
			// network error popup is shown, so a failure raises only one popup until it is
			// dismissed.
			if(lib.fcbNetProcess(31,APPUSER[0].strID) == true){
				lib.bReceiveEventResultGem = false;
			} else {
				lib.nNetAllErrorState = 32;
				PLAYER.bNetAllErrorPopup = true;
			}
		}
	}
}
