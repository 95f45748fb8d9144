/*
 * Drives the game under Robolectric through a GameRunner, from start to the title scene, and
 * checks four paths: plain loading, a newer server version, accepting the terms and keeping that
 * across a restart, and push registration and display. Each test starts the runner and polls the
 * renderer's lib, PLAYER and net state with until, and stop runs after every test.
 */
package com.teldadex.paladogKAKAO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.android.gcm.GCMRegistrar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Start and load to the title, accepting the terms, GCM registration and a received push. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class StartTest {
	GameRunner game = new GameRunner();

	@After
	public void stop() {
		game.stop();
	}

	@Test
	public void startLoadsToTheTitle() throws Exception {
		game.start();
		assertTrue(game.until(() -> game.renderer.lib.nMainScene == 3 && game.renderer.lib.bGetKakaoInfor, 20));
		assertFalse(game.renderer.lib.bDownloadNewApp);
		assertEquals(0, game.renderer.lib.nAgreeOk);
	}

	@Test
	public void aNewerVersionOnTheServerAsksForTheDownload() throws Exception {
		// start returns the runner itself, which lets the server's latestVersion be set on the
		// same line.
		game.start().server.latestVersion = 200;
		assertTrue(game.until(() -> game.renderer.lib.nMainScene == 3 && game.renderer.lib.bDownloadNewApp && game.renderer.lib.bGetKakaoInfor, 20));
		game.tap(639, 541);
		Intent store = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertTrue(game.activity.isFinishing());
	}

	@Test
	public void bothBoxesAcceptTheTermsAndASecondTapWithdrawsOne() throws Exception {
		game.start();
		game.until(() -> game.renderer.lib.nMainScene == 3 && game.renderer.lib.bGetKakaoInfor, 20);
		game.until(() -> !game.renderer.PLAYER.bLoadAgreementsStr, 10);
		game.tap(369, 631);
		game.tap(896, 631);
		// A second tap on the same box withdraws its acceptance, so after the 60 frames nAgreeOk
		// must still be 0.
		game.tap(896, 631);
		game.frames(60);
		assertEquals(0, game.renderer.lib.nAgreeOk);
		game.tap(896, 631);
		assertTrue(game.until(() -> game.renderer.lib.nAgreeOk == 1, 5));
		assertTrue(game.until(() -> game.renderer.net.nNetState == fcNetProcess.NETSTATE_KAKAOREADYLOGIN, 5));

		// saved: the next start goes past the terms by itself
		game.stop();
		// Starting again after stop must reach NETSTATE_KAKAOREADYLOGIN with no taps, which shows
		// the acceptance was stored.
		game.start();
		assertTrue(game.until(() -> game.renderer.net.nNetState == fcNetProcess.NETSTATE_KAKAOREADYLOGIN, 25));
		assertEquals(1, game.renderer.lib.nAgreeOk);
	}

	@Test
	public void registersForPushesAndShowsAReceivedOne() throws Exception {
		game.start();
		String id = GCMRegistrar.getRegistrationId(game.activity);
		assertTrue(game.until(() -> game.server.pushIds.contains(id), 10));

		Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(game.activity.getPackageName())
				.putExtra("title", "Hearts").putExtra("msg", "A friend sent you a heart");
		// The base service routes a RECEIVE intent with no message_type to
		// GCMIntentService.onMessage; the assertions expect one notification whose text is the msg
		// extra.
		game.activity.startService(push.setClassName(game.activity, GCMIntentService.class.getName()));
		NotificationManager manager = (NotificationManager) game.activity.getSystemService(Context.NOTIFICATION_SERVICE);
		assertTrue(game.until(() -> shadowOf(manager).size() == 1, 10));
		Notification notification = shadowOf(manager).getAllNotifications().get(0);
		assertEquals("A friend sent you a heart", shadowOf(notification).getContentText());
	}
}
