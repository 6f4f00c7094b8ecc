// Stand-in for the Weibo SDK, which no registry serves: only what Nearby calls.
package com.weibo.sdk.android.api;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class ActivityInvokeAPI {

    /** Asks the Weibo client for nearby people; fails as Android does where no client can take it. */
    public static void openNearbyPeople(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("sinaweibo://nearbypeople")));
    }
}
