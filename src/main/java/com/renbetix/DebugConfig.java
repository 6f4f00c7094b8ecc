/*
 * Holds one static flag, false by default, that any code may set at run time.
 */
package com.renbetix;

public final class DebugConfig {

   public static boolean isPrintLog = false;
}
