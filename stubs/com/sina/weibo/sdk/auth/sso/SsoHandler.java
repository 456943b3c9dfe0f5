// Stand-in for the Weibo SDK (sign-in/share service, not rebuilt): single sign-on through the Weibo app. authorize
// starts the app's auth screen (com.sina.weibo.AuthActivity) for a result; authorizeCallBack turns that result
// into onComplete with its extras (RESULT_OK) or onCancel. Without the app, authorize fails with a WeiboException.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.WeiboAuth;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

public class SsoHandler {
    private static final int REQUEST_CODE = 0x5742;
    private final Activity activity;
    private final WeiboAuth auth;
    private WeiboAuthListener listener;

    public SsoHandler(Activity activity, WeiboAuth auth) {
        this.activity = activity;
        this.auth = auth;
    }

    public void authorize(WeiboAuthListener listener) {
        Intent intent = new Intent().setClassName(WeiboShareSDK.WEIBO_APP, WeiboShareSDK.WEIBO_APP + ".AuthActivity");
        if (activity.getPackageManager().resolveActivity(intent, 0) == null) {
            listener.onWeiboException(new WeiboException("Weibo app is not installed"));
            return;
        }
        this.listener = listener;
        intent.putExtra("app_key", auth.appKey);
        intent.putExtra("redirect_uri", auth.redirectUrl);
        intent.putExtra("scope", auth.scope);
        intent.putExtra("package", activity.getPackageName());
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || listener == null) {
            return;
        }
        WeiboAuthListener pending = listener;
        listener = null;
        if (resultCode == Activity.RESULT_OK) {
            Bundle values = data != null ? data.getExtras() : null;
            pending.onComplete(values != null ? values : new Bundle());
        } else {
            pending.onCancel();
        }
    }
}
