package com.teldadex.paladogKAKAO;
import android.opengl.GLSurfaceView;

public class fcOglRenderer implements GLSurfaceView.Renderer  {

    protected fcLibrary     	        lib;
    protected fcUSERDATA[]              APPUSER;
    protected fcPLAYER                  PLAYER;
    protected fcLISTMOVEANI             LISTMOVEANI;

    protected float fLcdW;
    protected float fLcdH;
    protected float fLcdWC;

// Draw The List Box's Scroll Box
    protected void fcDrawBoastListScrollBar(boolean bGuideBook)
    {
        // Measure The Max Scroll Height
        float   fTotalScrollCenterHeight    = (int)(fLcdH-237);
        float   fScrollCenterHeight         = 0.0f;
        float   fScrollRate                 = 0.0f;

        // One less than the user count, and at least 1, so the divisions below never divide by
        // zero when there are zero or one users.
        int     nListNum                    = APPUSER.length-1;
        if( nListNum <= 0 ) nListNum = 1;

        // Calculation The Real Scroll Image Center Length
        if( bGuideBook == false )
        {
            // Main Part
            fScrollCenterHeight = (fTotalScrollCenterHeight/(nListNum*113))*(fLcdH-229)+4;
            fScrollRate         = fTotalScrollCenterHeight/nListNum/113.0f;
        }
        else
        {
            // Guide Book Part
            fScrollCenterHeight = (fTotalScrollCenterHeight/3410.0f)*(fLcdH-229)+4;
            // The fixed 3410 in the thumb height equals 22*155, the same extent this rate divides
            // by.
            fScrollRate         = fTotalScrollCenterHeight/22.0f/155.0f;
        }

        if( fScrollCenterHeight >= fTotalScrollCenterHeight )
            fScrollCenterHeight = fTotalScrollCenterHeight;

        // Calculation Scroll Box Position
        float fCurrentScrollMovePos = -(float)LISTMOVEANI.nListBoxPos;
        // The list offset is negated and clamped to 0..nListBoxTotalHeight so the thumb stays on
        // the track.
        if( fCurrentScrollMovePos <= 0 ) fCurrentScrollMovePos = 0.0f;
        else if( fCurrentScrollMovePos >= PLAYER.nListBoxTotalHeight ) fCurrentScrollMovePos = PLAYER.nListBoxTotalHeight;
        // With fLcdH 480 and two rows, the rate is 243/2/113, about 1.075, so an offset of 100
        // moves the thumb down about 107 pixels.
        float fScrollPosY = fCurrentScrollMovePos*fScrollRate;

        lib.fcDrawImg( 2766, (int)((fLcdW-860)/2+860-29), (int)(80+fScrollPosY), 17 );
        lib.fcFillRectImg( 2765, (int)((fLcdW-860)/2+860-29), (int)(88+fScrollPosY), 17 , (int)fScrollCenterHeight, 17 );
        // The bottom cap starts 2 pixels above the body's end, so the two overlap.
        lib.fcDrawImg( 2764, (int)((fLcdW-860)/2+860-29), (int)(88+fScrollPosY+(fScrollCenterHeight-2)), 17 );
    }

// Draw The Result Background Animation
    protected void fcDrawResultBgAni()
    {
        lib.fcDrawAni( 18, 0, 1124,            lib.nMainSubFrame, (int)fLcdWC,     (int)(fLcdH-480), false, false );
        lib.fcDrawAni( 17, 2, 1105,   lib.nMainSubFrame, (int)fLcdWC,     (int)(fLcdH-480), false, false );
        lib.fcDrawEffectAniZoom( 17, 1, 1105,   lib.nMainSubFrame, (int)fLcdWC,     (int)(fLcdH-480), 100 ,100 );
        lib.fcDrawAni( 17, 0, 1105,   lib.nMainSubFrame, (int)fLcdWC,     (int)(fLcdH-480), false, false );
    }

}
