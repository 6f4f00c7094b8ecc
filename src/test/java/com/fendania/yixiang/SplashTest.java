/*
 * Robolectric test of the splash FirstActivity. After create, it has shown its startup toast and
 * begun a 3000 ms alpha fade on first_bg without opening anything. Once the activity is started,
 * resumed and visible and the main looper runs past 3000 ms, it has opened MainActivity and is
 * finishing.
 */
package com.fendania.yixiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void splashFadesInThenOpensMainActivity() {
		ActivityController<FirstActivity> splash = Robolectric.buildActivity(FirstActivity.class).create();
		assertEquals("启动中...请稍等！", ShadowToast.getTextOfLatestToast());
		Animation fade = splash.get().findViewById(R.id.first_bg).getAnimation();
		assertTrue(fade instanceof AlphaAnimation);
		assertEquals(3000, fade.getDuration());
		assertNull(shadowOf(splash.get()).getNextStartedActivity());

		splash.start().resume().visible();
		// 3100 ms runs 100 ms past the 3000 ms fade, so the work posted for the fade's end has
		// run.
		ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
		Intent opened = shadowOf(splash.get()).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
		assertTrue(splash.get().isFinishing());
	}
}
