/*
 * Stage table as arrays that are filled elsewhere, with fixed sizes for enemy groups, bosses and
 * waves.
 */
package com.teldadex.paladogKAKAO;

public class fcSTAGEDB 
{
	protected final static int STAGE_ENEMYGROUP_TOTALENEMYKIND = 10;
	protected final static int STAGE_ENEMYGROUP = 5; // 그룹에 들어가는 사이즈
	protected final static int STAGE_TOTALBOSSKIND = 5;
	protected final static int STAGE_GROUP_TOTALNUM = 10; 
	protected final static int STAGE_TOTALGROUPNUM = 16;
	protected final static int STAGE_REPEATWAVE = 110;
	/**
	 * Derived as 16 groups times 10 per group, so 160 waves; changing either factor changes this
	 * total.
	 */
	protected final static int STAGE_TOTALWAVE = STAGE_TOTALGROUPNUM * STAGE_GROUP_TOTALNUM;
	int nStageID[];
	int nFoodRate[];
	
	// 몬스터 정보
	int nEnemy[][][];
	
	// 보스 정보
	int nBoss[][][];
	int nBossScale[][][];
	int nBossHp[][][];
	int nBossDelay[][][];
	
	float fSectionTime[];
}
