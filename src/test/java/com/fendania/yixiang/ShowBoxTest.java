/*
 * Robolectric tests of ShowBox. Before the activity starts, the helpers write into the data
 * directory the app's default preferences file (voice name under list_0, speech switch under
 * checkbox_0) and VioceSize.xml holding the volume as plain text. The tests then check the
 * greeting and time shown, the music volume, what SynthesizerPlayer speaks through TextToSpeech,
 * and where the Back, talk and close controls lead.
 */
package com.fendania.yixiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ShowBoxTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private final String dataDir = app.getFilesDir().getParent();

	@Before
	public void createDocument() throws IOException {
		// ShowBox closes at start without this file, so every test creates it empty.
		write("Document", "");
	}

	private void write(String name, String text) throws IOException {
		File file = new File(dataDir, name);
		// Creates shared_prefs when a preferences file is written before that folder exists.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	private void settings(String voice, boolean speech, String volume) throws IOException {
		// The package name plus _preferences is the file name PreferenceManager's default
		// preferences use, so ShowBox finds these values on create.
		write("shared_prefs/" + app.getPackageName() + "_preferences.xml",
				"<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n"
						+ "    <string name=\"list_0\">" + voice + "</string>\n"
						+ "    <boolean name=\"checkbox_0\" value=\"" + speech + "\" />\n</map>\n");
		write("VioceSize.xml", volume);
	}

	private int musicVolume() {
		// Returns the volume as an index. The expected values take the music stream's maximum as
		// 15, giving 15 * percent / 100.
		return ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
	}

	/** The engine reports that it is ready, as Android's TextToSpeech does once it has bound. */
	private TextToSpeech readyEngine() {
		TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		// The test fires onInit itself, and SynthesizerPlayer speaks the text it was holding on
		// that call.
		shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		return tts;
	}

	@Test
	public void showsAndSpeaksTheGreetingAndTalkHandsItToMainActivity() throws IOException {
		settings("xiaoyan", true, "60");
		ShowBox box = Robolectric.buildActivity(ShowBox.class).setup().get();

		String greeting = ((TextView) box.findViewById(R.id.showboxiText)).getText().toString();
		assertTrue(Arrays.asList(box.beginTitle).contains(greeting));
		assertTrue(((TextView) box.findViewById(R.id.showboxiTime)).getText().toString()
				.matches("\n当前时间:\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		// Volume 60 gives 15 * 60 / 100 = 9 in integer arithmetic.
		assertEquals(15 * 60 / 100, musicVolume());
		TextToSpeech tts = readyEngine();
		assertEquals(greeting, shadowOf(tts).getLastSpokenText());
		assertEquals("xiaoyan", tts.getVoice().getName());
		// Back is consumed: onKeyDown returns true and the activity stays open.
		assertTrue(box.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(box.isFinishing());

		box.findViewById(R.id.talkButton).performClick();
		assertTrue(box.isFinishing());
		// Talk must both finish ShowBox and start MainActivity with the greeting, which
		// MainActivity shows as its first list line.
		Intent talk = shadowOf(box).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), talk.getComponent().getClassName());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, talk).setup().get();
		assertEquals(greeting, ((ListView) main.findViewById(R.id.listview)).getItemAtPosition(0));
	}

	@Test
	public void shortVoiceNameKeepsVixyAndNonNumericVolumeKeeps75() throws IOException {
		// A two-letter voice name and a non-numeric volume fall back to the voice vixy and 75
		// percent, which is 15 * 75 / 100 = 11.
		settings("ab", true, "loud");
		ShowBox box = Robolectric.buildActivity(ShowBox.class).setup().get();
		assertEquals(15 * 75 / 100, musicVolume());
		assertEquals("vixy", readyEngine().getVoice().getName());
		// Close finishes ShowBox without starting anything.
		box.findViewById(R.id.closeButton).performClick();
		assertTrue(box.isFinishing());
		assertNull(shadowOf(box).getNextStartedActivity());
	}

	@Test
	public void speechOffSpeaksNothing() throws IOException {
		settings("xiaoyan", false, "60");
		Robolectric.buildActivity(ShowBox.class).setup();
		// With speech off, no TextToSpeech is ever made, so there is no last instance.
		assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance());
	}

	@Test
	public void closesAtStartWithoutTheDocumentFile() throws IOException {
		settings("xiaoyan", true, "60");
		new File(dataDir, "Document").delete();
		assertTrue(Robolectric.buildActivity(ShowBox.class).setup().get().isFinishing());
	}
}
