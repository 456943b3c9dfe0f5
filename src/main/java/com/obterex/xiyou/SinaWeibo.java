/*
 * Wraps the Weibo share SDK for a single host activity. register creates the share API, the web
 * auth object and the SSO handler, and starts SSO authorization when there is no valid token;
 * AuthListener then registers the app once a valid token arrives. sendText and sendImage wrap
 * content in a WeiboMessage request and return false while no share API exists. The host must
 * forward onActivityResult so SSO can finish, and onNewIntent so share results reach onResponse,
 * which only logs them.
 */
package com.obterex.xiyou;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuth;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

class SinaWeibo implements IWeiboHandler.Response {

    public SinaWeibo()
    {
        m_is_registered = false;
        m_weibo_auth = null;
        m_sso_handler = null;
    }

    /**
     * Returns true while authorization is still pending, even though the app is not yet
     * registered. It returns false only if the share API cannot be created or registerApp fails.
     * The context must be an Activity, because it is cast for the SSO handler.
     */
    public boolean register(Context context, String app_id)
    {
        if (!m_is_registered)
        {
            if (m_weibo_share_api == null)
            {
                m_weibo_share_api = WeiboShareSDK.createWeiboAPI(context, app_id);
                if (m_weibo_share_api == null)
                {
                    return false;
                }
            }

            if (m_weibo_auth == null)
            {
                String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
                String SCOPE = "";
                m_weibo_auth = new WeiboAuth(context, app_id, REDIRECT_URL, SCOPE);
            }

            if (m_sso_handler == null)
            {
                m_sso_handler = new SsoHandler((Activity) context, m_weibo_auth);
            }

            // Authorization results arrive asynchronously, so isRegistered stays false until
            // AuthListener.onComplete succeeds.
            if ((m_access_token == null) || (!m_access_token.isSessionValid()))
            {
                // registration completes in AuthListener once authorization succeeds
                m_sso_handler.authorize(new AuthListener());
                return true;
            }
            else
            {
                m_is_registered = m_weibo_share_api.registerApp();
            }

            return m_is_registered;
        }

        // An app that is already registered returns true without contacting the SDK.
        return true;
    }

    /**
     * Drops every SDK object and the token, so sends return false and the next register starts
     * from scratch.
     */
    public void unRegister()
    {
        m_weibo_share_api = null;
        m_weibo_auth = null;
        m_sso_handler = null;
        m_access_token = null;
        m_is_registered = false;
    }

    public boolean isRegistered()
    {
        return m_is_registered;
    }

    /**
     * Returns false when register has not created the share API.
     */
    public boolean isSinaWeiboInstalled()
    {
        if (m_weibo_share_api != null)
        {
            return m_weibo_share_api.isWeiboAppInstalled();
        }
        return false;
    }

    public boolean sendText(String text)
    {
        if (m_weibo_share_api != null)
        {
            WeiboMessage weiboMessage = new WeiboMessage();
            TextObject textObject = new TextObject();
            textObject.text = text;
            weiboMessage.mediaObject = textObject;

            SendMessageToWeiboRequest request = new SendMessageToWeiboRequest();
            // The transaction string is the current time in milliseconds and identifies this
            // request in the SDK's reply.
            request.transaction = String.valueOf(System.currentTimeMillis());
            request.message = weiboMessage;

            return m_weibo_share_api.sendRequest(request);
        }

        return false;
    }

    public boolean sendImage(String image_path)
    {
        if (m_weibo_share_api != null)
        {
            // Returns false for a missing file, a read error or content that does not decode as a
            // bitmap.
            File file = new File(image_path);
            if (file.exists())
            {
                Bitmap bmp;
                try
                {
                    FileInputStream fis = new FileInputStream(file);
                    bmp = BitmapFactory.decodeStream(fis);
                    fis.close();
                }
                catch (IOException e)
                {
                    return false;
                }
                // A file that does not decode as an image is not shared.
                if (bmp == null)
                {
                    return false;
                }

                WeiboMessage weiboMessage = new WeiboMessage();
                ImageObject imageObject = new ImageObject();
                imageObject.setImageObject(bmp);
                weiboMessage.mediaObject = imageObject;

                SendMessageToWeiboRequest request = new SendMessageToWeiboRequest();
                request.transaction = String.valueOf(System.currentTimeMillis());
                request.message = weiboMessage;

                return m_weibo_share_api.sendRequest(request);
            }
        }

        return false;
    }

    /**
     * Has no effect before register has created the SSO handler.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (m_sso_handler != null)
        {
            m_sso_handler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    /**
     * Passes this object as the handler, so share results arrive in onResponse.
     */
    public void onNewIntent(Intent intent)
    {
        if (m_weibo_share_api != null)
        {
            m_weibo_share_api.handleWeiboResponse(intent, this);
        }
    }

    @Override
    public void onResponse(BaseResponse baseResp)
    {
        // Only codes 0, 1 and 2 are logged; any other code is ignored.
        switch (baseResp.errCode)
        {
            // ok
            case 0:
                Log.i("NeoX", "Succeed to share message of Sina Weibo");
                break;

            // cancelled
            case 1:
                Log.i("NeoX", "Cancel sharing message of Sina Weibo");
                break;

            // failed
            case 2:
                Log.i("NeoX", "Failed to share message of Sina Weibo");
                break;

        }
    }

    private WeiboAuth m_weibo_auth = null;
    private SsoHandler m_sso_handler = null;
    private boolean m_is_registered = false;
    private Oauth2AccessToken m_access_token = null;
    private IWeiboShareAPI m_weibo_share_api = null;

    /**
     * Registers the app only when the parsed token is valid and the share API still exists.
     * Failure, exceptions and cancellation are only logged and leave the app unregistered.
     */
    class AuthListener implements WeiboAuthListener {

        public void onComplete(Bundle values)
        {
            m_access_token = Oauth2AccessToken.parseAccessToken(values);
            if (m_access_token.isSessionValid())
            {
                Log.i("NeoX", "Succeed to authorize for sina weibo");
                if (m_weibo_share_api != null)
                {
                    m_is_registered = m_weibo_share_api.registerApp();
                }
            }
            else
            {
                // Logs the "code" value from the returned bundle to help trace a failed
                // authorization.
                Log.i("NeoX", "Failed to autorize to sina weibo, code " + values.getString("code"));
            }
        }

        public void onWeiboException(WeiboException e)
        {
            Log.i("NeoX", "Sina weibo authorization exception: " + e.getMessage());
        }

        public void onCancel()
        {
            Log.i("NeoX", "Sina weibo authorization cancelled!");
        }
    }

}
