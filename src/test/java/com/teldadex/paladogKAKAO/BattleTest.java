package com.teldadex.paladogKAKAO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import gameserver.GameServer;

/** J4 guest game, J6 battle tutorial, J25 stages, game over and results, J26 battle controls, J33 boast. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class BattleTest {
	GameRunner game = new GameRunner();

	@After
	public void stop() {
		game.stop();
	}

	/** Signs in a new user and reads the episode through, a tap whenever a page takes one, to the battle tutorial prompt. */
	private void toTheTutorial() {
		game.signIn();
		assertTrue(game.until(() -> {
			if (game.renderer.lib.nMainState == 1 && game.renderer.PLAYER.nEpisodeAniStep == 1) game.tap(640, 360);
			return game.renderer.lib.nMainState == 2;
		}, 30));
	}

	/** A user past both tutorials who attended today, so sign-in leads straight to the lobby. */
	private GameServer.User player() {
		GameServer.User u = game.server.user("1001");
		u.battleTutorial = 1;
		u.shopTutorial = 1;
		u.rollCallDate = LocalDate.now(ZoneId.of("Asia/Seoul"));
		u.rollCallDay = 1;
		return u;
	}

	/** Lobby, ready room, start and a mode (normal 420, hell 860): returns when the mode is chosen. */
	private void start(int mode) {
		game.tap(1098, 652);
		assertTrue(game.until(() -> game.renderer.lib.nMainSubScene == 2 && !game.renderer.PLAYER.bReadyPageAni, 20));
		game.tap(1072, 651);
		game.tap(mode, 644);
	}

	/** Taps the first destiny icon at rest; false if none is. */
	private boolean tapIcon() {
		for (fcDESTINYICON d : game.renderer.DESTINYICON) {
			if (d.bAppear && !d.bTouch && !d.bDelete && !d.bMove) {
				game.tap(d.fPosX + 97, d.fPosY - 85);
				return true;
			}
		}
		return false;
	}

	/** Pause, then give up once the menu takes input; returns when the game has left the battle. */
	private void giveUp() {
		game.tap(1235, 41);
		assertTrue(game.until(() -> game.renderer.lib.nMainSubState == 2 && game.renderer.lib.nUiAniFrame >= 44, 5));
		game.tap(640, 377);
		assertTrue(game.until(() -> game.renderer.lib.nMainSubState != 2 || game.renderer.lib.nMainState != 16, 10));
	}

	/** From the result screens back to the lobby list, through its popups (attendance, level-up gift). */
	private void toTheLobby() {
		assertTrue(game.until(() -> {
			fcLibrary lib = game.renderer.lib;
			if (lib.nMainState == 3 && lib.nMainSubScene == 22 && lib.nUiAniFrame >= 70) game.tap(653, 565);
			if (lib.nMainState == 3 && (lib.nMainSubScene == 22 && game.renderer.PLAYER.bGiftBuffItem || lib.nMainSubScene == 29)) game.tap(639, 541);
			return lib.nMainState == 3 && lib.nMainSubScene == 1 && !game.renderer.PLAYER.bMainPageAni;
		}, 40));
	}

	@Test
	public void aNewUserSkipsTheTutorialPlaysAndTheResultReachesTheServerAndTheRanking() throws Exception {
		game.start();
		// a level-up two exp (one mob) away and a friend just ahead, so the run shows all three result screens
		game.server.user("1001").exp = 98;
		game.server.user("1002").weeklyScore = 20;
		toTheTutorial();
		fcPLAYER p = game.renderer.PLAYER;

		game.tap(770, 541);                    // J6: "skip?" then OK
		assertEquals(1, game.renderer.lib.nMainSubState);
		game.tap(510, 541);
		assertEquals(1, game.renderer.lib.nBattleTutorial);
		assertEquals(1, game.server.user("1001").battleTutorial);
		assertTrue(game.until(() -> game.renderer.lib.nMainState == 16 && game.renderer.lib.nMainSubScene == 1, 20));
		assertEquals(0, p.nGameMode);

		// J26: icons call units and swing maces until the first mob falls
		assertTrue(game.until(() -> p.fExp > 0 || tapIcon() && false, 60));
		giveUp();
		assertTrue(game.until(() -> game.renderer.lib.nMainSubState == 17 && game.renderer.lib.nMainSubScene == 1, 20));

		int score = p.nTotalScore;
		assertEquals((int) p.fRealScore + (int) p.fDistance, score);
		GameServer.User me = game.server.user("1001");
		assertEquals(score, me.normalScore);
		assertEquals((int) p.fDistance, me.normalDist);
		assertEquals(2, me.level);
		assertEquals(2, p.nLevel);
		assertEquals(me.gold, p.nGold);
		assertEquals(1000 + p.nGetResultGold + 200, p.nGold);   // levelup_db: level 2 pays 200 gold
		assertEquals(0, p.nBeforeScore);
		assertEquals(2, p.nBeforeRank);
		assertEquals(1, game.renderer.APPUSER[0].nRank);

		assertTrue(game.until(() -> p.bBestGameResultTouchOk, 10));   // best score, then the rank change, then the level-up
		game.tap(430, 616);
		assertTrue(game.until(() -> game.renderer.lib.nMainSubScene == 2 && game.renderer.lib.nMainSubFrame >= 150, 10));
		game.tap(430, 616);
		assertTrue(game.until(() -> game.renderer.lib.nMainSubScene == 3, 5));
		game.tap(430, 616);
		toTheLobby();
		assertEquals("1001", game.renderer.APPUSER[0].strID);
		assertEquals(1, game.renderer.APPUSER[0].nRank);
		assertEquals(score, game.renderer.APPUSER[0].nScore);
		assertEquals(2, game.renderer.APPUSER[0].nLevel);
	}

	@Test
	public void aHellStageTakesTwoHeartsEndsWhenTheMobsKillTheHeroAndWithoutHeartsLeadsToTheCarrotShop() throws Exception {
		game.start();
		player().carrot = 2;
		game.signIn();
		toTheLobby();
		fcPLAYER p = game.renderer.PLAYER;
		start(860);
		assertTrue(game.until(() -> game.renderer.lib.nMainState == 16 && game.renderer.lib.nMainSubScene == 1, 20));
		assertEquals(1, p.nGameMode);
		assertEquals(0, p.nCarrot);
		assertEquals(0, game.server.user("1001").carrot);
		assertEquals(200, game.renderer.BALANCEDB.nHellModeHp);   // hell_balance_db

		// nothing tapped: the mobs come, hit and kill the hero
		assertTrue(game.until(() -> game.renderer.lib.nMainSubScene == fcOglRenderer.PALADOGDIESCENE, 90));
		assertTrue(p.bDie);
		assertEquals(0, (int) p.fHp);
		assertTrue(game.until(() -> game.renderer.lib.nMainSubState == 17 && game.renderer.lib.nMainSubScene == 1, 30));
		GameServer.User me = game.server.user("1001");
		assertEquals(p.nTotalScore, me.hellScore);
		assertEquals(0, me.normalScore);
		assertEquals(p.nTotalScore, game.renderer.APPUSER[0].nHellScore);
		assertEquals(0, p.nBeforeScore);

		assertTrue(game.until(() -> p.bBestGameResultTouchOk, 10));
		game.tap(430, 616);
		toTheLobby();
		start(860);                            // no hearts left: the popup leads to the carrot shop
		assertTrue(p.bEmptyHeartPopup);
		game.tap(510, 541);
		assertTrue(game.until(() -> game.renderer.lib.nMainSubScene == 7, 5));
		assertEquals(0, me.carrot);
		assertEquals(3, game.renderer.lib.nMainState);
	}

	@Test
	public void afterANormalStageTheResultIsBoastedToAFriendOnceInTheTimeLimit() throws Exception {
		game.start();
		player().carrot = 5;
		game.server.user("1002").weeklyScore = 5;   // a friend the run passes: a rank change screen follows the score
		game.signIn();
		toTheLobby();
		fcPLAYER p = game.renderer.PLAYER;
		start(420);
		assertTrue(game.until(() -> game.renderer.lib.nMainState == 16 && game.renderer.lib.nMainSubScene == 1, 20));
		assertEquals(0, p.nGameMode);
		assertEquals(4, p.nCarrot);
		assertEquals(4, game.server.user("1001").carrot);
		giveUp();
		assertTrue(game.until(() -> p.bBestGameResultTouchOk, 30));
		int gold = p.nGold;

		game.tap(793, 616);                    // boast: the friend list, Alice's row, the message, send
		assertTrue(game.until(() -> game.renderer.lib.nMainSubState == 18, 5));
		assertEquals(fcPLAYER.BOASTMSGTYPE_SCORE, p.nBoastMsgType);
		game.tap(901, 146);
		assertTrue(game.until(() -> p.bSelectBoastPopup, 5));
		assertEquals("1002", game.renderer.APPUSER[p.nBoastUser].strID);
		game.tap(496, 589);
		assertTrue(game.until(() -> p.bBoastOkPopup, 5));
		assertTrue(game.server.user("1001").boastUntil.containsKey("1002"));
		assertEquals(gold + 100, p.nGold);
		game.tap(639, 541);                    // this press also sends the Kakao message
		java.util.List<com.kakao.api.Kakao.SentMessage> sent = game.renderer.net.kakao.sentMessages;
		assertEquals(1, sent.size());
		assertEquals("1002", sent.get(0).receiverId);
		assertEquals("Player got " + p.nTotalScore + "! Beat that, Alice! ", sent.get(0).message);

		assertTrue(game.until(() -> game.renderer.lib.nMainSubState == 17 && game.renderer.lib.nMainSubScene == 2
				&& game.renderer.lib.nMainSubFrame >= 150, 10));
		game.tap(793, 616);                    // the rank change boasted to Alice again: too soon
		assertTrue(game.until(() -> game.renderer.lib.nMainSubState == 18, 5));
		assertEquals(fcPLAYER.BOASTMSGTYPE_RANKING, p.nBoastMsgType);
		game.tap(901, 146);
		assertTrue(game.until(() -> p.bLimitBoastMsg, 5));
		assertTrue(p.tLimitSendMsgTime > 0);
		game.tap(639, 541);
		assertTrue(game.until(() -> !p.bLimitBoastMsg, 5));
		game.tap(951, 662);
		toTheLobby();
		assertEquals(1, sent.size());
	}
}
