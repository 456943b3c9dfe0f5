/*
 * Runs the payment flow as one window at a time on the current activity. showGateway puts up the
 * loading window and fetches gateways with Volley; the result becomes a PaymentWindow, a choice
 * opens a WebBrowserWindow, and reaching the return address finishes the order. Every change of
 * window goes through show, which dismisses the previous window and records the new one in
 * current. The activity's onPause and onResume must be forwarded here so windows hide and come
 * back with it. Any error closes everything and shows an alert.
 */
package com.obterex.sdk.payment.thirdparty.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.obterex.sdk.ObterexError;
import com.obterex.sdk.payment.thirdparty.ObterexPayment;
import com.obterex.sdk.payment.thirdparty.R;
import com.obterex.sdk.payment.thirdparty.util.Gateway;
import com.obterex.sdk.payment.thirdparty.util.OrderContext;
import com.obterex.sdk.payment.thirdparty.util.PLog;
import com.obterex.sdk.utils.ContextUtils;
import com.obterex.sdk.utils.LocalStorageUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Shows one payment window at a time on the current activity: loading, then the gateway and
 * package lists, then the gateway page.
 */
public class WindowManager {

    private static final WindowManager instance = new WindowManager();

    /**
     * The window that should be on screen. It is kept while paused so onResume can put it back,
     * and is null once the flow is closed.
     */
    private PopupWindow current = null;
    /**
     * Kept so back from the gateway page reuses the same list window instead of fetching the
     * gateways again.
     */
    private PaymentWindow paymentWindow = null;
    private boolean paused = false;
    /**
     * Created lazily from the application context on first use, then reused for every later
     * request.
     */
    private RequestQueue requestQueue = null;

    public static WindowManager getInstance() {
        return instance;
    }

    private WindowManager() {
    }

    /**
     * Shows the loading window and asks the payment server for the gateways of this app.
     */
    public void showGateway() {
        Activity activity = ContextUtils.getCurrentActivity();
        show(new LoadingWindow(activity));
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(activity.getApplicationContext());
        }
        // Appends appid as a query parameter and keeps the server URL's existing path and query.
        String url = Uri.parse(ObterexPayment.getInstance().getPaymentServerUrl()).buildUpon()
                .appendQueryParameter("appid", ObterexPayment.getInstance().getPaymentAppId()).toString();
        requestQueue.add(new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                onGatewaysLoaded(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onError(ObterexError.ErrorSendingGetLocalPackagesRequest);
            }
        }));
    }

    private void onGatewaysLoaded(String response) {
        ArrayList<Gateway> gateways = new ArrayList<Gateway>();
        try {
            JSONObject json = new JSONObject(response);
            // A status other than 1 is reported as a refusal; a missing status or data key throws
            // instead and is reported as a parse error below.
            if (json.getInt("status") != 1) {
                onError(ObterexError.NonSuccessGetLocalPackagesResponse);
                return;
            }
            JSONArray data = json.getJSONArray("data");
            // An element that is not a JSON object throws, and the whole response counts as
            // unparsable, so no partial list is ever shown.
            for (int i = 0; i < data.length(); i++) {
                gateways.add(Gateway.fromJson(data.getJSONObject(i)));
            }
        } catch (JSONException e) {
            onError(ObterexError.ErrorParsingGetLocalPackagesResponse);
            return;
        }
        paymentWindow = new PaymentWindow(ContextUtils.getCurrentActivity(), gateways);
        show(paymentWindow);
    }

    private void onError(ObterexError error) {
        // Dismisses the current window and drops the list before the alert goes up.
        close();
        PLog.e(error.toJsonString());
        Activity activity = ContextUtils.getCurrentActivity();
        new AlertDialog.Builder(activity)
                .setTitle(R.string.fp__payment_thirdparty_oppps)
                .setMessage(R.string.fp__payment_thirdparty_unavailable_at_this_moment)
                .setPositiveButton(R.string.fp__payment_thirdparty_ok, null)
                .show();
    }

    /**
     * Opens the chosen order's gateway page. The through cargo stays in local storage while the
     * page is open, so an order cut short is found by ObterexPayment's pending check.
     */
    void showPage() {
        // Written with commit before the page opens, so the cargo is already on disk while the
        // gateway page is showing.
        LocalStorageUtils.save("fp__payment_thirdparty_through_cargo_tmp", OrderContext.getInstance().getThroughCargo());
        show(new WebBrowserWindow(ContextUtils.getCurrentActivity()));
    }

    void backToGateways() {
        // paymentWindow is set whenever the gateway page is up, because that page is opened only
        // from the list.
        paymentWindow.showGateways();
        show(paymentWindow);
    }

    /**
     * The gateway page reached the payment server's return address: the order is finished.
     */
    void onPurchaseFinished() {
        close();
        // Wiped before the finish callback, so a finished order is no longer found by the pending
        // check.
        LocalStorageUtils.wipe("fp__payment_thirdparty_through_cargo_tmp");
        ObterexPayment.getInstance().doPurchaseFinished(OrderContext.getInstance().getThroughCargo());
    }

    void close() {
        if (current != null) {
            current.dismiss();
        }
        current = null;
        // Also drops the list, so the next showGateway fetches gateways afresh.
        paymentWindow = null;
    }

    private void show(PopupWindow window) {
        if (current != null) {
            current.dismiss();
        }
        current = window;
        // While paused, the window is only recorded; onResume displays it later.
        if (!paused) {
            display(window);
        }
    }

    private void display(PopupWindow window) {
        // Centered over the current activity's content view, which must already be attached.
        View parent = ContextUtils.getCurrentActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        window.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public void onPause() {
        paused = true;
        // Dismisses the window but keeps current, so onResume can show the same window again.
        if (current != null) {
            current.dismiss();
        }
    }

    public void onResume() {
        paused = false;
        if (current == null) {
            return;
        }
        View parent = ContextUtils.getCurrentActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        // The activity's views are shown a moment after onResume; wait for them.
        if (!parent.isShown()) {
            // Re-checks every 50 ms until the content is shown, and stops if another onPause
            // arrives first.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!paused) {
                        onResume();
                    }
                }
            }, 50);
        } else if (!current.isShowing()) {
            // Skips display when the window is already showing, so a repeated onResume does not
            // show it twice.
            display(current);
        }
    }
}
