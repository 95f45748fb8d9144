package com.teldadex.paladogKAKAO;

/**
 * Nothing here allocates these arrays, so they start null.
 */
public class fcLEVELUPDB  {
    String[][] strScript;
    int []nGem;
    int []nGold;
    int []nLevel;
    int []nExp;
    int []nVariable_A;
}
