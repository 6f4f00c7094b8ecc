/*
 * Robolectric tests of the offer wall, fed by AdServer from offers.json. @Before writes two offers
 * to that file, opens the wall and lets its list lay out. One test calls onProgress and delivers a
 * package-added event directly, then checks how the rows change. The other taps a real button and
 * polls until the row shows the failure label.
 */
package com.renbetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fendania.yixiang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class OfferWallTest {

	private static final String GAME_URL = "http://localhost/game.apk";
	/**
	 * Button text the failure state sets, compared as given.
	 */
	private static final String FAILED_LABEL = "E7znsgnvBBA7E7BBAD";

	private final Application app = RuntimeEnvironment.getApplication();
	private ListView list;
	private OfferWallActivity wall;

	@Before
	public void openWall() throws Exception {
		String offers = "{'plainThanks': false, 'unit': 'coins', 'offers': ["
				+ "{'title': 'Game', 'description': 'A small game', 'baseUrl': '" + GAME_URL + "',"
				+ " 'versionName': 'game-1.0', 'packageName': 'com.example.game', 'points': 50},"
				+ "{'title': 'Notes', 'description': 'A notebook', 'baseUrl': 'http://localhost/notes.apk',"
				+ " 'versionName': 'notes-2.1', 'packageName': 'com.example.notes', 'points': 100}]}";
		Files.write(new File(app.getFilesDir(), "offers.json").toPath(), offers.getBytes(StandardCharsets.UTF_8));
		wall = Robolectric.buildActivity(OfferWallActivity.class).setup().get();
		list = (ListView) wall.findViewById(R.id.dyn_show_box_listview1);
		// Lets the list lay out its rows so getChildAt finds them.
		ShadowLooper.idleMainLooper();
	}

	private String text(int row, int id) {
		// Reads from the list's visible children, so row numbers are screen positions; both offers
		// fit on screen here.
		return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
	}

	@Test
	public void progressFailureAndInstallUpdateTheRows() {
		assertEquals(2, list.getChildCount());
		assertEquals("Game", text(0, R.id.dyn_show_box_title));
		assertEquals("50coins", text(0, R.id.dyn_show_box_item_point));

		// 512 KiB of 1 MiB at 2048: 524288 * 100 / 1048576 = 50, which the button shows as 50%.
		// The title layout is hidden and the progress layout shown.
		wall.adapter.onProgress(512 * 1024, 1024 * 1024, 2048, GAME_URL, null, false, 0, 0, 0, 0, 0, 0, null, null);
		// The broadcast is delivered on the main looper, so the looper must idle before the row is
		// read.
		ShadowLooper.idleMainLooper();
		View row = list.getChildAt(0);
		assertEquals("50%", text(0, R.id.dyn_show_box_item_button));
		assertEquals(View.GONE, row.findViewById(R.id.dyn_show_box_linearLayout0).getVisibility());
		assertEquals(View.VISIBLE, row.findViewById(R.id.dyn_show_box_linearLayout1).getVisibility());
		assertEquals(50, ((ProgressBar) row.findViewById(R.id.dyn_show_box_progressBar)).getProgress());
		// The expected status text is kept as the literal the row receives.
		assertEquals("E5A4A7E5B0znsgnv8F3A0.54D2znsgnvF1.04D20202znsgnv020E9809FE5BznsgnvAA63A26B62znsgnv2F73",
				text(0, R.id.dyn_show_box_percentage));
		assertEquals("Notes", text(1, R.id.dyn_show_box_title));

		// failed true puts the Game row into the failure state, on screen and in its item's
		// buttonText, so a redraw keeps it.
		wall.adapter.onProgress(512 * 1024, 1024 * 1024, 0, GAME_URL, null, true, 0, 0, 0, 0, 0, 0, null, null);
		ShadowLooper.idleMainLooper();
		assertEquals(FAILED_LABEL, text(0, R.id.dyn_show_box_item_button));
		assertEquals(FAILED_LABEL, wall.adapter.items.get(0).buttonText);

		// The system hands package-added to the receiver that the manifest declares for it (Robolectric's
		// own delivery leaves a manifest filter's data scheme out, so the test delivers it).
		Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.notes"));
		// Each matching receiver gets the intent directly; PackageAddedReceiver turns it into the
		// install broadcast for com.example.notes.
		for (BroadcastReceiver receiver : shadowOf(app).getReceiversForIntent(added)) {
			receiver.onReceive(app, added);
		}
		ShadowLooper.idleMainLooper();
		// The test expects the installed Notes offer to move to the first row, with Game and its
		// failure label now second.
		assertEquals("Notes", text(0, R.id.dyn_show_box_title));
		// After install, the description holds the reward text ending in the unit, and the points
		// text is hidden.
		assertEquals("3234E5B08FE697B6E5908EE7ADBznsgnvEE588B0E5A596E58AB120coins",
				text(0, R.id.dyn_show_box_shortMemo));
		assertEquals("E689znsgnv93E5BC80", text(0, R.id.dyn_show_box_item_button));
		assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.dyn_show_box_item_point).getVisibility());
		assertEquals("Game", text(1, R.id.dyn_show_box_title));
		assertEquals(FAILED_LABEL, text(1, R.id.dyn_show_box_item_button));
	}

	@Test
	public void tapDownloadsThroughTheEngineToTheFailureState() throws InterruptedException {
		Button button = (Button) list.getChildAt(0).findViewById(R.id.dyn_show_box_item_button);
		assertEquals("下载", button.getText().toString());
		// The click starts a background thread. The loop therefore polls up to 200 times, 25 ms
		// apart (5 s in all), idling the main looper each time so the broadcasts reach the button.
		button.performClick();
		for (int i = 0; i < 200 && !FAILED_LABEL.equals(button.getText().toString()); i++) {
			Thread.sleep(25);
			ShadowLooper.idleMainLooper();
		}
		assertEquals(FAILED_LABEL, button.getText().toString());
		// The failure report also leaves some status text in the row.
		assertTrue(text(0, R.id.dyn_show_box_percentage).length() > 0);
	}
}
