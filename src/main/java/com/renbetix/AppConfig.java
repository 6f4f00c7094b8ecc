/*
 * Holds one offer of the wall: OfferWallActivity fills the server fields, and
 * AppListAdapter.getView copies the row-state fields (button text, status text, percent,
 * visibilities) into whichever recycled row draws the item, so a row redrawn after scrolling shows
 * the latest download state. The setters only write these fields, and the screen changes when the
 * list is next drawn. Five of the strings also serve as the row views' tags.
 */
package com.renbetix;

import android.view.View;

/** One offer of the wall, and the state its row shows when it is drawn again. */
public final class AppConfig {

   /** The item's position in the adapter's items, -1 when it has none. */
   public int position = -1;
   /** The offer's title; tags the row's title layout. */
   public String title;
   /** The offer's description, the reward text once installed; tags the row's progress layout. */
   public String description;
   /** Where the download is saved; tags the row's progress bar. */
   public String savePath;
   /** The download's URL; tags the row's status text. */
   public String baseUrl;
   /** Tags the row's button. */
   public String versionName;
   /** The points the offer pays. */
   public int points;
   /**
    * The installed app's package: findByPackage matches install broadcasts against it, and
    * OfferWallActivity names the saved APK after it.
    */
   public String packageName;
   /** The button's text. */
   String buttonText = "下载";
   /** The status text under the progress bar. */
   String statusText = "";
   /** Visibility of the title layout. */
   int titleVisibility = View.VISIBLE;
   /** Visibility of the progress layout. */
   int progressVisibility = View.GONE;
   /** The progress bar's percentage. */
   int percent;
   /** Visibility of the points text. */
   int pointsVisibility = View.VISIBLE;

   public final void setButtonText(String buttonText) {
      this.buttonText = buttonText;
   }

   public final void setStatusText(String statusText) {
      this.statusText = statusText;
   }

   public final void setTitleVisibility(int titleVisibility) {
      this.titleVisibility = titleVisibility;
   }

   public final void setProgressVisibility(int progressVisibility) {
      this.progressVisibility = progressVisibility;
   }

   public final void setPercent(int percent) {
      this.percent = percent;
   }

   public final void setPointsVisibility(int pointsVisibility) {
      this.pointsVisibility = pointsVisibility;
   }

   public final void setDescription(String description) {
      this.description = description;
   }
}
