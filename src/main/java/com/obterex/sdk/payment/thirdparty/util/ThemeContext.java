/*
 * Holds one shared set of look-and-feel values for the payment windows: resource ids for layouts
 * and drawables, packed colors, typefaces and integer font sizes. Windows read these values in
 * their constructors; for example, HeaderWindow reads the background and button images when it is
 * built. A setter called after a window exists therefore affects only windows built later. No
 * setter checks its argument, and no access is synchronized, so every reader and writer works on
 * the same plain fields.
 */
package com.obterex.sdk.payment.thirdparty.util;

import android.graphics.Color;
import android.graphics.Typeface;

import com.obterex.sdk.payment.thirdparty.R;

/**
 * Process-wide look of the payment windows, set through the ObterexPayment theme setters; the
 * defaults are the SDK's own resources (font sizes in sp).
 */
public class ThemeContext {

    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * sees the same fields.
     */
    private static ThemeContext me = new ThemeContext();

    /**
     * LoadingWindow inflates this with a null parent, so the root's own size attributes are not
     * applied; the popup wraps its content instead.
     */
    private int loadingWindowLayout = R.layout.fp__payment_thirdparty_loading_layout;
    /**
     * Set on the loading window's root after inflation, so it replaces any background the layout
     * itself declares.
     */
    private int loadingWindowBackgroundResource = R.drawable.fp__payment_loading_background_demo;
    /**
     * HeaderWindow applies this to the root of both full-screen windows, the gateway list and the
     * gateway page.
     */
    private int paymentWindowBackgroundResource = R.drawable.fp__payment_gateway_background_demo;
    /**
     * The close and back images go on HeaderWindow's two header buttons in every full-screen
     * window.
     */
    private int paymentWindowCloseBtnResource = R.drawable.fp__payment_close_demo;
    private int paymentWindowBackBtnResource = R.drawable.fp__payment_back_demo;
    /**
     * Color.rgb always gives full alpha, but the setters store any packed int, so a caller can
     * pass a translucent color.
     */
    private int paymentWindowTitleColor = Color.rgb(0x21, 0x21, 0x21);
    private int paymentWindowSubtitleColor = Color.rgb(0x61, 0x61, 0x61);
    private int paymentWindowSpecialColor = Color.rgb(0xC6, 0x28, 0x28);
    private int paymentWindowDefaultGatewayIcon = R.drawable.fp__payment_placeholder_creditcard;
    private int paymentWindowDefaultPackageIcon = R.drawable.fp__payment_placeholder_packages;
    /**
     * Defaults are the platform's shared system faces; a setter stores whatever it is given, null
     * included.
     */
    private Typeface paymentWindowTitleFontTypeface = Typeface.DEFAULT_BOLD;
    private Typeface paymentWindowSubtitleFontTypeface = Typeface.DEFAULT;
    private Typeface paymentWindowSpecialFontTypeface = Typeface.DEFAULT_BOLD;
    private int paymentWindowTitleFontSize = 18;
    private int paymentWindowSubtitleFontSize = 14;
    private int paymentWindowSpecialFontSize = 14;

    /**
     * There is one instance and no reset; to restore a default, pass the default value to its
     * setter again.
     */
    public static ThemeContext getInstance() {
        return me;
    }

    public void setLoadingWindowLayout(int loadingWindowLayout) {
        this.loadingWindowLayout = loadingWindowLayout;
    }

    public int getLoadingWindowLayout() {
        return loadingWindowLayout;
    }

    /**
     * Takes effect for the next LoadingWindow; a loading window already on screen keeps the
     * background it was built with.
     */
    public void setLoadingWindowBackgroundResource(int loadingWindowBackgroundResource) {
        this.loadingWindowBackgroundResource = loadingWindowBackgroundResource;
    }

    public int getLoadingWindowBackgroundResource() {
        return loadingWindowBackgroundResource;
    }

    public void setPaymentWindowBackgroundResource(int paymentWindowBackgroundResource) {
        this.paymentWindowBackgroundResource = paymentWindowBackgroundResource;
    }

    public int getPaymentWindowBackgroundResource() {
        return paymentWindowBackgroundResource;
    }

    public void setPaymentWindowCloseBtnResource(int paymentWindowCloseBtnResource) {
        this.paymentWindowCloseBtnResource = paymentWindowCloseBtnResource;
    }

    public int getPaymentWindowCloseBtnResource() {
        return paymentWindowCloseBtnResource;
    }

    public void setPaymentWindowBackBtnResource(int paymentWindowBackBtnResource) {
        this.paymentWindowBackBtnResource = paymentWindowBackBtnResource;
    }

    public int getPaymentWindowBackBtnResource() {
        return paymentWindowBackBtnResource;
    }

    /**
     * WebBrowserWindow reads this for its page title when that window is constructed.
     */
    public void setPaymentWindowTitleColor(int paymentWindowTitleColor) {
        this.paymentWindowTitleColor = paymentWindowTitleColor;
    }

    public int getPaymentWindowTitleColor() {
        return paymentWindowTitleColor;
    }

    public void setPaymentWindowSubtitleColor(int paymentWindowSubtitleColor) {
        this.paymentWindowSubtitleColor = paymentWindowSubtitleColor;
    }

    public int getPaymentWindowSubtitleColor() {
        return paymentWindowSubtitleColor;
    }

    public void setPaymentWindowSpecialColor(int paymentWindowSpecialColor) {
        this.paymentWindowSpecialColor = paymentWindowSpecialColor;
    }

    public int getPaymentWindowSpecialColor() {
        return paymentWindowSpecialColor;
    }

    public void setPaymentWindowDefaultGatewayIcon(int paymentWindowDefaultGatewayIcon) {
        this.paymentWindowDefaultGatewayIcon = paymentWindowDefaultGatewayIcon;
    }

    public int getPaymentWindowDefaultGatewayIcon() {
        return paymentWindowDefaultGatewayIcon;
    }

    public void setPaymentWindowDefaultPackageIcon(int paymentWindowDefaultPackageIcon) {
        this.paymentWindowDefaultPackageIcon = paymentWindowDefaultPackageIcon;
    }

    public int getPaymentWindowDefaultPackageIcon() {
        return paymentWindowDefaultPackageIcon;
    }

    /**
     * WebBrowserWindow uses this for the gateway page title, together with the title color.
     */
    public void setPaymentWindowTitleFontTypeface(Typeface paymentWindowTitleFontTypeface) {
        this.paymentWindowTitleFontTypeface = paymentWindowTitleFontTypeface;
    }

    public Typeface getPaymentWindowTitleFontTypeface() {
        return paymentWindowTitleFontTypeface;
    }

    public void setPaymentWindowSubtitleFontTypeface(Typeface paymentWindowSubtitleFontTypeface) {
        this.paymentWindowSubtitleFontTypeface = paymentWindowSubtitleFontTypeface;
    }

    public Typeface getPaymentWindowSubtitleFontTypeface() {
        return paymentWindowSubtitleFontTypeface;
    }

    public void setPaymentWindowSpecialFontTypeface(Typeface paymentWindowSpecialFontTypeface) {
        this.paymentWindowSpecialFontTypeface = paymentWindowSpecialFontTypeface;
    }

    public Typeface getPaymentWindowSpecialFontTypeface() {
        return paymentWindowSpecialFontTypeface;
    }

    public void setPaymentWindowTitleFontSize(int paymentWindowTitleFontSize) {
        this.paymentWindowTitleFontSize = paymentWindowTitleFontSize;
    }

    public int getPaymentWindowTitleFontSize() {
        return paymentWindowTitleFontSize;
    }

    public void setPaymentWindowSubtitleFontSize(int paymentWindowSubtitleFontSize) {
        this.paymentWindowSubtitleFontSize = paymentWindowSubtitleFontSize;
    }

    public int getPaymentWindowSubtitleFontSize() {
        return paymentWindowSubtitleFontSize;
    }

    public void setPaymentWindowSpecialFontSize(int paymentWindowSpecialFontSize) {
        this.paymentWindowSpecialFontSize = paymentWindowSpecialFontSize;
    }

    public int getPaymentWindowSpecialFontSize() {
        return paymentWindowSpecialFontSize;
    }
}
