// Stand-in for the Weibo SDK, which no registry serves: only what Nearby calls.
package com.weibo.sdk.android;

public class WeiboException extends Exception {

    public WeiboException(String message) {
        super(message);
    }
}
