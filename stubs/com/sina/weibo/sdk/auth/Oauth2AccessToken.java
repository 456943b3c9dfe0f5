// Stand-in for the Weibo SDK (sign-in/share service, not rebuilt): the token the Weibo app grants
// (uid, access_token, expires_in in seconds).
package com.sina.weibo.sdk.auth;

import android.os.Bundle;
import android.text.TextUtils;

public class Oauth2AccessToken {
    private String uid;
    private String token;
    private long expiresTime;

    public static Oauth2AccessToken parseAccessToken(Bundle values) {
        Oauth2AccessToken accessToken = new Oauth2AccessToken();
        accessToken.uid = values.getString("uid");
        accessToken.token = values.getString("access_token");
        try {
            long expiresIn = Long.parseLong(values.getString("expires_in"));
            accessToken.expiresTime = System.currentTimeMillis() + expiresIn * 1000;
        } catch (NumberFormatException e) {
            accessToken.expiresTime = 0;
        }
        return accessToken;
    }

    public boolean isSessionValid() {
        return !TextUtils.isEmpty(uid) && !TextUtils.isEmpty(token) && System.currentTimeMillis() < expiresTime;
    }
}
