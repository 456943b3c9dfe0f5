package com.obterex.googleiap;

import android.os.AsyncTask;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * Fetches one domain's configuration set from the config server (the same request as the
 * marketing FPMConfigHelper) and hands it to the listener, or null on any failure.
 */
public class ConfigHelper {
	private static final String TAG = "ConfigHelper";
	private static final String CONFIG_URL = System.getProperty("obterex.config.url", "https://config.example/getconfig");
	private static ConfigHelper instance = null;

	public static ConfigHelper sharedInstance() {
		if (instance == null) {
			instance = new ConfigHelper();
		}
		return instance;
	}

	public static interface OnLoadConfigFinishedListener {
		public void onLoadConfigFinished(JSONObject config);
	}

	public void loadConfig(String gameid, String domain, String environ, String version, final OnLoadConfigFinishedListener listener) {
		String format = "{\"game_id\": \"%s\", \"device\": \"android\", \"domain\": \"%s\", \"level\": \"%s\", \"version\": \"%s\"}";
		final String param = String.format(format, gameid, domain, environ, version);
		Log.d(TAG, "Post data to Example Config Server: " + param);
		new AsyncTask<String, Void, JSONObject>() {
			@Override
			protected JSONObject doInBackground(String... arg) {
				try {
					List<NameValuePair> postParams = new ArrayList<NameValuePair>();
					postParams.add(new BasicNameValuePair("data", Base64.encodeToString(param.getBytes(), Base64.DEFAULT)));
					HttpPost httpPost = new HttpPost(CONFIG_URL);
					httpPost.setEntity(new UrlEncodedFormEntity(postParams));
					HttpResponse response = new DefaultHttpClient().execute(httpPost);
					HttpEntity httpEntity = response.getEntity();
					InputStream is = httpEntity.getContent();
					BufferedReader reader = new BufferedReader(new InputStreamReader(is, "iso-8859-1"), 8);
					StringBuilder sb = new StringBuilder();
					String line = null;
					while ((line = reader.readLine()) != null) {
						sb.append(line + "\n");
					}
					is.close();
					JSONObject data = new JSONObject(new String(Base64.decode(sb.toString(), Base64.DEFAULT)));
					Log.d(TAG, "Data returned from Example Configuration Server: " + data);
					// Only "status" == 1 with a "config_set" counts as success.
					return data.getInt("status") == 1 ? data.getJSONObject("config_set") : null;
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
			}

			@Override
			protected void onPostExecute(JSONObject config) {
				if (listener != null) {
					listener.onLoadConfigFinished(config);
				}
			}
		}.execute();
	}
}
