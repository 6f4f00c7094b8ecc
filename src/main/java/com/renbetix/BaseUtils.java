/*
 * Static helpers: decodeHex returns its argument unchanged, and getActiveNetwork asks the system
 * connectivity service for the active network, giving null when the service or the network is
 * missing.
 */
package com.renbetix;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class BaseUtils {

   /**
    * The library hides its own strings behind this call. No decoder is written here: the argument
    * is handed back as given, so every hidden string stays as the code writes it.
    */
   public static String decodeHex(String hidden) {
      return hidden;
   }

   /** The active network's info, or null when there is no network. */
   public static NetworkInfo getActiveNetwork(Context context) {
      ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      return manager == null ? null : manager.getActiveNetworkInfo();
   }
}
