package com.teldadex.paladogKAKAO;

/**
 * The game's logic: frame timing, state changes, lists, scripts, the resource-name tables, the
 * shop, inventory and ranking data, and the battle. Created by the renderer, whose fields it
 * reads on every call.
 */
public class fcOperation {

	protected fcOglRenderer renderer;

	public fcOperation(fcOglRenderer _renderer) {
		renderer = _renderer;
	}

	protected String[] strResEffectSndName = new String[128];
	protected int[] nResEffectSndIndex = new int[128];
	protected long[] nEffectSndTime = new long[128];
	protected String[] strResDbName = new String[29];
	protected int[] nResDbIndex = new int[29];
	protected String[] strResGameDbName = new String[3];
	protected int[] nResGameDbIndex = new int[3];
	protected String[] strResMobName = new String[50];
	protected String[] strResAniName = new String[136];
	protected int[] nResAniIndex = new int[136];
	protected String[] strEpisodeAndBattleTutorialImgName = new String[45];
	protected int[] nEpisodeAndBattleTutorialImgIndex = new int[45];
	protected String[] strResImgName = new String[181];
	protected int[] nResImgIndex = new int[181];
	protected String[] strResultImgName = new String[9];
	protected int[] nResultImgIndex = new int[9];
	protected String[] strEpisodeAndBattleTutorialAniName0102 = new String[0];
	protected int[] nEpisodeAndBattleTutorialAniIndex0102 = new int[0];
	protected String[] strEpisodeAndBattleTutorialAniName03 = new String[0];
	protected int[] nEpisodeAndBattleTutorialAniIndex03 = new int[0];
	protected String[] strEpisodeAndBattleTutorialAniName0405 = new String[0];
	protected int[] nEpisodeAndBattleTutorialAniIndex0405 = new int[0];
	protected String[] strEpisodeAndBattleTutorialAniName06 = new String[0];
	protected int[] nEpisodeAndBattleTutorialAniIndex06 = new int[0];
	protected String[] strEpisodeAndBattleTutorialAniName07 = new String[0];
	protected int[] nEpisodeAndBattleTutorialAniIndex07 = new int[0];
	protected String[] strEpisodeAndBattleTutorialAniName08 = new String[0];
	protected int[] nEpisodeAndBattleTutorialAniIndex08 = new int[0];
	protected String[] strEpisodeAndBattleTutorialAniName09 = new String[0];
	protected int[] nEpisodeAndBattleTutorialAniIndex09 = new int[0];
	protected String[] strEpisodeAndBattleTutorialAniName10 = new String[0];
	protected int[] nEpisodeAndBattleTutorialAniIndex10 = new int[0];
	protected String[] strEpisodeAndBattleTutorialAniName11 = new String[0];
	protected int[] nEpisodeAndBattleTutorialAniIndex11 = new int[0];
	protected String[] strEpisodeAndBattleTutorialAniName12 = new String[0];
	protected int[] nEpisodeAndBattleTutorialAniIndex12 = new int[0];
	protected String[] strEpisodeAndBattleTutorialAniName13 = new String[0];
	protected int[] nEpisodeAndBattleTutorialAniIndex13 = new int[0];
	protected String[] strEpisodeAndBattleTutorialAniName14 = new String[0];
	protected int[] nEpisodeAndBattleTutorialAniIndex14 = new int[0];
	protected String[] strEpisodeAndBattleTutorialAniName151617 = new String[0];
	protected int[] nEpisodeAndBattleTutorialAniIndex151617 = new int[0];
	protected String[] strEpisodeAndBattleTutorialAniName18 = new String[0];
	protected int[] nEpisodeAndBattleTutorialAniIndex18 = new int[0];
	protected String[] strEpisodeAndBattleTutorialAniName19 = new String[0];
	protected int[] nEpisodeAndBattleTutorialAniIndex19 = new int[0];
	protected String[] strEpisodeAndBattleTutorialAniName202122 = new String[0];
	protected int[] nEpisodeAndBattleTutorialAniIndex202122 = new int[0];

	protected boolean bDeleteInvenItem(int a0){ return false; }
	protected void fcCheckUpdateCardBook(int a0){}
	protected String fcDecryptAES(String a0){ return ""; }
	protected String fcGetCardBookData(){ return ""; }
	protected String fcGetInvenData(){ return ""; }
	protected String fcGetMyData(){ return ""; }
	protected String fcGetStrShop(int a0, int a1, int a2){ return ""; }
	protected void fcGetTreasureBoxItem(int a0){}
	protected float fcGetfRealValue(float a0){ return 0; }
	protected long fcGetlRealTime(long a0){ return 0; }
	protected int fcGetnRealFrame(){ return 0; }
	protected void fcGoSubState(int a0, int a1){}
	protected void fcInitGame(){}
	protected void fcInitListMoveAni(boolean a0){}
	protected void fcInitUserData(fcUSERDATA a0, String a1, String a2, String a3, boolean a4){}
	protected String fcLoadStrNetItem(int a0, int a1){ return ""; }
	protected void fcMoveListMoveAni(int a0, int a1){}
	protected void fcMoveListMoveAni2(int a0, int a1){}
	protected void fcMoveListMoveAniTouch(float a0, int a1, int a2, int a3){}
	protected void fcMoveListMoveAniTouch2(float a0, int a1, int a2, int a3){}
	protected void fcMoveListMoveTopAniTouch(int a0, int a1, int a2, int a3){}
	protected void fcMoveListMoveTopAniTouch2(int a0, int a1, int a2, int a3){}
	protected String fcSaveChangeStrNetItem(int a0, int a1, int a2, int a3){ return ""; }
	protected String fcSaveStrNetItem(int a0, int a1){ return ""; }
	protected void fcSetBuffItem(){}
	protected void fcSetCardBookLockScript(){}
	protected String fcSetFriendsPaladogImgName(String a0, int a1){ return ""; }
	protected String fcSetItemScript(String a0, int a1, int a2, int a3, int a4){ return ""; }
	protected String fcSetPaladogImgName(String a0){ return ""; }
	protected int fcSetPaladogInforListHeight(int a0){ return 0; }
	protected String fcSetPreviewPaladogImgName(String a0){ return ""; }
	protected void fcSetRandBuffItem(){}
	protected String fcSetScriptWithStr(String a0, String a1, String a2){ return ""; }
	protected String fcSetScriptWithStr(String a0, String a1, String a2, String a3, String a4, String a5, String a6){ return ""; }
	protected void fcSetState(int a0, int a1){}
	protected void fcSetWeeklyRankingPaladogImg(){}
	protected void fcShopGo(int a0){}
	protected void fcShopReturnBeforeState(){}
	protected void fcSortInven(){}
	protected void fcTouchEventControl(){}
	protected boolean fcbCheckEmptyInven(int a0){ return false; }
	protected boolean fcbEndBtnAni(){ return false; }
	protected boolean fcbGetItem(int a0, int a1, int a2){ return false; }
	protected boolean fcbShopResult(boolean a0){ return false; }

	//======================================================================
	//================================ battle ==============================
	//======================================================================

	// die sound by nBaseType: 96 ghost, 97 man, 98 monster, 99 woman
	protected int[] ENEMYDIESOUND = new int[] {
			97, 99, 99, 98, 96, 97, 97, 97, 96, 97,
			97, 98, 97, 98, 98, 97, 98, 98, 97, 97,
			97, 99, 97, 97, 96, 98, 97, 98, 99, 97 };
	// attack sound by nBaseType (bosses 20..29 use sound_b01..b10, the paladog boss swings a mace)
	private int[] ENEMYATTACKSOUND = new int[] {
			79, 119, 78, 78, 74, 119, 79, 73, 71, 77,
			123, 81, 75, 76, 72, 68, 70, 69, 122, 68,
			85, 86, 87, 88, 89, 90, 121, 91, 92, 93 };
	// unit attack and skill sounds by nType (9 = dark dog)
	private int[] UNITATTACKSOUND = new int[] { 123, 119, 125, 125, 81, 120, 122, 25, 51, 124 };
	private int[] UNITSKILLSOUND = new int[] { 52, 53, 54, 55, 56, 120, 57, 58, 59, 124 };
	// mace sounds by kind
	private int[] MACESOUND = new int[] { 21, 23, 30, 25, 26, 20, 28, 31, 29 };
	// battle tips already shown this battle: [ICONTIP_*][kind]
	private boolean[][] bShowIconTip = new boolean[3][9];
	// target lists filled by fcGetnEnemyTargets / fcGetnUnitTargets, nearest first
	private int[] nTargetList = new int[101];
	private float[] fTargetDist = new float[101];

	//---------------------------------------------------------------- stage

	protected void fcInitStage() {
		fcPLAYER PLAYER = renderer.PLAYER;
		fcBACKGROUND BG = renderer.BG;
		fcBALANCEDB BALANCEDB = renderer.BALANCEDB;
		long tNow = System.currentTimeMillis();
		int i, j;

		fcSetUseItem();

		// paladog: stands at x 320, the world scrolls past him
		PLAYER.fPosX = fcPLAYER.PALADOG_POSX;
		PLAYER.fPosY = fcPLAYER.PALADOG_POSY;
		PLAYER.fHp = fcGetfPaladogMaxHp();
		PLAYER.fScale = 100;
		PLAYER.fShadowScale = BALANCEDB.fShadowScale;
		PLAYER.fAuraWidth = BALANCEDB.nAuraWidth;
		PLAYER.fAuraScale = BALANCEDB.fAuraScale;
		PLAYER.fAttackedLen = fcPLAYER.PALADOG_DMGWIDTH / 2;
		PLAYER.fPps = fcGetfPaladogPps();
		PLAYER.fDistance = PLAYER.fRealDistance = PLAYER.fPosX / BALANCEDB.fPpd;
		PLAYER.fScore = PLAYER.fRealScore = PLAYER.fSubScore = PLAYER.fExp = 0;
		PLAYER.nTotalScore = PLAYER.nGetResultGold = 0;
		PLAYER.bMove = PLAYER._bMove = PLAYER.bAttack = PLAYER.bAttacked = PLAYER.bDrawAttackedEffect = false;
		PLAYER.bDie = PLAYER.bBigger = PLAYER.bLevelUp = false;
		PLAYER.nArmsAniFrame = PLAYER.nAttackedFrame = PLAYER.nDieFrame = 0;
		fcDetoxication(fcOglRenderer.ATTACKED_PALADOG, -1);
		PLAYER.bRevivalAni = PLAYER.bRevivalHeal = false;
		PLAYER.tPaladogRevivalStartTime = PLAYER.nRevivalResetStartTime = -1;
		PLAYER.bGiveUpAni = PLAYER.bGameGuideBook = PLAYER.bPauseTutorial = PLAYER.bPauseBtn = false;
		PLAYER.tGamePlayTime = 0;
		PLAYER.tStartBattleSoundTime = -1;
		PLAYER.tStopMoveStartTime = PLAYER.tWaveStartTime = PLAYER.tSectionBossStartTime = tNow;

		// paladog slots
		for(i=0;i<30;i++) fcInitPaladogAttackObj(i);
		for(i=0;i<15;i++) {
			fcInitPaladogDamage(i);
			PLAYER.tDoubleMaceStartTime[i] = -1;
		}
		for(i=0;i<11;i++) {
			PLAYER.bHealing[i] = false;
			PLAYER.nHealingFrame[i] = 0;
		}
		for(i=0;i<10;i++) {
			PLAYER.tMaceHealingStartTime[i] = PLAYER.tMaceHealingTime[i] = -1;
			fcInitRepeatMaceLight(i);
			fcInitJoinEffectAni(i);
			fcInitBossKill(i);
			fcInitEatCardAni(i);
			fcInitEatPlayItemAni(i);
			PLAYER.nEnemyBossPaladogPos[i] = -1;
		}
		fcInitMultiKill();
		PLAYER.bBottomIconEff = false;
		PLAYER.nBottomIconEffFrame = 0;
		PLAYER.nBottomIconEffKind = -1;
		PLAYER.bDrawIconTip = PLAYER.bDisappearIconTip = false;
		PLAYER.nDrawIconTipType = PLAYER.nDrawIconTipIndex = -1;
		PLAYER.tDrawIconTipStartTime = -1;
		PLAYER.nDisappearIconTipFrame = 0;
		for(i=0;i<3;i++) for(j=0;j<9;j++) bShowIconTip[i][j] = false;
		PLAYER.bDarkDogPlay = PLAYER.bDoubleUnitIcon = false;
		PLAYER.nDarkDogPos = -1;
		PLAYER.nDarkDogPlayFrame = 0;

		// pools
		for(i=0;i<100;i++) {
			renderer.UNIT[i].bAppear = renderer.UNIT[i].bAlive = renderer.UNIT[i].bDieAni = false;
			renderer.ENEMY[i].bAppear = renderer.ENEMY[i].bAlive = renderer.ENEMY[i].bDieAni = renderer.ENEMY[i].bBomb = false;
			for(j=0;j<30;j++) {
				fcInitUnitAttackObj(i, j);
				fcInitEnemyAttackObj(i, j);
			}
			for(j=0;j<15;j++) {
				fcInitUnitDamage(i, j);
				fcInitEnemyDamage(i, j);
			}
		}
		for(i=0;i<9;i++) {
			fcDESTINYICON D = renderer.DESTINYICON[i];
			D.bAppear = D.bTouch = D.bMove = D.bDelete = D.bDouble = false;
			fcInitTouchedDestinyIcon(i);
		}
		for(i=0;i<3;i++) fcInitPlayItem(i);
		renderer.nObjDrawPos[0] = fcOglRenderer.OBJ_PALADOGPOS;
		renderer.nTotalDrawObjNum = 0;

		// background: three tiles per layer and two road signs 1000 px apart
		BG.fPosY = renderer.fLcdH;
		BG.fBgEffectPosY = 0;
		BG.bBgEffect = false;
		BG.nBgEffectFrame = 0;
		BG.nBgEffectRate = 100;
		BG.bDarkBg = BG.bBossDarkBg = BG.bBossDarkBgStart = BG.bBossDarkBgEnd = false;
		BG.nBgDarkDepth = BG.nBossDarkBgFrame = BG.nDarkBgFrame = 0;
		BG.nType = 0;
		for(i=0;i<fcBACKGROUND.BG_DRAWNUM;i++) BG.fStartPosA[i] = BG.fStartPosB[i] = i * fcBACKGROUND.BG_WIDTH;
		for(i=0;i<fcBACKGROUND.BG_ROADSIGNMAXNUM;i++) {
			BG.fRoadSign[i][fcBACKGROUND.ROADSIGN_POSX] = (i + 1) * fcBACKGROUND.BG_ROADSIGNDISTANCE;
			BG.fRoadSign[i][fcBACKGROUND.ROADSIGN_DISTANCE] = PLAYER.fDistance + (BG.fRoadSign[i][fcBACKGROUND.ROADSIGN_POSX] - PLAYER.fPosX) / BALANCEDB.fPpd;
		}
		fcSetUserRoadSign();

		// buffs taken into this battle: their intros play one after the other
		PLAYER.nStartBuffAniIndex = -1;
		for(i=fcPLAYER.BUFFITEM_TOTALKIND-1;i>=0;i--) {
			PLAYER.bDrawBuffItem[i] = PLAYER.bSetBuffItem[i];
			if(PLAYER.bSetBuffItem[i]) PLAYER.nStartBuffAniIndex = i;
		}
		PLAYER.nStartBuffAniFrame = 0;
		PLAYER.bDrawGetBuffItemShift = PLAYER.bSetBuffItem[fcPLAYER.BUFFITEM_REVIVAL] && (PLAYER.bSetBuffItem[fcPLAYER.BUFFITEM_GOLD]
				|| PLAYER.bSetBuffItem[fcPLAYER.BUFFITEM_FASTICON] || PLAYER.bSetBuffItem[fcPLAYER.BUFFITEM_MUCHICON]);
		PLAYER.fDrawGetBuffItemShift = 0;

		// stage
		PLAYER.nNowSection = PLAYER.nNowSectionGroup = PLAYER.nNowSectionBoss = 0;
		PLAYER.fEnemyRegenFood = 0;
		PLAYER.bSetAppearEnemyKind = PLAYER.bWaveStart = false;
		PLAYER.nAppearUnitIconStep = PLAYER.nAppearMaceIconStep = PLAYER.nDestinyIconTotalAppearNum = 0;

		// icon tips are drawn from pre-made text (ids 3291+row)
		if(PLAYER.strBattleTipScript != null) {
			for(i=0;i<PLAYER.strBattleTipScript.length;i++) {
				if(PLAYER.strBattleTipScript[i][0] != null)
					renderer.lib.fcDrawString(PLAYER.strBattleTipScript[i][0], -1000, -1000, 0xFFFFFF, 100, 18, 3291 + i, true, 28);
			}
		}

		renderer.bGameMenu = false;
		renderer.lib.nUiAniFrame = 0;
		renderer.lib.nBtnFrame = 0;
		fcSetState(16, 1);
	}

	// ITEMDB.fUseItem from the equipped items: [attr][0] = attr when worn (-1 if not), [attr][1] = sum
	private void fcSetUseItem() {
		fcITEMDB ITEMDB = renderer.ITEMDB;
		int i, nItem, nLevel, nGrade;
		float[][][] fTable;
		for(i=0;i<ITEMDB.fUseItem.length;i++) {
			ITEMDB.fUseItem[i][fcITEMDB.USEITEMPROPERTIES_KIND] = -1;
			ITEMDB.fUseItem[i][fcITEMDB.USEITEMPROPERTIES_VALUE] = 0;
		}
		if(ITEMDB.nAttribute == null || ITEMDB.fVariable_A == null) return;
		for(i=0;i<fcPLAYER.EQUIPINVEN_TOTALNUM;i++) {
			nItem = renderer.PLAYER.nEquipItem[i][fcPLAYER.EQUIPINVEN_PROPERTIESKINDPOS];
			if(nItem < 0 || nItem >= ITEMDB.nAttribute.length) continue;
			nLevel = Math.max(0, Math.min(fcITEMDB.ITEM_MAXLEVEL, renderer.PLAYER.nEquipItem[i][fcPLAYER.EQUIPINVEN_PROPERTIESLEVELPOS]));
			nGrade = renderer.PLAYER.nEquipItem[i][fcPLAYER.EQUIPINVEN_PROPERTIESGRADEPOS];
			fTable = (nGrade >= fcITEMDB.ITEM_EPIC && ITEMDB.fEpicVariable_A != null) ? ITEMDB.fEpicVariable_A : ITEMDB.fVariable_A;
			// the item's own attribute, then the one its grade adds (rare: grade-1, epic: grade-35)
			fcAddUseItem(ITEMDB.nAttribute[nItem], fTable, fcITEMDB.ITEMATTRIBUTE_FIRST, nLevel);
			if(nGrade >= 1)
				fcAddUseItem(nGrade >= fcITEMDB.ITEM_EPIC ? nGrade - fcITEMDB.ITEM_EPIC : nGrade - 1, fTable, fcITEMDB.ITEMATTRIBUTE_SECOND, nLevel);
		}
	}

	private void fcAddUseItem(int nAttr, float[][][] fTable, int nPos, int nLevel) {
		if(nAttr < 0 || nAttr >= fcITEMDB.ITEMATTRIBUTE_TOTALKIND || nAttr >= fTable.length) return;
		renderer.ITEMDB.fUseItem[nAttr][fcITEMDB.USEITEMPROPERTIES_KIND] = nAttr;
		renderer.ITEMDB.fUseItem[nAttr][fcITEMDB.USEITEMPROPERTIES_VALUE] += fTable[nAttr][nPos][nLevel];
	}

	// value of a worn attribute, 0 if none
	private float fcGetfUseItem(int nAttr) {
		float[] fUse = renderer.ITEMDB.fUseItem[nAttr];
		return fUse[fcITEMDB.USEITEMPROPERTIES_KIND] > -1 ? fUse[fcITEMDB.USEITEMPROPERTIES_VALUE] : 0;
	}

	// signs at the best distances of me and my friends still ahead of the start
	private void fcSetUserRoadSign() {
		fcPLAYER PLAYER = renderer.PLAYER;
		int i, nRow = 0;
		float fBest;
		if(PLAYER.fInGameUserRoadSignPos == null) {
			PLAYER.fInGameUserRoadSignPos = new float[fcPLAYER.USERROADSIGN_TOTALNUM][fcPLAYER.USERROADSIGN_PROPERTIESNUM];
			PLAYER.nInGameUserRoadSignAniFrame = new int[fcPLAYER.USERROADSIGN_TOTALNUM];
			PLAYER.nInGameUserRoadSignAniBeforeFrame = new int[fcPLAYER.USERROADSIGN_TOTALNUM];
			PLAYER.nInGameRankUpEffAniFrame = new int[fcPLAYER.USERROADSIGN_TOTALNUM];
			PLAYER.nInGameRankUpEffAniBeforeFrame = new int[fcPLAYER.USERROADSIGN_TOTALNUM];
		}
		PLAYER.nRoadSignMyPos = 0;
		for(i=0;i<PLAYER.fInGameUserRoadSignPos.length;i++) {
			PLAYER.fInGameUserRoadSignPos[i][fcPLAYER.USERROADSIGN_PROPERTIESIMGINDEX] = -1;
			PLAYER.fInGameUserRoadSignPos[i][fcPLAYER.USERROADSIGN_PROPERTIESDRAW] = -1;
			PLAYER.nInGameUserRoadSignAniFrame[i] = PLAYER.nInGameUserRoadSignAniBeforeFrame[i] = 0;
			PLAYER.nInGameRankUpEffAniFrame[i] = PLAYER.nInGameRankUpEffAniBeforeFrame[i] = 0;
		}
		if(renderer.APPUSER == null) return;
		for(i=0;i<renderer.APPUSER.length && nRow<PLAYER.fInGameUserRoadSignPos.length;i++) {
			fcUSERDATA USER = renderer.APPUSER[i];
			if(USER == null) continue;
			fBest = PLAYER.nGameMode == fcPLAYER.MODE_NORMAL ? USER.fNormalDistance : USER.fHellDistance;
			if(fBest <= PLAYER.fDistance) continue;
			if(i == fcOglRenderer.APPUSER_MYPOSITION) PLAYER.nRoadSignMyPos = nRow;
			PLAYER.fInGameUserRoadSignPos[nRow][fcPLAYER.USERROADSIGN_PROPERTIESRANK] = USER.nRank;
			PLAYER.fInGameUserRoadSignPos[nRow][fcPLAYER.USERROADSIGN_PROPERTIESMYBEST] = i == fcOglRenderer.APPUSER_MYPOSITION ? fcPLAYER.USERROADSIGN_MYBEST : 1;
			PLAYER.fInGameUserRoadSignPos[nRow][fcPLAYER.USERROADSIGN_PROPERTIESPOSX] = PLAYER.fPosX + (fBest - PLAYER.fDistance) * renderer.BALANCEDB.fPpd;
			PLAYER.fInGameUserRoadSignPos[nRow][fcPLAYER.USERROADSIGN_PROPERTIESDRAW] = fcPLAYER.USERROADSIGN_DRAW;
			nRow++;
		}
	}

	protected void fcInitGameSpeed() {
		renderer.PLAYER.nGameSpeed = 0;
		renderer.PLAYER.bGameSpeedBtn = false;
	}

	// back to the waiting-room look
	protected void fcInitPaladogScale() {
		fcPLAYER PLAYER = renderer.PLAYER;
		PLAYER.fScale = fcPLAYER.PALADOGSCALE_WAITINGROOM;
		fcDetoxication(fcOglRenderer.ATTACKED_PALADOG, -1);
		PLAYER.nArms = -1;
		PLAYER.bAttacked = PLAYER.bDrawAttackedEffect = PLAYER.bAttack = PLAYER.bDie = false;
	}

	// the paladog falls: scene 1000 plays the death and leaves for the results
	protected void fcSetGameOver() {
		fcPLAYER PLAYER = renderer.PLAYER;
		int i;
		PLAYER.bDie = true;
		PLAYER.nDieFrame = 0;
		PLAYER.fHp = 0;
		fcStopPaladog();
		PLAYER.bAttack = false;
		PLAYER.nArmsAniFrame = 0;
		PLAYER.fDieMovePosX = 0;
		PLAYER.fDieMovePosY = (fcPLAYER.PALADOG_DIESTOPPOSY - PLAYER.fPosY) / fcPLAYER.PALADOG_DIEMOVESTOPFRAME;
		for(i=0;i<fcOglRenderer.PLAYITEM_MAXNUM;i++) {
			if(renderer.PLAYITEM[i].bAct) fcEndPlayItem(i);
		}
		PLAYER.bDrawIconTip = false;
		renderer.lib.fcPlayEffectSnd(65);
		renderer.lib.nMainSubScene = fcOglRenderer.PALADOGDIESCENE;
	}

	// sections follow STAGEDB.fSectionTime; each fifth of a section is one enemy group
	protected void fcSetnNowSection() {
		fcPLAYER PLAYER = renderer.PLAYER;
		float[] fSectionTime = renderer.STAGEDB.fSectionTime;
		boolean bChange = false;
		if(fSectionTime == null || fSectionTime.length == 0) return;
		long tPass = fcGetlElapsed(PLAYER.tSectionStartTime);
		float fTime = Math.max(1f, fSectionTime[PLAYER.nNowSection]);
		if(tPass >= fTime) {
			PLAYER.nNowSection++;
			// past the last section the late ones repeat
			if(PLAYER.nNowSection >= fSectionTime.length)
				PLAYER.nNowSection = fSectionTime.length > fcSTAGEDB.STAGE_REPEATWAVE ? fcSTAGEDB.STAGE_REPEATWAVE : fSectionTime.length - 1;
			PLAYER.tSectionStartTime = System.currentTimeMillis();
			fTime = Math.max(1f, fSectionTime[PLAYER.nNowSection]);
			tPass = 0;
			bChange = true;
		}
		int nGroup = Math.min(fcSTAGEDB.STAGE_ENEMYGROUP - 1, (int)(tPass * fcSTAGEDB.STAGE_ENEMYGROUP / fTime));
		if(bChange || nGroup != PLAYER.nNowSectionGroup) {
			PLAYER.nNowSectionGroup = nGroup;
			PLAYER.nNowSectionBoss = 0;
			PLAYER.tSectionBossStartTime = System.currentTimeMillis();
			PLAYER.bSetAppearEnemyKind = false;
		}
	}

	// enemy food grows every second; a wave now and then brings five seconds' worth at once
	protected void fcRegenEnemyFood() {
		fcPLAYER PLAYER = renderer.PLAYER;
		fcBALANCEDB BALANCEDB = renderer.BALANCEDB;
		if(renderer.STAGEDB.nFoodRate == null) return;
		float fFood = BALANCEDB.fCreateEnemyFood * renderer.STAGEDB.nFoodRate[PLAYER.nNowSection] / 100f * fcGetfUpgrade(BALANCEDB.nUpgradeEnemyFoodChance);
		if(fcGetlElapsed(PLAYER.tEnemyFoodRegenTime) >= 1000) {
			PLAYER.fEnemyRegenFood += fFood;
			PLAYER.tEnemyFoodRegenTime = System.currentTimeMillis();
		}
		if(BALANCEDB.fWaveTime > 0 && fcGetlElapsed(PLAYER.tWaveStartTime) >= BALANCEDB.fWaveTime) {
			PLAYER.tWaveStartTime = System.currentTimeMillis();
			PLAYER.bWaveStart = renderer.lib.fcGetRand(100) < BALANCEDB.nWaveEnemyFoodChance;
			if(PLAYER.bWaveStart) PLAYER.fEnemyRegenFood += fFood * fcSTAGEDB.STAGE_ENEMYGROUP;
		}
	}

	// enemies get stronger with the distance run: 1 + (distance/100) * chance%
	private float fcGetfUpgrade(int nChance) {
		return 1f + (renderer.PLAYER.fDistance / fcPLAYER.ENEMYFOOD_UPGRADEDISTANCE) * nChance / 100f;
	}

	protected void fcAppearEnemy() {
		fcPLAYER PLAYER = renderer.PLAYER;
		fcENEMYDB ENEMYDB = renderer.ENEMYDB;
		int i, nNum = 0;
		if(renderer.STAGEDB.nEnemy == null || ENEMYDB.nFood == null) return;
		if(!PLAYER.bSetAppearEnemyKind) {
			// a random filled cell of the section's group
			int[] nKind = renderer.STAGEDB.nEnemy[PLAYER.nNowSection][PLAYER.nNowSectionGroup];
			for(i=0;i<nKind.length;i++) if(fcbMobId(nKind[i])) nNum++;
			if(nNum == 0) return;
			nNum = renderer.lib.fcGetRand(nNum);
			for(i=0;i<nKind.length;i++) {
				if(fcbMobId(nKind[i]) && nNum-- == 0) PLAYER.nSetAppearEnemyKind = nKind[i];
			}
			PLAYER.bSetAppearEnemyKind = true;
		}
		if(PLAYER.fEnemyRegenFood >= ENEMYDB.nFood[PLAYER.nSetAppearEnemyKind] && fcCreateEnemy(PLAYER.nSetAppearEnemyKind, 100, 100) > -1) {
			PLAYER.fEnemyRegenFood -= ENEMYDB.nFood[PLAYER.nSetAppearEnemyKind];
			PLAYER.bSetAppearEnemyKind = false;
		}
	}

	private boolean fcbMobId(int nId) {
		return nId > -1 && nId < fcOglRenderer.ENEMY_BOSSPOSITION && nId < renderer.ENEMYDB.nFood.length;
	}

	// the group's bosses come one by one, each nBossDelay seconds after the last
	protected void fcAppearBossEnemy() {
		fcPLAYER PLAYER = renderer.PLAYER;
		fcSTAGEDB STAGEDB = renderer.STAGEDB;
		fcBACKGROUND BG = renderer.BG;
		int nSec = PLAYER.nNowSection, nGroup = PLAYER.nNowSectionGroup, nPos = PLAYER.nNowSectionBoss;
		if(STAGEDB.nBoss == null || nPos >= fcSTAGEDB.STAGE_TOTALBOSSKIND) return;
		// the cell holds the ENEMYDB row (40..49) or the boss number (0..9); an empty one is skipped
		int nBoss = STAGEDB.nBoss[nSec][nGroup][nPos];
		if(nBoss > -1 && nBoss < fcOglRenderer.ENEMY_BOSSPOSITION) nBoss += fcOglRenderer.ENEMY_BOSSPOSITION;
		if(nBoss < fcOglRenderer.ENEMY_BOSSPOSITION || nBoss >= Math.min(renderer.ENEMYDB.nFood.length, fcCARDBOOK.CARDBOOK_TOTALKIND)) {
			PLAYER.nNowSectionBoss++;
			return;
		}
		if(fcGetlElapsed(PLAYER.tSectionBossStartTime) < STAGEDB.nBossDelay[nSec][nGroup][nPos] * 1000L) return;
		int nScale = STAGEDB.nBossScale[nSec][nGroup][nPos], nHp = STAGEDB.nBossHp[nSec][nGroup][nPos];
		if(fcCreateEnemy(nBoss, nScale > 0 ? nScale : 100, nHp > 0 ? nHp : 100) < 0) return;
		if(!BG.bBossDarkBg) {
			BG.bBossDarkBgStart = true;
			BG.bBossDarkBgEnd = false;
			BG.nBossDarkBgFrame = 0;
		}
		renderer.lib.fcPlayEffectSnd(94);
		PLAYER.nNowSectionBoss++;
		PLAYER.tSectionBossStartTime = System.currentTimeMillis();
	}

	// an enemy of ENEMYDB row nId enters from the right; nScale and nHp in % (bosses); returns its slot
	private int fcCreateEnemy(int nId, int nScale, int nHp) {
		fcPLAYER PLAYER = renderer.PLAYER;
		fcENEMYDB ENEMYDB = renderer.ENEMYDB;
		fcBALANCEDB BALANCEDB = renderer.BALANCEDB;
		fcCARDBOOK CARDBOOK = renderer.CARDBOOK;
		int e, i;
		if(nId < 0 || nId >= ENEMYDB.nFood.length || nId >= fcCARDBOOK.CARDBOOK_TOTALKIND) return -1;
		for(e=0;e<100;e++) if(!renderer.ENEMY[e].bAppear) break;
		if(e >= 100) return -1;
		fcENEMY ENEMY = renderer.ENEMY[e];
		ENEMY.bBoss = nId >= fcOglRenderer.ENEMY_BOSSPOSITION;
		ENEMY.nBaseType = ENEMY.bBoss ? fcOglRenderer.ENEMY_BOSSINDEX + nId - fcOglRenderer.ENEMY_BOSSPOSITION : nId % fcOglRenderer.ENEMYKIND_MAXNUM;
		ENEMY.nType = ENEMY.bBoss ? ENEMY.nBaseType : nId;
		float fHellHp = 1, fHellAttack = 1, fCardHp = 1, fCardAttack = 1;
		if(PLAYER.nGameMode == fcPLAYER.MODE_HELL) {
			if(BALANCEDB.nHellModeHp > 0) fHellHp = BALANCEDB.nHellModeHp / 100f;
			if(BALANCEDB.nHellModeAttack > 0) fHellAttack = BALANCEDB.nHellModeAttack / 100f;
		}
		// an owned card weakens its enemy
		if(CARDBOOK.nLevel[nId] >= fcCARDBOOK.CARDBOOK_HAVE && CARDBOOK.nHp != null) {
			fCardHp = (100 - CARDBOOK.nHp[nId]) / 100f;
			fCardAttack = (100 - CARDBOOK.nAtt[nId]) / 100f;
		}
		ENEMY.fMaxHp = ENEMY.fHp = Math.max(1f, ENEMYDB.nMaxHp[nId] * nHp / 100f * fcGetfUpgrade(BALANCEDB.nUpgradeEnemyHpChance) * fHellHp * fCardHp);
		ENEMY.fAttack = ENEMYDB.nAttack[nId] * fcGetfUpgrade(BALANCEDB.nUpgradeEnemyAttackChance) * fHellAttack * fCardAttack;
		ENEMY.fGold = ENEMYDB.nGold[nId] * fcGetfUpgrade(BALANCEDB.nUpgradeEnemyGoldChance);
		ENEMY.fExp = ENEMYDB.nExp[nId] * fcGetfUpgrade(BALANCEDB.nUpgradeEnemyExpChance);
		ENEMY.fScale = nScale * fcGetfUpgrade(BALANCEDB.nUpgradeEnemyScaleChance);
		ENEMY.fShadowScale = ENEMYDB.fShadowScale[nId] * ENEMY.fScale / 100f;
		ENEMY.fPps = ENEMYDB.nPps[nId];
		ENEMY.fAttackLen = ENEMYDB.nAttackLen[nId];
		ENEMY.fAttackedLen = ENEMYDB.nAttackedLen[nId];
		ENEMY.tAttackDelayTime = (long)ENEMYDB.fAttackDelayTime[nId];
		ENEMY.nHpGaugePosY = ENEMYDB.nHpGaugePosY[nId];
		ENEMY.nAttackTotalFrame = ENEMY.ENEMYATTACKTOTALFRAME[ENEMY.nBaseType];
		ENEMY.nAttackNum = ENEMY.ENEMYATTACKNUM[ENEMY.nBaseType];
		ENEMY.fPosX = renderer.fLcdW + fcENEMY.ENEMY_STARTPOSX;
		ENEMY.fPosY = ENEMYDB.nCreatePosTop[nId] + renderer.lib.fcGetRand(Math.max(1, ENEMYDB.nCreatePosBottom[nId] - ENEMYDB.nCreatePosTop[nId] + 1));
		ENEMY.bAppear = ENEMY.bAlive = ENEMY.bMove = true;
		ENEMY.bDieAni = ENEMY.bBomb = ENEMY.bAttack = ENEMY.bAttacked = ENEMY.bDrawAttackedEffect = ENEMY.bKnockDown = false;
		ENEMY.bIce = ENEMY.bStun = ENEMY.bPoison = ENEMY.bDefense = ENEMY.bLastAttackFrame = false;
		ENEMY.bGhostMove = ENEMY.bInvisible = ENEMY.bVisible = false;
		ENEMY.bBabyGhostMove = ENEMY.bBabyGhostMoving = ENEMY.bBabyInvisible = ENEMY.bBabyVisible = false;
		ENEMY.bBabyGhostMoveOk = ENEMY.nBaseType == fcOglRenderer.ENEMY_GHOST;
		ENEMY.bAngelDie = ENEMY.bMultiKill = ENEMY.bEffect = ENEMY.bSetBossKill = ENEMY.bDieEffectSoundPlay = false;
		ENEMY.nStep = ENEMY.nAttackFrame = ENEMY.nDieFrame = ENEMY.nAttackedFrame = 0;
		ENEMY.nKnockDownAniFrame = ENEMY.nIceAniFrame = ENEMY.nStunAniFrame = 0;
		ENEMY.fKnockDownDistance = 0;
		ENEMY.nNowAttackUnit = -1;
		ENEMY.tAttackDelayStartTime = ENEMY.tSetDamageTime = ENEMY.tSetItemDamageEffectTime = -1;
		ENEMY.tIceStartTime = ENEMY.tIceTime = ENEMY.tStunStartTime = ENEMY.tStunTime = ENEMY.tGhostStartTime = ENEMY.tGhostTime = -1;
		ENEMY.tPoisonStartTime = ENEMY.tPoisonDpsTime = ENEMY.tPoisonTime = -1;
		ENEMY.fPoisonDps = -1;
		ENEMY.tBabyGhostStartTime = System.currentTimeMillis();
		ENEMY.tBabyGhostTime = 1000;
		ENEMY.fBabyGhostMoveDistance = -1;
		for(i=0;i<30;i++) fcInitEnemyAttackObj(e, i);
		for(i=0;i<15;i++) fcInitEnemyDamage(e, i);
		// the paladog boss's punches are flown by fcDrawMain from this list
		if(ENEMY.nBaseType == fcOglRenderer.ENEMY_BOSSPALADOG) {
			for(i=0;i<fcPLAYER.BOSSPALADOG_MAXNUM;i++) {
				if(PLAYER.nEnemyBossPaladogPos[i] == -1) {
					PLAYER.nEnemyBossPaladogPos[i] = e;
					break;
				}
			}
		}
		return e;
	}

	//---------------------------------------------------------------- destiny icons

	// every fSetIconTime ms one icon (two with MUCHICON, faster with FASTICON); STARTRUSH gives six at once
	protected void fcAppearDestinyIcon() {
		fcPLAYER PLAYER = renderer.PLAYER;
		int i, nNum = PLAYER.bSetBuffItem[fcPLAYER.BUFFITEM_MUCHICON] ? 2 : 1;
		float fTime = renderer.BALANCEDB.fSetIconTime;
		if(PLAYER.nDestinyIconTotalAppearNum == 0 && PLAYER.bSetBuffItem[fcPLAYER.BUFFITEM_STARTRUSH]) {
			nNum = fcDESTINYICON.FIRSTICONRUSH_TOTALNUM;
		}
		else {
			if(PLAYER.bSetBuffItem[fcPLAYER.BUFFITEM_FASTICON] && renderer.SHOPDB.fBuffItemVariable_A != null
					&& renderer.SHOPDB.fBuffItemVariable_A[fcPLAYER.BUFFITEM_FASTICON] > 0)
				fTime /= renderer.SHOPDB.fBuffItemVariable_A[fcPLAYER.BUFFITEM_FASTICON];
			if(fcGetlElapsed(PLAYER.tDestinyIconSetTime) < fTime) return;
		}
		PLAYER.tDestinyIconSetTime = System.currentTimeMillis();
		for(i=0;i<nNum;i++) fcAddDestinyIcon(i);
	}

	// a new icon enters from the right (nOrder puts a row of them one gap apart)
	private void fcAddDestinyIcon(int nOrder) {
		fcPLAYER PLAYER = renderer.PLAYER;
		fcBALANCEDB BALANCEDB = renderer.BALANCEDB;
		int i;
		for(i=0;i<fcOglRenderer.APPEARDESTINYICON_MAXNUM;i++) if(!renderer.DESTINYICON[i].bAppear) break;
		if(i >= fcOglRenderer.APPEARDESTINYICON_MAXNUM) return;
		fcDESTINYICON D = renderer.DESTINYICON[i];
		// nSetUnitIconNum unit icons, then nSetMaceIconNum mace icons, over and over
		if(PLAYER.nAppearUnitIconStep >= BALANCEDB.nSetUnitIconNum && PLAYER.nAppearMaceIconStep >= BALANCEDB.nSetMaceIconNum)
			PLAYER.nAppearUnitIconStep = PLAYER.nAppearMaceIconStep = 0;
		boolean bUnit = PLAYER.nAppearUnitIconStep < BALANCEDB.nSetUnitIconNum;
		if(bUnit) PLAYER.nAppearUnitIconStep++;
		else PLAYER.nAppearMaceIconStep++;
		// the chance column (grade) moves on every nGradeTime ms of play
		long nGrade = BALANCEDB.nGradeTime > 0 ? PLAYER.tGamePlayTime / BALANCEDB.nGradeTime : 0;
		nGrade = Math.min(nGrade, (bUnit ? fcOglRenderer.UNITICONSELECTCHANCE_MAX : fcOglRenderer.MACEICONSELECTCHANCE_MAX) - 1);
		D.nType = bUnit ? fcDESTINYICON.ICON_UNIT : fcDESTINYICON.ICON_MACE;
		D.nKind = bUnit ? fcGetnChanceKind(renderer.UNITDB.nSelectChance, (int)nGrade, fcOglRenderer.UNIT_TOTALKIND)
				: fcGetnChanceKind(renderer.MACEDB.nSelectChance, (int)nGrade, fcOglRenderer.MACEKIND_MAXNUM);
		D.nJoinLevel = 1;
		fcSetIconImg(D);
		D.fPosX = renderer.fLcdW + nOrder * fcDESTINYICON.ICON_GAP;
		D.fPosY = renderer.fLcdH;
		D.bAppear = D.bMove = true;
		D.bTouch = D.bDelete = false;
		D.bDouble = PLAYER.bDoubleUnitIcon;
		PLAYER.nDestinyIconTotalAppearNum++;
		fcSetIconTip(bUnit ? fcPLAYER.ICONTIP_UNIT : fcPLAYER.ICONTIP_MACE, D.nKind);
	}

	// weighted pick of a kind by column nGrade of a chance table
	private int fcGetnChanceKind(int[][] nChance, int nGrade, int nNum) {
		int i, nSum = 0;
		nNum = Math.min(nNum, nChance.length);
		for(i=0;i<nNum;i++) nSum += Math.max(0, nChance[i][nGrade]);
		if(nSum <= 0) return renderer.lib.fcGetRand(nNum);
		nSum = renderer.lib.fcGetRand(nSum);
		for(i=0;i<nNum;i++) {
			nSum -= Math.max(0, nChance[i][nGrade]);
			if(nSum < 0) return i;
		}
		return nNum - 1;
	}

	// icon sheets: maces from 1200, units from 1245, five join levels per kind
	private void fcSetIconImg(fcDESTINYICON D) {
		D.nAniImg = (D.nType == fcDESTINYICON.ICON_MACE ? 1200 : 1245) + D.nKind * 5 + D.nJoinLevel - 1;
	}

	// a battle tip the first time a kind shows up, when tips are on
	private void fcSetIconTip(int nType, int nIndex) {
		fcPLAYER PLAYER = renderer.PLAYER;
		if(renderer.lib.nBattleTipOn != 1 || PLAYER.bDrawIconTip || bShowIconTip[nType][nIndex]) return;
		bShowIconTip[nType][nIndex] = true;
		PLAYER.bDrawIconTip = true;
		PLAYER.bDisappearIconTip = false;
		PLAYER.nDrawIconTipType = nType;
		PLAYER.nDrawIconTipIndex = nIndex;
		PLAYER.nDisappearIconTipFrame = 0;
		PLAYER.tDrawIconTipStartTime = System.currentTimeMillis();
	}

	// sorts the draw list, then slides the icons left to their places and joins equal neighbours
	protected void fcMoveDestinyIcon() {
		fcDESTINYICON[] DESTINYICON = renderer.DESTINYICON;
		int i, j, nRank, nRight;
		float fTarget;
		fcSortDrawObj();
		for(i=0;i<9;i++) {
			fcDESTINYICON D = DESTINYICON[i];
			if(!D.bAppear) continue;
			// place = number of icons to the left; a joined icon slides onto its left neighbour
			nRank = 0;
			fTarget = fcDESTINYICON.ARRIVE_POS;
			for(j=0;j<9;j++) {
				fcDESTINYICON A = DESTINYICON[j];
				if(j == i || !A.bAppear || A.bDelete) continue;
				if(A.fPosX < D.fPosX || (A.fPosX == D.fPosX && j < i)) {
					nRank++;
					if(D.bDelete) fTarget = Math.max(fTarget, A.fPosX);
				}
			}
			if(!D.bDelete) fTarget = fcDESTINYICON.ARRIVE_POS + nRank * fcDESTINYICON.ICON_GAP;
			if(D.fPosX > fTarget) D.fPosX = Math.max(fTarget, D.fPosX - fcGetfRealValue(fcDESTINYICON.MOVE_DISTANCE));
			D.bMove = D.fPosX > fTarget;
			if(D.bDelete && !D.bMove) D.bAppear = D.bDelete = D.bDouble = false;
		}
		for(i=0;i<9;i++) {
			fcDESTINYICON L = DESTINYICON[i];
			if(!fcbIconAtRest(L)) continue;
			nRight = -1;
			for(j=0;j<9;j++) {
				if(j != i && DESTINYICON[j].bAppear && !DESTINYICON[j].bDelete && DESTINYICON[j].fPosX > L.fPosX
						&& (nRight == -1 || DESTINYICON[j].fPosX < DESTINYICON[nRight].fPosX)) nRight = j;
			}
			if(nRight == -1) continue;
			fcDESTINYICON R = DESTINYICON[nRight];
			if(!fcbIconAtRest(R) || R.nType != L.nType || R.nKind != L.nKind
					|| L.nJoinLevel >= fcDESTINYICON.JOINLEVEL_MAX || R.nJoinLevel >= fcDESTINYICON.JOINLEVEL_MAX) continue;
			L.nJoinLevel = Math.min(fcDESTINYICON.JOINLEVEL_MAX, L.nJoinLevel + R.nJoinLevel);
			L.bDouble |= R.bDouble;
			fcSetIconImg(L);
			R.bDelete = R.bMove = true;
			for(j=0;j<fcPLAYER.JOINEFFECTANI_TOTALNUM;j++) {
				if(renderer.PLAYER.nJoinEffectAni[j][fcPLAYER.JOINEFFECTANI_PROPERTIESKIND] == -1) {
					renderer.PLAYER.nJoinEffectAni[j][fcPLAYER.JOINEFFECTANI_PROPERTIESKIND] = (int)((L.fPosX - fcDESTINYICON.ARRIVE_POS) / fcDESTINYICON.ICON_GAP);
					renderer.PLAYER.nJoinEffectAni[j][fcPLAYER.JOINEFFECTANI_PROPERTIESFRAME] = 0;
					break;
				}
			}
			renderer.lib.fcPlayEffectSnd(58 + L.nJoinLevel);	// sound_icon_sum_2..5
			break;
		}
	}

	private boolean fcbIconAtRest(fcDESTINYICON D) {
		return D.bAppear && !D.bMove && !D.bTouch && !D.bDelete;
	}

	// draw order: paladog, enemies and units from back (small y) to front
	private void fcSortDrawObj() {
		int i, j, nObj, nNum = 0;
		int[] nObjDrawPos = renderer.nObjDrawPos;
		nObjDrawPos[nNum++] = fcOglRenderer.OBJ_PALADOGPOS;
		for(i=0;i<100;i++) if(renderer.ENEMY[i].bAppear) nObjDrawPos[nNum++] = i;
		for(i=0;i<100;i++) if(renderer.UNIT[i].bAppear) nObjDrawPos[nNum++] = i + 100;
		for(i=1;i<nNum;i++) {
			nObj = nObjDrawPos[i];
			for(j=i;j>0 && fcbDrawBefore(nObj, nObjDrawPos[j-1]);j--) nObjDrawPos[j] = nObjDrawPos[j-1];
			nObjDrawPos[j] = nObj;
		}
		renderer.nTotalDrawObjNum = nNum - 1;
	}

	private boolean fcbDrawBefore(int nA, int nB) {
		float fAY = fcGetfObjPos(nA, true), fBY = fcGetfObjPos(nB, true);
		return fAY < fBY || (fAY == fBY && fcGetfObjPos(nA, false) < fcGetfObjPos(nB, false));
	}

	private float fcGetfObjPos(int nObj, boolean bY) {
		if(nObj == fcOglRenderer.OBJ_PALADOGPOS) return bY ? renderer.PLAYER.fPosY : renderer.PLAYER.fPosX;
		if(nObj < 100) return bY ? renderer.ENEMY[nObj].fPosY : renderer.ENEMY[nObj].fPosX;
		return bY ? renderer.UNIT[nObj-100].fPosY : renderer.UNIT[nObj-100].fPosX;
	}

	protected void fcTouchDestinyIcon(int nIndex) {
		fcDESTINYICON D = renderer.DESTINYICON[nIndex];
		if(!D.bAppear || D.bTouch || D.bDelete || renderer.PLAYER.bDie || renderer.bGameMenu) return;
		D.bTouch = true;
		// sound_block_magic|unit_1|2|5
		renderer.lib.fcPlayEffectSnd((D.nType == fcDESTINYICON.ICON_MACE ? 0 : 3) + (D.nJoinLevel == 1 ? 0 : D.nJoinLevel < fcDESTINYICON.JOINLEVEL_MAX ? 1 : 2));
	}

	// a touched icon calls its units or swings its mace, then leaves the row
	protected void fcSetTouchedDestinyIcon(int nIndex) {
		fcPLAYER PLAYER = renderer.PLAYER;
		fcDESTINYICON D = renderer.DESTINYICON[nIndex];
		int i;
		if(D.nType == fcDESTINYICON.ICON_UNIT) {
			for(i=0;i<(D.bDouble ? 2 : 1);i++) fcCreateUnit(D.nKind, D.nJoinLevel);
			// the necromancer, fruit and ninja sets may call one more
			for(i=0;i<3;i++) {
				if(renderer.lib.fcGetRand(100) < fcGetfUseItem(fcITEMDB.ATTRIBUTE_NECROMANCER + i) && fcCreateUnit(D.nKind, D.nJoinLevel) > -1) {
					PLAYER.bBottomIconEff = true;
					PLAYER.nBottomIconEffFrame = 0;
					PLAYER.nBottomIconEffKind = fcPLAYER.BOTTOMICONEFF_NECROMANCER + i;
					renderer.lib.fcPlayEffectSnd(7 + i);
					break;
				}
			}
		}
		else {
			fcFireDestinyMaceIcon(D.nKind, D.nJoinLevel);
			if(D.bDouble) {
				for(i=0;i<fcPLAYER.DOUBLEMACE_TOTALNUM;i++) {
					if(PLAYER.tDoubleMaceStartTime[i] == -1) {
						PLAYER.tDoubleMaceStartTime[i] = System.currentTimeMillis();
						PLAYER.nDoubleMace[i][fcPLAYER.DOUBLEMACEDATA_KIND] = D.nKind;
						PLAYER.nDoubleMace[i][fcPLAYER.DOUBLEMACEDATA_JOINLEVEL] = D.nJoinLevel;
						break;
					}
				}
			}
		}
		D.nTouchedAniImg = D.nAniImg;
		D.fTouchedPosX = D.fPosX;
		D.fTouchedPosY = D.fPosY;
		D.nTouchedFrame = 0;
		D.bTouchedDouble = D.bDouble;
		D.bAppear = D.bTouch = D.bMove = D.bDelete = D.bDouble = false;
	}

	protected void fcInitTouchedDestinyIcon(int nIndex) {
		renderer.DESTINYICON[nIndex].nTouchedAniImg = -1;
		renderer.DESTINYICON[nIndex].nTouchedFrame = 0;
		renderer.DESTINYICON[nIndex].bTouchedDouble = false;
	}

	protected void fcInitJoinEffectAni(int nIndex) {
		renderer.PLAYER.nJoinEffectAni[nIndex][fcPLAYER.JOINEFFECTANI_PROPERTIESKIND] = -1;
		renderer.PLAYER.nJoinEffectAni[nIndex][fcPLAYER.JOINEFFECTANI_PROPERTIESFRAME] = 0;
	}

	//---------------------------------------------------------------- moving

	// the paladog rides on by himself and stops while an enemy is within nAttackLen
	protected void fcMovePaladog() {
		fcPLAYER PLAYER = renderer.PLAYER;
		fcBALANCEDB BALANCEDB = renderer.BALANCEDB;
		int i;
		float fDx;
		if(PLAYER.bDie) return;
		for(i=0;i<100;i++) {
			fcENEMY ENEMY = renderer.ENEMY[i];
			fDx = ENEMY.fPosX - PLAYER.fPosX;
			if(ENEMY.bAppear && ENEMY.bAlive && !ENEMY.bGhostMove && fDx >= -PLAYER.fAttackedLen && fDx <= BALANCEDB.nAttackLen) {
				if(PLAYER.bMove || PLAYER._bMove) fcStopPaladog();
				PLAYER.tStopMoveStartTime = System.currentTimeMillis();
				return;
			}
		}
		if(!PLAYER.bMove && !PLAYER._bMove && fcGetlElapsed(PLAYER.tStopMoveStartTime) >= BALANCEDB.nPaladogMoveDelay) {
			// a swing in progress takes the move over when it ends
			if(PLAYER.bAttack) PLAYER._bMove = true;
			else PLAYER.bMove = true;
			renderer.lib.fcPlayEffectSnd(6);
		}
		if(!PLAYER.bMove) return;
		// faster by nSpeedAccel % every nGradeTime ms up to nMaxSpeedAccel %; the dark dog pulls at nVariable_B %
		long nGrade = BALANCEDB.nGradeTime > 0 ? PLAYER.tGamePlayTime / BALANCEDB.nGradeTime : 0;
		PLAYER.fPps = fcGetfPaladogPps() * (100 + Math.min(BALANCEDB.nMaxSpeedAccel, BALANCEDB.nSpeedAccel * nGrade)) / 100f;
		if(PLAYER.bDarkDogPlay && renderer.PLAYITEMDB.nVariable_B != null)
			PLAYER.fPps = PLAYER.fPps * renderer.PLAYITEMDB.nVariable_B[fcPLAYITEM.RECALLDARKDOG] / 100f;
		float fMove = fcGetfRealValue(PLAYER.fPps);
		PLAYER.fDistance += fMove / BALANCEDB.fPpd;
		PLAYER.fRealDistance += fMove / BALANCEDB.fPpd;
		fcScrollWorld(fMove);
	}

	// the paladog stays at his x: background, signs, enemies, units and their shots move left
	private void fcScrollWorld(float fMove) {
		fcBACKGROUND BG = renderer.BG;
		fcPLAYER PLAYER = renderer.PLAYER;
		int i, j;
		for(i=0;i<fcBACKGROUND.BG_DRAWNUM;i++) {
			BG.fStartPosA[i] -= fMove;
			if(BG.fStartPosA[i] <= -fcBACKGROUND.BG_WIDTH) BG.fStartPosA[i] += fcBACKGROUND.BG_WIDTH * fcBACKGROUND.BG_DRAWNUM;
			BG.fStartPosB[i] -= fMove / 2;
			if(BG.fStartPosB[i] <= -fcBACKGROUND.BG_WIDTH) BG.fStartPosB[i] += fcBACKGROUND.BG_WIDTH * fcBACKGROUND.BG_DRAWNUM;
		}
		for(i=0;i<fcBACKGROUND.BG_ROADSIGNMAXNUM;i++) {
			BG.fRoadSign[i][fcBACKGROUND.ROADSIGN_POSX] -= fMove;
			if(BG.fRoadSign[i][fcBACKGROUND.ROADSIGN_POSX] < fcBACKGROUND.BG_ROADSIGNRESETPOSITION) {
				BG.fRoadSign[i][fcBACKGROUND.ROADSIGN_POSX] += fcBACKGROUND.BG_ROADSIGNMAXNUM * fcBACKGROUND.BG_ROADSIGNDISTANCE;
				BG.fRoadSign[i][fcBACKGROUND.ROADSIGN_DISTANCE] += fcBACKGROUND.BG_ROADSIGNMAXNUM * fcBACKGROUND.BG_ROADSIGNDISTANCE / renderer.BALANCEDB.fPpd;
			}
		}
		if(PLAYER.fInGameUserRoadSignPos != null)
			for(i=0;i<PLAYER.fInGameUserRoadSignPos.length;i++) PLAYER.fInGameUserRoadSignPos[i][fcPLAYER.USERROADSIGN_PROPERTIESPOSX] -= fMove;
		for(i=0;i<100;i++) {
			fcENEMY ENEMY = renderer.ENEMY[i];
			fcUNIT UNIT = renderer.UNIT[i];
			if(ENEMY.bAppear) {
				ENEMY.fPosX -= fMove;
				for(j=0;j<30;j++) {
					if(ENEMY.nAttackEffectAni[j][0] < 0) continue;
					ENEMY.nAttackEffectAni[j][2] -= fMove;
					if(ENEMY.fAttackArmsAni[j][0] > -1) {
						ENEMY.fAttackArmsAni[j][0] -= fMove;
						ENEMY.fAttackArmsAni[j][2] -= fMove;
					}
				}
			}
			if(UNIT.bAppear) {
				UNIT.fPosX -= fMove;
				for(j=0;j<30;j++) {
					if(UNIT.nAttackEffectAni[j][0] > -1 && UNIT.fAttackArmsAni[j][0] > -1000) {
						UNIT.fAttackArmsAni[j][0] -= fMove;
						UNIT.fAttackArmsAni[j][2] -= fMove;
					}
				}
			}
		}
		// mace blasts stay on the ground they hit
		for(i=0;i<30;i++) {
			switch(PLAYER.nAttackEffectAni[i][0]) {
			case fcOglRenderer.MACE_TURNUNDEAD: case fcOglRenderer.MACE_LIGHT: case fcOglRenderer.MACE_FIRE: case fcOglRenderer.MACE_METEO:
				PLAYER.nAttackEffectAni[i][2] -= fMove;
				break;
			}
		}
	}

	protected void fcStopPaladog() {
		renderer.PLAYER.bMove = false;
		renderer.PLAYER._bMove = false;
		renderer.lib.fcStopEffectSnd(6);
	}

	// walks an enemy left until a unit or the paladog is in reach, then starts its attack
	protected void fcMoveEnemy(int nIndex) {
		fcENEMY ENEMY = renderer.ENEMY[nIndex];
		if(!ENEMY.bAppear || !ENEMY.bAlive || !ENEMY.bMove || ENEMY.bIce || ENEMY.bStun || ENEMY.bKnockDown || ENEMY.bAttack) return;
		ENEMY.nStep = (ENEMY.nStep + fcGetnRealFrame()) % fcENEMY.ENEMY_MAXSTEP;
		if(ENEMY.bGhostMove) return;
		// the ghost boss vanishes after each attack and shows up again near the paladog
		if(ENEMY.nBaseType == fcOglRenderer.ENEMY_BOSSGHOST && ENEMY.bLastAttackFrame) {
			ENEMY.bLastAttackFrame = false;
			ENEMY.bGhostMove = true;
			ENEMY.bInvisible = ENEMY.bVisible = false;
			ENEMY.tGhostStartTime = System.currentTimeMillis();
			ENEMY.tGhostTime = fcENEMY.GHOST_TIME;
			return;
		}
		if(ENEMY.bBabyGhostMove) {
			// unseen, the baby ghost darts 240 px forward
			if(ENEMY.bBabyGhostMoving) {
				float fMove = fcGetfRealValue(12f);
				ENEMY.fPosX -= fMove;
				ENEMY.fBabyGhostMoveDistance += fMove;
			}
			return;
		}
		if(fcGetnEnemyTargets(ENEMY.fPosX - ENEMY.fAttackLen, ENEMY.fPosX, ENEMY.fPosX, 1) > 0) {
			if(ENEMY.tAttackDelayStartTime == -1) {
				ENEMY.bAttack = true;
				ENEMY.bMove = ENEMY.bDefense = ENEMY.bLastAttackFrame = false;
				ENEMY.nAttackFrame = 0;
				ENEMY.nNowAttackUnit = nTargetList[0];
			}
			return;
		}
		if(ENEMY.tAttackDelayStartTime > -1) return;
		if(ENEMY.bBabyGhostMoveOk && ENEMY.fPosX < renderer.fLcdW && fcGetlElapsed(ENEMY.tBabyGhostStartTime) >= 3000) {
			ENEMY.bBabyGhostMoveOk = ENEMY.bBabyGhostMoving = ENEMY.bBabyInvisible = ENEMY.bBabyVisible = false;
			ENEMY.bBabyGhostMove = true;
			ENEMY.tBabyGhostStartTime = System.currentTimeMillis();
			ENEMY.tBabyGhostTime = 1000;
			ENEMY.fBabyGhostMoveDistance = 0;
			return;
		}
		ENEMY.fPosX -= fcGetfRealValue(ENEMY.fPps / 60f);
		// past the fallen paladog and off the screen: gone without a reward
		if(ENEMY.fPosX < fcUNIT.DARKDOG_RETURNPOS) ENEMY.bAlive = ENEMY.bMove = ENEMY.bDieAni = false;
	}

	// walks a unit right until an enemy is in reach, then starts its attack
	protected void fcMoveUnit(int nIndex) {
		fcUNIT UNIT = renderer.UNIT[nIndex];
		if(!UNIT.bAppear) return;
		// the knockdown and death slides fade out
		if(UNIT.bKnockDown || UNIT.bDieAni) UNIT.fKnockDownDistance *= (float)Math.pow(0.85, fcGetnRealFrame());
		if(!UNIT.bAlive || !UNIT.bMove || UNIT.bReturn || UNIT.bFrog || UNIT.bIce || UNIT.bKnockDown || UNIT.bAttack) return;
		UNIT.nStep = (UNIT.nStep + fcGetnRealFrame()) % fcUNIT.UNIT_MAXSTEP;
		if(fcGetnUnitTargets(UNIT.fPosX, UNIT.fPosX + UNIT.fAttackLen, UNIT.fPosX, 1) > 0) {
			if(UNIT.tAttackDelayStartTime == -1) {
				UNIT.bAttack = UNIT.bFirstAttack = true;
				UNIT.bMove = UNIT.bDefense = UNIT.bLastAttackFrame = false;
				UNIT.nAttackFrame = 0;
				UNIT.bSkillAttack = renderer.lib.fcGetRand(100) < UNIT.fSkillChance;
				UNIT.nNowAttackEnemy = nTargetList[0];
			}
			return;
		}
		if(UNIT.tAttackDelayStartTime > -1) return;
		UNIT.fPosX += fcGetfRealValue(UNIT.fPps / 60f);
		if(UNIT.fPosX > renderer.fLcdW - fcUNIT.UNIT_MAXMOVERIGHTPOSX) UNIT.fPosX = renderer.fLcdW - fcUNIT.UNIT_MAXMOVERIGHTPOSX;
	}

	// a unit of a kind and join level steps out beside the paladog; returns its slot
	private int fcCreateUnit(int nKind, int nJoinLevel) {
		fcUNITDB UNITDB = renderer.UNITDB;
		fcBALANCEDB BALANCEDB = renderer.BALANCEDB;
		int u, i, nLine, nLv = Math.max(1, Math.min(fcDESTINYICON.JOINLEVEL_MAX, nJoinLevel));
		// the dark dog uses row 9 when the table has it, else the first row
		int r = nKind < UNITDB.nMaxHp.length ? nKind : 0;
		for(u=0;u<100;u++) if(!renderer.UNIT[u].bAppear) break;
		if(u >= 100) return -1;
		fcUNIT UNIT = renderer.UNIT[u];
		float fRing = nKind < fcOglRenderer.UNIT_TOTALKIND ? fcGetfUseItem(fcITEMDB.ATTRIBUTE_MOUSERING + nKind) : 0;
		UNIT.nType = nKind;
		UNIT.nJoinLevel = UNIT.nLevel = nLv;
		UNIT.fMaxHp = UNIT.fHp = Math.max(1f, UNITDB.nMaxHp[r] * (100 + UNITDB.nUpgradeMaxHpChance[r] * (nLv - 1)) / 100f);
		UNIT.fAttack = UNIT.fBaseAttack = (UNITDB.nAttack[r] + UNITDB.nSumAttack[r][nLv-1]) * (100 + UNITDB.nUpgradeAttackChance[r] * (nLv - 1) + fRing) / 100f;
		UNIT.fDef = (100 - UNITDB.nSumDef[r][nLv-1]) / 100f;
		UNIT.fScale = UNIT._fScale = UNITDB.nScale[r][nLv-1] > 0 ? UNITDB.nScale[r][nLv-1] : 100;
		UNIT.fShadowScale = UNITDB.fShadowScale[r];
		UNIT.fPps = UNITDB.nPps[r];
		UNIT.fAttackLen = UNITDB.nAttackLen[r];
		UNIT.fSkillAttackLen = UNITDB.nSkillAttackLen[r] > 0 ? UNITDB.nSkillAttackLen[r] : UNIT.fAttackLen;
		UNIT.fAttackedLen = UNITDB.nAttackedLen[r];
		UNIT.tAttackDelayTime = UNIT.tAuraAttackDelayTime = (long)UNITDB.fAttackDelayTime[r];
		UNIT.fSkillChance = UNITDB.nSkillChance[r];
		UNIT.fSkillKnockDownChance = UNITDB.nSkillKnockDownChance[r];
		UNIT.nHpGaugePosY = UNITDB.nHpGaugePosY[r];
		UNIT.nAttack1TotalFrame = UNIT.UNITATKTOTALFRAME[nKind];
		UNIT.nAttack2TotalFrame = UNIT.UNITATKTOTALFRAME[nKind + 10];
		UNIT.nAttackNum = UNIT.UNITATTACKNUM[nKind];
		UNIT.nSkillAttackNum = UNIT.UNITSKILLATTACKNUM[nKind];
		UNIT.fPosX = renderer.PLAYER.fPosX + BALANCEDB.nSummonLeftPosX + renderer.lib.fcGetRand(Math.max(1, BALANCEDB.nSummonRightPosX - BALANCEDB.nSummonLeftPosX + 1));
		nLine = UNITDB.nCreateLine[r] <= 1 ? fcUNIT.UNIT_CREATELINE_1 : UNITDB.nCreateLine[r] == 2 ? fcUNIT.UNIT_CREATELINE_2 : fcUNIT.UNIT_CREATELINE_3;
		UNIT.fPosY = nLine + UNITDB.nCreatePosTop[r] + renderer.lib.fcGetRand(Math.max(1, UNITDB.nCreatePosBottom[r] - UNITDB.nCreatePosTop[r] + 1));
		UNIT.bAppear = UNIT.bAlive = UNIT.bMove = UNIT.bBigger = true;
		UNIT.bDieAni = UNIT.bReturn = UNIT.bReturnWait = UNIT.bReturnAttackWait = UNIT.bAttack = UNIT.bAttacked = UNIT.bDrawAttackedEffect = false;
		UNIT.bKnockDown = UNIT.bIce = UNIT.bFrog = UNIT.bReturnFromFrog = UNIT.bPoison = UNIT.bDefense = UNIT.bInAura = UNIT.bBig = false;
		UNIT.bSkillAttack = UNIT.bFirstAttack = UNIT.bLastAttackFrame = UNIT.bBombDie = false;
		UNIT.nBiggerFrame = UNIT.nStep = UNIT.nAttackFrame = UNIT.nDieFrame = UNIT.nAttackedFrame = 0;
		UNIT.nKnockDownAniFrame = UNIT.nIceAniFrame = UNIT.nFrogAniFrame = 0;
		UNIT.fKnockDownDistance = 0;
		UNIT.nNowAttackEnemy = UNIT.nNowAttackedEnemy = -1;
		UNIT.tAttackDelayStartTime = UNIT.tIceStartTime = UNIT.tIceTime = UNIT.tFrogStartTime = UNIT.tFrogTime = -1;
		UNIT.tPoisonStartTime = UNIT.tPoisonDpsTime = UNIT.tPoisonTime = -1;
		UNIT.fPoisonDps = -1;
		for(i=0;i<11;i++) {
			UNIT.bHealing[i] = false;
			UNIT.nHealingFrame[i] = 0;
		}
		for(i=0;i<30;i++) fcInitUnitAttackObj(u, i);
		for(i=0;i<15;i++) fcInitUnitDamage(u, i);
		return u;
	}

	//---------------------------------------------------------------- targets

	// enemies our side can hit whose body overlaps [fLeft, fRight], nearest to fFrom first
	private int fcGetnUnitTargets(float fLeft, float fRight, float fFrom, int nMax) {
		int e, nNum = 0;
		nMax = Math.min(nMax, nTargetList.length);
		for(e=0;e<100 && nMax>0;e++) {
			fcENEMY ENEMY = renderer.ENEMY[e];
			if(!ENEMY.bAppear || !ENEMY.bAlive || ENEMY.bGhostMove || ENEMY.bBabyInvisible) continue;
			if(ENEMY.fPosX + ENEMY.fAttackedLen >= fLeft && ENEMY.fPosX - ENEMY.fAttackedLen <= fRight)
				nNum = fcAddTarget(nNum, nMax, e, Math.abs(ENEMY.fPosX - fFrom));
		}
		return nNum;
	}

	// units and the paladog (OBJ_PALADOGPOS) enemies can hit, the same way
	private int fcGetnEnemyTargets(float fLeft, float fRight, float fFrom, int nMax) {
		fcPLAYER PLAYER = renderer.PLAYER;
		int u, nNum = 0;
		nMax = Math.min(nMax, nTargetList.length);
		if(nMax <= 0) return 0;
		if(!PLAYER.bDie && PLAYER.fPosX + PLAYER.fAttackedLen >= fLeft && PLAYER.fPosX - PLAYER.fAttackedLen <= fRight)
			nNum = fcAddTarget(nNum, nMax, fcOglRenderer.OBJ_PALADOGPOS, Math.abs(PLAYER.fPosX - fFrom));
		for(u=0;u<100;u++) {
			fcUNIT UNIT = renderer.UNIT[u];
			// the dark dog is out of their reach
			if(!UNIT.bAppear || !UNIT.bAlive || UNIT.bReturn || UNIT.nType == fcOglRenderer.UNIT_DARKDOG) continue;
			if(UNIT.fPosX + UNIT.fAttackedLen >= fLeft && UNIT.fPosX - UNIT.fAttackedLen <= fRight)
				nNum = fcAddTarget(nNum, nMax, u, Math.abs(UNIT.fPosX - fFrom));
		}
		return nNum;
	}

	private int fcAddTarget(int nNum, int nMax, int nWho, float fDist) {
		int i;
		if(nNum >= nMax) {
			if(fDist >= fTargetDist[nMax-1]) return nNum;
			i = nMax - 1;
		}
		else i = nNum++;
		for(;i>0 && fTargetDist[i-1] > fDist;i--) {
			nTargetList[i] = nTargetList[i-1];
			fTargetDist[i] = fTargetDist[i-1];
		}
		nTargetList[i] = nWho;
		fTargetDist[i] = fDist;
		return nNum;
	}

	private boolean fcbHitBefore(int[] nHit, int nNum, int nEnemy) {
		for(int i=0;i<nNum;i++) if(nHit[i] == nEnemy) return true;
		return false;
	}

	//---------------------------------------------------------------- damage

	// any hit on an enemy; a kill pays out through fcGetEnemyPoint
	private void fcDamageEnemy(int nEnemy, float fDamage) {
		fcENEMY ENEMY = renderer.ENEMY[nEnemy];
		if(!ENEMY.bAlive) return;
		if(ENEMY.bDefense) fDamage /= fcOglRenderer.DEFENSE_DAMAGE;
		ENEMY.fHp -= fDamage;
		if(!ENEMY.bAttacked) {
			ENEMY.bAttacked = true;
			ENEMY.nAttackedFrame = 0;
		}
		ENEMY.tSetDamageTime = System.currentTimeMillis();
		if(ENEMY.fHp <= 0) {
			ENEMY.fHp = 0;
			fcGetEnemyPoint(nEnemy);
		}
	}

	// the renderer then plays the knockback slide and the burst (or the angel death)
	private void fcKillEnemy(int nEnemy) {
		fcENEMY ENEMY = renderer.ENEMY[nEnemy];
		ENEMY.bAlive = false;
		ENEMY.bDieAni = ENEMY.bDieEffectSoundPlay = true;
		ENEMY.nDieFrame = 0;
		ENEMY.bMove = ENEMY.bAttack = ENEMY.bKnockDown = ENEMY.bIce = ENEMY.bStun = ENEMY.bGhostMove = ENEMY.bBabyGhostMove = ENEMY.bEffect = false;
		ENEMY.bSetBossKill = ENEMY.bBoss;
		ENEMY.fKnockDownDistance = fcENEMY.ENEMY_KNOCKDOWNDISTANCE;
	}

	// a kill: score (gold), exp, multi-kill count, card and play item drops
	protected void fcGetEnemyPoint(int nEnemy) {
		fcPLAYER PLAYER = renderer.PLAYER;
		fcENEMY ENEMY = renderer.ENEMY[nEnemy];
		if(!ENEMY.bAlive) return;
		fcKillEnemy(nEnemy);
		PLAYER.fSubScore += ENEMY.fGold;
		PLAYER.fExp += ENEMY.fExp;
		if(PLAYER.nMultiKillCount < fcPLAYER.MULTIKILL_MAXNUM) PLAYER.nMultiKill[PLAYER.nMultiKillCount++] = nEnemy;
		fcDropCard(nEnemy);
		fcDropPlayItem(nEnemy);
	}

	// an enemy not yet in the card book may leave its card (fDropCardItemChance %)
	private void fcDropCard(int nEnemy) {
		fcENEMY ENEMY = renderer.ENEMY[nEnemy];
		fcCARDBOOK CARDBOOK = renderer.CARDBOOK;
		int i, nCard = ENEMY.bBoss ? fcCARDBOOK.CARDBOOK_BOSSPOS + ENEMY.nBaseType - fcOglRenderer.ENEMY_BOSSINDEX : ENEMY.nType;
		if(CARDBOOK.nLevel[nCard] != fcCARDBOOK.CARDBOOK_BUYGEM || renderer.lib.fcGetRand(10000) >= renderer.BALANCEDB.fDropCardItemChance * 100) return;
		CARDBOOK.nLevel[nCard] = fcCARDBOOK.CARDBOOK_BUYGOLD;
		CARDBOOK.bNewLevel[nCard] = true;
		for(i=0;i<fcOglRenderer.EATCARDANI_MAXNUM;i++) {
			fcEATCARDANI EAT = renderer.EATCARDANI[i];
			if(EAT.bEatAni) continue;
			// up 150 px in 16 frames, then to the top of the screen in 16 more
			EAT.bEatAni = true;
			EAT.nEatAniFrame = 0;
			EAT.fEatPosX = ENEMY.fPosX;
			EAT.fEatPosY = ENEMY.fPosY;
			EAT.fMoveX = 0;
			EAT.fMoveY = -150f / fcEATCARDANI.CARDEATEFFECT_STOPANIFRAME;
			EAT.fMoveX2 = (renderer.fLcdWC - ENEMY.fPosX) / fcEATCARDANI.CARDEATEFFECT_STOPANIFRAME;
			EAT.fMoveY2 = (40 - (ENEMY.fPosY - 150)) / fcEATCARDANI.CARDEATEFFECT_STOPANIFRAME;
			break;
		}
		renderer.lib.fcPlayEffectSnd(12);
	}

	// after nDropPlayItemTime ms the next kill drops a play item, its kind picked by nSelectChance
	private void fcDropPlayItem(int nEnemy) {
		fcPLAYER PLAYER = renderer.PLAYER;
		int[] nChance = renderer.PLAYITEMDB.nSelectChance;
		int i, nKind, nSum = 0, nNum;
		if(nChance == null || fcGetlElapsed(PLAYER.tStartPlayItemDropTime) < renderer.BALANCEDB.nDropPlayItemTime) return;
		PLAYER.tStartPlayItemDropTime = System.currentTimeMillis();
		nNum = Math.min(nChance.length, fcOglRenderer.PLAYITEM_MAXKINDNUM);
		for(i=0;i<nNum;i++) nSum += Math.max(0, nChance[i]);
		nKind = nSum > 0 ? renderer.lib.fcGetRand(nSum) : -1;
		for(i=0;i<nNum && nKind >= Math.max(0, nChance[i]);i++) nKind -= Math.max(0, nChance[i]);
		fcStartEatPlayItem(i < nNum ? i : renderer.lib.fcGetRand(nNum), renderer.ENEMY[nEnemy].fPosX, renderer.ENEMY[nEnemy].fPosY);
	}

	// flies a play item from (fX, fY) into the first free box; with all three boxes taken it bursts
	private void fcStartEatPlayItem(int nKind, float fX, float fY) {
		int i, nSlot;
		for(i=0;i<fcOglRenderer.EATPLAYITEMANI_MAXNUM;i++) if(!renderer.EATPLAYITEMANI[i].bEatAni) break;
		if(i >= fcOglRenderer.EATPLAYITEMANI_MAXNUM) return;
		for(nSlot=0;nSlot<fcOglRenderer.PLAYITEM_MAXNUM;nSlot++) if(!renderer.PLAYITEM[nSlot].bSetting) break;
		fcEATPLAYITEMANI EAT = renderer.EATPLAYITEMANI[i];
		EAT.bEatAni = true;
		EAT.nEatAniFrame = 0;
		EAT.bSuccess = nSlot < fcOglRenderer.PLAYITEM_MAXNUM;
		EAT.nItemKind = nKind;
		EAT.nDrawPos = EAT.bSuccess ? nSlot : -1;
		// the box the item lands in, the first one when it fails
		EAT.fMoveX = (79 + (EAT.bSuccess ? nSlot : 0) * 130 - fX) / fcEATPLAYITEMANI.PLAYITEMEATEFFECT_STOPANIFRAME;
		EAT.fMoveY = (renderer.fLcdH - 238 - fY) / fcEATPLAYITEMANI.PLAYITEMEATEFFECT_STOPANIFRAME;
		for(i=0;i<fcEATPLAYITEMANI.PLAYITEMEATEFFECT_TOTALANINUM;i++) {
			EAT.fEatPosX[i] = fX;
			EAT.fEatPosY[i] = fY;
		}
		if(EAT.bSuccess) {
			fcInitPlayItem(nSlot);
			renderer.PLAYITEM[nSlot].nKind = nKind;
			renderer.PLAYITEM[nSlot].bSetting = true;
		}
		renderer.lib.fcPlayEffectSnd(EAT.bSuccess ? 12 : 11);
	}

	protected boolean fcbDrawDmgEffect(int nWho, int nIndex) {
		switch(nWho) {
		case fcOglRenderer.ATTACKED_PALADOG: return renderer.PLAYER.bAttacked;
		case fcOglRenderer.ATTACKED_UNIT: return renderer.UNIT[nIndex].bAttacked;
		default:
			fcENEMY ENEMY = renderer.ENEMY[nIndex];
			return ENEMY.bAttacked || (ENEMY.tSetItemDamageEffectTime > -1 && fcGetlElapsed(ENEMY.tSetItemDamageEffectTime) < 100);
		}
	}

	protected void fcDetoxication(int nWho, int nIndex) {
		switch(nWho) {
		case fcOglRenderer.ATTACKED_PALADOG:
			fcPLAYER PLAYER = renderer.PLAYER;
			PLAYER.bPoison = PLAYER.bPoisonDmg = false;
			PLAYER.tPoisonStartTime = PLAYER.tPoisonTime = PLAYER.tPoisonDpsTime = -1;
			PLAYER.fPoisonDps = -1;
			break;
		case fcOglRenderer.ATTACKED_UNIT:
			fcUNIT UNIT = renderer.UNIT[nIndex];
			UNIT.bPoison = false;
			UNIT.tPoisonStartTime = UNIT.tPoisonTime = UNIT.tPoisonDpsTime = -1;
			UNIT.fPoisonDps = -1;
			break;
		case fcOglRenderer.ATTACKED_ENEMY:
			fcENEMY ENEMY = renderer.ENEMY[nIndex];
			ENEMY.bPoison = false;
			ENEMY.tPoisonStartTime = ENEMY.tPoisonTime = ENEMY.tPoisonDpsTime = -1;
			ENEMY.fPoisonDps = -1;
			break;
		}
	}

	// heals the paladog and the units within fArea of him; the heal mace uses its slot's flash
	protected void fcHealingOur(boolean bMace, float fPower, float fArea, int nSlot) {
		fcPLAYER PLAYER = renderer.PLAYER;
		int n = bMace ? nSlot : 10;
		if(!PLAYER.bDie) PLAYER.fHp = Math.min(fcGetfPaladogMaxHp(), PLAYER.fHp + fPower);
		if(!bMace) {
			PLAYER.bHealing[n] = true;
			PLAYER.nHealingFrame[n] = 0;
		}
		for(int u=0;u<100;u++) {
			fcUNIT UNIT = renderer.UNIT[u];
			if(!UNIT.bAppear || !UNIT.bAlive || Math.abs(UNIT.fPosX - PLAYER.fPosX) > fArea) continue;
			UNIT.fHp = Math.min(UNIT.fMaxHp, UNIT.fHp + fPower);
			UNIT.bHealing[n] = true;
			UNIT.nHealingFrame[n] = 0;
		}
	}

	// passing a friend's sign hurts the mobs within 1200 px of it
	protected void fcRankUpEffDamage(int nPosX) {
		for(int e=0;e<100;e++) {
			fcENEMY ENEMY = renderer.ENEMY[e];
			if(!ENEMY.bAppear || !ENEMY.bAlive || ENEMY.bBoss || ENEMY.fPosX < nPosX || ENEMY.fPosX > nPosX + fcPLAYER.USERRANKUP_DAMAGERANGE) continue;
			ENEMY.tSetItemDamageEffectTime = System.currentTimeMillis();
			fcDamageEnemy(e, fcPLAYER.USERRANKUP_DAMAGE);
		}
	}

	// revival: every enemy falls without reward, their shots and pending strikes vanish
	protected void fcEnemyAllDie() {
		int e, u, i;
		for(e=0;e<100;e++) {
			if(renderer.ENEMY[e].bAppear && renderer.ENEMY[e].bAlive) fcKillEnemy(e);
			for(i=0;i<30;i++) fcInitEnemyAttackObj(e, i);
		}
		for(u=0;u<100;u++) {
			for(i=0;i<15;i++) if(fcbEnemyStrike(renderer.UNIT[u].nDamage[i][0])) fcInitUnitDamage(u, i);
		}
		for(i=0;i<15;i++) if(fcbEnemyStrike(renderer.PLAYER.nDamage[i][0])) fcInitPaladogDamage(i);
		fcDetoxication(fcOglRenderer.ATTACKED_PALADOG, -1);
	}

	// damage kinds an enemy leaves on its targets: dark zombie, pumpkin (49 the other one), devil
	private boolean fcbEnemyStrike(int nKind) {
		return nKind == fcOglRenderer.ENEMY_DARKZOMBIE || nKind == fcOglRenderer.ENEMY_DARKZOMBIE2 || nKind == fcOglRenderer.ENEMY_PUMPKIN
				|| nKind == 49 || nKind == fcOglRenderer.ENEMY_BOSSMANDEVIL;
	}

	protected void fcEnemyAttackSound(int nEnemy) {
		if(renderer.ENEMY[nEnemy].nAttackFrame == 0) renderer.lib.fcPlayEffectSnd(ENEMYATTACKSOUND[renderer.ENEMY[nEnemy].nBaseType]);
	}

	protected void fcUnitAttackSound(int nUnit) {
		fcUNIT UNIT = renderer.UNIT[nUnit];
		if(!UNIT.bFirstAttack) return;
		UNIT.bFirstAttack = false;
		renderer.lib.fcPlayEffectSnd(UNIT.bSkillAttack ? UNITSKILLSOUND[UNIT.nType] : UNITATTACKSOUND[UNIT.nType]);
	}

	//---------------------------------------------------------------- maces

	// a mace swing: nArms is drawn, the effect slot does the rest
	protected void fcFireDestinyMaceIcon(int nKind, int nJoinLevel) {
		fcPLAYER PLAYER = renderer.PLAYER;
		fcMACEDB MACEDB = renderer.MACEDB;
		int i, nLv = Math.max(1, Math.min(fcDESTINYICON.JOINLEVEL_MAX, nJoinLevel));
		PLAYER.nArms = nKind;
		PLAYER.bAttack = true;
		PLAYER.nArmsAniFrame = 0;
		if(PLAYER.bMove) {
			PLAYER._bMove = true;
			PLAYER.bMove = false;
		}
		fcSetMaceEffect(nKind, nLv);
		renderer.lib.fcPlayEffectSnd(MACESOUND[nKind]);
		if(nKind == fcOglRenderer.MACE_HEAL) {
			// heals once a second for nVariable_A seconds
			for(i=0;i<10;i++) {
				if(PLAYER.tMaceHealingStartTime[i] > -1) continue;
				PLAYER.tMaceHealingStartTime[i] = System.currentTimeMillis();
				PLAYER.tMaceHealingTime[i] = Math.max(1, MACEDB.nVariable_A[nKind][nLv-1]) * 1000L;
				PLAYER.fMaceHealingPower[i] = fcGetfMacePower(nKind, nLv);
				PLAYER.fMaceHealingArea[i] = MACEDB.nAttackRange[nKind] > 0 ? MACEDB.nAttackRange[nKind] : fcPLAYER.MACE_HEAL_AREA;
				break;
			}
			// the revival heal fills the paladog at once
			if(PLAYER.bRevivalHeal) PLAYER.fHp = fcGetfPaladogMaxHp();
		}
		else if(nKind == fcOglRenderer.MACE_LIGHT && MACEDB.nVariable_A[nKind][nLv-1] > 1) {
			// lightning strikes nVariable_A times, nVariable_B ms apart
			for(i=0;i<10;i++) {
				if(PLAYER.nMaceLightRepeatNum[i] > 0) continue;
				PLAYER.nMaceLightRepeatNum[i] = MACEDB.nVariable_A[nKind][nLv-1] - 1;
				PLAYER.tMaceLightTime[i] = MACEDB.nVariable_B[nKind] > 0 ? MACEDB.nVariable_B[nKind] : 300;
				PLAYER.tMaceLightStartTime[i] = System.currentTimeMillis();
				PLAYER.nMaceLightJoinLevel[i] = nLv;
				break;
			}
		}
	}

	protected void fcRepeatMaceLightAttack(int nJoinLevel) {
		fcSetMaceEffect(fcOglRenderer.MACE_LIGHT, Math.max(1, Math.min(fcDESTINYICON.JOINLEVEL_MAX, nJoinLevel)));
		renderer.lib.fcPlayEffectSnd(26);
	}

	// opens a paladog effect slot: shots start at his hand, blasts at their place
	private void fcSetMaceEffect(int nKind, int nLv) {
		fcPLAYER PLAYER = renderer.PLAYER;
		int s, e, nTarget = -1;
		for(s=0;s<30;s++) if(PLAYER.nAttackEffectAni[s][0] == -1) break;
		if(s >= 30) return;
		float fX = PLAYER.fPosX, fY = PLAYER.fPosY;
		switch(nKind) {
		case fcOglRenderer.MACE_GODPUNCH:
			fX += fcPLAYER.MACE_GODPUNCHPOSX;
			fY += fcPLAYER.MACE_GODPUNCHPOSY;
			break;
		case fcOglRenderer.MACE_ICE:
			fX += fcPLAYER.MACE_ICEPOSX;
			fY += fcPLAYER.MACE_ICEPOSY;
			break;
		case fcOglRenderer.MACE_POISON:
			fX += fcPLAYER.MACE_POISONPOSX;
			fY += fcPLAYER.MACE_POISONPOSY;
			break;
		case fcOglRenderer.MACE_TURNUNDEAD:
			fX += fcPLAYER.MACE_TURNUNDEAD_EFFCPOS;
			break;
		case fcOglRenderer.MACE_LIGHT:
			// a random enemy on the right side of the screen, else a random spot there
			int nNum = 0;
			for(e=0;e<100;e++) if(fcbMaceTarget(e, fcPLAYER.MACE_LIGHT_LEFTAREA)) nNum++;
			if(nNum > 0) {
				nNum = renderer.lib.fcGetRand(nNum);
				for(e=0;e<100;e++) if(fcbMaceTarget(e, fcPLAYER.MACE_LIGHT_LEFTAREA) && nNum-- == 0) nTarget = e;
			}
			if(nTarget == -1) fX = fcPLAYER.MACE_LIGHT_LEFTAREA + renderer.lib.fcGetRand((int)renderer.fLcdW - fcPLAYER.MACE_LIGHT_LEFTAREA);
			break;
		case fcOglRenderer.MACE_FIRE:
		case fcOglRenderer.MACE_METEO:
		case fcOglRenderer.MACE_WIND:
			// the nearest enemy ahead, else the range's end
			for(e=0;e<100;e++) {
				if(fcbMaceTarget(e, PLAYER.fPosX) && (nTarget == -1 || renderer.ENEMY[e].fPosX < renderer.ENEMY[nTarget].fPosX)) nTarget = e;
			}
			if(nTarget == -1) fX += renderer.MACEDB.nAttackRange[nKind];
			break;
		}
		if(nTarget > -1) {
			fX = renderer.ENEMY[nTarget].fPosX;
			fY = renderer.ENEMY[nTarget].fPosY;
		}
		PLAYER.nAttackEffectAni[s][0] = nKind;
		PLAYER.nAttackEffectAni[s][1] = 0;
		PLAYER.nAttackEffectAni[s][2] = (int)fX;
		PLAYER.nAttackEffectAni[s][3] = (int)fY;
		PLAYER.nAttackEffectAni[s][4] = nLv;
		// shots pierce as many enemies as the join level; their first sweep starts at the paladog
		PLAYER.fAttackArmsAni[s][0] = fX;
		PLAYER.fAttackArmsAni[s][1] = fY;
		PLAYER.fAttackArmsAni[s][2] = PLAYER.fPosX;
		PLAYER.fAttackArmsAni[s][3] = nLv;
		PLAYER.fAttackArmsAni[s][4] = 0;
		PLAYER.fAttackArmsAni[s][5] = nLv;
		PLAYER.nAttackEnemyPos[s] = 0;
	}

	private boolean fcbMaceTarget(int nEnemy, float fLeft) {
		fcENEMY ENEMY = renderer.ENEMY[nEnemy];
		return ENEMY.bAppear && ENEMY.bAlive && !ENEMY.bGhostMove && !ENEMY.bBabyInvisible && ENEMY.fPosX >= fLeft && ENEMY.fPosX <= renderer.fLcdW;
	}

	// nSumPower of the level (nPower if empty), raised by the mace's ring and the arm set in %
	private float fcGetfMacePower(int nKind, int nLv) {
		fcMACEDB MACEDB = renderer.MACEDB;
		int nPower = MACEDB.nSumPower[nKind][nLv-1] > 0 ? MACEDB.nSumPower[nKind][nLv-1] : MACEDB.nPower[nKind];
		float fRing = nKind == fcOglRenderer.MACE_HEAL ? 0 : fcGetfUseItem(fcITEMDB.ATTRIBUTE_GODPUNCHRING + nKind);
		return nPower * (100 + fRing + fcGetfUseItem(fcITEMDB.ATTRIBUTE_ARM)) / 100f;
	}

	protected void fcEnemyDamageFromPaladog(int nKind, int nSlot, int nSub) {
		fcPLAYER PLAYER = renderer.PLAYER;
		int i, nNum, nLv = Math.max(1, Math.min(fcDESTINYICON.JOINLEVEL_MAX, PLAYER.nAttackEffectAni[nSlot][4]));
		float fPower = fcGetfMacePower(nKind, nLv), fRange;
		switch(nKind) {
		case fcOglRenderer.MACE_GODPUNCH:
		case fcOglRenderer.MACE_ICE:
		case fcOglRenderer.MACE_POISON:
			// shots hit what they passed since the last frame, each enemy once
			float[] fArms = PLAYER.fAttackArmsAni[nSlot];
			if(fArms[0] <= -1000) return;
			nNum = fcGetnUnitTargets(fArms[2], fArms[0], fArms[2], nTargetList.length);
			for(i=0;i<nNum && fArms[3] > 0;i++) {
				if(fcbHitBefore(PLAYER.nAttackEnemy[nSlot], PLAYER.nAttackEnemyPos[nSlot], nTargetList[i])) continue;
				PLAYER.nAttackEnemy[nSlot][PLAYER.nAttackEnemyPos[nSlot]++] = nTargetList[i];
				fArms[3]--;
				fcMaceHit(nKind, nTargetList[i], fPower, nLv);
			}
			if(fArms[3] <= 0) fArms[0] = -1000;
			break;
		default:
			// blasts hit everything in range of their centre, fire in five strokes
			if(nKind == fcOglRenderer.MACE_LIGHT) fRange = fcPLAYER.MACE_LIGHT_DMGAREA;
			else if(nKind == fcOglRenderer.MACE_METEO) fRange = fcPLAYER.MACE_METEO_DMGAREA;
			else fRange = renderer.MACEDB.nAttackRange[nKind] > 0 ? renderer.MACEDB.nAttackRange[nKind] : fcPLAYER.MACE_HEAL_AREA;
			if(nKind == fcOglRenderer.MACE_FIRE) fPower /= fcPLAYER.MACE_FIRE_MAXATTACK;
			float fX = PLAYER.nAttackEffectAni[nSlot][2];
			nNum = fcGetnUnitTargets(fX - fRange, fX + fRange, fX, nTargetList.length);
			for(i=0;i<nNum;i++) fcMaceHit(nKind, nTargetList[i], fPower, nLv);
			if(nKind == fcOglRenderer.MACE_FIRE && nSub == 0) renderer.lib.fcPlayEffectSnd(17);
			else if(nKind == fcOglRenderer.MACE_LIGHT) renderer.lib.fcPlayEffectSnd(27);
			break;
		}
	}

	// one mace hit; nVariable_A of the level is the stun, freeze or poison seconds and the wind push in px
	private void fcMaceHit(int nKind, int nEnemy, float fPower, int nLv) {
		fcENEMY ENEMY = renderer.ENEMY[nEnemy];
		int nValue = renderer.MACEDB.nVariable_A[nKind][nLv-1];
		boolean bHold = !ENEMY.bBoss && !ENEMY.bKnockDown && !ENEMY.bIce && !ENEMY.bStun;
		switch(nKind) {
		case fcOglRenderer.MACE_GODPUNCH:
			fcAddDamage(ENEMY.nDamage, nKind, ENEMY.fPosX, ENEMY.fPosY, -1, nLv);
			if(nValue > 0 && bHold) {
				ENEMY.bStun = true;
				ENEMY.bMove = ENEMY.bAttack = false;
				ENEMY.tStunStartTime = System.currentTimeMillis();
				ENEMY.tStunTime = nValue * 1000L;
				ENEMY.nStunAniFrame = 0;
			}
			break;
		case fcOglRenderer.MACE_ICE:
			if(bHold) fcFreezeEnemy(nEnemy, Math.max(1, nValue) * 1000L);
			break;
		case fcOglRenderer.MACE_POISON:
			ENEMY.bPoison = true;
			ENEMY.tPoisonStartTime = ENEMY.tPoisonDpsTime = System.currentTimeMillis();
			ENEMY.tPoisonTime = (nValue > 0 ? nValue : 3) * 1000L;
			ENEMY.fPoisonDps = fPower;
			break;
		case fcOglRenderer.MACE_WIND:
			renderer.fWindMaceKnockDownEnemy[nEnemy][1] = nValue > 0 ? nValue : 100;
			renderer.fWindMaceKnockDownEnemy[nEnemy][0] = renderer.fWindMaceKnockDownEnemy[nEnemy][1] / renderer.PLAYER.MACEDAMAGETOTALFRAME[nKind];
			fcAddDamage(ENEMY.nDamage, nKind, ENEMY.fPosX, ENEMY.fPosY, -1, nLv);
			break;
		case fcOglRenderer.MACE_TURNUNDEAD:
		case fcOglRenderer.MACE_LIGHT:
		case fcOglRenderer.MACE_FIRE:
			fcAddDamage(ENEMY.nDamage, nKind, ENEMY.fPosX, ENEMY.fPosY, -1, nLv);
			break;
		}
		fcDamageEnemy(nEnemy, fPower);
	}

	private void fcFreezeEnemy(int nEnemy, long tTime) {
		fcENEMY ENEMY = renderer.ENEMY[nEnemy];
		ENEMY.bIce = true;
		ENEMY.bMove = ENEMY.bAttack = false;
		ENEMY.tIceStartTime = System.currentTimeMillis();
		ENEMY.tIceTime = tTime;
		ENEMY.nIceAniFrame = 0;
		renderer.lib.fcPlayEffectSnd(22);
	}

	// a damage effect in the first free slot of a nDamage table
	private void fcAddDamage(int[][] nDamage, int nKind, float fX, float fY, int nEnemy, int nLv) {
		for(int i=0;i<nDamage.length;i++) {
			if(nDamage[i][0] != -1) continue;
			nDamage[i][0] = nKind;
			nDamage[i][1] = (int)fX;
			nDamage[i][2] = (int)fY;
			nDamage[i][3] = 0;
			nDamage[i][4] = nEnemy;
			nDamage[i][5] = nLv;
			return;
		}
	}

	// ages an enemy's mace effect; the wind effect pushes it back meanwhile
	protected void fcEnemyDamageEffectProcess(int nEnemy, int nSlot) {
		fcENEMY ENEMY = renderer.ENEMY[nEnemy];
		float[] fWind = renderer.fWindMaceKnockDownEnemy[nEnemy];
		ENEMY.nDamage[nSlot][3] += fcGetnRealFrame();
		if(ENEMY.nDamage[nSlot][0] == fcOglRenderer.MACE_WIND && fWind[1] > 0) {
			float fMove = Math.min(fWind[1], fcGetfRealValue(fWind[0]));
			ENEMY.fPosX = Math.min(renderer.fLcdW + fcENEMY.ENEMY_STARTPOSX, ENEMY.fPosX + fMove);
			fWind[1] -= fMove;
		}
		if(ENEMY.nDamage[nSlot][3] >= renderer.PLAYER.MACEDAMAGETOTALFRAME[ENEMY.nDamage[nSlot][0]]) fcInitEnemyDamage(nEnemy, nSlot);
	}

	// knockdown and death slides: the push fades by 15% a frame
	protected void fcEnemyKnockBack(int nEnemy, int nDistance) {
		fcENEMY ENEMY = renderer.ENEMY[nEnemy];
		ENEMY.fPosX = Math.min(renderer.fLcdW + fcENEMY.ENEMY_STARTPOSX, ENEMY.fPosX + fcGetfRealValue(nDistance));
		ENEMY.fKnockDownDistance *= (float)Math.pow(0.85, fcGetnRealFrame());
	}

	//---------------------------------------------------------------- units hit enemies

	protected void fcEnemyDamageFromUnit(int nUnit, boolean bArms, int nSlot) {
		fcUNIT UNIT = renderer.UNIT[nUnit];
		int i, nNum, nType = UNIT.nType;
		boolean bSkill = bArms ? UNIT.nAttackEffectAni[nSlot][0] == fcUNIT.SKILL_ATTACK : UNIT.bSkillAttack;
		int nMax = bSkill ? UNIT.UNITSKILLATTACKNUM[nType] : UNIT.UNITATTACKNUM[nType];
		float fPower = UNIT.fAttack;
		// a skill hits harder by fUpgradeSkillAttack, the aura by nAuraAtt %
		if(bSkill && nType < renderer.UNITDB.fUpgradeSkillAttack.length && renderer.UNITDB.fUpgradeSkillAttack[nType] > 0)
			fPower *= renderer.UNITDB.fUpgradeSkillAttack[nType];
		if(UNIT.bInAura && renderer.BALANCEDB.nAuraAtt > 0) fPower = fPower * renderer.BALANCEDB.nAuraAtt / 100f;
		if(!bArms) {
			switch(nType) {
			case fcOglRenderer.UNIT_RABBIT: case fcOglRenderer.UNIT_KANGAROO: case fcOglRenderer.UNIT_MONKEY: case fcOglRenderer.UNIT_PENGUIN:
				fcSetUnitShot(nUnit, bSkill, nMax);
				return;
			}
			nNum = fcGetnUnitTargets(UNIT.fPosX, UNIT.fPosX + (bSkill ? UNIT.fSkillAttackLen : UNIT.fAttackLen), UNIT.fPosX, nMax);
			for(i=0;i<nNum;i++) fcUnitHit(nUnit, nTargetList[i], fPower, bSkill);
			return;
		}
		float[] fArms = UNIT.fAttackArmsAni[nSlot];
		if(nType == fcOglRenderer.UNIT_MONKEY) {
			// the monkey's bomb bursts where it landed
			float fArea = bSkill ? fcUNIT.MONKEY_EXPLOSIONSKILLAREA : fcUNIT.MONKEY_EXPLOSIONAREA;
			nNum = fcGetnUnitTargets(fArms[0] - fArea, fArms[0] + fArea, fArms[0], nMax);
			for(i=0;i<nNum;i++) fcUnitHit(nUnit, nTargetList[i], fPower, bSkill);
			return;
		}
		if(fArms[0] <= -1000) return;
		nNum = fcGetnUnitTargets(fArms[2], fArms[0], fArms[2], nTargetList.length);
		for(i=0;i<nNum && fArms[3] > 0;i++) {
			if(fcbHitBefore(UNIT.nAttackEnemy[nSlot], UNIT.nAttackEnemyPos[nSlot], nTargetList[i])) continue;
			UNIT.nAttackEnemy[nSlot][UNIT.nAttackEnemyPos[nSlot]++] = nTargetList[i];
			fArms[3]--;
			if(nType == fcOglRenderer.UNIT_PENGUIN && !renderer.ENEMY[nTargetList[i]].bBoss && !renderer.ENEMY[nTargetList[i]].bKnockDown
					&& !renderer.ENEMY[nTargetList[i]].bIce && !renderer.ENEMY[nTargetList[i]].bStun)
				fcFreezeEnemy(nTargetList[i], fcUNIT.PENGUIN_ICETIME);
			fcUnitHit(nUnit, nTargetList[i], fPower, bSkill);
		}
		if(fArms[3] <= 0) fArms[0] = -1000;
	}

	// a unit's hit; skills (and every dark dog bite) may knock a mob down
	private void fcUnitHit(int nUnit, int nEnemy, float fPower, boolean bSkill) {
		fcUNIT UNIT = renderer.UNIT[nUnit];
		fcENEMY ENEMY = renderer.ENEMY[nEnemy];
		float fChance = UNIT.nType == fcOglRenderer.UNIT_DARKDOG ? renderer.PLAYER.nDarkdogKnockDown : bSkill ? UNIT.fSkillKnockDownChance : 0;
		if(fChance > 0 && !ENEMY.bBoss && !ENEMY.bKnockDown && !ENEMY.bIce && !ENEMY.bStun && renderer.lib.fcGetRand(100) < fChance) {
			ENEMY.bKnockDown = true;
			ENEMY.bMove = ENEMY.bAttack = false;
			ENEMY.nKnockDownAniFrame = 0;
			ENEMY.fKnockDownDistance = fcENEMY.ENEMY_KNOCKDOWNDISTANCE;
		}
		fcDamageEnemy(nEnemy, fPower);
	}

	// rabbit, kangaroo and penguin shoot (nHits pierce), the monkey throws to its target
	private void fcSetUnitShot(int nUnit, boolean bSkill, int nHits) {
		fcUNIT UNIT = renderer.UNIT[nUnit];
		int j;
		for(j=0;j<30;j++) if(UNIT.nAttackEffectAni[j][0] == -1) break;
		if(j >= 30) return;
		float fScale = UNIT.fScale / 100f, fX = UNIT.fPosX, fY = UNIT.fPosY, fTravel = 0;
		switch(UNIT.nType) {
		case fcOglRenderer.UNIT_RABBIT:
			fX += fcUNIT.RABBIT_ARMSPOSX * fScale;
			fY -= 40 * fScale;		// bow height
			break;
		case fcOglRenderer.UNIT_KANGAROO:
			fX += fcUNIT.KANGAROO_ARMSPOSX * fScale;
			fY += (fcUNIT.KANGAROO_ARMSPOSY - renderer.lib.fcGetRand(fcUNIT.KANGAROO_ARMSRANDPOSY)) * fScale;
			break;
		case fcOglRenderer.UNIT_PENGUIN:
			fX += fcUNIT.PENGUIN_ARMSPOSX * fScale;
			fY -= fcUNIT.PENGUIN_ARMSPOSY * fScale;
			break;
		case fcOglRenderer.UNIT_MONKEY:
			fY -= 40 * fScale;
			fTravel = bSkill ? fcUNIT.MONKEY_ARMSSKILLARRIVEPOS : fcUNIT.MONKEY_ARMSARRIVEPOS;
			if(UNIT.nNowAttackEnemy > -1 && renderer.ENEMY[UNIT.nNowAttackEnemy].bAlive) fTravel = renderer.ENEMY[UNIT.nNowAttackEnemy].fPosX - fX;
			break;
		}
		UNIT.nAttackEffectAni[j][0] = bSkill ? fcUNIT.SKILL_ATTACK : fcUNIT.NORMAL_ATTACK;
		UNIT.nAttackEffectAni[j][1] = 0;
		UNIT.nAttackEffectAni[j][2] = (int)fX;
		UNIT.nAttackEffectAni[j][3] = (int)fY;
		UNIT.nAttackEffectAni[j][4] = UNIT.nJoinLevel;
		UNIT.fAttackArmsAni[j][0] = fX;
		UNIT.fAttackArmsAni[j][1] = fY;
		UNIT.fAttackArmsAni[j][2] = UNIT.fPosX;
		UNIT.fAttackArmsAni[j][3] = nHits;
		UNIT.fAttackArmsAni[j][4] = fTravel;
		UNIT.fAttackArmsAni[j][5] = UNIT.nJoinLevel;
		UNIT.nAttackEnemyPos[j] = 0;
	}

	//---------------------------------------------------------------- enemies hit us

	// bArms false: the attack frame of an enemy; true: one of its shots, waves, bomb blasts or punches
	protected void fcDamageFromEnemy(int nEnemy, boolean bArms, int nSlot) {
		fcENEMY ENEMY = renderer.ENEMY[nEnemy];
		int i, j, nNum, nKind;
		if(!bArms) {
			switch(ENEMY.nBaseType) {
			case fcOglRenderer.ENEMY_WOMANSKELETON: case fcOglRenderer.ENEMY_MANSKELETON:
			case fcOglRenderer.ENEMY_ONEEYEDMONSTER: case fcOglRenderer.ENEMY_BOSSWOMANDEVIL:
				fcSetEnemyShot(nEnemy);
				return;
			case fcOglRenderer.ENEMY_DARKZOMBIE:
				// a wave rolls in 30 frames to the nearest target
				j = fcGetnEnemyAttackObj(nEnemy);
				if(j < 0 || fcGetnEnemyTargets(ENEMY.fPosX - ENEMY.fAttackLen, ENEMY.fPosX, ENEMY.fPosX, 1) == 0) return;
				fcSetEnemyAttackObj(nEnemy, j, ENEMY.fPosX, ENEMY.fPosY);
				ENEMY.fAttackArmsAni[j][4] = ENEMY.fPosX - (nTargetList[0] == fcOglRenderer.OBJ_PALADOGPOS ? renderer.PLAYER.fPosX : renderer.UNIT[nTargetList[0]].fPosX);
				return;
			case fcOglRenderer.ENEMY_BOSSPALADOG:
				// three punches, one behind the other
				for(i=0;i<ENEMY.nAttackNum;i++) {
					j = fcGetnEnemyAttackObj(nEnemy);
					if(j < 0) break;
					fcSetEnemyAttackObj(nEnemy, j, ENEMY.fPosX + i * 60, ENEMY.fPosY - 60 * ENEMY.fScale / 100f);
				}
				return;
			case fcOglRenderer.ENEMY_BOMB:
				// it blows itself up; the blast hurts at its first frame
				j = Math.max(0, fcGetnEnemyAttackObj(nEnemy));
				ENEMY.bAlive = ENEMY.bAttack = ENEMY.bMove = false;
				ENEMY.bBomb = ENEMY.bDieAni = true;
				fcSetEnemyAttackObj(nEnemy, j, ENEMY.fPosX, ENEMY.fPosY);
				return;
			case fcOglRenderer.ENEMY_BOSSZOMBIE:
			case fcOglRenderer.ENEMY_BOSSMUMMY:
				fcRecallEnemy(nEnemy);
				break;
			}
			nNum = fcGetnEnemyTargets(ENEMY.fPosX - ENEMY.fAttackLen, ENEMY.fPosX, ENEMY.fPosX, ENEMY.nAttackNum);
			for(i=0;i<nNum;i++) fcEnemyHit(nEnemy, nTargetList[i]);
			return;
		}
		float[] fArms = ENEMY.fAttackArmsAni[nSlot];
		switch(ENEMY.nBaseType) {
		case fcOglRenderer.ENEMY_DARKZOMBIE:
			// the wave hurts all around where it broke and leaves its mark
			nKind = ENEMY.nType == ENEMY.nBaseType ? fcOglRenderer.ENEMY_DARKZOMBIE : fcOglRenderer.ENEMY_DARKZOMBIE2;
			nNum = fcGetnEnemyTargets(fArms[0] - fcENEMY.DARKZOMBIE_ARMSATTACKRANGE, fArms[0] + fcENEMY.DARKZOMBIE_ARMSATTACKRANGE, fArms[0], nTargetList.length);
			for(i=0;i<nNum;i++) {
				fcAddTargetDamage(nTargetList[i], nKind, nEnemy);
				fcEnemyHit(nEnemy, nTargetList[i]);
			}
			break;
		case fcOglRenderer.ENEMY_BOMB:
			nNum = fcGetnEnemyTargets(ENEMY.nAttackEffectAni[nSlot][2] - fcENEMY.BOMB_DAMAGEAREA, ENEMY.nAttackEffectAni[nSlot][2] + fcENEMY.BOMB_DAMAGEAREA,
					ENEMY.nAttackEffectAni[nSlot][2], ENEMY.nAttackNum);
			for(i=0;i<nNum;i++) {
				fcAddTargetDamage(nTargetList[i], 0, nEnemy);
				fcEnemyHit(nEnemy, nTargetList[i]);
			}
			break;
		default:
			// a shot or punch stops in the first one it passed (x -1 = spent)
			if(fArms[0] <= -1) return;
			if(fcGetnEnemyTargets(fArms[0], fArms[2], fArms[2], 1) > 0) {
				fcEnemyHit(nEnemy, nTargetList[0]);
				fArms[0] = -1;
			}
			break;
		}
	}

	private int fcGetnEnemyAttackObj(int nEnemy) {
		for(int j=0;j<30;j++) if(renderer.ENEMY[nEnemy].nAttackEffectAni[j][0] == -1) return j;
		return -1;
	}

	// an enemy effect slot at (fX, fY); its first sweep starts at the enemy
	private void fcSetEnemyAttackObj(int nEnemy, int j, float fX, float fY) {
		fcENEMY ENEMY = renderer.ENEMY[nEnemy];
		ENEMY.nAttackEffectAni[j][0] = ENEMY.nBaseType;
		ENEMY.nAttackEffectAni[j][1] = 0;
		ENEMY.nAttackEffectAni[j][2] = (int)fX;
		ENEMY.nAttackEffectAni[j][3] = (int)fY;
		ENEMY.nAttackEffectAni[j][4] = 1;
		ENEMY.fAttackArmsAni[j][0] = fX;
		ENEMY.fAttackArmsAni[j][1] = fY;
		ENEMY.fAttackArmsAni[j][2] = ENEMY.fPosX;
		ENEMY.fAttackArmsAni[j][3] = 1;
		ENEMY.fAttackArmsAni[j][4] = 0;
		ENEMY.fAttackArmsAni[j][5] = 1;
		ENEMY.nAttackUnitPos[j] = 0;
	}

	// skeletons, the one-eyed monster and the devil woman throw from their hand
	private void fcSetEnemyShot(int nEnemy) {
		fcENEMY ENEMY = renderer.ENEMY[nEnemy];
		int j = fcGetnEnemyAttackObj(nEnemy);
		float fScale = ENEMY.fScale / 100f, fX = ENEMY.fPosX, fY = ENEMY.fPosY;
		if(j < 0) return;
		switch(ENEMY.nBaseType) {
		case fcOglRenderer.ENEMY_WOMANSKELETON:
			fX -= fcENEMY.SKELETON_ARMSPOSX * fScale;
			fY -= fcENEMY.WOMANSKELETON_ARMSPOSY * fScale;
			break;
		case fcOglRenderer.ENEMY_MANSKELETON:
			fX -= fcENEMY.SKELETON_ARMSPOSX * fScale;
			fY -= fcENEMY.MANSKELETON_ARMSPOSY * fScale;
			break;
		case fcOglRenderer.ENEMY_ONEEYEDMONSTER:
			fX -= fcENEMY.ONEEYEDMONSTER_ARMSPOSX * fScale;
			fY -= fcENEMY.ONEEYEDMONSTER_ARMSPOSY * fScale;
			break;
		default:
			fX -= fcENEMY.BOSSWOMANDEVIL_ARMSPOSX * fScale;
			fY -= fcENEMY.BOSSWOMANDEVIL_ARMSPOSY * fScale;
			break;
		}
		fcSetEnemyAttackObj(nEnemy, j, Math.max(0, fX), fY);
	}

	// the zombie and mummy bosses call one of their kind beside them (the slot times the call)
	private void fcRecallEnemy(int nEnemy) {
		fcENEMY ENEMY = renderer.ENEMY[nEnemy];
		int j = fcGetnEnemyAttackObj(nEnemy);
		if(j < 0) return;
		fcSetEnemyAttackObj(nEnemy, j, ENEMY.fPosX, ENEMY.fPosY);
		int m = fcCreateEnemy(ENEMY.nBaseType == fcOglRenderer.ENEMY_BOSSMUMMY ? fcOglRenderer.ENEMY_MUMMY : fcOglRenderer.ENEMY_ZOMBIE, 100, 100);
		if(m < 0) return;
		renderer.ENEMY[m].fPosX = ENEMY.fPosX + ENEMY.fAttackedLen;
		renderer.ENEMY[m].fPosY = ENEMY.fPosY;
	}

	// the mark a wave or blast leaves on the paladog or a unit
	private void fcAddTargetDamage(int nWho, int nKind, int nEnemy) {
		if(nWho == fcOglRenderer.OBJ_PALADOGPOS) fcAddDamage(renderer.PLAYER.nDamage, nKind, renderer.PLAYER.fPosX, renderer.PLAYER.fPosY, nEnemy, 1);
		else fcAddDamage(renderer.UNIT[nWho].nDamage, nKind, renderer.UNIT[nWho].fPosX, renderer.UNIT[nWho].fPosY, nEnemy, 1);
	}

	// one enemy hit on the paladog or a unit, with the enemy's own effect
	private void fcEnemyHit(int nEnemy, int nWho) {
		fcENEMY ENEMY = renderer.ENEMY[nEnemy];
		fcPLAYER PLAYER = renderer.PLAYER;
		long tNow = System.currentTimeMillis();
		switch(ENEMY.nBaseType) {
		case fcOglRenderer.ENEMY_PUMPKIN:
			// the pumpkin and the devil strike later, from the mark they leave (49 = the other pumpkin)
			fcAddTargetDamage(nWho, ENEMY.nType == ENEMY.nBaseType ? fcOglRenderer.ENEMY_PUMPKIN : 49, nEnemy);
			return;
		case fcOglRenderer.ENEMY_BOSSMANDEVIL:
			fcAddTargetDamage(nWho, fcOglRenderer.ENEMY_BOSSMANDEVIL, nEnemy);
			return;
		}
		if(nWho == fcOglRenderer.OBJ_PALADOGPOS) {
			if(ENEMY.nBaseType == fcOglRenderer.ENEMY_BOSSWOMANDEVIL && !PLAYER.bRevivalHeal) {
				PLAYER.bPoison = PLAYER.bPoisonDmg = true;
				PLAYER.tPoisonStartTime = PLAYER.tPoisonDpsTime = tNow;
				PLAYER.tPoisonTime = fcENEMY.BOSSWOMANDEVIL_POISONTIME;
				PLAYER.fPoisonDps = ENEMY.fAttack * 1000f / fcENEMY.BOSSWOMANDEVIL_POISONTIME;
			}
			fcHitPaladog(ENEMY.fAttack, false);
		}
		else {
			fcUNIT UNIT = renderer.UNIT[nWho];
			switch(ENEMY.nBaseType) {
			case fcOglRenderer.ENEMY_BOSSWITCH:
				// the witch turns units into frogs
				if(!UNIT.bFrog && !UNIT.bIce) {
					UNIT.bFrog = true;
					UNIT.bMove = UNIT.bAttack = UNIT.bReturnFromFrog = false;
					UNIT.tFrogStartTime = tNow;
					UNIT.tFrogTime = fcUNIT.FROG_TIME;
					UNIT.nFrogAniFrame = 0;
				}
				return;
			case fcOglRenderer.ENEMY_BOSSDRAGON:
				if(!UNIT.bIce && !UNIT.bFrog && !UNIT.bKnockDown) {
					UNIT.bIce = true;
					UNIT.bMove = UNIT.bAttack = false;
					UNIT.tIceStartTime = tNow;
					UNIT.tIceTime = fcENEMY.BOSSDRAGON_ICETIME;
					UNIT.nIceAniFrame = 0;
				}
				break;
			case fcOglRenderer.ENEMY_BOSSWOMANDEVIL:
				UNIT.bPoison = true;
				UNIT.tPoisonStartTime = UNIT.tPoisonDpsTime = tNow;
				UNIT.tPoisonTime = fcENEMY.BOSSWOMANDEVIL_POISONTIME;
				UNIT.fPoisonDps = ENEMY.fAttack * 1000f / fcENEMY.BOSSWOMANDEVIL_POISONTIME;
				break;
			}
			// bosses throw units back
			if(ENEMY.bBoss && !UNIT.bFrog && !UNIT.bIce && !UNIT.bKnockDown) {
				UNIT.bKnockDown = true;
				UNIT.bMove = UNIT.bAttack = false;
				UNIT.nKnockDownAniFrame = 0;
				UNIT.fKnockDownDistance = fcOglRenderer.ENEMYBOSS_KNOCKDOWNDISTANCE;
			}
			fcHitUnit(nWho, ENEMY.fAttack, nEnemy);
		}
		// the dragon drinks what it bites
		if(ENEMY.nBaseType == fcOglRenderer.ENEMY_BOSSDRAGON) ENEMY.fHp = Math.min(ENEMY.fMaxHp, ENEMY.fHp + ENEMY.fAttack);
	}

	protected void fcUnitDamage(int nUnit, int nDamage, int nEnemy) {
		fcHitUnit(nUnit, nDamage, nEnemy);
	}

	// fDef, the aura (nAuraDef %) and the guardian's guard soften the hit; the dark dog takes none
	private void fcHitUnit(int nUnit, float fDamage, int nEnemy) {
		fcUNIT UNIT = renderer.UNIT[nUnit];
		if(!UNIT.bAlive || UNIT.nType == fcOglRenderer.UNIT_DARKDOG) return;
		fDamage *= UNIT.fDef;
		if(UNIT.bInAura) fDamage = renderer.BALANCEDB.nAuraDef * fDamage / 100f;
		if(UNIT.bDefense) fDamage /= fcOglRenderer.DEFENSE_DAMAGE;
		UNIT.fHp -= fDamage;
		if(!UNIT.bAttacked) {
			UNIT.bAttacked = true;
			UNIT.nAttackedFrame = 0;
		}
		UNIT.nNowAttackedEnemy = nEnemy;
		if(UNIT.fHp > 0) return;
		// the renderer slides it back and fades it out
		UNIT.fHp = 0;
		UNIT.bAlive = UNIT.bAttack = UNIT.bMove = UNIT.bKnockDown = UNIT.bIce = UNIT.bFrog = false;
		UNIT.bDieAni = true;
		UNIT.nDieFrame = 0;
		UNIT.fKnockDownDistance = fcUNIT.UNIT_KNOCKDOWNDISTANCE;
	}

	protected void fcPaladogDamage(int nDamage, boolean bExact) {
		fcHitPaladog(nDamage, bExact);
	}

	// nPaladogDef % is taken off unless bExact; nothing hurts him just after a revival
	private void fcHitPaladog(float fDamage, boolean bExact) {
		fcPLAYER PLAYER = renderer.PLAYER;
		if(PLAYER.bDie || PLAYER.bRevivalHeal) return;
		if(!bExact) fDamage = fDamage * (100 - renderer.BALANCEDB.nPaladogDef) / 100f;
		PLAYER.fHp = Math.max(0, PLAYER.fHp - fDamage);
		if(!PLAYER.bAttacked) {
			PLAYER.bAttacked = true;
			PLAYER.nAttackedFrame = 0;
		}
	}

	protected void fcRegenPaladogHp() {
		fcPLAYER PLAYER = renderer.PLAYER;
		// the heal ring gives its value in hp every second
		if(fcGetlElapsed(PLAYER.tHpRegenTime) >= 1000) {
			PLAYER.tHpRegenTime = System.currentTimeMillis();
			PLAYER.fHp = Math.min(fcGetfPaladogMaxHp(), PLAYER.fHp + fcGetfUseItem(fcITEMDB.ATTRIBUTE_HEALRING));
		}
		// the revival's protection ends after 5 s
		if(PLAYER.nRevivalResetStartTime > -1 && fcGetlElapsed(PLAYER.nRevivalResetStartTime) >= fcPLAYER.BUFFITEMREVIVAL_TIME) {
			PLAYER.nRevivalResetStartTime = -1;
			PLAYER.bRevivalHeal = false;
		}
	}

	//---------------------------------------------------------------- play items and buffs

	protected void fcSetPlayItem(int nSlot) {
		fcPLAYITEM PLAYITEM = renderer.PLAYITEM[nSlot];
		if(!PLAYITEM.bSetting || !PLAYITEM.bExist || PLAYITEM.bTouched || PLAYITEM.bAct || renderer.PLAYER.bDie || renderer.bGameMenu) return;
		PLAYITEM.bTouched = true;
		PLAYITEM.nTouchedFrame = 0;
		renderer.lib.fcPlayEffectSnd(104 + Math.min(PLAYITEM.nKind, 3));	// sound_specialitem_use_1..4
		fcSetIconTip(fcPLAYER.ICONTIP_ITEM, PLAYITEM.nKind);
	}

	// a box: drawn while waiting, grows and fades when touched, then the item works for nVariable_A seconds
	protected void fcActPlayItem(int nSlot) {
		fcPLAYITEM PLAYITEM = renderer.PLAYITEM[nSlot];
		fcLibrary lib = renderer.lib;
		int i, nSize, nAlpha, nX = 79 + nSlot * 130, nY = (int)(renderer.fLcdH - 238);
		boolean bRun = !renderer.bGameMenu;
		if(!PLAYITEM.bExist) return;
		if(!PLAYITEM.bAct) {
			if(!PLAYITEM.bTouched) {
				lib.fcDrawImg(935, nX, nY, 51);
				lib.fcDrawImg(930 + PLAYITEM.nKind, nX, nY, 51);
				return;
			}
			nSize = fcPLAYITEM.TOUCHEDANI_NORMALBOXSIZE + (fcPLAYITEM.TOUCHEDANI_MAXBOXSIZE - fcPLAYITEM.TOUCHEDANI_NORMALBOXSIZE) * PLAYITEM.nTouchedFrame / fcPLAYITEM.TOUCHEDANI_TOTALFRAME;
			nAlpha = 100 - 100 * PLAYITEM.nTouchedFrame / fcPLAYITEM.TOUCHEDANI_TOTALFRAME;
			lib.fcDrawImgZoomAlpha(935, nX, nY, nSize, nSize, nAlpha, 51);
			lib.fcDrawImgZoomAlpha(930 + PLAYITEM.nKind, nX, nY, nSize, nSize, nAlpha, 51);
			if(!bRun) return;
			PLAYITEM.nTouchedFrame += fcGetnRealFrame();
			if(PLAYITEM.nTouchedFrame < fcPLAYITEM.TOUCHEDANI_TOTALFRAME) return;
			PLAYITEM.bTouched = false;
			PLAYITEM.bAct = PLAYITEM.bActAni = true;
			PLAYITEM.nUseAniFrame = 0;
			for(i=0;i<fcPLAYITEM.USEEFFECT_TOTALANINUM;i++) {
				PLAYITEM.fUsePosX[i] = nX;
				PLAYITEM.fUsePosY[i] = nY;
			}
			fcStartPlayItem(nSlot);
		}
		if(PLAYITEM.bActAni) {
			// the use burst and the item's name
			for(i=0;i<fcPLAYITEM.USEEFFECT_TOTALANINUM;i++)
				lib.fcDrawEffectAniZoom(83, fcOglRenderer.ANI_USEITEMUSE + i, 938, PLAYITEM.nUseAniFrame, (int)PLAYITEM.fUsePosX[i], (int)PLAYITEM.fUsePosY[i], 100, 100);
			lib.fcDrawAni(83, fcOglRenderer.ANI_USEITEMTEXT + PLAYITEM.nKind, 938, PLAYITEM.nUseAniFrame, (int)renderer.fLcdWC, (int)renderer.fLcdHC, false, false);
		}
		if(!bRun) {
			PLAYITEM.tCheckTime = System.currentTimeMillis();
			return;
		}
		PLAYITEM.nUseAniFrame += fcGetnRealFrame();
		if(PLAYITEM.nUseAniFrame >= fcPLAYITEM.USEEFFECT_TOTALFRAME) PLAYITEM.bActAni = false;
		fcRunPlayItem(nSlot);
	}

	// the item takes effect; tActTime is the time left
	private void fcStartPlayItem(int nSlot) {
		fcPLAYITEM PLAYITEM = renderer.PLAYITEM[nSlot];
		fcPLAYER PLAYER = renderer.PLAYER;
		int i, nKind = PLAYITEM.nKind;
		PLAYITEM.tActTime = Math.max(0, renderer.PLAYITEMDB.nVariable_A[nKind]) * 1000L;
		PLAYITEM.tStartTime = PLAYITEM.tCheckTime = System.currentTimeMillis();
		switch(nKind) {
		case fcPLAYITEM.ANGELBLESS:
			// everyone on screen is healed by nVariable_B % of the paladog's hp
			fcHealingOur(false, fcGetfPaladogMaxHp() * renderer.PLAYITEMDB.nVariable_B[nKind] / 100f, renderer.fLcdW, 10);
			renderer.lib.fcPlayEffectSnd(23);
			break;
		case fcPLAYITEM.DOUBLEUNIT:
			PLAYER.bDoubleUnitIcon = true;
			for(i=0;i<9;i++) if(renderer.DESTINYICON[i].bAppear) renderer.DESTINYICON[i].bDouble = true;
			break;
		case fcPLAYITEM.RECALLDARKDOG:
			// the dark dog runs in from behind at nVariable_D px/s
			int u = fcCreateUnit(fcOglRenderer.UNIT_DARKDOG, 1);
			if(u < 0) break;
			fcUNIT UNIT = renderer.UNIT[u];
			if(renderer.PLAYITEMDB.nVariable_D[nKind] > 0) UNIT.fPps = renderer.PLAYITEMDB.nVariable_D[nKind];
			UNIT.fPosX = fcUNIT.DARKDOG_RETURNPOS;
			UNIT.fPosY = PLAYER.fPosY;
			PLAYER.nDarkDogPos = u;
			PLAYER.bDarkDogPlay = true;
			PLAYER.nDarkDogPlayFrame = 0;
			renderer.lib.fcPlayEffectSnd(108);
			break;
		}
	}

	// counts the item's time down (not while paused) and ends it
	private void fcRunPlayItem(int nSlot) {
		fcPLAYITEM PLAYITEM = renderer.PLAYITEM[nSlot];
		long tNow = System.currentTimeMillis(), tBefore = PLAYITEM.tActTime;
		PLAYITEM.tActTime -= fcGetlRealTime(tNow - PLAYITEM.tCheckTime);
		PLAYITEM.tCheckTime = tNow;
		switch(PLAYITEM.nKind) {
		case fcPLAYITEM.BIGUNIT:
			// units grow to nVariable_B % over BIGUNIT_SCALETIME and hit as hard
			float fRate = renderer.PLAYITEMDB.nVariable_B[PLAYITEM.nKind] > 0 ? renderer.PLAYITEMDB.nVariable_B[PLAYITEM.nKind] / 100f : 1f;
			float fGrow = Math.min(1f, fcGetlRealTime(tNow - PLAYITEM.tStartTime) / (float)fcPLAYITEM.BIGUNIT_SCALETIME);
			for(int u=0;u<100;u++) {
				fcUNIT UNIT = renderer.UNIT[u];
				if(!UNIT.bAppear || !UNIT.bAlive) continue;
				if(!UNIT.bBig) {
					UNIT.bBig = true;
					UNIT._fScale = UNIT.fScale;
					UNIT.fBaseAttack = UNIT.fAttack;
				}
				UNIT.fScale = UNIT._fScale * (1 + (fRate - 1) * fGrow);
				UNIT.fAttack = UNIT.fBaseAttack * fRate;
			}
			break;
		case fcPLAYITEM.MACERUSH:
			// a random mace every DOUBLEMACE_FIRETIME ms at join level nVariable_B
			if(tBefore / fcPLAYER.DOUBLEMACE_FIRETIME != Math.max(0, PLAYITEM.tActTime) / fcPLAYER.DOUBLEMACE_FIRETIME)
				fcFireDestinyMaceIcon(renderer.lib.fcGetRand(fcOglRenderer.MACEKIND_MAXNUM),
						Math.max(1, Math.min(fcDESTINYICON.JOINLEVEL_MAX, renderer.PLAYITEMDB.nVariable_B[PLAYITEM.nKind])));
			break;
		}
		if(PLAYITEM.tActTime <= 0 && !PLAYITEM.bActAni) fcEndPlayItem(nSlot);
	}

	// the item wears off and its box is free again
	private void fcEndPlayItem(int nSlot) {
		fcPLAYITEM PLAYITEM = renderer.PLAYITEM[nSlot];
		fcPLAYER PLAYER = renderer.PLAYER;
		int i;
		switch(PLAYITEM.nKind) {
		case fcPLAYITEM.BIGUNIT:
			for(i=0;i<100;i++) {
				fcUNIT UNIT = renderer.UNIT[i];
				if(!UNIT.bBig) continue;
				UNIT.bBig = false;
				UNIT.fScale = UNIT._fScale;
				UNIT.fAttack = UNIT.fBaseAttack;
			}
			break;
		case fcPLAYITEM.DOUBLEUNIT:
			PLAYER.bDoubleUnitIcon = false;
			for(i=0;i<9;i++) renderer.DESTINYICON[i].bDouble = false;
			break;
		case fcPLAYITEM.RECALLDARKDOG:
			// the dark dog waits, then runs back off the left edge (after its bite, if biting)
			if(PLAYER.nDarkDogPos > -1) {
				fcUNIT UNIT = renderer.UNIT[PLAYER.nDarkDogPos];
				if(UNIT.bAttack) UNIT.bReturnAttackWait = true;
				else {
					UNIT.bReturn = UNIT.bReturnWait = true;
					UNIT.bMove = false;
					UNIT.tReturnWaitStartTime = System.currentTimeMillis();
				}
			}
			PLAYER.bDarkDogPlay = false;
			break;
		}
		fcInitPlayItem(nSlot);
	}

	private void fcInitPlayItem(int nSlot) {
		fcPLAYITEM PLAYITEM = renderer.PLAYITEM[nSlot];
		PLAYITEM.bSetting = PLAYITEM.bExist = PLAYITEM.bTouched = PLAYITEM.bAct = PLAYITEM.bActAni = false;
		PLAYITEM.nTouchedFrame = PLAYITEM.nUseAniFrame = 0;
		PLAYITEM.tActTime = 0;
	}

	// the dark dog buff lands in a play item box
	protected void fcEatDarkdogPlayItem() {
		fcStartEatPlayItem(fcPLAYITEM.RECALLDARKDOG, renderer.fLcdW - 150, 100);
	}

	// the next buff intro after the one that ended, -1 when none is left
	protected int fcGetnBuffItemAniIndex() {
		fcPLAYER PLAYER = renderer.PLAYER;
		int i = PLAYER.nStartBuffAniIndex + 1;
		while(i < fcPLAYER.BUFFITEM_TOTALKIND && !PLAYER.bDrawBuffItem[i]) i++;
		PLAYER.nStartBuffAniIndex = i < fcPLAYER.BUFFITEM_TOTALKIND ? i : -1;
		PLAYER.nStartBuffAniFrame = 0;
		return PLAYER.nStartBuffAniIndex;
	}

	// the buffs fcSetBuffItem took from the inventory are saved to the server
	protected void fcSetServerBuffItem() {
		fcPLAYER PLAYER = renderer.PLAYER;
		boolean bUsed;
		renderer.lib.fcStartNetProcess();
		for(int i=0;i<fcPLAYER.BUFFINVEN_TOTALNUM;i++) {
			// slot 3 holds the random buff (gold, fast icon or much icon)
			bUsed = i < fcPLAYER.BUFFINVEN_RAND ? PLAYER.bReduceBuffItemAni[i] : PLAYER.bSetBuffItem[fcPLAYER.BUFFITEM_GOLD]
					|| PLAYER.bSetBuffItem[fcPLAYER.BUFFITEM_FASTICON] || PLAYER.bSetBuffItem[fcPLAYER.BUFFITEM_MUCHICON];
			if(bUsed && !renderer.lib.fcbNetProcess(6, fcSaveStrNetItem(fcITEMDB.ITEM_BUFF, i))) {
				renderer.lib.nNetAllErrorState = 32;
				PLAYER.bNetAllErrorPopup = true;
				break;
			}
		}
		renderer.lib.fcStopNetProcess();
	}

	//---------------------------------------------------------------- results

	// bBefore: before add_rank, takes the old rank and best and settles the run (gold, exp,
	// levels); after friend_rank: finds the friend just passed for the rank-change screen
	protected void fcSetChangeRankingData(boolean bBefore) {
		fcPLAYER PLAYER = renderer.PLAYER;
		fcUSERDATA ME = renderer.APPUSER[fcOglRenderer.APPUSER_MYPOSITION];
		int i;
		if(!bBefore) {
			PLAYER.nChangeRankFriendsPos = 0;
			for(i=0;i<renderer.APPUSER.length;i++) {
				if(renderer.APPUSER[i] != null && renderer.APPUSER[i].nRank == ME.nRank + 1) {
					PLAYER.nChangeRankFriendsPos = i;
					break;
				}
			}
			return;
		}
		PLAYER.nBeforeRank = ME.nRank;
		PLAYER.nBeforeScore = PLAYER.nGameMode == fcPLAYER.MODE_NORMAL ? ME.nNormalScore : ME.nHellScore;
		// the score counts the points and the distance; the gold is the points times fGoldBonusA (and the gold buff)
		PLAYER.nTotalScore = (int)PLAYER.fRealScore + (int)PLAYER.fDistance;
		float fGold = PLAYER.fRealScore * renderer.BALANCEDB.fGoldBonusA;
		if(PLAYER.bSetBuffItem[fcPLAYER.BUFFITEM_GOLD] && renderer.SHOPDB.fBuffItemVariable_A != null && renderer.SHOPDB.fBuffItemVariable_A[fcPLAYER.BUFFITEM_GOLD] > 0)
			fGold *= renderer.SHOPDB.fBuffItemVariable_A[fcPLAYER.BUFFITEM_GOLD];
		PLAYER.nGetResultGold = (int)fGold;
		// exp fills levels up to the last LEVELUPDB row; each new level pays its gold and gems
		int nExp = ME.nExp + (int)PLAYER.fExp, nLevel = PLAYER.nLevel, nRow;
		PLAYER.fExp = 0;
		PLAYER.nEatGold = PLAYER.nEatGem = 0;
		while(renderer.LEVELUPDB.nLevel != null && nLevel < renderer.LEVELUPDB.nLevel[renderer.LEVELUPDB.nLevel.length-1]
				&& nExp >= fcGetfPaladogNextExp(nLevel)) {
			nExp -= (int)fcGetfPaladogNextExp(nLevel);
			nLevel++;
			nRow = fcGetnLevelRow(nLevel);
			PLAYER.nEatGold += renderer.LEVELUPDB.nGold[nRow];
			PLAYER.nEatGem += renderer.LEVELUPDB.nGem[nRow];
		}
		PLAYER.bLevelUp = nLevel > PLAYER.nLevel;
		PLAYER.nEatHp = fcUserPaladogHp(nLevel) - fcUserPaladogHp(PLAYER.nLevel);
		// a level-up refills the hearts (the server does it)
		PLAYER.bLevelUpGiftHeart = PLAYER.bLevelUp && PLAYER.nCarrot < fcPLAYER.CARROT_MAXNUM;
		PLAYER.nLevel = ME.nLevel = nLevel;
		ME.nExp = nExp;
		PLAYER.nGold += PLAYER.nGetResultGold + PLAYER.nEatGold;
		PLAYER.nGem += PLAYER.nEatGem;
	}

	// add_rank / add_hellrank: ID|score|distance|level|exp|gold|gem|play seconds
	protected String fcGetMyRankingData() {
		fcPLAYER PLAYER = renderer.PLAYER;
		fcUSERDATA ME = renderer.APPUSER[fcOglRenderer.APPUSER_MYPOSITION];
		return ME.strID + "|" + PLAYER.nTotalScore + "|" + (int)PLAYER.fDistance + "|" + PLAYER.nLevel + "|" + ME.nExp
				+ "|" + PLAYER.nGold + "|" + PLAYER.nGem + "|" + PLAYER.tGamePlayTime / 1000;
	}

	// boast lines: {1} the friend, {2} my score, level or rank by nType, {3} me
	protected String fcSetBoastScript(String strScript, int nType, int nPos, int nUser) {
		fcUSERDATA[] APPUSER = renderer.APPUSER;
		String strValue, strFriend = "", strMe = APPUSER[fcOglRenderer.APPUSER_MYPOSITION].strNickName;
		switch(nType) {
		case fcPLAYER.BOASTMSGTYPE_LEVELUP: strValue = "" + renderer.PLAYER.nLevel; break;
		case fcPLAYER.BOASTMSGTYPE_RANKING: strValue = "" + APPUSER[fcOglRenderer.APPUSER_MYPOSITION].nRank; break;
		default: strValue = "" + renderer.PLAYER.nTotalScore; break;
		}
		if(nUser >= 0 && nUser < APPUSER.length && APPUSER[nUser] != null && APPUSER[nUser].strNickName != null) strFriend = APPUSER[nUser].strNickName;
		strScript = fcSetScriptWithStr(strScript, strFriend, strValue);
		return strScript == null ? "" : strScript.replace("{3}", strMe == null ? "" : strMe);
	}

	//---------------------------------------------------------------- stats

	// base hp of the balance table plus the level's nVariable_A
	protected int fcUserPaladogHp(int nLevel) {
		int nRow = fcGetnLevelRow(nLevel);
		return renderer.BALANCEDB.nHp + (nRow > -1 ? renderer.LEVELUPDB.nVariable_A[nRow] : 0);
	}

	// the paladog set adds its value
	protected float fcGetfPaladogMaxHp() {
		return Math.max(1f, fcUserPaladogHp(renderer.PLAYER.nLevel) + fcGetfUseItem(fcITEMDB.ATTRIBUTE_PALADOG));
	}

	// exp from nLevel to the next
	protected float fcGetfPaladogNextExp(int nLevel) {
		int nRow = fcGetnLevelRow(nLevel);
		return nRow > -1 && renderer.LEVELUPDB.nExp[nRow] > 0 ? renderer.LEVELUPDB.nExp[nRow] : 1f;
	}

	// px per frame
	protected float fcGetfPaladogPps() {
		return renderer.BALANCEDB.nPps / 60f;
	}

	// LEVELUPDB row of a level (the nearest end outside the table), -1 without a table
	private int fcGetnLevelRow(int nLevel) {
		int[] nLevels = renderer.LEVELUPDB.nLevel;
		if(nLevels == null || nLevels.length == 0) return -1;
		for(int i=0;i<nLevels.length;i++) if(nLevels[i] == nLevel) return i;
		return nLevel < nLevels[0] ? 0 : nLevels.length - 1;
	}

	// game time since tStart
	private long fcGetlElapsed(long tStart) {
		return fcGetlRealTime(System.currentTimeMillis() - tStart);
	}

	//---------------------------------------------------------------- slot resets

	protected void fcInitPaladogAttackObj(int nSlot) {
		fcPLAYER PLAYER = renderer.PLAYER;
		PLAYER.nAttackEffectAni[nSlot][0] = -1;
		for(int i=1;i<5;i++) PLAYER.nAttackEffectAni[nSlot][i] = 0;
		java.util.Arrays.fill(PLAYER.fAttackArmsAni[nSlot], -1);
		java.util.Arrays.fill(PLAYER.nAttackEnemy[nSlot], -1);
		PLAYER.nAttackEnemyPos[nSlot] = 0;
	}

	protected void fcInitUnitAttackObj(int nUnit, int nSlot) {
		fcUNIT UNIT = renderer.UNIT[nUnit];
		UNIT.nAttackEffectAni[nSlot][0] = -1;
		for(int i=1;i<5;i++) UNIT.nAttackEffectAni[nSlot][i] = 0;
		java.util.Arrays.fill(UNIT.fAttackArmsAni[nSlot], -1);
		java.util.Arrays.fill(UNIT.nAttackEnemy[nSlot], -1);
		UNIT.nAttackEnemyPos[nSlot] = 0;
	}

	// a bomb is gone once its last blast slot ends
	protected void fcInitEnemyAttackObj(int nEnemy, int nSlot) {
		fcENEMY ENEMY = renderer.ENEMY[nEnemy];
		int i;
		ENEMY.nAttackEffectAni[nSlot][0] = -1;
		for(i=1;i<5;i++) ENEMY.nAttackEffectAni[nSlot][i] = 0;
		java.util.Arrays.fill(ENEMY.fAttackArmsAni[nSlot], -1);
		java.util.Arrays.fill(ENEMY.nAttackUnit[nSlot], -1);
		ENEMY.nAttackUnitPos[nSlot] = 0;
		if(!ENEMY.bBomb) return;
		for(i=0;i<30;i++) if(ENEMY.nAttackEffectAni[i][0] > -1) return;
		ENEMY.bBomb = ENEMY.bDieAni = false;
	}

	protected void fcInitPaladogDamage(int nIndex) {
		fcInitDamage(renderer.PLAYER.nDamage[nIndex]);
	}

	protected void fcInitUnitDamage(int nUnit, int nIndex) {
		fcInitDamage(renderer.UNIT[nUnit].nDamage[nIndex]);
	}

	protected void fcInitEnemyDamage(int nEnemy, int nIndex) {
		if(renderer.ENEMY[nEnemy].nDamage[nIndex][0] == fcOglRenderer.MACE_WIND)
			renderer.fWindMaceKnockDownEnemy[nEnemy][0] = renderer.fWindMaceKnockDownEnemy[nEnemy][1] = 0;
		fcInitDamage(renderer.ENEMY[nEnemy].nDamage[nIndex]);
	}

	private void fcInitDamage(int[] nDamage) {
		nDamage[0] = -1;
		nDamage[1] = nDamage[2] = nDamage[3] = nDamage[5] = 0;
		nDamage[4] = -1;
	}

	protected void fcInitEatCardAni(int nIndex) {
		renderer.EATCARDANI[nIndex].bEatAni = false;
		renderer.EATCARDANI[nIndex].nEatAniFrame = 0;
	}

	protected void fcInitEatPlayItemAni(int nIndex) {
		fcEATPLAYITEMANI EAT = renderer.EATPLAYITEMANI[nIndex];
		EAT.bEatAni = EAT.bSuccess = false;
		EAT.nEatAniFrame = 0;
		EAT.nDrawPos = EAT.nItemKind = -1;
	}

	protected void fcInitBossKill(int nIndex) {
		renderer.PLAYER.bBossKillEffect[nIndex] = false;
		renderer.PLAYER.nBossKillFrame[nIndex] = 0;
	}

	// kills are counted per frame
	protected void fcInitMultiKill() {
		renderer.PLAYER.nMultiKillCount = 0;
		java.util.Arrays.fill(renderer.PLAYER.nMultiKill, -1);
	}

	protected void fcInitRepeatMaceLight(int nIndex) {
		fcPLAYER PLAYER = renderer.PLAYER;
		PLAYER.nMaceLightRepeatNum[nIndex] = PLAYER.nMaceLightJoinLevel[nIndex] = 0;
		PLAYER.tMaceLightTime[nIndex] = PLAYER.tMaceLightStartTime[nIndex] = -1;
	}
}
