/*
 * Holds the card book's layout constants and per-card data. The level-tracking arrays are sized
 * for all 50 cards.
 */
package com.teldadex.paladogKAKAO;

public class fcCARDBOOK {
	protected static final int CARDBOOK_MOBCOLUMNNUM = 4;
	protected static final int CARDBOOK_LINENUM = 10;
	protected static final int CARDBOOKLIST_STARTPOSY = 96;
	protected static final int CARDBOOKLIST_HEIGHT = 460;
	protected static final int CARDBOOKLIST_SCROLLPOSY = 85;
	/**
	 * CARDBOOK_LINENUM times CARDBOOK_COLUMNNUM is 50. CARDBOOK_LINENUM times
	 * CARDBOOK_MOBCOLUMNNUM is 40, the value of CARDBOOK_BOSSPOS.
	 */
	protected static final int CARDBOOK_TOTALKIND = 50;
	protected static final int CARDBOOK_BOSSPOS = 40;
	protected static final int CARDBOOK_BOSSCOLUMNPOS = 4;
	protected static final int CARDBOOK_BOSSCOLUMNNUM = 1;
	protected static final int CARDBOOK_COLUMNNUM = 5;
	protected static final int CARDBOOK_BUYGOLD = 0;
	protected static final int CARDBOOK_HAVE = 1;
	protected static final int CARDBOOK_BUYGEM = -1;
					
	/**
	 * These arrays stay null until something outside this class assigns them.
	 */
	String strName[];
	int nHp[];
	int nAtt[];
	int nPriceGold[];
	int nPriceGem[];
	int[] nLevel = new int[CARDBOOK_TOTALKIND];
	int[] nBeforeLevel = new int[CARDBOOK_TOTALKIND];
	boolean[] bNewLevel = new boolean[CARDBOOK_TOTALKIND];
}
