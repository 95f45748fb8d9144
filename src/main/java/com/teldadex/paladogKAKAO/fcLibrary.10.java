package com.teldadex.paladogKAKAO;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

public class fcLibrary {

	protected String strNetResult = null;
	private fcOglRenderer renderer;
	
	protected int nVersion;
	
	protected boolean bDownloadNewApp; 
	
	protected int nWeeklyRankingCheck;
	
	protected int nEventJoin;
	
	protected boolean bGetEventResultUrl;
	protected boolean bGetEventUrl;
	protected String strEventResultUrl;
	protected String strEventUrl;

	protected boolean bEventResult;
	
	protected int nReceiveGemNum;
	protected int nTotalInviteNum;
	
	protected int nEventFlag;

	protected int nBattleTutorial;
	protected int nShopTutorial;
	
	protected int nIosVersion;

	protected int nCoupon_menu;

	protected int nNoticeCheck;
	
	protected int nRollCallDayNum;
	protected int nRollCallDayCheck;
	
	protected int nGameReview;

	protected int nPromotion;
	protected int nSaleEvent;

	protected int nEventPopupDraw;
	protected int nGoodUser;
	
	protected int nInformationOpenOn;
	
	protected int nHackingUser;
	
	protected int nMaxDayInviteNum;
	
	public String HttpRequest(String InUrl, String InParams, int InRequestMethod ) 
	{
		try 
		{	
			URL NewUrl;
			HttpURLConnection NewConn;
			BufferedReader BR;
			OutputStreamWriter OSW = null;
			
			String ResultLine;
			String ResponseResult = "";
			
			if (InRequestMethod == 0 || InParams == null ) { /// Post 이면 Params 없이
				NewUrl = new URL(InUrl);
			} else NewUrl = new URL(InUrl +"?"+ InParams);
			
			NewConn = (HttpURLConnection) NewUrl.openConnection();
			NewConn.setConnectTimeout(20000);
			NewConn.setUseCaches(false);
			NewConn.setDoInput(true);
			if (InRequestMethod == 0) /// POST
			{
				NewConn.setDoOutput(true);
				NewConn.setRequestMethod("POST");
				NewConn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				
				if (InParams == null) { } else { OSW = new OutputStreamWriter(NewConn.getOutputStream() ); OSW.write(InParams); OSW.flush(); }
			}
			
			if (NewConn.getResponseCode() < 400) {
				BR = new BufferedReader(new InputStreamReader(NewConn.getInputStream(), "UTF-8"));
				while ( true ) { ResultLine = BR.readLine();
					if (ResultLine == null) break;
					ResponseResult += ResultLine;
				} BR.close();
			}
			if (InRequestMethod == 0 && OSW != null) OSW.close();
			NewConn.disconnect();
			return ResponseResult;
		} 
		catch ( Exception e ) 
		{ 
			e.printStackTrace();
			return "4440";
		}
	}
	
	
	
	@TargetApi(Build.VERSION_CODES.FROYO) 
	protected boolean fcbNetProcess( int nInType, String strSendString )
	{
		int i;
		String strUrl;
		String strEncodeData;
		
		strUrl = "http://game-server.example/notice";
				
		if ( strSendString == null ) return false;
	
		strNetResult = null;

		
		if ( nInType != 46 )
		{
			try {		
				strEncodeData = new String(android.util.Base64.encodeToString(strSendString.getBytes(), android.util.Base64.NO_WRAP));
				final String strRecv = HttpRequest(strUrl, strEncodeData, 0);
				
				strNetResult = new String(android.util.Base64.decode(strRecv, android.util.Base64.DEFAULT));
			
				
				if( fcStrToInt(fcGetNetString()) == 0 )
				{
					renderer.PLAYER.nFirstNoticeLength = fcStrToInt(fcGetNetString());
					renderer.PLAYER.strFirstNotice = null;
					renderer.PLAYER.strFirstNotice = new String[renderer.PLAYER.nFirstNoticeLength]; 
	
					for( i = 0 ; i < renderer.PLAYER.nFirstNoticeLength ; i++ )
						renderer.PLAYER.strFirstNotice[i] = fcGetNetString();
					
					renderer.lib.nNetAllErrorState = 5;
					renderer.PLAYER.bNetAllErrorPopup = true;
					
					return false;
				}
			} catch (Exception e) { e.getStackTrace(); return false; }
		}
		
		strUrl = "http://game-server.example/paladogmini";
		
		strNetResult = null;
		
		try
		{
			switch ( nInType )
			{
				case 0 :
					strSendString = "get_sysinfo|"+strSendString;
				break;
				
				case 1 : 
					strSendString = "friend_rank_h|"+strSendString;
				break;
				
				case 2 :
					strSendString = "add_friend|"+strSendString;
				break;
				
				case 3 : 
					strSendString = "save_file|"+strSendString;
				break;
				
				case 4 : 
					strSendString = "load_file|"+strSendString;
				break;
				
				case 5 : 
					strSendString = "add_rank|"+strSendString;
				break;
				
				case 6 :
					strSendString = "save_item|"+strSendString;
				break;
				
				case 7 :
					strSendString = "get_userinfo|"+strSendString;
				break;
				
				case 8 :
					strSendString = "chk_terms|"+strSendString;
				break;
				
				case 9 :
					strSendString = "weekly_rank|"+strSendString;
				break;
				
				case 10 :
					strSendString = "get_notice|"+strSendString;
				break;
				
				case 11 :
					strSendString = "get_carrot|"+strSendString;
				break;
				
				case 12 :
					strSendString = "set_carrot|"+strSendString;
				break;
				
				case 13 :
					strSendString = "boast_time|"+strSendString;
				break;
				
				case 14 :
					strSendString = "boast|"+strSendString;
				break;
				
				case 15 :
					strSendString = "drop_user|"+strSendString;
				break;
				
				case 16 :
					strSendString = "set_send|"+strSendString;
				break;
				
				case 17 :
					strSendString = "give_carrot|"+strSendString;
				break;
				
				case 18 :
					strSendString = "invite_list|"+strSendString;
				break;
				
				case 19 :
					strSendString = "invite|"+strSendString;
				break;
	
				case 20 :	
					strSendString = "get_takecarrot|"+strSendString;
				break;
				
				case 21 :
					strSendString = "chk_carrot|"+strSendString;
				break;
				
				case 22 :	
					strSendString = "shop|"+strSendString;
				break;
				
				case 23 :
					strSendString = "shop_check|"+strSendString;
				break;
				
				case 24 :	
					strSendString = "gem_use|"+strSendString;
				break;
				
				case 25 :	
					strSendString = "gold_use|"+strSendString;
				break;
				
				case 26 :	
					strSendString = "gem_check|"+strSendString;
				break;
				
				case 27 :	
					strSendString = "gold_check|"+strSendString;
				break;
				
				case 28 :
					strSendString = "give_gem|"+strSendString;
				break;
				
				case 29 :
					strSendString = "get_givegem|"+strSendString;
				break;
				
				case 30 :
					strSendString = "chk_givegem|"+strSendString;
				break;
				
				case 31 :
					strSendString = "get_value|"+strSendString;
				break;
				
				case 32 :
					strSendString = "add_blocked|"+strSendString;
				break;
				
				case 33 :
					strSendString = "load_item|"+strSendString;
				break;
				
				case 34 :
					strSendString = "chk_tut|"+strSendString;
				break;
				
				case 35 :
					strSendString = "chk_cm|"+strSendString;
				break;
				
				case 36 :
					strSendString = "event_result|"+strSendString;
				break;
				
				case 37 :
					strSendString = "chk_review|"+strSendString;
				break;
				
				case 38 :
					strSendString = "get_weekly|"+strSendString;
				break;
				
				case 39 :
					strUrl = "http://game-server.example/notice";
				break;
				
				case 40 :
					strSendString = "chk_xcm|"+strSendString;
				break;
				
				case 41 :
					strSendString = "get_cm_url|"+strSendString;
				break;
				
				case 42 :
					strSendString = "add_hellrank|"+strSendString;
				break;
				
				case 43 : 
					strSendString = "set_userinfo|"+strSendString;
				break;
				
				case 44 :
					strSendString = "world_rank|"+strSendString;
				break;
				
				case 45 :
					strSendString = "friend_title|"+strSendString;
				break;
				
				case 46 : 
					strSendString = "chk_inapp_android|"+strSendString;
				break;
			}	
		
			Log.d("mini","===> strSendData = "+strSendString);
			
			strEncodeData = new String(android.util.Base64.encodeToString(strSendString.getBytes(), android.util.Base64.NO_WRAP));

			final String strParm = "bin="+strEncodeData;
			final String strRecv = HttpRequest(strUrl, strParm, 0);
			
			strNetResult = new String(android.util.Base64.decode(strRecv, android.util.Base64.DEFAULT));
			
			switch ( nInType )
			{
				case 0 :
					if( strNetResult == null ) return false;
					
					renderer.net.kakaoManager.fcSetClientID(fcGetNetString());
					renderer.net.kakaoManager.fcSetClientSecret(fcGetNetString());
					renderer.PLAYER.nCanSendMailTotalNum = fcStrToInt(fcGetNetString());
					
					if( nVersion < fcStrToInt(fcGetNetString()) )
					{		
						bDownloadNewApp = true;
						return false;
					}
					
					nIosVersion = fcStrToInt(fcGetNetString());
					
					nMaxDayInviteNum = fcStrToInt(fcGetNetString());
				break;
				
				case 1 :					
					Log.d("mini","strNetResult = "+strNetResult);	
					
					if( strNetResult == null ) return false;
					
					fcSetRankingList();
					
				break;
				
				case 2 :
					if( strNetResult.equals("OK") == false ) return false;
				break;
				
				case 3 :
					if( strNetResult.equals("OK") == false ) return false;
				break;
				
				case 4 :
					
					if( strNetResult == null ) return false;
					
					fcReadSaveFile();
					
				break;
				
				case 5 :
				
					if( strNetResult == null ) return false;
					
					nEventJoin = fcStrToInt(fcGetNetString());
				
				break;
				
				case 6 :
					if( strNetResult.equals("OK") == false ) return false;
				break;
				
				case 7 :
					if( strNetResult == null ) return false;
					nGoodUser = fcStrToInt(fcGetNetString());
					
					if( nGoodUser == 1 )
					{
						nWeeklyRankingCheck = fcStrToInt(fcGetNetString());
						nNoticeCheck = fcStrToInt(fcGetNetString());
						
						nRollCallDayNum = fcStrToInt(fcGetNetString());
						nRollCallDayCheck = fcStrToInt(fcGetNetString());
						
						nReceiveGemNum = fcStrToInt(fcGetNetString());
						nTotalInviteNum = fcStrToInt(fcGetNetString());
						
						nEventFlag = fcStrToInt(fcGetNetString());
						
						if( nEventFlag == 1 ) bEventResult = true;
						else bEventResult = false;
						
						nHackingUser = fcStrToInt(fcGetNetString());
						
						nBattleTutorial = fcStrToInt(fcGetNetString());
						nShopTutorial = fcStrToInt(fcGetNetString());

						nCoupon_menu = fcStrToInt(fcGetNetString());
						
						nEventPopupDraw = fcStrToInt(fcGetNetString());
						
						nGameReview = fcStrToInt(fcGetNetString());

						nPromotion = fcStrToInt(fcGetNetString());

						nSaleEvent = fcStrToInt(fcGetNetString());
						
						nInformationOpenOn = fcStrToInt(fcGetNetString());
					}
				break;
				
				case 8 :
					if( strNetResult.equals("OK") == false ) return false;
				break;
				
				case 9 :
					if( strNetResult == null ) return false;
					fcReadWeeklyRanking();
				break;
				
				case 10 :
					if( strNetResult == null ) return false;
					fcSetStrNotice();
				break;
				
				case 11 :
					if( strNetResult == null ) return false;
					
					renderer.PLAYER.nCarrot = fcStrToInt(fcGetNetString());
					renderer.PLAYER.tCarrotTime = fcStrToInt(fcGetNetString());
					renderer.PLAYER.tResetRankingTime = fcStrToInt(fcGetNetString());
					
					renderer.PLAYER.tSetCarrotTime = System.currentTimeMillis();
					renderer.PLAYER.tSetResetRankingTime = System.currentTimeMillis();
					
				break;
				
				case 12 :
					if( strNetResult.equals("OK") == false ) return false;
				break;
				
				case 13 :
					if( strNetResult == null ) return false;
					
					renderer.PLAYER.tLimitSendMsgTime = fcStrToInt(fcGetNetString());
				break;
				
				case 14 :
					if( strNetResult.equals("OK") == false ) return false;
				break;
				
				case 15 :
					if( strNetResult.equals("OK") == false ) return false;		
				break;
				
				case 16 :
					if( strNetResult.equals("OK") == false ) return false;
				break;
				
				case 17 :
					if( strNetResult == null ) return false;
					
					renderer.APPUSER[renderer.PLAYER.nHeartUser].tLimitSendHeartTime = fcStrToInt(fcGetNetString());
					renderer.APPUSER[renderer.PLAYER.nHeartUser].tSetResetHeartTime = System.currentTimeMillis();
				break;
				
				case 18 :
				
					if( strNetResult == null ) return false;
					fcSetInviteMsgList();
				
				break;
				
				case 19 :
					if( strNetResult == null ) return false;
					
					renderer.NORMALUSER[renderer.PLAYER.nInviteUser].tLimitSendHeartTime = fcStrToInt(fcGetNetString());
					renderer.NORMALUSER[renderer.PLAYER.nInviteUser].tSetResetHeartTime = System.currentTimeMillis();
					nTotalInviteNum = fcStrToInt(fcGetNetString());
					renderer.PLAYER.nGem = fcStrToInt(fcGetNetString());
					
					switch( nTotalInviteNum )
					{
						case 5 :
							renderer.PLAYER.bInviteCheckAni = true;
							renderer.PLAYER.nInviteCheckKind = 0;
						break;

						case 10 :
							renderer.PLAYER.bInviteCheckAni = true;
							renderer.PLAYER.nInviteCheckKind = 1;
						break;

						case 20 :
							renderer.PLAYER.bInviteCheckAni = true;
							renderer.PLAYER.nInviteCheckKind = 2;
						break;

						case 30 :
							renderer.PLAYER.bInviteCheckAni = true;
							renderer.PLAYER.nInviteCheckKind = 3;
						break;
					}
				break;
				
				case 20 : 
					if( strNetResult == null ) return false;
					
					fcSetMsgData();
					
				break;

				case 21:
					if(strNetResult.equals("OK") == false ) return false;
				break;

				case 22 :
					if( strNetResult == null ) return false;
					
					fcSetShopResult();
				break;
				
				case 23 :
					if( strNetResult.equals("OK") == false ) return false;
				break;
				
				case 24 :
					if( strNetResult == null ) return false; 
					
					fcSetUseGemResult();
				break;
				
				case 25 :
					if( strNetResult == null ) return false;
					
					fcSetUseGoldResult();
				break;
				
				case 26 :
					if( strNetResult.equals("OK") == false ) return false;
				break;
				
				case 27 :
					if( strNetResult.equals("OK") == false ) return false;
				break;
				
				case 28 :
					if( strNetResult.equals("OK") == false ) return false;	
				break;
				
				case 29 :
					if( strNetResult == null ) return false;
					
					fcReceiveGemList();
					
				break;
				
				case 30 :
					if( strNetResult.equals("OK") == false ) return false;	
				break;
				
				case 31 :
					if( strNetResult == null ) return false;
					
					int nSubGold = fcStrToInt(fcGetNetString()); 
					int nSubGem = fcStrToInt(fcGetNetString());
					int nSubCarrot = fcStrToInt(fcGetNetString());
					int nSubLevel = fcStrToInt(fcGetNetString());
					
					if( renderer.PLAYER.bCheckInGameData == true )
					{
						renderer.PLAYER.nSubGold = nSubGold;
						renderer.PLAYER.nSubGem = nSubGem;
						renderer.PLAYER.nSubCarrot = nSubCarrot;
						renderer.PLAYER.nSubLevel = nSubLevel;
					}

					if( renderer.PLAYER.nGold > nSubGold ) 
					{
						renderer.PLAYER.bHackingUserPopup = true;
						renderer.PLAYER.bSendHackingUser = true;
							
					} else renderer.PLAYER.nGold = nSubGold;

					if( renderer.PLAYER.nGem > nSubGem ) 
					{
						renderer.PLAYER.bHackingUserPopup = true;
						renderer.PLAYER.bSendHackingUser = true;
							
					} else renderer.PLAYER.nGem = nSubGem;
					
					if( renderer.PLAYER.nCarrot > nSubCarrot ) 
					{
						renderer.PLAYER.bHackingUserPopup = true;
						renderer.PLAYER.bSendHackingUser = true;
					
					} else renderer.PLAYER.nCarrot = nSubCarrot;

					if( renderer.PLAYER.nLevel > nSubLevel ) 
					{
						renderer.PLAYER.bHackingUserPopup = true;
						renderer.PLAYER.bSendHackingUser = true;
						
					} else renderer.PLAYER.nLevel = nSubLevel;
				break;
				
				case 32 :
					if( strNetResult.equals("OK") == false ) return false;	
				break;
				
				case 33 :
					if( strNetResult == null ) return false;
					
					fcReadSaveItem();
				break;
				
				case 34 :
					if( strNetResult == null ) return false;
					
					renderer.PLAYER.nGold = fcStrToInt(fcGetNetString());
					renderer.PLAYER.nGem = fcStrToInt(fcGetNetString());
				break;
				
				case 35 :
					if( strNetResult.equals("OK") == false ) return false;	
				break;
				
				case 36 :
					if( strNetResult == null ) return false;
					
					strEventResultUrl = "http://"+fcGetNetString();
					bGetEventResultUrl = true;
					
				break;
				
				case 37 :
					if( strNetResult == null ) return false;
					
					renderer.PLAYER.nGold = fcStrToInt(fcGetNetString());
					
				break;
				
				case 38 :
					if( strNetResult == null ) return false;
					
					nWeeklyRankingCheck = fcStrToInt(fcGetNetString());
				
				break;
				
				case 39 :
					if( strNetResult == null ) return false;
					
					if( fcStrToInt(fcGetNetString()) == 0 )
					{
						renderer.PLAYER.nFirstNoticeLength = fcStrToInt(fcGetNetString());
						renderer.PLAYER.strFirstNotice = null;
						renderer.PLAYER.strFirstNotice = new String[renderer.PLAYER.nFirstNoticeLength]; 
		
						for( i = 0 ; i < renderer.PLAYER.nFirstNoticeLength ; i++ )
							renderer.PLAYER.strFirstNotice[i] = fcGetNetString();
					
						return false;
					}
					
				break;
				
				case 40 :
					if( strNetResult.equals("OK") == false ) return false;
				break;
				
				case 41 :
					if( strNetResult == null ) return false;
					
					strEventUrl = "http://"+fcGetNetString();
					bGetEventUrl = true;
				break;
				
				case 42 :
					if( strNetResult == null ) return false;
					
					nEventJoin = fcStrToInt(fcGetNetString());
				break;
				
				case 43 :
					if( strNetResult.equals("OK") == false ) return false;
				break;
				
				case 44 :
					if( strNetResult == null ) return false;
					
					fcSetWorldRankingList();
				break;
				
				case 45 :
					if( strNetResult == null ) return false;
					
					fcReadFriendsTitle();
				break;
				
				case 46 : 
					if( strNetResult.equals("OK") == false ) return false;
				break;
			}
		} catch (Exception e) { e.getStackTrace(); return false; }
		return true;
	}
}
