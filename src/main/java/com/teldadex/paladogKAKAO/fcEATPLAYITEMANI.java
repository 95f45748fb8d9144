package com.teldadex.paladogKAKAO;

public class fcEATPLAYITEMANI {
    protected static final int PLAYITEMEATEFFECT_TOTALANINUM = 11;
    /**
     * 40 is half the 80-frame success total; the fail total runs longer at 120.
     */
    protected static final int PLAYITEMEATEFFECT_STOPANIFRAME = 40;
    protected static final int PLAYITEMEATEFFECT_TOTALFRAME = 80;
    protected static final int PLAYITEMEATEFFECTFAIL_TOTALFRAME = 120;


    float[] fEatPosX = new float[PLAYITEMEATEFFECT_TOTALANINUM];
    float[] fEatPosY = new float[PLAYITEMEATEFFECT_TOTALANINUM];
    float fMoveX;
    float fMoveY;
    int nDrawPos;
    int nEatAniFrame;
    boolean bEatAni;
    boolean bSuccess;
    int nItemKind;
}
