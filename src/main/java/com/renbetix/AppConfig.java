package com.renbetix;

/** One offer of the wall, and the state its row shows when it is drawn again. */
public final class AppConfig {

   /** The item's position in the adapter's items, -1 when it has none. */
   public int totalSize = -1;
   /** The offer's title; tags the row's title layout. */
   public String title;
   /** The offer's description, the reward text once installed; tags the row's progress layout. */
   public String appName;
   /** Where the download is saved; tags the row's progress bar. */
   public String savePath;
   /** The download's URL; tags the row's status text. */
   public String baseUrl;
   /** Tags the row's button. */
   public String versionName;
   /** The points the offer pays. */
   public int progress;
   public String packageName;
   /** The button's label. */
   String extra = "下载";
   /** The status text under the progress bar. */
   String hash = "";
   /** Visibility of the title layout. */
   int retryCount = 0;
   /** Visibility of the progress layout. */
   int speed = 8;
   /** The progress bar's percentage. */
   int downloadedSize;
   /** Visibility of the points text. */
   int sequence = 0;

   public final void setExtra(String extra) {
      this.extra = extra;
   }

   public final void setHash(String hash) {
      this.hash = hash;
   }

   public final void setRetryCount(int retryCount) {
      this.retryCount = retryCount;
   }

   public final void setSpeed(int speed) {
      this.speed = speed;
   }

   public final void setDownloadedSize(int downloadedSize) {
      this.downloadedSize = downloadedSize;
   }

   public final void setSequence(int sequence) {
      this.sequence = sequence;
   }

   public final void setAppName(String appName) {
      this.appName = appName;
   }
}
