package com.teldadex.paladogKAKAO;

public class fcENEMY {
    protected static final int ENEMY_MAXSTEP = 24;
    protected static final int ENEMY_MANSKELETONPPS = 800;
    protected static final int ENEMY_ONEEYEDMONSTERPPS = 1600;
    protected static final int ENEMY_WOMANSKELETONPPS = 300;
    protected static final int ENEMY_BOSSWOMANDEVILPPS = 300;

    protected static final int ENEMY_STARTPOSX = 160;

    protected static final int ENEMY_WOMANSKELETONARMSMAXFRAME = 4;

    protected static final int SKILL_ATTACK = 0;

    protected static final int NORMAL_ATTACK = 1;

    /**
     * ENEMY_MAXDOWNFRAME below has the same value, 32, as ENEMYKNOCKDOWN_TOTALFRAME, the default
     * entry of the knockdown table.
     */
    protected static final int ENEMY_MAXWAITFRAME = 24;
    protected static final int ENEMY_MAXDOWNFRAME = 32;
    protected static final float ENEMY_KNOCKDOWNDISTANCE = 11.0F;
    /**
     * Used as the filler value for all but one entry of ENEMYKNOCKDOWNTOTALFRAME.
     */
    protected static final int ENEMYKNOCKDOWN_TOTALFRAME = 32;



    /**
     * Also stored as the BABYGHOST entry of ENEMYATTACKNUM, so that table holds 1000 at that
     * index.
     */
    protected static final int GHOST_TIME = 1000;

    protected static final int ENEMY_GHOSTUPTOTALFRAME = 100;

    /**
     * The start and end frames are 11 frames apart (27 - 16).
     */
    protected static final int ENEMY_BOSSDRAGONFIRESTARTFRAME = 16;
    protected static final int ENEMY_BOSSDRAGONFIREENDFRAME = 27;

    /**
     * Kept beside the per-enemy float fBabyGhostMoveDistance further down.
     */
    protected static final int BABYGHOST_MOVEDISTANCE = 240;

    protected static final int ENEMY_MANDEVILMAXEFFECTFRAME = 9;
    protected static final int ENEMYSTUN_HEIGHT = 80;

    /**
     * The attack-effect frame (15) is half the 30 shared by the effect and attack maxima.
     */
    protected static final int RECALLBOSSENEMY_MAXATTACKEFFECTFRAME = 15;
    protected static final int RECALLBOSSENEMY_EFFECTMAXFRAME = 30;
    protected static final int RECALLBOSSENEMY_MAXATTACKFRAME = 30;

    protected static final int SKELETON_ARMSPOSX = 124;
    protected static final int WOMANSKELETON_ARMSPOSY = 46;

    protected static final int ENEMY_PALADOGMAXEFFECTFRAME = 28;


    protected static final int ENEMY_BOSSWOMANDEVILARMSMAXFRAME = 15;
    protected static final int BOSSWOMANDEVIL_ARMSPOSX = 0;
    protected static final int BOSSWOMANDEVIL_ARMSPOSY = 0;

    /**
     * This value, BOSSDRAGON_ICETIME and ENEMY_KNOCKDOWNTIME are plain ints; the matching
     * per-enemy time fields below are longs.
     */
    protected static final int BOSSWOMANDEVIL_POISONTIME = 10000;

    protected static final int ENEMY_ANGELDIETOTALFRAME = 48;

    protected static final int BOMB_EFFECTMAXFRAME = 28;

    protected static final int BOMB_DAMAGEAREA = 80;

    protected static final int BOMB_ATTACKPOINT = 1;

    /**
     * The damage frame 29 falls inside the 50-frame effect image run, just as PUMPKIN_DAMAGEFRAME
     * 13 falls inside its own 30.
     */
    protected static final int BOSSMANDEVIL_DAMAGEFRAME = 29;
    protected static final int BOSSMANDEVIL_EFFECTIMGMAXFRAME = 50;

    protected static final int BOSSDRAGON_ICETIME = 3000;

    protected static final int ONEEYEDMONSTER_ARMSPOSX = 106;
    protected static final int ONEEYEDMONSTER_ARMSPOSY = 148;
    protected static final int MANSKELETON_ARMSPOSY = -34;

    protected static final int DARKZOMBIE_ARMSMAXPOSITION = 10000;

    protected static final int BOSSPALADOG_MAXPUNCHFRAME = 5;

    protected static final int DARKZOMBIE_EFFECTIMGMAXFRAME = 30;


    boolean bAppear;
    boolean bMove;
    boolean bEffect;
    boolean bBomb;


    float fPosX;
    float fPosY;
    float fAttack;
    float fPps;

    boolean bAngelDie;

    float fAttackedLen;
    float fAttackLen;

    float fExp;
    float fGold;

    boolean bInvisible;

    int nAttackNum;


    int nType;
    int nStep;
    int nHpGaugePosY;


    boolean bDefense;

    float fScale;
    float fShadowScale;
    /**
     * 15 rows of 6 ints, allocated for each enemy.
     */
    int[][] nDamage = new int[15][6];


    boolean bBoss;

    boolean bIce;
    /**
     * Kept separate from fPosY; the two are not tied together here.
     */
    float _fPosY;

    boolean bDieAni;
    boolean bAlive;
    boolean bAttacked;
    boolean bDieEffectSoundPlay;
    int nNowAttackUnit;
    int nNowAttackedUnit;
    int nAttackedFrame;
    int nBeforeAtkFrame;
    protected static final int PUMPKIN_DAMAGEFRAME = 13;
    protected static final int PUMPKIN_EFFECTIMGMAXFRAME = 30;

    boolean bLastAttackFrame;
    protected static final int BOSSPALADOG_MAXATTACKFRAME = 28;


    /**
     * Baby-ghost timers and flags, grouped by shared name prefix; they start at zero or false.
     */
    long tBabyGhostTime;
    long tGhostTime;
    long tGhostStartTime;
    boolean bBaby;
    boolean bGhostMove;
    boolean bBabyGhostMove;
    boolean bBabyGhostMoveOk;
    boolean bBabyGhostMoving;
    boolean bBabyVisible;

    float fBabyGhostMoveDistance;
    long tBabyGhostStartTime;

    long tStunTime;


    int nDieFrame;
    /**
     * fAttackArmsAni is 30 rows of 6 floats, and nAttackUnit is 30 by 30 ints, so each enemy holds
     * 900 ints there alone.
     */
    float[][] fAttackArmsAni = new float[30][6];
    int[][] nAttackUnit = new int[30][30];
    int[] nAttackUnitPos = new int[30];

    boolean bKnockDown;
    long tKnockDownTime;
    int nKnockDownAniFrame;
    float fKnockDownDistance;
    /**
     * fMaxHp and fHp start at 0 and must be filled in before any health check.
     */
    float fMaxHp;
    float fHp;
    int nBaseType;

    float fPoisonDps;
    /**
     * 30 rows of 5 ints, matching the 30-row first dimension of the other attack arrays.
     */
    int[][] nAttackEffectAni = new int[30][5];
    int nIceAniFrame;
    long tSetDamageTime;
    long tSetItemDamageEffectTime;
    float fMultiKillPosX;
    float fMultiKillPosY;
    int nMultiKillKind;
    boolean bMultiKill;
    /**
     * The ice, stun and poison timers are longs paired with the flags bIce, bStun and bPoison
     * declared elsewhere in the class.
     */
    long tIceStartTime;
    long tIceTime;
    long tStunStartTime;
    long tPoisonStartTime;
    long tPoisonDpsTime;
    long tPoisonTime;
    int nAttackTotalFrame;
    int nAttackFrame;


    int nStunAniFrame;
    int nDrawAttackedEffectFrame;
    float fDrawAttackedEffectPosX;
    float fDrawAttackedEffectPosY;
    int nDrawAttackedEffectKind;
    boolean bDrawAttackedEffect;
    boolean bSetBossKill;

    protected static final int BOSSPALADOG_DMG = 10;

    boolean bVisible;
    protected static final int ENEMY_KNOCKDOWNTIME = 3000;

    protected static final int DARKZOMBIE_ARMSATTACKRANGE = 40;


    boolean bStun;

    boolean bAttack;
    protected static final int DARKZOMBIE_DAMAGETIME = 60;

    protected static final int BOSSPALADOG_ARMSPPS = 500;

    protected static final int DARKZOMBIE_BOTTOMEFFECTIMG = 14;

    long tAttackDelayStartTime;
    long tAttackDelayTime;

    protected static final int DARKZOMBIE_ARMSMAXFRAME = 30;
    protected static final int ENEMY_DARKZOMBIEARMSMAXFRAME = 15;

    protected static final int ENEMY_DARKZOMBIEATTACKPOINT = 30;
    boolean bPoison;

    boolean bBabyInvisible;

    /**
     * Most entries are NORMAL_ATTACK (1) or SKILL_ATTACK (0), but BABYGHOST holds GHOST_TIME
     * (1000) and three entries hold the literal 3. Code reading this table cannot assume only the
     * two attack constants appear.
     */
    int[] ENEMYATTACKNUM = new int[] {
            NORMAL_ATTACK,  //ENEMY_PLAIN0
            NORMAL_ATTACK,  //ENEMY_PLAIN1
            NORMAL_ATTACK,  //ENEMY_PLAIN2
            NORMAL_ATTACK,  //ENEMY_PLAIN3
            NORMAL_ATTACK,  //ENEMY_ANGEL
            NORMAL_ATTACK,  //ENEMY_SNOWMAN
            NORMAL_ATTACK,  //ENEMY_PUMPKIN
            NORMAL_ATTACK,  //darkzombie
            NORMAL_ATTACK,  //darkzombieprepared
            NORMAL_ATTACK,  //ENEMY_SKELETON1
            NORMAL_ATTACK,  //ENEMY_SKELETON2
            SKILL_ATTACK,   //ENEMY_SKELETON3
            NORMAL_ATTACK,  //ENEMY_WOMANSKELETON1
            NORMAL_ATTACK,  //ENEMY_WOMANSKELETON2
            NORMAL_ATTACK,  //ENEMY_MANSKELETON1
            NORMAL_ATTACK,  //ENEMY_MANSKELETON2
            GHOST_TIME,     //BABYGHOST
            NORMAL_ATTACK,  //MANDEVIL
            NORMAL_ATTACK,  //MANDEVIL2
            SKILL_ATTACK,   //ONEEYEDMONSTER1
            SKILL_ATTACK,   //ONEEYEDMONSTER2
            NORMAL_ATTACK,  //DRAGON
            NORMAL_ATTACK,  //PALADOG
            SKILL_ATTACK,   //WOMANDEVIL
            NORMAL_ATTACK,  //MAN1DEVIL
            NORMAL_ATTACK,  //MAN2DEVIL
            3,              //MAN3DEVIL
            3,              //MAN4DEVIL
            NORMAL_ATTACK,  //IDOL STATUE
            3               //EVIL DARK MONK
    };


    /**
     * Every entry is below the matching ENEMYATTACKTOTALFRAME value: for example, ENEMY_PLAIN1 is
     * 25 of 32 and BABYGHOST is 149 of 150. The two -1 entries pair with totals of 2, and both
     * belong to SKILL_ATTACK types.
     */
    int[] ENEMYATTACKPOINTFRAME = new int[] {
            15, //ENEMY_PLAIN0
            25, //ENEMY_PLAIN1
            15, //ENEMY_PLAIN2
            15, //ENEMY_PLAIN3
            21, //ENEMY_ANGEL
            35, //ENEMY_SNOWMAN
            21, //ENEMY_PUMPKIN
            17, //darkzombie
            19, //darkzombieprepared
            15, //ENEMY_SKELETON1
            15, //ENEMY_SKELETON2
            -1, //ENEMY_SKELETON3
            15, //ENEMY_WOMANSKELETON1
            13, //ENEMY_WOMANSKELETON2

            7, //ENEMY_MANSKELETON1
            9, //ENEMY_MANSKELETON2

            149, //BABYGHOST
            25, //MANDEVIL
            21, //MANDEVIL2
            -1, //ONEEYEDMONSTER1
            51, //ONEEYEDMONSTER2
            21, //DRAGON
            43, //PALADOG
            51, //WOMANDEVIL

            19, //MAN1DEVIL
            23, //MAN2DEVIL
            1, //MAN3DEVIL
            17, //MAN4DEVIL

            29, //IDOL STATUE
            39 //EVIL DARK MONK
    };

    /**
     * Lengths range from 2 (ENEMY_SKELETON3, ONEEYEDMONSTER1) to 180 (MAN2DEVIL).
     */
    int[] ENEMYATTACKTOTALFRAME = new int[] {
            20, //ENEMY_PLAIN0
            32, //ENEMY_PLAIN1
            20, //ENEMY_PLAIN2
            20, //ENEMY_PLAIN3
            30, //ENEMY_ANGEL
            40, //ENEMY_SNOWMAN
            30, //ENEMY_PUMPKIN
            30, //darkzombie
            30, //darkzombieprepared
            30, //ENEMY_SKELETON1
            20, //ENEMY_SKELETON2
            2, //ENEMY_SKELETON3
            30, //ENEMY_WOMANSKELETON1
            40, //ENEMY_WOMANSKELETON2

            20, //ENEMY_MANSKELETON1
            20, //ENEMY_MANSKELETON2

            150, //BABYGHOST
            40, //MANDEVIL
            30, //MANDEVIL2
            2, //ONEEYEDMONSTER1
            60, //ONEEYEDMONSTER2
            30, //DRAGON
            60, //PALADOG
            60, //WOMANDEVIL

            30, //MAN1DEVIL
            180, //MAN2DEVIL
            20, //MAN3DEVIL
            32, //MAN4DEVIL

            60, //IDOL STATUE
            90 //EVIL DARK MONK
    };
    /**
     * Every entry is ENEMYKNOCKDOWN_TOTALFRAME (32) except index 26, MAN3DEVIL in the other
     * tables' order, which is 40. The entries carry no type comments, so count positions when
     * editing.
     */
    int[] ENEMYKNOCKDOWNTOTALFRAME = new int[] {
            ENEMYKNOCKDOWN_TOTALFRAME,
            ENEMYKNOCKDOWN_TOTALFRAME,
            ENEMYKNOCKDOWN_TOTALFRAME,
            ENEMYKNOCKDOWN_TOTALFRAME,
            ENEMYKNOCKDOWN_TOTALFRAME,
            ENEMYKNOCKDOWN_TOTALFRAME,
            ENEMYKNOCKDOWN_TOTALFRAME,
            ENEMYKNOCKDOWN_TOTALFRAME,
            ENEMYKNOCKDOWN_TOTALFRAME,
            ENEMYKNOCKDOWN_TOTALFRAME,
            ENEMYKNOCKDOWN_TOTALFRAME,
            ENEMYKNOCKDOWN_TOTALFRAME,
            ENEMYKNOCKDOWN_TOTALFRAME,
            ENEMYKNOCKDOWN_TOTALFRAME,
            ENEMYKNOCKDOWN_TOTALFRAME,
            ENEMYKNOCKDOWN_TOTALFRAME,
            ENEMYKNOCKDOWN_TOTALFRAME,
            ENEMYKNOCKDOWN_TOTALFRAME,
            ENEMYKNOCKDOWN_TOTALFRAME,
            ENEMYKNOCKDOWN_TOTALFRAME,
            ENEMYKNOCKDOWN_TOTALFRAME,
            ENEMYKNOCKDOWN_TOTALFRAME,
            ENEMYKNOCKDOWN_TOTALFRAME,
            ENEMYKNOCKDOWN_TOTALFRAME,

            ENEMYKNOCKDOWN_TOTALFRAME,
            ENEMYKNOCKDOWN_TOTALFRAME,
            40,
            ENEMYKNOCKDOWN_TOTALFRAME,
            ENEMYKNOCKDOWN_TOTALFRAME,
            ENEMYKNOCKDOWN_TOTALFRAME
    };

    /**
     * Does nothing beyond running the field initializers, which allocate all arrays and tables
     * above.
     */
    public fcENEMY() {
    }

}
