/*
 * Shows a splash image that fades in over three seconds, then opens MainActivity and closes itself
 * once the fade has finished.
 */
package com.fendania.yixiang;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.Toast;

public class FirstActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.first);
		Toast.makeText(this, "启动中...请稍等！", Toast.LENGTH_SHORT).show();
		// 获得ImageView
		ImageView iv = findViewById(R.id.first_bg);
		// 创建出渐变的动画效果
		AlphaAnimation animation = new AlphaAnimation(0, 1);
		// The hand-off to MainActivity waits for onAnimationEnd, so this 3000 ms duration is also
		// how long the splash screen stays up.
		animation.setDuration(3000);
		// 设置动画监听事件
		animation.setAnimationListener(new Animation.AnimationListener() {
			// 动画执行完成时调用此方法
			@Override
			public void onAnimationEnd(Animation paramAnimation) {
				Intent intent = new Intent(FirstActivity.this,
						MainActivity.class);
				startActivity(intent);
				// Finishing removes the splash from the back stack, so pressing Back in
				// MainActivity does not return to it.
				finish();
			}

			@Override
			public void onAnimationRepeat(Animation paramAnimation) {

			}

			@Override
			public void onAnimationStart(Animation paramAnimation) {

			}
		});
		// 开启渐变动画效果
		iv.startAnimation(animation);
	}
}
