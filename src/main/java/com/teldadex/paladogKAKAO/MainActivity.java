/*
 * Builds the game's GL canvas and keeps the Android side of the game: it scales the canvas to the
 * screen, starts the canvas's own thread, and answers requests that the game thread leaves behind.
 * Kakao calls run asynchronously, and each handler reports back only by writing
 * renderer.net.nNetState or PLAYER flags, which the game loop then polls. fcNetError is the shared
 * failure path. Purchases reach the UI thread as message 0 on mainHandler. Web pages open as a
 * child activity whose request code is the page kind, so onActivityResult can tell which page
 * closed.
 */
package com.teldadex.paladogKAKAO;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.android.vending.billing.BillingStandIn;
import com.google.android.gcm.GCMRegistrar;
import com.kakao.api.KakaoResponseHandler;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Launcher. Sizes the 1280x720 layout to the screen, shows the GL canvas, starts the network
 * loop, and answers the Kakao, web page and purchase requests the game flags on the canvas.
 */
public class MainActivity extends Activity {
	protected fcCanvas canvas;
	/**
	 * Shorter side of the screen in pixels; it becomes the layout height because the game always
	 * treats the screen as landscape.
	 */
	protected float fPhonePxH;
	protected int nWebState;
	/**
	 * Filled only by a successful fcBuyCashItem and left here for the server signing step that
	 * PLAYER.bRealCashServerSigning starts.
	 */
	protected String strPurchaseData, strDataSignature;
	/**
	 * Non-null only while the progress dialog is showing; fcStartNetProgress and fcStopNetProgress
	 * use it to stop a second dialog from stacking on the first.
	 */
	private ProgressDialog netProgress;

	/**
	 * Bound to the main looper, so the game thread can post message 0 and the billing call still
	 * runs on the UI thread; any other message code is ignored.
	 */
	protected Handler mainHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0)
				fcBuyCashItem();
		}
	};

	// 카카오 로그인 결과: 성공하면 로컬 유저 받기로 간다.
	protected KakaoResponseHandler kakaoLoginResponseHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		DisplayMetrics dm = getResources().getDisplayMetrics();
		// Max and min make the layout landscape whatever orientation the display reports: a
		// 720x1280 report still gives fPxW 1280 and fPhonePxH 720.
		float fPxW = Math.max(dm.widthPixels, dm.heightPixels);
		fPhonePxH = Math.min(dm.widthPixels, dm.heightPixels);

		canvas = new fcCanvas(this, this);
		// The smaller ratio makes the whole base layout fit. For a 2000x900 screen against a
		// 1280x720 base the ratios are 1.5625 and 1.25, so the scale is 1.25 and the next lines
		// give fLcdW 1600 and fLcdH 720: the spare room widens the virtual screen instead of
		// stretching it.
		canvas.fResScale = Math.min(fPxW / fcOglRenderer.LCD_BASEWIDTH, fPhonePxH / fcOglRenderer.LCD_BASEHEIGHT);
		canvas.fLcdW = fPxW / canvas.fResScale;
		canvas.fLcdH = fPhonePxH / canvas.fResScale;
		canvas.fLcdWC = canvas.fLcdW / 2;
		canvas.fLcdHC = canvas.fLcdH / 2;
		// Asks GLSurfaceView to keep its EGL context across onPause, so loaded textures can
		// survive a pause when the device allows it.
		canvas.setPreserveEGLContextOnPause(true);
		setContentView(canvas);
		canvas.setFocusable(true);
		canvas.requestFocus();

		// A login success only moves the network state on; the next step, fetching the local user,
		// is left to the code that polls nNetState.
		kakaoLoginResponseHandler = new KakaoResponseHandler(this) {
			@Override
			public void onComplete(int httpStatus, int kakaoStatus, JSONObject result) {
				canvas.renderer.net.nNetState = fcNetProcess.NETSTATE_KAKAORECEIVELOCALUSER;
			}
			@Override
			public void onError(int httpStatus, int kakaoStatus, JSONObject result) {
				fcNetError(fcLibrary.NETALLERROR_KAKAOLOGIN);
			}
		};

		// bStart is raised before the thread starts so its loop sees it at once; onDestroy lowers
		// it to end that loop.
		canvas.bStart = true;
		canvas.thread = new Thread(canvas);
		canvas.thread.start();

		GCMRegistrar.register(this, "YOUR_GCM_SENDER_ID");
	}

	@Override
	protected void onPause() {
		super.onPause();
		canvas.renderer.lib.bAppPause = true;
		canvas.renderer.lib.fcPauseAppStopBgm();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The flag and the music restart come first; the heart check that follows talks to the
		// server and must not block the UI thread.
		canvas.renderer.lib.bAppResume = true;
		canvas.renderer.lib.fcResumeAppPlayBgm();
		// fcCheckHeart asks the server, so it runs off the UI thread.
		new Thread(new Runnable() {
			public void run() {
				canvas.renderer.lib.fcCheckHeart();
			}
		}).start();
	}

	@Override
	protected void onDestroy() {
		// bStart is cleared before super.onDestroy so the canvas thread stops before the activity
		// is torn down.
		canvas.bStart = false;
		canvas.renderer.lib.fcDestroyAppStopBgm();
		super.onDestroy();
	}

	/**
	 * Shared Kakao failure path: it records which error popup to show, raises it, and resets the
	 * network state to EMPTY so the pending step is not retried by itself.
	 */
	private void fcNetError(int nState) {
		canvas.renderer.lib.nNetAllErrorState = nState;
		canvas.renderer.PLAYER.bNetAllErrorPopup = true;
		canvas.renderer.net.nNetState = fcNetProcess.NETSTATE_EMPTY;
	}

	protected void fcStartNetProgress() {
		// Indeterminate and not cancelable, with no title or message; the null check keeps at most
		// one dialog open.
		if (netProgress == null)
			netProgress = ProgressDialog.show(this, null, null, true, false);
	}

	protected void fcStopNetProgress() {
		// Dropping the reference lets fcStartNetProgress open a fresh dialog next time.
		if (netProgress != null) {
			netProgress.dismiss();
			netProgress = null;
		}
	}

	// 내 카카오 정보와 친구 목록을 받아 APPUSER, NORMALUSER를 채운다.
	protected void fcReceiveLocalUser() {
		// The renderer is captured once so both nested handlers use the same object.
		final fcOglRenderer renderer = canvas.renderer;
		renderer.net.kakao.localUser(new KakaoResponseHandler(this) {
			@Override
			public void onComplete(int httpStatus, int kakaoStatus, JSONObject result) {
				// optString and optBoolean give empty text or false for missing keys, so a sparse
				// reply still yields a usable local user.
				canvas.strID = result.optString("user_id");
				canvas.strNickName = result.optString("nickname");
				canvas.strImgUrl = result.optString("profile_image_url");
				canvas.bBlockedMsg = result.optBoolean("message_blocked");
				renderer.net.nNetState = fcNetProcess.NETSTATE_KAKAORECEIVEMYDATA;
				// Friends are requested only after the local user arrives, because
				// fcReceiveFriends builds entry 0 from the canvas fields set just above.
				renderer.net.kakao.friends(new KakaoResponseHandler(MainActivity.this) {
					@Override
					public void onComplete(int httpStatus, int kakaoStatus, JSONObject result) {
						fcReceiveFriends(result);
					}
					@Override
					public void onError(int httpStatus, int kakaoStatus, JSONObject result) {
						fcNetError(fcLibrary.NETALLERROR_KAKAOLOGINPROCESS);
					}
				});
			}
			@Override
			public void onError(int httpStatus, int kakaoStatus, JSONObject result) {
				// A failed local-user call clears the stored tokens, so the next attempt has to
				// log in again.
				renderer.net.kakao.setTokens(null, null);
				fcNetError(fcLibrary.NETALLERROR_KAKAOLOGIN);
			}
		});
	}

	/**
	 * Builds APPUSER with me at index 0 followed by the app friends, and NORMALUSER from the other
	 * friends; a missing array counts as zero friends.
	 */
	private void fcReceiveFriends(JSONObject result) {
		fcOglRenderer renderer = canvas.renderer;
		JSONArray app = result.optJSONArray("app_friends_info");
		JSONArray normal = result.optJSONArray("friends_info");
		int nApp = app == null ? 0 : app.length();
		int nNormal = normal == null ? 0 : normal.length();
		// One extra slot holds the local player, so APPUSER is never empty even with no friends.
		fcUSERDATA[] appUser = new fcUSERDATA[1 + nApp];
		appUser[0] = new fcUSERDATA();
		renderer.ope.fcInitUserData(appUser[0], canvas.strID, canvas.strNickName, canvas.strImgUrl, canvas.bBlockedMsg);
		for (int i = 0; i < nApp; i++)
			appUser[i + 1] = fcFriend(app.optJSONObject(i));
		fcUSERDATA[] normalUser = new fcUSERDATA[nNormal];
		for (int i = 0; i < nNormal; i++)
			normalUser[i] = fcFriend(normal.optJSONObject(i));
		renderer.APPUSER = appUser;
		renderer.NORMALUSER = normalUser;
		renderer.PLAYER.nNormalUserNum = nNormal;
		renderer.PLAYER.nAppUserDataPos = new int[appUser.length];
		// Scroll length of the invite list: 113 px per row minus the visible part (fLcdH - 229),
		// never below 0. With 10 friends and fLcdH 720 it is 1130 - 491 = 639.
		renderer.PLAYER.nInviteListTotalHeight = (int) Math.max(0, nNormal * 113 - (renderer.fLcdH - 229));
		renderer.net.nNetState = fcNetProcess.NETSTATE_KAKAORECEIVEFRIENDS;
	}

	/**
	 * One friend entry; missing fields become empty strings or false through the opt getters.
	 */
	private fcUSERDATA fcFriend(JSONObject o) {
		fcUSERDATA u = new fcUSERDATA();
		canvas.renderer.ope.fcInitUserData(u, o.optString("user_id"), o.optString("nickname"), o.optString("profile_image_url"), o.optBoolean("message_blocked"));
		return u;
	}

	protected void fcKakaoLogOut() {
		final fcPLAYER PLAYER = canvas.renderer.PLAYER;
		// Success and error both show the same popup and end the process flag; only bLogOutError
		// tells the popup which text to use.
		canvas.renderer.net.kakao.logout(new KakaoResponseHandler(this) {
			@Override
			public void onComplete(int httpStatus, int kakaoStatus, JSONObject result) {
				PLAYER.bLogOutError = false;
				PLAYER.bLogOutPopup = true;
				PLAYER.bLogOutProcess = false;
			}
			@Override
			public void onError(int httpStatus, int kakaoStatus, JSONObject result) {
				PLAYER.bLogOutError = true;
				PLAYER.bLogOutPopup = true;
				PLAYER.bLogOutProcess = false;
			}
		});
	}

	protected void fcKakaoWithDraw() {
		final fcPLAYER PLAYER = canvas.renderer.PLAYER;
		// Both outcomes go through fcWithDrawResult, so the popup flags change the same way and
		// only the error flag differs.
		canvas.renderer.net.kakao.unregister(new KakaoResponseHandler(this) {
			@Override
			public void onComplete(int httpStatus, int kakaoStatus, JSONObject result) {
				fcWithDrawResult(PLAYER, false);
			}
			@Override
			public void onError(int httpStatus, int kakaoStatus, JSONObject result) {
				fcWithDrawResult(PLAYER, true);
			}
		});
	}

	/**
	 * Closes the confirm popup, opens the result popup and ends the pending process in one place.
	 */
	private void fcWithDrawResult(fcPLAYER PLAYER, boolean bError) {
		PLAYER.bWithDrawError = bError;
		PLAYER.bWithDrawPopup = false;
		PLAYER.bWithDrawPopupOk = true;
		PLAYER.bWithDrawProcess = false;
	}

	protected void fcSendKakaoMessage(String strReceiverID, String strMsg) {
		final fcPLAYER PLAYER = canvas.renderer.PLAYER;
		canvas.renderer.net.kakao.sendMessage(new KakaoResponseHandler(this) {
			@Override
			public void onComplete(int httpStatus, int kakaoStatus, JSONObject result) {
				PLAYER.bSendMsgError = false;
				PLAYER.bReceivingResult = false;
			}
			@Override
			public void onError(int httpStatus, int kakaoStatus, JSONObject result) {
				PLAYER.bSendMsgError = true;
				// On failure the Kakao status code is kept so the game can choose its message;
				// bReceivingResult is cleared in both branches so the sender stops waiting.
				PLAYER.nSendMsgStatus = kakaoStatus;
				PLAYER.bReceivingResult = false;
			}
		}, strReceiverID, strMsg);
	}

	// 웹페이지 종류(nWebState)는 fcWebView의 data_kind와 같다.
	protected void fcDrawWebView(int nWebState) {
		// The host string is prepended to the first three pages; the last two come from lib and
		// must already be set when those kinds are asked for.
		fcLibrary lib = canvas.renderer.lib;
		String strHost = "http://game-server.example/";
		// Indexed by nWebState: 0 help page, 1 terms, 2 coupon, 3 event, 4 event result. Any other
		// value throws ArrayIndexOutOfBoundsException.
		String[] strUrl = { strHost + "qna?d=", strHost + "terms", strHost + "coupon?id=", lib.strEventUrl, lib.strEventResultUrl };
		Intent intent = new Intent(this, fcWebView.class);
		intent.putExtra("data_kind", nWebState);
		intent.putExtra("data_url", strUrl[nWebState]);
		// Reads APPUSER at the local player's position, so this needs the friend list from
		// fcReceiveFriends to be in place.
		intent.putExtra("data_userID", canvas.renderer.APPUSER[fcOglRenderer.APPUSER_MYPOSITION].strID);
		intent.putExtra("data_appname", getString(R.string.app_name));
		intent.putExtra("data_version", lib.strVersion);
		intent.putExtra("data_osname", "android");
		intent.putExtra("data_osversion", lib.strOSVersion);
		intent.putExtra("data_phonemodel", lib.strPhoneModel);
		lib.bDrawRenderer = true;
		// The page kind doubles as the request code, which is how onActivityResult recognises the
		// event and coupon pages.
		startActivityForResult(intent, nWebState);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		fcLibrary lib = canvas.renderer.lib;
		// The result code and returned data are not read: closing the event page (3) always asks
		// for the event popup, and closing the coupon (2) or event result (4) page asks for the
		// gem reward.
		if (requestCode == 3)
			lib.nEventPopupDraw = 1;
		else if (requestCode == 2 || requestCode == 4)
			lib.bReceiveEventResultGem = true;
	}

	// 결제를 가짜로 통과시키는 앱(Freedom)이 깔려 있는지 본다.
	protected boolean fcCheckFreeCardApp() {
		try {
			// getPackageInfo throws NameNotFoundException when the package is absent, so reaching
			// the next line means it is installed.
			getPackageManager().getPackageInfo("cc.madkite.freedom", 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	// 보석 결제: 결제가 되면 서버 확인(46)으로 간다.
	private void fcBuyCashItem() {
		fcPLAYER PLAYER = canvas.renderer.PLAYER;
		// The item bought is the SKU at PLAYER.nCashItem in strCashItem; a null return means the
		// purchase did not complete.
		BillingStandIn.Purchase purchase = BillingStandIn.buy(this, PLAYER.strCashItem[PLAYER.nCashItem]);
		if (purchase != null) {
			strPurchaseData = purchase.purchaseData;
			strDataSignature = purchase.signature;
			// The purchase data and signature are stored before the flag is raised, so the signing
			// step reads filled fields.
			PLAYER.bRealCashServerSigning = true;
		}
		else {
			// On failure the gift and result-message flags are reset so no reward popup follows.
			PLAYER.bGiftCashItem = false;
			PLAYER.bResultMsgOk = false;
		}
		// Cleared in both branches, which ends the buy request the game raised.
		PLAYER.bGoogleBuy = false;
	}
}
