package com.obterex.marketing;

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
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches one domain of the game's configuration (marketing unless another is named) from the
 * config server once per loadConfig call and reports the outcome through a single listener.
 */
public class FPMConfigHelper {
	private static final String TAG = "FPMConfigHelper";
	private static final String CONFIG_URL = System.getProperty("obterex.config.url", "https://config.example/getconfig");
	private static FPMConfigHelper instance = null;

	public static int FPCONFIG_ERR_NONE = 0;
	public static int FPCONFIG_ERR_INVALID_REQUEST_DATA = 1;
	public static int FPCONFIG_ERR_NETWORK_FAILED = 2;
	public static int FPCONFIG_ERR_INVALID_RESPONSE_DATA = 3;
	public static int FPCONFIG_ERR_UNKNOWN = 4;

	/**
	 * Lazily creates the shared instance with no locking, so it expects to be called from one
	 * thread.
	 */
	public static FPMConfigHelper sharedInstance() {
		if(instance == null) {
			instance = new FPMConfigHelper();
		}
		return instance;
	}

	OnLoadConfigFinishedListener listener = null;
	public static interface OnLoadConfigFinishedListener {
		public void onLoadConfigFinished(int err, JSONObject configSet);
	}

	/**
	 * Each call replaces the stored listener, so with two overlapping loads both results go to the
	 * most recent callback.
	 */
	public void loadConfig(String gameid, String environ, String version, OnLoadConfigFinishedListener callback) {
		loadConfig(gameid, "marketing", environ, version, callback);
	}

	/**
	 * The same request for another domain of the game's configuration (e.g. "payment").
	 */
	public void loadConfig(String gameid, String domain, String environ, String version, OnLoadConfigFinishedListener callback) {
		Log.d(TAG, "loadConfig called.");

		listener = callback;
		// Values are inserted without JSON escaping, so a quote in gameid, domain, environ or version
		// yields malformed request JSON.
		String format = "{\"game_id\": \"%s\", \"device\": \"android\", \"domain\": \"%s\", \"level\": \"%s\", \"version\": \"%s\"}";
		String param = String.format(format, gameid, domain, environ, version);
		try {
			Log.d(TAG, "Post data to Example Config Server: " + param);
			ConfigFetchTask task = new ConfigFetchTask(param);
			task.execute();
		} catch (Exception e) {
			if (listener != null) {
				// 2 - failed to pull configurations
				listener.onLoadConfigFinished(FPCONFIG_ERR_NETWORK_FAILED, null);
			}
		}
	}

	/**
	 * The posted form has one field, "data", holding the request JSON in Base64; the response body
	 * is expected to be Base64 too.
	 */
	class ConfigFetchTask extends AsyncTask<String, Void, JSONObject> {
		List<NameValuePair> postParams = new ArrayList<NameValuePair>();
		// What a null result reports: the response data, unless the request itself failed.
		int failure = FPCONFIG_ERR_INVALID_RESPONSE_DATA;
		
		public ConfigFetchTask(String params) {
			postParams.add(new BasicNameValuePair("data", Base64.encodeToString(params.getBytes(), Base64.DEFAULT)));
		}
		
		@Override
		protected JSONObject doInBackground(String... arg) {
			Log.d(TAG, "Start requesting configurations from Example Config Server.");
			// Create a new HttpClient and Post Header
			InputStream is = null;
			try {
				DefaultHttpClient httpClient = new DefaultHttpClient();
				HttpPost httpPost = new HttpPost(CONFIG_URL);
				UrlEncodedFormEntity entity = new UrlEncodedFormEntity(postParams);
				httpPost.setEntity(entity);
				
				// Execute HTTP Post Request
				HttpResponse response = httpClient.execute(httpPost);	
				HttpEntity httpEntity = response.getEntity();
				is = httpEntity.getContent();
			} catch (Exception e) {
				e.printStackTrace();
				failure = FPCONFIG_ERR_NETWORK_FAILED;
				return null;
			}
			
			String jsonstr = null;
			try {
				// Each line gets a "\n" appended, which the Base64 decoder tolerates, so the line
				// breaks in the body do not matter.
				BufferedReader reader = new BufferedReader(new InputStreamReader(is, "iso-8859-1"), 8);
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null) {
                    sb.append(line + "\n");
                }
                is.close();
                // Decoded bytes become a String with the platform default charset.
                jsonstr = new String(Base64.decode(sb.toString(), Base64.DEFAULT));
			} catch (Exception e) {
				e.printStackTrace();
				try { is.close(); } catch (Exception ignored) { }
				return null;
			} 

			JSONObject json = null;
			try{
			    // A body that is not JSON leaves json null, which later reports
			    // INVALID_RESPONSE_DATA.
			    json = new JSONObject(jsonstr);
			} catch(JSONException e){
				e.printStackTrace();
			}
			return json;
		}

		@Override
		protected void onPostExecute(JSONObject data) {
			// Runs on the UI thread, so listeners are called there.
			deliverResult(data);
		}

		/**
		 * Only "status" == 1 counts as success; any other status, a missing key, or a missing
		 * "config_set" all give INVALID_RESPONSE_DATA with a null config.
		 */
		protected void deliverResult(JSONObject data) {
			Log.d(TAG, "Data returned from Example Configuration Server: " + data);

			if (data != null) {
				try {
					if (data.getInt("status") == 1) {
						// 0 - no error
						if (listener != null) {
							listener.onLoadConfigFinished(FPCONFIG_ERR_NONE, data.getJSONObject("config_set"));
						}
					} else {
						// 3 - configurations are invalid
						if (listener != null) {
							listener.onLoadConfigFinished(FPCONFIG_ERR_INVALID_RESPONSE_DATA, null);
						}
					}
				} catch (JSONException e) {
					// 3 - configurations are invalid
					e.printStackTrace();
					if (listener != null) {
						listener.onLoadConfigFinished(FPCONFIG_ERR_INVALID_RESPONSE_DATA, null);
					}
				}
			} else {
				// 2 - failed to pull configurations, or 3 - configurations are invalid
				if (listener != null) {
					listener.onLoadConfigFinished(failure, null);
				}
			}
		}
	}
}
