/*
 * Checks the URL fcWebView loads into its WebView for two data_kind values, built from the
 * intent's extras.
 */
package com.teldadex.paladogKAKAO;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class fcWebViewTest {

	/**
	 * Builds and sets up the activity with the intent, then reads the last URL its webview was
	 * told to load.
	 */
	private String loadedUrl(Intent intent) {
		fcWebView activity = Robolectric.buildActivity(fcWebView.class, intent).setup().get();
		return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
	}

	@Test
	public void kind0AppendsTheSixFieldsAndKind2TheUserId() {
		Intent intent = new Intent().putExtra("data_kind", 0).putExtra("data_url", "http://game-server.example/qna?d=")
				.putExtra("data_userID", "1001").putExtra("data_appname", "app").putExtra("data_version", "1.0.0")
				.putExtra("data_osname", "android").putExtra("data_osversion", "15").putExtra("data_phonemodel", "robo");
		// Kind 0 appends userID, appname, version, osname, osversion and phonemodel to data_url,
		// joined by '|'.
		assertEquals("http://game-server.example/qna?d=1001|app|1.0.0|android|15|robo", loadedUrl(intent));

		intent = new Intent().putExtra("data_kind", 2).putExtra("data_url", "http://game-server.example/coupon?id=")
				.putExtra("data_userID", "1001");
		// Kind 2 appends only data_userID, with no separator.
		assertEquals("http://game-server.example/coupon?id=1001", loadedUrl(intent));
	}
}
