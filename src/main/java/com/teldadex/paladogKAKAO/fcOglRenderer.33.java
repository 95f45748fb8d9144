package com.teldadex.paladogKAKAO;

import android.opengl.GLSurfaceView;

public class fcOglRenderer implements GLSurfaceView.Renderer{
    protected fcOperation ope;
    protected fcPLAYER PLAYER;
    protected fcLibrary lib;

    protected float fLcdW, fLcdH;
    protected float fLcdWC, fLcdHC;//LCD 중앙좌표

    protected boolean bGameMenu;//gamemenu화면에 있는가

    protected void fcDrawTutorial(){
        lib.fcFillRectImgAlpha(900, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17);
        lib.fcDrawImg(1135, (int)fLcdWC, (int)fLcdHC, 51);

        lib.fcDrawImg(1134, (int)fLcdWC, (int)fLcdHC, 51);
        // Each page has its own image, for example page 2 uses 1142.
        lib.fcDrawImg(1140 + PLAYER.nTutorialPage, (int)fLcdWC, (int)fLcdHC, 51);

        //튜토리얼 문구
        for(int i=0; i<PLAYER.strSystemScript[42+PLAYER.nTutorialPage].length; i++){
            // Null script lines are skipped, but their 32 px row is still left empty.
            if(PLAYER.strSystemScript[42+PLAYER.nTutorialPage][i] != null){
                if(PLAYER.nTutorialPage < 3){
                    lib.fcDrawString(PLAYER.strSystemScript[42+PLAYER.nTutorialPage][i],
                            (int)((fLcdW-869)/2+78), (int)((fLcdH-563)/2+277)+i*32,
                            0x363636, 100, 17, 5599-i, true, 28);
                }
                else {
                    // Text on the last page starts 41 px higher (236 instead of 277).
                    lib.fcDrawString(PLAYER.strSystemScript[42+PLAYER.nTutorialPage][i],
                            (int)((fLcdW-869)/2+78), (int)((fLcdH-563)/2+236)+i*32,
                            0x363636, 100, 17, 5599-i, true, 28);
                }
            }
        }

        //확인버튼
        if(PLAYER.bOkBtn){
            if(lib.nBtnFrame == 0){
                // The sound plays only while nBtnFrame is still 0, so once per press rather than
                // every frame of the button animation.
                lib.fcPlayEffectSndGameMenu(50);
            }
            if(PLAYER.nTutorialPage < 3){
                lib.fcDrawImg(1136, (int)fLcdWC, (int)fLcdHC, 51);
            }
            else{
                lib.fcDrawImg(1138, (int)fLcdWC, (int)fLcdHC, 51);
            }

            lib.nBtnFrame += (ope.fcGetnRealFrame());
            if(ope.fcbEndBtnAni()){
                // Clearing the flag first makes one press advance the page only once.
                PLAYER.bOkBtn = false;
                // Pages run 0 to 3. Page 3 is the last one, and confirming it leaves the tutorial
                // instead of advancing.
                if(PLAYER.nTutorialPage < 3){
                    PLAYER.nTutorialPage++;
                }
                else{
                    if(!PLAYER.bPauseTutorial) {
                        bGameMenu = false;
                        ope.fcSetState(16, 1);
                    }
                    else{
                        //일시정지화면에서 연 튜토리얼일 때
                        ope.fcSetState(16, 2);
                    }
                }
            }
        }
        else{
            if(PLAYER.nTutorialPage < 3){
                lib.fcDrawImg(1137, (int)fLcdWC, (int)fLcdHC, 51);
            }
            else{
                lib.fcDrawImg(1139, (int)fLcdWC, (int)fLcdHC, 51);
            }
        }
        lib.bActive = false;
    }//fcDrawTutorial
}
