package com.teldadex.paladogKAKAO;

/**
 * Nothing here allocates these arrays, so they are null until assigned. Entries at one index
 * belong together.
 */
public class fcENEMYDB {
    String[] strID;
    int[] nMaxHp;
    int[] nPps;
    float[] fAttackDelayTime;
    int[] nAttack;
    int[] nAttackPoint;
    int[] nAttackLen;
    int[] nAttackedLen;
    float[] fShadowScale;
    int[] nCreatePosTop;
    int[] nCreatePosBottom;

    int[] nExp;
    int[] nFood;
    int[] nGold;

    int[] nHpGaugePosY;
}
