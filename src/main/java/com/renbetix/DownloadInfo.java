/*
 * Holds the display state of one download item as public fields with plain setters. Nothing here
 * derives or checks a value: percent is not computed from downloaded and total, and sizeText and
 * speedText are not built from the numbers. Whatever a caller last set is what a reader sees.
 */
package com.renbetix;

public final class DownloadInfo {

   public static boolean isShowPointDialog = true;
   public static boolean isOnOff = false;
   public static boolean isNetWork = true;
   public static boolean isShowBox = true;
   public int progress;
   public String title;
   public int downloaded;
   public int total;
   public String url;
   public String savePath;
   public int speed;
   public String sizeText;
   /**
    * A bare int; no state values or transitions are defined in this class.
    */
   public int state;
   public String speedText;
   public int percent;
   public String errorText;
   public String tag;


   public final void setProgress(int progress) {
      this.progress = progress;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public final void setDownloaded(int downloaded) {
      this.downloaded = downloaded;
   }

   public final void setSavePath(String savePath) {
      this.savePath = savePath;
   }

   public final void setTotal(int total) {
      this.total = total;
   }

   public final void setUrl(String url) {
      this.url = url;
   }

   public final void setSpeed(int speed) {
      this.speed = speed;
   }

   public final void setSizeText(String sizeText) {
      this.sizeText = sizeText;
   }

   public final void setState(int state) {
      this.state = state;
   }

   public final void setSpeedText(String speedText) {
      this.speedText = speedText;
   }

   public final void setPercent(int percent) {
      this.percent = percent;
   }

   public final void setErrorText(String errorText) {
      this.errorText = errorText;
   }

   public final void setTag(String tag) {
      this.tag = tag;
   }
}
