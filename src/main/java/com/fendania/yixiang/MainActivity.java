/*
 * Shows the main screen's one-column list: when the starting intent carries isShowBox true, its
 * talkStr text becomes the list's single line, and otherwise the list stays empty.
 */
package com.fendania.yixiang;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		List<String> lines = new ArrayList<String>();
		// ShowBox hands its greeting over as "talkStr", with "isShowBox" true.
		if (getIntent().getBooleanExtra("isShowBox", false)) {
			lines.add(getIntent().getStringExtra("talkStr"));
		}
		ListView listView = findViewById(R.id.listview);
		listView.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, lines));
	}
}
