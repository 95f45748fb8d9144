package com.teldadex.paladogKAKAO;

import android.opengl.GLSurfaceView;

/**
 * Renderer for the GL surface. fcDrawShop draws and advances the shop screens once per call, using
 * real frame counts from ope and state held in PLAYER.
 */
public class fcOglRenderer implements GLSurfaceView.Renderer {
    
    protected fcCanvas canvas;
    protected fcOperation ope;
    protected fcLibrary lib;
    protected fcTouch touch;
    protected fcPLAYER PLAYER;
    protected fcUSERDATA[] APPUSER;
    protected fcITEMDB ITEMDB;
    protected float fLcdW, fLcdH, fLcdWC, fLcdHC;

    /**
     * nShopType 3 is the heart-send screen. Types 0, 1, 2 and 4 are panels with an entrance
     * animation, purchase and error popups, and the purchase and reward flow. Type 4 gifts to
     * nGiftGemUser. Any other value draws no panel but still advances nUiAniFrame and runs the
     * shared states.
     */
    protected void fcDrawShop(int nShopType) {

		int i, m;

		if(nShopType == 3)
		{
			int nHeartMsgNum;
			// 배경
			if(true)
			{
				nHeartMsgNum = 0;

				lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 0x11);

				lib.fcDrawImg(3188, (int)fLcdWC, (int)fLcdHC, 0x33);
				lib.fcDrawImg(3189, (int)fLcdWC, (int)fLcdHC, 0x33);
				lib.fcDrawImg(3191, (int)fLcdWC, (int)fLcdHC, 0x33);

				if(PLAYER.bNoScoreFriends == true)
				{
					lib.fcDrawImg(3183, (int)fLcdWC, (int)fLcdHC, 0x33);
				}
				else
				{
					lib.fcDrawImg(3182, (int)fLcdWC, (int)fLcdHC, 0x33);
				}

				// (fLcdH - 588)/2 is the vertical offset. With fLcdH 720 it is 66, so the first
				// line sits at y 166.
				for(i = 0; i < PLAYER.strSystemScript[26].length; i++)
				{
					if(PLAYER.strSystemScript[26][i] != null)
					{
						lib.fcDrawString(PLAYER.strSystemScript[26][i], (int)fLcdWC, (int)((fLcdH - 588.f) / 2) + 100 + i * 32, 14662789, 100, 0x31, i + 3221, true, 28);
					}
				}

				// 좌측 이동 버튼
				if(PLAYER.bLeftBtn == true)
				{
					// Buttons share one pattern. Sound plays only on the first pressed frame
					// (nBtnFrame 0), and frames advance by real elapsed frames. The action runs
					// once when fcbEndBtnAni reports the end, and then the press flag is cleared.
					// All buttons use the same lib.nBtnFrame counter.
					if(lib.nBtnFrame == 0)
					{
						lib.fcPlayEffectSnd(50);
					}
					lib.fcDrawImg(3184, (int)fLcdWC, (int)fLcdHC, 0x33);
					lib.nBtnFrame += ope.fcGetnRealFrame();
					if(ope.fcbEndBtnAni() == true)
					{
						PLAYER.bLeftBtn = false;

						// nHeartMsgPos cycles through 0..5 in both directions, so script index
						// nHeartMsgPos + 27 stays within 27..32.
						PLAYER.nHeartMsgPos--;
						if(PLAYER.nHeartMsgPos < 0)
						{
							PLAYER.nHeartMsgPos = 5;
						}
					}
				}
				else
				{
					lib.fcDrawImg(3185, (int)fLcdWC, (int)fLcdHC, 0x33);
				}

				// 우측 이동 버튼
				if(PLAYER.bRightBtn == true)
				{
					if(lib.nBtnFrame == 0)
					{
						lib.fcPlayEffectSnd(50);
					}
					lib.fcDrawImg(3186, (int)fLcdWC, (int)fLcdHC, 0x33);
					lib.nBtnFrame += ope.fcGetnRealFrame();
					if(ope.fcbEndBtnAni() == true)
					{
						PLAYER.bRightBtn = false;

						PLAYER.nHeartMsgPos++;
						if(PLAYER.nHeartMsgPos >= 6)
						{
							PLAYER.nHeartMsgPos = 0;
						}
					}
				}
				else
				{
					lib.fcDrawImg(3187, (int)fLcdWC, (int)fLcdHC, 0x33);
				}

				// 하트 보낼 메시지 문장
				PLAYER.strSendHeartMsg = "";
				// Lines are counted first so the block can be centred. With 3 lines the start
				// moves up 48 px, giving rows at 288, 320 and 352 plus the screen offset. Rows
				// follow index i, so a null entry before text still takes up a row.
				for(i = 0; i < PLAYER.strSystemScript[PLAYER.nHeartMsgPos + 27].length; i++)
				{
					if(PLAYER.strSystemScript[PLAYER.nHeartMsgPos + 27][i] != null)
					{
						nHeartMsgNum++;
					}
				}
				// strSendHeartMsg is rebuilt every frame from the drawn lines, each followed by a
				// space, so it always matches the selected message.
				for(i = 0; i < PLAYER.strSystemScript[PLAYER.nHeartMsgPos + 27].length; i++)
				{
					if(PLAYER.strSystemScript[PLAYER.nHeartMsgPos + 27][i] != null)
					{
						lib.fcDrawString(PLAYER.strSystemScript[PLAYER.nHeartMsgPos + 27][i], (int)fLcdWC, (int)((fLcdH - 588.f) / 2) + 336 - nHeartMsgNum * 32 / 2 + i * 32, 14662789, 100, 0x31, i + 3231, true, 28);
						PLAYER.strSendHeartMsg += PLAYER.strSystemScript[PLAYER.nHeartMsgPos + 27][i] + " ";
					}
				}

				// 하트 보낼래
				if(PLAYER.bHeartBtn == true)
				{
					if(lib.nBtnFrame == 0)
					{
						lib.fcPlayEffectSnd(50);
					}
					lib.fcDrawImg(3176, (int)fLcdWC, (int)fLcdHC, 0x33);
					lib.nBtnFrame += ope.fcGetnRealFrame();
					if(ope.fcbEndBtnAni() == true)
					{
						PLAYER.bHeartBtn = false;

						// Request 31 gates the send. On failure, net error 32 opens the general
						// network error popup instead.
						if(lib.fcbNetProcess(31, APPUSER[0].strID) == true)
						{
							PLAYER.bHeartOkPopup = true;

							// Flags the canvas for the heart message. The success popup below is
							// drawn in this same frame.
							canvas.bKakaoHeartSendMsg = true;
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
					lib.fcDrawImg(3177, (int)fLcdWC, (int)fLcdHC, 0x33);
				}

				// 취소
				if(PLAYER.bCancelBtn == true)
				{
					if(lib.nBtnFrame == 0)
					{
						lib.fcPlayEffectSnd(50);
					}
					lib.fcDrawImg(3174, (int)fLcdWC, (int)fLcdHC, 0x33);
					lib.nBtnFrame += ope.fcGetnRealFrame();
					if(ope.fcbEndBtnAni() == true)
					{
						PLAYER.bCancelBtn = false;
						// Clears bNoScoreFriends so the larger reward does not carry over after
						// cancelling.
						PLAYER.bNoScoreFriends = false;

						ope.fcShopReturnBeforeState();
					}
				}
				else
				{
					lib.fcDrawImg(3175, (int)fLcdWC, (int)fLcdHC, 0x33);
				}
			}

			// 하트를 성공적으로 보냄
			if(PLAYER.bHeartOkPopup == true)
			{
				lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 0x11);

				lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 0x33); // 팝업 배경
				for(m = 0; m < PLAYER.strSystemScript[73].length; m++)
				{
					if(PLAYER.strSystemScript[73][m] != null)
					{
						lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[73][m], APPUSER[PLAYER.nHeartUser].strNickName, ""), (int)fLcdWC, (int)(fLcdHC - 249.f) + 150 + m * 35, 16777215, 100, 0x31, m + 3241, true, 33);
					}
				}

				// 확인
				if(PLAYER.bOkBtn == true)
				{
					if(lib.nBtnFrame == 0)
					{
						lib.fcPlayEffectSnd(50);
					}
					lib.fcDrawImg(3162, (int)(fLcdWC - 281.f) + 164, (int)(fLcdHC - 249.f) + 384, 0x11); // 확인 버튼
					lib.nBtnFrame += ope.fcGetnRealFrame();
					if(ope.fcbEndBtnAni() == true)
					{
						// Reward is 50, or 200 when bNoScoreFriends is set. The flag is cleared so
						// the next send gets 50 unless it is set again.
						int nSendHeartReward = 50;
						if(PLAYER.bNoScoreFriends == true)
						{
							nSendHeartReward = 200;
							PLAYER.bNoScoreFriends = false;
						}

						PLAYER.bOkBtn = false;

						lib.fcStartNetProcess();

						// All requests run between fcStartNetProcess and fcStopNetProcess. Only 27
						// depends on another result: it runs with nUseGoldResultOrderID just when
						// 25 succeeds. The results of 31 and 17 do not change the flow.
						lib.fcbNetProcess(31, APPUSER[0].strID);

						if(lib.fcbNetProcess(25, APPUSER[0].strID + "|" + nSendHeartReward) == true)
						{
							lib.fcbNetProcess(27, ""+PLAYER.nUseGoldResultOrderID);
						}

						// Pairs the sender ID with the receiver chosen by nHeartUser.
						lib.fcbNetProcess(17, APPUSER[0].strID + "|" + APPUSER[PLAYER.nHeartUser].strID);

						lib.fcStopNetProcess();

						PLAYER.bHeartOkPopup = false;

						ope.fcShopReturnBeforeState();
					}
				}
				else
				{
					lib.fcDrawImg(3163, (int)(fLcdWC - 281.f) + 164, (int)(fLcdHC - 249.f) + 384, 0x11); // 확인 버튼
				}
			}
		}

		else
		{
			// 배경
			if(true)
			{
				// Type 4 dims the whole screen; other types leave the top 83 px uncovered.
				if(nShopType == 4)
				{
					lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 0x11);
				}
				else
				{
					lib.fcFillRectImgAlpha(199, 0, 83, (int)fLcdW, (int)(fLcdH - 83.f), 60, 0x11);
				}
			}

			// 등장 애니메이션
			if(lib.nUiAniFrame < 90)
			{
				// The entrance runs while nUiAniFrame < 90. Prices and texts appear only from
				// frame 50 on.
				switch(nShopType)
				{
					case 0:
						if(true)
						{
							lib.fcDrawAni(92, 11, 190, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
							lib.fcDrawAni(93, 5, 212, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);

							// 해당 텍스트 그리기
							if(lib.nUiAniFrame == 0)
							{
								// On frame 0 the same strings and ids are drawn at x -1000, off
								// screen, before they are shown.
								for(i = 0; i < 5; i++)
								{
									lib.fcDrawString(lib.fcSetSystemStrGold(ITEMDB.nShopPrice[i + 5][1]), -1000, 0, 16777215, 100, 0x13, 5050 - i, true, 28);
								}
								lib.fcPlayEffectSnd(114);
							}
							else if(lib.nUiAniFrame >= 50)
							{
								for(i = 0; i < 5; i++)
								{
									// Five price slots sit 165 px apart: i 0 at fLcdWC-363, i 4 at
									// fLcdWC+297, all at fLcdHC+110.
									lib.fcDrawString(lib.fcSetSystemStrGold(ITEMDB.nShopPrice[i + 5][1]), (int)(fLcdWC - 451.0f + 88.0f + i * 165), (int)(fLcdHC - 284.0f + 394.0f), 16777215, 100, 0x13, 5050 - i, false, 28);
								}
							}

							lib.fcDrawAni(94, 3, 989, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
						}
						break;

					case 1:
						if(true)
						{
							lib.fcDrawAni(92, 5, 190, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
							
							// 해당 텍스트 그리기
							if(lib.nUiAniFrame == 0)
							{
								for(i = 0; i < 5; i++)
								{
									lib.fcDrawString(lib.fcSetSystemStrGold(ITEMDB.nShopPrice[i + 0][1]), -1000, 0, 16777215, 100, 0x13, 5050 - i, true, 28);
								}
								lib.fcPlayEffectSnd(114);
							}
							else if(lib.nUiAniFrame >= 50)
							{
								for(i = 0; i < 5; i++)
								{
					               	lib.fcDrawString(lib.fcSetSystemStrGold(ITEMDB.nShopPrice[i + 0][1]), (int)(fLcdWC - 451.0f + 88.0f + i * 165), (int)(fLcdHC - 284.0f + 394.0f), 16777215, 100, 0x13, 5050 - i, false, 28);
								}
							}

							lib.fcDrawAni(94, 1, 989, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
						}
						break;

					case 2:
						if(true)
						{
							lib.fcDrawAni(92, 2, 190, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
							lib.fcDrawAni(93, 2, 212, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
							
							// 해당 텍스트 그리기
							if(lib.nUiAniFrame == 0)
							{
								// Type 2 has only four items, rows 10..13.
								for(i = 0; i < 4; i++)
								{
									lib.fcDrawString(lib.fcSetSystemStrGold(ITEMDB.nShopPrice[i + 10][1]), -1000, 0, 16777215, 100, 0x13, 5050 - i, true, 28);
								}
								lib.fcPlayEffectSnd(114);
							}
							else if(lib.nUiAniFrame >= 50)
							{
								for(i = 0; i < 4; i++)
								{
									lib.fcDrawString(lib.fcSetSystemStrGold(ITEMDB.nShopPrice[i + 10][1]), (int)(fLcdWC - 451.0f + 88.0f + i * 165), (int)(fLcdHC - 284.0f + 394.0f), 16777215, 100, 0x13, 5050 - i, false, 28);
								}
							}

							lib.fcDrawAni(94, 0, 989, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
						}
						break;

					case 4:
						if(true)
						{
							lib.fcDrawAni(92, 8, 190, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
							
							// 해당 텍스트 그리기
							if(lib.nUiAniFrame == 0)
							{
								for(i = 0; i < 5; i++)
								{
									lib.fcDrawString(lib.fcSetSystemStrGold(ITEMDB.nShopPrice[i + 0][1]), -1000, -1000, 16777215, 100, 0x13, 5050 - i, true, 28);
								}
								for(m = 0; m < PLAYER.strSystemScript[36].length; m++)
								{
									if(PLAYER.strSystemScript[36][m] != null)
									{
										lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[36][m], APPUSER[PLAYER.nGiftGemUser].strNickName, ""), -1000, -1000, 16777215, 100, 0x31, m + 3221, true, 33);
									}
								}
								lib.fcPlayEffectSnd(114);
							}
							else if(lib.nUiAniFrame >= 50)
							{
								for(i = 0; i < 5; i++)
								{
									lib.fcDrawString(lib.fcSetSystemStrGold(ITEMDB.nShopPrice[i + 0][1]), (int)(fLcdWC - 451.0f + 88.0f + i * 165), (int)(fLcdHC - 284.0f + 394.0f), 16777215, 100, 0x13, 5050 - i, false, 28);
								}
								for(m = 0; m < PLAYER.strSystemScript[36].length; m++)
								{
									if(PLAYER.strSystemScript[36][m] != null)
									{
										lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[36][m], APPUSER[PLAYER.nGiftGemUser].strNickName, ""), (int)fLcdWC, (int)(fLcdHC - 249.f) + 70 + m * 35, 16777215, 100, 0x31, m + 3221, false, 33);
									}
								}
							}

							lib.fcDrawAni(94, 2, 989, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
						}
						break;
				}
				lib.nUiAniFrame += ope.fcGetnRealFrame();
			}

			// 애니메이션 종료 후
			else
			{
				// After the panel and prices, at most one of the following runs per frame, in this
				// order: purchase popup, error popup, result popup, server signing, upload, reward
				// animation. While a popup is up, the network steps wait.
				switch(nShopType)
				{
					case 0:
						if(true)
						{
							if(PLAYER.bShopCloseBtn == true)
							{
								if(lib.nBtnFrame == 0)
								{
									lib.fcPlayEffectSnd(50);
								}
								lib.fcDrawAni(92, 9, 190, lib.nBtnFrame, (int)fLcdWC, (int)fLcdHC, false, false);
								lib.fcDrawAni(93, 3, 212, lib.nBtnFrame, (int)fLcdWC, (int)fLcdHC, false, false);

								lib.nBtnFrame += ope.fcGetnRealFrame();

								if(ope.fcbEndBtnAni() == true)
								{
									PLAYER.bShopCloseBtn = false;
									// Resetting nUiAniFrame makes the entrance play again on the
									// next open.
									lib.nUiAniFrame = 0;
									touch.fcBuffButtonControl(false, 1);

									ope.fcShopReturnBeforeState();
								}
							}
							else
							{
								lib.fcDrawAni(92, 10, 190, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
								lib.fcDrawAni(93, 4, 212, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
							}

							for(i = 0; i < 5; i++)
							{
				               	lib.fcDrawString(lib.fcSetSystemStrGold(ITEMDB.nShopPrice[i + 5][1]), (int)(fLcdWC - 451.0f + 88.0f + i * 165), (int)(fLcdHC - 284.0f + 394.0f), 16777215, 100, 0x13, 5050 - i, true, 28);
							}
						}
						break;

					case 1:
						if(true)
						{
							if(PLAYER.bShopCloseBtn == true)
							{
								if(lib.nBtnFrame == 0)
								{
									lib.fcPlayEffectSnd(50);
								}
								lib.fcDrawAni(92, 3, 190, lib.nBtnFrame, (int)fLcdWC, (int)fLcdHC, false, false);
								lib.nBtnFrame += ope.fcGetnRealFrame();
								if(ope.fcbEndBtnAni() == true)
								{
									PLAYER.bShopCloseBtn = false;
									lib.nUiAniFrame = 0;
									touch.fcBuffButtonControl(false, 1);

									ope.fcShopReturnBeforeState();
								}
							}
							else
							{
								lib.fcDrawAni(92, 4, 190, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
							}
							for(i = 0; i < 5; i++)
							{
				               	lib.fcDrawString(lib.fcSetSystemStrGold(ITEMDB.nShopPrice[i + 0][1]), (int)(fLcdWC - 451.0f + 88.0f + i * 165), (int)(fLcdHC - 284.0f + 394.0f), 16777215, 100, 0x13, 5050 - i, true, 28);
							}

							// A sale event in type 1 overlays images 222..226 and script 106 at
							// fLcdHC+295.
							if(lib.nSaleEvent == 1)
							{
								for(i = 0; i < 5; i++)
								{
									lib.fcDrawImg(222 + i, (int)fLcdWC, (int)fLcdHC, 0x33);
								}

								for(i = 0; i < PLAYER.strSystemScript[106].length; i++)
								{
									if(PLAYER.strSystemScript[106][i] != null)
									{
										lib.fcDrawString(PLAYER.strSystemScript[106][i], (int)fLcdWC, (int)(fLcdHC + 295.f) + i * 35, 16777215, 100, 0x31, i + 3221, true, 33);
									}
								}
							}
						}
						break;

					case 2:
						if(true)
						{
							if(PLAYER.bShopCloseBtn == true)
							{
								if(lib.nBtnFrame == 0)
								{
									lib.fcPlayEffectSnd(50);
								}
								lib.fcDrawAni(92, 0, 190, lib.nBtnFrame, (int)fLcdWC, (int)fLcdHC, false, false);
								lib.fcDrawAni(93, 0, 212, lib.nBtnFrame, (int)fLcdWC, (int)fLcdHC, false, false);

								lib.nBtnFrame += ope.fcGetnRealFrame();
								if(ope.fcbEndBtnAni() == true)
								{
									PLAYER.bShopCloseBtn = false;
									lib.nUiAniFrame = 0;
									touch.fcBuffButtonControl(false, 1);

									ope.fcShopReturnBeforeState();
								}
							}
							else
							{
								lib.fcDrawAni(92, 1, 190, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
								lib.fcDrawAni(93, 1, 212, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
							}
							for(i = 0; i < 4; i++)
							{
								lib.fcDrawString(lib.fcSetSystemStrGold(ITEMDB.nShopPrice[i + 10][1]), (int)(fLcdWC - 451.0f + 88.0f + i * 165), (int)(fLcdHC - 284.0f + 394.0f), 16777215, 100, 0x13, 5050 - i, true, 28);
							}
						}
						break;

					case 4:
						if(true)
						{
							if(PLAYER.bShopCloseBtn == true)
							{
								if(lib.nBtnFrame == 0)
								{
									lib.fcPlayEffectSnd(50);
								}
								lib.fcDrawAni(92, 6, 190, lib.nBtnFrame, (int)fLcdWC, (int)fLcdHC, false, false);

								lib.nBtnFrame += ope.fcGetnRealFrame();
								if(ope.fcbEndBtnAni() == true)
								{
									// Type 4 closes without calling touch.fcBuffButtonControl,
									// unlike the other types.
									PLAYER.bShopCloseBtn = false;
									lib.nUiAniFrame = 0;

									ope.fcShopReturnBeforeState();
								}
							}
							else
							{
								lib.fcDrawAni(92, 7, 190, lib.nUiAniFrame, (int)fLcdWC, (int)fLcdHC, false, false);
							}
							for(i = 0; i < 5; i++)
							{
   				               	lib.fcDrawString(lib.fcSetSystemStrGold(ITEMDB.nShopPrice[i + 0][1]), (int)(fLcdWC - 451.0f + 88.0f + i * 165), (int)(fLcdHC - 284.0f + 394.0f), 16777215, 100, 0x13, 5050 - i, true, 28);
							}
							for(m = 0; m < PLAYER.strSystemScript[36].length; m++)
							{
								if(PLAYER.strSystemScript[36][m] != null)
								{
									lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[36][m], APPUSER[PLAYER.nGiftGemUser].strNickName, ""), (int)fLcdWC, (int)(fLcdHC - 249.f) + 70 + m * 35, 16777215, 100, 0x31, m + 3221, true, 33);
								}
							}
						}
						break;
				}

				// 구매 확인 팝업
				if(PLAYER.bShopPopup == true)
				{
					// Types 1 and 4 share script 80. The initial 4 covers type 0 and any unlisted
					// type.
					int nScriptKind = 4;

					switch(nShopType)
					{
						case 0:
							nScriptKind = 4;
							break;
						case 1:
							nScriptKind = 80;
							break;
						case 2:
							nScriptKind = 5;
							break;
						case 4:
							nScriptKind = 80;
							break;
					}

					lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 0x11);

					lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 0x33); // 팝업 창 배경

					// Price rows per type: type 0 uses rows 5..9, types 1 and 4 use rows 0..4, and
					// type 2 uses rows 10..13. Columns 0 and 1 are the two values handed to
					// fcSetScriptWithStr.
					switch(nShopType)
					{
						case 0:
							for(i = 0; i < PLAYER.strSystemScript[nScriptKind].length; i++)
							{
								if(PLAYER.strSystemScript[nScriptKind][i] != null)
								{
									lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[nScriptKind][i],
											lib.fcSetSystemStrGold(ITEMDB.nShopPrice[PLAYER.nShopItemPos+5][0]),
											lib.fcSetSystemStrGold(ITEMDB.nShopPrice[PLAYER.nShopItemPos+5][1])),
											(int)fLcdWC, (int)(fLcdHC - 249.f) + 150 + i * 35,
											16777215, 100, 0x31, i + 3221, true, 33);
								}
							}
							break;

						case 1:
							for(i = 0; i < PLAYER.strSystemScript[nScriptKind].length; i++)
							{
								if(PLAYER.strSystemScript[nScriptKind][i] != null)
								{
									lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[nScriptKind][i],
											lib.fcSetSystemStrGold(ITEMDB.nShopPrice[PLAYER.nShopItemPos+0][0]),
											lib.fcSetSystemStrGold(ITEMDB.nShopPrice[PLAYER.nShopItemPos+0][1])),
											(int)fLcdWC, (int)(fLcdHC - 249.f) + 150 + i * 35,
											16777215, 100, 0x31, i + 3221, true, 33);
								}
							}
							break;

						case 2:
							for(i = 0; i < PLAYER.strSystemScript[nScriptKind].length; i++)
							{
								if(PLAYER.strSystemScript[nScriptKind][i] != null)
								{
									lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[nScriptKind][i],
											lib.fcSetSystemStrGold(ITEMDB.nShopPrice[PLAYER.nShopItemPos+10][0]),
											lib.fcSetSystemStrGold(ITEMDB.nShopPrice[PLAYER.nShopItemPos+10][1])),
											(int)fLcdWC, (int)(fLcdHC - 249.f) + 150 + i * 35,
											16777215, 100, 0x31, i + 3221, true, 33);
								}
							}
							break;

						case 4:
							for(i = 0; i < PLAYER.strSystemScript[nScriptKind].length; i++)
							{
								if(PLAYER.strSystemScript[nScriptKind][i] != null)
								{
									lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[nScriptKind][i],
											lib.fcSetSystemStrGold(ITEMDB.nShopPrice[PLAYER.nShopItemPos+0][0]),
											lib.fcSetSystemStrGold(ITEMDB.nShopPrice[PLAYER.nShopItemPos+0][1])),
											(int)fLcdWC, (int)(fLcdHC - 249.f) + 150 + i * 35,
											16777215, 100, 0x31, i + 3221, true, 33);
								}
							}
							break;
					}

					if(PLAYER.bPopupOkBtn == true)
					{
						if(lib.nBtnFrame == 0)
						{
							lib.fcPlayEffectSnd(50);
						}
						// Buttons sit relative to the popup origin (fLcdWC-281, fLcdHC-249): OK at
						// x +35, cancel at +295, both at y +384.
						lib.fcDrawImg(3162,
								(int)(fLcdWC - 281.f + 35.f),
								(int)(fLcdHC - 249.f + 384.f), 0x11); // 확인 버튼

						lib.nBtnFrame += ope.fcGetnRealFrame();
						if(ope.fcbEndBtnAni() == true)
						{
							PLAYER.bPopupOkBtn = false;
							PLAYER.bShopPopup = false;

							switch(nShopType)
							{
								case 0:
									lib.fcStartNetProcess();

									// Shop items are 1-based in fcGetStrShop, so nShopItemPos 0
									// sends 1.
									if(lib.fcbNetProcess(22, ope.fcGetStrShop(1,
											PLAYER.nShopItemPos+1, -1)) == true)
									{
										PLAYER.bFromAddGoldAni = true;
										// A failed request gives error state 2. A successful
										// request with a failed shop result gives state 1 and
										// sound 115.
										if(ope.fcbShopResult(false) == true)
										{
											PLAYER.nAddGoldGemCarrotAniState = 0;
											PLAYER.bAddGoldGemCarrotAni = true;
										}
										else
										{
											lib.fcPlayEffectSnd(115);
											PLAYER.nErrorState = 1;
											PLAYER.bShopErrorPopup = true;
										}
									}
									else
									{
										PLAYER.nErrorState = 2;
										PLAYER.bShopErrorPopup = true;
									}

									lib.fcStopNetProcess();
									break;

								case 1:
									lib.fcStartNetProcess();

									if(lib.fcbNetProcess(31, APPUSER[0].strID) == true)
									{
										// The result of fcCheckFreeCardApp is kept in
										// bHackingUserPopup. The purchase request is posted only
										// when it returns false.
										PLAYER.bHackingUserPopup = canvas.activity.fcCheckFreeCardApp();
										if(PLAYER.bHackingUserPopup == false)
										{
											PLAYER.bGiftCashItem = false;
											PLAYER.nCashItem = PLAYER.nShopItemPos;

											PLAYER.bGoogleBuy = true;

											// sendEmptyMessage hands the purchase to the Handler's
											// thread, so it continues outside this render call.
											canvas.activity.mainHandler.sendEmptyMessage(0);
										}
									}
									else
									{
										PLAYER.nErrorState = 2;
										PLAYER.bShopErrorPopup = true;
									}

									lib.fcStopNetProcess();
									break;

								case 2:
									lib.fcStartNetProcess();

									if(lib.fcbNetProcess(22, ope.fcGetStrShop(2,
											PLAYER.nShopItemPos+1, -1)) == true)
									{
										PLAYER.bFromAddHeartAni = true;
										if(ope.fcbShopResult(false) == true)
										{
											PLAYER.nAddGoldGemCarrotAniState = 2;
											PLAYER.bAddGoldGemCarrotAni = true;
										}
										else
										{
											lib.fcPlayEffectSnd(115);
											PLAYER.nErrorState = 1;
											PLAYER.bShopErrorPopup = true;
										}
									}
									else
									{
										PLAYER.nErrorState = 2;
										PLAYER.bShopErrorPopup = true;
									}

									lib.fcStopNetProcess();
									break;

								case 4:
									lib.fcStartNetProcess();

									if(lib.fcbNetProcess(31, APPUSER[0].strID) == true)
									{
										PLAYER.bHackingUserPopup = canvas.activity.fcCheckFreeCardApp();
										if(PLAYER.bHackingUserPopup == false)
										{
											// Gifting sets bResultMsgOk up front. The result popup
											// later shows success unless bSendMsgError clears it.
											PLAYER.bGiftCashItem = true;
											PLAYER.bResultMsgOk = true;
											PLAYER.nCashItem = PLAYER.nShopItemPos;

											PLAYER.bGoogleBuy = true;

											canvas.activity.mainHandler.sendEmptyMessage(0);
										}
									}
									else
									{
										PLAYER.nErrorState = 2;
										PLAYER.bShopErrorPopup = true;
									}

									lib.fcStopNetProcess();
									break;
							}
						}
					}
					else
					{
						lib.fcDrawImg(3163,
								(int)(fLcdWC - 281.f + 35.f),
								(int)(fLcdHC - 249.f + 384.f), 0x11); // 확인 버튼
					}

					if(PLAYER.bPopupCancelBtn == true)
					{
						if(lib.nBtnFrame == 0)
						{
							lib.fcPlayEffectSnd(50);
						}
						lib.fcDrawImg(3150,
							(int)(fLcdWC - 281.f + 295.f),
							(int)(fLcdHC - 249.f + 384.f), 0x11); // 팝업 창 취소 버튼

						lib.nBtnFrame += ope.fcGetnRealFrame();
						if(ope.fcbEndBtnAni() == true)
						{
							PLAYER.bPopupCancelBtn = false;
							PLAYER.bShopPopup = false;
						}
					}
					else
					{
						lib.fcDrawImg(3151,
							(int)(fLcdWC - 281.f + 295.f),
							(int)(fLcdHC - 249.f + 384.f), 0x11); // 팝업 창 취소 버튼
					}
				}

				// 에러
				else if(PLAYER.bShopErrorPopup == true)
				{
					int nScriptKind = 0;

					// Error states map to scripts 0→6, 1→7 and 4→81. Any other state, such as 2,
					// keeps script 0.
					switch(PLAYER.nErrorState)
					{
						case 0:
							nScriptKind = 6;
							break;
						case 1:
							nScriptKind = 7;
							break;
						case 4:
							nScriptKind = 81;
							break;
					}

					lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 0x11);

					lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 0x33); // 팝업 창 배경
					for(i = 0; i < PLAYER.strSystemScript[nScriptKind].length; i++)
					{
						if(PLAYER.strSystemScript[nScriptKind][i] != null)
						{
							lib.fcDrawString(PLAYER.strSystemScript[nScriptKind][i],
									(int)fLcdWC, (int)(fLcdHC - 249.f) + 145 + i * 35,
									16777215, 100, 0x31, i + 3211, true, 33);
						}
					}

					// States 0 and 1 show OK and cancel. Every other state shows a single OK
					// button at offset 164.
					switch(PLAYER.nErrorState)
					{
						case 0:
						case 1:
							if(PLAYER.bShopErrorOkBtn == true)
							{
								if(lib.nBtnFrame == 0)
								{
									lib.fcPlayEffectSnd(50);
								}
								lib.fcDrawImg(3162,
										(int)(fLcdWC - 281.f) + 32,
										(int)(fLcdHC - 249.f) + 384, 0x11); // 확인 버튼

								lib.nBtnFrame += ope.fcGetnRealFrame();
								if(ope.fcbEndBtnAni() == true)
								{
									PLAYER.bShopErrorOkBtn = false;
									PLAYER.bShopErrorPopup = false;

									switch(PLAYER.nErrorState)
									{
										case 1:
											// Only error state 1 changes nMainSubScene on OK: 5 or
											// 7 become 6, 8 or 10 become 9, and 14 or 16 become
											// 15. Other scenes stay as they are.
											switch(lib.nMainSubScene)
											{
												case 5:
												case 7:
													lib.nMainSubScene = 6;
													break;
												case 8:
												case 10:
													lib.nMainSubScene = 9;
													break;
												case 14:
												case 16:
													lib.nMainSubScene = 15;
													break;
											}
											break;
									}
								}
							}
							else
							{
								lib.fcDrawImg(3163,
										(int)(fLcdWC - 281.f) + 32,
										(int)(fLcdHC - 249.f) + 384, 0x11); // 확인 버튼
							}

							if(PLAYER.bShopErrorCancelBtn == true)
							{
								if(lib.nBtnFrame == 0)
								{
									lib.fcPlayEffectSnd(50);
								}
								lib.fcDrawImg(3150,
										(int)(fLcdWC - 281.f) + 297,
										(int)(fLcdHC - 249.f) + 384, 0x11);
								lib.nBtnFrame += ope.fcGetnRealFrame();
								if(ope.fcbEndBtnAni() == true)
								{
									PLAYER.bShopErrorCancelBtn = false;
									PLAYER.bShopErrorPopup = false;
								}
							}
							else
							{
								lib.fcDrawImg(3151,
										(int)(fLcdWC - 281.f) + 297,
										(int)(fLcdHC - 249.f) + 384, 0x11);
							}
							break;

						default:
							if(PLAYER.bShopErrorOkBtn == true)
							{
								if(lib.nBtnFrame == 0)
								{
									lib.fcPlayEffectSnd(50);
								}
								lib.fcDrawImg(3162,
										(int)(fLcdWC - 281.f) + 164,
										(int)(fLcdHC - 249.f) + 384, 0x11); // 확인 버튼

								lib.nBtnFrame += ope.fcGetnRealFrame();
								if(ope.fcbEndBtnAni() == true)
								{
									PLAYER.bShopErrorOkBtn = false;
									PLAYER.bShopErrorPopup = false;
								}
							}
							else
							{
								lib.fcDrawImg(3163,
										(int)(fLcdWC - 281.f) + 164,
										(int)(fLcdHC - 249.f) + 384, 0x11); // 확인 버튼
							}
							break;
					}
				}

				// 결과 메시지
				else if(PLAYER.bResultMsgPopup == true)
				{
					if(PLAYER.bReceivingResult == false)
					{
						// A send-message error turns the result into failure (script 37), even
						// after a successful gift.
						if(PLAYER.bSendMsgError == true)
						{
							PLAYER.bSendMsgError = false;
							PLAYER.bResultMsgOk = false;
						}

						int nScriptKind = 0;
						if(PLAYER.bResultMsgOk == false)
							nScriptKind = 37; // 보석 선물 실패
						else
							nScriptKind = 74; // 보석 선물 성공

						lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 0x11);

						lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 0x33); // 팝업 창 배경
						for(i = 0; i < PLAYER.strSystemScript[nScriptKind].length; i++)
						{
							if(PLAYER.strSystemScript[nScriptKind][i] != null)
							{
								lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[nScriptKind][i], APPUSER[PLAYER.nGiftGemUser].strNickName, ""), (int)fLcdWC, (int)(fLcdHC - 249.f) + 145 + i * 35, 16777215, 100, 0x31, i + 3221, true, 33);
							}
						}

						if(PLAYER.bResultMsgPopupBtn == true)
						{
							if(lib.nBtnFrame == 0)
							{
								lib.fcPlayEffectSnd(50);
							}
							lib.fcDrawImg(3162,
									(int)(fLcdWC - 281.f) + 164,
									(int)(fLcdHC - 249.f) + 384, 0x11); // 확인 버튼

							lib.nBtnFrame += ope.fcGetnRealFrame();
							if(ope.fcbEndBtnAni() == true)
							{
								PLAYER.bResultMsgPopupBtn = false;
								PLAYER.bResultMsgOk = false;
								PLAYER.bResultMsgPopup = false;
							}
						}
						else
						{
							lib.fcDrawImg(3163,
									(int)(fLcdWC - 281.f) + 164,
									(int)(fLcdHC - 249.f) + 384, 0x11); // 확인 버튼
						}
					}
				}

				// 결제 데이터와 서명을 서버로 보내서 확인
				else if(PLAYER.bRealCashServerSigning == true)
				{
					lib.fcStartNetProcess();

					// Sent as ID|purchase data|signature. Only on success does the flow move to
					// the upload step; otherwise error state 4 shows script 81.
					if(lib.fcbNetProcess(46, APPUSER[0].strID + "|"
						+ canvas.activity.strPurchaseData + "|"
						+ canvas.activity.strDataSignature) == true)
					{
						PLAYER.bRealCashServerSigning = false;
						PLAYER.bRealCashUpload = true;
					}
					else
					{
						PLAYER.bRealCashServerSigning = false;
						PLAYER.nErrorState = 4;
						PLAYER.bShopErrorPopup = true;
					}

					lib.fcStopNetProcess();
				}

				// 리얼 캐쉬 업로드
				else if(PLAYER.bRealCashUpload == true)
				{
					if(PLAYER.bGiftCashItem == true) // 사용자가 보석 선물대를 통해 cash item 선물을 시도
					{
						lib.fcStartNetProcess();

						// Payload is the sender ID, the receiver ID and the table amount,
						// separated by "|".
						if(lib.fcbNetProcess(28, APPUSER[0].strID + "|" +
							APPUSER[PLAYER.nGiftGemUser].strID + "|" +
							PLAYER.nCashItemTable[PLAYER.nCashItem]) == true)
						{
							// 성공
							PLAYER.bGiftCashItem = false;
							PLAYER.bRealCashUpload = false;
							PLAYER.bResultMsgPopup = true;

							// 보석 선물 성공 문구 메시지
							PLAYER.strSendGiveGemMsg = "";
							for(i = 0; i < PLAYER.strSystemScript[82].length; i++)
							{
								if(PLAYER.strSystemScript[82][i] != null)
								{
									// Each non-null line of script 82 gets the sender's nickname
									// and the gem amount from nCashItemTable. Every line is
									// followed by a space.
									PLAYER.strSendGiveGemMsg += ope.fcSetScriptWithStr(PLAYER.strSystemScript[82][i], APPUSER[0].strNickName, ""+PLAYER.nCashItemTable[PLAYER.nCashItem]) + " ";
								}
							}
							canvas.bKakaoGiveGemMsg = true;
							ope.fcTouchEventControl();

							// While bReceivingResult is true, the result popup branch draws
							// nothing, yet it still blocks the branches after it.
							PLAYER.bReceivingResult = true;
						}
						else
						{
							PLAYER.bGiftCashItem = false;
							PLAYER.bRealCashUpload = false;
							PLAYER.nErrorState = 2;
							PLAYER.bShopErrorPopup = true;
						}

						lib.fcStopNetProcess();
					}

					else // 리얼 Cash로 보석 구매
					{
						lib.fcStartNetProcess();

						// Item numbers given to fcGetStrShop are 1-based, so nCashItem 0 sends 1.
						if(lib.fcbNetProcess(22, ope.fcGetStrShop(0, PLAYER.nCashItem + 1, -1)) == true)
						{
							PLAYER.bFromAddGemAni = true;
							// The result of fcbShopResult is not checked here. The gem animation
							// starts whenever request 22 succeeds.
							ope.fcbShopResult(false);

							PLAYER.bRealCashUpload = false;
							PLAYER.nAddGoldGemCarrotAniState = 1;
							PLAYER.bAddGoldGemCarrotAni = true;
						}
						else
						{
							PLAYER.bRealCashUpload = false;
							PLAYER.nErrorState = 2;
							PLAYER.bShopErrorPopup = true;
						}

						lib.fcStopNetProcess();
					}
				}
				// 상품 결과 값이 와서 보여주기
				else if(PLAYER.bAddGoldGemCarrotAni == true)
				{
					int nAniOriginalNum = 0;
					switch(PLAYER.nAddGoldGemCarrotAniState)
					{
						// 골드 일때

						case 0:
							{
								if(PLAYER.nAddGoldGemCarrotAniFrame == 0)
								{
									lib.fcPlayEffectSnd(13);
								}
								nAniOriginalNum = 4;

								if(PLAYER.bFromCardBook == true)
								{
									lib.fcDrawAni(91, nAniOriginalNum, 984, PLAYER.nAddGoldGemCarrotAniFrame, (int)(fLcdW + 390.f), 0, false, false);
								}
								else
								{
									lib.fcDrawAni(91, nAniOriginalNum, 984, PLAYER.nAddGoldGemCarrotAniFrame, (int)fLcdW, 0, false, false);
								}

								// Each frame adds the share of nAddAniIncreaseNum for the frames
								// just elapsed, spread over a 60-frame run and truncated to int.
								// For 100 gold at one frame per step, 1.66 becomes 1 each time, so
								// only about 60 is added before the snap below.
								PLAYER.nGold += (int)((PLAYER.nAddAniIncreaseNum/60.f) * (PLAYER.nAddGoldGemCarrotAniFrame - PLAYER.nBeforeAddGoldGemCarrotAniFrame));
								PLAYER.nBeforeAddGoldGemCarrotAniFrame = PLAYER.nAddGoldGemCarrotAniFrame;
								PLAYER.nAddGoldGemCarrotAniFrame += ope.fcGetnRealFrame();
								if(PLAYER.nAddGoldGemCarrotAniFrame >= 60)
								{
									// Replaces the running total with the server value, so
									// truncation and any overshoot past frame 60 never leave a
									// wrong balance.
									PLAYER.nGold = PLAYER.nShopResultAfterData2;

									PLAYER.nAddAniIncreaseNum = 0;
									PLAYER.bAddGoldGemCarrotAni = false;
									PLAYER.nAddGoldGemCarrotAniFrame = 0;
									PLAYER.nBeforeAddGoldGemCarrotAniFrame = 0;
									PLAYER.nAddGoldGemCarrotAniState = -1;
								}
							}
							break;

						// 보석 일때

						case 1:
							{
								// Four or fewer gems use animation 2 and sound 15; more use
								// animation 3 and sound 16.
								if(PLAYER.nAddAniIncreaseNum <= 4)
								{
									if(PLAYER.nAddGoldGemCarrotAniFrame == 0)
									{
										lib.fcPlayEffectSnd(15);
									}
									if(PLAYER.bFromCardBook == true)
									{
										lib.fcDrawAni(91, 2, 984, PLAYER.nAddGoldGemCarrotAniFrame, (int)(fLcdW + 390.f), 0, false, false);
									}
									else
									{
										lib.fcDrawAni(91, 2, 984, PLAYER.nAddGoldGemCarrotAniFrame, (int)fLcdW, 0, false, false);
									}
								}
								else
								{
									if(PLAYER.nAddGoldGemCarrotAniFrame == 0)
									{
										lib.fcPlayEffectSnd(16);
									}
									if(PLAYER.bFromCardBook == true)
									{
										lib.fcDrawAni(91, 3, 984, PLAYER.nAddGoldGemCarrotAniFrame, (int)(fLcdW + 390.f), 0, false, false);
									}
									else
									{
										lib.fcDrawAni(91, 3, 984, PLAYER.nAddGoldGemCarrotAniFrame, (int)fLcdW, 0, false, false);
									}
								}

								PLAYER.nGem += (int)((PLAYER.nAddAniIncreaseNum/60.f) * (PLAYER.nAddGoldGemCarrotAniFrame - PLAYER.nBeforeAddGoldGemCarrotAniFrame));
								PLAYER.nBeforeAddGoldGemCarrotAniFrame = PLAYER.nAddGoldGemCarrotAniFrame;
								PLAYER.nAddGoldGemCarrotAniFrame += ope.fcGetnRealFrame();
								if(PLAYER.nAddGoldGemCarrotAniFrame >= 60)
								{
									// Gem ends on nShopResultAfterData, while gold and carrot end
									// on nShopResultAfterData2.
									PLAYER.nGem = PLAYER.nShopResultAfterData;

									PLAYER.nAddAniIncreaseNum = 0;
									PLAYER.bAddGoldGemCarrotAni = false;
									PLAYER.nAddGoldGemCarrotAniFrame = 0;
									PLAYER.nBeforeAddGoldGemCarrotAniFrame = 0;
									PLAYER.nAddGoldGemCarrotAniState = -1;
								}
							}
							break;

						// 당근 일때

						case 2:
							{
								nAniOriginalNum = 0;
								for(i = 0; i < PLAYER.nAddCarrotAniPlayCount; i++)
								{
									if(PLAYER.nAddCarrotAniFrame[i] == 0)
									{
										lib.fcPlayEffectSnd(14);
									}
									// Each carrot plays for 40 frames. Finished ones stay in the
									// loop but are skipped.
									if(PLAYER.nAddCarrotAniFrame[i] < 40)
									{
										if(PLAYER.bAddCarrotMaxAni[i] == true)
										{
											// 당근이 최대치로 찬 건에 대해서는 별도의 애니메이션을 쓴다.
											if(PLAYER.bFromCardBook == true)
											{
												lib.fcDrawAni(91, nAniOriginalNum+1, 984, PLAYER.nAddCarrotAniFrame[i], (int)(fLcdW + 10000.f), 0, false, false);
											}
											else
											{
												lib.fcDrawAni(91, nAniOriginalNum+1, 984, PLAYER.nAddCarrotAniFrame[i], (int)fLcdW, 0, false, false);
											}
										}
										else
										{
											if(PLAYER.bFromCardBook == true)
											{
												// Each carrot is shifted nAddCarrotAniPos[i]*63 px,
												// so position 2 lands 126 px right of fLcdW.
												// bFromCardBook adds 10000 more.
												lib.fcDrawAni(91, nAniOriginalNum, 984, PLAYER.nAddCarrotAniFrame[i], (int)(fLcdW + PLAYER.nAddCarrotAniPos[i]*63 + 10000.f), 0, false, false);
											}
											else
											{
												lib.fcDrawAni(91, nAniOriginalNum, 984, PLAYER.nAddCarrotAniFrame[i], (int)(fLcdW + PLAYER.nAddCarrotAniPos[i]*63), 0, false, false);
											}
										}

										PLAYER.nAddCarrotAniFrame[i] += ope.fcGetnRealFrame();
										if(PLAYER.nAddCarrotAniFrame[i] >= 40)
										{
											// 최대치로 찬 건은 당근 수를 늘리지 않는다.
											if(PLAYER.bAddCarrotMaxAni[i] == false)
											{
												PLAYER.nCarrot++;
											}

											// 마지막 누적된 당근 생성의 경우
											if(i >= PLAYER.nAddCarrotAniNum-1)
											{
												PLAYER.nCarrot = PLAYER.nShopResultAfterData2;

												PLAYER.nAddAniIncreaseNum = 0;
												PLAYER.bAddGoldGemCarrotAni = false;
												PLAYER.nAddGoldGemCarrotAniFrame = 0;
												PLAYER.nBeforeAddGoldGemCarrotAniFrame = 0;
												PLAYER.nAddGoldGemCarrotAniState = -1;

												// These resets end the loop: nAddCarrotAniPlayCount
												// drops to 0, so i < 0 fails before the nulled
												// arrays are read again. Keep the count reset
												// together with the nulling.
												PLAYER.nAddCarrotAniNum = 0;
												PLAYER.nAddCarrotAniFrame = null;
												PLAYER.nAddCarrotAniPlayCount = 0;
												PLAYER.bAddCarrotMaxAni = null;
												PLAYER.nAddCarrotAniPos = null;
												PLAYER.tAddCarrotAniSetTime = -1;
											}
										}
									}
								}

								if(PLAYER.bAddGoldGemCarrotAni == true)
								{
									lib.tNowTime = System.currentTimeMillis();
									// A new carrot starts at most once per 50 units of
									// fcGetlRealTime, and never beyond nAddCarrotAniNum. The timer
									// restarts even when the count is already full.
									if(ope.fcGetlRealTime(lib.tNowTime - PLAYER.tAddCarrotAniSetTime) >= 50)
									{
										if(PLAYER.nAddCarrotAniPlayCount < PLAYER.nAddCarrotAniNum)
										{
											PLAYER.nAddCarrotAniPlayCount++;
										}
										PLAYER.tAddCarrotAniSetTime = System.currentTimeMillis();
									}
								}
							}
							break;

						default:
							break;
					}
				}
			}
		}
	}
}
