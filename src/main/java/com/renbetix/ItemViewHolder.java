/*
 * Holds references to one list row's views and to the owning AppListAdapter. The fields are filled
 * in by code outside this class, which has no behaviour of its own.
 */
package com.renbetix;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

final class ItemViewHolder {

   final AppListAdapter adapter;
   ImageView icon;
   TextView nameText;
   TextView sizeText;
   TextView statusText;
   TextView speedText;
   TextView progressText;
   TextView errorText;
   TextView descriptionText;
   Button actionButton;
   ProgressBar progressBar;
   LinearLayout progressLayout;
   LinearLayout actionLayout;


   ItemViewHolder(AppListAdapter adapter) {
      this.adapter = adapter;
   }
}
