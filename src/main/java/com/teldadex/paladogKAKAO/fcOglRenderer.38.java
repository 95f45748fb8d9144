package com.teldadex.paladogKAKAO;

import android.opengl.GLSurfaceView;

public class fcOglRenderer implements GLSurfaceView.Renderer {

	//레퍼런스 변수
	protected fcLibrary lib;
	protected fcOperation ope;
	protected fcUSERDATA[] APPUSER;
	protected fcITEMDB ITEMDB;
	protected fcSHOPDB SHOPDB;
	protected fcPLAYER PLAYER;

	//전역변수
	protected float fLcdW, fLcdH, fLcdWC, fLcdHC;


	protected void fcDrawResultScoreAni(boolean bBest){
		fcDrawResultBgAni();

		if(bBest){	//최고점수 달성
			//타이틀 달력모양
			lib.fcDrawImg(980,(int)fLcdWC,(int)((fLcdH-625.0f)/2f),49);

			//점수 타이틀
			lib.fcDrawImg(985+4+((lib.nMainSubFrame/12)%5), (int)fLcdWC, (int)((fLcdH-625.0f)/2f), 49); //리본 반짝반짝
			lib.fcDrawImg(985,(int)fLcdWC,(int)((fLcdH-625.0f)/2f),49); //리본
			lib.fcDrawAni(16,2,1100,lib.nMainSubFrame,(int)fLcdWC,(int)((fLcdH-625.0f)/2f)+248,false,false); //ribbon
			lib.fcDrawImg(1002,(int)fLcdWC,(int)((fLcdH-625.0f)/2f)-28,49); //최고점수달성
			lib.fcDrawImg(1003,(int)fLcdWC,(int)((fLcdH-625.0f)/2f)-28,49); //ribbon_right

			//전체게임결과 표시창
			lib.fcDrawImg(994+0,(int)fLcdWC,(int)((fLcdH-625.0f)/2f),49);
			lib.fcDrawImg(994+1,(int)fLcdWC,(int)((fLcdH-625.0f)/2f),49);
			lib.fcDrawImg(994+2,(int)fLcdWC,(int)((fLcdH-625.0f)/2f),49);

			//button
			if(PLAYER.bOkBtn){
				// nBtnFrame is still 0 only on the first frame of the press, so the click sound
				// plays once.
				if(lib.nBtnFrame==0){
					lib.fcPlayEffectSnd(50);
				}
				lib.fcDrawImg(974, (int)(fLcdWC-346f), (int)((fLcdH-625.0f)/2f)+513, 17);
				lib.nBtnFrame+=ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()){
					PLAYER.bOkBtn=false;
					// The review counter only counts while nGameReview is 0; the fifth press sets
					// bGameReviewCheck, and each count is saved at once.
					if(lib.nGameReview==0){
						PLAYER.nReviewBestScoreNum++;
						if(PLAYER.nReviewBestScoreNum>=5) lib.bGameReviewCheck=true;
						lib.fcSaveFile("paladog_mini");
					}
					PLAYER.bBestGameResultTouchOk=false;
					PLAYER.bGameResultAni=false;
					lib.nUiAniFrame=0;
					// A lower nRank than before means the rank rose. This takes priority over
					// level-up, and bLevelUp stays set until its own scene is shown.
					if(APPUSER[0].nRank<PLAYER.nBeforeRank){ //랭킹상승
						PLAYER.bGameResultAni=true;
						lib.nMainSubScene=2;
					}
					else if(PLAYER.bLevelUp){ //레벨업
						PLAYER.bLevelUp=false;
						PLAYER.bGameResultAni=true;
						lib.nMainSubScene=3;
					}
					else{
						ope.fcSetState(16,20);
					}
				}
			}
			else{
				lib.fcDrawImg(975, (int)(fLcdWC-346f), (int)((fLcdH-625.0f)/2f)+513, 17);
			}
			if(PLAYER.bBoastBtn){
				if(lib.nBtnFrame==0){
					lib.fcPlayEffectSnd(50);
				}
				lib.fcDrawImg(972, (int)(fLcdWC-38f), (int)((fLcdH-625.0f)/2f)+513, 17);
				lib.nBtnFrame+=ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()){
					PLAYER.bBoastBtn=false;
					if(lib.nGameReview==0){
						PLAYER.nReviewBestScoreNum++;
						if(PLAYER.nReviewBestScoreNum>=5) lib.bGameReviewCheck=true;
						lib.fcSaveFile("paladog_mini");
					}
					PLAYER.bBestGameResultTouchOk=false;
					PLAYER.bGameResultAni=false;
					lib.nUiAniFrame=0;
					ope.fcInitListMoveAni(false);
					PLAYER.nBoastMsgType=0;
					lib.fcPlayEffectSnd(114);
					ope.fcSetState(16,18);
				}
			}
			else{
				lib.fcDrawImg(973, (int)(fLcdWC-38f), (int)((fLcdH-625.0f)/2f)+513, 17);
			}
			// The best-score background effect only runs for the first 84 UI frames of scene 1.
			if(PLAYER.bGameResultAni&&lib.nMainSubScene==1&&lib.nUiAniFrame<84)
				lib.fcDrawAni(98,1,1144,lib.nUiAniFrame,(int)fLcdWC,(int)fLcdHC,false,false); //최고점수 갱신 배경효과

			//기록 데이터 출력
			lib.fcDrawFontImg(""+(int)PLAYER.fDistance,(int)(fLcdWC+141f),(int)((fLcdH-625.0f)/2f)+106,12, 33);
			lib.fcDrawFontImg(""+(int)PLAYER.fScore,(int)(fLcdWC+141f),(int)((fLcdH-625.0f)/2f)+146,12, 33);
			lib.fcDrawFontImg(""+PLAYER.nTotalScore,(int)(fLcdWC+210f),(int)((fLcdH-625.0f)/2f)+375,22, 34);
			lib.fcDrawFontImg(""+PLAYER.nGetResultGold,(int)(fLcdWC+119f),(int)((fLcdH-625.0f)/2f)+468,12, 34);

			lib.fcDrawImg(984,(int)fLcdWC,(int)fLcdH,50); //광고 바

			if(PLAYER.bGameResultAni&&lib.nMainSubScene==1){
				// Touch is allowed only after the 80-frame score reveal has finished.
				if(lib.nUiAniFrame>=80) PLAYER.bBestGameResultTouchOk=true;
				if(lib.nUiAniFrame>=120&&lib.nUiAniFrame<220){ //보물상자와 번쩍번쩍
					// Frames advance by real frame count, so frame 120 itself may be skipped. The
					// flag set at frame 0 makes sound 101 play once, on the first frame inside
					// 120..219.
					if(PLAYER.bEffectSndPlay){
						lib.fcPlayEffectSnd(101);
						PLAYER.bEffectSndPlay=false;
					}
					lib.fcDrawEffectAniZoom(24,0,2783,lib.nUiAniFrame-120,(int)fLcdW,0,100,100);
				}
				if(lib.nUiAniFrame>=60&&lib.nUiAniFrame<190)  //축제폭죽
					lib.fcDrawAni(23,0,2779,lib.nUiAniFrame-60,(int)fLcdW,0,false,false);
				if(lib.nUiAniFrame<80){ //점수보여주기
					// This only fires because nUiAniFrame is reset to 0 before the animation
					// starts.
					if(lib.nUiAniFrame==0){
						lib.fcPlayEffectSnd(111);
						PLAYER.bEffectSndPlay=true;
					}
					lib.fcDrawAni(22,1,2775,lib.nUiAniFrame,(int)fLcdWC,(int)fLcdHC,false,false);
				}
				lib.nUiAniFrame+=ope.fcGetnRealFrame();
				// 220 is the end of the treasure box effect, the last of the three timed parts.
				if(lib.nUiAniFrame>=220){
					PLAYER.bGameResultAni=false;
					lib.nUiAniFrame=0;
				}
			}
		}
		else{	//옛날 점수 달성
			//검은 달력모양
			lib.fcDrawImg(980,(int)fLcdWC,(int)((fLcdH-625.0f)/2f),49);
			//전체 게임 결과
			lib.fcDrawImg(988,(int)fLcdWC,(int)((fLcdH-625.0f)/2f),49);

			//버튼
			if(PLAYER.bOkBtn){
				if(lib.nBtnFrame==0){
					lib.fcPlayEffectSnd(50);
				}
				lib.fcDrawImg(974, (int)fLcdWC, (int)((fLcdH-625.0f)/2f)+513, 49);
				lib.nBtnFrame+=ope.fcGetnRealFrame();
				if(ope.fcbEndBtnAni()){
					PLAYER.bOkBtn=false;
					if(APPUSER[0].nRank<PLAYER.nBeforeRank){ //랭킹상승
						PLAYER.bGameResultAni=true;
						lib.nMainSubScene=2;
					}
					else if(PLAYER.bLevelUp){ //레벨업
						PLAYER.bLevelUp=false;
						PLAYER.bGameResultAni=true;
						lib.nMainSubScene=3;
					}
					else{
						ope.fcSetState(16,20); //게임 메뉴
					}
				}
			}
			else{
				lib.fcDrawImg(975, (int)fLcdWC, (int)((fLcdH-625.0f)/2f)+513, 49);
			}

			if(PLAYER.bGameResultAni&&lib.nMainSubScene==1&&lib.nUiAniFrame<84)
				lib.fcDrawAni(98,1,1144,lib.nUiAniFrame,(int)fLcdWC,(int)fLcdHC,false,false); //점수 배경효과

			//기록 데이터 출력
			lib.fcDrawFontImg(""+(int)PLAYER.fDistance,(int)(fLcdWC+141f),(int)((fLcdH-625.0f)/2f)+106,12, 33);
			lib.fcDrawFontImg(""+(int)PLAYER.fScore,(int)(fLcdWC+141f),(int)((fLcdH-625.0f)/2f)+146,12, 33);
			lib.fcDrawFontImg(""+PLAYER.nTotalScore,(int)(fLcdWC+185f),(int)((fLcdH-625.0f)/2f)+310,22, 34);

			if(PLAYER.nGameMode==0) //일반
				lib.fcDrawFontImg(""+APPUSER[0].nNormalScore,(int)(fLcdWC+178f),(int)((fLcdH-625.0f)/2f)+381,20, 34);
			else
				lib.fcDrawFontImg(""+APPUSER[0].nHellScore,(int)(fLcdWC+178f),(int)((fLcdH-625.0f)/2f)+381,20, 34);

			lib.fcDrawFontImg(""+PLAYER.nGetResultGold,(int)(fLcdWC+119f),(int)((fLcdH-625.0f)/2f)+468,12, 34);

			// The non-best result only has the 80-frame score reveal, with no fireworks or
			// treasure box.
			if(PLAYER.bGameResultAni&&lib.nMainSubScene==1&&lib.nUiAniFrame<80){ //점수보여주기
				if(lib.nUiAniFrame==0)
					lib.fcPlayEffectSnd(111);
				lib.fcDrawAni(22,1,2775,lib.nUiAniFrame,(int)fLcdWC,(int)fLcdHC,false,false);
				lib.nUiAniFrame+=ope.fcGetnRealFrame();
				if(lib.nUiAniFrame>=80){
					PLAYER.bGameResultAni=false;
					lib.nUiAniFrame=0;
				}
			}
		}
	}

	protected void fcDrawItemInforScript(int nItem, int nItemLevel, int nItemGrade, int nX, int nY, int nColor, int nColor2, int nImgIndex, boolean bCreate, int nAlign){
		// Grade 35 or more turns the name magenta, and grade 1..34 turns it blue. Grade 0 keeps
		// the caller's nColor.
		int nAttributeKind=ITEMDB.nAttribute[nItem];

		//아이템 이름 출력
		if(nItemGrade>=35) nColor=0xff00ff;
		else if(nItemGrade>=1) nColor=0x058bb1;

		if(nItemLevel>0)
			lib.fcDrawString("+"+nItemLevel+" "+ITEMDB.strName[nItem],nX,nY,nColor, 100, nAlign,nImgIndex-1,bCreate,28);
		else
			lib.fcDrawString(ITEMDB.strName[nItem],nX,nY,nColor, 100, nAlign, nImgIndex-1,bCreate,28);

		//기본 스크립트 출력
		for(int i=0; i<ITEMDB.strAttributeScript[nAttributeKind].length; i++){
			// Null lines are skipped but still keep their row and image slot.
			if(ITEMDB.strAttributeScript[nAttributeKind][i]==null) continue;
			lib.fcDrawString(ope.fcSetItemScript(ITEMDB.strAttributeScript[nAttributeKind][i], nItem, nItemLevel, nItemGrade, 0), nX, nY+35+(i*32), nColor2, 100, nAlign, nImgIndex-(2+i), bCreate, 28);
		}

		//아이템 등급 스크립트 출력
		if(nItemGrade>0){
			// Grades 1..34 map to script row grade-1, and 35 and above map to grade-35. So grade 2
			// and grade 36 share row 1.
			if(nItemGrade<35) nAttributeKind=nItemGrade-1;
			else nAttributeKind=nItemGrade-35;

			for(int i=0; i<ITEMDB.strAttributeScript[nAttributeKind].length; i++){
				if(ITEMDB.strAttributeScript[nAttributeKind][i]==null) continue;
				// Grade lines start at row 2 and image index nImgIndex-4. Base lines past the
				// second would share their slots.
				lib.fcDrawString(ope.fcSetItemScript(ITEMDB.strAttributeScript[nAttributeKind][i], nItem, nItemLevel, nItemGrade, 1), nX, nY+35+(2+i)*32, nColor2, 100, nAlign, nImgIndex-(4+i), bCreate, 28);
			}
		}
	}

	protected void fcDrawReadyBuffItemString(boolean bCreate, int nIndex){
		int j;
		int nOpac=100;
		// In create mode strings are built fully transparent.
		if(bCreate) nOpac=0;

		// Buff index 0..3 reads shop entries 1..4. Any other index shows entry 5's script near the
		// bottom-right of the screen.
		if(nIndex<4){
			lib.fcDrawString(SHOPDB.strName[nIndex+1], (int)590, (int)109, 13412123, nOpac, 17, 5598, bCreate,28);
			for(j=0; j<SHOPDB.strScript[nIndex+1].length; j++){
				if(SHOPDB.strScript[nIndex+1][j]==null) continue;
				lib.fcDrawString(SHOPDB.strScript[nIndex+1][j], (int)590, (int)143+(j*32), 13420483, nOpac, 17, 5599-(2+j), bCreate,28);
			}
		}
		else{
			for(j=0; j<SHOPDB.strScript[5].length; j++){
				if(SHOPDB.strScript[5][j]==null) continue;
				lib.fcDrawString(SHOPDB.strScript[5][j],(int)(fLcdW-860f)+326, (int)(fLcdH-92f)+(j*32), 14662789, nOpac, 49, 3211+j,bCreate, 28);
			}
		}
	}

	protected void fcDrawTreasureBoxInforScript(boolean bCreate){ //픽업키 설명
		int j;
		int nOpac=100;
		if(bCreate) nOpac=0;

		lib.fcDrawString(SHOPDB.strName[5], (int)600, (int)170, 13412123, nOpac, 17, 5598, bCreate,28);
		for(j=0; j<SHOPDB.strScript[5].length; j++){
			if(SHOPDB.strScript[5][j]==null) continue;
			lib.fcDrawString(SHOPDB.strScript[5][j], (int)600, (int)205+(j*32), 13420483, nOpac, 17, 5599-(2+j), bCreate,28);
		}
	}

}
