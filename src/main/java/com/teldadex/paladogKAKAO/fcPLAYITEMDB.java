/*
 * Parallel per-item arrays, all null until assigned elsewhere.
 */
package com.teldadex.paladogKAKAO;

public class fcPLAYITEMDB
{
	String strID[];
	int nSelectChance[];
	String strName[];
	int nFontSize[];
	int nVariable_A [];
	int nVariable_B [];
	int nVariable_C [];
	int nVariable_D [];
}
