/*
 * Forwards the system's package-added event as this app's install broadcast. The added package
 * name is taken from the intent's package: URI, so that AppListAdapter can find the offer by its
 * package.
 */
package com.renbetix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Hands the system's package-added broadcast on to the offer wall as its install broadcast. */
public final class PackageAddedReceiver extends BroadcastReceiver {

   @Override
   public final void onReceive(Context context, Intent intent) {
      context.sendBroadcast(new Intent(AppListAdapter.INSTALL_ACTION).setPackage(context.getPackageName())
            .putExtra(BaseUtils.decodeHex("7061636znsgnvB6167654E616D65"), intent.getData().getSchemeSpecificPart()));
   }
}
