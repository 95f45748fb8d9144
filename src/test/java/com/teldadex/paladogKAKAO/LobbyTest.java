package com.teldadex.paladogKAKAO;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.android.vending.billing.BillingStandIn;
import com.kakao.api.Kakao;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Base64;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import gameserver.GameServer;

/**
 * The lobby: hearts, messages on/off, gem gifts, mailbox, invites, options, the review request
 * and the event/promotion pages, through the lobby's touches, MainActivity's Kakao, web page and
 * billing answers, and the server stand-in. Each test is one sign-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class LobbyTest {
	GameRunner game = new GameRunner();

	@After
	public void stop() {
		game.stop();
	}

	/** Starts the game; its user 1001 is past the tutorials and has today's attendance done. */
	private GameServer.User toTitle() throws Exception {
		game.start();
		return game.regularUser();
	}

	/** Row i's button at the right of the lobby list: gift or heart, on the own row the message toggle. */
	private void tapRowButton(int i) {
		game.tap(1183, game.renderer.LISTMOVEANI.nListBoxPos + 206 + fcPLAYER.RANKINGLIST_BOXHEIGHT * i);
	}

	/** Another user's request to the server stand-in, sent as the app sends it; the reply decoded. */
	private String request(String command) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + game.server.port() + "/paladogmini").openConnection();
		c.setDoOutput(true);
		c.getOutputStream().write(("bin=" + Base64.getEncoder().encodeToString(command.getBytes(UTF_8))).getBytes(UTF_8));
		String reply = new String(Base64.getDecoder().decode(c.getInputStream().readAllBytes()), UTF_8);
		c.disconnect();
		return reply;
	}

	/** Waits for the web page the game opens (skipping plain starts such as the store), checks its kind, returns its intent. */
	private Intent page(int kind) {
		IntentForResult[] page = {null};
		assertTrue(game.until(() -> (page[0] = shadowOf(game.activity).getNextStartedActivityForResult()) != null && page[0].requestCode >= 0, 5));
		assertEquals(fcWebView.class.getName(), page[0].intent.getComponent().getClassName());
		assertEquals(kind, page[0].requestCode);
		assertEquals(kind, page[0].intent.getIntExtra("data_kind", -1));
		return page[0].intent;
	}

	/** The page finishes (fcWebView's webview_finish) and the game gets the result. */
	private void closePage(Intent page) {
		shadowOf(game.activity).receiveResult(page, Activity.RESULT_CANCELED, null);
	}

	@Test
	public void friendRowsSendAHeartToggleMessagesAndGiftGems() throws Exception {
		toTitle();
		assertTrue(game.state(), game.signInToLobby());
		fcPLAYER PLAYER = game.renderer.PLAYER;
		Kakao kakao = game.renderer.net.kakao;

		// hearts: heart mode, Alice's row (1002, no score yet: 200 gold back), message, OK
		game.tap(531, 653);
		tapRowButton(1);
		assertTrue(game.until(() -> game.renderer.lib.nMainSubScene == fcOglRenderer.WAITINGROOMGIFTCARROTSCENE, 5));
		assertEquals(1, PLAYER.nHeartUser);
		game.tap(496, 589);
		assertTrue(game.until(() -> PLAYER.bHeartOkPopup && kakao.sentMessages.size() == 1, 5));
		assertEquals("1002", kakao.sentMessages.get(0).receiverId);
		assertEquals(PLAYER.strSendHeartMsg, kakao.sentMessages.get(0).message);
		game.tap(639, 541);
		assertTrue(game.until(() -> game.renderer.lib.nMainSubScene == fcOglRenderer.WAITINGROOMSCENE, 5));
		assertEquals("[1001]", game.server.user("1002").inbox.toString());
		assertTrue(game.renderer.APPUSER[1].tLimitSendHeartTime > 0);
		assertEquals(1200, PLAYER.nGold);
		// Alice again (cooldown) and Bob (1003, blocks messages): both presses dropped
		tapRowButton(1);
		tapRowButton(2);
		game.frames(30);
		assertEquals(fcOglRenderer.WAITINGROOMSCENE, game.renderer.lib.nMainSubScene);
		assertEquals(1, game.server.user("1002").inbox.size());
		assertEquals(0, game.server.user("1003").inbox.size());
		assertEquals(1, kakao.sentMessages.size());
		game.tap(531, 653);
		assertFalse(PLAYER.bGiftCarrot);

		// the own row's button turns messages off, then on
		assertTrue(PLAYER.bAgreeMessage);
		tapRowButton(0);
		assertTrue(game.until(() -> !PLAYER.bAgreeMessage, 5));
		assertEquals(1, game.server.user("1001").blockedMsg);
		tapRowButton(0);
		assertTrue(game.until(() -> PLAYER.bAgreeMessage, 5));
		assertEquals(0, game.server.user("1001").blockedMsg);

		// gem gift, unpaid: the purchase does not happen; nothing is charged, given or sent
		tapRowButton(1);
		assertTrue(game.until(() -> game.renderer.lib.nMainSubScene == fcOglRenderer.WAITINGROOMGIFTGEMSCENE && game.renderer.lib.nUiAniFrame >= 90, 5));
		assertEquals(1, PLAYER.nGiftGemUser);
		game.tap(311, 356);
		assertTrue(game.until(() -> PLAYER.bShopPopup, 5));
		game.tap(510, 541);
		assertTrue(game.until(() -> !PLAYER.bShopPopup && !PLAYER.bGoogleBuy, 5));
		assertFalse(PLAYER.bGiftCashItem || PLAYER.bRealCashServerSigning || PLAYER.bResultMsgPopup);
		assertEquals("0|", request("get_givegem|1002"));
		assertEquals(10, game.server.user("1001").gem);
		assertEquals(1, kakao.sentMessages.size());

		// paid (set here alone): 46 checks the purchase, 28 gives the gems, the Kakao gift message goes out
		BillingStandIn.paid = true;
		try {
			game.tap(311, 356);
			game.tap(510, 541);
			assertTrue(game.until(() -> PLAYER.bResultMsgPopup && !PLAYER.bReceivingResult, 5));
			assertTrue(PLAYER.bResultMsgOk);
			assertTrue(game.activity.strPurchaseData.contains("\"gem_01\""));
			assertTrue(request("get_givegem|1002").startsWith("1|1001|10|"));
			assertEquals("1002", kakao.sentMessages.get(1).receiverId);
			assertEquals(PLAYER.strSendGiveGemMsg, kakao.sentMessages.get(1).message);
			game.tap(639, 541);
			assertTrue(game.until(() -> !PLAYER.bResultMsgPopup, 5));

			// to Bob, who blocks messages: the gems go, the Kakao message fails and the popup says so
			game.tap(643, 577);
			assertTrue(game.until(() -> game.renderer.lib.nMainSubScene == fcOglRenderer.WAITINGROOMSCENE, 5));
			tapRowButton(2);
			assertTrue(game.until(() -> game.renderer.lib.nMainSubScene == fcOglRenderer.WAITINGROOMGIFTGEMSCENE && game.renderer.lib.nUiAniFrame >= 90, 5));
			game.tap(311, 356);
			game.tap(510, 541);
			assertTrue(game.until(() -> PLAYER.bResultMsgPopup && !PLAYER.bReceivingResult, 5));
		} finally {
			BillingStandIn.paid = false;
		}
		game.frames(2);
		assertFalse(PLAYER.bResultMsgOk);
		assertEquals(Kakao.STATUS_MESSAGE_BLOCKED, PLAYER.nSendMsgStatus);
		assertTrue(request("get_givegem|1003").startsWith("1|1001|10|"));
		assertEquals(2, kakao.sentMessages.size());
	}

	@Test
	public void theMailboxTakesHeartsAndAFriendIsInvitedOnce() throws Exception {
		toTitle();
		assertTrue(game.state(), game.signInToLobby());
		fcPLAYER PLAYER = game.renderer.PLAYER;
		Kakao kakao = game.renderer.net.kakao;

		// mailbox: Alice and Bob send hearts; take Alice's, then all
		assertEquals("3600|", request("give_carrot|1002|1001"));
		assertEquals("3600|", request("give_carrot|1003|1001"));
		game.tap(352, 660);
		assertTrue(game.until(() -> game.renderer.lib.nMainSubScene == fcOglRenderer.MSGSCENE && PLAYER.nGetMsgNum == 2 && !game.renderer.MSGDATA.bReDrawScript, 5));
		game.tap(901, game.renderer.LISTMOVEANI.nListBoxPos + 146);
		assertTrue(game.until(() -> PLAYER.nGetMsgNum == 1 && PLAYER.nCarrot == 6, 5));
		assertEquals("[1003]", game.server.user("1001").inbox.toString());
		game.tap(916, 662);
		assertTrue(game.until(() -> PLAYER.bAllMsgOkPopup, 5));
		assertEquals(0, PLAYER.nGetMsgNum);
		assertEquals(7, PLAYER.nCarrot);
		assertEquals(7, game.server.user("1001").carrot);
		game.tap(639, 541);
		assertTrue(game.until(() -> !PLAYER.bAllMsgOkPopup, 5));
		// receive all on the empty mailbox is ignored
		game.tap(916, 662);
		game.frames(20);
		assertFalse(PLAYER.bGetAllMsgBtn || PLAYER.bAllMsgOkPopup);
		game.tap(673, 662);
		assertTrue(game.until(() -> game.renderer.lib.nMainSubScene == fcOglRenderer.WAITINGROOMSCENE, 5));

		// invite Carol (2001): message, Kakao result popup, OK ⇒ invite, one heart
		game.tap(216, 658);
		assertTrue(game.until(() -> game.renderer.lib.nMainSubScene == fcOglRenderer.INVITESCENE, 5));
		game.tap(641, game.renderer.LISTMOVEANI.nListBoxPos + 146);
		assertTrue(game.until(() -> PLAYER.bSelectInvitePopup, 5));
		assertEquals(0, PLAYER.nInviteUser);
		game.tap(496, 589);
		assertTrue(game.until(() -> PLAYER.bInviteOkPopup && !PLAYER.bReceivingResult, 5));
		assertFalse(PLAYER.bSendMsgError);
		assertEquals("2001", kakao.sentMessages.get(0).receiverId);
		assertEquals(PLAYER.strSendInviteMsg, kakao.sentMessages.get(0).message);
		game.tap(639, 541);
		assertTrue(game.until(() -> !PLAYER.bSelectInvitePopup, 5));
		assertEquals(1, game.renderer.lib.nTotalInviteNum);
		assertTrue(game.renderer.NORMALUSER[0].tLimitSendHeartTime > 0);
		assertEquals(8, PLAYER.nCarrot);
		// Carol again (already invited) and Dave (2002, blocks messages): both presses cleared
		game.tap(641, game.renderer.LISTMOVEANI.nListBoxPos + 146);
		game.tap(641, game.renderer.LISTMOVEANI.nListBoxPos + 146 + 113);
		game.frames(20);
		assertFalse(PLAYER.bSelectInvitePopup);
		assertEquals(1, kakao.sentMessages.size());
		game.tap(746, 662);
		assertTrue(game.until(() -> game.renderer.lib.nMainSubScene == fcOglRenderer.WAITINGROOMSCENE, 5));
	}

	@Test
	public void aUserWhoBlocksMessagesIsWarnedAndTheDayLimitStopsInvites() throws Exception {
		System.setProperty("kakao.user", "1001:Player:1");
		try {
			GameServer.User me = toTitle();
			me.inviteDay = LocalDate.now(ZoneId.of("Asia/Seoul"));
			me.invitesToday = 20;
			assertTrue(game.state(), game.signInToLobby());
		} finally {
			System.clearProperty("kakao.user");
		}
		fcPLAYER PLAYER = game.renderer.PLAYER;
		tapRowButton(0);
		assertTrue(game.until(() -> PLAYER.bMsgWarning, 5));
		game.tap(639, 541);
		assertTrue(game.until(() -> !PLAYER.bMsgWarning, 5));
		assertTrue(PLAYER.bAgreeMessage);
		assertEquals(0, game.server.user("1001").blockedMsg);

		game.tap(216, 658);
		assertTrue(game.until(() -> game.renderer.lib.nMainSubScene == fcOglRenderer.INVITESCENE, 5));
		game.tap(641, game.renderer.LISTMOVEANI.nListBoxPos + 146);
		assertTrue(game.until(() -> PLAYER.bLimitInvitePopup, 5));
		assertFalse(PLAYER.bSelectInvitePopup);
		game.tap(639, 541);
		assertTrue(game.until(() -> !PLAYER.bLimitInvitePopup, 5));
		assertTrue(game.renderer.net.kakao.sentMessages.isEmpty());
	}

	@Test
	public void optionsSetSoundAndConsentOpenTheGuideBookAndPagesAndWithdrawAfterTwoConfirmations() throws Exception {
		GameServer.User me = toTitle();
		assertTrue(game.state(), game.signInToLobby());
		fcLibrary lib = game.renderer.lib;
		fcPLAYER PLAYER = game.renderer.PLAYER;
		game.tap(80, 661);
		assertTrue(game.until(() -> lib.nMainSubScene == fcOglRenderer.OPTIONSCENE, 5));
		game.tap(485, 209);
		game.tap(485, 272);
		assertEquals(0, lib.nMusicOn);
		assertEquals(0, lib.nEffectSndOn);

		// world-info consent: popup, OK ⇒ set_userinfo
		game.tap(485, 335);
		assertTrue(PLAYER.bInformationOpenPopup);
		game.tap(507, 541);
		assertTrue(game.until(() -> lib.nInformationOpenOn == 1, 5));
		assertEquals(1, me.infoOpen);

		game.tap(691, 261);
		assertTrue(game.until(() -> lib.nMainSubScene == fcOglRenderer.GUIDEBOOKSCENE, 5));
		game.tap(951, 662);
		assertTrue(game.until(() -> lib.nMainSubScene == fcOglRenderer.OPTIONSCENE, 5));

		// coupon page: its return refreshes the balance (a coupon may have given gems)
		game.tap(941, 211);
		Intent coupon = page(2);
		assertEquals("http://game-server.example/coupon?id=", coupon.getStringExtra("data_url"));
		assertEquals("1001", coupon.getStringExtra("data_userID"));
		me.gem += 5;
		closePage(coupon);
		assertTrue(game.until(() -> !lib.bReceiveEventResultGem && PLAYER.nGem == 15, 5));
		game.tap(941, 295);
		Intent qna = page(0);
		assertEquals("http://game-server.example/qna?d=", qna.getStringExtra("data_url"));
		for (String extra : new String[] {"data_userID", "data_appname", "data_version", "data_osname", "data_osversion", "data_phonemodel"})
			assertTrue(extra, qna.getStringExtra(extra) != null);
		closePage(qna);
		game.tap(941, 379);
		closePage(page(1));

		// withdraw: Cancel at the first and at the second confirmation aborts
		game.tap(941, 455);
		assertTrue(game.until(() -> PLAYER.bWithDrawPopup, 5));
		game.tap(772, 541);
		assertTrue(game.until(() -> !PLAYER.bWithDrawPopup, 5));
		game.tap(941, 455);
		game.tap(507, 541);
		assertTrue(game.until(() -> PLAYER.nWithDrawPopupStep == 1, 5));
		game.tap(772, 541);
		assertTrue(game.until(() -> !PLAYER.bWithDrawPopup, 5));
		assertTrue(game.server.users.containsKey("1001"));
		game.tap(941, 455);
		game.tap(507, 541);
		game.tap(507, 541);
		assertTrue(game.until(() -> PLAYER.bWithDrawPopupOk, 5));
		assertFalse(PLAYER.bWithDrawError);
		assertFalse(game.server.users.containsKey("1001"));
		assertFalse(game.renderer.net.kakao.hasTokens());
		game.tap(639, 541);
		// back to the title, which reloads the settings from the save; the terms are asked again
		assertTrue(game.until(() -> lib.nMainState == fcOglRenderer.MAIN_LOGO && lib.nMainScene == 3 && lib.bGetKakaoInfor, 20));
		assertEquals(0, lib.nAgreeOk);
		assertEquals(0, lib.nMusicOn);
		assertEquals(0, lib.nEffectSndOn);
	}

	@Test
	public void reviewPromotionAndEventPagesThenSignOutAndAnEventResult() throws Exception {
		GameServer.User me = toTitle();
		me.promotion = me.eventPopupDraw = 0;
		game.toSignIn();
		fcLibrary lib = game.renderer.lib;
		fcPLAYER PLAYER = game.renderer.PLAYER;
		// review request: what the fifth best-score OK after a game leaves (the review needs no game beyond it)
		PLAYER.nReviewBestScoreNum = 5;
		lib.bGameReviewCheck = true;
		game.tap(640, 527);
		assertTrue(game.state(), game.until(() -> lib.nMainState == fcOglRenderer.MAIN_WAITINGROOM && lib.nMainSubScene == fcOglRenderer.GAMEREVIEWSCENE, 30));
		game.tap(507, 541);
		assertTrue(game.until(() -> lib.nMainSubScene == fcOglRenderer.EVENTSCENE, 5));
		assertEquals(1, lib.nGameReview);
		assertFalse(lib.bGameReviewCheck);
		assertEquals(0, PLAYER.nReviewBestScoreNum);
		assertEquals(1, me.gameReview);
		assertEquals(1500, PLAYER.nGold);
		assertEquals(Intent.ACTION_VIEW, shadowOf(game.activity).getNextStartedActivity().getAction());

		// promotion closed, then the event page (41); its return moves the chain on
		game.tap(1053, 107);
		Intent event = page(3);
		assertEquals(1, lib.nPromotion);
		assertEquals("http://game-server.example/event", event.getStringExtra("data_url"));
		game.frames(10);
		assertEquals(fcOglRenderer.EVENTSCENE, lib.nMainSubScene);
		closePage(event);
		assertTrue(game.until(() -> lib.nMainSubScene == fcOglRenderer.WAITINGROOMSCENE && !PLAYER.bMainPageAni, 5));

		// sign-out: result popup, OK ⇒ the title, without tokens and with the terms asked again
		game.tap(80, 661);
		assertTrue(game.until(() -> lib.nMainSubScene == fcOglRenderer.OPTIONSCENE, 5));
		game.tap(464, 454);
		assertTrue(game.until(() -> PLAYER.bLogOutPopup, 5));
		assertFalse(PLAYER.bLogOutError);
		assertFalse(game.renderer.net.kakao.hasTokens());
		game.tap(639, 541);
		assertTrue(game.until(() -> lib.nMainState == fcOglRenderer.MAIN_LOGO && lib.nMainScene == 3 && lib.bGetKakaoInfor, 20));
		assertEquals(0, lib.nAgreeOk);

		// event result: signing in again with a result to show opens its page (36); its return refreshes the balance
		me.eventFlag = 1;
		game.signIn();
		Intent result = page(4);
		assertEquals("http://game-server.example/event_result", result.getStringExtra("data_url"));
		assertEquals("1001", result.getStringExtra("data_userID"));
		me.gem += 5;   // the event's reward, given by the page
		game.frames(10);
		assertEquals(fcOglRenderer.EVENTSCENE, lib.nMainSubScene);
		closePage(result);
		assertTrue(game.until(() -> lib.nMainSubScene == fcOglRenderer.WAITINGROOMSCENE && PLAYER.nGem == 15, 5));
		assertEquals(0, me.eventFlag);
	}
}
