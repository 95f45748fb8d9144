/*
 * A plain holder for game balance values and for the column indexes of its two tables. Nothing in
 * this class fills the values in.
 */
package com.teldadex.paladogKAKAO;

public class fcBALANCEDB {
	/**
	 * Column indexes for each nMultiKill row: MULTIKILL_ENEMYNUM is 0 and MULTIKILL_BONUS is 1.
	 */
	protected static final int MULTIKILLDB_MAXNUM = 5;
	protected static final int MULTIKILL_ENEMYNUM = 0;
	protected static final int MULTIKILL_BONUS = 1;
	/**
	 * VIBRATION_PROPERTIESNUM counts the six VIBRATIONPROPERTIES_ column indexes, 0 through 5,
	 * used to read nVibration.
	 */
	protected static final int VIBRATION_PROPERTIESNUM = 6;
	protected static final int VIBRATIONPROPERTIES_OK = 0;
	protected static final int VIBRATIONPROPERTIES_FIRSTTARGET = 1;
	protected static final int VIBRATIONPROPERTIES_STARTFRAME = 2;
	protected static final int VIBRATIONPROPERTIES_SHAKERATE = 3;
	protected static final int VIBRATIONPROPERTIES_POWER = 4;
	protected static final int VIBRATIONPROPERTIES_TIME = 5;
	
	/* 밸런스 데이터 */
	int nMaxSpeedAccel;
	int nAuraWidth;
	int nAuraDef;
	int nSetUnitIconNum;
	int nSetMaceIconNum;
	int nGradeTime;
	int nAuraAtt;
	int nAttackLen;
	float fAuraScale;
	int nSummonBottomPosY;
	int nSummonLeftPosX;
	int nSummonRightPosX;
	int nHellMode;
	int nHellModeHp;
	int nHellModeAttack;
	int nWaveEnemyFoodChance;
	float fCreateEnemyFood;
	float fSetIconTime;
	int nPps;
	float fPpd;
	int nPaladogDef;
	int nPaladogMoveDelay;
	int nHp;
	int nSpeedAccel;
	int nDropPlayItemTime;
	float fShadowScale;
	float fDropCardItemChance;
	int nUpgradeEnemyHpChance;
	int nUpgradeEnemyAttackChance;
	int nUpgradeEnemyFoodChance;
	int nUpgradeEnemyGoldChance;
	int nUpgradeEnemyExpChance;
	int nUpgradeEnemyScaleChance;
	/**
	 * Both tables stay null until something outside this class assigns them.
	 */
	int nMultiKill[][];
	int nVibration[][];
	float fEnchantBonusA;
	float fGoldBonusA;
	float fWaveTime;
}
