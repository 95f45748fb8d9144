package com.teldadex.paladogKAKAO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import gameserver.GameServer;

/** Kakao sign-in, the episode, the lobby popups (weekly ranking, notice, attendance, gems, level-up gift) and the rankings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class LoginTest {
	GameRunner game = new GameRunner();

	@After
	public void stop() {
		game.stop();
	}

	@Test
	public void kakaoSignInFillsTheUsersAndTheNextStartUsesTheSavedTokens() throws Exception {
		game.start();
		game.server.user("1002").weeklyScore = 500;
		game.server.user("1001").inviteUntil.put("2001", System.currentTimeMillis() / 1000 + 3600);
		game.signIn();
		fcOglRenderer r = game.renderer;
		assertEquals(fcOglRenderer.MAIN_EPISODE, r.lib.nMainState);   // a new user starts with the episode
		assertEquals(1, r.lib.nGoodUser);
		assertEquals(Arrays.asList("1001", "1002", "1003"), Arrays.asList(r.APPUSER[0].strID, r.APPUSER[1].strID, r.APPUSER[2].strID));
		assertEquals("Player", r.APPUSER[0].strNickName);
		assertTrue(r.APPUSER[2].bBlockedMsg);
		assertEquals(2, r.PLAYER.nNormalUserNum);
		assertEquals(Arrays.asList("2001", "2002"), Arrays.asList(r.NORMALUSER[0].strID, r.NORMALUSER[1].strID));
		assertTrue(r.NORMALUSER[0].tLimitSendHeartTime > 0);
		assertEquals(0, r.NORMALUSER[1].tLimitSendHeartTime);
		// Alice leads the friend ranking with her weekly score
		assertEquals(1, r.PLAYER.nAppUserDataPos[0]);
		assertEquals(1, r.APPUSER[1].nRank);
		assertEquals(500, r.APPUSER[1].nScore);
		assertEquals(Arrays.asList("1002", "1003"), game.server.user("1001").friends);

		// the tutorial done, the app starts again on the same device: no button, straight to the lobby
		game.server.user("1001").battleTutorial = 1;
		restartApp();
		assertTrue(game.until(() -> game.renderer.lib.nMainState == fcOglRenderer.MAIN_WAITINGROOM, 30));
		assertTrue(game.until(() -> game.renderer.lib.nMainSubScene == fcOglRenderer.WAITINGROOMSCENE, 10));   // nothing new today: no popup
		assertEquals("1003", game.renderer.APPUSER[2].strID);
	}

	@Test
	public void aServerThatCannotBeReachedOrRefusesTheUserStopsTheSignIn() throws Exception {
		game.start().toSignIn();
		String proxyPort = System.getProperty("http.proxyPort");
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		}
		game.tap(640, 527);
		assertTrue(game.until(() -> game.renderer.PLAYER.bNetAllErrorPopup, 20));
		assertEquals(fcLibrary.NETALLERROR_KAKAOLOGINPROCESS, game.renderer.lib.nNetAllErrorState);

		// OK drops the Kakao client; the saved tokens sign in again, and the server turns the user away
		System.setProperty("http.proxyPort", proxyPort);
		game.server.refused.add("1001");
		game.tap(639, 541);
		assertTrue(game.until(() -> game.renderer.PLAYER.bNetAllErrorPopup && game.renderer.lib.nNetAllErrorState == fcLibrary.NETALLERROR_BLOCKUSER, 20));
		assertEquals(fcOglRenderer.MAIN_LOGO, game.renderer.lib.nMainState);
		assertTrue(game.server.user("1001").friends.isEmpty());
		game.tap(639, 541);
		assertTrue(game.activity.isFinishing());
	}

	@Test
	public void theEpisodeTakesFivePagesOfTapsToTheBattleTutorial() throws Exception {
		game.start().signIn();
		fcOglRenderer r = game.renderer;
		String pages = "";   // the pages seen, in order
		while (game.until(() -> r.lib.nMainState != fcOglRenderer.MAIN_EPISODE || r.PLAYER.nEpisodeAniStep == 1, 10) && r.lib.nMainState == fcOglRenderer.MAIN_EPISODE && pages.length() < 10) {
			if (!pages.endsWith("" + r.lib.nMainSubState))
				pages += r.lib.nMainSubState;
			game.tap(640, 360);
		}
		assertEquals("01234", pages);
		assertEquals(fcOglRenderer.MAIN_BATTLETUTORIAL, r.lib.nMainState);
		assertEquals(0, r.lib.nMainSubState);
	}

	@Test
	public void enteringTheLobbyShowsThePopupsTheServerChooses() throws Exception {
		game.start();
		GameServer.User me = game.server.user("1001");
		me.battleTutorial = 1;
		me.weeklyUnread = true;
		me.weeklyScore = 300;
		game.server.user("1002").weeklyScore = 500;
		game.server.notice.add("Server check at noon");
		game.server.giftGems("1001", "1002", 3);
		game.signIn();
		fcOglRenderer r = game.renderer;
		r.PLAYER.bLevelUpGiftBuffItem = true;   // as a game that levelled up leaves it (16/19)

		// weekly ranking: second of three friends, 1000 + 990 x 2.5 x (1 + 3 x 0.05) gold
		assertEquals(0, r.lib.nWeeklyRankingCheck);
		assertEquals(2, r.WEEKLYRANKDATA.nMyRank);
		assertTrue(game.until(() -> r.lib.nUiAniFrame >= 60, 10));
		game.tap(1011, 660);
		assertTrue(game.until(() -> r.PLAYER.bWeeklyRankingPopup, 10));
		assertEquals(3846, r.PLAYER.nWeeklyRankingRewardGold);
		game.tap(640, 602);
		assertTrue(game.until(() -> r.lib.nMainSubScene == fcOglRenderer.NOTICESCENE, 10));
		assertEquals(1, r.lib.nWeeklyRankingCheck);
		assertEquals(1000 + 3846, me.gold);
		assertEquals(me.gold, r.PLAYER.nGold);
		assertFalse(me.weeklyUnread);

		// notice
		assertEquals("Server check at noon", r.PLAYER.strNotice[0]);
		game.tap(639, 541);
		assertTrue(game.until(() -> r.lib.nMainSubScene == fcOglRenderer.ATTENDANCESCENE, 10));
		assertEquals(0, r.lib.nNoticeCheck);

		// attendance, day 1: one gem and a buff item
		assertTrue(game.until(() -> r.lib.nUiAniFrame >= 70, 10));
		game.tap(653, 565);
		assertTrue(game.until(() -> r.PLAYER.bGiftBuffItem, 10));
		assertEquals(1, r.lib.nRollCallDayCheck);
		assertEquals(11, me.gem);
		assertEquals(11, r.PLAYER.nGem);
		int buff = r.PLAYER.nGiftBuffItem;
		assertEquals(1, r.PLAYER.nBuffInven[buff][1]);
		assertEquals(1, me.save[fcITEMDB.NETITEMPOS_BUFF + buff * 2 + 1]);
		game.tap(639, 541);

		// the gems Alice gave
		assertTrue(game.until(() -> r.lib.nMainSubScene == fcOglRenderer.RECEIVEGEMSCENE && !r.PLAYER.bNetReceiveGemList, 10));
		game.tap(639, 541);
		assertTrue(game.until(() -> r.lib.nMainSubScene == fcOglRenderer.LEVELUPGIFTSCENE, 10));
		assertEquals(0, r.lib.nReceiveGemNum);
		assertEquals(14, me.gem);
		assertEquals(14, r.PLAYER.nGem);

		// level-up gift, then the lobby
		game.tap(639, 541);
		assertTrue(game.until(() -> r.lib.nMainSubScene == fcOglRenderer.WAITINGROOMSCENE, 10));
		assertFalse(r.PLAYER.bLevelUpGiftBuffItem);
	}

	@Test
	public void aFriendsRowOpensTheirInfoAndTheWorldRankingAsksConsentFirst() throws Exception {
		game.start();
		GameServer.User alice = game.server.user("1002");
		alice.weeklyScore = 500;
		for (int card = 0; card < 5; card++)
			alice.save[fcITEMDB.NETITEMPOS_CARDBOOK + card] = 1;
		GameServer.User stranger = game.server.user("3001");
		stranger.infoOpen = 1;
		stranger.nickname = "Stranger";
		stranger.weeklyScore = 900;
		GameServer.User me = game.regularUser();
		System.setProperty("kakao.user", "1001:Player~:0");   // its Base64 form in set_userinfo holds a '+'
		try {
			assertTrue(game.state(), game.signInToLobby());
		} finally {
			System.clearProperty("kakao.user");
		}
		fcOglRenderer r = game.renderer;

		// Alice's row is the first
		game.tap(784, r.LISTMOVEANI.nListBoxPos + 206);
		assertEquals(0, r.PLAYER.nRankingListSelectPos);
		assertEquals(1, r.PLAYER.nAppUserDataPos[0]);

		// the panel is as long as Alice's five cards make it (mine has none)
		game.tap(366, 379);
		assertEquals(fcOglRenderer.PALADOGINFORSCENE, r.lib.nMainSubScene);
		assertEquals(40 + 80 + 5 * 171 - 720, r.PLAYER.nPaladogInforListTotalHeight);
		game.tap(200, 400);
		assertEquals(fcOglRenderer.WAITINGROOMSCENE, r.lib.nMainSubScene);

		// world ranking, refused: the info popup closes and nothing reaches the server
		game.tap(829, 115);
		assertTrue(r.PLAYER.bViewWorldRankingListPopup);
		game.tap(772, 541);
		assertEquals(2, r.PLAYER.nViewWorldRankingListPopupStep);
		game.tap(639, 541);
		assertFalse(r.PLAYER.bViewWorldRankingListPopup);
		assertFalse(r.PLAYER.bWorldRankingList);
		assertNull(r.WORLDUSER);
		assertEquals(0, r.lib.nInformationOpenOn);
		assertEquals(0, me.infoOpen);
		assertEquals("", me.nickname);

		// agreed: my data goes up and the world list comes down
		game.tap(829, 115);
		game.tap(507, 541);
		assertTrue(game.until(() -> r.PLAYER.bWorldRankingList, 10));
		assertEquals(1, r.lib.nInformationOpenOn);
		assertEquals(1, me.infoOpen);
		assertEquals("Player~", me.nickname);
		assertEquals(2, r.WORLDUSER.length);
		assertEquals("3001", r.WORLDUSER[0].strID);
		assertEquals("Stranger", r.WORLDUSER[0].strNickName);
		assertEquals("1001", r.WORLDUSER[1].strID);

		// the friend tab brings the friends back
		game.tap(560, 115);
		assertFalse(r.PLAYER.bWorldRankingList);
		assertNull(r.WORLDUSER);
		assertEquals(Arrays.asList(1, 0, 2), Arrays.asList(r.PLAYER.nAppUserDataPos[0], r.PLAYER.nAppUserDataPos[1], r.PLAYER.nAppUserDataPos[2]));
	}

	/** The app closed and started again on the same device: same server, Kakao tokens and save file. */
	private void restartApp() {
		game.controller.pause().stop().destroy();
		game.controller = Robolectric.buildActivity(MainActivity.class).setup();
		game.activity = game.controller.get();
		game.renderer = game.activity.canvas.renderer;
		game.renderer.onSurfaceCreated(game.gl.gl, null);
		game.renderer.onSurfaceChanged(game.gl.gl, (int) (game.renderer.fLcdW * game.renderer.fResScale), (int) (game.renderer.fLcdH * game.renderer.fResScale));
		game.frame();
	}
}
