/*
 * Wraps one Facebook session object, made lazily with the app id read from the controller's
 * activity. Login authorizes with profile and email permissions and then reads the user through
 * the Graph API. When a test group id is set, it also requires membership of that group. The
 * handler gets the id, email and access token, or just false. The other methods serve the Facebook
 * service: reading the user and friends, checking and asking permissions, and sharing through the
 * feed or request dialogs or through Graph posts. Every Graph call goes through graph, which
 * yields null on any error, and ResultListener turns each dialog outcome into true or false.
 */
package com.obterex.account.sns;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.obterex.account.FPAController;
import com.obterex.account.ObterexFacebookService;
import com.obterex.account.ObterexFacebookUser;
import com.obterex.account.R;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The one Facebook session of the app: login for the passport, and the calls behind
 * ObterexFacebookService.
 */
public class FPFacebookController {
    private static final String LOG_TAG = "FPFacebookController";
    private static final String[] LOGIN_PERMISSIONS = {"public_profile", "email"};
    /**
     * Made on the first sharedInstance call; the synchronized getter keeps two threads from making
     * two sessions.
     */
    private static FPFacebookController instance = null;

    /**
     * When set, login succeeds only for a member of this Facebook group.
     */
    public String groupIdForTesting = null;
    /**
     * Holds the access token that every Graph call below uses.
     */
    private Facebook facebook;

    public interface LoginHandler {
        void handle(boolean loggedIn, String facebookUid, String email, String accessToken);
    }

    public static synchronized FPFacebookController sharedInstance() {
        if (instance == null) {
            instance = new FPFacebookController();
        }
        return instance;
    }

    private FPFacebookController() {
        // The app id is read from the controller's activity, so FPAController.init must have run
        // before first use.
        facebook = new Facebook(FPAController.INSTANCE.getActivity().getString(R.string.facebook_app_id));
    }

    public void login(final LoginHandler handler) {
        facebook.authorize(FPAController.INSTANCE.getActivity(), LOGIN_PERMISSIONS, new ResultListener() {
            @Override
            void done(boolean success) {
                // The Graph read runs inside the authorize callback; a failed read gives null and
                // so counts as a failed login.
                JSONObject me = success ? graph("me", new Bundle(), "GET") : null;
                // An empty group id counts as none. Otherwise a user missing from me/groups, or a
                // groups call that fails, is turned away.
                if (me != null && groupIdForTesting != null && groupIdForTesting.length() > 0
                        && !listed("me/groups", "id", groupIdForTesting)) {
                    Log.i(LOG_TAG, "not in test group " + groupIdForTesting);
                    me = null;
                }
                if (me == null) {
                    handler.handle(false, null, null, null);
                } else {
                    // The email is null when the profile has none, while a missing id comes
                    // through as an empty string.
                    handler.handle(true, me.optString("id"), me.optString("email", null), facebook.getAccessToken());
                }
            }
        });
    }

    public void logout() {
        facebook.logout(FPAController.INSTANCE.getActivity());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        facebook.authorizeCallback(requestCode, resultCode, data);
    }

    public boolean getIsLoggedIn() {
        return facebook.isSessionValid();
    }

    public String getAccessToken() {
        return facebook.getAccessToken();
    }

    public boolean hasPermission(String permission) {
        // Any Graph failure reads as the permission not being granted.
        return listed("me/permissions", "permission", permission);
    }

    public void askExtraPermission(final String permission, final ObterexFacebookService.AskPermissionResultHandler handler) {
        // Authorizes again with only this permission; it counts as success only if the permission
        // then shows up under me/permissions.
        facebook.authorize(FPAController.INSTANCE.getActivity(), new String[]{permission}, new ResultListener() {
            @Override
            void done(boolean success) {
                handler.handle(success && hasPermission(permission));
            }
        });
    }

    public void getUserData(ObterexFacebookService.UserDataHandler handler) {
        JSONObject me = graph("me", new Bundle(), "GET");
        // A failed Graph read hands null to the handler.
        handler.handle(me == null ? null : toUser(me));
    }

    public void getGameFriends(ObterexFacebookService.FriendsDataHandler handler) {
        List<ObterexFacebookUser> friends = new ArrayList<ObterexFacebookUser>();
        JSONObject answer = graph("me/friends", new Bundle(), "GET");
        // A failed Graph call gives an empty friends list rather than an error.
        JSONArray data = answer == null ? new JSONArray() : answer.optJSONArray("data");
        for (int i = 0; i < data.length(); i++) {
            friends.add(toUser(data.optJSONObject(i)));
        }
        handler.handle(friends);
    }

    public void share(String title, String message, String link, String picUrl, final ObterexFacebookService.ShareResultHandler handler) {
        feedDialog(title, message, link, picUrl, new ResultListener() {
            @Override
            void done(boolean success) {
                handler.handle(success);
            }
        });
    }

    /** The player shares a story from the feed dialog. */
    private void feedDialog(String title, String message, String link, String pic, ResultListener listener) {
        Bundle params = new Bundle();
        params.putString("name", title);
        params.putString("description", message);
        params.putString("link", link);
        params.putString("picture", pic);
        facebook.dialog(FPAController.INSTANCE.getActivity(), "feed", params, listener);
    }

    public void shareImage(String message, String imgPath, String link, ObterexFacebookService.ShareResultHandler handler) {
        Bundle params = new Bundle();
        // The link is added after a space, e.g. message "Play now" with link L becomes "Play now
        // L"; an empty or null link leaves the message alone.
        params.putString("message", link == null || link.length() == 0 ? message : message + " " + link);
        // The whole file is read into memory and sent as the picture bytes; a file that cannot be
        // read fails the share before any Graph call.
        try {
            InputStream in = new FileInputStream(imgPath);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            in.close();
            params.putByteArray("picture", out.toByteArray());
        } catch (Exception e) {
            Log.e(LOG_TAG, "cannot read image " + imgPath);
            handler.handle(false);
            return;
        }
        // Success means only that the Graph post came back without an error field.
        handler.handle(graph("me/photos", params, "POST") != null);
    }

    /**
     * With useApiOnly the action is posted through the Graph API; otherwise the player shares it
     * from the feed dialog.
     */
    public void publishOpenGraph(String ogNamespace, String ogAction, String ogObject, String title, String message,
            String link, String pic, boolean useApiOnly, final ObterexFacebookService.PublishOpenGraphResultHandler handler) {
        if (useApiOnly) {
            Bundle params = new Bundle();
            // The object type is the parameter key and the link its value, e.g. ogObject "level"
            // posts level=link to me/ns:action.
            params.putString(ogObject, link);
            params.putString("message", message);
            handler.handle(graph("me/" + ogNamespace + ":" + ogAction, params, "POST") != null);
            return;
        }
        feedDialog(title, message, link, pic, new ResultListener() {
            @Override
            void done(boolean success) {
                handler.handle(success);
            }
        });
    }

    /**
     * An empty platform id lets the player pick the friends in the request dialog.
     */
    public void sendRequest(String platformId, String message, final ObterexFacebookService.RequestResultHandler handler) {
        Bundle params = new Bundle();
        params.putString("message", message);
        // With no target id the to field is left out, so the dialog asks the player.
        if (platformId != null && platformId.length() > 0) {
            params.putString("to", platformId);
        }
        facebook.dialog(FPAController.INSTANCE.getActivity(), "apprequests", params, new ResultListener() {
            @Override
            void done(boolean success) {
                handler.handle(success);
            }
        });
    }

    private JSONObject graph(String path, Bundle params, String method) {
        // Returns null both when the request throws and when the answer holds an error field,
        // logging the error message; callers treat null as failure. The request blocks the calling
        // thread for the whole round trip.
        try {
            JSONObject answer = new JSONObject(facebook.request(path, params, method));
            if (answer.has("error")) {
                Log.e(LOG_TAG, path + ": " + answer.getJSONObject("error").optString("message"));
                return null;
            }
            return answer;
        } catch (Exception e) {
            Log.e(LOG_TAG, path + ": " + e);
            return null;
        }
    }

    /** Whether the data list of a Graph path holds an entry whose key has the value. */
    private boolean listed(String path, String key, String value) {
        JSONObject answer = graph(path, new Bundle(), "GET");
        // A failed call reads as an empty list, so the result is false.
        JSONArray data = answer == null ? new JSONArray() : answer.optJSONArray("data");
        for (int i = 0; i < data.length(); i++) {
            if (value.equals(data.optJSONObject(i).optString(key))) {
                return true;
            }
        }
        return false;
    }

    private static ObterexFacebookUser toUser(JSONObject user) {
        // Missing fields become empty strings; picture is read with optString, so a nested picture
        // object comes through as its JSON text.
        return new ObterexFacebookUser(user.optString("id"), user.optString("name"), user.optString("email"),
                user.optString("picture"), user.optString("gender"));
    }

    /** A dialog's outcome as success or failure. */
    private abstract static class ResultListener implements Facebook.DialogListener {
        /**
         * onComplete counts as success whatever its bundle holds, while an error and a cancel both
         * give false, so handlers cannot tell them apart.
         */
        abstract void done(boolean success);

        public void onComplete(Bundle values) {
            done(true);
        }

        public void onFacebookError(FacebookError e) {
            Log.e(LOG_TAG, "Facebook error: " + e.getMessage());
            done(false);
        }

        public void onError(DialogError e) {
            Log.e(LOG_TAG, "dialog error: " + e.getMessage());
            done(false);
        }

        public void onCancel() {
            done(false);
        }
    }
}
