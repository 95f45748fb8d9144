package com.teldadex.paladogKAKAO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The battle rules, through the members the frame loop and the touches call, in a guest battle
 * whose field fcInitStage has just cleared (no frame runs unless a test draws one).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class BattleRulesTest {
	GameRunner game = new GameRunner();
	fcOglRenderer renderer;
	fcOperation ope;
	fcPLAYER PLAYER;

	@After
	public void stop() {
		game.stop();
	}

	/** A guest battle with its DBs loaded, then a fresh stage. */
	private void battle() throws Exception {
		game.start();
		game.toSignIn();
		game.tap(640, 621);
		assertTrue(game.until(() -> game.renderer.lib.nMainState == fcOglRenderer.MAIN_GAME && game.renderer.lib.nMainSubScene == 1, 20));
		renderer = game.renderer;
		ope = renderer.ope;
		PLAYER = renderer.PLAYER;
		ope.fcInitStage();
	}

	/** A mob of ENEMYDB row id from the stage: the kind it picked and the food it gathered. */
	private fcENEMY mob(int id) {
		PLAYER.nSetAppearEnemyKind = id;
		PLAYER.bSetAppearEnemyKind = true;
		PLAYER.fEnemyRegenFood = renderer.ENEMYDB.nFood[id];
		ope.fcAppearEnemy();
		for (int e = fcOglRenderer.ENEMY_MAXNUM - 1; e >= 0; e--) if (renderer.ENEMY[e].bAppear) return renderer.ENEMY[e];
		throw new AssertionError("no mob");
	}

	private int index(fcENEMY e) {
		return java.util.Arrays.asList(renderer.ENEMY).indexOf(e);
	}

	@Test
	public void mobsHitTheNearestOfUsAndFallToMacesForTheirGoldAndExpAndTheHeroFallsUnlessRevivedOnce() throws Exception {
		battle();
		float maxHp = PLAYER.fHp;
		fcENEMY e = mob(fcOglRenderer.ENEMY_ZOMBIE);
		assertTrue(e.bAlive && e.bMove);
		assertEquals(renderer.fLcdW + fcENEMY.ENEMY_STARTPOSX, e.fPosX, 0);
		assertEquals(renderer.ENEMYDB.nMaxHp[fcOglRenderer.ENEMY_ZOMBIE], e.fHp, 0.01);
		assertEquals(0, PLAYER.fEnemyRegenFood, 0.01);
		float x = e.fPosX;
		ope.fcMoveEnemy(index(e));
		assertEquals(x - ope.fcGetfRealValue(renderer.ENEMYDB.nPps[fcOglRenderer.ENEMY_ZOMBIE] / 60f), e.fPosX, 0.01);

		// in reach of the paladog it attacks him, less his defence
		e.fPosX = PLAYER.fPosX + 20;
		ope.fcMoveEnemy(index(e));
		assertTrue(e.bAttack);
		assertEquals(fcOglRenderer.OBJ_PALADOGPOS, e.nNowAttackUnit);
		ope.fcDamageFromEnemy(index(e), false, -1);
		float hit = renderer.ENEMYDB.nAttack[fcOglRenderer.ENEMY_ZOMBIE] * (100 - renderer.BALANCEDB.nPaladogDef) / 100f;
		assertEquals(maxHp - hit, PLAYER.fHp, 0.01);
		assertTrue(PLAYER.bAttacked);

		// a unit called in front takes the blows instead, and falls
		PLAYER.tDestinyIconSetTime = 0;
		ope.fcAppearDestinyIcon();
		fcDESTINYICON icon = renderer.DESTINYICON[0];
		assertEquals(fcDESTINYICON.ICON_UNIT, icon.nType);
		ope.fcTouchDestinyIcon(0);
		ope.fcSetTouchedDestinyIcon(0);
		assertFalse(icon.bAppear);
		fcUNIT u = renderer.UNIT[0];
		assertTrue(u.bAlive && u.nType == icon.nKind);
		assertEquals(renderer.UNITDB.nMaxHp[icon.nKind], u.fHp, 0.01);
		assertTrue(u.fPosX >= renderer.BALANCEDB.nSummonLeftPosX && u.fPosX <= renderer.BALANCEDB.nSummonRightPosX);
		u.fPosX = e.fPosX - 10;
		for (int blow = 1; u.bAlive; blow++) {
			ope.fcDamageFromEnemy(index(e), false, -1);
			assertEquals(maxHp - hit, PLAYER.fHp, 0.01);
			assertTrue(blow < 100);
		}
		assertTrue(u.bDieAni);
		ope.fcDamageFromEnemy(index(e), false, -1);
		assertEquals(maxHp - 2 * hit, PLAYER.fHp, 0.01);

		// turn undead strikes around its centre until the mob falls: its gold is score, its exp is kept
		ope.fcFireDestinyMaceIcon(fcOglRenderer.MACE_TURNUNDEAD, 1);
		assertEquals(fcOglRenderer.MACE_TURNUNDEAD, PLAYER.nArms);
		int slot = 0;
		assertEquals(fcOglRenderer.MACE_TURNUNDEAD, PLAYER.nAttackEffectAni[slot][fcOglRenderer.ATTACK_EFFECTDATA_KIND]);
		float hp = e.fHp;
		ope.fcEnemyDamageFromPaladog(fcOglRenderer.MACE_TURNUNDEAD, slot, 0);
		assertEquals(hp - renderer.MACEDB.nSumPower[fcOglRenderer.MACE_TURNUNDEAD][0], e.fHp, 0.01);
		while (e.bAlive) ope.fcEnemyDamageFromPaladog(fcOglRenderer.MACE_TURNUNDEAD, slot, 0);
		assertTrue(e.bDieAni);
		assertEquals(renderer.ENEMYDB.nGold[fcOglRenderer.ENEMY_ZOMBIE], PLAYER.fSubScore, 0.01);
		assertEquals(renderer.ENEMYDB.nExp[fcOglRenderer.ENEMY_ZOMBIE], PLAYER.fExp, 0.01);
		assertEquals(1, PLAYER.nMultiKillCount);
		assertEquals(index(e), PLAYER.nMultiKill[0]);

		// a god punch at join level 1 stops in the first of two mobs it passes
		fcENEMY near = mob(fcOglRenderer.ENEMY_ZOMBIE), far = mob(fcOglRenderer.ENEMY_ZOMBIE);
		near.fPosX = PLAYER.fPosX + 150;
		far.fPosX = PLAYER.fPosX + 170;
		ope.fcFireDestinyMaceIcon(fcOglRenderer.MACE_GODPUNCH, 1);
		slot = 1;
		PLAYER.fAttackArmsAni[slot][fcOglRenderer.ATTACKARMS_EFFECTDATA_POSX] = PLAYER.fPosX + 200;   // where the shot has flown this frame
		ope.fcEnemyDamageFromPaladog(fcOglRenderer.MACE_GODPUNCH, slot, 0);
		assertTrue(near.fHp < near.fMaxHp);
		assertEquals(far.fMaxHp, far.fHp, 0);
		assertTrue(PLAYER.fAttackArmsAni[slot][fcOglRenderer.ATTACKARMS_EFFECTDATA_POSX] <= -1000);

		// the hero falls when his hp is gone, unless the revival buff lifts him, once
		ope.fcInitStage();
		game.frame();
		PLAYER.bSetBuffItem[fcPLAYER.BUFFITEM_REVIVAL] = true;   // what fcSetBuffItem sets for an owned revival buff
		e = mob(fcOglRenderer.ENEMY_ZOMBIE);
		ope.fcPaladogDamage((int) PLAYER.fHp + 1, true);
		assertEquals(0, PLAYER.fHp, 0);
		game.frame();                          // the revival: every mob falls without reward, full hp
		assertEquals(1, renderer.lib.nMainSubScene);
		assertFalse(e.bAlive);
		assertEquals(0, PLAYER.fSubScore, 0);
		assertEquals(ope.fcGetfPaladogMaxHp(), PLAYER.fHp, 0);
		assertFalse(PLAYER.bSetBuffItem[fcPLAYER.BUFFITEM_REVIVAL]);
		ope.fcPaladogDamage(100, true);        // unhurt while the revival lasts (5 s)
		assertEquals(ope.fcGetfPaladogMaxHp(), PLAYER.fHp, 0);
		assertTrue(game.until(() -> !PLAYER.bRevivalHeal, 8));

		ope.fcPaladogDamage((int) PLAYER.fHp, true);
		game.frame();                          // now it is over
		assertEquals(fcOglRenderer.PALADOGDIESCENE, renderer.lib.nMainSubScene);
		assertTrue(PLAYER.bDie);
		fcENEMY next = mob(fcOglRenderer.ENEMY_ZOMBIE);
		next.fPosX = PLAYER.fPosX + 10;
		ope.fcMoveEnemy(index(next));
		assertFalse(next.bAttack);             // nothing attacks a fallen hero
	}

	@Test
	public void sectionsBringMobsAndBossesAndIconsComeAndJoin() throws Exception {
		battle();
		long now = System.currentTimeMillis();
		PLAYER.tEnemyFoodRegenTime = now - 1000;    // a second has passed: the stage gathers food
		ope.fcRegenEnemyFood();
		assertEquals(renderer.BALANCEDB.fCreateEnemyFood * renderer.STAGEDB.nFoodRate[0] / 100f, PLAYER.fEnemyRegenFood, 0.01);

		// section 2 has a boss in its first group, nBossDelay seconds into it
		PLAYER.nNowSection = 2;
		PLAYER.tSectionStartTime = PLAYER.tSectionBossStartTime = now;
		ope.fcAppearBossEnemy();
		assertFalse(renderer.ENEMY[0].bAppear);
		PLAYER.tSectionBossStartTime = now - renderer.STAGEDB.nBossDelay[2][0][0] * 1000L;
		ope.fcAppearBossEnemy();
		fcENEMY boss = renderer.ENEMY[0];
		assertTrue(boss.bAppear && boss.bBoss);
		assertEquals(fcOglRenderer.ENEMY_BOSSINDEX + renderer.STAGEDB.nBoss[2][0][0] - fcOglRenderer.ENEMY_BOSSPOSITION, boss.nBaseType);
		assertEquals(renderer.STAGEDB.nBossHp[2][0][0], boss.fHp, 0.01);
		assertTrue(renderer.BG.bBossDarkBgStart);
		assertEquals(1, PLAYER.nNowSectionBoss);
		PLAYER.tSectionStartTime = now - (long) renderer.STAGEDB.fSectionTime[2];   // the section's time is up
		ope.fcSetnNowSection();
		assertEquals(3, PLAYER.nNowSection);
		assertEquals(0, PLAYER.nNowSectionGroup);
		assertEquals(0, PLAYER.nNowSectionBoss);

		// nSetUnitIconNum unit icons, then nSetMaceIconNum mace icons, one every fSetIconTime
		int units = renderer.BALANCEDB.nSetUnitIconNum, maces = renderer.BALANCEDB.nSetMaceIconNum;
		for (int i = 0; i < units + maces; i++) {
			PLAYER.tDestinyIconSetTime = now - (long) renderer.BALANCEDB.fSetIconTime;
			ope.fcAppearDestinyIcon();
			ope.fcAppearDestinyIcon();         // not again before fSetIconTime
			assertTrue(renderer.DESTINYICON[i].bAppear);
			assertFalse(renderer.DESTINYICON[i + 1].bAppear);
			assertEquals(i < units ? fcDESTINYICON.ICON_UNIT : fcDESTINYICON.ICON_MACE, renderer.DESTINYICON[i].nType);
		}
		// they slide to their places; the first two being alike, they join
		renderer.DESTINYICON[1].nKind = renderer.DESTINYICON[0].nKind;   // the chance tables picked the same unit twice
		renderer.DESTINYICON[2].nKind = (renderer.DESTINYICON[0].nKind + 1) % fcOglRenderer.UNIT_TOTALKIND;
		for (int f = 0; f < 120; f++) ope.fcMoveDestinyIcon();
		assertEquals(2, renderer.DESTINYICON[0].nJoinLevel);
		assertEquals(fcDESTINYICON.ARRIVE_POS, renderer.DESTINYICON[0].fPosX, 0);
		assertFalse(renderer.DESTINYICON[1].bAppear);
		assertEquals(fcDESTINYICON.ARRIVE_POS + fcDESTINYICON.ICON_GAP, renderer.DESTINYICON[2].fPosX, 0);
		ope.fcTouchDestinyIcon(0);
		ope.fcSetTouchedDestinyIcon(0);
		assertEquals(2, renderer.UNIT[0].nJoinLevel);
		assertEquals(renderer.DESTINYICON[0].nKind, renderer.UNIT[0].nType);
	}

	@Test
	public void aRunPaysItsPointsInGoldAndItsExpInLevelsUpToTheLast() throws Exception {
		game.start();
		gameserver.GameServer.User u = game.regularUser();
		assertTrue(game.signInToLobby());
		renderer = game.renderer;
		ope = renderer.ope;
		PLAYER = renderer.PLAYER;
		fcUSERDATA me = renderer.APPUSER[0];
		int gold = PLAYER.nGold, gem = PLAYER.nGem;

		// what a run with the gold buff gathered; the post-game loader settles it before add_rank
		PLAYER.fRealScore = 50;
		PLAYER.fDistance = 40.5f;
		PLAYER.fExp = ope.fcGetfPaladogNextExp(1) + ope.fcGetfPaladogNextExp(2) + 50;
		PLAYER.bSetBuffItem[fcPLAYER.BUFFITEM_GOLD] = true;
		ope.fcSetChangeRankingData(true);
		assertEquals(90, PLAYER.nTotalScore);
		assertEquals((int) (50 * renderer.BALANCEDB.fGoldBonusA * renderer.SHOPDB.fBuffItemVariable_A[fcPLAYER.BUFFITEM_GOLD]), PLAYER.nGetResultGold);
		// two levels' worth and 50 over: level 3 with 50 exp; each new level pays its levelup_db row
		assertTrue(PLAYER.bLevelUp);
		assertEquals(3, PLAYER.nLevel);
		assertEquals(50, me.nExp);
		assertEquals(0, PLAYER.fExp, 0);
		assertEquals(renderer.LEVELUPDB.nGold[1] + renderer.LEVELUPDB.nGold[2], PLAYER.nEatGold);
		assertEquals(renderer.LEVELUPDB.nGem[1] + renderer.LEVELUPDB.nGem[2], PLAYER.nEatGem);
		assertEquals(ope.fcUserPaladogHp(3) - ope.fcUserPaladogHp(1), PLAYER.nEatHp);
		assertEquals(gold + PLAYER.nGetResultGold + PLAYER.nEatGold, PLAYER.nGold);
		assertEquals(gem + PLAYER.nEatGem, PLAYER.nGem);
		assertEquals("1001|90|40|3|50|" + PLAYER.nGold + "|" + PLAYER.nGem + "|" + PLAYER.tGamePlayTime / 1000, ope.fcGetMyRankingData());

		// at the last level the exp is kept and no level comes
		int last = renderer.LEVELUPDB.nLevel[renderer.LEVELUPDB.nLevel.length - 1];
		PLAYER.nLevel = last;
		PLAYER.fExp = 100000;
		ope.fcSetChangeRankingData(true);
		assertFalse(PLAYER.bLevelUp);
		assertEquals(last, PLAYER.nLevel);
		assertEquals(100050, me.nExp);
	}
}
