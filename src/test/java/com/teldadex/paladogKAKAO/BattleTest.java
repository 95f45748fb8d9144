package com.teldadex.paladogKAKAO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import gameserver.GameServer;

/** Guest game, battle tutorial, stages, game over and results, battle controls, boast. */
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
			if (game.renderer.lib.nMainState == fcOglRenderer.MAIN_EPISODE && game.renderer.PLAYER.nEpisodeAniStep == 1) game.tap(640, 360);
			return game.renderer.lib.nMainState == fcOglRenderer.MAIN_BATTLETUTORIAL;
		}, 30));
	}

	/** Lobby, ready room, start and a mode (normal 420, hell 860): returns when the mode is chosen. */
	private void start(int mode) {
		game.tap(1098, 652);
		assertTrue(game.until(() -> game.renderer.lib.nMainSubScene == fcOglRenderer.READYROOMSCENE && !game.renderer.PLAYER.bReadyPageAni, 20));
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

	/** The first destiny icon of a type at rest, -1 if none. */
	private int restingIcon(int type) {
		for (int i = 0; i < fcOglRenderer.APPEARDESTINYICON_MAXNUM; i++) {
			fcDESTINYICON d = game.renderer.DESTINYICON[i];
			if (d.bAppear && !d.bTouch && !d.bDelete && !d.bMove && d.nType == type) return i;
		}
		return -1;
	}

	/** Units of a kind on the field. */
	private int count(int kind) {
		int n = 0;
		for (fcUNIT u : game.renderer.UNIT) if (u.bAppear && u.nType == kind) n++;
		return n;
	}

	/** Pause, then give up once the menu takes input; returns when the game has left the battle. */
	private void giveUp() {
		game.tap(1235, 41);
		assertTrue(game.until(() -> game.renderer.lib.nMainSubState == fcOglRenderer.GAME_MENU && game.renderer.lib.nUiAniFrame >= 44, 5));
		game.tap(640, 377);
		assertTrue(game.until(() -> game.renderer.lib.nMainSubState != fcOglRenderer.GAME_MENU || game.renderer.lib.nMainState != fcOglRenderer.MAIN_GAME, 10));
	}

	/** From the result screens back to the lobby list, through its popups (attendance, level-up gift). */
	private void toTheLobby() {
		assertTrue(game.until(() -> {
			fcLibrary lib = game.renderer.lib;
			if (lib.nMainState == fcOglRenderer.MAIN_WAITINGROOM && lib.nMainSubScene == fcOglRenderer.ATTENDANCESCENE && lib.nUiAniFrame >= 70) game.tap(653, 565);
			if (lib.nMainState == fcOglRenderer.MAIN_WAITINGROOM && (lib.nMainSubScene == fcOglRenderer.ATTENDANCESCENE && game.renderer.PLAYER.bGiftBuffItem || lib.nMainSubScene == fcOglRenderer.LEVELUPGIFTSCENE)) game.tap(639, 541);
			return lib.nMainState == fcOglRenderer.MAIN_WAITINGROOM && lib.nMainSubScene == fcOglRenderer.WAITINGROOMSCENE && !game.renderer.PLAYER.bMainPageAni;
		}, 40));
	}

	@Test
	public void aNewUserSkipsTheTutorialPlaysAndTheResultReachesTheServerAndTheRanking() throws Exception {
		game.start();
		// a level-up one mob away (levelup_db: 100 exp to level 2, enemy_db: 2 exp a mob) and a friend just
		// ahead, so the run shows all three result screens
		game.server.user("1001").exp = 98;
		game.server.user("1002").weeklyScore = 20;
		toTheTutorial();
		fcPLAYER p = game.renderer.PLAYER;

		game.tap(770, 541);                    // "skip?" then OK
		assertTrue(game.until(() -> game.renderer.lib.nMainSubState == 1, 5));
		game.tap(510, 541);
		assertTrue(game.until(() -> game.renderer.lib.nBattleTutorial == 1, 5));
		assertEquals(1, game.server.user("1001").battleTutorial);
		assertTrue(game.until(() -> game.renderer.lib.nMainState == fcOglRenderer.MAIN_GAME && game.renderer.lib.nMainSubScene == 1, 20));
		assertEquals(fcPLAYER.MODE_NORMAL, p.nGameMode);

		// the player taps the destiny icons (units, maces) until the first mob falls, then gives up
		assertTrue(game.until(() -> {
			tapIcon();
			return p.fExp > 0;
		}, 60));
		giveUp();
		assertTrue(game.until(() -> game.renderer.lib.nMainSubState == fcOglRenderer.GAME_RESULT && game.renderer.lib.nMainSubScene == fcOglRenderer.RESULT_RESULTSCENE, 20));

		int score = p.nTotalScore;
		assertEquals((int) p.fRealScore + (int) p.fDistance, score);
		GameServer.User me = game.server.user("1001");
		assertEquals(score, me.normalScore);
		assertEquals((int) p.fDistance, me.normalDist);
		assertEquals(2, me.level);
		assertEquals(2, p.nLevel);
		assertTrue(p.bLevelUp);
		assertEquals(me.gold, p.nGold);
		assertEquals(1000 + p.nGetResultGold + game.renderer.LEVELUPDB.nGold[1], p.nGold);   // level 2 pays its row's gold
		assertEquals(0, p.nBeforeScore);
		assertEquals(2, p.nBeforeRank);
		assertEquals(1, game.renderer.APPUSER[0].nRank);

		assertTrue(game.until(() -> p.bBestGameResultTouchOk, 10));   // best score, then the rank change, then the level-up
		game.tap(430, 616);
		assertTrue(game.until(() -> game.renderer.lib.nMainSubScene == fcOglRenderer.RESULT_RANKCHANGESCENE && game.renderer.lib.nMainSubFrame >= 150, 10));
		game.tap(430, 616);
		assertTrue(game.until(() -> game.renderer.lib.nMainSubScene == fcOglRenderer.RESULT_LEVELUPSCENE, 5));
		game.tap(430, 616);
		toTheLobby();
		assertEquals("1001", game.renderer.APPUSER[0].strID);
		assertEquals(1, game.renderer.APPUSER[0].nRank);
		assertEquals(score, game.renderer.APPUSER[0].nScore);
		assertEquals(2, game.renderer.APPUSER[0].nLevel);
	}

	@Test
	public void aHellStageTakesTwoHeartsAndEndsWhenTheMobsKillTheHero() throws Exception {
		game.start();
		game.regularUser().carrot = 2;
		game.signIn();
		toTheLobby();
		fcPLAYER p = game.renderer.PLAYER;
		start(860);
		assertTrue(game.until(() -> game.renderer.lib.nMainState == fcOglRenderer.MAIN_GAME && game.renderer.lib.nMainSubScene == 1, 20));
		assertEquals(fcPLAYER.MODE_HELL, p.nGameMode);
		assertEquals(0, p.nCarrot);
		assertEquals(0, game.server.user("1001").carrot);
		assertEquals(200, game.renderer.BALANCEDB.nHellModeHp);   // hell_balance_db

		// nothing tapped: the mobs come, hit and kill the hero
		assertTrue(game.until(() -> game.renderer.lib.nMainSubScene == fcOglRenderer.PALADOGDIESCENE, 90));
		assertTrue(p.bDie);
		assertEquals(0, (int) p.fHp);
		assertTrue(game.until(() -> game.renderer.lib.nMainSubState == fcOglRenderer.GAME_RESULT && game.renderer.lib.nMainSubScene == fcOglRenderer.RESULT_RESULTSCENE, 30));
		GameServer.User me = game.server.user("1001");
		assertEquals(p.nTotalScore, me.hellScore);
		assertEquals((int) p.fDistance, me.hellDist);
		assertEquals(0, me.normalScore);
		assertEquals(p.nTotalScore, game.renderer.APPUSER[0].nHellScore);
		assertEquals(0, p.nBeforeScore);
	}

	@Test
	public void aNormalStageTakesAHeartAndItsResultIsBoastedToAFriendOnceInTheTimeLimit() throws Exception {
		game.start();
		game.regularUser().carrot = 1;
		game.server.user("1002").weeklyScore = 5;   // a friend the run passes: a rank change screen follows the score
		game.server.user("1003").blockedMsg = 1;    // a friend who takes no messages
		game.signIn();
		toTheLobby();
		fcPLAYER p = game.renderer.PLAYER;
		start(860);                            // hell needs two hearts: the popup leads to the carrot shop
		assertTrue(p.bEmptyHeartPopup);
		game.tap(510, 541);
		assertTrue(game.until(() -> game.renderer.lib.nMainSubScene == fcOglRenderer.READYCARROTSHOPSCENE && game.renderer.lib.nUiAniFrame >= 90, 5));
		game.tap(643, 577);
		assertTrue(game.until(() -> game.renderer.lib.nMainSubScene == fcOglRenderer.READYROOMSCENE, 5));
		game.tap(1072, 651);
		game.tap(420, 644);
		assertTrue(game.until(() -> game.renderer.lib.nMainState == fcOglRenderer.MAIN_GAME && game.renderer.lib.nMainSubScene == 1, 20));
		assertEquals(fcPLAYER.MODE_NORMAL, p.nGameMode);
		assertEquals(0, p.nCarrot);
		assertEquals(0, game.server.user("1001").carrot);
		giveUp();
		assertTrue(game.until(() -> p.bBestGameResultTouchOk, 30));
		int gold = p.nGold;

		game.tap(793, 616);                    // boast: the friend list, Alice's row, the message, send
		assertTrue(game.until(() -> game.renderer.lib.nMainSubState == fcOglRenderer.GAME_BOAST, 5));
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

		assertTrue(game.until(() -> game.renderer.lib.nMainSubState == fcOglRenderer.GAME_RESULT && game.renderer.lib.nMainSubScene == fcOglRenderer.RESULT_RANKCHANGESCENE
				&& game.renderer.lib.nMainSubFrame >= 150, 10));
		game.tap(793, 616);                    // the rank change boasted to Alice again: too soon
		assertTrue(game.until(() -> game.renderer.lib.nMainSubState == fcOglRenderer.GAME_BOAST, 5));
		assertEquals(fcPLAYER.BOASTMSGTYPE_RANKING, p.nBoastMsgType);
		game.tap(901, 146);
		assertTrue(game.until(() -> p.bLimitBoastMsg, 5));
		assertTrue(p.tLimitSendMsgTime > 0);
		game.tap(639, 541);
		assertTrue(game.until(() -> !p.bLimitBoastMsg, 5));
		game.tap(901, 259);                    // Bob's row is inert
		game.frames(30);
		assertTrue(!p.bSelectBoastPopup && !p.bLimitBoastMsg && !p.bBoastListBtn);
		game.tap(951, 662);                    // on to the totals and the lobby
		assertTrue(game.until(() -> game.renderer.lib.nMainSubState == 20 || game.renderer.lib.nMainState == fcOglRenderer.MAIN_WAITINGROOM, 5));
		assertEquals(1, sent.size());
	}

	@Test
	public void aGuestPlaysWithoutTheServerAndGoesBackToTheTitle() throws Exception {
		game.start();
		game.toSignIn();
		game.tap(640, 621);
		assertTrue(game.until(() -> game.renderer.lib.nMainState == fcOglRenderer.MAIN_GAME && game.renderer.lib.nMainSubScene == 1, 20));
		assertTrue(game.renderer.PLAYER.bGuestLogin);
		assertTrue(game.renderer.BG.nBackgroundKind >= 1 && game.renderer.BG.nBackgroundKind <= fcBACKGROUND.BG_MAXKIND);
		assertTrue(game.until(() -> game.renderer.PLAYER.fDistance > 15, 10));
		giveUp();
		assertTrue(game.until(() -> game.renderer.lib.nMainState == fcOglRenderer.MAIN_LOGO && game.renderer.lib.nMainScene == 3
				&& game.renderer.net.nNetState == fcNetProcess.NETSTATE_KAKAOREADYLOGIN, 20));
		assertTrue(game.server.users.isEmpty());
	}

	@Test
	public void aNewUserPlaysTheBattleTutorialThenTheBattleControlsWork() throws Exception {
		game.start();
		game.server.user("1001").save[261] = 1;   // one dark dog buff (save: buff slot 1 count), taken into the first battle
		toTheTutorial();
		fcOglRenderer r = game.renderer;
		fcPLAYER p = r.PLAYER;
		// the button each talking step waits for; the other steps play by themselves
		int[][] taps = new int[24][];
		taps[0] = new int[] {510, 541};
		taps[4] = taps[9] = taps[15] = new int[] {97, 637};
		taps[7] = taps[13] = new int[] {235, 637};
		taps[11] = new int[] {207, 483};
		taps[19] = new int[] {77, 483};
		taps[21] = new int[] {254, 319};
		taps[22] = new int[] {951, 662};
		taps[23] = new int[] {640, 360};
		assertTrue(game.until(() -> {
			int sub = r.lib.nMainSubState;
			if (r.lib.nMainState == fcOglRenderer.MAIN_BATTLETUTORIAL && sub < taps.length && taps[sub] != null) game.tap(taps[sub][0], taps[sub][1]);
			return r.lib.nMainState == fcOglRenderer.MAIN_GAME && r.lib.nMainSubScene == 1;
		}, 120));
		assertEquals(1, r.lib.nBattleTutorial);
		GameServer.User me = game.server.user("1001");
		assertEquals(1, me.battleTutorial);
		assertEquals(1000 + 500, me.gold);      // the reward for playing it through
		assertEquals(me.gold, p.nGold);
		assertEquals(0, me.save[261]);

		// the buff lands in the first play item box; a tap there calls the dark dog
		assertTrue(game.until(() -> r.PLAYITEM[0].bExist, 10));
		assertEquals(fcPLAYITEM.RECALLDARKDOG, r.PLAYITEM[0].nKind);
		game.tap(79, 482);
		assertTrue(game.until(() -> p.bDarkDogPlay, 5));
		assertEquals(fcOglRenderer.UNIT_DARKDOG, r.UNIT[p.nDarkDogPos].nType);

		// a unit icon calls its unit, a mace icon swings its mace
		for (int type : new int[] {fcDESTINYICON.ICON_UNIT, fcDESTINYICON.ICON_MACE}) {
			int[] icon = {-1};
			assertTrue(game.until(() -> (icon[0] = restingIcon(type)) > -1, 20));
			fcDESTINYICON d = r.DESTINYICON[icon[0]];
			int kind = d.nKind, units = count(kind);
			game.tap(d.fPosX + 97, d.fPosY - 85);
			if (type == fcDESTINYICON.ICON_UNIT) assertEquals(units + 1, count(kind));
			else assertEquals(kind, p.nArms);
		}

		game.tap(1235, 41);                    // pause: the battle stands still
		assertTrue(game.until(() -> r.lib.nMainSubState == fcOglRenderer.GAME_MENU && r.lib.nUiAniFrame >= 44, 5));
		assertTrue(r.bGameMenu);
		float distance = p.fDistance;
		long played = p.tGamePlayTime;
		game.tap(253, 360);                    // guide book and back
		assertTrue(game.until(() -> r.lib.nMainSubState == fcOglRenderer.GAME_GUIDEBOOK, 5));
		game.tap(951, 662);
		assertTrue(game.until(() -> r.lib.nMainSubState == fcOglRenderer.GAME_MENU && r.lib.nUiAniFrame >= 44, 5));
		game.tap(1008, 304);                   // the four tutorial pages and back
		assertTrue(game.until(() -> r.lib.nMainSubState == fcOglRenderer.GAME_TUTORIAL, 5));
		for (int page = 0; page < 4; page++) game.tap(963, 570);
		assertTrue(game.until(() -> r.lib.nMainSubState == fcOglRenderer.GAME_MENU && r.lib.nUiAniFrame >= 44, 5));
		int tip = r.lib.nBattleTipOn;
		game.tap(640, 563);                    // battle tips off or on
		assertTrue(game.until(() -> r.lib.nBattleTipOn == 1 - tip, 5));
		assertEquals(distance, p.fDistance, 0);
		assertEquals(played, p.tGamePlayTime);
		game.tap(640, 254);                    // resume: the battle goes on
		assertTrue(game.until(() -> r.lib.nMainSubState == fcOglRenderer.GAME_PLAY && !r.bGameMenu && p.tGamePlayTime > played, 5));
	}
}
