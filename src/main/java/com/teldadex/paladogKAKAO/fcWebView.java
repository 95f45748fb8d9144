/*
 * Activity that opens a full-screen web page whose URL arrives in the launching Intent, with extra
 * values appended according to a kind code. The page runs with JavaScript on and caching off. Its
 * alert() calls appear as native dialogs, a load error swaps in a blank page, and script can close
 * the activity by calling android.webview_finish().
 */
package com.teldadex.paladogKAKAO;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class fcWebView extends Activity {
	private WebView webView;
	int nState;
	String strUrl;
	
	
	@SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		setContentView(R.layout.activity_main);
		
		// Get URL
		Intent intent = getIntent();
		// A missing data_kind defaults to 0, which takes the longest branch below.
		nState = intent.getIntExtra("data_kind", 0);
		strUrl = intent.getStringExtra("data_url");
		
		switch(nState)
		{
		// Kind 0 appends six values separated by "|", with no separator after the last one: base +
		// A|B|C|D|E|F.
		case 0 : strUrl += intent.getStringExtra("data_userID") + "|";
				 strUrl += intent.getStringExtra("data_appname") + "|";
				 strUrl += intent.getStringExtra("data_version") + "|";
				 strUrl += intent.getStringExtra("data_osname") + "|";
				 strUrl += intent.getStringExtra("data_osversion") + "|";
				 strUrl += intent.getStringExtra("data_phonemodel");
				break;
		// Kinds 2 and 4 append only the user ID, with no separator; any other kind leaves the URL
		// exactly as it was passed in.
		case 2 : strUrl += intent.getStringExtra("data_userID");
				break;
		case 4 : strUrl += intent.getStringExtra("data_userID");
				break;
		
		}
		
		// Binding Web View
		webView = (WebView) findViewById(R.id.webview);
		
		// Clearing history, cache and view before loading means each launch starts without earlier
		// pages or stored files.
		webView.clearHistory();
		webView.clearCache(true);
		webView.clearView();
		
		// Javascript Interface Settings
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setLoadWithOverviewMode(true); // Zoom Out
		webView.getSettings().setUseWideViewPort(true); // Zoom Out
		// Together with clearCache above, content is fetched from the network on every load.
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.setScrollbarFadingEnabled(false);
		
		// Error Handling
		webView.setWebViewClient(new WebViewClient() {
			
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            	// On a load error, about:blank replaces the page instead of the WebView's own
            	// error page.
            	webView.loadUrl("about:blank");
            }
        });
		
        // For use Alert Message Box
        webView.setWebChromeClient(new WebChromeClient() {

			@Override
			public boolean onJsAlert(WebView view, String url, String message,
					final JsResult result) {
				// An empty title leaves only the page's message in the dialog.
				new AlertDialog.Builder(view.getContext())
				.setTitle("").setMessage(message)
						.setPositiveButton(android.R.string.ok,
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										// OK confirms the JsResult and a back-press cancel goes
										// through onCancel, so script paused in alert() resumes
										// either way.
										result.confirm();
									}
								}).setCancelable(true)
						.setOnCancelListener(
								new DialogInterface.OnCancelListener() {

									@Override
									public void onCancel(DialogInterface dialog) {
										result.cancel();
									}
								}).create().show();
				// Returning true tells WebView that the alert was handled here, so it shows no
				// dialog of its own.
				return true;
			}
		});

        // Set Interface Between JavaScript and Java
		webView.addJavascriptInterface(new JavaScriptInterface(), "android");
		webView.loadUrl(strUrl);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// Every key goes to the default Activity handling; the WebView history is not consulted
		// here.
		return super.onKeyDown(keyCode, event);
	}

	final class JavaScriptInterface {
		
		@JavascriptInterface
		public void webview_finish() {
			finish();
		}
	}
}
