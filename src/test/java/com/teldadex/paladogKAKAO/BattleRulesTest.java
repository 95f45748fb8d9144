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
	fcOglRenderer r;
	fcOperation ope;
	fcPLAYER p;

	@After
	public void stop() {
		game.stop();
	}

	/** A guest battle with its DBs loaded, then a fresh stage. */
	private void battle() throws Exception {
		game.start();
		game.toSignIn();
		game.tap(640, 621);
		assertTrue(game.until(() -> game.renderer.lib.nMainState == 16 && game.renderer.lib.nMainSubScene == 1, 20));
		r = game.renderer;
		ope = r.ope;
		p = r.PLAYER;
		ope.fcInitStage();
	}

	/** A mob of ENEMYDB row id from the stage: the kind it picked and the food it gathered. */
	private fcENEMY mob(int id) {
		p.nSetAppearEnemyKind = id;
		p.bSetAppearEnemyKind = true;
		p.fEnemyRegenFood = r.ENEMYDB.nFood[id];
		ope.fcAppearEnemy();
		for (int e = 99; e >= 0; e--) if (r.ENEMY[e].bAppear) return r.ENEMY[e];
		throw new AssertionError("no mob");
	}

	private int index(fcENEMY e) {
		return java.util.Arrays.asList(r.ENEMY).indexOf(e);
	}

	@Test
	public void mobsHitTheNearestOfUsAndFallToMacesForTheirGoldAndExpAndTheHeroFallsUnlessRevivedOnce() throws Exception {
		battle();
		float maxHp = p.fHp;
		fcENEMY e = mob(fcOglRenderer.ENEMY_ZOMBIE);
		assertTrue(e.bAlive && e.bMove);
		assertEquals(r.fLcdW + fcENEMY.ENEMY_STARTPOSX, e.fPosX, 0);
		assertEquals(r.ENEMYDB.nMaxHp[0], e.fHp, 0.01);
		assertEquals(0, p.fEnemyRegenFood, 0.01);
		float x = e.fPosX;
		ope.fcMoveEnemy(index(e));
		assertEquals(x - ope.fcGetfRealValue(r.ENEMYDB.nPps[0] / 60f), e.fPosX, 0.01);

		// in reach of the paladog it attacks him, less his defence
		e.fPosX = p.fPosX + 20;
		ope.fcMoveEnemy(index(e));
		assertTrue(e.bAttack);
		assertEquals(fcOglRenderer.OBJ_PALADOGPOS, e.nNowAttackUnit);
		ope.fcDamageFromEnemy(index(e), false, -1);
		float hit = r.ENEMYDB.nAttack[0] * (100 - r.BALANCEDB.nPaladogDef) / 100f;
		assertEquals(maxHp - hit, p.fHp, 0.01);
		assertTrue(p.bAttacked);

		// a unit called in front takes the blows instead, and falls
		p.tDestinyIconSetTime = 0;
		ope.fcAppearDestinyIcon();
		fcDESTINYICON icon = r.DESTINYICON[0];
		assertEquals(fcDESTINYICON.ICON_UNIT, icon.nType);
		ope.fcTouchDestinyIcon(0);
		ope.fcSetTouchedDestinyIcon(0);
		assertFalse(icon.bAppear);
		fcUNIT u = r.UNIT[0];
		assertTrue(u.bAlive && u.nType == icon.nKind);
		assertEquals(r.UNITDB.nMaxHp[icon.nKind], u.fHp, 0.01);
		assertTrue(u.fPosX >= r.BALANCEDB.nSummonLeftPosX && u.fPosX <= r.BALANCEDB.nSummonRightPosX);
		u.fPosX = e.fPosX - 10;
		for (int blow = 1; u.bAlive; blow++) {
			ope.fcDamageFromEnemy(index(e), false, -1);
			assertEquals(maxHp - hit, p.fHp, 0.01);
			assertTrue(blow < 100);
		}
		assertTrue(u.bDieAni);
		ope.fcDamageFromEnemy(index(e), false, -1);
		assertEquals(maxHp - 2 * hit, p.fHp, 0.01);

		// turn undead strikes around its centre until the mob falls: its gold is score, its exp is kept
		ope.fcFireDestinyMaceIcon(fcOglRenderer.MACE_TURNUNDEAD, 1);
		assertEquals(fcOglRenderer.MACE_TURNUNDEAD, p.nArms);
		int slot = 0;
		assertEquals(fcOglRenderer.MACE_TURNUNDEAD, p.nAttackEffectAni[slot][0]);
		float hp = e.fHp;
		ope.fcEnemyDamageFromPaladog(fcOglRenderer.MACE_TURNUNDEAD, slot, 0);
		assertEquals(hp - r.MACEDB.nSumPower[fcOglRenderer.MACE_TURNUNDEAD][0], e.fHp, 0.01);
		while (e.bAlive) ope.fcEnemyDamageFromPaladog(fcOglRenderer.MACE_TURNUNDEAD, slot, 0);
		assertTrue(e.bDieAni);
		assertEquals(r.ENEMYDB.nGold[0], p.fSubScore, 0.01);
		assertEquals(r.ENEMYDB.nExp[0], p.fExp, 0.01);
		assertEquals(1, p.nMultiKillCount);
		assertEquals(index(e), p.nMultiKill[0]);

		// a god punch at join level 1 stops in the first of two mobs it passes
		fcENEMY near = mob(0), far = mob(0);
		near.fPosX = p.fPosX + 150;
		far.fPosX = p.fPosX + 170;
		ope.fcFireDestinyMaceIcon(fcOglRenderer.MACE_GODPUNCH, 1);
		slot = 1;
		p.fAttackArmsAni[slot][0] = p.fPosX + 200;   // where the shot has flown this frame
		ope.fcEnemyDamageFromPaladog(fcOglRenderer.MACE_GODPUNCH, slot, 0);
		assertTrue(near.fHp < near.fMaxHp);
		assertEquals(far.fMaxHp, far.fHp, 0);
		assertTrue(p.fAttackArmsAni[slot][0] <= -1000);

		// the hero falls when his hp is gone, unless the revival buff lifts him, once
		ope.fcInitStage();
		game.frame();
		p.bSetBuffItem[fcPLAYER.BUFFITEM_REVIVAL] = true;   // what fcSetBuffItem sets for an owned revival buff
		e = mob(0);
		ope.fcPaladogDamage((int) p.fHp + 1, true);
		assertEquals(0, p.fHp, 0);
		game.frame();                          // the revival: every mob falls without reward, full hp
		assertEquals(1, r.lib.nMainSubScene);
		assertFalse(e.bAlive);
		assertEquals(0, p.fSubScore, 0);
		assertEquals(ope.fcGetfPaladogMaxHp(), p.fHp, 0);
		assertFalse(p.bSetBuffItem[fcPLAYER.BUFFITEM_REVIVAL]);
		ope.fcPaladogDamage(100, true);        // unhurt while the revival lasts (5 s)
		assertEquals(ope.fcGetfPaladogMaxHp(), p.fHp, 0);
		assertTrue(game.until(() -> !p.bRevivalHeal, 8));

		ope.fcPaladogDamage((int) p.fHp, true);
		game.frame();                          // now it is over
		assertEquals(fcOglRenderer.PALADOGDIESCENE, r.lib.nMainSubScene);
		assertTrue(p.bDie);
		fcENEMY next = mob(0);
		next.fPosX = p.fPosX + 10;
		ope.fcMoveEnemy(index(next));
		assertFalse(next.bAttack);             // nothing attacks a fallen hero
	}

	@Test
	public void sectionsBringMobsAndBossesAndIconsComeAndJoin() throws Exception {
		battle();
		long now = System.currentTimeMillis();
		p.tEnemyFoodRegenTime = now - 1000;    // a second has passed: the stage gathers food
		ope.fcRegenEnemyFood();
		assertEquals(r.BALANCEDB.fCreateEnemyFood * r.STAGEDB.nFoodRate[0] / 100f, p.fEnemyRegenFood, 0.01);

		// section 2 has a boss in its first group, nBossDelay seconds into it
		p.nNowSection = 2;
		p.tSectionStartTime = p.tSectionBossStartTime = now;
		ope.fcAppearBossEnemy();
		assertFalse(r.ENEMY[0].bAppear);
		p.tSectionBossStartTime = now - r.STAGEDB.nBossDelay[2][0][0] * 1000L;
		ope.fcAppearBossEnemy();
		fcENEMY boss = r.ENEMY[0];
		assertTrue(boss.bAppear && boss.bBoss);
		assertEquals(fcOglRenderer.ENEMY_BOSSINDEX + r.STAGEDB.nBoss[2][0][0] - fcOglRenderer.ENEMY_BOSSPOSITION, boss.nBaseType);
		assertEquals(r.STAGEDB.nBossHp[2][0][0], boss.fHp, 0.01);
		assertTrue(r.BG.bBossDarkBgStart);
		assertEquals(1, p.nNowSectionBoss);
		p.tSectionStartTime = now - (long) r.STAGEDB.fSectionTime[2];   // the section's time is up
		ope.fcSetnNowSection();
		assertEquals(3, p.nNowSection);
		assertEquals(0, p.nNowSectionGroup);
		assertEquals(0, p.nNowSectionBoss);

		// nSetUnitIconNum unit icons, then nSetMaceIconNum mace icons, one every fSetIconTime
		int units = r.BALANCEDB.nSetUnitIconNum, maces = r.BALANCEDB.nSetMaceIconNum;
		for (int i = 0; i < units + maces; i++) {
			p.tDestinyIconSetTime = now - (long) r.BALANCEDB.fSetIconTime;
			ope.fcAppearDestinyIcon();
			ope.fcAppearDestinyIcon();         // not again before fSetIconTime
			assertTrue(r.DESTINYICON[i].bAppear);
			assertFalse(r.DESTINYICON[i + 1].bAppear);
			assertEquals(i < units ? fcDESTINYICON.ICON_UNIT : fcDESTINYICON.ICON_MACE, r.DESTINYICON[i].nType);
		}
		// they slide to their places; the first two being alike, they join
		r.DESTINYICON[1].nKind = r.DESTINYICON[0].nKind;   // the chance tables picked the same unit twice
		r.DESTINYICON[2].nKind = (r.DESTINYICON[0].nKind + 1) % fcOglRenderer.UNIT_TOTALKIND;
		for (int f = 0; f < 120; f++) ope.fcMoveDestinyIcon();
		assertEquals(2, r.DESTINYICON[0].nJoinLevel);
		assertEquals(fcDESTINYICON.ARRIVE_POS, r.DESTINYICON[0].fPosX, 0);
		assertFalse(r.DESTINYICON[1].bAppear);
		assertEquals(fcDESTINYICON.ARRIVE_POS + fcDESTINYICON.ICON_GAP, r.DESTINYICON[2].fPosX, 0);
		ope.fcTouchDestinyIcon(0);
		ope.fcSetTouchedDestinyIcon(0);
		assertEquals(2, r.UNIT[0].nJoinLevel);
		assertEquals(r.DESTINYICON[0].nKind, r.UNIT[0].nType);
	}

	@Test
	public void aRunPaysItsPointsInGoldAndItsExpInLevelsUpToTheLast() throws Exception {
		game.start();
		gameserver.GameServer.User u = game.regularUser();
		assertTrue(game.signInToLobby());
		r = game.renderer;
		ope = r.ope;
		p = r.PLAYER;
		fcUSERDATA me = r.APPUSER[0];
		int gold = p.nGold, gem = p.nGem;

		// what a run with the gold buff gathered; the post-game loader settles it before add_rank
		p.fRealScore = 50;
		p.fDistance = 40.5f;
		p.fExp = ope.fcGetfPaladogNextExp(1) + ope.fcGetfPaladogNextExp(2) + 50;
		p.bSetBuffItem[fcPLAYER.BUFFITEM_GOLD] = true;
		ope.fcSetChangeRankingData(true);
		assertEquals(90, p.nTotalScore);
		assertEquals((int) (50 * r.BALANCEDB.fGoldBonusA * r.SHOPDB.fBuffItemVariable_A[fcPLAYER.BUFFITEM_GOLD]), p.nGetResultGold);
		// two levels' worth and 50 over: level 3 with 50 exp; each new level pays its levelup_db row
		assertTrue(p.bLevelUp);
		assertEquals(3, p.nLevel);
		assertEquals(50, me.nExp);
		assertEquals(0, p.fExp, 0);
		assertEquals(r.LEVELUPDB.nGold[1] + r.LEVELUPDB.nGold[2], p.nEatGold);
		assertEquals(r.LEVELUPDB.nGem[1] + r.LEVELUPDB.nGem[2], p.nEatGem);
		assertEquals(ope.fcUserPaladogHp(3) - ope.fcUserPaladogHp(1), p.nEatHp);
		assertEquals(gold + p.nGetResultGold + p.nEatGold, p.nGold);
		assertEquals(gem + p.nEatGem, p.nGem);
		assertEquals("1001|90|40|3|50|" + p.nGold + "|" + p.nGem + "|" + p.tGamePlayTime / 1000, ope.fcGetMyRankingData());

		// at the last level the exp is kept and no level comes
		int last = r.LEVELUPDB.nLevel[r.LEVELUPDB.nLevel.length - 1];
		p.nLevel = last;
		p.fExp = 100000;
		ope.fcSetChangeRankingData(true);
		assertFalse(p.bLevelUp);
		assertEquals(last, p.nLevel);
		assertEquals(100050, me.nExp);
	}
}
