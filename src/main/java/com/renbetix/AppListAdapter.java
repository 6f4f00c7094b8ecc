/*
 * Backs the offer wall's list and drives its downloads: each row's button runs a DownloadManager
 * on a new thread with this adapter as listener, onProgress turns every report into a broadcast
 * aimed at this app, and the DownloadReceiver registered in the constructor takes those together
 * with install broadcasts. Since row state lives in AppConfig, getView rebuilds a recycled row
 * entirely from its item. unregister must be called once when the host is destroyed, as
 * OfferWallActivity does, or the receiver outlives the activity.
 */
package com.renbetix;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fendania.yixiang.R;

import java.util.ArrayList;
import java.util.List;

/** The offer wall's list: one row an offer, whose button downloads it and reports through broadcasts. */
public final class AppListAdapter extends BaseAdapter implements ProgressListener {

   /**
    * Senders and the filter must use these same strings; PackageAddedReceiver sends
    * INSTALL_ACTION.
    */
   static final String PROGRESS_ACTION = "com.renbetix.zmr.ebj.mtf";
   static final String INSTALL_ACTION = "com.renbetix.yrp.pdi.zap";

   final OfferWallActivity host;
   final ListView listView;
   final List<AppConfig> items = new ArrayList<AppConfig>();
   private final DownloadReceiver receiver = new DownloadReceiver(this);

   AppListAdapter(OfferWallActivity host, ListView listView) {
      this.host = host;
      this.listView = listView;
      IntentFilter filter = new IntentFilter(PROGRESS_ACTION);
      filter.addAction(INSTALL_ACTION);
      // Registered as not exported, so only broadcasts from this app reach it; that is why
      // onProgress and PackageAddedReceiver set this app's package on their intents.
      host.registerReceiver(this.receiver, filter, Context.RECEIVER_NOT_EXPORTED);
   }

   /**
    * A second call makes unregisterReceiver throw IllegalArgumentException, because the receiver
    * is no longer registered.
    */
   final void unregister() {
      this.host.unregisterReceiver(this.receiver);
   }

   final AppConfig findByUrl(String url) {
      return this.find(url, true);
   }

   final AppConfig findByPackage(String packageName) {
      return this.find(packageName, false);
   }

   /**
    * Linear search comparing each item's baseUrl or packageName with equals; the first match wins
    * and has its index stored in position. For example, findByPackage("com.example.notes") over
    * the test's two offers returns the second item with position 1, and no match gives null. An
    * item whose compared field is null throws NullPointerException.
    */
   private AppConfig find(String key, boolean byUrl) {
      for (int i = 0; i < this.items.size(); ++i) {
         AppConfig config = this.items.get(i);
         if ((byUrl ? config.baseUrl : config.packageName).equals(key)) {
            config.position = i;
            return config;
         }
      }
      return null;
   }

   @Override
   public final int getCount() {
      return this.items.size();
   }

   @Override
   public final Object getItem(int position) {
      return this.items.get(position);
   }

   @Override
   public final long getItemId(int position) {
      return position;
   }

   @Override
   public final View getView(int position, View row, ViewGroup parent) {
      ItemViewHolder holder;
      if (row == null) {
         // A row is inflated only when the list has none to recycle; its views are kept in an
         // ItemViewHolder tag so reuse skips findViewById.
         row = LayoutInflater.from(this.host).inflate(R.layout.dyn_show_box_item, parent, false);
         holder = new ItemViewHolder(this);
         holder.actionLayout = row.findViewById(R.id.dyn_show_box_linearLayout0);
         holder.nameText = row.findViewById(R.id.dyn_show_box_title);
         holder.descriptionText = row.findViewById(R.id.dyn_show_box_shortMemo);
         holder.progressLayout = row.findViewById(R.id.dyn_show_box_linearLayout1);
         holder.progressBar = row.findViewById(R.id.dyn_show_box_progressBar);
         holder.statusText = row.findViewById(R.id.dyn_show_box_percentage);
         holder.progressText = row.findViewById(R.id.dyn_show_box_item_point);
         holder.actionButton = row.findViewById(R.id.dyn_show_box_item_button);
         row.setTag(holder);
      } else {
         holder = (ItemViewHolder) row.getTag();
      }

      // Tags and texts are set on every bind, not only on inflation, since a recycled row may last
      // have shown another item.
      final AppConfig config = this.items.get(position);
      // DownloadReceiver finds a row's views by these tags
      holder.actionLayout.setTag(config.title);
      holder.progressLayout.setTag(config.description);
      holder.progressBar.setTag(config.savePath);
      holder.statusText.setTag(config.baseUrl);
      holder.actionButton.setTag(config.versionName);

      holder.nameText.setText(config.title);
      holder.descriptionText.setText(config.description);
      // Points followed by the host's unit, for example 50 and "coins" give "50coins".
      holder.progressText.setText(config.points + this.host.unit);
      holder.actionButton.setText(config.buttonText);
      holder.statusText.setText(config.statusText);
      holder.progressBar.setProgress(config.percent);
      holder.actionLayout.setVisibility(config.titleVisibility);
      holder.progressLayout.setVisibility(config.progressVisibility);
      holder.progressText.setVisibility(config.pointsVisibility);
      // A new listener on each bind replaces the one left by the row's previous item, so a tap
      // downloads the item now shown.
      holder.actionButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // The download runs off the main thread, and the list changes through the broadcasts
            // onProgress sends.
            new Thread() {
               @Override
               public void run() {
                  try {
                     // Passes zero and null for the remaining constructor arguments and hands this
                     // adapter in twice, to the constructor and to download.
                     new DownloadManager(host, config.baseUrl, config.savePath, 0, 0, 0, 0, 0, 0, null, null,
                           AppListAdapter.this).download(AppListAdapter.this);
                  } catch (Exception e) {
                     // the listener has already been told that the download failed
                  }
               }
            }.start();
         }
      });
      return row;
   }

   /** Broadcasts each report under the progress action, with the keys DownloadReceiver reads. */
   @Override
   public final void onProgress(int downloaded, int total, int speed, String url, String savePath, boolean failed,
         int appId, int moduleId, int sourceId, int categoryId, int retryCount, int maxRetries, String referer,
         String cookie) {
      // setPackage makes the broadcast explicit to this app, so the receiver registered as not
      // exported gets it.
      Intent intent = new Intent(PROGRESS_ACTION).setPackage(this.host.getPackageName());
      // Sizes go as float megabytes of 1048576 bytes and speed as an integer divided by 1024:
      // 524288 of 1048576 bytes at 2048 gives 0.5, 1.0 and 2.
      intent.putExtra(BaseUtils.decodeHex("73697Aznsgnv65"), downloaded / 1048576f);
      intent.putExtra(BaseUtils.decodeHex("66znsgnv696C6553697A65"), total / 1048576f);
      intent.putExtra(BaseUtils.decodeHex("znsgnv7370656564"), speed / 1024);
      intent.putExtra(BaseUtils.decodeHex("646F776E5572znsgnv6C546167"), url);
      // Multiplying as long keeps large files from overflowing int. For example, 524288 * 100 /
      // 1048576 = 50, and a total of zero or less gives 0.
      intent.putExtra(BaseUtils.decodeHex("70657263656E746znsgnv16765"), total > 0 ? (int) (downloaded * 100L / total) : 0);
      intent.putExtra(BaseUtils.decodeHex("697353znsgnv746F70"), failed);
      this.host.sendBroadcast(intent);
   }
}
