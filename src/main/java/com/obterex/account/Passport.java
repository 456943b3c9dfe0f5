/*
 * Sends account requests to a single passport endpoint and routes each reply to a WindowManager
 * callback. The requests cover express login, email sign-in and sign-up, Facebook login, binding
 * an email or Facebook identity to the current account, password change and password reset. Every
 * public method first shows the shared progress dialog, then builds a parameter map and signs it
 * once every field is in, then queues a POST through NetworkUtils.add. Each response listener
 * dismisses the dialog and treats status 1 as success, reading the payload from the "data" object;
 * any other status is mapped from its numeric "error" field through ObterexError.fromCode. Login
 * flows tell WindowManager and then hand fpid, session key and expiry to FPAController.onLoggedIn,
 * while bind flows pass those same values to onBindAccountSuccess instead.
 */
package com.obterex.account;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obterex.account.sns.FPFacebookController;
import com.obterex.account.views.WindowManager;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and static state, so all callers share one endpoint and one progress
 * dialog slot.
 */
public class Passport {

    private static final String TAG = "Passport";

    /**
     * Read once when the class loads, from the system property with the built-in address as
     * fallback; setting the property after the class has loaded has no effect because the field is
     * static final.
     */
    private static final String PASSPORT_URL = System.getProperty("obterex.passport.url", "https://passport.example/client_api.php");

    /**
     * Holds the dialog made by the most recent showRequestDialog, so that a later network or
     * Facebook callback can close it.
     */
    private static ProgressDialog requestDialog;

    /**
     * Builds a new ProgressDialog on the activity returned by FPAController, with its text taken
     * from the fp__account_please_wait string resource, and stores it in requestDialog before
     * showing it.
     */
    private static void showRequestDialog() {
        requestDialog = new ProgressDialog(FPAController.INSTANCE.getActivity());
        requestDialog.setMessage(FPAController.INSTANCE.getActivity().getString(R.string.fp__account_please_wait));
        requestDialog.show();
    }

    /**
     * Precondition: showRequestDialog must have run earlier, otherwise requestDialog is still null
     * and this call throws a NullPointerException.
     */
    private static void dismissRequestDialog() {
        requestDialog.dismiss();
    }

    /**
     * Unlike the other flows, the whole parameter map comes from getExpressLoginParams, and it is
     * not signed here. On success, null is passed for both the email and the Facebook uid.
     */
    public static void expressLogin() {
        Log.i(TAG, "expressLogin");

        showRequestDialog();

        HashMap<String, String> params = FPARequestParamsGenerator.getExpressLoginParams();
        Request request = new ObterexJsonRequest(Request.Method.POST, PASSPORT_URL, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The response carries the session key, so only the status is logged
                Log.i(TAG, "status: " + response.optInt("status"));
                dismissRequestDialog();
                try {
                    // getInt throws JSONException when "status" is missing or not numeric, which
                    // lands in the catch below. For example, {"status":0,"error":3} takes the else
                    // branch and reports fromCode(3).
                    if (response.getInt("status") == 1) {
                        String fpid = response.getJSONObject("data").getString("fpid");
                        String sessionKey = response.getJSONObject("data").getString("session_key");
                        // The expiry is passed on as a relative amount named delta; it is not
                        // turned into an absolute time here.
                        long delta = response.getJSONObject("data").getLong("session_expire_in");

                        // WindowManager hears of success before FPAController stores the session,
                        // and that order is the same in every login flow.
                        WindowManager.getInstance().onLoginSuccess();

                        FPAController.INSTANCE.onLoggedIn(fpid, sessionKey, delta, null, null);
                    } else {
                        int errorCode = response.getInt("error");
                        WindowManager.getInstance().onLoginError(ObterexError.fromCode(errorCode));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    WindowManager.getInstance().onLoginError(ObterexError.FailedToParseAccountResponse);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Transport failures such as timeouts or HTTP errors are reported with the same
                // FailedToParseAccountResponse code as malformed JSON.
                dismissRequestDialog();
                error.printStackTrace();
                WindowManager.getInstance().onLoginError(ObterexError.FailedToParseAccountResponse);
            }
        });
        NetworkUtils.add(request);
    }

    /**
     * Only email is final because the anonymous listener captures it to pass on to onLoggedIn; the
     * password is needed only while the map is built.
     */
    public static void emailLogin(final String email, String password) {
        Log.i(TAG, "emailLogin");

        showRequestDialog();

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("method", "signin");
        params.put("game_id", FPAController.INSTANCE.getGameId());
        params.put("email", email);
        params.put("password", password);
        // Called after every field has been put, so each field is in the map when signing runs; a
        // field added after this line would not be present during signing.
        FPARequestParamsGenerator.addSignature(params);

        Request request = new ObterexJsonRequest(Request.Method.POST, PASSPORT_URL, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.i(TAG, "status: " + response.optInt("status"));
                dismissRequestDialog();
                try {
                    if (response.getInt("status") == 1) {
                        String fpid = response.getJSONObject("data").getString("fpid");
                        String sessionKey = response.getJSONObject("data").getString("session_key");
                        long delta = response.getJSONObject("data").getLong("session_expire_in");

                        WindowManager.getInstance().onLoginSuccess();

                        // Email sign-in records the email the user typed and leaves the Facebook
                        // uid null.
                        FPAController.INSTANCE.onLoggedIn(fpid, sessionKey, delta, email, null);
                    } else {
                        int errorCode = response.getInt("error");
                        WindowManager.getInstance().onLoginError(ObterexError.fromCode(errorCode));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    WindowManager.getInstance().onLoginError(ObterexError.FailedToParseAccountResponse);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dismissRequestDialog();
                error.printStackTrace();
                WindowManager.getInstance().onLoginError(ObterexError.FailedToParseAccountResponse);
            }
        });
        NetworkUtils.add(request);
    }

    /**
     * Works in two stages: a Facebook login through FPFacebookController, then a passport
     * login_with_sns request carrying the returned token. The dialog stays up across both stages
     * and is dismissed in whichever branch ends the flow.
     */
    public static void facebookLogin() {
        Log.i(TAG, "facebookLogin");

        showRequestDialog();

        FPFacebookController.sharedInstance().login(new FPFacebookController.LoginHandler() {
            @Override
            public void handle(boolean loggedIn, final String facebookUid, final String email, final String accessToken) {
                if (loggedIn) {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("method", "login_with_sns");
                    params.put("game_id", FPAController.INSTANCE.getGameId());
                    // The Facebook uid is tagged with a platform prefix, so uid 12345 is sent as
                    // "fb:12345".
                    params.put("platform_id", "fb:" + facebookUid);
                    params.put("access_token", accessToken);
                    // When Facebook returns no email, the key is left out entirely rather than
                    // sent with a null value.
                    if (email != null) {
                        params.put("platform_email", email);
                    }
                    FPARequestParamsGenerator.addSignature(params);
                    Request request = new ObterexJsonRequest(Request.Method.POST, PASSPORT_URL, params, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.i(TAG, "status: " + response.optInt("status"));
                            dismissRequestDialog();
                            try {
                                if (response.getInt("status") == 1) {
                                    String fpid = response.getJSONObject("data").getString("fpid");
                                    String sessionKey = response.getJSONObject("data").getString("session_key");
                                    long delta = response.getJSONObject("data").getLong("session_expire_in");

                                    WindowManager.getInstance().onLoginSuccess();

                                    // Both the Facebook email, which may be null, and the Facebook
                                    // uid are passed on, so the stored login records which
                                    // platform it came from.
                                    FPAController.INSTANCE.onLoggedIn(fpid, sessionKey, delta, email, facebookUid);
                                } else {
                                    int errorCode =  response.getInt("error");
                                    WindowManager.getInstance().onLoginError(ObterexError.fromCode(errorCode));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                WindowManager.getInstance().onLoginError(ObterexError.FailedToParseAccountResponse);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            dismissRequestDialog();
                            error.printStackTrace();
                            WindowManager.getInstance().onLoginError(ObterexError.FailedToParseAccountResponse);
                        }
                    });
                    NetworkUtils.add(request);

                } else {
                    // No passport request was sent on this path, so the dialog has to be closed
                    // here, and the error is reported as FacebookLoginFailed.
                    dismissRequestDialog();
                    WindowManager.getInstance().onLoginError(ObterexError.FacebookLoginFailed);
                }
            }
        });
    }

    /**
     * Sends "signup" without an fpid, and on success follows the same path as a login, so a newly
     * created account is logged in at once.
     */
    public static void register(final String email, String password) {
        Log.i(TAG, "register");

        showRequestDialog();

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("method", "signup");
        params.put("game_id", FPAController.INSTANCE.getGameId());
        params.put("email", email);
        params.put("password", password);
        FPARequestParamsGenerator.addSignature(params);

        Request request = new ObterexJsonRequest(Request.Method.POST, PASSPORT_URL, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.i(TAG, "status: " + response.optInt("status"));
                dismissRequestDialog();
                try {
                    if (response.getInt("status") == 1) {
                        String fpid = response.getJSONObject("data").getString("fpid");
                        String sessionKey = response.getJSONObject("data").getString("session_key");
                        long delta = response.getJSONObject("data").getLong("session_expire_in");

                        WindowManager.getInstance().onLoginSuccess();

                        FPAController.INSTANCE.onLoggedIn(fpid, sessionKey, delta, email, null);
                    } else {
                        int errorCode = response.getInt("error");
                        WindowManager.getInstance().onLoginError(ObterexError.fromCode(errorCode));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    WindowManager.getInstance().onLoginError(ObterexError.FailedToParseAccountResponse);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dismissRequestDialog();
                error.printStackTrace();
                WindowManager.getInstance().onLoginError(ObterexError.FailedToParseAccountResponse);
            }
        });
        NetworkUtils.add(request);
    }

    /**
     * Sends the same "signup" method as register but adds the current fpid. On success the session
     * values go to onBindAccountSuccess, and onLoggedIn is not called.
     */
    public static void bindEmail(final String email, String password) {
        Log.i(TAG, "bindEmail");

        showRequestDialog();

        String fpid = FPAHelper.INSTANCE.retrieveFPID();
        HashMap<String, String> params = new HashMap<String, String>();
        // With no stored fpid, the dialog is closed and a toast is shown. No request is sent and
        // no WindowManager callback fires on this path.
        if (fpid == null) {
            dismissRequestDialog();
            Toast.makeText(FPAController.INSTANCE.getActivity(), "Login required", Toast.LENGTH_LONG).show();
        } else {
            params.put("method", "signup");
            params.put("game_id", FPAController.INSTANCE.getGameId());
            params.put("fpid", fpid);
            params.put("email", email);
            params.put("password", password);
            FPARequestParamsGenerator.addSignature(params);

            Request request = new ObterexJsonRequest(Request.Method.POST, PASSPORT_URL, params, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    dismissRequestDialog();
                    Log.i(TAG, "status: " + response.optInt("status"));
                    try {
                        if (response.getInt("status") == 1) {
                            // This local fpid shadows the one read before the request, so the
                            // value reported is the one the server returned.
                            String fpid = response.getJSONObject("data").getString("fpid");
                            String sessionKey = response.getJSONObject("data").getString("session_key");
                            long delta = response.getJSONObject("data").getLong("session_expire_in");
                            // Email is passed with a null Facebook uid, mirroring the email
                            // sign-in flow.
                            WindowManager.getInstance().onBindAccountSuccess(fpid, sessionKey, delta, email, null);
                        } else {
                            int errorCode = response.getInt("error");
                            WindowManager.getInstance().onBindAccountError(ObterexError.fromCode(errorCode));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        WindowManager.getInstance().onBindAccountError(ObterexError.FailedToParseAccountResponse);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    dismissRequestDialog();
                    error.printStackTrace();
                    WindowManager.getInstance().onBindAccountError(ObterexError.FailedToParseAccountResponse);
                }
            });
            NetworkUtils.add(request);
        }
    }

    /**
     * Follows the same two-stage path as facebookLogin, but the passport request also carries the
     * current fpid, and the result is routed to the bind callbacks.
     */
    public static void bindFacebook() {
        Log.i(TAG, "bindFacebook");

        showRequestDialog();

        FPFacebookController.sharedInstance().login(new FPFacebookController.LoginHandler() {
            @Override
            public void handle(boolean loggedIn, final String facebookUid, final String email, final String accessToken) {
                if (loggedIn) {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("method", "login_with_sns");
                    params.put("game_id", FPAController.INSTANCE.getGameId());
                    // The fpid is read when the Facebook callback runs, not when bindFacebook is
                    // called.
                    params.put("fpid", FPAHelper.INSTANCE.retrieveFPID());
                    params.put("platform_id", "fb:" + facebookUid);
                    params.put("access_token", accessToken);
                    if (email != null) {
                        params.put("platform_email", email);
                    }
                    FPARequestParamsGenerator.addSignature(params);
                    Request request = new ObterexJsonRequest(Request.Method.POST, PASSPORT_URL, params, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.i(TAG, "status: " + response.optInt("status"));
                            dismissRequestDialog();
                            try {
                                if (response.getInt("status") == 1) {
                                    String fpid = response.getJSONObject("data").getString("fpid");
                                    String sessionKey = response.getJSONObject("data").getString("session_key");
                                    long delta = response.getJSONObject("data").getLong("session_expire_in");
                                    // Success passes both the Facebook email and uid, as
                                    // facebookLogin does, but to onBindAccountSuccess instead of
                                    // onLoggedIn.
                                    WindowManager.getInstance().onBindAccountSuccess(fpid, sessionKey, delta, email, facebookUid);
                                } else {
                                    int errorCode =  response.getInt("error");
                                    WindowManager.getInstance().onBindAccountError(ObterexError.fromCode(errorCode));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                WindowManager.getInstance().onBindAccountError(ObterexError.FailedToParseAccountResponse);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            dismissRequestDialog();
                            error.printStackTrace();
                            WindowManager.getInstance().onBindAccountError(ObterexError.FailedToParseAccountResponse);
                        }
                    });
                    NetworkUtils.add(request);

                } else {
                    dismissRequestDialog();
                    // A failed Facebook login is reported through the bind error callback, not the
                    // login one.
                    WindowManager.getInstance().onBindAccountError(ObterexError.FacebookLoginFailed);
                }
            }
        });
    }

    /**
     * Authenticates with the stored fpid and session key as well as the old password. Success only
     * reports a pending change, because the reply carries no new session values.
     */
    public static void changePassword(String oldPassword, String newPassword) {
        Log.i(TAG, "changePassword");

        showRequestDialog();

        String fpid = FPAHelper.INSTANCE.retrieveFPID();
        // Both values are read before the check below, but only fpid is tested for null.
        String sessionKey = FPAHelper.INSTANCE.retrieveSessionKey();

        HashMap<String, String> params = new HashMap<String, String>();
        if(fpid == null){
            dismissRequestDialog();
            Toast.makeText(FPAController.INSTANCE.getActivity(), "Login required", Toast.LENGTH_LONG).show();
        } else {
            params.put("method", "change_password");
            params.put("game_id", FPAController.INSTANCE.getGameId());
            params.put("fpid", fpid);
            params.put("session_key", sessionKey);
            params.put("old_password", oldPassword);
            params.put("new_password", newPassword);
            FPARequestParamsGenerator.addSignature(params);

            Request request = new ObterexJsonRequest(Request.Method.POST, PASSPORT_URL, params, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.i(TAG, response.toString());
                    dismissRequestDialog();
                    try {
                        if (response.getInt("status") == 1) {
                            String fpid = response.getJSONObject("data").getString("fpid");
                            // Only "data.fpid" is read on success; if it is missing, the catch
                            // reports FailedToParseAccountResponse.
                            WindowManager.getInstance().onChangePasswordPending(fpid);
                        } else {
                            int errorCode = response.getInt("error");
                            WindowManager.getInstance().onChangePasswordError(ObterexError.fromCode(errorCode));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        WindowManager.getInstance().onChangePasswordError(ObterexError.FailedToParseAccountResponse);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // As in the other flows, network errors share the parse-failure code, here
                    // delivered through onChangePasswordError.
                    dismissRequestDialog();
                    error.printStackTrace();
                    WindowManager.getInstance().onChangePasswordError(ObterexError.FailedToParseAccountResponse);
                }
            });
            NetworkUtils.add(request);
        }
    }

    /**
     * Needs no stored login, since only the email identifies the account, and no fpid or session
     * key is sent.
     */
    public static void resetPassword(String email) {
        Log.i(TAG, "resetPassword");

        showRequestDialog();

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("method", "reset_password");
        params.put("game_id", FPAController.INSTANCE.getGameId());
        params.put("email", email);
        FPARequestParamsGenerator.addSignature(params);

        Request request = new ObterexJsonRequest(Request.Method.POST, PASSPORT_URL, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.i(TAG, response.toString());
                dismissRequestDialog();
                try {
                    if (response.getInt("status") == 1) {
                        String fpid = response.getJSONObject("data").getString("fpid");
                        // Status 1 means the reset has been started; the fpid from "data" is
                        // passed to onResetPasswordPending.
                        WindowManager.getInstance().onResetPasswordPending(fpid);
                    } else {
                        int errorCode = response.getInt("error");
                        WindowManager.getInstance().onResetPasswordError(ObterexError.fromCode(errorCode));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    WindowManager.getInstance().onResetPasswordError(ObterexError.FailedToParseAccountResponse);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures are reported through the reset-specific error callback with the
                // same parse-failure code used elsewhere.
                dismissRequestDialog();
                error.printStackTrace();
                WindowManager.getInstance().onResetPasswordError(ObterexError.FailedToParseAccountResponse);
            }
        });
        NetworkUtils.add(request);
    }
}
