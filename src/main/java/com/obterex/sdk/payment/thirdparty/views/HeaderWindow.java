/*
 * Base class for the full-screen payment windows. It inflates the given layout, applies the themed
 * background and button images, and wires the two header buttons. Close always goes to the shared
 * WindowManager, which dismisses whatever window is current. Back calls the subclass's back(), so
 * each subclass decides where back leads.
 */
package com.obterex.sdk.payment.thirdparty.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import com.obterex.sdk.payment.thirdparty.R;
import com.obterex.sdk.payment.thirdparty.util.ThemeContext;

/**
 * A full-screen payment window with the themed background and a back and a close button.
 */
abstract class HeaderWindow extends PopupWindow {

    /**
     * Subclasses toggle this container's visibility to hide the back button when there is nowhere
     * to go back to.
     */
    protected final View backLayout;

    HeaderWindow(Activity activity, int layout) {
        super(LayoutInflater.from(activity).inflate(layout, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View view = getContentView();
        view.setBackgroundResource(ThemeContext.getInstance().getPaymentWindowBackgroundResource());
        setAnimationStyle(R.style.AnimationGeneralWindow);

        // The layout must contain the back layout and both button ids; if a button is missing,
        // findViewById returns null and the setImageResource call below throws.
        backLayout = view.findViewById(R.id.fp__payment_back_layout);
        ImageButton backButton = (ImageButton) view.findViewById(R.id.fp__payment_back_button);
        backButton.setImageResource(ThemeContext.getInstance().getPaymentWindowBackBtnResource());
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        ImageButton closeButton = (ImageButton) view.findViewById(R.id.fp__payment_close_button);
        closeButton.setImageResource(ThemeContext.getInstance().getPaymentWindowCloseBtnResource());
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager.getInstance().close();
            }
        });
    }

    protected abstract void back();
}
