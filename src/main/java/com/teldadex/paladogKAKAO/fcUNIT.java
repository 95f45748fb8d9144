/*
 * Holds the full state of one battle unit: position, hit points, attack timing and animation
 * frames, and status effects such as knockdown, ice, frog, poison and growth. Tuning values are
 * static constants, and per-kind frame and target-count tables are built in the constructor. This
 * class only holds data, so every field is read and updated by outside code.
 */
package com.teldadex.paladogKAKAO;

public class fcUNIT 
{

	/**
	 * Negative, so a new unit starts left of the x origin.
	 */
	protected final static int UNIT_STARTPOSX = -80;
	/**
	 * The three create lines are spaced 48 apart (235, 283, 331).
	 */
	protected final static int UNIT_CREATELINE_1 = 235;
	protected final static int UNIT_CREATELINE_2 = 283;
	protected final static int UNIT_CREATELINE_3 = 331;
	protected final static int UNIT_CREATELINE_AREA = 65;
	protected final static int UNIT_GHOSTUPTOTALFRAME = 100;
	protected final static int UNIT_MAXSTEP = 24;
	protected final static int UNIT_MAXMOVERIGHTPOSX = 130;
	protected final static int UNIT_MAXWAITFRAME = 24;
	
	protected final static int UNIT_KNOCKDOWNTIME = 3000;
	protected final static int RETURN_WAITTIME = 2000;
	/**
	 * Equals UNITKNOCKDOWN_TOTALFRAME and every entry of UNITKNOCKDOWNTOTALFRAME, all 32.
	 */
	protected final static int UNIT_MAXDOWNFRAME = 32;
	protected final static float UNIT_KNOCKDOWNDISTANCE = 11f;
	
	protected final static int SKILL_ATTACK = 0; 
	protected final static int NORMAL_ATTACK = 1;
	
	/**
	 * Each skill value exceeds its plain counterpart by 40 (80 to 120, 60 to 100).
	 */
	protected final static int MONKEY_EXPLOSIONAREA = 80;
	protected final static int MONKEY_EXPLOSIONSKILLAREA = 120;
	protected final static int MONKEY_ARMSARRIVEPOS = 60;
	protected final static int MONKEY_ARMSSKILLARRIVEPOS = 100;
	protected final static int MONKEY_ATTACKMAXFRAME_S = 28;
	protected final static int MONKEY_ATTACKMAXFRAME_B = 30;
	
	protected final static int UNIT_MONKEYARMSMAXFRAME = 15;
	protected final static int MONKEY_ATTACKANIMAXFRAME = 30;
	
	protected final static int PENGUIN_ARMSPPS = 800;
	protected final static int PENGUIN_ARMSPOSX = 92;
	protected final static int PENGUIN_ARMSPOSY = 28;
	protected final static int PENGUIN_ICETIME = 2500;
	/**
	 * Together these bound frames 6 through 17.
	 */
	protected final static int UNIT_DRAGONFIRESTARTFRAME = 6;
	protected final static int UNIT_DRAGONFIREENDFRAME = 17;
	
	protected final static int DARKDOG_RETURNPOS = -200;
	
	protected final static int RABBIT_ARMSPOSX = 40;
	protected final static int RABBIT_ARMSPPS = 1200;
	
	protected final static int UNITKNOCKDOWN_TOTALFRAME = 32;
	
	protected final static int UNIT_KANGAROOARMSMAXFRAME = 5;
	protected final static int KANGAROO_ARMSPOSX = 66;
	protected final static int KANGAROO_ARMSPOSY = -20;
	protected final static int KANGAROO_ARMSRANDPOSY = 61;
	protected final static int KANGROO_ARMSPPS = 600;
	protected final static int KANGAROOATTACK_TOTALFRAME = 16;
	
	protected final static int FROG_TIME = 5000;
	protected final static int UNIT_FROGMAXANIFRAME = 30;
	
	// ############################################
	// ################# Variable #################
	// ############################################
	
	int[][] nAttackEffectAni;
	float[][] fAttackArmsAni;
	int[][] nAttackEnemy;
	/**
	 * Its 30 slots match the first dimension of nAttackEnemy.
	 */
	int[] nAttackEnemyPos;
	
	int[][] nDamage;
	int[] UNITKNOCKDOWNTOTALFRAME;
	
	int nStep;
	
	long tAttackDelayTime;
	long tAuraAttackDelayTime;
	long tAttackDelayStartTime;
	boolean bInAura;
	float fPosX;
	float fPosY;
	
	boolean bLastAttackFrame;
	boolean bFirstAttack;
	
	boolean bAppear;
	boolean bReturn;
	boolean bReturnWait;
	long tReturnWaitStartTime;
	float fPps;
	
	int[] UNITATTACKFRAME;
	int[] KANGAROOATTACKFRAME;
	int[] UNITATKTOTALFRAME;
	int[] UNITATTACKNUM;
	int[] UNITSKILLATTACKNUM;
	
	boolean bDieAni;
	int[] UNITDIETOTALFRAME;
	int nDieFrame;
	
	boolean bAttack;
	int nAttackFrame;
	int nAttackNum; // 공격 몬스터 수
	int nSkillAttackNum;
	int nNowAttackedEnemy;
	int nBeforeAtkFrame;
	
	boolean bAttacked;
	int nAttackedFrame;
	boolean bWarningHp;
	
	boolean bSkillAttack;
	float fSkillAttack;
	float fAttack;
	float fBaseAttack;
	float fAttackLen, fSkillAttackLen, fAttackedLen;
	
	float fPowerScale;
	
	long tKnockDownTime;
	float fKnockDownDistance;
	boolean bKnockDown;
	int nKnockDownAniFrame;
	
	boolean bMove;
	
	// 체력재생을 위한 변수
	long tHpRegenTime;
	/**
	 * Both healing arrays have 11 slots (indexes 0 to 10) and are allocated by their field
	 * initializers, before the constructor body runs.
	 */
	boolean[] bHealing = new boolean [11];
	int[] nHealingFrame = new int [11];

	int nNowAttackEnemy;
	
	boolean bReturnFromFrog;
	
	boolean bIce;
	long tIceStartTime;
	int nIceAniFrame;
	long tIceTime;
	
	long tFrogStartTime;
	boolean bFrog;
	long tFrogTime;
	int nFrogAniFrame;
	
	boolean bReturnAttackWait;
	
	// 피격 이펙트를 그리기 위한 변수
	boolean 	bDrawAttackedEffect;
	float		fDrawAttackedEffectPosX, fDrawAttackedEffectPosY;
	int			nDrawAttackedEffectKind;
	int			nDrawAttackedEffectFrame;
	
	// 유닛의 타입
	int nType;
	// 유닛의 레벨
	int nLevel;
	// 유닛의 크기(스케일)
	float fScale, fShadowScale;
	float fSkillKnockDownChance, fSkillChance;
	float fHp, fMaxHp;
	int	nHpGaugePosY;
	
	int nAttack1TotalFrame, nAttack2TotalFrame;
	
	boolean bAlive;
	
	boolean bDefense;
	
	int nJoinLevel;
	
	// 스케일값
	float fDelayScale;
	
	float _fPosY;
	float _fScale;
	
	// def
	float fDef;
	
	// 상태이상에 따른 변수들
	boolean bPoison;
	long tPoisonTime, tPoisonDpsTime, tPoisonStartTime;
	float fPoisonDps;
	
	boolean bBig;
	
	boolean bBigger;
	int nBiggerFrame;
	
	boolean bBombDie;
	
	public fcUNIT()
	{
		// These allocations fix the capacity: 30 slots each for effects, arms and targets, each
		// target row holding 30 entries, and a 15 by 6 damage table; any index past these bounds
		// throws ArrayIndexOutOfBoundsException.
		nAttackEffectAni = new int [30][5];
		fAttackArmsAni = new float [30][6];
		nAttackEnemy = new int [30][30];
		nAttackEnemyPos = new int [30];
		nDamage = new int [15][6];
		
		// Nine entries, all 32.
		UNITKNOCKDOWNTOTALFRAME = new int[] {32, 32, 32, 32, 32, 32, 32, 32, 32};
		// Twenty entries, the same count as UNITATKTOTALFRAME, with -1 at indexes 4 and 14.
		UNITATTACKFRAME = new int[] {6, 36, 16, 12, -1, 10, 14, 26, 12, 3, 12, 36, 24, 8, -1, 10, 20, 26, 12, 10};
		// Five evenly spaced frames, 4 apart, matching UNIT_KANGAROOARMSMAXFRAME in count.
		KANGAROOATTACKFRAME = new int[] {8, 12, 16, 20, 24};
		// Nine entries, all 150.
		UNITDIETOTALFRAME = new int[] {150, 150, 150, 150, 150, 150, 150, 150, 150};
		// Ten entries, like UNITSKILLATTACKNUM; both hold 0 at index 4 and 1000 at indexes 5, 8
		// and 9, and they differ only at index 1 (1 versus 3) and index 2 (1 versus 1000).
		UNITATTACKNUM = new int[] {1, 1, 1, 1, 0, 1000, 1, 1, 1000, 1000};
		UNITSKILLATTACKNUM = new int[] {1, 3, 1000, 1, 0, 1000, 1, 1, 1000, 1000};
		// Values range from 20 to 40, and each one is larger than the UNITATTACKFRAME entry at the
		// same index; for example, index 1 gives 36 against 40, and index 19 gives 10 against 30.
		UNITATKTOTALFRAME = new int[] {20, 40, 20, 20, 40, 40, 20, 40, 20, 20, 32, 40, 32, 32, 40, 40, 32, 40, 20, 30};
	}
}
