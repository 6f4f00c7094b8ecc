// Stand-in for the Weibo SDK, which no registry serves: only what Nearby calls.
package com.weibo.sdk.android;

import android.text.TextUtils;

public class Oauth2AccessToken {

    private final String token;
    private final long expiresTime;

    /** expiresIn: the token's lifetime in seconds, from now. */
    public Oauth2AccessToken(String token, String expiresIn) {
        this.token = token;
        this.expiresTime = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
    }

    /** Holds while the token is not empty and its lifetime has not run out. */
    public boolean isSessionValid() {
        return !TextUtils.isEmpty(token) && System.currentTimeMillis() < expiresTime;
    }
}
