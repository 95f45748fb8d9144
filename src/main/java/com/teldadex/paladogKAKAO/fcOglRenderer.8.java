package com.teldadex.paladogKAKAO;

import android.content.Intent;
import android.net.Uri;
import android.opengl.GLSurfaceView;

/**
 * Draws the modal popups of the main menu (review request, promotion/event, notice) once per
 * frame. Each button press plays out over several frames: nBtnFrame grows by the real frame count
 * until ope.fcbEndBtnAni() reports the end, and only then is the action taken.
 */
public class fcOglRenderer implements GLSurfaceView.Renderer {

	protected fcCanvas canvas;


	protected fcOperation ope;

	protected fcUSERDATA[] APPUSER;
	protected fcPLAYER PLAYER;



	protected float fLcdW, fLcdH;
	protected float fLcdWC, fLcdHC;

	protected fcLibrary lib;

	/**
	 * Review popup. OK sends the review result and opens the store page; Cancel only closes it.
	 * Both then move on through the same start-up popup chain.
	 */
	protected void fcDrawGameReview()
	{
		lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
		lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 51);

		// Rows are 35 px apart from (fLcdHC - 249) + 145. With fLcdHC = 360, row 0 sits at y = 256
		// and row 1 at 291. A null row is skipped but still keeps its slot.
		for(int i=0; i<PLAYER.strSystemScript[99].length; i++)
		{
			if(PLAYER.strSystemScript[99][i] != null)
				lib.fcDrawString(PLAYER.strSystemScript[99][i], (int)fLcdWC, (int) (fLcdHC - 249f) + 145 + i * 35, 0xffffff, 100, 49, 5050 - i, true, 33);
		}

		if(PLAYER.bReviewOkBtn == true)
		{
			// The click sound plays only on the first frame of the press animation, because
			// nBtnFrame is still 0 then.
			if(lib.nBtnFrame == 0)
				lib.fcPlayEffectSnd(50);

			lib.fcDrawImg(3162, (int) (fLcdWC - 281f) + 32, (int) (fLcdHC - 249f) + 384, 17);

			lib.nBtnFrame += ope.fcGetnRealFrame();

			if(ope.fcbEndBtnAni() ==  true)
			{
				PLAYER.bReviewOkBtn = false;

				// This is set before the network call, so it holds even when the send fails.
				lib.nGameReview = 1;

				if(lib.fcbNetProcess(37, APPUSER[0].strID) == true)
				{
					lib.bGameReviewCheck = false;
					PLAYER.nReviewBestScoreNum = 0;
					lib.fcSaveFile("paladog_mini");

					// The next popup follows a fixed order: promotion, event popup, event banner,
					// notice, roll call, gems, level-up gift, then scene 1. Other exits in this
					// class start the chain later, skipping the steps they have already handled.
					if(lib.nPromotion == 0)
						lib.nMainSubScene = 30; //프로모션 띄우기
					else if(lib.nEventPopupDraw == 0)
						lib.nMainSubScene = 30; //프로모션 띄우기
					else if(lib.nEventFlag == 1)
						lib.nMainSubScene = 30; //프로모션 배너 띄우기
					else if(lib.nNoticeCheck == 1)
						lib.nMainSubScene = 21; //공지띄우기
					else if(lib.nRollCallDayCheck != 1)
						lib.nMainSubScene = 22; //출석하기
					else if(lib.nReceiveGemNum > 0)
					{
						PLAYER.bNetReceiveGemList = true;
						lib.nMainSubScene = 23; //젬 받기
					}
					else if(PLAYER.bLevelUpGiftBuffItem == true)
						lib.nMainSubScene = 29; //레벨업 기프트 버프 받기
					else
						lib.nMainSubScene = 1;

					// bDrawRenderer is set before the store page is opened.
					lib.bDrawRenderer = true;
					Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.teldadex.paladogKAKAO"));
					canvas.activity.startActivity(intent);
				}
				else
				{
					// The error popup is raised here. After it closes, bSendReViewError makes the
					// block further down retry the send on each frame.
					PLAYER.bSendReViewError = true;
					lib.nNetAllErrorState = 32;
					PLAYER.bNetAllErrorPopup = true;
				}
			}
		}
		else
		{
			lib.fcDrawImg(3163, (int) (fLcdWC - 281f) + 32, (int) (fLcdHC - 249f) + 384, 17);
		}

		if(PLAYER.bReviewCancelBtn)
		{
			if(lib.nBtnFrame == 0)
				lib.fcPlayEffectSnd(50);

			lib.fcDrawImg(3150, (int) (fLcdWC - 281f) + 297, (int) (fLcdHC - 249f) + 384, 17);

			lib.nBtnFrame += ope.fcGetnRealFrame();

			if(ope.fcbEndBtnAni() ==  true)
			{
				PLAYER.bReviewCancelBtn = false;

				lib.bGameReviewCheck = false;
				PLAYER.nReviewBestScoreNum = 0;
				lib.fcSaveFile("paladog_mini");

				if(lib.nPromotion == 0)
					lib.nMainSubScene = 30; //프로모션 띄우기
				else if(lib.nEventPopupDraw == 0)
					lib.nMainSubScene = 30; //프로모션 띄우기
				else if(lib.nEventFlag == 1)
					lib.nMainSubScene = 30; //프로모션 배너 띄우기
				else if(lib.nNoticeCheck == 1)
					lib.nMainSubScene = 21; //공지띄우기
				else if(lib.nRollCallDayCheck != 1)
					lib.nMainSubScene = 22; //출석하기
				else if(lib.nReceiveGemNum > 0)
				{
					PLAYER.bNetReceiveGemList = true;
					lib.nMainSubScene = 23; //젬 받기
				}
				else if(PLAYER.bLevelUpGiftBuffItem == true)
					lib.nMainSubScene = 29; //레벨업 기프트 버프 받기
				else
					lib.nMainSubScene = 1;
			}
		}
		else
		{
			lib.fcDrawImg(3151, (int) (fLcdWC - 281f) + 297, (int) (fLcdHC - 249f) + 384, 17);
		}

		// This retries a failed review send once the error popup has closed. On success it takes
		// the same exit as the OK button, but it does not save the file again.
		if(PLAYER.bSendReViewError == true && PLAYER.bNetAllErrorPopup == false)
		{
			if(lib.fcbNetProcess(37, APPUSER[0].strID) == true)
			{
				PLAYER.bSendReViewError = false;
				lib.bGameReviewCheck = false;

				if(lib.nPromotion == 0)
					lib.nMainSubScene = 30; //프로모션 띄우기
				else if(lib.nEventPopupDraw == 0)
					lib.nMainSubScene = 30; //프로모션 띄우기
				else if(lib.nEventFlag == 1)
					lib.nMainSubScene = 30; //프로모션 배너 띄우기
				else if(lib.nNoticeCheck == 1)
					lib.nMainSubScene = 21; //공지띄우기
				else if(lib.nRollCallDayCheck != 1)
					lib.nMainSubScene = 22; //출석하기
				else if(lib.nReceiveGemNum > 0)
				{
					PLAYER.bNetReceiveGemList = true;
					lib.nMainSubScene = 23; //젬 받기
				}
				else if(PLAYER.bLevelUpGiftBuffItem == true)
					lib.nMainSubScene = 29; //레벨업 기프트 버프 받기
				else
					lib.nMainSubScene = 1;

				lib.bDrawRenderer = true;
				Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.teldadex.paladogKAKAO"));
				canvas.activity.startActivity(intent);
			}
			else
			{
				lib.nNetAllErrorState = 32;
				PLAYER.bNetAllErrorPopup = true;
			}
		}
	}

	protected void fcDrawEvent()
	{
		if(lib.bEventResult)
		{
			lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);

			if(lib.bReceiveEventResultGem)
			{
				if(PLAYER.bNetAllErrorPopup == false)
				{
					if (lib.fcbNetProcess(31, APPUSER[0].strID) == true) {
						lib.bReceiveEventResultGem = false;
						// Clearing nEventFlag keeps the event banner step from being picked again
						// in the chain below.
						lib.nEventFlag = 0;
						lib.bEventResult = false;
						lib.bGetEventResultUrl = false;


						if (lib.nNoticeCheck == 1)
							lib.nMainSubScene = 21; //공지띄우기
						else if (lib.nRollCallDayCheck != 1)
							lib.nMainSubScene = 22; //출석하기
						else if (lib.nReceiveGemNum > 0) {
							PLAYER.bNetReceiveGemList = true;
							lib.nMainSubScene = 23; //젬 받기
						} else if (PLAYER.bLevelUpGiftBuffItem == true)
							lib.nMainSubScene = 29; //레벨업 기프트 버프 받기
						else
							lib.nMainSubScene = 1;
					} else {
						lib.nNetAllErrorState = 32;
						PLAYER.bNetAllErrorPopup = true;
					}
				}
			}
			else
			{
				if(lib.bGetEventResultUrl == false && PLAYER.bNetAllErrorPopup == false)
				{
					if(lib.fcbNetProcess(36, APPUSER[0].strID) == true)
					{
						canvas.activity.nWebState = 4;
						canvas.bDrawWebView = true;
						ope.fcTouchEventControl();
					}
					else
					{
						lib.nNetAllErrorState = 32;
						PLAYER.bNetAllErrorPopup = true;
					}
				}
			}
		}
		else
		{
			// nPromotion == 0 means the promotion popup has not yet been dismissed.
			if(lib.nPromotion == 0)
			{
				if(PLAYER.bPromotionDownLoadError == false)
				{
					lib.fcFillRectImgAlpha(199, 0, 0, (int) fLcdW, (int) fLcdH, 60, 17);
					lib.fcDrawImg(189, (int) fLcdWC, (int) fLcdHC, 51);

					if (PLAYER.bCancelBtn) {

						if (lib.nBtnFrame == 0)
							lib.fcPlayEffectSnd(50);

						lib.nBtnFrame += ope.fcGetnRealFrame();

						if (ope.fcbEndBtnAni()) {
							PLAYER.bCancelBtn = false;
							// Marking the promotion as seen keeps later chains from routing back
							// to scene 30 for it.
							lib.nPromotion = 1;

							if (lib.nEventPopupDraw == 0)
								lib.nMainSubScene = 30; //프로모션 띄우기
							else if (lib.nEventFlag == 1)
								lib.nMainSubScene = 30; //프로모션 배너 띄우기
							else if (lib.nNoticeCheck == 1)
								lib.nMainSubScene = 21; //공지띄우기
							else if (lib.nRollCallDayCheck != 1)
								lib.nMainSubScene = 22; //출석하기
							else if (lib.nReceiveGemNum > 0) {
								PLAYER.bNetReceiveGemList = true;
								lib.nMainSubScene = 23; //젬 받기
							} else if (PLAYER.bLevelUpGiftBuffItem == true)
								lib.nMainSubScene = 29; //레벨업 기프트 버프 받기
							else
								lib.nMainSubScene = 1;
						}
					}


					if (PLAYER.bPromotionDownLoadBtn)
					{
						if (lib.nBtnFrame == 0)
							lib.fcPlayEffectSnd(50);

						lib.nBtnFrame += ope.fcGetnRealFrame();

						if (ope.fcbEndBtnAni()) {
							PLAYER.bPromotionDownLoadBtn = false;

							if (lib.fcbNetProcess(40, APPUSER[0].strID) == true) {
								lib.bDrawRenderer = true;
								Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.afreecatv.barosg"));
								canvas.activity.startActivity(intent);
								// The activity is closed after the store page opens.
								canvas.activity.finish();
							} else {
								// From now on the else branch below takes over. It retries
								// silently and no longer draws the popup.
								PLAYER.bPromotionDownLoadError = true;
								lib.nNetAllErrorState = 32;
								PLAYER.bNetAllErrorPopup = true;
							}
						}
					}
				}
				else
				{
					if (PLAYER.bNetAllErrorPopup == false) {
						if (lib.fcbNetProcess(40, APPUSER[0].strID) == true) {
							PLAYER.bPromotionDownLoadError = false;
							lib.bDrawRenderer = true;
							Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.afreecatv.barosg"));
							canvas.activity.startActivity(intent);
							canvas.activity.finish();
						} else {
							lib.nNetAllErrorState = 32;
							PLAYER.bNetAllErrorPopup = true;
						}
					}
				}
			}
			else
			{
				lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);

				if(lib.nEventPopupDraw == 0)
				{
					if(lib.bGetEventUrl == false && PLAYER.bNetAllErrorPopup == false)
					{
						if(lib.fcbNetProcess(41, "") == true)
						{
							canvas.activity.nWebState = 3;
							canvas.bDrawWebView = true;
							ope.fcTouchEventControl();
						}
						else
						{
							lib.nNetAllErrorState = 32;
							PLAYER.bNetAllErrorPopup = true;
						}
					}
				}
				else
				{
					if(lib.nEventFlag == 1)
						lib.nMainSubScene = 30; //프로모션 배너 띄우기
					else if(lib.nNoticeCheck == 1)
						lib.nMainSubScene = 21; //공지띄우기
					else if(lib.nRollCallDayCheck != 1)
						lib.nMainSubScene = 22; //출석하기
					else if(lib.nReceiveGemNum > 0)
					{
						PLAYER.bNetReceiveGemList = true;
						lib.nMainSubScene = 23; //젬 받기
					}
					else if(PLAYER.bLevelUpGiftBuffItem == true)
						lib.nMainSubScene = 29; //레벨업 기프트 버프 받기
					else
						lib.nMainSubScene = 1;
				}
			}
		}
	}

	protected void fcDrawNotice()
	{
		lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
		lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 51);

		for(int i=0; i<PLAYER.strNotice.length; i++)
		{
			if(PLAYER.strNotice[i] != null)
				lib.fcDrawString(PLAYER.strNotice[i], (int)fLcdWC, (int) (fLcdHC - 249f) + 95 + i * 35, 0xffffff, 100, 49, 5050, true, 33);
		}

		if(PLAYER.bOkBtn == true)
		{
			if(lib.nBtnFrame == 0)
				lib.fcPlayEffectSnd(50);

			// x = 164 is about halfway between the review popup's two buttons, at 32 and 297, so
			// the single OK button sits centred.
			lib.fcDrawImg(3162, (int) (fLcdWC - 281f) + 164, (int) (fLcdHC - 249f) + 384, 17);

			lib.nBtnFrame += ope.fcGetnRealFrame();

			if(ope.fcbEndBtnAni() ==  true)
			{
				PLAYER.bOkBtn = false;
				// The notice is cleared before the next scene is chosen, so it is not shown again.
				lib.nNoticeCheck = 0;
				if(lib.nRollCallDayCheck != 1) //출석 체크
					lib.nMainSubScene = 22; //출석하기
				else if(lib.nReceiveGemNum > 0)
				{
					PLAYER.bNetReceiveGemList = true;
					lib.nMainSubScene = 23; //젬 받기
				}
				else if(PLAYER.bLevelUpGiftBuffItem == true)
					lib.nMainSubScene = 29; //레벨업 기프트 버프 받기
				else
					lib.nMainSubScene = 1;
			}
		}
		else
		{
			lib.fcDrawImg(3163, (int) (fLcdWC - 281f) + 164, (int) (fLcdHC - 249f) + 384, 17);
		}
	}
}
