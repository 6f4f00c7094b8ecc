// Stand-in for the Weibo SDK, which no registry serves: only what Nearby calls.
package com.weibo.sdk.android;

public class WeiboDialogError extends Throwable {

    public WeiboDialogError(String message) {
        super(message);
    }
}
