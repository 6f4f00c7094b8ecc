/*
 * Builds the offer wall on create. It makes the adapter, which registers its receiver at once,
 * then fills the adapter's items from the ad server's JSON answer, and only then attaches the
 * adapter to the list. onDestroy releases the receiver. Each offer's APK is saved in the files
 * directory under its package name.
 */
package com.renbetix;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.fendania.yixiang.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adserver.AdServer;

/** The offer wall: apps to download for points, as the ad server offers them. */
public class OfferWallActivity extends Activity {

   AppListAdapter adapter;
   /** Whether an installed offer shows the plain thanks rather than its reward. */
   boolean plainThanks;
   /** The name of the points, after the reward's number. */
   String unit = "";

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.dyn_show_box);
      ListView listView = findViewById(R.id.dyn_show_box_listview1);
      this.adapter = new AppListAdapter(this, listView);
      // A malformed answer or offer stops the loop where it fails: offers read before it stay in
      // the list, and the wall shows them.
      try {
         JSONObject answer = AdServer.offers(this);
         // optBoolean and optString default to false and "", while a missing offer field throws
         // and ends the loop.
         this.plainThanks = answer.optBoolean("plainThanks");
         this.unit = answer.optString("unit");
         JSONArray offers = answer.getJSONArray("offers");
         for (int i = 0; i < offers.length(); ++i) {
            JSONObject offer = offers.getJSONObject(i);
            AppConfig config = new AppConfig();
            config.title = offer.getString("title");
            config.description = offer.getString("description");
            config.baseUrl = offer.getString("baseUrl");
            config.versionName = offer.getString("versionName");
            config.packageName = offer.getString("packageName");
            config.points = offer.getInt("points");
            // For example, com.example.game gives <files dir>/com.example.game.apk.
            config.savePath = getFilesDir() + "/" + config.packageName + ".apk";
            this.adapter.items.add(config);
         }
      } catch (JSONException e) {
         e.printStackTrace();
      }
      listView.setAdapter(this.adapter);
   }

   @Override
   protected void onDestroy() {
      // Without this, the receiver registered by the adapter would leak past the activity.
      this.adapter.unregister();
      super.onDestroy();
   }
}
