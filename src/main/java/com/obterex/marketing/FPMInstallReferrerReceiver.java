/*
 * Passes each install-referrer broadcast to the Adjust, MobileAppTracker and Google Analytics
 * receivers in that order, with a new receiver per broadcast, so one registration feeds all three.
 */
package com.obterex.marketing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.adjust.sdk.ReferrerReceiver;
import com.google.analytics.tracking.android.CampaignTrackingReceiver;
import com.mobileapptracker.Tracker;

public class FPMInstallReferrerReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Adjust
		ReferrerReceiver adjustReceiver = new ReferrerReceiver();
		adjustReceiver.onReceive(context, intent);

		// MAT
		Tracker matTracker = new Tracker();
		matTracker.onReceive(context, intent);

		// Google Analytics
		CampaignTrackingReceiver gaReceiver = new CampaignTrackingReceiver();
		gaReceiver.onReceive(context, intent);
	}
}
