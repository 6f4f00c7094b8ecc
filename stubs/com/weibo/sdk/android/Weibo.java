// Stand-in for the Weibo SDK's sign-in, a sign-in service that is not rebuilt here: authorize()
// opens a plain dialog in place of Weibo's sign-in page, where the user types an access token
// and its lifetime in seconds.
package com.weibo.sdk.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

public class Weibo {

    public static final String KEY_TOKEN = "access_token";
    public static final String KEY_EXPIRES = "expires_in";

    private static Weibo instance;

    /**
     * appKey and redirectUrl are ignored here, unlike the Weibo SDK, which keeps them for its
     * sign-in request.
     */
    public static synchronized Weibo getInstance(String appKey, String redirectUrl) {
        if (instance == null) {
            instance = new Weibo();
        }
        return instance;
    }

    public void authorize(Context context, final WeiboAuthListener listener) {
        final EditText token = field(context, KEY_TOKEN);
        final EditText expires = field(context, KEY_EXPIRES);
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        form.addView(token);
        form.addView(expires);
        new AlertDialog.Builder(context)
                .setTitle("Weibo")
                .setView(form)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String typed = token.getText().toString();
                        String lifetime = expires.getText().toString();
                        if (typed.isEmpty()) {
                            listener.onError(new WeiboDialogError("empty access token"));
                        } else if (!lifetime.matches("\\d+")) {
                            listener.onWeiboException(new WeiboException("lifetime is not a number: " + lifetime));
                        } else {
                            Bundle values = new Bundle();
                            values.putString(KEY_TOKEN, typed);
                            values.putString(KEY_EXPIRES, lifetime);
                            listener.onComplete(values);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    private static EditText field(Context context, String name) {
        EditText field = new EditText(context);
        field.setHint(name);
        field.setTag(name);
        field.setSingleLine();
        return field;
    }
}
