// Stand-in for the Weibo SDK (sign-in/share service, not rebuilt): the share calls; WeiboShareSDK makes one.
package com.sina.weibo.sdk.api.share;

import android.content.Intent;

public interface IWeiboShareAPI {
    boolean registerApp();

    boolean isWeiboAppInstalled();

    boolean sendRequest(SendMessageToWeiboRequest request);

    void handleWeiboResponse(Intent intent, IWeiboHandler.Response handler);
}
