/*
 * Robolectric tests of the Nearby activity's sign-in flow. Each test starts Nearby, finds the
 * sign-in dialog's token and lifetime fields by their tags, fills them, presses a button, and
 * checks what Nearby opens or toasts. Nearby must finish after every answer. It also closes at
 * start when the Document file in the app's data directory is missing, so @Before creates that
 * file for every test.
 */
package com.fendania.yixiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class NearbyTest {

	/**
	 * The data directory is the parent of the files directory. The file is created empty, since
	 * only its presence is checked.
	 */
	private final File document = new File(RuntimeEnvironment.getApplication().getFilesDir().getParent(), "Document");

	@Before
	public void createDocument() throws IOException {
		document.createNewFile();
	}

	/** Starts Nearby and answers the sign-in dialog with the given token and lifetime. */
	private Nearby signIn(String token, String lifetime, int button) {
		Nearby nearby = Robolectric.buildActivity(Nearby.class).setup().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.getWindow().getDecorView().findViewWithTag("access_token")).setText(token);
		((EditText) dialog.getWindow().getDecorView().findViewWithTag("expires_in")).setText(lifetime);
		dialog.getButton(button).performClick();
		// Runs the main-thread work the click posted before checking that Nearby is finishing.
		ShadowLooper.idleMainLooper();
		assertTrue(nearby.isFinishing());
		return nearby;
	}

	@Test
	public void validTokenOpensNearbyPeople() {
		// Token 2.00abc with 3600 seconds is a valid session, so Nearby opens the sinaweibo
		// nearby-people link.
		Intent opened = shadowOf(signIn("2.00abc", "3600", DialogInterface.BUTTON_POSITIVE)).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("sinaweibo://nearbypeople", opened.getDataString());
	}

	@Test
	public void expiredTokenClosesWithNoMessage() {
		// A lifetime of 0 seconds makes the expiry time now, so the session is already invalid:
		// Nearby closes without opening anything or showing a toast.
		assertNull(shadowOf(signIn("2.00abc", "0", DialogInterface.BUTTON_POSITIVE)).getNextStartedActivity());
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cancelAndEmptyTokenShowTheirToasts() {
		signIn("2.00abc", "3600", DialogInterface.BUTTON_NEGATIVE);
		assertEquals("已经取消！", ShadowToast.getTextOfLatestToast());
		// An empty token takes the dialog's onError path instead of onComplete.
		signIn("", "3600", DialogInterface.BUTTON_POSITIVE);
		assertEquals("授权失败！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void withoutNearbyClientSaysItCannotOpen() {
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		signIn("2.00abc", "3600", DialogInterface.BUTTON_POSITIVE);
		assertEquals("无法打开附近的人！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void closesAtStartWithoutTheDocumentFile() {
		// Removes the file that @Before created.
		document.delete();
		assertTrue(Robolectric.buildActivity(Nearby.class).setup().get().isFinishing());
	}
}
