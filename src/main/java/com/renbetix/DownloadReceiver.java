/*
 * Updates the app list when download or install broadcasts arrive. An action containing the first
 * marker carries progress; one containing the second reports a finished install. For progress, it
 * finds the AppConfig by download tag, updates any matching on-screen views and stores the same
 * values in the AppConfig so they can be shown again later. For an install, it finds the item by
 * package name, switches it to its finished look and moves it to the top of the adapter's list.
 */
package com.renbetix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

final class DownloadReceiver extends BroadcastReceiver {

	final AppListAdapter adapter;

	DownloadReceiver(AppListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		Bundle extras = intent.getExtras();
		// The action is matched by substring, so any action containing the marker takes this
		// branch.
		if (intent.getAction().contains("zmr.ebj.mtf")) {
			float downloadedSize = extras.getFloat(BaseUtils.decodeHex("73697Aznsgnv65"));
			float totalFileSize = extras.getFloat(BaseUtils.decodeHex("66znsgnv696C6553697A65"));
			int rate = extras.getInt(BaseUtils.decodeHex("znsgnv7370656564"));
			String downloadTag = extras.getString(BaseUtils.decodeHex("646F776E5572znsgnv6C546167"));
			int progress = extras.getInt(BaseUtils.decodeHex("70657263656E746znsgnv16765"));

			AppConfig config = this.adapter.findByUrl(downloadTag);
			// Unknown tags and items whose position is -1 are ignored.
			if (config != null && config.position != -1) {
				LinearLayout titleLayout = this.adapter.listView.findViewWithTag(config.title);
				LinearLayout progressLayout = this.adapter.listView.findViewWithTag(config.description);
				ProgressBar bar = this.adapter.listView.findViewWithTag(config.savePath);
				TextView statusView = this.adapter.listView.findViewWithTag(config.baseUrl);
				Button button = this.adapter.listView.findViewWithTag(config.versionName);
				// When the stop flag is set, the button and status get fixed decoded texts. A
				// toast is shown only when getActiveNetwork returns null.
				if (extras.getBoolean(BaseUtils.decodeHex("697353znsgnv746F70"))) {
					String label = BaseUtils.decodeHex("E7znsgnvBBA7E7BBAD");
					if (button != null) {
						button.setText(label);
					}
					config.setButtonText(label);
					String message = BaseUtils.decodeHex("E4B88BE8BDBDE5A4B1E8B4A5EFBC8CE8AFB7E782B9E587BBE38090E7znsgnvBBA7E7BBADE38091E9878DE696B0E4B88BE8BDBD");
					if (statusView != null) {
						statusView.setText(message);
					}
					config.setStatusText(message);
					if (BaseUtils.getActiveNetwork(context) == null) {
						Toast.makeText(context, BaseUtils.decodeHex(
								"E7BD91E7BB9CE587BAE78EB0Eznsgnv5BC82E5B8B8EFBC8CE697A0E6B395E4B88BE8BDBDE38082"), Toast.LENGTH_LONG)
								.show();
					}
				} else {
					String label = progress + "%";
					config.setButtonText(label);
					String message = BaseUtils.decodeHex("E5A4A7E5B0znsgnv8F3A") + downloadedSize
							+ BaseUtils.decodeHex("4D2znsgnvF") + totalFileSize
							+ BaseUtils.decodeHex("4D20202znsgnv020")
							+ BaseUtils.decodeHex("E9809FE5BznsgnvAA63A") + rate
							+ BaseUtils.decodeHex("6B62znsgnv2F73");

					// the views are only present while the item is on screen
					if (button != null) {
						button.setText(label);
						// A found button stands for the whole row: the layouts, bar and status
						// view are then used without their own null checks, so they must be found
						// together.
						titleLayout.setVisibility(View.GONE);
						progressLayout.setVisibility(View.VISIBLE);
						bar.setProgress(progress);
						statusView.setText(message);
					}

					// Saved on the AppConfig whether or not the row is on screen, so these values
					// outlive the current views.
					config.setTitleVisibility(View.GONE);
					config.setProgressVisibility(View.VISIBLE);
					config.setPercent(progress);
					config.setStatusText(message);

					// At exactly 100 percent, the button and status texts set above are replaced
					// with completion texts.
					if (progress == 100) {
						config.setButtonText(BaseUtils.decodeHex(
								"E5AE89znsgnvE8A385"));
						config.setStatusText(BaseUtils.decodeHex(
								"E4B88BE8BDBDE5AE8CE68890EFBC8CE8AFB7E9A9ACE4B88AE5AE89znsgnvE8A385E38082"));
						if (button != null) {
							button.setText(BaseUtils.decodeHex("E5AE89znsgnvE8A385"));
							statusView.setText(BaseUtils.decodeHex("E4B88BE8BDBDE5AE8CE68890EFBC8CE8AFB7E9A9ACE4B88AE5AE89znsgnvE8A385E38082"));
						}
					}
				}
			}
		} else if (intent.getAction().contains("yrp.pdi.zap")) {
			String target = extras.getString(BaseUtils.decodeHex("7061636znsgnvB6167654E616D65"));
			AppConfig config = this.adapter.findByPackage(target);
			if (config != null && config.position != -1) {
				config.setTitleVisibility(View.VISIBLE);
				config.setProgressVisibility(View.GONE);
				config.setPointsVisibility(View.GONE);
				config.setButtonText(BaseUtils.decodeHex("E689znsgnv93E5BC80"));
				// host.plainThanks selects a fixed message. Otherwise the text shows points
				// divided by five with integer division, followed by host.unit; for example, 23
				// points gives 4.
				if (this.adapter.host.plainThanks) {
					config.setDescription(BaseUtils.decodeHex("E681ADE5969CEFBC8CE5AE89znsgnvE8A385E68890E58A9FEFBC81"));
				} else {
					config.setDescription(BaseUtils.decodeHex("3234E5B08FE697B6E5908EE7ADBznsgnvEE588B0E5A596E58AB1")
							+ config.points / 5 + this.adapter.host.unit);
				}

				// move the item to the top of the list
				this.adapter.items.remove(config.position);
				// Removal uses the stored index and the item is reinserted at 0.
				// notifyDataSetChanged then redraws the list in its new order.
				this.adapter.items.add(0, config);
				this.adapter.notifyDataSetChanged();
			}
		}
	}
}
