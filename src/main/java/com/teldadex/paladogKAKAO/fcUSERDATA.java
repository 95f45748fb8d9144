/*
 * Holds one player's profile: identity and image source, level and currencies, medal counts,
 * scores and ranks, equipped items, card levels, message-block state, heart timers and the loaded
 * profile image. Image sizes and nickname length limits are kept as constants.
 */
package com.teldadex.paladogKAKAO;

import android.graphics.Bitmap;

public class fcUSERDATA 
{
	// 닉네임
	String strNickName;
	
	// 카카오 유저 정보
	String strID;
	String strImgUrl;
	
	int nLevel;
	int nExp;
	int nGold, nGem;
	
	// 메달 순위 데이터
	int nGoldMedalNum;
	int nSilverMedalNum;
	int nBronzeMedalNum;
	
	int nMail;
	
	int nBestScore;
	int nWorldRankLevel;
	
	// 유저 이미지 크기
	protected final static int APPUSER_IMG_WIDTH = 64;
	protected final static int APPUSER_IMG_HEIGHT = 64;
	protected final static int NORMALUSER_IMG_WIDTH = 32;
	protected final static int NORMALUSER_IMG_HEIGHT = 32;
	
	int nEquipItem[][]; // 장착한 아이템
	int nCardLevel[];
	
	protected final static String NICKNAME_ELLIPSIS = "...";
	/**
	 * NICKNAME_RESETLEN is one less than NICKNAME_MAXLEN (8 versus 9).
	 */
	protected final static int NICKNAME_MAXLEN = 9;
	protected final static int NICKNAME_RESETLEN = 8;
	
	int nScore, nRank, nNormalScore, nHellScore;
	float fNormalDistance, fHellDistance;
	int nWorldTitle;
	int nBlockedMsg;
	boolean bBlockedMsg;
	
	// 하트 전송, 리셋
	long	tLimitSendHeartTime;
	long	tSetResetHeartTime;
	
	Bitmap 	bitmap; // 유저 이미지 비트맵 
	boolean	bLoadUserImg;
	
	int		nUserTitle;
	
	// 생성자
	public fcUSERDATA()
	{
		// Six rows of three equipment slots and 50 card levels, all starting at zero.
		nEquipItem = new int [6][3];
		nCardLevel = new int [50];
		
		// The profile starts with no image, so bitmap is null and bLoadUserImg is false until an
		// image is loaded elsewhere.
		bitmap = null;
		bLoadUserImg = false;
		nUserTitle = 0;
	}
}
