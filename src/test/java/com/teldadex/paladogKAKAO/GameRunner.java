package com.teldadex.paladogKAKAO;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.teldadex.paladogKAKAO.gl.GL10StandIn;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import gameserver.GameServer;

/**
 * Plays the parts a device plays for the game: the GL thread (onSurfaceCreated, then onDrawFrame
 * in a loop with a GL10 stand-in), the touch screen (one event per frame, at layout coordinates
 * times fResScale) and the system starting the services the app asks for. MainActivity runs
 * under Robolectric; the game server stand-in runs in this process and the app reaches it through
 * the http.proxyHost/http.proxyPort setting.
 *
 * The other tests use it as a harness. Run by itself it reads commands from stdin:
 * tap X Y, drag X1 Y1 X2 Y2, wait N, state, quit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class GameRunner {
	GameServer server;
	ActivityController<MainActivity> controller;
	MainActivity activity;
	fcOglRenderer renderer;
	final GL10StandIn gl = new GL10StandIn();

	/** Starts a new server stand-in and the game, and draws the first frame. */
	GameRunner start() throws Exception {
		server = GameServer.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		// fcKakaoManager keeps one Kakao per process; a new start is a new device here.
		java.lang.reflect.Field kakao = fcKakaoManager.class.getDeclaredField("kakao");
		kakao.setAccessible(true);
		kakao.set(null, null);
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		renderer = activity.canvas.renderer;
		renderer.onSurfaceCreated(gl.gl, null);
		renderer.onSurfaceChanged(gl.gl, (int) (renderer.fLcdW * renderer.fResScale), (int) (renderer.fLcdH * renderer.fResScale));
		frame();
		return this;
	}

	void stop() {
		controller.pause().stop().destroy();
		server.stop();
	}

	/** From the start to the title with the sign-in buttons live, the terms accepted. */
	GameRunner toSignIn() {
		until(() -> renderer.lib.nMainScene == 3 && renderer.lib.bGetKakaoInfor, 20);
		until(() -> !renderer.PLAYER.bLoadAgreementsStr, 10);
		tap(369, 631);
		tap(896, 631);
		until(() -> renderer.net.nNetState == fcNetProcess.NETSTATE_KAKAOREADYLOGIN, 10);
		return this;
	}

	/** User 1001, past both tutorials with today's attendance done: sign-in leads straight to the lobby. */
	GameServer.User regularUser() {
		GameServer.User u = server.user("1001");
		u.battleTutorial = u.shopTutorial = 1;
		u.rollCallDay = 1;
		u.rollCallDate = LocalDate.now(ZoneId.of("Asia/Seoul"));
		return u;
	}

	/** Kakao sign-in from the title; returns when the game has left the title. */
	GameRunner signIn() {
		toSignIn();
		tap(640, 527);
		until(() -> renderer.lib.nMainState != fcOglRenderer.MAIN_LOGO, 30);
		return this;
	}

	/** Sign-in to the lobby's ranking list (3/1); false if it does not take input within 40 s. */
	boolean signInToLobby() {
		signIn();
		return until(() -> renderer.lib.nMainState == fcOglRenderer.MAIN_WAITINGROOM && renderer.lib.nMainSubScene == fcOglRenderer.WAITINGROOMSCENE && !renderer.PLAYER.bMainPageAni, 40);
	}

	/** One frame of the GL thread, then what the main thread has queued, then started services. */
	void frame() {
		renderer.onDrawFrame(gl.gl);
		shadowOf(Looper.getMainLooper()).idle();
		Intent service;
		while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null)
			Robolectric.buildService(GCMIntentService.class, service).create().startCommand(0, 1);
	}

	void frames(int n) {
		for (int i = 0; i < n; i++)
			frame();
	}

	/** Draws frames until the condition holds; false if it did not within the given seconds. */
	boolean until(java.util.function.BooleanSupplier condition, int seconds) {
		long end = System.currentTimeMillis() + seconds * 1000L;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				return false;
			frame();
		}
		return true;
	}

	private void touch(int action, float x, float y) {
		// A touch lands when the game takes input again (it drops events while bActive holds).
		for (int i = 0; i < 60 && renderer.lib.bActive; i++)
			frame();
		long t = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(t, t, action, x * renderer.fResScale, y * renderer.fResScale, 0);
		activity.canvas.dispatchTouchEvent(event);
		event.recycle();
		frame();
	}

	/** A press and a release at a layout point, each in its own frame, then frames for the button. */
	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(10);
	}

	void drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 8; i++)
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 8, y1 + (y2 - y1) * i / 8);
		touch(MotionEvent.ACTION_UP, x2, y2);
		frames(10);
	}

	String state() {
		fcLibrary lib = renderer.lib;
		fcPLAYER PLAYER = renderer.PLAYER;
		return "state " + lib.nMainState + " scene " + lib.nMainScene + " sub " + lib.nMainSubState + " subscene " + lib.nMainSubScene
				+ " net " + renderer.net.nNetState + " agree " + lib.nAgreeOk + " | gold " + PLAYER.nGold + " gem " + PLAYER.nGem + " carrot " + PLAYER.nCarrot
				+ " level " + PLAYER.nLevel + " score " + (int) PLAYER.fScore + " hp " + (int) PLAYER.fHp
				+ (PLAYER.bNetAllErrorPopup ? " | net error popup " + lib.nNetAllErrorState : "")
				+ (PLAYER.bHackingUserPopup ? " | hacking popup" : "");
	}

	@Test
	public void run() throws Exception {
		start();
		System.out.println(state());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null) {
			String[] words = line.trim().split("\\s+");
			try {
				switch (words[0]) {
				case "tap": tap(Float.parseFloat(words[1]), Float.parseFloat(words[2])); break;
				case "drag": drag(Float.parseFloat(words[1]), Float.parseFloat(words[2]), Float.parseFloat(words[3]), Float.parseFloat(words[4])); break;
				case "wait": frames(Integer.parseInt(words[1])); break;
				case "state": break;
				case "quit": stop(); return;
				default: System.out.println("commands: tap X Y | drag X1 Y1 X2 Y2 | wait N | state | quit"); continue;
				}
			} catch (RuntimeException e) {
				System.out.println("bad command: " + line);
			}
			System.out.println(state());
		}
		stop();
	}
}
