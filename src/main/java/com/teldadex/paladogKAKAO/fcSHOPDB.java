/*
 * Shop table held as parallel arrays that stay null until they are filled elsewhere, plus fixed
 * position constants for looking up entries.
 */
package com.teldadex.paladogKAKAO;

public class fcSHOPDB 
{
	String strID[];
	int nBuffItemSelectChance[];
	String strBuffID[];
	float fBuffItemVariable_A[];
	int nBuffItemPrice[];
	
	String strName[];
	String strScript[][];
	
	// 각각의 아이템의 스크립트 위치
	protected final static int ENCHANT_SCRIPTPOS = 0;
	protected final static int BUFFITEM_SCRIPTPOS = 1;
	protected final static int TREASUREBOX_SCRIPTPOS = 5;
	protected final static int TREASUREBOX_NAMEPOS = 8;
	
}
