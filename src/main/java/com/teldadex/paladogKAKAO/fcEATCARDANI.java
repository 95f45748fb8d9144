package com.teldadex.paladogKAKAO;

public class fcEATCARDANI {
    /**
     * The three marker frames rise 16, 40, 56, all inside the 100-frame total.
     */
    protected static final int CARDEATEFFECT_STOPANIFRAME = 16;
    protected static final int CARDEATEFFECT_RESTARTANIFRAME = 40;
    protected static final int CARDEATEFFECT_RESTOPANIFRAME = 56;
    protected static final int CARDEATEFFECT_TOTALFRAME = 100;

    float fEatPosX;
    float fEatPosY;
    float fMoveX;
    float fMoveY;
    boolean bEatAni;
    int nEatAniFrame;

    float fMoveX2;
    float fMoveY2;
}
