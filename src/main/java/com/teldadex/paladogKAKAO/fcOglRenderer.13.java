package com.teldadex.paladogKAKAO;

import android.opengl.GLSurfaceView;

/**
 * This class draws through lib, ope and the PLAYER and CARDBOOK state. fLcdWC and fLcdHC are the
 * anchor point for the centred popup dialogs.
 */
public class fcOglRenderer implements GLSurfaceView.Renderer
{
    // Class Object __________________________________________
    protected fcLibrary lib;
    protected fcOperation ope;
    protected fcCARDBOOK CARDBOOK;
    protected fcTouch touch;
    protected fcPLAYER PLAYER;
    protected fcLISTMOVEANI LISTMOVEANI;
    protected float fLcdW, fLcdH, fLcdWC, fLcdHC;

    // _____________________________________________________
    // draws the card book screen: the card list, the top bar, and the buy and error popups
    protected void fcDrawCardBook()
    {
        int i, j, nDrawPosY;

        // background
        lib.fcFillRectImg(285, 0, 0, (int)fLcdW, (int)fLcdH, 17);

        // In sub-scene 28 the list does not scroll. Rows are placed from the stored
        // PLAYER.nCardBookListBoxPos instead of the move animation, which is otherwise limited by
        // the negative total list height.
        if(lib.nMainSubScene != 28)
            ope.fcMoveListMoveAni(0, -PLAYER.nCardBookListTotalHeight);

        // normal
        for(i = 0 ; i < 10 ; ++i)
        {
            // Each row sits 460 pixels below the one before it. For example, row 3 starts at the
            // list position plus 96 plus 1380.
            if(lib.nMainSubScene != 28)
                nDrawPosY = LISTMOVEANI.nListBoxPos+96 + (i*460);
            else
                nDrawPosY = PLAYER.nCardBookListBoxPos+96 + (i*460);
            // A row is skipped when its top is below the screen bottom or above -364. The
            // animation pass uses the same test, so both passes agree on which rows are visible.
            if(nDrawPosY > (int)fLcdH || nDrawPosY < -364)
                continue;

            // Columns 0 to 3 map to card i*4+j (0 to 39), and column 4 maps to card 40+i (40 to
            // 49). That gives 50 cards, matching the 50-entry new-mark reset on exit.
            for(j = 0 ; j < 5 ; ++j)
            {
                // draw card image
                if(j < 4)
                {
                    // Level -1 is a locked card bought with gems, 0 is a locked card bought with
                    // gold, and 1 is an owned card. The buy flags and prices below follow the same
                    // split.
                    switch(CARDBOOK.nLevel[i*4+j])
                    {
                        case -1 :
                            // Image ids are the card index plus a base: 791 for locked art, 227
                            // for owned art and 313 for the frame. Column 4 uses the same bases,
                            // so card 42 (row 2) gets 833, 269 and 355.
                            lib.fcDrawImg(i*4+j+791, 14+j*250, nDrawPosY, 17);

                            // draw dead
                            lib.fcDrawImg(296, 14+j*250, nDrawPosY, 17);

                            // card hp, att
                            lib.fcDrawFontImg("-"+CARDBOOK.nHp[i*4+j]+"/", 14+j*250+230-40, nDrawPosY+340-57, 1, 34);
                            // HP and attack are drawn 190 to the right of the card and 283 and 309
                            // below the row top, in every level case.
                            lib.fcDrawFontImg("-"+CARDBOOK.nAtt[i*4+j]+"/", 14+j*250+230-40, nDrawPosY+340-31, 1, 34);

                            // card alpha
                            lib.fcDrawImgAlpha(296, 14+j*250, nDrawPosY, 50, 17);

                            // save script
                            for(int k = 0 ; k < PLAYER.strSystemScript[94].length ; ++k)
                                if(PLAYER.strSystemScript[94][k] != null)
                                    lib.fcDrawString(PLAYER.strSystemScript[94][k], 14+j*250+200, nDrawPosY+166+(k*32), 16771841, 100, 33, k+3400, false, 28);

                            // save number
                            lib.fcDrawString("", 14+j*250+117, nDrawPosY+166, 16771841, 100, 33, i*4+j+3402, false, 28);

                            // Image 299 is drawn last for gem-locked cards, so it lies over the
                            // alpha overlay and the text.
                            lib.fcDrawImg(299, 14+j*250, nDrawPosY, 17);
                            break;

                        case 0 :
                            lib.fcDrawImg(i*4+j+791, 14+j*250, nDrawPosY, 17);

                            // draw egg
                            lib.fcDrawImg(297, 14+j*250, nDrawPosY, 17);

                            // card hp, att
                            lib.fcDrawFontImg("-"+CARDBOOK.nHp[i*4+j]+"/", 14+j*250+230-40, nDrawPosY+340-57, 1, 34);
                            lib.fcDrawFontImg("-"+CARDBOOK.nAtt[i*4+j]+"/", 14+j*250+230-40, nDrawPosY+340-31, 1, 34);

                            // card alpha
                            lib.fcDrawImgAlpha(297, 14+j*250, nDrawPosY, 50, 17);
                            break;

                        case 1 :
                            lib.fcDrawImg(i*4+j+227, 14+j*250, nDrawPosY, 17);

                            lib.fcDrawImg(298, 14+j*250, nDrawPosY, 17);

                            lib.fcDrawFontImg("-"+CARDBOOK.nHp[i*4+j]+"/", 14+j*250+230-40, nDrawPosY+340-57, 1, 34);
                            lib.fcDrawFontImg("-"+CARDBOOK.nAtt[i*4+j]+"/", 14+j*250+230-40, nDrawPosY+340-31, 1, 34);
                            break;
                    }

                    // card frame
                    lib.fcDrawImg(i*4+j+313, 14+j*250, nDrawPosY, 17);

                    // new effect
                    if(CARDBOOK.bNewLevel[i*4+j])
                        lib.fcDrawImg(286, 12+j*250, nDrawPosY-12, 17);
                }

                else // last card box
                {
                    // Here the card index is 40+i, one card per row in the last column.
                    switch(CARDBOOK.nLevel[i*1+40])
                    {
                        case -1 :
                            lib.fcDrawImg(i*1+831, 14+j*250, nDrawPosY, 17);

                            lib.fcDrawImg(300, 14+j*250, nDrawPosY, 17);

                            lib.fcDrawFontImg("-"+CARDBOOK.nHp[i*1+40]+"/", 14+j*250+230-40, nDrawPosY+340-57, 1, 34);
                            lib.fcDrawFontImg("-"+CARDBOOK.nAtt[i*1+40]+"/", 14+j*250+230-40, nDrawPosY+340-31, 1, 34);

                            lib.fcDrawImgAlpha(300, 14+j*250, nDrawPosY, 50, 17);

                            // save script
                            for(int k = 0 ; k < PLAYER.strSystemScript[94].length ; ++k)
                                if(PLAYER.strSystemScript[94][k] != null)
                                    lib.fcDrawString(PLAYER.strSystemScript[94][k], 14+j*250+200, nDrawPosY+166+(k*32), 16771841, 100, 33, k+3400, false, 28);

                            // save number
                            lib.fcDrawString("", 14+j*250+117, nDrawPosY+166, 16771841, 100, 33, i*1+40+3402, false, 28);

                            lib.fcDrawImg(299, 14+j*250, nDrawPosY, 17);
                            break;

                        case 0 :
                            lib.fcDrawImg(i*1+831, 14+j*250, nDrawPosY, 17);

                            // draw egg
                            lib.fcDrawImg(301, 14+j*250, nDrawPosY, 17);

                            // card hp, att
                            lib.fcDrawFontImg("-"+CARDBOOK.nHp[i*1+40]+"/", 14+j*250+230-40, nDrawPosY+340-57, 1, 34);
                            lib.fcDrawFontImg("-"+CARDBOOK.nAtt[i*1+40]+"/", 14+j*250+230-40, nDrawPosY+340-31, 1, 34);

                            // card alpha
                            lib.fcDrawImgAlpha(301, 14+j*250, nDrawPosY, 50, 17);
                            break;

                        case 1 :
                            lib.fcDrawImg(i*1+267, 14+j*250, nDrawPosY, 17);

                            lib.fcDrawImg(302, 14+j*250, nDrawPosY, 17);

                            lib.fcDrawFontImg("-"+CARDBOOK.nHp[i*1+40]+"/", 14+j*250+230-40, nDrawPosY+340-57, 1, 34);
                            lib.fcDrawFontImg("-"+CARDBOOK.nAtt[i*1+40]+"/", 14+j*250+230-40, nDrawPosY+340-31, 1, 34);
                            break;
                    }

                    // card frame
                    lib.fcDrawImg(i*1+353, 14+j*250, nDrawPosY, 17);

                    // new effect
                    if(CARDBOOK.bNewLevel[i*1+40])
                        lib.fcDrawImg(286, 12+j*250, nDrawPosY-12, 17);
                }

                // The buy button and price appear only for cards below level 1. Owned cards get
                // neither.
                if(j < 4)
                {
                    // buy
                    if(CARDBOOK.nLevel[i*4+j]<1)
                    {
                        // The pressed image is shown only for the selected card while the list
                        // button flag is set.
                        if(PLAYER.bCardBookListBtn && i*4+j == PLAYER.nCardBookListSelectPos)
                        {
                            // touch sound
                            if(lib.nBtnFrame == 0)
                                lib.fcPlayEffectSnd(50);

                            switch(CARDBOOK.nLevel[i*4+j])
                            {
                                case -1 :
                                    lib.fcDrawImg(281, 18+j*250, nDrawPosY+347, 17);
                                    break;

                                case 0 :
                                    lib.fcDrawImg(277, 18+j*250, nDrawPosY+347, 17);
                                    break;
                            }

                            // The button counter advances by real elapsed frames. When the press
                            // animation ends, the list flag is cleared so this fires once, the buy
                            // popup opens, and the gem or gold flag is picked from the card's
                            // level.
                            lib.nBtnFrame += ope.fcGetnRealFrame();
                            if(ope.fcbEndBtnAni())
                            {
                                PLAYER.bCardBookListBtn = false;
                                PLAYER.bCardBookBuyPopup = true;

                                // popup check
                                switch(CARDBOOK.nLevel[i*4+j])
                                {
                                    case -1 : PLAYER.bCardBookBuyGem = true; break;

                                    case 0 : PLAYER.bCardBookBuyGold = true; break;
                                }
                            }
                        }

                        else
                        {
                            switch(CARDBOOK.nLevel[i*4+j])
                            {
                                case -1 :
                                    lib.fcDrawImg(282, 18+j*250, nDrawPosY+347, 17);
                                    break;

                                case 0 :
                                    lib.fcDrawImg(278, 18+j*250, nDrawPosY+347, 17);
                                    break;
                            }
                        }

                        // save price
                        switch(CARDBOOK.nLevel[i*4+j])
                        {
                            case -1 :
                                // A gem price is shown for level -1 and a gold price for level 0,
                                // 158 to the right of the button and 424 below the row top.
                                lib.fcDrawFontImg(lib.fcSetStrGold(CARDBOOK.nPriceGem[i*4+j]), 18+j*250+140, nDrawPosY+347+77, 12, 50);
                                break;

                            case 0 :
                                lib.fcDrawFontImg(lib.fcSetStrGold(CARDBOOK.nPriceGold[i*4+j]), 18+j*250+140, nDrawPosY+347+77, 12, 50);
                                break;
                        }
                    }
                }

                else
                {
                    // buy
                    if(CARDBOOK.nLevel[i*1+40]<1)
                    {
                        if(PLAYER.bCardBookListBtn && i*1+40 == PLAYER.nCardBookListSelectPos)
                        {
                            // touch sound
                            if(lib.nBtnFrame == 0)
                                lib.fcPlayEffectSnd(50);

                            switch(CARDBOOK.nLevel[i*1+40])
                            {
                                case -1 :
                                    lib.fcDrawImg(281, 18+j*250, nDrawPosY+347, 17);
                                    break;

                                case 0 :
                                    lib.fcDrawImg(277, 18+j*250, nDrawPosY+347, 17);
                                    break;
                            }

                            lib.nBtnFrame += ope.fcGetnRealFrame();
                            if(ope.fcbEndBtnAni())
                            {
                                PLAYER.bCardBookListBtn = false;
                                PLAYER.bCardBookBuyPopup = true;

                                // popup check
                                switch(CARDBOOK.nLevel[i*1+40])
                                {
                                    case -1 : PLAYER.bCardBookBuyGem = true; break;

                                    case 0 : PLAYER.bCardBookBuyGold = true; break;
                                }
                            }
                        }

                        else
                        {
                            switch(CARDBOOK.nLevel[i*1+40])
                            {
                                case -1 :
                                    lib.fcDrawImg(282, 18+j*250, nDrawPosY+347, 17);
                                    break;

                                case 0 :
                                    lib.fcDrawImg(278, 18+j*250, nDrawPosY+347, 17);
                                    break;
                            }
                        }

                        // save price
                        switch(CARDBOOK.nLevel[i*1+40])
                        {
                            case -1 :
                                lib.fcDrawFontImg(lib.fcSetStrGold(CARDBOOK.nPriceGem[i*1+40]), 18+j*250+140, nDrawPosY+347+77, 12, 50);
                                break;

                            case 0 :
                                lib.fcDrawFontImg(lib.fcSetStrGold(CARDBOOK.nPriceGold[i*1+40]), 18+j*250+140, nDrawPosY+347+77, 12, 50);
                                break;
                        }
                    }
                }
            }
        }

        // buy animation, drawn over the whole card list
        if(PLAYER.bCardBookBuyAni)
        {
            // This second pass runs after every card is drawn, so the zoom effect sits above
            // neighbouring cards. Its row layout and culling match the first pass.
            for(i = 0 ; i < 10 ; ++i)
            {
                if(lib.nMainSubScene != 28)
                    nDrawPosY = LISTMOVEANI.nListBoxPos+96 + (i*460);
                else
                    nDrawPosY = PLAYER.nCardBookListBoxPos+96 + (i*460);
                if(nDrawPosY > (int)fLcdH || nDrawPosY < -364)
                    continue;

                for(j = 0 ; j < 5 ; ++j)
                {
                    // zoom animation
                    if(j < 4)
                    {
                        if(i*4+j == PLAYER.nCardBookListSelectPos)
                        {
                            lib.fcDrawEffectAniZoom(95, 0, 990, lib.nUiAniFrame, 14+j*250, nDrawPosY, 100, 100);

                            // The animation's first frame only draws frame 0 and does not advance
                            // the counter, so the frame-0 sound and the stepping both start on the
                            // next frame.
                            if(PLAYER.bCardBookBuyAniFirstFrame)
                                PLAYER.bCardBookBuyAniFirstFrame = false;
                            else
                            {
                                // play sound
                                if(lib.nUiAniFrame == 0)
                                    lib.fcPlayEffectSnd(64);

                                // The value from before the step is kept so that crossing frame 10
                                // is caught even when the real-frame step jumps past it. For
                                // example, 8 plus a step of 3 gives 11, and the level is set once.
                                lib._nUiAniFrame = lib.nUiAniFrame;
                                lib.nUiAniFrame += ope.fcGetnRealFrame();

                                // card changing
                                if(lib._nUiAniFrame < 10 && lib.nUiAniFrame >= 10)
                                    CARDBOOK.nLevel[i*4+j] = 1;

                                // end animation
                                if(lib.nUiAniFrame >= 40)
                                {
                                    // The animation ends at frame 40, and the shared counter is
                                    // reset to 0 for the next purchase.
                                    PLAYER.bCardBookBuyAni = false;
                                    lib.nUiAniFrame = 0;
                                }
                            }
                        }
                    }

                    else
                    {
                        if(i*1+40 == PLAYER.nCardBookListSelectPos)
                        {
                            lib.fcDrawEffectAniZoom(95, 0, 990, lib.nUiAniFrame, 14+j*250, nDrawPosY, 100, 100);

                            if(PLAYER.bCardBookBuyAniFirstFrame)
                                PLAYER.bCardBookBuyAniFirstFrame = false;
                            else
                            {
                                // play sound
                                if(lib.nUiAniFrame == 0)
                                    lib.fcPlayEffectSnd(64);

                                lib._nUiAniFrame = lib.nUiAniFrame;
                                lib.nUiAniFrame += ope.fcGetnRealFrame();

                                // card changing
                                if(lib._nUiAniFrame < 10 && lib.nUiAniFrame >= 10)
                                    CARDBOOK.nLevel[i*1+40] = 1;

                                // end animation
                                if(lib.nUiAniFrame >= 40)
                                {
                                    PLAYER.bCardBookBuyAni = false;
                                    lib.nUiAniFrame = 0;
                                }
                            }
                        }
                    }
                }
            }
        }

        // top bar bg
        lib.fcDrawImg(294, 0, 0, 17);

        // top bar bg
        lib.fcDrawImg(295, (int)fLcdW, 0, 33);

        // print gold image
        lib.fcDrawImg(293, 59, 15, 17);

        // save gold
        lib.fcDrawFontImg(lib.fcSetStrGold(PLAYER.nGold), (int)(fLcdW-604), 30, 12, 33);

        // gold plus button...
        if(PLAYER.bAddGoldBtn)
        {
            // The gold and gem plus buttons share lib.nBtnFrame with the other buttons. The click
            // sound plays only while that counter is still 0.
            if(lib.nBtnFrame == 0)
                lib.fcPlayEffectSnd(50);

            lib.fcDrawImg(283, (int)(fLcdW-536), 8, 33);

            lib.nBtnFrame += ope.fcGetnRealFrame();
            if(ope.fcbEndBtnAni())
            {
                PLAYER.bAddGoldBtn = false;
                // bFromCardBook is set before leaving for the shop. Shop 14 is gold and 15 is gem,
                // the same ids the error popup uses.
                PLAYER.bFromCardBook = true;

                // jump to gold purchase
                ope.fcShopGo(14);
            }
        }
        else
        {
            lib.fcDrawImg(284, (int)(fLcdW-536), 8, 33);
        }

        // save gem
        lib.fcDrawFontImg(lib.fcSetStrGold(PLAYER.nGem), (int)(fLcdW-245), 30, 12, 33);

        // gem plus button...
        if(PLAYER.bAddGemBtn)
        {
            if(lib.nBtnFrame == 0)
                lib.fcPlayEffectSnd(50);

            lib.fcDrawImg(283, (int)(fLcdW-177), 8, 33);

            lib.nBtnFrame += ope.fcGetnRealFrame();
            if(ope.fcbEndBtnAni())
            {
                PLAYER.bAddGemBtn = false;
                PLAYER.bFromCardBook = true;

                // jump to gem purchase
                ope.fcShopGo(15);
            }
        }
        else
        {
            lib.fcDrawImg(284, (int)(fLcdW-177), 8, 33);
        }

        // scroll bar background
        lib.fcDrawImg(289, (int)(fLcdW-6), 88, 33);
        // The scroll bar fill runs from y 108 to fLcdH-28. For example, a height of 720 gives a
        // fill 584 tall.
        lib.fcFillRectImg(288, (int)(fLcdW-6), 108, 23, (int)(fLcdH-136), 33);
        lib.fcDrawImg(287, (int)(fLcdW-6), (int)(fLcdH-8), 34);

        // scroll
        fcDrawCardBookListScrollBar();

        if(PLAYER.bCancelBtn)
        {
            if(lib.nBtnFrame == 0)
                lib.fcPlayEffectSnd(50);

            lib.fcDrawImg(279, (int)fLcdW, 0, 33);

            lib.nBtnFrame += ope.fcGetnRealFrame();
            if(ope.fcbEndBtnAni())
            {
                PLAYER.bCancelBtn = false;
                // Leaving the screen clears the update flag and all 50 new marks, resets the list
                // move animation and button state, and then switches to sub-scene 2.
                PLAYER.bUpdateCardBook = false;

                // delete new effect
                for(i = 0 ; i < 50 ; ++i)
                    CARDBOOK.bNewLevel[i] = false;

                // go to main
                ope.fcInitListMoveAni(false);
                touch.fcBuffButtonControl(false, 1);
                lib.nMainSubScene = 2;
            }
        }

        else
        {
            lib.fcDrawImg(280, (int)fLcdW, 0, 33);
        }

        // buy popup...
        if(PLAYER.bCardBookBuyPopup)
        {
            // background
            lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);

            // dialog image
            lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 51);

            // save-index card name and price
            int nPrice = CARDBOOK.nPriceGem[PLAYER.nCardBookListSelectPos]; // assume gem first
            // The popup defaults to the gem price and script 96. A gold purchase switches both.
            // Each script line gets the card name and price substituted and is drawn 35 apart,
            // starting at fLcdHC-104.
            int nScriptIndex = 96; // gem popup text
            if(PLAYER.bCardBookBuyGold) { nScriptIndex = 95; nPrice = CARDBOOK.nPriceGold[PLAYER.nCardBookListSelectPos]; } // gold popup text

            for(i = 0 ; i < PLAYER.strSystemScript[nScriptIndex].length ; ++i)
                if(PLAYER.strSystemScript[nScriptIndex][i] != null)
                    lib.fcDrawString(ope.fcSetScriptWithStr(PLAYER.strSystemScript[nScriptIndex][i], CARDBOOK.strName[PLAYER.nCardBookListSelectPos], ""+nPrice), (int)fLcdWC, (int)(fLcdHC-249)+145+(i*35), 16777215, 100, 49, 5050-i, true, 33);

            // ok button
            if(PLAYER.bCardBookPopupOkBtn)
            {
                if(lib.nBtnFrame == 0)
                    lib.fcPlayEffectSnd(50);

                // OK is drawn at fLcdWC-249 and cancel at fLcdWC+16, both at fLcdHC+135. The error
                // popup uses the same spots.
                lib.fcDrawImg(3162, (int)(fLcdWC-281)+32, (int)(fLcdHC-249)+384, 17);

                lib.nBtnFrame += ope.fcGetnRealFrame();
                if(ope.fcbEndBtnAni())
                {
                    // OK does not buy anything directly. It starts the check stage and keeps the
                    // currency flag for the stages that follow.
                    PLAYER.bCardBookPopupOkBtn = false;
                    PLAYER.bCardBookBuyPopup = false;

                    // hacking check go
                    PLAYER.bCardBookBuyHackingCheck = true;
                }
            }

            else
            {
                lib.fcDrawImg(3163, (int)(fLcdWC-281)+32, (int)(fLcdHC-249)+384, 17);
            }

            // cancel button
            if(PLAYER.bCardBookPopupCancelBtn)
            {
                if(lib.nBtnFrame == 0)
                    lib.fcPlayEffectSnd(50);

                lib.fcDrawImg(3150, (int)(fLcdWC-281)+297, (int)(fLcdHC-249)+384, 17);
                lib.nBtnFrame += ope.fcGetnRealFrame();

                if(ope.fcbEndBtnAni())
                {
                    // Cancel clears both currency flags so the next selection starts without a
                    // stale one.
                    PLAYER.bCardBookPopupCancelBtn = false;
                    PLAYER.bCardBookBuyPopup = false;
                    PLAYER.bCardBookBuyGem = false;
                    PLAYER.bCardBookBuyGold = false;
                }
            }

            else
            {
                lib.fcDrawImg(3151, (int)(fLcdWC-281)+297, (int)(fLcdHC-249)+384, 17);
            }
        }

        // hacking check...
        if(PLAYER.bCardBookBuyHackingCheck)
        {
            // The check, price and buy stages form an else-if chain, so only one of them runs per
            // frame, in that order. Each stage waits while the network error popup is open. A
            // stage's flag is left set when its request fails, so the same stage runs again once
            // that popup closes.
            if(!PLAYER.bNetAllErrorPopup)
            {
                lib.fcStartNetProcess();

                // The check passes only when request 33 succeeds and no hacking-user popup is up.
                // Otherwise the check stage stays active.
                if(lib.fcbNetProcess(33, ope.fcLoadStrNetItem(6, PLAYER.nCardBookListSelectPos)))
                {
                    if(!PLAYER.bHackingUserPopup)
                    {
                        PLAYER.bCardBookBuyHackingCheck = false;
                        PLAYER.bCardBookPriceOk = true;
                    }
                }

                else
                {
                    lib.nNetAllErrorState = 32;
                    PLAYER.bNetAllErrorPopup = true;
                }

                lib.fcStopNetProcess();
            }
        }

        // price ok...
        else if(PLAYER.bCardBookPriceOk)
        {
            if(!PLAYER.bNetAllErrorPopup)
            {
                // Shop state 4 is used for a gem card and 3 for a gold card. The selected position
                // is sent 1-based, so card 0 goes out as 1.
                int nBuyCardState = 4; // assume gem first (gemcard state)

                lib.fcStartNetProcess();

                if(PLAYER.bCardBookBuyGem)
                    nBuyCardState = 4;

                else if(PLAYER.bCardBookBuyGold)
                    nBuyCardState = 3;

                if(lib.fcbNetProcess(22, ope.fcGetStrShop(nBuyCardState, PLAYER.nCardBookListSelectPos + 1, -1)))
                {
                    // When the shop result is refused, the card's level goes back to its
                    // pre-purchase value (-1 for gem, 0 for gold), an error state is chosen and
                    // both currency flags are cleared, so the flow ends at the error popup.
                    if(ope.fcbShopResult(false))
                    {
                        PLAYER.bCardBookPriceOk = false;
                        PLAYER.bCardBookBuyOk = true;
                    }

                    else
                    {
                        // set card index
                        CARDBOOK.nLevel[PLAYER.nCardBookListSelectPos] = 0;

                        // not enough sound
                        lib.fcPlayEffectSnd(115);

                        // error popup index
                        if(PLAYER.bCardBookBuyGem)
                        {
                            // This overrides the 0 set just above, so a gem card returns to its
                            // gem-locked level.
                            CARDBOOK.nLevel[PLAYER.nCardBookListSelectPos] = -1;
                            PLAYER.nErrorState = 1;
                        }

                        else if(PLAYER.bCardBookBuyGold)
                        {
                            CARDBOOK.nLevel[PLAYER.nCardBookListSelectPos] = 0;
                            PLAYER.nErrorState = 0;
                        }

                        // error popup
                        PLAYER.bCardBookPriceOk = false;
                        PLAYER.bCardBookBuyGem = false;
                        PLAYER.bCardBookBuyGold = false;
                        PLAYER.bErrorPopup = true;
                    }
                }

                else
                {
                    // card final level
                    if(PLAYER.bCardBookBuyGem)
                        CARDBOOK.nLevel[PLAYER.nCardBookListSelectPos] = -1;
                    else if(PLAYER.bCardBookBuyGold)
                        CARDBOOK.nLevel[PLAYER.nCardBookListSelectPos] = 0;

                    // popup
                    lib.nNetAllErrorState = 32;
                    // On a network failure the level is restored and the price-ok flag stays set,
                    // so the price request is sent again after the error popup closes.
                    PLAYER.bNetAllErrorPopup = true;
                }

                lib.fcStopNetProcess();
            }
        }

        // buy ok...
        else if(PLAYER.bCardBookBuyOk)
        {
            // if there is no popup...
            if(!PLAYER.bNetAllErrorPopup)
            {
                lib.fcStartNetProcess();
                // The level is set to 1 before save request 6 is built, so the saved string treats
                // the card as owned. If the request fails, the level goes back to 0.
                PLAYER.bCardBookBuyPlaying = true;

                // buy saving
                CARDBOOK.nLevel[PLAYER.nCardBookListSelectPos] = 1;

                // card book saving
                if(lib.fcbNetProcess(6, ope.fcSaveStrNetItem(6, PLAYER.nCardBookListSelectPos)))
                {
                    // buy flag init
                    PLAYER.bCardBookBuyOk = false;
                    PLAYER.bCardBookBuyGem = false;
                    PLAYER.bCardBookBuyGold = false;

                    // animation flag on
                    PLAYER.bCardBookBuyAni = true;
                    // The first-frame flag is raised together with the animation flag, so the
                    // animation pass skips advancing on its first frame.
                    PLAYER.bCardBookBuyAniFirstFrame = true;
                }

                else
                {
                    // delete play flag -> error popup
                    PLAYER.bCardBookBuyPlaying = false;

                    // card reset
                    CARDBOOK.nLevel[PLAYER.nCardBookListSelectPos] = 0;

                    // popup
                    lib.nNetAllErrorState = 32;
                    PLAYER.bNetAllErrorPopup = true;
                }

                lib.fcStopNetProcess();
            }
        }

        // error popup...
        if(PLAYER.bErrorPopup)
        {
            // Error state 0 shows script 6 and leads to shop 14. State 1 shows script 7 and leads
            // to shop 15. The button switch below handles only 0 and 1.
            int nScriptKind = 6;
            switch(PLAYER.nErrorState)
            {
                case 1 : nScriptKind = 7; break;
            }

            // background
            lib.fcFillRectImgAlpha(199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);

            // dialog image
            lib.fcDrawImg(3169, (int)fLcdWC, (int)fLcdHC, 51);

            // save-index shop
            for(i = 0 ; i < PLAYER.strSystemScript[nScriptKind].length ; ++i)
                if(PLAYER.strSystemScript[nScriptKind][i] != null)
                    lib.fcDrawString(PLAYER.strSystemScript[nScriptKind][i], (int)fLcdWC, (int)(fLcdHC-249)+145+(i*35), 16777215, 100, 49, i+3211, true, 33);

            switch(PLAYER.nErrorState)
            {
                case 0 :
                case 1 :

                    // purchase button
                    if(PLAYER.bErrorOkBtn)
                    {
                        if(lib.nBtnFrame == 0)
                            lib.fcPlayEffectSnd(50);

                        lib.fcDrawImg(3166, (int)(fLcdWC-281)+32, (int)(fLcdHC-249)+384, 17);

                        lib.nBtnFrame += ope.fcGetnRealFrame();
                        if(ope.fcbEndBtnAni())
                        {
                            PLAYER.bErrorOkBtn = false;
                            PLAYER.bErrorPopup = false;
                            PLAYER.bFromCardBook = true;

                            // jump to each purchase
                            switch(PLAYER.nErrorState)
                            {
                                case 0 : ope.fcShopGo(14); break;
                                case 1 : ope.fcShopGo(15); break;
                            }
                        }
                    }

                    else
                    {
                        lib.fcDrawImg(3167, (int)(fLcdWC-281)+32, (int)(fLcdHC-249)+384, 17);
                    }

                    // cancel button
                    if(PLAYER.bErrorCancelBtn)
                    {
                        if(lib.nBtnFrame == 0)
                            lib.fcPlayEffectSnd(50);

                        lib.fcDrawImg(3150, (int)(fLcdWC-281)+297, (int)(fLcdHC-249)+384, 17);

                        lib.nBtnFrame += ope.fcGetnRealFrame();
                        if(ope.fcbEndBtnAni())
                        {
                            PLAYER.bErrorCancelBtn = false;
                            PLAYER.bErrorPopup = false;
                        }

                    }

                    else
                    {
                        lib.fcDrawImg(3151, (int)(fLcdWC-281)+297, (int)(fLcdHC-249)+384, 17);
                    }

                    break;
            }
        }

        // card book content popup
        if(PLAYER.bCardBookPopup)
            fcDrawCardBookPopup();
    }
    // ____________________________________________________
}
