package com.obterex.sdk.payment.thirdparty;

public final class R {

	/** Animation.*/
	public static final class anim{
		
		/**
		Defines the animation for general windows appearance.*/
		public static final int fp__payment_general_window_appear=2130968578;
		/**
		Defines the animation for general windows disappearance.*/
		public static final int fp__payment_general_window_disappear=2130968579;
		/**
		Defines the animation for loading windows appearance.*/
		public static final int fp__payment_loading_window_appear=2130968580;
		/**
		Defines the animation for loading windows disappearance.*/
		public static final int fp__payment_loading_window_disappear=2130968581;
	}
	
	/** Drawables.*/
	public static final class drawable{
		
		public static final int fp__payment_back_demo=2130837605;
		public static final int fp__payment_border=2130837606;
		public static final int fp__payment_close=2130837607;
		public static final int fp__payment_close_demo=2130837608;
		public static final int fp__payment_gateway_background_demo=2130837609;
		public static final int fp__payment_loading_background_demo=2130837610;
		public static final int fp__payment_loading_progressdialog=2130837611;
		public static final int fp__payment_placeholder_creditcard=2130837612;
		public static final int fp__payment_placeholder_packages=2130837613;
	}
	
	/** Identifiers.*/
	public static final class id{
		
		public static final int fp__payment_back_button=2131296363;
		public static final int fp__payment_back_layout=2131296362;
		public static final int fp__payment_close_button=2131296365;
		public static final int fp__payment_close_layout=2131296364;
		public static final int fp__payment_country_code_textview=2131296361;
		public static final int fp__payment_env_notice=2131296359;
		public static final int fp__payment_env_textview=2131296360;
		public static final int fp__payment_gateways_listview=2131296366;
		public static final int fp__payment_packages_listview=2131296367;
		public static final int fp__payment_thirdparty_gateway_icon=2131296356;
		public static final int fp__payment_thirdparty_gateway_title=2131296357;
		public static final int fp__payment_thirdparty_loadingpanel=2131296373;
		public static final int fp__payment_thirdparty_main_frame=2131296358;
		public static final int fp__payment_thirdparty_package_icon=2131296368;
		public static final int fp__payment_thirdparty_package_special=2131296371;
		public static final int fp__payment_thirdparty_package_subtitle=2131296370;
		public static final int fp__payment_thirdparty_package_title=2131296369;
		public static final int fp__payment_thirdparty_webpageloading=2131296374;
		public static final int textView_webtitle=2131296372;
		public static final int webView=2131296375;
	}
	
	/** Layout.*/
	public static final class layout{
		public static final int fp__payment_thirdparty_gateway_list_layout=2130903072;
		/**
		The loading layout.*/
		public static final int fp__payment_thirdparty_loading_layout=2130903073;
		/**
		The main layout. */
		public static final int fp__payment_thirdparty_main=2130903074;
		public static final int fp__payment_thirdparty_package_list_layout=2130903075;
		public static final int fp__payment_thirdparty_webbrowser=2130903076;
	}
	
	/** String.*/
	public static final class string{
		public static final int fp__payment_thirdparty_obterex_payment=2131099648;
		public static final int fp__payment_thirdparty_off=2131099649;
		public static final int fp__payment_thirdparty_ok=2131099650;
		public static final int fp__payment_thirdparty_oppps=2131099651;
		public static final int fp__payment_thirdparty_payment=2131099652;
		public static final int fp__payment_thirdparty_save=2131099653;
		public static final int fp__payment_thirdparty_this_is_sandbox_env=2131099654;
		public static final int fp__payment_thirdparty_unavailable_at_this_moment=2131099655;
	}
	
	/** Style.*/
	public static final class style{
		public static final int AnimationGeneralWindow=2131165184;
		public static final int AnimationLoadingWindow=2131165185;
		public static final int StyleLoadingWindow=2131165186;
	}
}
