package com.teldadex.paladogKAKAO;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.kakao.api.Kakao;

public class fcKakaoManager {
    private static Kakao kakao;
    protected static final String PREF_KEY = "teldadex.paladogKAKAO.pref.key";
    protected String CLIENT_ID = null;
    protected String CLIENT_SECRET =null;
    protected String CLIENT_REDIRECT_URI = null;

    protected void fcSetClientID(String strClientID) {
        CLIENT_ID = strClientID;
        CLIENT_REDIRECT_URI = "kakao" + CLIENT_ID + "://exec";
    }
    protected void fcSetClientSecret(String strClientSecret) {
        CLIENT_SECRET = strClientSecret;
    }

    protected Kakao fcGetKakao(Context context) {
        // The field is static, so every manager instance shares one client.
        if (kakao != null) {
            return kakao;
        }
        try {
            kakao = new Kakao(context, CLIENT_ID, CLIENT_SECRET, CLIENT_REDIRECT_URI);
        } catch (Exception e) {
            // Wraps any constructor failure so callers see a single unchecked exception type.
            throw new IllegalStateException("Kakao client could not be created", e);
        }

        kakao.setLogLevel(Kakao.LogLevel.Debug);
        final SharedPreferences pref = context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE);
        Kakao.KakaoTokenListener tokenListener = new Kakao.KakaoTokenListener() {
            @Override
            public void onSetTokens(String accessToken, String refreshToken) {
                // Both tokens are saved only when both are non-empty; otherwise both are removed,
                // so the store never holds just one.
                if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(refreshToken)) {
                    pref.edit()
                            .putString("access_token", accessToken)
                            .putString("refresh_token", refreshToken)
                            .commit();
                } else {
                    pref.edit().remove("access_token").remove("refresh_token").commit();
                }
            }
        };
        kakao.setTokenListener(tokenListener);
        // If nothing is saved yet, both values are null and are passed on as null.
        String accessToken = pref.getString("access_token", null);
        String refreshToken = pref.getString("refresh_token", null);
        kakao.setTokens(accessToken, refreshToken);
        return kakao;
    }



}
