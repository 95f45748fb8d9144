package com.teldadex.paladogKAKAO;

/**
 * No array is allocated here. Each stays null until assigned.
 */
public class fcMACEDB {
    String[] strID;
    int[] nPower;
    int[][] nSumPower;
    int[] nAttackRange;
    int[] nVariable_B;
    int[][] nSelectChance;
    int[][] nVariable_A;
    int[] nUpgradePowerChance;

}
