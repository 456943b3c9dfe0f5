/*
 * Loads the order's redirect address in a WebView with JavaScript enabled and watches each
 * navigation. When a load starts at the payment server's return path, it tells WindowManager the
 * purchase is finished. Any other load shows a spinner until it completes. Back returns to the
 * gateway list.
 */
package com.obterex.sdk.payment.thirdparty.views;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.obterex.sdk.payment.thirdparty.ObterexPayment;
import com.obterex.sdk.payment.thirdparty.R;
import com.obterex.sdk.payment.thirdparty.util.OrderContext;
import com.obterex.sdk.payment.thirdparty.util.ThemeContext;

/**
 * The chosen gateway's page. When the page reaches the payment server's return address the
 * order is finished.
 */
class WebBrowserWindow extends HeaderWindow {

    WebBrowserWindow(Activity activity) {
        super(activity, R.layout.fp__payment_thirdparty_webbrowser);
        // The page takes typing (card details), so the window takes the keyboard.
        setFocusable(true);
        View view = getContentView();
        TextView title = (TextView) view.findViewById(R.id.textView_webtitle);
        title.setText(OrderContext.getInstance().getOrderName());
        title.setTextColor(ThemeContext.getInstance().getPaymentWindowTitleColor());
        title.setTypeface(ThemeContext.getInstance().getPaymentWindowTitleFontTypeface());

        Uri server = Uri.parse(ObterexPayment.getInstance().getPaymentServerUrl());
        // Keeps only the scheme and authority of the server URL. For example, scheme https,
        // authority host:8443 and path /api give scheme https, authority host:8443 and path
        // /payment/return.
        final String returnAddress = server.getScheme() + "://" + server.getEncodedAuthority() + "/payment/return";
        final View loading = view.findViewById(R.id.fp__payment_thirdparty_webpageloading);
        WebView webView = (WebView) view.findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // This is a prefix match, so the return path with any query string also counts,
                // and the return page never shows the spinner.
                if (url.startsWith(returnAddress)) {
                    WindowManager.getInstance().onPurchaseFinished();
                } else {
                    loading.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the spinner after every finished load, including a load that started at
                // the return address.
                loading.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(OrderContext.getInstance().getRedirectUrl());
    }

    @Override
    protected void back() {
        WindowManager.getInstance().backToGateways();
    }
}
