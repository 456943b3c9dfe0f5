package com.obterex.account;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * One Volley queue for the whole app, made on first use from the controller's activity.
 */
public class NetworkUtils {
    private static RequestQueue requestQueue = null;

    /**
     * Synchronized so two first callers cannot make two queues. FPAController.init must have run
     * before the first request.
     */
    public static synchronized void add(Request request) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(FPAController.INSTANCE.getActivity().getApplicationContext());
        }
        requestQueue.add(request);
    }
}
