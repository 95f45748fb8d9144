/*
 * Stand-in for the Kakao SDK client (com.kakao.api.Kakao). No Kakao service is reached: login
 * makes a token pair on this machine, and the local user and friends are read from system
 * properties at each call (so a test may change them between calls):
 *   kakao.user        one entry      default "1001:Player:0"
 *   kakao.appFriends  friends who have the app  default "1002:Alice:0,1003:Bob:1"
 *   kakao.friends     friends without the app   default "2001:Carol:0,2002:Dave:1"
 * An entry is id:nickname:blocked (blocked "1" = the user blocks messages), entries are joined by
 * ",", an empty value means nobody. Answers come on the main looper.
 */
package com.kakao.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Kakao {
    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_INVALID_GRANT = -1;      // no tokens: not logged in
    public static final int STATUS_NOT_FRIEND = -2;         // receiver is not among the friends
    public static final int STATUS_MESSAGE_BLOCKED = -17;   // receiver blocks messages

    public enum LogLevel { Debug }

    public interface KakaoTokenListener {
        void onSetTokens(String accessToken, String refreshToken);
    }

    /** One message that sendMessage delivered. */
    public static final class SentMessage {
        public final String receiverId, message;

        SentMessage(String receiverId, String message) {
            this.receiverId = receiverId;
            this.message = message;
        }
    }

    /** Every message delivered, in order. */
    public final List<SentMessage> sentMessages = Collections.synchronizedList(new ArrayList<SentMessage>());

    private final String clientId;
    private LogLevel logLevel;
    private KakaoTokenListener tokenListener;
    private String accessToken, refreshToken;

    public Kakao(Context context, String clientId, String clientSecret, String redirectUri) {
        this.clientId = clientId;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void setTokenListener(KakaoTokenListener tokenListener) {
        this.tokenListener = tokenListener;
    }

    public synchronized void setTokens(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public synchronized boolean hasTokens() {
        return !TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(refreshToken);
    }

    public void login(Activity activity, KakaoResponseHandler handler) {
        log("login, client " + clientId);
        String access = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        setTokens(access, refresh);
        if (tokenListener != null) tokenListener.onSetTokens(access, refresh);
        Map<String, Object> result = new HashMap<String, Object>();
        result.put("access_token", access);
        result.put("refresh_token", refresh);
        answer(handler, 200, STATUS_SUCCESS, new JSONObject(result));
    }

    public void logout(KakaoResponseHandler handler) {
        log("logout");
        clearTokens();
        answer(handler, 200, STATUS_SUCCESS, new JSONObject());
    }

    public void unregister(KakaoResponseHandler handler) {
        log("unregister");
        if (!hasTokens()) {
            fail(handler, 401, STATUS_INVALID_GRANT, "not logged in");
            return;
        }
        clearTokens();
        answer(handler, 200, STATUS_SUCCESS, new JSONObject());
    }

    /** Result keys: user_id, nickname, profile_image_url, message_blocked. */
    public void localUser(KakaoResponseHandler handler) {
        log("localUser");
        if (!hasTokens()) fail(handler, 401, STATUS_INVALID_GRANT, "not logged in");
        else answer(handler, 200, STATUS_SUCCESS, user(System.getProperty("kakao.user", "1001:Player:0")));
    }

    /** Result: arrays app_friends_info and friends_info, each entry keyed as in localUser. */
    public void friends(KakaoResponseHandler handler) {
        log("friends");
        if (!hasTokens()) {
            fail(handler, 401, STATUS_INVALID_GRANT, "not logged in");
            return;
        }
        Map<String, Object> result = new HashMap<String, Object>();
        result.put("app_friends_info", new JSONArray(appFriends()));
        result.put("friends_info", new JSONArray(otherFriends()));
        answer(handler, 200, STATUS_SUCCESS, new JSONObject(result));
    }

    /** Delivers message to a friend, with or without the app, unless the friend blocks messages. */
    public void sendMessage(KakaoResponseHandler handler, String receiverId, String message) {
        log("sendMessage to " + receiverId);
        if (!hasTokens()) {
            fail(handler, 401, STATUS_INVALID_GRANT, "not logged in");
            return;
        }
        List<JSONObject> friends = appFriends();
        friends.addAll(otherFriends());
        JSONObject receiver = null;
        for (JSONObject friend : friends)
            if (friend.optString("user_id").equals(receiverId)) receiver = friend;
        if (receiver == null) {
            fail(handler, 400, STATUS_NOT_FRIEND, "receiver is not a friend");
        } else if (receiver.optBoolean("message_blocked")) {
            fail(handler, 403, STATUS_MESSAGE_BLOCKED, "receiver blocks messages");
        } else {
            sentMessages.add(new SentMessage(receiverId, message));
            answer(handler, 200, STATUS_SUCCESS, new JSONObject());
        }
    }

    private void clearTokens() {
        setTokens(null, null);
        if (tokenListener != null) tokenListener.onSetTokens(null, null);
    }

    private static List<JSONObject> appFriends() {
        return users(System.getProperty("kakao.appFriends", "1002:Alice:0,1003:Bob:1"));
    }

    private static List<JSONObject> otherFriends() {
        return users(System.getProperty("kakao.friends", "2001:Carol:0,2002:Dave:1"));
    }

    private static List<JSONObject> users(String entries) {
        List<JSONObject> users = new ArrayList<JSONObject>();
        for (String entry : entries.split(","))
            if (!entry.trim().isEmpty()) users.add(user(entry));
        return users;
    }

    /** "id:nickname:blocked"; a missing nickname is the id, a missing blocked is "0". */
    private static JSONObject user(String entry) {
        String[] fields = entry.trim().split(":", 3);
        Map<String, Object> user = new HashMap<String, Object>();
        user.put("user_id", fields[0]);
        user.put("nickname", fields.length > 1 ? fields[1] : fields[0]);
        user.put("profile_image_url", "");
        user.put("message_blocked", fields.length > 2 && fields[2].trim().equals("1"));
        return new JSONObject(user);
    }

    private void fail(KakaoResponseHandler handler, int httpStatus, int kakaoStatus, String message) {
        Map<String, Object> result = new HashMap<String, Object>();
        result.put("status", kakaoStatus);
        result.put("message", message);
        answer(handler, httpStatus, kakaoStatus, new JSONObject(result));
    }

    private void answer(final KakaoResponseHandler handler, final int httpStatus, final int kakaoStatus,
            final JSONObject result) {
        log("answer " + httpStatus + " " + kakaoStatus + " " + result);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                handler.onStart();
                if (kakaoStatus == STATUS_SUCCESS) handler.onComplete(httpStatus, kakaoStatus, result);
                else handler.onError(httpStatus, kakaoStatus, result);
            }
        });
    }

    private void log(String text) {
        if (logLevel == LogLevel.Debug) Log.d("Kakao", text);
    }
}
