/*
 * Coordinates four marketing SDKs (MobileAppTracker, Chartboost, Google Analytics and Adjust) for
 * one activity. init must run first because it creates the four status objects that every later
 * call reads. setup checks the network, fetches the server config through FPMConfigHelper, turns
 * each service on or off by its "enabled" flag, replays queued messages, then reports one FPMError
 * to the handler. Lifecycle and user-id calls made before a service is ready are not lost. They
 * are queued in FPMMessageQueue and replayed during setup, after the config has loaded.
 */
package com.obterex.marketing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.chartboost.sdk.Chartboost;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.mobileapptracker.MobileAppTracker;

import java.io.IOException;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public enum FPMController {
    /**
     * The single enum constant gives one shared controller, so the config callback can reach the
     * same state through FPMController.INSTANCE.
     */
    INSTANCE;

    private static final String TAG = "FPMController";
    private static final String PREFS_NAME = "com.obterex.marketing";
    private static final String PREF_OLD_USER_KEY = "KEY_IS_OLD_USER";

    /**
     * The activity is the context for every SDK call and for the preferences file, so it must be
     * set by init before setup or any event method.
     */
    private Activity activity = null;
    /**
     * fpid is set only by setUserId and is read when queued user-id messages are replayed, so a
     * replay uses the latest value, not the value at enqueue time.
     */
    private String fpid;
    private String gameId;
    private String environment;
    /**
     * configSet holds the server's config_set object and is assigned only after a config load
     * succeeds.
     */
    private JSONObject configSet;

    /**
     * On each status, valid is cleared when the config disables that service, and ready is set
     * only by the matching init method; SDK calls are gated on ready.
     */
    private MarketingStatus chartboostState;
    private MarketingStatus googleAnalyticsState;
    private MarketingStatus mobileAppTrackerState;
    private MarketingStatus adjustState;

    private MobileAppTracker mobileAppTracker = null;

    /**
     * The event token and the send-every-time flag come from the config's adjust entry; initAdjust
     * stores both.
     */
    private String adjustEventToken = null;
    private boolean adjustSendEveryTime = false;

    public void init(Activity activity) {
        this.activity = activity;
        this.mobileAppTrackerState = new MarketingStatus("MobileAppTraker");
        this.chartboostState = new MarketingStatus("Chartboost");
        this.googleAnalyticsState = new MarketingStatus("GoogleAnalytics");
        this.adjustState = new MarketingStatus("Adjust");
    }

    public Activity getActivity() { return this.activity; }

    /**
     * Each service falls into one of three cases, checked in order: not valid logs "not enabled",
     * valid but not ready logs a setup failure, and ready logs success.
     */
    private void logSetupStatus() {
        if(!this.mobileAppTrackerState.valid) {
            Log.i(TAG, "<MobileAppTracker not enabled>");
        } else {
            if(!this.mobileAppTrackerState.ready) {
                Log.e(TAG, "<MobileAppTracker setup failed>");
            } else {
                Log.i(TAG, "<MobileAppTracker setup ok>");
            }
        }
        if(!this.chartboostState.valid) {
            Log.i(TAG, "<Chartboost not enabled>");
        } else {
            if(!this.chartboostState.ready) {
                Log.e(TAG, "<Chartboost setup failed>");
            } else {
                Log.i(TAG, "<Chartboost setup ok>");
            }
        }
        if(!this.googleAnalyticsState.valid) {
            Log.i(TAG, "<GoogleAnalytics not enabled>");
        } else {
            if(!this.googleAnalyticsState.ready) { 
                Log.e(TAG, "<GoogleAnalytics setup failed>");
            } else {
                Log.i(TAG, "<GoogleAdwords setup ok>");
            }
        }
        if(!this.adjustState.valid) {
            Log.i(TAG, "<Adjust not enabled>");
        } else {
            if(!this.adjustState.ready) {
                Log.e(TAG, "<Adjust setup failed>");
            } else {
                Log.i(TAG, "<Adjust setup ok>");
            }
        }
    }

    /**
     * Writes a summary to the log; the config line needs configSet, which setup assigns only when
     * the config load succeeds.
     */
    public void checkStatus() {
        Log.i(TAG, "------------------------------");
        Log.i(TAG, "-- Check ObterexMarketing status --");
        Log.i(TAG, "-- " + this.environment + " Mode --");
        Log.i(TAG, " ");
        Log.i(TAG, "##### ObterexMarketing summary:");
        this.logSetupStatus();
        Log.i(TAG, " ");
        Log.i(TAG, "##### ObterexMarketing config:");
        Log.i(TAG, this.configSet.toString());
        Log.i(TAG, "------------------------------");
    }

    /**
     * Fails right away with FPMErrorSetupFailed if init has not run or no network is active; a
     * null NetworkInfo counts as offline. gameId and environment are stored only once both checks
     * pass.
     */
    public void setup(String gameid, String environ, String version, final ObterexMarketing.FPMarketingSetupHandler handler) {
        if(this.activity == null) {
            Log.e(TAG, "Please do initialize first.");
            handler.onComplete(FPMError.FPMErrorSetupFailed);
            return;
        }

        ConnectivityManager cm = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo == null || !netInfo.isConnectedOrConnecting()) {
            handler.onComplete(FPMError.FPMErrorSetupFailed);
            return;
        }

        this.gameId = gameid;
        this.environment = environ;

        if(!"production".equals(environ)) {
            Log.i(TAG, "ObterexMarketing is running in "+ environ +" environment for developing. Don't forget to set the environment to `production` before publishing!");
        }

        // Fetch all the configurations first
        FPMConfigHelper.sharedInstance().loadConfig(gameid, environ, version, new FPMConfigHelper.OnLoadConfigFinishedListener() {
            @Override
            public void onLoadConfigFinished(int configErr, JSONObject config) {
                // The callback runs once per load. Normally it runs from the AsyncTask's
                // onPostExecute on the main thread, but it runs synchronously if starting the task
                // threw. Any non-zero config error becomes FPMErrorLoadConfigFailed, and no
                // service is set up.
                if(configErr != FPMConfigHelper.FPCONFIG_ERR_NONE) {
                    handler.onComplete(FPMError.FPMErrorLoadConfigFailed);
                } else {
                    Log.i(TAG, config.toString());
                    configSet = config;

                    // Load the configurations one by one
                    // MobileAppTracker
                    try {
                        // Each service is parsed in its own try block. A missing key or a wrong
                        // type only logs and leaves that service's flags unchanged, while the
                        // other services still load.
                        JSONObject matObject = config.getJSONObject("mobile_app_tracker");
                        if(matObject.getBoolean("enabled")) {
                            initMobileAppTracker(
                                matObject.getString("advertiser_id"),
                                matObject.getString("conversion_key")
                            );
                        } else {
                            FPMController.INSTANCE.mobileAppTrackerState.valid = false;
                        }
                    } catch(JSONException ex) {
                        Log.e(TAG, "Error load config items for MobileAppTracker.");
                    }

                    // Chartboost
                    try {
                        JSONObject cbObject = config.getJSONObject("chartboost");
                        if(cbObject.getBoolean("enabled")) {
                            initChartboost(
                                cbObject.getString("app_id"),
                                cbObject.getString("signature")
                            );
                        } else  {
                            FPMController.INSTANCE.chartboostState.valid = false;
                        }
                    } catch(JSONException ex) {
                        Log.e(TAG, "Error load config items for Chartboost.");
                    }

                    // GoogleAnalytics
                    try {
                        JSONObject gaObject = config.getJSONObject("google_analytics");
                        if(gaObject.getBoolean("enabled")) {
                            initGoogleAnalytics();
                        } else {
                            FPMController.INSTANCE.googleAnalyticsState.valid = false;
                        }
                    } catch(JSONException ex) {
                        Log.e(TAG, "Error load config items for Google Analytics.");
                    }

                    // Adjust
                    try {
                        JSONObject adjObject = config.getJSONObject("adjust");
                        if(adjObject.getBoolean("enabled")) {
                            // is_send_event_every_time must be a JSON boolean, or the Adjust block
                            // logs an error and Adjust stays not ready.
                            initAdjust(adjObject.getString("event_token"), adjObject.getBoolean("is_send_event_every_time"));
                        } else {
                            FPMController.INSTANCE.adjustState.valid = false;
                        }
                    } catch (JSONException ex) {
                        Log.e(TAG, "Error load config items for Adjust.");
                    }

                    // Drain all the pending messages
                    drainPendingMessages();

                    // The queue is drained before the handler is told, so a deferred onResume or
                    // setUserId has already been replayed when the game hears the result. If any
                    // status reports an error, the result is SetupIncompletely.
                    if(mobileAppTrackerState.hasError() || chartboostState.hasError() || googleAnalyticsState.hasError() || adjustState.hasError()) {
                        handler.onComplete(FPMError.FPMErrorSetupIncompletely);
                    } else {
                        handler.onComplete(FPMError.FPMErrorNone);
                    }
                }
            }
        });
    }

    /**
     * Ready is set before the background lookup finishes, so measureSession can run before the
     * Google advertising id has been handed to the tracker.
     */
    private void initMobileAppTracker(String advertiserID, String conversionKey) {
        MobileAppTracker.init(activity.getApplicationContext(), advertiserID, conversionKey);
        this.mobileAppTracker = MobileAppTracker.getInstance();

        // Fetch the Google advertising id in the background
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The advertising-id lookup runs on its own thread because that Play services call
                // blocks. Only the "services not available" case falls back to ANDROID_ID; the
                // other failures leave the advertising id unset.
                try {
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient
                        .getAdvertisingIdInfo(activity.getApplicationContext());
                    mobileAppTracker.setGoogleAdvertisingId(adInfo.getId(), adInfo.isLimitAdTrackingEnabled());
                } catch (IOException ex) {
                    // Unrecoverable error connecting to Google Play services.
                } catch (GooglePlayServicesNotAvailableException ex) {
                    // Google Play services is not available entirely.
                    mobileAppTracker.setAndroidId(Settings.Secure.getString(
                        activity.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID));
                } catch (GooglePlayServicesRepairableException ex) {
                    // Encountered a recoverable error connecting to Google Play services.
                }
            }
        }).start();

        // User identification
        String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        mobileAppTracker.setAndroidId(androidId);
        // The IMEI-style device id, ANDROID_ID and Wi-Fi MAC are each passed to MobileAppTracker
        // for user identification.
        TelephonyManager telephonyManager = (TelephonyManager)activity.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = telephonyManager.getDeviceId();
        mobileAppTracker.setDeviceId(deviceId);
        WifiManager wifiManager = (WifiManager)activity.getSystemService(Context.WIFI_SERVICE);
        try {
            mobileAppTracker.setMacAddress(wifiManager.getConnectionInfo().getMacAddress());
        } catch(NullPointerException e) {
            // Catches null mac address
        }
        this.mobileAppTrackerState.ready = true;

        Log.i(TAG, "<Initialize MobileAppTracker done>");
    }

    /**
     * Chartboost is started with the config's app id and signature, then given onCreate; ready is
     * set without any check of the result.
     */
    private void initChartboost(String appID, String appSignature) {
        Chartboost.startWithAppId(this.activity, appID, appSignature);
        Chartboost.onCreate(this.activity);
        this.chartboostState.ready = true;

        Log.i(TAG, "<Initialize Chartboost done>");
    }

    /**
     * Any exception, or an intent that is null, returns before ready is set. So Google Analytics
     * counts as enabled but not ready.
     */
    private void initGoogleAnalytics() {
        try {
            EasyTracker.getInstance().setContext(activity);

            Intent intent = activity.getIntent();
            // With no intent, as on an exception below, the method returns early, so the state is
            // not marked ready and the log below is skipped.
            if (intent == null) return;

            Uri campaignData = null;
            // When extras exist, only their "referrer" string is used, and intent data is ignored.
            // Without extras, the intent data Uri is used.
            if(intent.getExtras() != null) {
                String referrer = intent.getExtras().getString("referrer");
                if(referrer != null) {
                    campaignData = Uri.parse(referrer);
                }
            } else {
                campaignData = intent.getData();
            }

            if (campaignData != null) {
                EasyTracker.getTracker().setCampaign(campaignData.toString());

                if(campaignData.getQueryParameter("utm_source") != null) {
                    EasyTracker.getTracker().setCampaign(campaignData.toString());
                } else if(campaignData.getQueryParameter("referrer") != null) {
                    EasyTracker.getTracker().setReferrer(campaignData.getQueryParameter("referrer"));
                }
            }

        } catch(Exception e) {
            Log.e(TAG, "Error setting up Google Analytics.", e);
            return;
        }
        this.googleAnalyticsState.ready = true;

        Log.i(TAG, "<Initialize GoogleAnalytics done>");
    }

    /**
     * Only stores the token and the flag; the Adjust SDK is called later, from onResume, onPause,
     * trackEvent and trackOldUserEvent.
     */
    private void initAdjust(String eventToken, boolean _isAdjustSendEventEverytime) {
        this.adjustState.ready = true;
        this.adjustEventToken = eventToken;
        this.adjustSendEveryTime = _isAdjustSendEventEverytime;

        Log.i(TAG, "<Initialize Adjust done>");
    }

    /**
     * Handles messages oldest first. Each head is removed after its switch whether or not its
     * service is ready, so messages for a disabled or failed service are discarded rather than
     * kept.
     */
    private void drainPendingMessages() {
        while(!FPMMessageQueue.INSTANCE.isEmpty()) {
            FPMMessage evt = FPMMessageQueue.INSTANCE.head();

            switch(evt.getType()) {
                case FPMMessageMatMeasureSession:
                if(this.mobileAppTrackerState.ready) {
                    Log.i(TAG, "Handle pending `MobileAppTracker.measureSession` event.");
                    // Referral sources are set before every measureSession, in both the replay
                    // path and onResume.
                    this.mobileAppTracker.setReferralSources(activity);
                    this.mobileAppTracker.measureSession();
                }
                break;

                case FPMMessageAdjustResume:
                if(this.adjustState.ready) {
                    Log.i(TAG, "Handle pending `Adjust.onResume` event.");
                    Adjust.onResume(this.activity);
                }
                break;

                case FPMMessageChartboostStart:
                if(this.chartboostState.ready) {
                    Log.i(TAG, "Handle pending `Chartboost.onStart` event.");
                    Chartboost.onStart(this.activity);
                }
                break;

                case FPMMessageMatSetUserId:
                if(this.mobileAppTrackerState.ready) {
                    Log.i(TAG, "Handle pending `Mobile App Tracking setUserId` event.");
                    this.mobileAppTracker.setUserId(this.fpid);
                }
                break;

                case FPMMessageAdjustSetUserId:
                if(this.adjustState.ready) {
                    Log.i(TAG, "Handle pending `Adjust setUserId` event.");
                    this.trackOldUserEvent();
                }
                break;

            }

            FPMMessageQueue.INSTANCE.dequeue();
        }
    }

    /**
     * Each service applies the id now or queues a message. Two calls before setup queue two
     * messages per service, and both replays use the last fpid.
     */
    public void setUserId(String fpid) {
        this.fpid = fpid;

        if(this.mobileAppTrackerState.ready) {
            this.mobileAppTracker.setUserId(this.fpid);
        } else {
            FPMMessageQueue.INSTANCE.enqueue(new FPMMessage(FPMMessageType.FPMMessageMatSetUserId));
        }

        if(this.adjustState.ready) {
            this.trackOldUserEvent();
        } else {
            FPMMessageQueue.INSTANCE.enqueue(new FPMMessage(FPMMessageType.FPMMessageAdjustSetUserId));
        }
    }

    public String getGameId() {
        return this.gameId;
    }

    public String getFPID() {
        return this.fpid;
    }

    public String getEnvironment() {
        return this.environment;
    }

    public JSONObject getConfigurations() {
        return this.configSet;
    }

    // Events
    public void onStart() {
        Log.i(TAG, "Call onStart.");
        if(this.chartboostState.ready) {
            Chartboost.onStart(this.activity);
        } else {
            FPMMessageQueue.INSTANCE.enqueue(new FPMMessage(FPMMessageType.FPMMessageChartboostStart));
        }
    }

    public void onResume() {
        Log.i(TAG, "Call onResume.");
        // The extra null check on mobileAppTracker makes a ready flag without a tracker instance
        // take the queue path instead.
        if(this.mobileAppTrackerState.ready && this.mobileAppTracker != null) {
            this.mobileAppTracker.setReferralSources(activity);
            this.mobileAppTracker.measureSession();
        } else {
            FPMMessageQueue.INSTANCE.enqueue(new FPMMessage(FPMMessageType.FPMMessageMatMeasureSession));
        }

        if(this.adjustState.ready) {
            Adjust.onResume(this.activity);
        } else {
            FPMMessageQueue.INSTANCE.enqueue(new FPMMessage(FPMMessageType.FPMMessageAdjustResume));
        }
    }

    public void onPause() {
        Log.i(TAG, "Call onPause.");
        if(this.adjustState.ready) {
            Adjust.onPause();
        }
    }

    public void onStop() {
        Log.i(TAG, "Call onStop.");
        if(this.chartboostState.ready) {
            Chartboost.onStop(this.activity);
        }
    }

    public void onDestroy() {
        Log.i(TAG, "Call onDestroy.");
        if(this.chartboostState.ready) {
            Chartboost.onDestroy(this.activity);
        }
    }


    /**
     * Sends the event with its parameters as an Adjust event under the configured event token;
     * dropped until Adjust is set up.
     */
    public void trackEvent(FPMEvent event, Dictionary<String, String> parameters) {
        // An event is dropped rather than queued until Adjust is ready and has a token. Every
        // event goes out under the same configured token; the event value itself only reaches the
        // log.
        if(!this.adjustState.ready || this.adjustEventToken == null) {
            Log.i(TAG, "Adjust is not set up, event " + event + " dropped.");
            return;
        }
        Map<String,String> params = new HashMap<String,String>();
        // Copies the Dictionary into a HashMap, the map type passed to Adjust.trackEvent; each key
        // keeps its string value.
        for(Enumeration<String> keys = parameters.keys(); keys.hasMoreElements();) {
            String key = keys.nextElement();
            params.put(key, parameters.get(key));
        }
        Log.i(TAG, "Adjust tracking event " + event + ": " + this.adjustEventToken + ", params: " + params.toString());
        Adjust.trackEvent(this.adjustEventToken, params);
    }


    /**
     * A missing key, or a stored value that is not a boolean and so throws ClassCastException,
     * both read as false.
     */
    private boolean readBoolPref(String key) {
        SharedPreferences settings = this.activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        boolean value = false;
        try {
            value = settings.getBoolean(key, false);
        } catch(ClassCastException e) {
            e.printStackTrace();
        }

        Log.i(TAG, "value is " + value);
        return value;
    }

    private void writeBoolPref(String key, boolean value) {
        SharedPreferences settings = this.activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, value);
        // commit writes synchronously, so a later readBoolPref in the same run sees the flag.
        editor.commit();
    }

    /**
     * The first call on an install sends fpid and stores the old-user flag; later calls send
     * nothing. With adjustSendEveryTime set, every call sends. The flag is written even when no
     * token exists.
     */
    private void trackOldUserEvent() {
        boolean isOldUser = this.readBoolPref(PREF_OLD_USER_KEY);
        if(!isOldUser || this.adjustSendEveryTime) {
            Map<String,String> parameters = new HashMap<String,String>();
            parameters.put("fpid", this.fpid);
            if(this.adjustEventToken != null)
            {
                Log.i(TAG, "Adjust tracking event: " + this.adjustEventToken + ", params: " + parameters.toString());
                Adjust.trackEvent(this.adjustEventToken, parameters);
            }
            this.writeBoolPref(PREF_OLD_USER_KEY, true);
        }
    }

}
