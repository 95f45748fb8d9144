package com.teldadex.paladogKAKAO;

import android.opengl.GLSurfaceView;


public class fcOglRenderer implements GLSurfaceView.Renderer{
	protected float fLcdW, fLcdH, fLcdWC, fLcdHC;//화면 크기 대입 
	protected fcLibrary lib;//라이브러리 클래스  
	protected fcOperation ope;//연산과 관련된 클래스 
	protected fcPLAYER PLAYER;//플레이어 구조체
	protected fcUSERDATA[] APPUSER;//유저 정보
	protected fcWEEKLYRANKDATA WEEKLYRANKDATA;

	protected void fcDrawRating(){
	}
	protected void fcDrawLogIn(){
		switch( lib.nMainSubState ){
			case 0:	
				switch(lib.nMainSubScene){
					case 0:
						
					break;
				}//end switch
			break;

			case 1:
				
			break;

			case 2:
				
			break;
		}//end switch
	}
	
	protected void fcDrawEventJoinPopup(){
		lib.fcFillRectImgAlpha( 900, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17 );
			lib.fcDrawImg( 3169, (int)(fLcdWC), (int)fLcdHC, 51 );
			
			for(int i=0;i<PLAYER.strSystemScript[93].length;i++){
				if( PLAYER.strSystemScript[93][i] != null )
					lib.fcDrawString( PLAYER.strSystemScript[93][i], (int)(fLcdWC), (int)(fLcdHC-249)+125+i*35, 16777215, 100, 49, (i)+3261, true, 33 );
			}//end for
		
			if( PLAYER.bOkBtn == true ){
				if( lib.nBtnFrame == 0 )
					lib.fcPlayEffectSnd( 50 );
				lib.fcDrawImg( 3162, (int)(fLcdWC-281)+164, (int)(fLcdHC-249)+384, 17 );
				
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if( ope.fcbEndBtnAni() == true ){
					PLAYER.bOkBtn = false;
					lib.nMainSubScene = 1;//이벤트 참여 팝업 닫기
				}//end if 
			}//end if
			else
				lib.fcDrawImg( 3163, (int)(fLcdWC-281)+164, (int)(fLcdHC-249)+384, 17 );
		
			lib.bActive = false;
	}
	
	protected void fcDrawCardBookPopup(){
		lib.fcFillRectImgAlpha( 199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17 );
			lib.fcDrawImg( 3169, (int)(fLcdWC), (int)fLcdHC, 51 );
			
			for(int i=0;i<PLAYER.strSystemScript[38].length;i++){
				if( PLAYER.strSystemScript[38][i] != null )
					lib.fcDrawString( PLAYER.strSystemScript[38][i], (int)(fLcdWC), (int)(fLcdHC-249)+150+i*35, 16777215, 100, 49, (i)+3211, true, 33 );
			}//end for
		
			if( PLAYER.bPopupOkBtn == true ){
				if( lib.nBtnFrame == 0 )
					lib.fcPlayEffectSnd( 50 );
				lib.fcDrawImg( 3162, (int)(fLcdWC-281)+164, (int)(fLcdHC-249)+384, 17 );
				
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if( ope.fcbEndBtnAni() == true ){
					PLAYER.bPopupOkBtn = false;
					PLAYER.bCardBookPopup = false;
					lib.nFirstCardBook = 1;
					lib.fcSaveFile( "paladog_mini" );	
				}//end if 
			}//end if
			else
				lib.fcDrawImg( 3163, (int)(fLcdWC-281)+164, (int)(fLcdHC-249)+384, 17 );
	}
	
	protected void fcDrawWeeklyRanking(){
		//가리게 채우기
		lib.fcFillRectImgAlpha( 199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17 );
		/* 텅 빈 종이 */
		lib.fcDrawImg( 891, (int)(fLcdWC), (int)(fLcdHC), 51 );
		/* 종이 테두리 */
		lib.fcDrawImg( 896, (int)(fLcdWC), (int)(fLcdHC), 51 );
		/* 확정 버튼 */
		lib.fcDrawImg( 892, (int)(fLcdWC), (int)(fLcdHC), 51 );
		
		
		if( WEEKLYRANKDATA.nFriendsPos[0] > -1 ){
			/* 1등 팔라독 */
			if( lib.nMainSubFrame == 0 )/* 움직임을 켬 또는 OFF */
				lib.fcDrawString( APPUSER[WEEKLYRANKDATA.nFriendsPos[0]].strNickName, (int)(fLcdWC-537)+472, (int)(fLcdHC-360)+100, 16777215, 100, 17, 5049, true, 33 );
			else
				lib.fcDrawString( APPUSER[WEEKLYRANKDATA.nFriendsPos[0]].strNickName, (int)(fLcdWC-537)+472, (int)(fLcdHC-360)+100, 16777215, 100, 17, 5049, false, 33 );
			lib.fcDrawFontImg( lib.fcWaitingRoomSetStrDistance(WEEKLYRANKDATA.nFriendsScore[0]), (int)(fLcdWC-537)+472, (int)(fLcdHC-360)+138, 12, 17 );
			fcDrawWeeklyRankingPaladog( 0, 2, (int)(fLcdWC-537)+537, (int)(fLcdHC-360)+720-349, lib.nMainSubFrame );
			if( APPUSER[WEEKLYRANKDATA.nFriendsPos[0]].bLoadUserImg == true )
				lib.fcFillRectImg( 3500+(WEEKLYRANKDATA.nFriendsPos[0]), (int)(fLcdWC-537)+496, (int)(fLcdHC-360)+720-270, 80, 80, 17 );//유저 이미지 
		}//end if
		if( WEEKLYRANKDATA.nFriendsPos[1] > -1 ){
			/* 좌측 2등 팔라독 */
			if( lib.nMainSubFrame == 0 )/* 움직임을 켬 또는 OFF */
				lib.fcDrawString( APPUSER[WEEKLYRANKDATA.nFriendsPos[1]].strNickName, (int)(fLcdWC-537)+145, (int)(fLcdHC-360)+160, 16777215, 100, 17, 5048, true, 33 );
			else
				lib.fcDrawString( APPUSER[WEEKLYRANKDATA.nFriendsPos[1]].strNickName, (int)(fLcdWC-537)+145, (int)(fLcdHC-360)+160, 16777215, 100, 17, 5048, false, 33 );
			lib.fcDrawFontImg( lib.fcWaitingRoomSetStrDistance(WEEKLYRANKDATA.nFriendsScore[1]), (int)(fLcdWC-537)+145, (int)(fLcdHC-360)+198, 12, 17 );
			fcDrawWeeklyRankingPaladog( 1, 2, (int)(fLcdWC-537)+218, (int)(fLcdHC-360)+720-290, lib.nMainSubFrame );
			if( APPUSER[WEEKLYRANKDATA.nFriendsPos[1]].bLoadUserImg == true )
				lib.fcFillRectImg( 3500+(WEEKLYRANKDATA.nFriendsPos[1]), (int)(fLcdWC-537)+176, (int)(fLcdHC-360)+720-230, 80, 80, 17 );//유저 이미지 
		}//end if
		if( WEEKLYRANKDATA.nFriendsPos[2] > -1 ){
			/* 우측 3등 팔라독 */
			if( lib.nMainSubFrame == 0 )/* 움직임을 켬 또는 OFF */
				lib.fcDrawString( APPUSER[WEEKLYRANKDATA.nFriendsPos[2]].strNickName, (int)(fLcdWC-537)+790, (int)(fLcdHC-360)+182, 16777215, 100, 17, 5047, true, 33 );
			else
				lib.fcDrawString( APPUSER[WEEKLYRANKDATA.nFriendsPos[2]].strNickName, (int)(fLcdWC-537)+790, (int)(fLcdHC-360)+182, 16777215, 100, 17, 5047, false, 33 );
			lib.fcDrawFontImg( lib.fcWaitingRoomSetStrDistance(WEEKLYRANKDATA.nFriendsScore[2]), (int)(fLcdWC-537)+790, (int)(fLcdHC-360)+220, 12, 17 );
			fcDrawWeeklyRankingPaladog( 2, 2, (int)(fLcdWC-537)+1075-217, (int)(fLcdHC-360)+720-267, lib.nMainSubFrame );
			if( APPUSER[WEEKLYRANKDATA.nFriendsPos[2]].bLoadUserImg == true )
				lib.fcFillRectImg( 3500+(WEEKLYRANKDATA.nFriendsPos[2]), (int)(fLcdWC-537)+1075-262, (int)(fLcdHC-360)+720-210, 80, 80, 17 );//유저 이미지 
		}//end if
		
		//내 랭킹
		if( WEEKLYRANKDATA.nMyRank > 0 ){
			if( WEEKLYRANKDATA.nMyRank <= 3 )
				lib.fcDrawImg( (WEEKLYRANKDATA.nMyRank-1)+893, (int)(fLcdWC), (int)fLcdHC, 51 );
			else
				lib.fcDrawFontImg( ""+WEEKLYRANKDATA.nMyRank, (int)(fLcdWC-537)+105, (int)(fLcdHC-360)+720-39, 0, 50 );
		}//end if
		if( APPUSER[0].bLoadUserImg == true )
			lib.fcFillRectImg( 3500, (int)(fLcdWC-537)+164, (int)(fLcdHC-360)+720-95, 70, 70, 17 );//유저 이미지
		if( lib.nMainSubFrame == 0 )/* 움직임을 켬 또는 OFF */
			lib.fcDrawString( APPUSER[0].strNickName, (int)(fLcdWC-537)+256, (int)(fLcdHC-360)+720-42, 16777215, 100, 18, 5046, true, 33 );
		else
			lib.fcDrawString( APPUSER[0].strNickName, (int)(fLcdWC-537)+256, (int)(fLcdHC-360)+720-42, 16777215, 100, 18, 5046, false, 33 );
		lib.fcDrawFontImg( lib.fcWaitingRoomSetStrDistance(WEEKLYRANKDATA.nMyScore), (int)(fLcdWC-537)+1075-337, (int)(fLcdHC-360)+720-43, 15, 34 );
		
		if( PLAYER.bOkBtn == true ){
			if( lib.nBtnFrame == 0 )
				lib.fcPlayEffectSnd( 50 );
			lib.fcDrawImg( 889, (int)(fLcdWC), (int)fLcdHC, 51 );
			
			lib.nBtnFrame += ope.fcGetnRealFrame();
			if( ope.fcbEndBtnAni() == true ){
				PLAYER.bOkBtn = false;
				PLAYER.nWeeklyRankingRewardGold = 0;
				
				PLAYER.bWeeklyRankingPopup = true;
			}//end if 
		}//end if
		else
			lib.fcDrawImg( 890, (int)(fLcdWC), (int)fLcdHC, 51 );
		//주간 랭킹 연출 
		if( PLAYER.bWeeklyRankAni == true &&  170 > lib.nUiAniFrame ){
			if( lib.nUiAniFrame == 0 ){
				PLAYER.bEffectSndPlay = true;
				PLAYER.bEffectSndPlay2 = true;
			}//end if 			
			
			//최초 파티클 이펙트 출력 
			if( 60 <= lib.nUiAniFrame && 160 > lib.nUiAniFrame ){
				if( true == PLAYER.bEffectSndPlay2 ){
					lib.fcPlayEffectSnd( 101 );
					PLAYER.bEffectSndPlay2 = false;
				}//end if 
				
				lib.fcDrawEffectAniZoom( 24, 0, 2783, lib.nUiAniFrame-60, (int)fLcdW, 0, 100, 100 );
			}//end if 
			
			if( 40 <= lib.nUiAniFrame && 170 > lib.nUiAniFrame )
				lib.fcDrawAni( 23, 0, 2779, lib.nUiAniFrame-40, (int)fLcdW, 0, false, false );
			
			//최초 반지 뒷부분 연출 
			if( lib.nUiAniFrame < 20 )
				lib.fcDrawAni( 22, 1, 2775, 0, (int)fLcdWC, (int)fLcdHC, false, false );
			else if( 20 <= lib.nUiAniFrame && 100 > lib.nUiAniFrame ){
				//최초 반지 뒷부분 연출 효과음
				if( true == PLAYER.bEffectSndPlay ){
					lib.fcPlayEffectSnd( 111 );
					PLAYER.bEffectSndPlay = false;
				}//end if 
				lib.fcDrawAni( 22, 1, 2775, lib.nUiAniFrame-20, (int)fLcdWC, (int)fLcdHC, false, false );
			}//end else if
			
			lib.nUiAniFrame += ope.fcGetnRealFrame();
			if( lib.nUiAniFrame >= 170 ){
				PLAYER.bWeeklyRankAni = false;
			}//end if
		}//end if
		
		if( PLAYER.bWeeklyRankingPopup ){
			
			int nShiftPosX = 0;/* 월드 랭킹 표시 시 창을 좌우로 밀어내는 X축 값 */
			int nWorldRankLevel = 0;
			int nMaxFriendsBonusNum = APPUSER.length;
			if( nMaxFriendsBonusNum >= 100 )
				nMaxFriendsBonusNum = 100;
			float fMedalValue = 1.00000000f;
			switch( WEEKLYRANKDATA.nMyRank ){
				/* 1등에게 스칼라 곱으로 금메달 추가 */
				case 1:
					fMedalValue = 3.00000000f;
					break;
				/* 2등에게 스칼라 곱으로 은메달 추가 */
				case 2:
					fMedalValue = 2.50000000f;
					break;
				/* 3등에게 스칼라 곱으로 동메달 추가 */
				case 3:
					fMedalValue = 2.00000000f;
					break;
			}//end switch
			
			int nRankingReward = (int)((1000-((WEEKLYRANKDATA.nMyRank-1)*10) )*fMedalValue);
			if( nRankingReward <= 10 )
				nRankingReward = 10;
			if( WEEKLYRANKDATA.nMyRank < 1 )
				nRankingReward = 0;
			float fWorldRankingReward = 0.00000000f;
			/* 친구 목록 최대 100명 제한 */
			float fFriendsBonus = (float)(1+(((float)nMaxFriendsBonusNum)*0.05) );
			float fSumReward = (float)(nRankingReward*fFriendsBonus)+fWorldRankingReward;
			PLAYER.nWeeklyRankingRewardGold = (int)(1000+fSumReward);/* 1000 추가 지급 */
			
			if( PLAYER.bViewWeeklyWorldRanking == true ){
				nShiftPosX = 300;/* -수치로 반대 방향으로 밀어냄 */
				nWorldRankLevel = (int)( ( ((float)PLAYER.nWeeklyWorldMyRanking)/((float)PLAYER.nWeeklyWorldRankingTotalUserNum) )*100 );
				nWorldRankLevel += 1;
			}//end if
		
		
			lib.fcFillRectImgAlpha( 199, 0, 0, (int)fLcdW, (int)fLcdH, 60, 17 );
			lib.fcDrawImg( 378, (int)(fLcdWC)-nShiftPosX, (int)(fLcdHC-70), 51 );
			lib.fcDrawImg( 380, (int)(fLcdWC)-nShiftPosX, (int)(fLcdHC-70), 51 );
		
			for(int i=0;i<PLAYER.strSystemScript[109].length;i++){
				if( PLAYER.strSystemScript[109][i] != null ){
					lib.fcDrawString( ope.fcSetScriptWithStr(PLAYER.strSystemScript[109][i], ""+WEEKLYRANKDATA.nMyScore, ""+WEEKLYRANKDATA.nMyRank, ""+nRankingReward, ""+APPUSER.length, ""+(int)(fFriendsBonus*100), ""+PLAYER.nWeeklyRankingRewardGold), (int)(fLcdWC-260+60)-nShiftPosX, (int)(fLcdHC-70)-248+95+i*35, 16777215, 100, 17, (i)+3211, true, 33 );
				}//end if
			}//end for
			lib.fcDrawFontImg( lib.fcSetStrGold(PLAYER.nWeeklyRankingRewardGold), (int)(fLcdWC-40)-nShiftPosX, (int)(fLcdHC-70)+192, 12, 17 );
			
			if( PLAYER.bViewWeeklyWorldRanking == true ){
				lib.fcDrawImg( 378, (int)(fLcdWC)+nShiftPosX, (int)(fLcdHC-70), 51 );
				lib.fcDrawImg( 381, (int)(fLcdWC)+nShiftPosX, (int)(fLcdHC-70), 51 );
				lib.fcDrawImg( 379, (int)(fLcdWC)+nShiftPosX, (int)(fLcdHC-70), 51 );
			
				for(int i=0;i<PLAYER.strSystemScript[109].length;i++){
					if( PLAYER.strSystemScript[115][i] != null ){
						lib.fcDrawString( ope.fcSetScriptWithStr(PLAYER.strSystemScript[115][i], ""+PLAYER.nWeeklyWorldRankingTotalUserNum, ""+PLAYER.nWeeklyWorldMyRanking, ""+nWorldRankLevel, PLAYER.strWorldRankTitle[PLAYER.nWeeklyWorldMyRankingTitle-1], ""+PLAYER.nWorldRankReward[PLAYER.nWeeklyWorldMyRankingTitle-1], ""), (int)(fLcdWC-260+60)+nShiftPosX, (int)(fLcdHC-70)-248+95+i*35, 16777215, 100, 17, (i)+3211, true, 33 );
					}//end if
				}//end for
				lib.fcDrawFontImg( lib.fcSetStrGold(PLAYER.nWorldRankReward[PLAYER.nWeeklyWorldMyRankingTitle-1]), (int)(fLcdWC-40)+nShiftPosX, (int)(fLcdHC-70)+192, 12, 17 );
			}//end if
			
			if( PLAYER.bWeeklyRankingPopupOkBtn == true ){
				if( lib.nBtnFrame == 0 )
					lib.fcPlayEffectSnd( 50 );
				lib.fcDrawImg( 3162, (int)(fLcdWC), (int)(fLcdHC-70)+266, 49 );
				
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if( ope.fcbEndBtnAni() == true ){
					PLAYER.bWeeklyRankingPopupOkBtn = false;
					
					/* 랭킹 보상 저장 */
					lib.fcStartNetProcess();
					lib.fcbNetProcess( 31, APPUSER[0].strID );
					
					//재화 획득 데이터 통신 연산 
					String strSendToServer = new String();//문자열 초기화
					strSendToServer = APPUSER[0].strID+"|"+PLAYER.nWeeklyRankingRewardGold;
					if( false == lib.fcbNetProcess(25, strSendToServer) ){
					    	lib.nNetAllErrorState = 32;
					    	PLAYER.bNetAllErrorPopup = true;
					}//end if 재화 획득 결과값 수신 
					else{
						//재화 획득 상태 처리함 
						strSendToServer = PLAYER.nUseGoldResultOrderID+"";
						if( false == lib.fcbNetProcess(27, strSendToServer) ){
						    	lib.nNetAllErrorState = 32;
						    	PLAYER.bNetAllErrorPopup = true;
						}//end if 재화 획득 결과값 매칭 
						else{
							PLAYER.bWeeklyRankingPopup = false;
							
							PLAYER.bViewWeeklyWorldRanking = false;
							PLAYER.bWeeklyRankAni = false;
							lib.nUiAniFrame = 0;
							lib.nWeeklyRankingCheck = 1;
					
							/* 매일 로그인 시 처리하는 이벤트 정보 및 메뉴 판단 코드 */
							if( true == lib.bGameReviewCheck )
								lib.nMainSubScene = 31;
							else if( 0 == lib.nPromotion )//서비스 게임 홍보 팝업 출력 여부 판단 
								lib.nMainSubScene = 30;
							else if( 0 == lib.nEventPopupDraw )//이벤트 출력 활성화 여부를 먼저 판단해야함
								lib.nMainSubScene = 30;
							else if( 1 == lib.nEventFlag )//이벤트 화면 출력 여부 판단 
								lib.nMainSubScene = 30;
							else if( 1 == lib.nNoticeCheck )//공지사항 읽기 버튼 눌러서 재접속 계속 시도 방지용
								lib.nMainSubScene = 21;
							else if( 1 != lib.nRollCallDayCheck )//현재 오늘 출석 했는가?
								lib.nMainSubScene = 22;
							//보석 수령하기 이벤트 
							else if( lib.nReceiveGemNum > 0 ){//현재 수령할 수 있는 보석 리스트 갱신
								PLAYER.bNetReceiveGemList = true;
								lib.nMainSubScene = 23;
							}//end else if
							//레벨업 기프트 아이템 요청가능 판단 팝업 출력 
							else if( PLAYER.bLevelUpGiftBuffItem )
								lib.nMainSubScene = 29;
							else
								lib.nMainSubScene = 1;
						}//end else
					}//end else
                    
					lib.fcStopNetProcess();
				}//end if
				else
					return;//팝업 출력 연산 종료 
			}//end if
			else{
				lib.fcDrawImg( 3163, (int)(fLcdWC), (int)(fLcdHC-70)+266, 49 );
				return;//팝업 출력 연산 종료 
			}//end else
		}//end if
		
	}
}// end All
