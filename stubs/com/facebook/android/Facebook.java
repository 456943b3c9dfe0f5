// Stand-in for the Facebook SDK's Facebook session (sign-in service, not rebuilt): signs in the one user of
// facebook_user.json beside it at once, grants the permissions asked, answers the Graph paths me, me/friends,
// me/permissions and me/groups from that data, and records posts, photos, open-graph actions and requests in
// its log (tag "Facebook"). A request to someone who is not a friend fails.
package com.facebook.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.Scanner;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

public class Facebook {
    private static final String TAG = "Facebook";

    public interface DialogListener {
        void onComplete(Bundle values);

        void onFacebookError(FacebookError e);

        void onError(DialogError e);

        void onCancel();
    }

    private final String appId;
    private final JSONObject user;
    private final Set<String> permissions = new TreeSet<String>();
    private String accessToken = null;
    private int lastId = 0;

    public Facebook(String appId) {
        // appId is not checked. The SDK's constructor throws IllegalArgumentException for a null
        // app ID, while this one keeps it, and the value only ends up in the made-up token.
        this.appId = appId;
        try {
            user = new JSONObject(new Scanner(Facebook.class.getResourceAsStream("facebook_user.json"), "UTF-8").useDelimiter("\\A").next());
        } catch (Exception e) {
            throw new IllegalStateException("facebook_user.json unreadable", e);
        }
    }

    /** Signs the user in (if not yet) and grants the permissions asked. */
    public void authorize(Activity activity, String[] permissions, DialogListener listener) {
        if (accessToken == null) {
            // The token is built locally from appId and a random UUID rather than issued by a
            // server. A later authorize keeps it and only adds to the permissions.
            accessToken = appId + "|" + UUID.randomUUID();
        }
        this.permissions.addAll(Arrays.asList(permissions));
        Log.i(TAG, "authorize " + user.optString("id") + " " + this.permissions);
        Bundle values = new Bundle();
        values.putString("access_token", accessToken);
        listener.onComplete(values);
    }

    /** Sign-in finishes in authorize, without another app, so no result comes back here. */
    public void authorizeCallback(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "authorizeCallback " + requestCode);
    }

    public boolean isSessionValid() {
        return accessToken != null;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String logout(Context context) {
        // The session is cleared only locally, and the method returns a fixed "true". The SDK's
        // logout also asks the server to expire the session and returns its reply.
        accessToken = null;
        permissions.clear();
        return "true";
    }

    /** A Graph API call for the signed-in user; answers JSON text, {"error":{...}} when it fails. */
    public String request(String graphPath, Bundle params, String httpMethod) {
        try {
            JSONObject answer = new JSONObject();
            if (accessToken == null) {
                return error("An active access token must be used");
            } else if (graphPath.equals("me")) {
                answer = new JSONObject(user.toString());
                answer.remove("friends");
                answer.remove("groups");
            } else if (graphPath.equals("me/friends")) {
                answer.put("data", user.getJSONArray("friends"));
            } else if (graphPath.equals("me/groups")) {
                answer.put("data", user.getJSONArray("groups"));
            } else if (graphPath.equals("me/permissions")) {
                JSONArray data = new JSONArray();
                for (String permission : permissions) {
                    data.put(new JSONObject().put("permission", permission).put("status", "granted"));
                }
                answer.put("data", data);
            } else if (graphPath.equals("me/photos") && "POST".equals(httpMethod) && params.getByteArray("picture") != null) {
                Log.i(TAG, "photo " + params.getByteArray("picture").length + " bytes: " + params.getString("message"));
                answer.put("id", nextId());
            } else if (graphPath.startsWith("me/") && graphPath.contains(":") && "POST".equals(httpMethod)) {
                Log.i(TAG, "action " + graphPath.substring(3) + " " + new TreeSet<String>(params.keySet()) + ": " + params.getString("message"));
                answer.put("id", nextId());
            } else {
                return error("Unknown path " + graphPath);
            }
            return answer.toString();
        } catch (Exception e) {
            return error(e.toString());
        }
    }

    /** A dialog the user confirms at once: "feed" posts, "apprequests" sends a request to friends. */
    public void dialog(Context context, String action, Bundle params, DialogListener listener) {
        Bundle values = new Bundle();
        if (accessToken == null) {
            listener.onFacebookError(new FacebookError("not signed in"));
        } else if (action.equals("feed")) {
            Log.i(TAG, "feed " + params.getString("name") + ": " + params.getString("description") + " " + params.getString("link"));
            values.putString("post_id", nextId());
            listener.onComplete(values);
        } else if (action.equals("apprequests")) {
            JSONArray friends = user.optJSONArray("friends");
            String to = params.getString("to");
            StringBuilder all = new StringBuilder();
            for (int i = 0; i < friends.length(); i++) {
                all.append(i == 0 ? "" : ",").append(friends.optJSONObject(i).optString("id"));
            }
            if (to == null) {
                to = all.toString();
            }
            for (String id : to.split(",")) {
                if (!("," + all + ",").contains("," + id + ",")) {
                    listener.onFacebookError(new FacebookError("not a friend: " + id));
                    return;
                }
            }
            Log.i(TAG, "apprequests to " + to + ": " + params.getString("message"));
            values.putString("request", nextId());
            listener.onComplete(values);
        } else {
            listener.onError(new DialogError("unknown dialog " + action));
        }
    }

    private String nextId() {
        return user.optString("id") + "_" + (++lastId);
    }

    private static String error(String message) {
        return "{\"error\":{\"message\":" + JSONObject.quote(message) + "}}";
    }
}
