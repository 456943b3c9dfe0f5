// Stand-in for the Weibo SDK (sign-in/share service, not rebuilt): the share API talks to the Weibo app
// (package com.sina.weibo) on the device: it asks the PackageManager whether the app is there, starts its
// share screen (com.sina.weibo.ShareActivity) with the message, and reads the app's answer (extra "errcode") from
// the intent it returns with.
package com.sina.weibo.sdk.api.share;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class WeiboShareSDK {
    public static final String WEIBO_APP = "com.sina.weibo";

    public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
        return new ShareApi(context, appKey);
    }

    private static class ShareApi implements IWeiboShareAPI {
        private final Context context;
        private final String appKey;
        private boolean registered;

        ShareApi(Context context, String appKey) {
            this.context = context;
            this.appKey = appKey;
        }

        @Override
        public boolean registerApp() {
            registered = isWeiboAppInstalled();
            return registered;
        }

        @Override
        public boolean isWeiboAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo(WEIBO_APP, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean sendRequest(SendMessageToWeiboRequest request) {
            if (!registered || !isWeiboAppInstalled()) {
                return false;
            }
            Intent intent = new Intent().setClassName(WEIBO_APP, WEIBO_APP + ".ShareActivity");
            intent.putExtra("app_key", appKey);
            intent.putExtra("package", context.getPackageName());
            intent.putExtra("transaction", request.transaction);
            request.message.putInto(intent);
            context.startActivity(intent);
            return true;
        }

        @Override
        public void handleWeiboResponse(Intent intent, IWeiboHandler.Response handler) {
            if (intent == null || !intent.hasExtra("errcode")) {
                return;
            }
            BaseResponse response = new BaseResponse();
            response.errCode = intent.getIntExtra("errcode", -1);
            handler.onResponse(response);
        }
    }
}
