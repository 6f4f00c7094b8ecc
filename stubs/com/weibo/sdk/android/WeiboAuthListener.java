// Stand-in for the Weibo SDK, which no registry serves: only what Nearby calls.
package com.weibo.sdk.android;

import android.os.Bundle;

public interface WeiboAuthListener {

    void onComplete(Bundle values);

    void onCancel();

    void onError(WeiboDialogError error);

    void onWeiboException(WeiboException exception);
}
