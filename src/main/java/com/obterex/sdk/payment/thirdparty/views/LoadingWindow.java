/*
 * A small popup, sized to its content, that WindowManager shows while the gateway request is in
 * flight. WindowManager replaces it with the gateway list, or closes it on error.
 */
package com.obterex.sdk.payment.thirdparty.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.obterex.sdk.payment.thirdparty.R;
import com.obterex.sdk.payment.thirdparty.util.ThemeContext;

/**
 * Shown while the gateway list is fetched; its layout and background come from the theme.
 */
class LoadingWindow extends PopupWindow {

    LoadingWindow(Activity activity) {
        super(LayoutInflater.from(activity).inflate(ThemeContext.getInstance().getLoadingWindowLayout(), null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getContentView().setBackgroundResource(ThemeContext.getInstance().getLoadingWindowBackgroundResource());
        setAnimationStyle(R.style.AnimationLoadingWindow);
    }
}
