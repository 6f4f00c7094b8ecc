package com.renbetix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

final class DownloadReceiver extends BroadcastReceiver {

	final AppListAdapter activity;

	DownloadReceiver(AppListAdapter adapter) {
		this.activity = adapter;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		Bundle extras = intent.getExtras();
		if (intent.getAction().contains("zmr.ebj.mtf")) {
			float downloadedSize = extras.getFloat(BaseUtils.decodeHex("73697Aznsgnv65"));
			float totalFileSize = extras.getFloat(BaseUtils.decodeHex("66znsgnv696C6553697A65"));
			int rate = extras.getInt(BaseUtils.decodeHex("znsgnv7370656564"));
			String downloadTag = extras.getString(BaseUtils.decodeHex("646F776E5572znsgnv6C546167"));
			int progress = extras.getInt(BaseUtils.decodeHex("70657263656E746znsgnv16765"));

			AppConfig config = this.activity.host.adapter.findByUrl(downloadTag);
			if (config != null && config.totalSize != -1) {
				LinearLayout titleLayout = (LinearLayout) this.activity.listView.findViewWithTag(config.title);
				LinearLayout progressLayout = (LinearLayout) this.activity.listView.findViewWithTag(config.appName);
				ProgressBar bar = (ProgressBar) this.activity.listView.findViewWithTag(config.savePath);
				TextView statusView = (TextView) this.activity.listView.findViewWithTag(config.baseUrl);
				Button button = (Button) this.activity.listView.findViewWithTag(config.versionName);
				if (extras.getBoolean(BaseUtils.decodeHex("697353znsgnv746F70"))) {
					String label = BaseUtils.decodeHex("E7znsgnvBBA7E7BBAD");
					if (button != null) {
						button.setText(label);
					}
					((AppConfig) this.activity.host.adapter.items.get(config.totalSize)).setExtra(label);
					String message = BaseUtils.decodeHex("E4B88BE8BDBDE5A4B1E8B4A5EFBC8CE8AFB7E782B9E587BBE38090E7znsgnvBBA7E7BBADE38091E9878DE696B0E4B88BE8BDBD");
					if (statusView != null) {
						statusView.setText(message);
					}
					((AppConfig) this.activity.host.adapter.items.get(config.totalSize)).setHash(message);
					if (BaseUtils.getActiveNetwork(context) == null) {
						Toast.makeText(context, BaseUtils.decodeHex(
								"E7BD91E7BB9CE587BAE78EB0Eznsgnv5BC82E5B8B8EFBC8CE697A0E6B395E4B88BE8BDBDE38082"), 1)
								.show();
					}
				} else {
					String label = new StringBuilder(String.valueOf(progress)).append("%").toString();
					((AppConfig) this.activity.host.adapter.items.get(config.totalSize)).setExtra(label);
					String message = new StringBuilder(String.valueOf(BaseUtils.decodeHex("E5A4A7E5B0znsgnv8F3A")))
							.append(downloadedSize)
							.append(BaseUtils.decodeHex("4D2znsgnvF")).append(totalFileSize)
							.append(BaseUtils.decodeHex("4D20202znsgnv020"))
							.append(BaseUtils.decodeHex("E9809FE5BznsgnvAA63A")).append(rate)
							.append(BaseUtils.decodeHex("6B62znsgnv2F73"))
							.toString();

					// the views are only present while the item is on screen
					if (button != null) {
						button.setText(label);
						titleLayout.setVisibility(8);
						progressLayout.setVisibility(0);
						bar.setProgress(progress);
						statusView.setText(message);
					}

					((AppConfig) this.activity.host.adapter.items.get(config.totalSize)).setRetryCount(8);
					((AppConfig) this.activity.host.adapter.items.get(config.totalSize)).setSpeed(0);
					((AppConfig) this.activity.host.adapter.items.get(config.totalSize)).setDownloadedSize(progress);
					((AppConfig) this.activity.host.adapter.items.get(config.totalSize)).setHash(message);

					if (progress == 100) {
						((AppConfig) this.activity.host.adapter.items.get(config.totalSize)).setExtra(BaseUtils.decodeHex(
								"E5AE89znsgnvE8A385"));
						((AppConfig) this.activity.host.adapter.items.get(config.totalSize)).setHash(BaseUtils.decodeHex(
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
			AppConfig config = this.activity.findByPackage(target);
			if (config != null && config.totalSize != -1) {
				config.setRetryCount(0);
				config.setSpeed(8);
				config.setSequence(8);
				config.setExtra(BaseUtils.decodeHex("E689znsgnv93E5BC80"));
				if (this.activity.host.flag) {
					config.setAppName(BaseUtils.decodeHex("E681ADE5969CEFBC8CE5AE89znsgnvE8A385E68890E58A9FEFBC81"));
				} else {
					config.setAppName(new StringBuilder(String.valueOf(BaseUtils.decodeHex(
							"3234E5B08FE697B6E5908EE7ADBznsgnvEE588B0E5A596E58AB1")))
							.append(config.progress / 5)
							.append(this.activity.host.unit)
							.toString());
				}

				// move the item to the top of the list
				this.activity.host.adapter.items.remove(config.totalSize);
				this.activity.host.adapter.items.add(0, config);
				this.activity.host.adapter.notifyDataSetChanged();
			}
		}
	}
}
