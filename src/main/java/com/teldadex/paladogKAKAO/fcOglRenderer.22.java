package com.teldadex.paladogKAKAO;

import android.opengl.GLSurfaceView;

public class fcOglRenderer implements GLSurfaceView.Renderer {
	protected fcTouch  touch;
	protected fcLibrary lib;
	protected fcOperation ope;
	protected fcPLAYER PLAYER;
	protected fcITEMDB ITEMDB;
	protected fcSHOPDB SHOPDB;
	protected fcBALANCEDB BALANCEDB;

	protected float		fLcdW ;
	protected float		fLcdH ;
	protected float		fLcdWC;
	protected float		fLcdHC;

	// Draws the enchant screen: item panels, enchant and cancel buttons, result popup, error popup and enchant-try animation.
	protected void fcDrawReadyEnchantBase(){
		//상점
		lib.fcFillRectImg(149, (int)(fLcdW-729), 83, 729, (int)(fLcdH-83), 17);
		lib.fcDrawImg(150,(int)fLcdW,(int)(fLcdH-138),34);

		lib.fcDrawImg(154  ,(int)(fLcdW-210),136,33);

		if (!PLAYER.bItemEnchant)lib.fcDrawImg(153  ,(int)(fLcdW-210),366,33);
		else lib.fcDrawImg(151 ,(int)(fLcdW-210),366,33);

		lib.fcFillRectImg(131, (int)(fLcdW-729), 144, 24, (int)(fLcdH-297), 17);
		lib.fcFillRectImg(132, (int)(fLcdW), 144, 23, (int)(fLcdH-297), 33);

		lib.fcDrawImg(134       ,(int)fLcdW,83,33);//버튼
		lib.fcDrawImg(173   ,(int)fLcdW,83,33);//버튼

		lib.fcDrawImg(130,(int)fLcdW,(int)fLcdH,34);
		int i;

		if( !PLAYER.bSelectInvenPos && !PLAYER.bSelectEquipPos){//아무것도 뽑지 않음
			if( lib.nMainSubFrame == 0 ){
				for( i=0 ; i<SHOPDB.strScript[0].length ; ++i ){
					if( SHOPDB.strScript[0][i] == null )continue;
					lib.fcDrawString(SHOPDB.strScript[0][i],-1000,-1000,13420483,100,17,5599-(i+2),true,28);
				}
			}
			else{
				for( i=0 ; i<SHOPDB.strScript[0].length ; ++i ){
					if( SHOPDB.strScript[0][i] == null )continue;
					lib.fcDrawString(SHOPDB.strScript[0][i],(int)(fLcdW-680),i*32+185,13420483,100,17,5599-(i+2),false,28);
				}
			}
			lib.fcDrawImg(157+lib.nMainFrame/20%2,(int)(fLcdW-210),366,33);//버튼	    
			lib.fcDrawImg(165,(int)fLcdW,(int)fLcdH,34);			
			lib.fcDrawImg(168,(int)fLcdW,(int)fLcdH,34);			
		}
		else {
			boolean bMaxLevel=false;
			if( PLAYER.bSelectInvenPos){//인벤에서 선택
				if( PLAYER.nInvenItem[PLAYER.nInvenPos][1] >= 10 ){//최대레벨
					bMaxLevel=true;
				}
				fcDrawItemInforScript(PLAYER.nInvenItem[PLAYER.nInvenPos][0],
						PLAYER.nInvenItem[PLAYER.nInvenPos][1],
						PLAYER.nInvenItem[PLAYER.nInvenPos][2],
						(int)(fLcdW-680)	,150,13412123,13420483,5599, false, 17  );
				if( !PLAYER.bItemEnchant && !bMaxLevel){
					fcDrawItemInforScript(PLAYER.nInvenItem[PLAYER.nInvenPos][0],
							PLAYER.nInvenItem[PLAYER.nInvenPos][1]+1,
							PLAYER.nInvenItem[PLAYER.nInvenPos][2],
							(int)(fLcdW-680)	,380,13412123,13420483,5050, false, 17  );	
				}
			}
			else if( PLAYER.bSelectEquipPos){//장착품 선택
				if( PLAYER.nEquipItem[PLAYER.nEquipPos][1] >= 10 ){//최대레벨
					bMaxLevel=true;
				}
				fcDrawItemInforScript(PLAYER.nEquipItem[PLAYER.nEquipPos][0],
						PLAYER.nEquipItem[PLAYER.nEquipPos][1],
						PLAYER.nEquipItem[PLAYER.nEquipPos][2],
						(int)(fLcdW-680)	,150,13412123,13420483,5599, false, 17  );
				if( !PLAYER.bItemEnchant && !bMaxLevel){
					fcDrawItemInforScript(PLAYER.nEquipItem[PLAYER.nEquipPos][0],
							PLAYER.nEquipItem[PLAYER.nEquipPos][1]+1,
							PLAYER.nEquipItem[PLAYER.nEquipPos][2],
							(int)(fLcdW-680)	,380,13412123,13420483,5050, false, 17  );
				}
			}
			if( !bMaxLevel){ // 최대레벨이 아닐때
				if( !PLAYER.bItemEnchant ){
					//재료 표시 --------------------------------------
					if( PLAYER.bGoldEnchantBtn){
						if( lib.nBtnFrame == 0 )lib.fcPlayEffectSnd(50);
						lib.fcDrawImg(166,(int)fLcdW,(int)fLcdH,34);//버튼
						lib.nBtnFrame += ope.fcGetnRealFrame();
						if( ope.fcbEndBtnAni() ){
							PLAYER.bGoldEnchantBtn=false;
							if( PLAYER.bSelectInvenPos){//인벤에서 선택
								lib.fcStartNetProcess();	
								lib.fcbNetProcess(33, ope.fcLoadStrNetItem(1,PLAYER.nInvenPos) );//아이템정보요청
								if( !PLAYER.bHackingUserPopup){
									int nItem=PLAYER.nInvenItem[PLAYER.nInvenPos][0];
									int nItemLevel=PLAYER.nInvenItem[PLAYER.nInvenPos][1];
									int nItemGrade=PLAYER.nInvenItem[PLAYER.nInvenPos][2];
									int nEnchantState;
									if( nItemGrade == 0)nEnchantState = 10;
									else if( nItemGrade < 35)nEnchantState = 11;
									else nEnchantState = 12;
									if( lib.fcbNetProcess(22, ope.fcGetStrShop(nEnchantState,nItemLevel+1,nItem+1) )){  //아이템별 필요재료 정보 요청
										if( ope.fcbShopResult(false) ){//재료충분
											PLAYER.bEnchantTryAni=true;
											PLAYER.bEnchantTryGold=true;
											PLAYER.nPopupAniFrame=0;
										}
										else{//재료부족
											lib.fcPlayEffectSnd( 115 );
											PLAYER.nErrorState=0;
											PLAYER.bErrorPopup=true;
										}						
									}
									else{//데이타 전송실패
										PLAYER.nErrorState=2;
										PLAYER.bErrorPopup=true;						
									}
								}
								lib.fcStopNetProcess();		
							}
							else if( PLAYER.bSelectEquipPos){//장착품에서 선택
								lib.fcStartNetProcess();	
								lib.fcbNetProcess(33, ope.fcLoadStrNetItem(0,PLAYER.nEquipPos) );//아이템정보요청
								if( !PLAYER.bHackingUserPopup){
									int nItem=PLAYER.nEquipItem[PLAYER.nEquipPos][0];
									int nItemLevel=PLAYER.nEquipItem[PLAYER.nEquipPos][1];
									int nItemGrade=PLAYER.nEquipItem[PLAYER.nEquipPos][2];
									int nEnchantState;
									if( nItemGrade == 0)nEnchantState = 10;
									else if( nItemGrade < 35)nEnchantState = 11;
									else nEnchantState = 12;
									if( lib.fcbNetProcess(22, ope.fcGetStrShop(nEnchantState,nItemLevel+1,nItem+1) )){  //아이템별 필요재료 정보 요청
										if( ope.fcbShopResult(false) ){//재료충분
											PLAYER.bEnchantTryAni=true;
											PLAYER.bEnchantTryGold=true;
											PLAYER.nPopupAniFrame=0;
										}
										else{//재료부족
											lib.fcPlayEffectSnd( 115 );
											PLAYER.nErrorState=0;
											PLAYER.bErrorPopup=true;
										}						
									}
									else{//데이타 전송실패
										PLAYER.nErrorState=2;
										PLAYER.bErrorPopup=true;						
									}
								}
								lib.fcStopNetProcess();				
							}
						}
					}
					else{
						lib.fcDrawImg(167,(int)fLcdW,(int)fLcdH,34);//버튼
					}
					//재료 표시 --------------------------------------
					//강화비용 --------------------------------------
					if( PLAYER.bSelectInvenPos ){
						if( PLAYER.nInvenItem[PLAYER.nInvenPos][1] < 10 ){
							int nItemGradeKind=0;	
							if( PLAYER.nInvenItem[PLAYER.nInvenPos][2] >= 35 )nItemGradeKind=35;
							else if( PLAYER.nInvenItem[PLAYER.nInvenPos][2] >= 1 )nItemGradeKind=1;
							if( nItemGradeKind < 35 )lib.fcDrawFontImg(lib.fcSetStrGold(ITEMDB.nEnchantPrice[PLAYER.nInvenItem[PLAYER.nInvenPos][0]][nItemGradeKind][PLAYER.nInvenItem[PLAYER.nInvenPos][1]]),(int)(fLcdW-410),(int)(fLcdH-29),12,50);
							else lib.fcDrawFontImg(lib.fcSetStrGold(ITEMDB.nEpicEnchantPrice[PLAYER.nInvenItem[PLAYER.nInvenPos][0]][PLAYER.nInvenItem[PLAYER.nInvenPos][1]]),(int)(fLcdW-410),(int)(fLcdH-29),12,50);	
						}
					}
					else if( PLAYER.bSelectEquipPos ){
						if( PLAYER.nEquipItem[PLAYER.nEquipPos][1] < 10 ){
							int nItemGradeKind=0;	
							if( PLAYER.nEquipItem[PLAYER.nEquipPos][2] >= 35 )nItemGradeKind=35;
							else if( PLAYER.nEquipItem[PLAYER.nEquipPos][2] >= 1 )nItemGradeKind=1;
							if( nItemGradeKind < 35 )lib.fcDrawFontImg(lib.fcSetStrGold(ITEMDB.nEnchantPrice[PLAYER.nEquipItem[PLAYER.nEquipPos][0]][nItemGradeKind][PLAYER.nEquipItem[PLAYER.nEquipPos][1]]),(int)(fLcdW-410),(int)(fLcdH-29),12,50);
							else lib.fcDrawFontImg(lib.fcSetStrGold(ITEMDB.nEpicEnchantPrice[PLAYER.nEquipItem[PLAYER.nEquipPos][0]][PLAYER.nEquipItem[PLAYER.nEquipPos][1]]),(int)(fLcdW-410),(int)(fLcdH-29),12,50);	
						}
					}
					//강화비용 --------------------------------------
					if( PLAYER.bItemEnchantBtn){
						if( lib.nBtnFrame == 0 )lib.fcPlayEffectSnd(50);
						lib.fcDrawImg(169,(int)fLcdW,(int)fLcdH,34);//버튼
						lib.nBtnFrame += ope.fcGetnRealFrame();
						if( ope.fcbEndBtnAni() ){
							PLAYER.bItemEnchantBtn=false;
							lib.fcStartNetProcess();			
							if( PLAYER.bSelectInvenPos)lib.fcbNetProcess(33, ope.fcLoadStrNetItem(1,PLAYER.nInvenPos) );//아이템정보요청
							else if( PLAYER.bSelectEquipPos)lib.fcbNetProcess(33, ope.fcLoadStrNetItem(0,PLAYER.nEquipPos) );//아이템정보요청
							lib.fcStopNetProcess();	
							if( !PLAYER.bHackingUserPopup){
								PLAYER.bViewEquipPos=false;
								PLAYER.bItemEnchant=true;
								if( PLAYER.bSelectEquipPos )PLAYER.nInvenPos=-1;
							}
						}
					}
					else{
						lib.fcDrawImg(170,(int)fLcdW,(int)fLcdH,34);//버튼
					}
				}
				else{//강화전 선택화면
					if( PLAYER.bSelectEnchantItem ){
						lib.fcDrawImg(152,(int)(fLcdW-210),366,33);//버튼
						if( PLAYER.nInvenItem[ PLAYER.nItemEnchantPos ][2] >= 35 ){
							lib.fcDrawImg(721+PLAYER.nInvenItem[ PLAYER.nItemEnchantPos ][0],(int)(fLcdW-626),469,51);//아이템그림
						}
						else if( PLAYER.nInvenItem[ PLAYER.nItemEnchantPos ][2] >= 1 ){
							lib.fcDrawImg(589+PLAYER.nInvenItem[ PLAYER.nItemEnchantPos ][0],(int)(fLcdW-626),469,51);//아이템그림
						}	
						else {
							lib.fcDrawImg(457+PLAYER.nInvenItem[ PLAYER.nItemEnchantPos ][0],(int)(fLcdW-626),469,51);//아이템그림
						}
						if( PLAYER.nInvenItem[ PLAYER.nItemEnchantPos ][1] > 0 )lib.fcDrawFontImg("/"+PLAYER.nInvenItem[PLAYER.nItemEnchantPos][1],(int)(fLcdW-577),421,25,33);//강화레벨
						int nNameColor=13412123;
						if( PLAYER.nInvenItem[PLAYER.nItemEnchantPos][2] >= 35 )nNameColor=16711935;
						else if( PLAYER.nInvenItem[PLAYER.nItemEnchantPos][2] >= 1 )nNameColor=363441;
						if( PLAYER.nInvenItem[ PLAYER.nItemEnchantPos ][1] > 0 ) lib.fcDrawString("+"+PLAYER.nInvenItem[ PLAYER.nItemEnchantPos ][1]+" "+ITEMDB.strName[PLAYER.nInvenItem[ PLAYER.nItemEnchantPos ][0]],(int)(fLcdW-547),421,nNameColor,100,17,5548,false,28);//아이템이름
						else lib.fcDrawString(ITEMDB.strName[PLAYER.nInvenItem[ PLAYER.nItemEnchantPos ][0]],(int)(fLcdW-547),421,nNameColor,100,17,5548,false,28);//아이템이름
						if( PLAYER.bItemEnchantBtn){
							if( lib.nBtnFrame == 0 )lib.fcPlayEffectSnd(50);
							lib.fcDrawImg(169,(int)fLcdW,(int)fLcdH,34);//버튼
							lib.nBtnFrame += ope.fcGetnRealFrame();
							if( ope.fcbEndBtnAni() ){
								PLAYER.bItemEnchantBtn=false;
								PLAYER.bEnchantTryAni=true;
								PLAYER.bEnchantTryGold=false;
								PLAYER.nPopupAniFrame=0;				
							}
						}
						else{
							lib.fcDrawImg(170,(int)fLcdW,(int)fLcdH,34);//버튼
						}
					}
					else{					
						//선택해~
						lib.fcDrawImg(155+lib.nMainFrame/20%2,(int)(fLcdW-210),366,33);//버튼
						lib.fcDrawImg(168,(int)fLcdW,(int)fLcdH,34);//버튼
					}	
				}
			}
			else{
				//최대레벨!!
				lib.fcDrawImg(171,(int)fLcdW,(int)fLcdH,34);//버튼
			}
		}
		//개별 업데이트-------------------------------------------------------------
		if( !PLAYER.bItemEnchant){
			if( PLAYER.bCancelBtn){
				if( lib.nBtnFrame == 0 )lib.fcPlayEffectSnd(50);
				lib.fcDrawImg(161,(int)fLcdW,(int)fLcdH,34);//버튼
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if( ope.fcbEndBtnAni() ){
					PLAYER.bCancelBtn=false;
					PLAYER.bViewEquipPos=false;
					PLAYER.bSelectEquipPos=false;
					PLAYER.bSelectInvenPos=false;
					touch.fcBuffButtonControl(false,1);
					lib.nMainSubScene=2;//인벤상태
				}
			}
			else{
				lib.fcDrawImg(162,(int)fLcdW,(int)fLcdH,34);//버튼
			}
		}
		else{
			if( PLAYER.bCancelBtn){
				if( lib.nBtnFrame == 0 )lib.fcPlayEffectSnd(50);
				lib.fcDrawImg(159 ,(int)fLcdW,(int)fLcdH,34);//버튼
				lib.nBtnFrame += ope.fcGetnRealFrame();
				if( ope.fcbEndBtnAni() ){
					PLAYER.bCancelBtn=false;
					PLAYER.bItemEnchant=false;
					PLAYER.bSelectEnchantItem=false;
				}
			}
			else{
				lib.fcDrawImg(160,(int)fLcdW,(int)fLcdH,34);//버튼
			}
		}
		if( PLAYER.bEnchantPopupOpen){//강화팝업나오는중이면
			int nItem,nItemLevel,nItemGrade;
			if( PLAYER.bSelectInvenPos){//인벤에서 선택
				nItem=PLAYER.nInvenItem[PLAYER.nInvenPos][0];
				nItemLevel=PLAYER.nInvenItem[PLAYER.nInvenPos][1];
				nItemGrade=PLAYER.nInvenItem[PLAYER.nInvenPos][2];
			}
			else {
				nItem=PLAYER.nEquipItem[PLAYER.nEquipPos][0];
				nItemLevel=PLAYER.nEquipItem[PLAYER.nEquipPos][1];
				nItemGrade=PLAYER.nEquipItem[PLAYER.nEquipPos][2];
			}
			lib.fcFillRectImgAlpha(199,0,0,(int)fLcdW,(int)fLcdH,0x3c,17);	
			if( !PLAYER.bEnchantFail){//강화 성공
				if( PLAYER.nPopupAniFrame < 80 ){
					if( nItemGrade == 0 )lib.fcDrawAni(31,5,368,PLAYER.nPopupAniFrame,(int)fLcdWC,(int)fLcdHC,false,false);
					else if( nItemGrade < 35 )lib.fcDrawAni(31,8,368,PLAYER.nPopupAniFrame,(int)fLcdWC,(int)fLcdHC,false,false);
					else lib.fcDrawAni(31,2,368,PLAYER.nPopupAniFrame,(int)fLcdWC,(int)fLcdHC,false,false);					
					if( 0 == PLAYER.nPopupAniFrame ){//스크립트 화면에 뿌리기
						if( PLAYER.bSelectInvenPos ){
							fcDrawItemInforScript(PLAYER.nInvenItem[PLAYER.nInvenPos][0],
									PLAYER.nInvenItem[PLAYER.nInvenPos][1],
									PLAYER.nInvenItem[PLAYER.nInvenPos][2],
									-1000,-1000,13412123,13420483,5599, true, 17  );
							if( PLAYER.nInvenItem[PLAYER.nInvenPos][1] < 10 ){
								fcDrawItemInforScript(PLAYER.nInvenItem[PLAYER.nInvenPos][0],
										PLAYER.nInvenItem[PLAYER.nInvenPos][1]+1,
										PLAYER.nInvenItem[PLAYER.nInvenPos][2],
										-1000,-1000,13412123,13420483,5050, true, 17  );	
							}
						}
						else {
							fcDrawItemInforScript(PLAYER.nEquipItem[PLAYER.nEquipPos][0],
									PLAYER.nEquipItem[PLAYER.nEquipPos][1],
									PLAYER.nEquipItem[PLAYER.nEquipPos][2],
									-1000,-1000,13412123,13420483,5599, true, 17  );
							if( PLAYER.nEquipItem[PLAYER.nEquipPos][1] < 10 ){
								fcDrawItemInforScript(PLAYER.nEquipItem[PLAYER.nEquipPos][0],
										PLAYER.nEquipItem[PLAYER.nEquipPos][1]+1,
										PLAYER.nEquipItem[PLAYER.nEquipPos][2],
										-1000,-1000,13412123,13420483,5050, true, 17  );	
							}
						}
					}
				}
				else{//화면정지
					if( PLAYER.bOkBtn){
						if( lib.nBtnFrame == 0 )lib.fcPlayEffectSnd(50);
						if( nItemGrade == 0 )lib.fcDrawAni(31,3,368,lib.nBtnFrame,(int)fLcdWC,(int)fLcdHC,false,false);
						else if( nItemGrade < 35 )lib.fcDrawAni(31,6,368,lib.nBtnFrame,(int)fLcdWC,(int)fLcdHC,false,false);
						else lib.fcDrawAni(31,0,368,lib.nBtnFrame,(int)fLcdWC,(int)fLcdHC,false,false);
						lib.nBtnFrame += ope.fcGetnRealFrame();
						if( ope.fcbEndBtnAni() ){
							PLAYER.bOkBtn=false;
							PLAYER.bEnchantPopupOpen=false;
							PLAYER.bEnchantFail=false;
						}
					}
					else{
						if( nItemGrade == 0 )lib.fcDrawAni(31,4,368,PLAYER.nPopupAniFrame,(int)fLcdWC,(int)fLcdHC,false,false);	
						else if( nItemGrade < 35 )lib.fcDrawAni(31,7,368,PLAYER.nPopupAniFrame,(int)fLcdWC,(int)fLcdHC,false,false);
						else lib.fcDrawAni(31,1,368,PLAYER.nPopupAniFrame,(int)fLcdWC,(int)fLcdHC,false,false);
					}
				}
				if( PLAYER.nPopupAniFrame >= 40 ){
					if( nItemGrade == 0 ){
						lib.fcDrawImg(371,(int)fLcdWC,(int)fLcdHC,51);//아이템그림틀
						lib.fcDrawImg(391+nItem,(int)fLcdWC,(int)(fLcdHC-129),51);//아이템그림
					}
					else if( nItemGrade < 35 ){
						lib.fcDrawImg(372,(int)fLcdWC,(int)fLcdHC,51);//아이템그림틀
						lib.fcDrawImg(523+nItem,(int)fLcdWC,(int)(fLcdHC-129),51);//아이템그림
					}
					else{
						lib.fcDrawImg(373,(int)fLcdWC,(int)fLcdHC,51);//아이템그림틀
						lib.fcDrawImg(655+nItem,(int)fLcdWC,(int)(fLcdHC-129),51);//아이템그림
					}
					if( nItemLevel > 0 )lib.fcDrawFontImg("/"+nItemLevel,(int)(fLcdWC+106),(int)(fLcdHC-339+106),26,33);//강화레벨
					fcDrawItemInforScript(nItem,
							nItemLevel,
							nItemGrade,
							(int)fLcdWC	,(int)(fLcdHC+6),13412123,13420483,5599,false, 49  );
				}
				if( PLAYER.nPopupAniFrame < 80 ){
					if( nItemGrade == 0 )lib.fcDrawEffectAniZoom(32,3,927,PLAYER.nPopupAniFrame,(int)fLcdWC,(int)fLcdHC,100,100);
					else if( nItemGrade < 35 )lib.fcDrawEffectAniZoom(32,5,927,PLAYER.nPopupAniFrame,(int)fLcdWC,(int)fLcdHC,100,100);	
					else lib.fcDrawEffectAniZoom(32,1,927,PLAYER.nPopupAniFrame,(int)fLcdWC,(int)fLcdHC,100,100);					
				}
				else{
					if( !PLAYER.bOkBtn ){
						if( nItemGrade == 0 )lib.fcDrawEffectAniZoom(32,2,927,PLAYER.nPopupAniFrame,(int)fLcdWC,(int)fLcdHC,100,100);
						else if( nItemGrade < 35 )lib.fcDrawEffectAniZoom(32,4,927,PLAYER.nPopupAniFrame,(int)fLcdWC,(int)fLcdHC,100,100);
						else lib.fcDrawEffectAniZoom(32,0,927,PLAYER.nPopupAniFrame,(int)fLcdWC,(int)fLcdHC,100,100);
					}
				}
				if( nItemGrade != 0 && PLAYER.nPopupAniFrame >= 80 && PLAYER.nPopupAniFrame < 210 ){
					lib.fcDrawAni(23,0,2779,PLAYER.nPopupAniFrame-80,(int)fLcdW,0,false,false);
				}		       				
			}
			else{//강화 실패
				if( PLAYER.nPopupAniFrame >= 80 && PLAYER.bOkBtn ){
					if( lib.nBtnFrame == 0 )lib.fcPlayEffectSnd(50);
					lib.nBtnFrame += ope.fcGetnRealFrame();
					if( ope.fcbEndBtnAni() ){
						PLAYER.bOkBtn=false;
						PLAYER.bEnchantPopupOpen=false;
						PLAYER.bEnchantFail=false;
					}
				}
			}
			if( PLAYER.nPopupAniFrame == 0 )PLAYER.bNetFrameRevision=true;
			if(PLAYER.bNetFrameRevision){
				++PLAYER.nPopupAniFrame;
				if( PLAYER.nPopupAniFrame >= 2 ){
					if( !PLAYER.bEnchantFail ){//성공
						lib.fcPlayEffectSnd( 67 );
					}
					else{//실패
						lib.fcPlayEffectSnd( 66 );
					}
					PLAYER.bNetFrameRevision=false;
				}
			}
			else{
				PLAYER.nPopupAniFrame += ope.fcGetnRealFrame();
			}
		}
		else if(PLAYER.bErrorPopup){
			int nScriptKind=0;
			switch( PLAYER.nErrorState ){
			case 0://재료수량 부족
				nScriptKind=6;
				break;
			}
			lib.fcFillRectImgAlpha(199,0,0,(int)fLcdW,(int)fLcdH,0x3c,17);	
			lib.fcDrawImg(3169,(int)fLcdWC,(int)fLcdHC,51);
			for( i=0 ; i<PLAYER.strSystemScript[nScriptKind].length ; ++i ){
				if( PLAYER.strSystemScript[nScriptKind][i] == null )continue;
				lib.fcDrawString(PLAYER.strSystemScript[nScriptKind][i],(int)fLcdWC,(int)(fLcdHC-249)+145+i*35,16777215,100,49,3211+i, true,33);
			}
			switch( PLAYER.nErrorState ){
			case 0://재료수량 부족
				if( PLAYER.bErrorOkBtn ){
					if( lib.nBtnFrame == 0 )lib.fcPlayEffectSnd(50);
					lib.fcDrawImg(3166,(int)(fLcdWC-281)+32,(int)(fLcdHC-249)+384,17);
					lib.nBtnFrame += ope.fcGetnRealFrame();
					if( ope.fcbEndBtnAni() ){
						PLAYER.bErrorOkBtn=false;
						PLAYER.bErrorPopup=false;
						PLAYER.bViewEquipPos=false;
						PLAYER.bSelectEquipPos=false;
						PLAYER.bSelectInvenPos=false;
						PLAYER.bItemEnchant=false;
						PLAYER.bSelectEnchantItem=false;
						ope.fcShopGo(5);
					}
				}
				else{
					lib.fcDrawImg(3167,(int)(fLcdWC-281)+32,(int)(fLcdHC-249)+384,17);
				}
				if( PLAYER.bErrorCancelBtn ){
					if( lib.nBtnFrame == 0 )lib.fcPlayEffectSnd(50);
					lib.fcDrawImg(3150,(int)(fLcdWC-281)+297,(int)(fLcdHC-249)+384,17);
					lib.nBtnFrame += ope.fcGetnRealFrame();
					if( ope.fcbEndBtnAni() ){
						PLAYER.bErrorCancelBtn=false;
						PLAYER.bErrorPopup=false;
					}
				}
				else
				{
					lib.fcDrawImg(3151,(int)(fLcdWC-281)+297,(int)(fLcdHC-249)+384,17);
				}	
				break;
			default://다른 경우 기본적으로 그리는 팝업
				if( PLAYER.bErrorOkBtn ){
					if( lib.nBtnFrame == 0 )lib.fcPlayEffectSnd(50);
					lib.fcDrawImg(3162,(int)(fLcdWC-281)+164,(int)(fLcdHC-249)+384,17);
					lib.nBtnFrame += ope.fcGetnRealFrame();
					if( ope.fcbEndBtnAni() ){
						PLAYER.bErrorOkBtn=false;
						PLAYER.bErrorPopup=false;
					}
				}
				else{
					lib.fcDrawImg(3163,(int)(fLcdWC-281)+164,(int)(fLcdHC-249)+384,17);				
				}		
				break;
			}
		}
		if( PLAYER.bEnchantTryAni ){
			lib.fcFillRectImgAlpha(199,0,0,(int)fLcdW,(int)fLcdH,0x3c,17);	
			lib.fcDrawAni(30,0,787,lib.nUiAniFrame,(int)fLcdWC,(int)fLcdHC,false,false);
			if( lib.nUiAniFrame == 0 )PLAYER.bNetFrameRevision=true;
			if(PLAYER.bNetFrameRevision){
				++lib.nUiAniFrame;
				if( lib.nUiAniFrame >= 2 ){
					lib.fcPlayEffectSnd( 82 );
					PLAYER.bNetFrameRevision=false;
				}
			}
			else{
				lib.nUiAniFrame += ope.fcGetnRealFrame();
			}
			if( lib.nUiAniFrame >= 120 ){
				PLAYER.bEnchantTryAni=false;
				lib.nUiAniFrame=0;
				if( PLAYER.bEnchantTryGold ){				
					if( PLAYER.bSelectInvenPos ){
						++PLAYER.nInvenItem[PLAYER.nInvenPos][1];	
						lib.fcStartNetProcess();								
						if( lib.fcbNetProcess( 6, ope.fcSaveStrNetItem(1,PLAYER.nInvenPos)) ){	
							PLAYER.bEnchantPopupOpen=true;
							PLAYER.bInvenNewItem[PLAYER.nInvenPos]=false;
						}
						else{
							--PLAYER.nInvenItem[PLAYER.nInvenPos][1];
							PLAYER.nErrorState=2;
							PLAYER.bErrorPopup=true;
						}		
						lib.fcStopNetProcess();	
					}
					else if( PLAYER.bSelectEquipPos ){
						++PLAYER.nEquipItem[PLAYER.nEquipPos][1];	
						lib.fcStartNetProcess();								
						if( lib.fcbNetProcess( 6, ope.fcSaveStrNetItem(0,PLAYER.nEquipPos)) ){	
							PLAYER.bEnchantPopupOpen=true;
						}
						else{
							--PLAYER.nEquipItem[PLAYER.nEquipPos][1];
							PLAYER.nErrorState=2;
							PLAYER.bErrorPopup=true;
						}		
						lib.fcStopNetProcess();
					}
					PLAYER.bEnchantTryGold=false;
				}
				else{
					int nItemGradeKind=0;
					float fPrice;
					int nItem=PLAYER.nInvenItem[PLAYER.nItemEnchantPos][0];
					int nItemLevel=PLAYER.nInvenItem[PLAYER.nItemEnchantPos][1];
					if( PLAYER.nInvenItem[PLAYER.nItemEnchantPos][2] >= 35 )nItemGradeKind=35;
					else if( PLAYER.nInvenItem[PLAYER.nItemEnchantPos][2] >= 1 )nItemGradeKind=1;
					if( nItemGradeKind < 35 ){
						fPrice=ITEMDB.nPrice[nItem][nItemGradeKind][nItemLevel];	
					}
					else{
						fPrice=ITEMDB.nEpicPrice[nItem][nItemLevel];
					}
					float fEnchantChance;
					PLAYER.bSelectEnchantItem=false;
					if( ope.bDeleteInvenItem( PLAYER.nItemEnchantPos ) ){
						if( PLAYER.bSelectInvenPos ){
							nItem=PLAYER.nInvenItem[PLAYER.nInvenPos][0];
							nItemLevel=PLAYER.nInvenItem[PLAYER.nInvenPos][1];
							if( PLAYER.nInvenItem[PLAYER.nInvenPos][2] >= 35 )nItemGradeKind=35;
							else if( PLAYER.nInvenItem[PLAYER.nInvenPos][2] >= 1 )nItemGradeKind=1;
						}
						else{
							nItem=PLAYER.nEquipItem[PLAYER.nEquipPos][0];
							nItemLevel=PLAYER.nEquipItem[PLAYER.nEquipPos][1];
							if( PLAYER.nEquipItem[PLAYER.nEquipPos][2] >= 35 )nItemGradeKind=35;
							else if( PLAYER.nEquipItem[PLAYER.nEquipPos][2] >= 1 )nItemGradeKind=1;			
						}
						if( nItemGradeKind < 35 ){
							fEnchantChance=(BALANCEDB.fEnchantBonusA*fPrice/ITEMDB.nEnchantPrice[nItem][nItemGradeKind][nItemLevel]*100.f*100.f);	// 강화성공 확률
						}
						else{
							fEnchantChance=(BALANCEDB.fEnchantBonusA*fPrice/ITEMDB.nEpicEnchantPrice[nItem][nItemLevel]*100.f*100.f);	// 강화성공 확률
						}
						int nRand=lib.fcGetRand(10000);
						if( nRand < fEnchantChance ){	//강화 성공
							if( PLAYER.bSelectInvenPos ){
								++PLAYER.nInvenItem[PLAYER.nInvenPos][1];	
								lib.fcStartNetProcess();								
								if( lib.fcbNetProcess( 6, ope.fcSaveStrNetItem(1,PLAYER.nInvenPos)) ){	
									PLAYER.bEnchantPopupOpen=true;
									PLAYER.bInvenNewItem[PLAYER.nInvenPos]=false;
								}
								else{
									--PLAYER.nInvenItem[PLAYER.nInvenPos][1];
									PLAYER.nErrorState=2;
									PLAYER.bErrorPopup=true;
								}		
								lib.fcStopNetProcess();	
							}
							else if( PLAYER.bSelectEquipPos ){
								++PLAYER.nEquipItem[PLAYER.nEquipPos][1];	
								lib.fcStartNetProcess();								
								if( lib.fcbNetProcess( 6, ope.fcSaveStrNetItem(0,PLAYER.nEquipPos)) ){	
									PLAYER.bEnchantPopupOpen=true;
								}
								else{
									--PLAYER.nEquipItem[PLAYER.nEquipPos][1];
									PLAYER.nErrorState=2;
									PLAYER.bErrorPopup=true;
								}		
								lib.fcStopNetProcess();
							}	
						}
						else{//강화 실패
							PLAYER.bEnchantPopupOpen=true;
							PLAYER.bEnchantFail=true;
						}		
					}
				}
			}
		}
	}

}
