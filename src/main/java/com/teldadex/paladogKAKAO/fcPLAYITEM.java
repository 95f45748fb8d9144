/*
 * Holds the state of one play item: its kind code, touch and use animation frames, movement,
 * timers and readiness flags, plus a fixed set of use-effect positions. Frame limits and kind
 * codes are constants shared with the code that drives it.
 */
package com.teldadex.paladogKAKAO;

public class fcPLAYITEM 
{
	protected static final int TOUCHEDANI_TOTALFRAME = 30;
	protected static final int TOUCHEDANI_NORMALBOXSIZE = 100;
	protected static final int TOUCHEDANI_MAXBOXSIZE = 160;
	protected static final int BIGUNIT_SCALETIME = 500;
	protected static final int USEEFFECT_TOTALANINUM = 11;
	protected static final int USEEFFECT_TOTALFRAME = 120;
	protected static final int USEEFFECT_STOPANIFRAME = 12;
	
	
		/**
		 * The five kind codes run 0 to 4 with no gaps.
		 */
		protected static final int ANGELBLESS = 0;// 천사의축복 유닛
	protected static final int BIGUNIT = 1;// 큰 유닛
	protected static final int DOUBLEUNIT = 2;// 2배 유닛
	protected static final int MACERUSH = 3;// 메이스 러쉬
	protected static final int RECALLDARKDOG = 4;// 다키독 소환
	
 	boolean bExist;
	int nKind;
	boolean bTouched;
	boolean bAct;	
	int nTouchedFrame;	
	boolean bUseAni;	
	int nUseAniFrame;	
	float fMoveX, fMoveY;	
	long tCheckTime;	
	boolean bReady;	
	long tStartTime, tTimeSec;	
	boolean bActAni;	
	float fActValue1, fActValue2, fActValue3;	
	long tActTime;	
	boolean bSetting;	
	float[] fUsePosX;
	float[] fUsePosY;
	
public fcPLAYITEM()
{
	// A new item starts absent, and every other scalar field keeps its Java default (false, 0 or
	// 0f) until it is set elsewhere.
	this.bExist = false;
	
	// Both position arrays get USEEFFECT_TOTALANINUM (11) slots, so valid indexes are 0 to 10.
	this.fUsePosX = new float [USEEFFECT_TOTALANINUM];
	this.fUsePosY = new float [USEEFFECT_TOTALANINUM];
}
}
