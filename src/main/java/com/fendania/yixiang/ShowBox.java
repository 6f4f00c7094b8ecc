/*
 * Shows a greeting screen with a randomly chosen line, the current time and an optional image
 * taken from the app's data directory. On creation it reads a voice name and a speak flag from the
 * app's default shared-preferences XML file, and a volume percentage from a separate file. It then
 * sets the music stream volume and, when the flag allows, speaks the greeting through the speech
 * synthesizer. The talk button hands the greeting to MainActivity; both buttons close the screen.
 * The analytics agent is told of each resume and pause.
 */
package com.fendania.yixiang;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbetix.PromoManager;
import com.iflytek.speech.SynthesizerPlayer;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class ShowBox extends Activity {
	TextView mTextView1;
	TextView mTextView2;
	Button mButton1;
	Button mButton2;
	ImageView mImageView1;
	String[] beginTitle = { "老公，我来找您聊天了，快来吧！", "老公，我可想死您了。", "老公，我们一起聊聊天吧。",
			"老公，来来来，一起聊聊天吧！", "老公，来亲一下，然后我们一起聊聊天。" };

	FileHelper helper = new FileHelper();

	@Override
	protected void onStart() {
		super.onStart();

		File documentFile = new File(getFilesDir().getParent() + "/Document");
		if (!documentFile.exists()) {
			finish();
		} else if (PromoManager.isOnOff) {
			if (!documentFile.exists()) {
				finish();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.showbox);

		mButton1 = findViewById(R.id.talkButton);
		mButton2 = findViewById(R.id.closeButton);
		mTextView1 = findViewById(R.id.showboxiText);
		mTextView2 = findViewById(R.id.showboxiTime);
		mImageView1 = findViewById(R.id.showboxiIcon);

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		final String newTime = sdf.format(new Date());
		mTextView2.setText("\n当前时间:" + newTime);
		
		Random random = new Random();
		// nextInt(5) returns 0 to 4, one index for each of the five greetings.
		int index = random.nextInt(beginTitle.length);
		final String beginSay = beginTitle[index];

		String typeVoice = "vixy";
		String prefsPath = getFilesDir().getParent() + "/shared_prefs/"
				+ getPackageName() + "_preferences.xml";
		String volumePath = getFilesDir().getParent() + "/VioceSize.xml";
		int volumePercent = 75;

		String robot = getFilesDir().getParent() + "/robot.png";
		Bitmap bitmap1 = BitmapFactory.decodeFile(robot);

		try {
			String prefs = helper.readFile(prefsPath);
			String voiceName = helper.findGroup(prefs,
					"<string name=\"list_0\">(.*?)</string>", 1);
			// A voice name of two characters or fewer keeps the default; any exception during the
			// read or match also keeps it, because the catch only logs.
			if (voiceName.length() > 2) {
				typeVoice = voiceName;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			String percent = helper.readFile(volumePath);
			// The file must hold a bare integer; trailing whitespace or any non-digit text makes
			// valueOf throw, and 75 stays in place.
			volumePercent = Integer.valueOf(percent);
		} catch (Exception e) {
			e.printStackTrace();
		}

		AudioManager mAudioManager = (AudioManager) this
				.getSystemService(Context.AUDIO_SERVICE);
		// 取得最大音乐音量
		int maxVolume = mAudioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Integer division truncates: with a maximum of 15 and 75 percent, 15*75 = 1125, and
		// 1125/100 = 11.
		int volume = maxVolume * volumePercent / 100;
		// Flag 0 asks for no on-screen volume indicator.
		mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);

		boolean speak = false;
		try {
			// Set before the reads, so an unreadable prefs file or a throwing match still leaves
			// speech on. A value other than "true" (case ignored) turns it off.
			speak = true;
			String prefs = helper.readFile(prefsPath);
			String checked = helper.findGroup(prefs, "checkbox_0\" value=\"(.*?)\"", 1);
			speak = Boolean.valueOf(checked);
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (speak) {
			SynthesizerPlayer player;
			final String params = "appid=YOUR_IFLYTEK_APP_ID";
			player = SynthesizerPlayer.createSynthesizerPlayer(ShowBox.this,
					params);
			// 设置发音人
			player.setVoiceName(typeVoice);
			// Speaks the same line that mTextView1 shows and that the talk button passes on.
			player.playText(beginSay, "ent=vivi21,bft=5", null);
		}

		mTextView1.setText(beginSay);
		// decodeFile returns null for a missing or undecodable robot.png, which leaves the image
		// view unchanged.
		if (bitmap1 != null) {
			try {
				mImageView1.setImageBitmap(bitmap1);
			} catch (Exception e) {
			}
		}

		mButton1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ShowBox.this,
						MainActivity.class);
				// MainActivity receives the greeting under talkStr, with isShowBox set to true.
				intent.putExtra("talkStr", beginSay);
				intent.putExtra("isShowBox", true);
				startActivity(intent);
				finish();
			}
		});

		mButton2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consuming every key without calling super keeps Back from closing the screen, so the two
		// buttons are the intended way out.
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
