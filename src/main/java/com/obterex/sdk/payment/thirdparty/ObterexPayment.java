/*
 * Singleton entry point for a third-party payment flow, kept on one eagerly created instance. The
 * host app calls initialize, then setDelegate, then any of the chained theme setters, then
 * showPayment. showPayment clears the shared order state, attaches the caller's cargo string and
 * opens the gateway window. Results come back through doPurchaseFinished and
 * doPendingPurchaseFound, which pass them to the delegate when one is set. A cargo string left in
 * local storage is reported once, when a delegate is first accepted, and the lifecycle methods
 * forward to the window manager.
 */
package com.obterex.sdk.payment.thirdparty;

import android.graphics.Typeface;
import android.os.Handler;

import com.obterex.sdk.ObterexSdk;
import com.obterex.sdk.payment.thirdparty.util.OrderContext;
import com.obterex.sdk.payment.thirdparty.util.PLog;
import com.obterex.sdk.payment.thirdparty.util.ThemeContext;
import com.obterex.sdk.payment.thirdparty.views.WindowManager;
import com.obterex.sdk.utils.ContextUtils;
import com.obterex.sdk.utils.LocalStorageUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class ObterexPayment {
	
	/**
	 * Created when the class loads; with the private constructor below, every caller shares this
	 * single instance.
	 */
	private static final ObterexPayment instance = new ObterexPayment();
	
	private ObterexPayment() {}
	
	public static ObterexPayment getInstance() {
		return instance;
	}

	/**
	 * Each callback receives the cargo string passed to the matching do... method, so the host can
	 * match a result to the order it started.
	 */
	public interface Delegate {
		void onPurchaseFinished(String purchaseResultMsg);
		void onPendingPurchaseFound(String purchaseResultMsg);
	}
	
	private Delegate delegate = null;
	/**
	 * Set once and never cleared, so initialize sets up the image loader only on its first call.
	 */
	private boolean helperInitialized = false;
	private static final String paymentAppId = "YOUR_PAYMENT_APP_ID";
	/**
	 * A system property of this name overrides the default URL; it is read once, when the class
	 * loads.
	 */
	private static final String paymentServerUrl = System.getProperty("obterex.payment.url", "https://payment.example/payment/local_packages/");
	
	
	public void initialize() {		
		if (isHelperInitialized()) { return; }
		PLog.i(PLog.onInitializing);
		helperInitialized = true;
		// Uses the current activity as the context, so this must run while an activity is current.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(ContextUtils.getCurrentActivity()));
	}
	
	public void setUserInfo(String userId) {
		ObterexSdk.logUserLogin(userId);
	}
	
	public boolean isHelperInitialized() {
		return helperInitialized;
	}
	
	public boolean canMakePurchases() {
		return true;
	}
	
	/**
	 * Does nothing without a delegate, so a result that arrives before setDelegate succeeds is
	 * dropped.
	 */
	public void doPurchaseFinished(String throughCargo) {
			if (delegate != null) {
				delegate.onPurchaseFinished(throughCargo);
			}
	}
	
	public void doPendingPurchaseFound(String throughCargo) {
		if (delegate != null) {
			delegate.onPendingPurchaseFound(throughCargo);
		}
	}
	
	/**
	 * Accepts only the first non-null delegate, and only after initialize. A later call logs an
	 * error and keeps the old delegate. It returns this in every case so calls can be chained.
	 */
	public ObterexPayment setDelegate(Delegate delegate) {
		if (delegate == null)
		{ PLog.e(PLog.nullDelegateNotAllowed); } 
		else if (!helperInitialized) 
		{ PLog.e(PLog.notInitializedNoSetDelegate); }
		else if (this.delegate != null) 
		{ PLog.e(PLog.delegateAlreadySet); }
		else {
			this.delegate = delegate;
			// Runs only on a successful set, so a stored pending cargo goes to the first accepted
			// delegate.
			checkPendingDelegate();

			PLog.v(PLog.delegateDone);
		}
		return this;
	}

	/**
	 * Each theme setter only stores its value in the shared theme singleton and returns this. The
	 * stored values take effect only when the payment windows read them.
	 */
	public ObterexPayment setLoadingLayout(int loadingWindowLayout) {
		ThemeContext.getInstance().setLoadingWindowLayout(loadingWindowLayout);
		return this;
	}
	
	public ObterexPayment setLoadingBackground(int loadingWindowBackgroundResource) {
		ThemeContext.getInstance().setLoadingWindowBackgroundResource(loadingWindowBackgroundResource);
		return this;
	}
	
	public ObterexPayment setPaymentBackground(int paymentWindowBackgroundResource) {
		ThemeContext.getInstance().setPaymentWindowBackgroundResource(paymentWindowBackgroundResource);
		return this;
	}
	
	public ObterexPayment setPaymentCloseBtn(int paymentWindowCloseBtnResource) {
		ThemeContext.getInstance().setPaymentWindowCloseBtnResource(paymentWindowCloseBtnResource);
		return this;
	}
	
	public ObterexPayment setPaymentBackBtn(int paymentWindowBackBtnResource) {
		ThemeContext.getInstance().setPaymentWindowBackBtnResource(paymentWindowBackBtnResource);
		return this;
	}
	
	public ObterexPayment setPaymentTitleColor(int paymentWindowTitleColor) {
		ThemeContext.getInstance().setPaymentWindowTitleColor(paymentWindowTitleColor);
		return this;
	}
	
	public ObterexPayment setPaymentSubtitleColor(int paymentWindowSubtitleColor) {
		ThemeContext.getInstance().setPaymentWindowSubtitleColor(paymentWindowSubtitleColor);
		return this;
	}
	
	public ObterexPayment setPaymentSpecialColor(int paymentWindowSpecialColor) {
		ThemeContext.getInstance().setPaymentWindowSpecialColor(paymentWindowSpecialColor);
		return this;
	}
	
	public ObterexPayment setDefaultPaymentGatewayIcon(int paymentWindowDefaultGatewayIcon) {
		ThemeContext.getInstance().setPaymentWindowDefaultGatewayIcon(paymentWindowDefaultGatewayIcon);
		return this;
	}
	
	public ObterexPayment setDefaultPaymentProductIcon(int paymentWindowDefaultPackageIcon) {
		ThemeContext.getInstance().setPaymentWindowDefaultPackageIcon(paymentWindowDefaultPackageIcon);
		return this;
	}
	
	public ObterexPayment setPaymentTitleFontTypeface(Typeface paymentWindowTitleFontTypeface) {
		ThemeContext.getInstance().setPaymentWindowTitleFontTypeface(paymentWindowTitleFontTypeface);
		return this;
	}
	
	public ObterexPayment setPaymentSubtitleFontTypeface(Typeface paymentWindowSubtitleFontTypeface) {
		ThemeContext.getInstance().setPaymentWindowSubtitleFontTypeface(paymentWindowSubtitleFontTypeface);
		return this;
	}
	
	public ObterexPayment setPaymentSpecialFontTypeface(Typeface paymentWindowSpecialFontTypeface) {
		ThemeContext.getInstance().setPaymentWindowSpecialFontTypeface(paymentWindowSpecialFontTypeface);
		return this;
	}
	
	public ObterexPayment setPaymentTitleFontSize(int paymentWindowTitleFontSize) {
		ThemeContext.getInstance().setPaymentWindowTitleFontSize(paymentWindowTitleFontSize);
		return this;
	}
	
	public ObterexPayment setPaymentSubtitleFontSize(int paymentWindowSubtitleFontSize) {
		ThemeContext.getInstance().setPaymentWindowSubtitleFontSize(paymentWindowSubtitleFontSize);
		return this;
	}
	
	public ObterexPayment setPaymentSpecialFontSize(int paymentWindowSpecialFontSize) {
		ThemeContext.getInstance().setPaymentWindowSpecialFontSize(paymentWindowSpecialFontSize);
		return this;
	}

	/**
	 * Calls initialize itself, so calling initialize first is optional. A null cargo logs an error
	 * and opens no window.
	 */
	public void showPayment(String userId, String throughCargo) {
		initialize();
		
		if (!isHelperInitialized()) { PLog.e(PLog.notInitialized);}
		else if (getPaymentAppId().equals("") || getPaymentServerUrl().equals("")) { PLog.e(PLog.initialError); }
		else if (throughCargo == null) { PLog.e(PLog.nullThroughCargoNotAllowed); }
		else {
			// A missing delegate is only a warning: the gateway still opens, but its results are
			// dropped.
			if (delegate == null) { PLog.w(PLog.delegateNotSet); }

			// reset the local order context
			OrderContext.getInstance().reset();
			// attach the through cargo to the new order
			OrderContext.getInstance().setThroughCargo(throughCargo);
			WindowManager.getInstance().showGateway();
		}
	}

	/*======================================================================================
	 * Helper functions
	 *======================================================================================*/
	private void checkPendingDelegate() {
		// Reads and wipes the stored cargo before notifying. For example, if a value was saved
		// earlier, it is delivered once and a second read returns null.
		final String throughCargo = LocalStorageUtils.retrieve("fp__payment_thirdparty_through_cargo_tmp", null);
		LocalStorageUtils.wipe("fp__payment_thirdparty_through_cargo_tmp");//remove tc from local storage.
		
		if (throughCargo != null) {
			//A pending purchase was stored earlier.
			//Post it to the handler in 1ms so the delegate is notified asynchronously.
			PLog.w(PLog.foundPendingOrder);
			// new Handler() binds to the calling thread's Looper, so setDelegate must run on a
			// thread that has one. The callback runs after setDelegate returns, once the delegate
			// is stored.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					doPendingPurchaseFound(throughCargo);
				}
			}, 1);
		}
	}
	
	public String getPaymentAppId() {
		return paymentAppId;
	}
	
	public String getPaymentServerUrl() {
		return paymentServerUrl;
	}
	
	public String getApiVersion() {
		return "1.0";
	}
	
	/*======================================================================================
	 * View events forwarding to payment view
	 *======================================================================================*/

	public void onResume() {
		// The host activity forwards its onResume and onPause here so the payment windows can
		// follow its lifecycle.
		WindowManager.getInstance().onResume();
	}

	public void onPause() {
		WindowManager.getInstance().onPause();
	}
}
