/*
 * Receives push-service callbacks. A registration or unregistration is reported to the game server
 * through sendServerRegID. An incoming message with the standard receive action is shown as a
 * notification that opens MainActivity when tapped.
 */
package com.teldadex.paladogKAKAO;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.android.gcm.GCMBaseIntentService;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;


public class GCMIntentService extends GCMBaseIntentService{
	@Override
	protected void onRegistered(Context context, String regid) {
		// Reports the new registration id with the register flag, 1.
		sendServerRegID(regid, ACT_REGISTER);
	}
	@Override
	protected void onUnregistered(Context context, String regid) {
		// Reports the dropped registration id with the unregister flag, 0.
		sendServerRegID(regid, ACT_UNREGISTER);
	}
	@Override
	protected void onError(Context arg0, String arg1) {
	}
	@Override
	protected String[] getSenderIds(Context context) {
		return super.getSenderIds(context);
	}
	@Override
	protected void onDeletedMessages(Context context, int total) {
		super.onDeletedMessages(context, total);
	}
	@Override
	protected boolean onRecoverableError(Context context, String errorId) {
		return super.onRecoverableError(context, errorId);
	}
	@Override
	protected void onMessage(Context context, Intent intent) {
		// Bundle.getString returns null for a missing extra, so an absent title or text goes into
		// the notification as null.
		String msg = intent.getExtras().getString("msg");
		String title = intent.getExtras().getString("title");
		// Only the receive action raises a notification. Other actions are read and then ignored.
		if(intent.getAction().equals("com.google.android.c2dm.intent.RECEIVE")){
			generateNotification(context, title, msg);
		}
	}
	
	public GCMIntentService(){
		super("YOUR_GCM_SENDER_ID");
	}
	/**
	 * These values become the second field of the server payload.
	 */
	protected static final int ACT_UNREGISTER = 0;
	protected static final int ACT_REGISTER = 1;
	// 푸시 메시지를 알림으로 띄우고, 누르면 게임을 연다.
	private static void generateNotification(Context context, String title, String message){
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Creating a channel whose id already exists does not add a second one, so this call can
		// run on every message.
		manager.createNotificationChannel(new NotificationChannel("push", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
		Notification notification = new Notification.Builder(context, "push").setSmallIcon(R.drawable.ic_launcher)
				.setContentTitle(title).setContentText(message).setContentIntent(contentIntent).setAutoCancel(true).build();
		// The id is fixed at 0, so each new push replaces the one already shown instead of
		// stacking.
		manager.notify(0, notification);
	}
	
	@TargetApi(Build.VERSION_CODES.FROYO) public void sendServerRegID(String regID, int Register){
		HttpURLConnection httpConnection = null;
		try{
			URL connectUrl = new URL("http://game-server.example/api.php");
			httpConnection = (HttpURLConnection)connectUrl.openConnection();
			httpConnection.setDefaultUseCaches(false);
			httpConnection.setDoInput(true);
			httpConnection.setDoOutput(true);
			httpConnection.setRequestMethod("GET");
			httpConnection.setRequestProperty("content-type", "application/x-www-form-urlencoded");
			StringBuffer buffer = new StringBuffer();
			// For example, regID "abc" with ACT_REGISTER gives "set_push|abc|1|0". The last field
			// is 0 on every call.
			String strSendData = String.format("set_push|%s|%d|%d", regID, Register, 0);
			// Base64.DEFAULT wraps long output and ends it with a newline. URL encoding lets those
			// characters and any '=' padding travel inside the single bin form value.
			buffer.append("bin").append("=").append(URLEncoder.encode(android.util.Base64.encodeToString(strSendData.getBytes(), android.util.Base64.DEFAULT), "UTF-8"));
			OutputStreamWriter osWriter = new OutputStreamWriter(httpConnection.getOutputStream(), "EUC-KR");
			PrintWriter writer = new PrintWriter(osWriter);
			writer.write(buffer.toString());
			writer.flush();
			writer.close();
			// The reply is read line by line. Each line is Base64-decoded on its own and appended
			// to the builder.
			InputStreamReader isReader = new InputStreamReader(httpConnection.getInputStream(), "EUC-KR");
			BufferedReader br = new BufferedReader(isReader);
			StringBuilder builder = new StringBuilder();
			String strBuf = null;
			while(true){
				strBuf = br.readLine();
				if (strBuf == null) break;
				builder.append(new String(android.util.Base64.decode(strBuf, android.util.Base64.DEFAULT)));
			}
			builder.toString();
			br.close();
		}catch (Exception ex){
			// Any network or encoding exception ends the attempt here with no retry.
			ex.getStackTrace();
		}finally{
			// This runs on both success and failure, so the connection is released either way.
			if (httpConnection != null) httpConnection.disconnect();
		}
	}
}
