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

	protected int[] ENEMYDIESOUND = new int[30];

	protected void fcActPlayItem(int a0){}
	protected void fcAppearBossEnemy(){}
	protected void fcAppearDestinyIcon(){}
	protected void fcAppearEnemy(){}
	protected void fcDamageFromEnemy(int a0, boolean a1, int a2){}
	protected void fcDetoxication(int a0, int a1){}
	protected void fcEatDarkdogPlayItem(){}
	protected void fcEnemyAllDie(){}
	protected void fcEnemyAttackSound(int a0){}
	protected void fcEnemyDamageEffectProcess(int a0, int a1){}
	protected void fcEnemyDamageFromPaladog(int a0, int a1, int a2){}
	protected void fcEnemyDamageFromUnit(int a0, boolean a1, int a2){}
	protected void fcEnemyKnockBack(int a0, int a1){}
	protected void fcFireDestinyMaceIcon(int a0, int a1){}
	protected void fcGetEnemyPoint(int a0){}
	protected String fcGetMyRankingData(){ return ""; }
	protected float fcGetfPaladogMaxHp(){ return 0; }
	protected float fcGetfPaladogNextExp(int a0){ return 0; }
	protected float fcGetfPaladogPps(){ return 0; }
	protected int fcGetnBuffItemAniIndex(){ return 0; }
	protected void fcHealingOur(boolean a0, float a1, float a2, int a3){}
	protected void fcInitBossKill(int a0){}
	protected void fcInitEatCardAni(int a0){}
	protected void fcInitEatPlayItemAni(int a0){}
	protected void fcInitEnemyAttackObj(int a0, int a1){}
	protected void fcInitEnemyDamage(int a0, int a1){}
	protected void fcInitGameSpeed(){}
	protected void fcInitJoinEffectAni(int a0){}
	protected void fcInitMultiKill(){}
	protected void fcInitPaladogAttackObj(int a0){}
	protected void fcInitPaladogDamage(int a0){}
	protected void fcInitPaladogScale(){}
	protected void fcInitRepeatMaceLight(int a0){}
	protected void fcInitStage(){}
	protected void fcInitTouchedDestinyIcon(int a0){}
	protected void fcInitUnitAttackObj(int a0, int a1){}
	protected void fcInitUnitDamage(int a0, int a1){}
	protected void fcMoveDestinyIcon(){}
	protected void fcMoveEnemy(int a0){}
	protected void fcMovePaladog(){}
	protected void fcMoveUnit(int a0){}
	protected void fcPaladogDamage(int a0, boolean a1){}
	protected void fcRankUpEffDamage(int a0){}
	protected void fcRegenEnemyFood(){}
	protected void fcRegenPaladogHp(){}
	protected void fcRepeatMaceLightAttack(int a0){}
	protected String fcSetBoastScript(String a0, int a1, int a2, int a3){ return ""; }
	protected void fcSetChangeRankingData(boolean a0){}
	protected void fcSetGameOver(){}
	protected void fcSetPlayItem(int a0){}
	protected void fcSetServerBuffItem(){}
	protected void fcSetTouchedDestinyIcon(int a0){}
	protected void fcSetnNowSection(){}
	protected void fcStopPaladog(){}
	protected void fcTouchDestinyIcon(int a0){}
	protected void fcUnitAttackSound(int a0){}
	protected void fcUnitDamage(int a0, int a1, int a2){}
	protected int fcUserPaladogHp(int a0){ return 0; }
	protected boolean fcbDrawDmgEffect(int a0, int a1){ return false; }
}
