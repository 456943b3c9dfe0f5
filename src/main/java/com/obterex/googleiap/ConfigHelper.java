package com.obterex.googleiap;

import com.obterex.marketing.FPMConfigHelper;

import org.json.JSONObject;

/**
 * Fetches one domain's configuration set from the config server (the same request as the
 * marketing FPMConfigHelper, through its own helper so loads do not share a listener) and hands
 * it to the listener, or null on any failure.
 */
public class ConfigHelper {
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

	/**
	 * A new FPMConfigHelper per call, so concurrent loads each keep their own listener.
	 */
	public void loadConfig(String gameid, String domain, String environ, String version, final OnLoadConfigFinishedListener listener) {
		new FPMConfigHelper().loadConfig(gameid, domain, environ, version, new FPMConfigHelper.OnLoadConfigFinishedListener() {
			@Override
			public void onLoadConfigFinished(int err, JSONObject configSet) {
				// The error code is not passed on: the listener sees only the config set, which is
				// null when the load failed. A null listener is allowed, and the load still runs.
				if (listener != null) {
					listener.onLoadConfigFinished(configSet);
				}
			}
		});
	}
}
