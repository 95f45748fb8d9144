/*
 * Holds background drawing state and layout constants. The constructor places three background
 * segments side by side.
 */
package com.teldadex.paladogKAKAO;

import java.lang.reflect.Array;

public class fcBACKGROUND {
	protected static final int BG_DRAWNUM = 3;
	protected static final int BG_MAXKIND = 8;
	protected static final int BG_TYPEPOS = 3;
	protected static final int BGEFFECT_TOTALFRAME = 5;
	protected static final int BG_ROADSIGNMAXNUM = 2;
	protected static final int BG_ROADSIGNRESETPOSITION = -120;
	protected static final int BG_ROADSIGNDISTANCE = 1000;
	protected static final int ROADSIGN_POSX = 0;
	protected static final int ROADSIGN_DISTANCE = 1;
	protected static final int BGSTARTPOS_FIRST = 0;
	protected static final int BGSTARTPOS_LAST = 2;
	protected static final int BG_WIDTH = 1024;
	protected static final int BG_DISTANCE_UNIT = 1;
	
	
	boolean bBgEffect;
	float fBgEffectPosY;
	boolean bDarkBg;
	int nBgDarkDepth;
	int nBgEffectRate;
	
	/**
	 * Each array has three entries, which matches BG_DRAWNUM.
	 */
	float fStartPosA[] = new float[3];
	float fStartPosB[] = new float[3];
	float fPosY;
	/**
	 * A 2x2 table. Its rows match BG_ROADSIGNMAXNUM, and its columns are indexed by ROADSIGN_POSX
	 * (0) and ROADSIGN_DISTANCE (1).
	 */
	float fRoadSign[][] = (float[][]) Array.newInstance(float.class, new int[]{2, 2});
	int nBackgroundKind;
	int nBgEffectFrame;
	int nDarkBgFrame;
	int nEffectFrame;
	int nType;
	boolean bBossDarkBg;
	boolean bBossDarkBgStart;
	boolean bBossDarkBgEnd;
	int nBossDarkBgFrame;
	
	/**
	 * Its length of five matches BGEFFECT_TOTALFRAME.
	 */
	int nBgEffectPos[] = {4, 0, -4, 2, 0};
	
	public fcBACKGROUND(){
		int nOffset = 0;
		nType = 0;
		// The offset steps by BG_WIDTH, so both A and B start at 0, 1024 and 2048.
		for(int i=0; i<3; i++){
			fStartPosA[i] = nOffset;
			fStartPosB[i] = nOffset;
			nOffset  += BG_WIDTH;
		}
		nBgEffectRate = 100;
	}
}
