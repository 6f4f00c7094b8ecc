/*
 * Runs the app once from its launcher activity under Robolectric and prints what a user would see
 * instead of asserting: whether the splash image has a drawable, the latest toast, which activity
 * opens after the fade and whether the splash is finishing, and how many lines MainActivity's list
 * holds.
 */
package com.fendania.yixiang;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app under Robolectric, its host here, from the launcher activity:
 * mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		FirstActivity splash = Robolectric.buildActivity(FirstActivity.class).setup().get();
		ImageView background = (ImageView) splash.findViewById(R.id.first_bg);
		System.out.println("screen: FirstActivity, image first_bg shown: " + (background.getDrawable() != null));
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		// 3100 ms outlasts the 3000 ms fade, so the next activity has been started by then.
		ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
		Intent opened = shadowOf(splash).getNextStartedActivity();
		System.out.println("after the 3 s fade: opened " + opened.getComponent().getClassName()
				+ ", splash finishing: " + splash.isFinishing());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
		System.out.println("screen: MainActivity, list lines: "
				+ ((android.widget.ListView) main.findViewById(R.id.listview)).getCount());
	}
}
