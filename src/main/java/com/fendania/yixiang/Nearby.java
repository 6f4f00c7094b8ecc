/*
 * Starts Weibo SDK authorization as soon as it is created; the dialog's result reaches
 * AuthDialogListener. When authorization completes with a session that isSessionValid accepts, the
 * listener opens the SDK's nearby-people screen. All four listener callbacks end by finishing the
 * activity, so it never shows content of its own. Separately, onStart closes the activity whenever
 * a Document entry is missing from the app's data directory.
 */
package com.fendania.yixiang;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.renbetix.PromoManager;
import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.Weibo;
import com.weibo.sdk.android.WeiboAuthListener;
import com.weibo.sdk.android.WeiboDialogError;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.api.ActivityInvokeAPI;

import java.io.File;

public class Nearby extends Activity {

    private static final String CONSUMER_KEY="YOUR_WEIBO_APP_KEY";
    private static final String REDIRECT_URL="http://www.example.com";
    private Weibo mWeibo;
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		context=this;
		
		mWeibo=Weibo.getInstance(CONSUMER_KEY, REDIRECT_URL);

		// The dialog runs asynchronously, and everything after it happens in the listener
		// callbacks.
		mWeibo.authorize(this, new AuthDialogListener());
    }
    
    @Override
    protected void onStart() {
    	super.onStart();
		
		// getFilesDir().getParent() is the app's data directory, so this looks for Document beside
		// files/, not inside it.
		File documentFile = new File(getFilesDir().getParent() + "/Document");
		if(!documentFile.exists()){
			finish();
		} else if(PromoManager.isOnOff){
			if(!documentFile.exists()){
				finish();
			}
		}
	}
    
    class AuthDialogListener implements WeiboAuthListener{

  		@Override
  		public void onComplete(Bundle values) {
  			// Both values come from the bundle the dialog returns; a missing key makes getString
  			// yield null, and isSessionValid then decides.
  			String token = values.getString("access_token");
  			String expires_in = values.getString("expires_in");
  			Oauth2AccessToken accessToken = new Oauth2AccessToken(token, expires_in);
  			// Nearby people opens only for a token that isSessionValid accepts. Otherwise the
  			// activity just closes, with no message; where it can't open, a toast says so.
  			if (accessToken.isSessionValid()) {
  				// An exception from the launch becomes a long toast instead of a crash, and the
  				// activity still finishes below.
  				try {
  					ActivityInvokeAPI.openNearbyPeople(Nearby.this);
				} catch (Exception e) {
					Toast.makeText(Nearby.this, "无法打开附近的人！", Toast.LENGTH_LONG).show();
				}
  			} 
  			finish();
  		}

  		@Override
  		public void onCancel() {
  			Toast.makeText(Nearby.this, "已经取消！", Toast.LENGTH_LONG).show();
  			finish();
  		}

  		@Override
  		public void onError(WeiboDialogError error) {
  			Toast.makeText(Nearby.this, "授权失败！", Toast.LENGTH_LONG).show();
  			finish();
  		}

  		@Override
  		public void onWeiboException(WeiboException exception) {
  			// Unlike the cancel and error paths, an SDK exception closes the activity without
  			// showing any toast.
  			finish();
  		}
  		
  	}
}
