/*
 * Weekly ranking snapshot: up to three friends stored as parallel arrays of ID, position and
 * score, plus the player's own score and rank.
 */
package com.teldadex.paladogKAKAO;

public class fcWEEKLYRANKDATA 
{
	protected final static int WEEKLYRANKING_MAXNUM = 3;
	protected final static int PALADOG_TOTALIMGNUM = 16;
	
	String	strFriendsID[];
	int		nFriendsPos[];
	int		nFriendsScore[];
	
	int		nMyScore, nMyRank;
	
	public fcWEEKLYRANKDATA()
	{
		strFriendsID = new String [WEEKLYRANKING_MAXNUM];
		nFriendsPos = new int [WEEKLYRANKING_MAXNUM];
		nFriendsScore = new int [WEEKLYRANKING_MAXNUM];
	}
}
