/*
 * Holds one static on/off flag, false by default, that any code may set.
 */
package com.renbetix;

public final class PromoManager {

   public static boolean isOnOff = false;
}
