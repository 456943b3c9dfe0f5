package com.obterex.xiyou;

public final class R {

	public static final class anim {
		/* aapt resource value: 0x7f040000 */
		public static final int fp__account_login_welcome_slide_in = 0x7f040000;

		/* aapt resource value: 0x7f040001 */
		public static final int fp__account_login_welcome_slide_out = 0x7f040001;

		/* aapt resource value: 0x7f040002 */
		public static final int fp__payment_general_window_appear = 0x7f040002;

		/* aapt resource value: 0x7f040003 */
		public static final int fp__payment_general_window_disappear = 0x7f040003;

		/* aapt resource value: 0x7f040004 */
		public static final int fp__payment_loading_window_appear = 0x7f040004;

		/* aapt resource value: 0x7f040005 */
		public static final int fp__payment_loading_window_disappear = 0x7f040005;
	}

	public static final class attr {
		/* aapt resource value: 0x7f010000 */
		public static final int adSize = 0x7f010000;

		/* aapt resource value: 0x7f010001 */
		public static final int adUnitId = 0x7f010001;

		/* aapt resource value: 0x7f01004f */
		public static final int auxiliary_view_position = 0x7f01004f;

		/* aapt resource value: 0x7f010003 */
		public static final int cameraBearing = 0x7f010003;

		/* aapt resource value: 0x7f010004 */
		public static final int cameraTargetLat = 0x7f010004;

		/* aapt resource value: 0x7f010005 */
		public static final int cameraTargetLng = 0x7f010005;

		/* aapt resource value: 0x7f010006 */
		public static final int cameraTilt = 0x7f010006;

		/* aapt resource value: 0x7f010007 */
		public static final int cameraZoom = 0x7f010007;

		/* aapt resource value: 0x7f010046 */
		public static final int confirm_logout = 0x7f010046;

		/* aapt resource value: 0x7f010040 */
		public static final int done_button_background = 0x7f010040;

		/* aapt resource value: 0x7f01003e */
		public static final int done_button_text = 0x7f01003e;

		/* aapt resource value: 0x7f01003b */
		public static final int extra_fields = 0x7f01003b;

		/* aapt resource value: 0x7f010047 */
		public static final int fetch_user_info = 0x7f010047;

		/* aapt resource value: 0x7f01004c */
		public static final int foreground_color = 0x7f01004c;

		/* aapt resource value: 0x7f010050 */
		public static final int horizontal_alignment = 0x7f010050;

		/* aapt resource value: 0x7f01001c */
		public static final int hs__acceptButtonIconColor = 0x7f01001c;

		/* aapt resource value: 0x7f010039 */
		public static final int hs__actionBarCompatTextColorPrimary = 0x7f010039;

		/* aapt resource value: 0x7f010016 */
		public static final int hs__actionButtonIconColor = 0x7f010016;

		/* aapt resource value: 0x7f010017 */
		public static final int hs__actionButtonNotificationIconColor = 0x7f010017;

		/* aapt resource value: 0x7f010018 */
		public static final int hs__actionButtonNotificationTextColor = 0x7f010018;

		/* aapt resource value: 0x7f010037 */
		public static final int hs__actionbarCompatItemBaseStyle = 0x7f010037;

		/* aapt resource value: 0x7f010038 */
		public static final int hs__actionbarCompatProgressIndicatorStyle = 0x7f010038;

		/* aapt resource value: 0x7f010036 */
		public static final int hs__actionbarCompatTitleStyle = 0x7f010036;

		/* aapt resource value: 0x7f010022 */
		public static final int hs__adminChatBubbleColor = 0x7f010022;

		/* aapt resource value: 0x7f010028 */
		public static final int hs__attachScreenshotActionButtonIcon = 0x7f010028;

		/* aapt resource value: 0x7f010020 */
		public static final int hs__attachScreenshotButtonIconColor = 0x7f010020;

		/* aapt resource value: 0x7f010019 */
		public static final int hs__buttonCompoundDrawableIconColor = 0x7f010019;

		/* aapt resource value: 0x7f01002e */
		public static final int hs__chatBubbleAdminBackground = 0x7f01002e;

		/* aapt resource value: 0x7f010015 */
		public static final int hs__chatBubbleSeparatorColor = 0x7f010015;

		/* aapt resource value: 0x7f01002f */
		public static final int hs__chatBubbleUserBackground = 0x7f01002f;

		/* aapt resource value: 0x7f010033 */
		public static final int hs__contactUsButtonStyle = 0x7f010033;

		/* aapt resource value: 0x7f010013 */
		public static final int hs__contentSeparatorColor = 0x7f010013;

		/* aapt resource value: 0x7f01002a */
		public static final int hs__conversationActionButtonIcon = 0x7f01002a;

		/* aapt resource value: 0x7f01002b */
		public static final int hs__conversationNotificationActionButtonIcon = 0x7f01002b;

		/* aapt resource value: 0x7f010024 */
		public static final int hs__csatDialogBackgroundColor = 0x7f010024;

		/* aapt resource value: 0x7f010025 */
		public static final int hs__downloadAttachmentButtonIconColor = 0x7f010025;

		/* aapt resource value: 0x7f010014 */
		public static final int hs__faqFooterSeparatorColor = 0x7f010014;

		/* aapt resource value: 0x7f010034 */
		public static final int hs__faqHelpfulButtonStyle = 0x7f010034;

		/* aapt resource value: 0x7f01001e */
		public static final int hs__faqHelpfulButtonTextColor = 0x7f01001e;

		/* aapt resource value: 0x7f010035 */
		public static final int hs__faqUnhelpfulButtonStyle = 0x7f010035;

		/* aapt resource value: 0x7f01001f */
		public static final int hs__faqUnhelpfulButtonTextColor = 0x7f01001f;

		/* aapt resource value: 0x7f010011 */
		public static final int hs__faqsFooterBackgroundColor = 0x7f010011;

		/* aapt resource value: 0x7f010032 */
		public static final int hs__faqsListItemStyle = 0x7f010032;

		/* aapt resource value: 0x7f010010 */
		public static final int hs__faqsPagerTabStripIndicatorColor = 0x7f010010;

		/* aapt resource value: 0x7f010031 */
		public static final int hs__faqsPagerTabStripStyle = 0x7f010031;

		/* aapt resource value: 0x7f010026 */
		public static final int hs__launchAttachmentButtonIconColor = 0x7f010026;

		/* aapt resource value: 0x7f010012 */
		public static final int hs__messagesTextColor = 0x7f010012;

		/* aapt resource value: 0x7f01001d */
		public static final int hs__rejectButtonIconColor = 0x7f01001d;

		/* aapt resource value: 0x7f010021 */
		public static final int hs__reviewButtonIconColor = 0x7f010021;

		/* aapt resource value: 0x7f010029 */
		public static final int hs__searchActionButtonIcon = 0x7f010029;

		/* aapt resource value: 0x7f010027 */
		public static final int hs__searchHighlightColor = 0x7f010027;

		/* aapt resource value: 0x7f01002d */
		public static final int hs__searchOnNewConversationDoneActionButtonIcon = 0x7f01002d;

		/* aapt resource value: 0x7f010030 */
		public static final int hs__selectableItemBackground = 0x7f010030;

		/* aapt resource value: 0x7f01001b */
		public static final int hs__sendMessageButtonActiveIconColor = 0x7f01001b;

		/* aapt resource value: 0x7f01001a */
		public static final int hs__sendMessageButtonIconColor = 0x7f01001a;

		/* aapt resource value: 0x7f01002c */
		public static final int hs__startConversationActionButtonIcon = 0x7f01002c;

		/* aapt resource value: 0x7f010023 */
		public static final int hs__userChatBubbleColor = 0x7f010023;

		/* aapt resource value: 0x7f01004b */
		public static final int is_cropped = 0x7f01004b;

		/* aapt resource value: 0x7f010048 */
		public static final int login_text = 0x7f010048;

		/* aapt resource value: 0x7f010049 */
		public static final int logout_text = 0x7f010049;

		/* aapt resource value: 0x7f010002 */
		public static final int mapType = 0x7f010002;

		/* aapt resource value: 0x7f010041 */
		public static final int multi_select = 0x7f010041;

		/* aapt resource value: 0x7f01004d */
		public static final int object_id = 0x7f01004d;

		/* aapt resource value: 0x7f01004a */
		public static final int preset_size = 0x7f01004a;

		/* aapt resource value: 0x7f010042 */
		public static final int radius_in_meters = 0x7f010042;

		/* aapt resource value: 0x7f010043 */
		public static final int results_limit = 0x7f010043;

		/* aapt resource value: 0x7f010044 */
		public static final int search_text = 0x7f010044;

		/* aapt resource value: 0x7f01003a */
		public static final int show_pictures = 0x7f01003a;

		/* aapt resource value: 0x7f010045 */
		public static final int show_search_box = 0x7f010045;

		/* aapt resource value: 0x7f01003c */
		public static final int show_title_bar = 0x7f01003c;

		/* aapt resource value: 0x7f01004e */
		public static final int style = 0x7f01004e;

		/* aapt resource value: 0x7f01003f */
		public static final int title_bar_background = 0x7f01003f;

		/* aapt resource value: 0x7f01003d */
		public static final int title_text = 0x7f01003d;

		/* aapt resource value: 0x7f010008 */
		public static final int uiCompass = 0x7f010008;

		/* aapt resource value: 0x7f010009 */
		public static final int uiRotateGestures = 0x7f010009;

		/* aapt resource value: 0x7f01000a */
		public static final int uiScrollGestures = 0x7f01000a;

		/* aapt resource value: 0x7f01000b */
		public static final int uiTiltGestures = 0x7f01000b;

		/* aapt resource value: 0x7f01000c */
		public static final int uiZoomControls = 0x7f01000c;

		/* aapt resource value: 0x7f01000d */
		public static final int uiZoomGestures = 0x7f01000d;

		/* aapt resource value: 0x7f01000e */
		public static final int useViewLifecycle = 0x7f01000e;

		/* aapt resource value: 0x7f01000f */
		public static final int zOrderOnTop = 0x7f01000f;
	}

	public static final class bool {
		/* aapt resource value: 0x7f0c0000 */
		public static final int limit_to_single_line = 0x7f0c0000;
	}

	public static final class color {
		/* aapt resource value: 0x7f080045 */
		public static final int com_facebook_blue = 0x7f080045;

		/* aapt resource value: 0x7f08004c */
		public static final int com_facebook_likeboxcountview_border_color = 0x7f08004c;

		/* aapt resource value: 0x7f08004d */
		public static final int com_facebook_likeboxcountview_text_color = 0x7f08004d;

		/* aapt resource value: 0x7f08004b */
		public static final int com_facebook_likebutton_text_color = 0x7f08004b;

		/* aapt resource value: 0x7f08004a */
		public static final int com_facebook_likeview_text_color = 0x7f08004a;

		/* aapt resource value: 0x7f080049 */
		public static final int com_facebook_loginview_text_color = 0x7f080049;

		/* aapt resource value: 0x7f080043 */
		public static final int com_facebook_picker_search_bar_background = 0x7f080043;

		/* aapt resource value: 0x7f080044 */
		public static final int com_facebook_picker_search_bar_text = 0x7f080044;

		/* aapt resource value: 0x7f080047 */
		public static final int com_facebook_usersettingsfragment_connected_shadow_color = 0x7f080047;

		/* aapt resource value: 0x7f080046 */
		public static final int com_facebook_usersettingsfragment_connected_text_color = 0x7f080046;

		/* aapt resource value: 0x7f080048 */
		public static final int com_facebook_usersettingsfragment_not_connected_text_color = 0x7f080048;

		/* aapt resource value: 0x7f080009 */
		public static final int common_action_bar_splitter = 0x7f080009;

		/* aapt resource value: 0x7f080000 */
		public static final int common_signin_btn_dark_text_default = 0x7f080000;

		/* aapt resource value: 0x7f080002 */
		public static final int common_signin_btn_dark_text_disabled = 0x7f080002;

		/* aapt resource value: 0x7f080003 */
		public static final int common_signin_btn_dark_text_focused = 0x7f080003;

		/* aapt resource value: 0x7f080001 */
		public static final int common_signin_btn_dark_text_pressed = 0x7f080001;

		/* aapt resource value: 0x7f080008 */
		public static final int common_signin_btn_default_background = 0x7f080008;

		/* aapt resource value: 0x7f080004 */
		public static final int common_signin_btn_light_text_default = 0x7f080004;

		/* aapt resource value: 0x7f080006 */
		public static final int common_signin_btn_light_text_disabled = 0x7f080006;

		/* aapt resource value: 0x7f080007 */
		public static final int common_signin_btn_light_text_focused = 0x7f080007;

		/* aapt resource value: 0x7f080005 */
		public static final int common_signin_btn_light_text_pressed = 0x7f080005;

		/* aapt resource value: 0x7f080068 */
		public static final int common_signin_btn_text_dark = 0x7f080068;

		/* aapt resource value: 0x7f080069 */
		public static final int common_signin_btn_text_light = 0x7f080069;

		/* aapt resource value: 0x7f08004e */
		public static final int fb__account_login_welcome_bg_color = 0x7f08004e;

		/* aapt resource value: 0x7f08004f */
		public static final int fp__account_bind_alert_bg_color = 0x7f08004f;

		/* aapt resource value: 0x7f080050 */
		public static final int fp__account_bind_alert_border_color = 0x7f080050;

		/* aapt resource value: 0x7f080051 */
		public static final int fp__account_bind_alert_text_color = 0x7f080051;

		/* aapt resource value: 0x7f080052 */
		public static final int fp__account_bound_switch_to_social_login_bg_color = 0x7f080052;

		/* aapt resource value: 0x7f080053 */
		public static final int fp__account_bound_switch_to_social_login_border_color = 0x7f080053;

		/* aapt resource value: 0x7f080054 */
		public static final int fp__account_bound_switch_to_social_login_text_color = 0x7f080054;

		/* aapt resource value: 0x7f080055 */
		public static final int fp__account_clickable_color = 0x7f080055;

		/* aapt resource value: 0x7f080056 */
		public static final int fp__account_dark_blue = 0x7f080056;

		/* aapt resource value: 0x7f080057 */
		public static final int fp__account_fb_dark_blue = 0x7f080057;

		/* aapt resource value: 0x7f080058 */
		public static final int fp__account_fb_light_blue = 0x7f080058;

		/* aapt resource value: 0x7f080059 */
		public static final int fp__account_gp_dark_red = 0x7f080059;

		/* aapt resource value: 0x7f08005a */
		public static final int fp__account_gp_light_red = 0x7f08005a;

		/* aapt resource value: 0x7f08005b */
		public static final int fp__account_input_border_color = 0x7f08005b;

		/* aapt resource value: 0x7f08005c */
		public static final int fp__account_input_hint_color = 0x7f08005c;

		/* aapt resource value: 0x7f08005d */
		public static final int fp__account_light_blue = 0x7f08005d;

		/* aapt resource value: 0x7f08005e */
		public static final int fp__account_login_welcome_border_color = 0x7f08005e;

		/* aapt resource value: 0x7f08005f */
		public static final int fp__account_submit_button_dark_color = 0x7f08005f;

		/* aapt resource value: 0x7f080060 */
		public static final int fp__account_submit_button_light_color = 0x7f080060;

		/* aapt resource value: 0x7f080061 */
		public static final int fp__account_switch_cancel_button_dark_color = 0x7f080061;

		/* aapt resource value: 0x7f080062 */
		public static final int fp__account_switch_cancel_button_light_color = 0x7f080062;

		/* aapt resource value: 0x7f080063 */
		public static final int fp__account_title_color = 0x7f080063;

		/* aapt resource value: 0x7f080064 */
		public static final int fp__account_window_bg_color = 0x7f080064;

		/* aapt resource value: 0x7f080065 */
		public static final int fp__account_window_border_color = 0x7f080065;

		/* aapt resource value: 0x7f080066 */
		public static final int fp__black = 0x7f080066;

		/* aapt resource value: 0x7f080067 */
		public static final int fp__white = 0x7f080067;

		/* aapt resource value: 0x7f08000a */
		public static final int hs__accept_button_icon_dark = 0x7f08000a;

		/* aapt resource value: 0x7f08000b */
		public static final int hs__accept_button_icon_light = 0x7f08000b;

		/* aapt resource value: 0x7f08000c */
		public static final int hs__actionbar_compat_background_dark = 0x7f08000c;

		/* aapt resource value: 0x7f08000d */
		public static final int hs__actionbar_compat_background_light = 0x7f08000d;

		/* aapt resource value: 0x7f08000e */
		public static final int hs__actionbar_compat_background_light_dark_actionbar = 0x7f08000e;

		/* aapt resource value: 0x7f08000f */
		public static final int hs__actionbar_compat_text_primary_dark = 0x7f08000f;

		/* aapt resource value: 0x7f080010 */
		public static final int hs__actionbar_compat_text_primary_light = 0x7f080010;

		/* aapt resource value: 0x7f080011 */
		public static final int hs__actionbutton_icon_dark = 0x7f080011;

		/* aapt resource value: 0x7f080012 */
		public static final int hs__actionbutton_icon_light = 0x7f080012;

		/* aapt resource value: 0x7f080013 */
		public static final int hs__actionbutton_notification_icon_dark = 0x7f080013;

		/* aapt resource value: 0x7f080014 */
		public static final int hs__actionbutton_notification_icon_light = 0x7f080014;

		/* aapt resource value: 0x7f080015 */
		public static final int hs__actionbutton_notification_text_dark = 0x7f080015;

		/* aapt resource value: 0x7f080016 */
		public static final int hs__actionbutton_notification_text_light = 0x7f080016;

		/* aapt resource value: 0x7f080017 */
		public static final int hs__admin_chat_bubble_dark = 0x7f080017;

		/* aapt resource value: 0x7f080018 */
		public static final int hs__admin_chat_bubble_light = 0x7f080018;

		/* aapt resource value: 0x7f080019 */
		public static final int hs__attach_screenshot_button_icon_dark = 0x7f080019;

		/* aapt resource value: 0x7f08001a */
		public static final int hs__attach_screenshot_button_icon_light = 0x7f08001a;

		/* aapt resource value: 0x7f08001b */
		public static final int hs__button_compound_drawable_icon_dark = 0x7f08001b;

		/* aapt resource value: 0x7f08001c */
		public static final int hs__button_compound_drawable_icon_light = 0x7f08001c;

		/* aapt resource value: 0x7f08001d */
		public static final int hs__chat_bubble_separator_dark = 0x7f08001d;

		/* aapt resource value: 0x7f08001e */
		public static final int hs__chat_bubble_separator_light = 0x7f08001e;

		/* aapt resource value: 0x7f08001f */
		public static final int hs__csat_dialog_background_color_dark = 0x7f08001f;

		/* aapt resource value: 0x7f080020 */
		public static final int hs__csat_dialog_background_color_light = 0x7f080020;

		/* aapt resource value: 0x7f080021 */
		public static final int hs__download_attachment_button_icon_dark = 0x7f080021;

		/* aapt resource value: 0x7f080022 */
		public static final int hs__download_attachment_button_icon_light = 0x7f080022;

		/* aapt resource value: 0x7f080023 */
		public static final int hs__faq_footer_separator_dark = 0x7f080023;

		/* aapt resource value: 0x7f080024 */
		public static final int hs__faq_footer_separator_light = 0x7f080024;

		/* aapt resource value: 0x7f080025 */
		public static final int hs__launch_attachment_button_icon_dark = 0x7f080025;

		/* aapt resource value: 0x7f080026 */
		public static final int hs__launch_attachment_button_icon_light = 0x7f080026;

		/* aapt resource value: 0x7f080027 */
		public static final int hs__messages_text_dark = 0x7f080027;

		/* aapt resource value: 0x7f080028 */
		public static final int hs__messages_text_light = 0x7f080028;

		/* aapt resource value: 0x7f080029 */
		public static final int hs__question_footer_background_dark = 0x7f080029;

		/* aapt resource value: 0x7f08002a */
		public static final int hs__question_footer_background_light = 0x7f08002a;

		/* aapt resource value: 0x7f08002b */
		public static final int hs__question_helpful_button_text_dark = 0x7f08002b;

		/* aapt resource value: 0x7f08002c */
		public static final int hs__question_helpful_button_text_light = 0x7f08002c;

		/* aapt resource value: 0x7f08002d */
		public static final int hs__question_unhelpful_button_text_dark = 0x7f08002d;

		/* aapt resource value: 0x7f08002e */
		public static final int hs__question_unhelpful_button_text_light = 0x7f08002e;

		/* aapt resource value: 0x7f08002f */
		public static final int hs__questions_pagertabstrip_background_dark = 0x7f08002f;

		/* aapt resource value: 0x7f080030 */
		public static final int hs__questions_pagertabstrip_background_light = 0x7f080030;

		/* aapt resource value: 0x7f080031 */
		public static final int hs__questions_pagertabstrip_indicator_dark = 0x7f080031;

		/* aapt resource value: 0x7f080032 */
		public static final int hs__questions_pagertabstrip_indicator_light = 0x7f080032;

		/* aapt resource value: 0x7f080033 */
		public static final int hs__questions_pagertabstrip_text_dark = 0x7f080033;

		/* aapt resource value: 0x7f080034 */
		public static final int hs__questions_pagertabstrip_text_light = 0x7f080034;

		/* aapt resource value: 0x7f080035 */
		public static final int hs__reject_button_icon_dark = 0x7f080035;

		/* aapt resource value: 0x7f080036 */
		public static final int hs__reject_button_icon_light = 0x7f080036;

		/* aapt resource value: 0x7f080037 */
		public static final int hs__review_button_icon_dark = 0x7f080037;

		/* aapt resource value: 0x7f080038 */
		public static final int hs__review_button_icon_light = 0x7f080038;

		/* aapt resource value: 0x7f080039 */
		public static final int hs__search_highlight_color_dark = 0x7f080039;

		/* aapt resource value: 0x7f08003a */
		public static final int hs__search_highlight_color_light = 0x7f08003a;

		/* aapt resource value: 0x7f08003b */
		public static final int hs__send_message_button_active_icon_dark = 0x7f08003b;

		/* aapt resource value: 0x7f08003c */
		public static final int hs__send_message_button_active_icon_light = 0x7f08003c;

		/* aapt resource value: 0x7f08003d */
		public static final int hs__send_message_button_icon_dark = 0x7f08003d;

		/* aapt resource value: 0x7f08003e */
		public static final int hs__send_message_button_icon_light = 0x7f08003e;

		/* aapt resource value: 0x7f08003f */
		public static final int hs__separator_dark = 0x7f08003f;

		/* aapt resource value: 0x7f080040 */
		public static final int hs__separator_light = 0x7f080040;

		/* aapt resource value: 0x7f080041 */
		public static final int hs__user_chat_bubble_dark = 0x7f080041;

		/* aapt resource value: 0x7f080042 */
		public static final int hs__user_chat_bubble_light = 0x7f080042;
	}

	public static final class dimen {
		/* aapt resource value: 0x7f0d0002 */
		public static final int activity_horizontal_margin = 0x7f0d0002;

		/* aapt resource value: 0x7f0d0003 */
		public static final int activity_vertical_margin = 0x7f0d0003;

		/* aapt resource value: 0x7f0d0030 */
		public static final int com_facebook_likeboxcountview_border_radius = 0x7f0d0030;

		/* aapt resource value: 0x7f0d0031 */
		public static final int com_facebook_likeboxcountview_border_width = 0x7f0d0031;

		/* aapt resource value: 0x7f0d002f */
		public static final int com_facebook_likeboxcountview_caret_height = 0x7f0d002f;

		/* aapt resource value: 0x7f0d002e */
		public static final int com_facebook_likeboxcountview_caret_width = 0x7f0d002e;

		/* aapt resource value: 0x7f0d0033 */
		public static final int com_facebook_likeboxcountview_text_padding = 0x7f0d0033;

		/* aapt resource value: 0x7f0d0032 */
		public static final int com_facebook_likeboxcountview_text_size = 0x7f0d0032;

		/* aapt resource value: 0x7f0d002c */
		public static final int com_facebook_likebutton_compound_drawable_padding = 0x7f0d002c;

		/* aapt resource value: 0x7f0d002b */
		public static final int com_facebook_likebutton_padding_bottom = 0x7f0d002b;

		/* aapt resource value: 0x7f0d0028 */
		public static final int com_facebook_likebutton_padding_left = 0x7f0d0028;

		/* aapt resource value: 0x7f0d0029 */
		public static final int com_facebook_likebutton_padding_right = 0x7f0d0029;

		/* aapt resource value: 0x7f0d002a */
		public static final int com_facebook_likebutton_padding_top = 0x7f0d002a;

		/* aapt resource value: 0x7f0d002d */
		public static final int com_facebook_likebutton_text_size = 0x7f0d002d;

		/* aapt resource value: 0x7f0d0026 */
		public static final int com_facebook_likeview_edge_padding = 0x7f0d0026;

		/* aapt resource value: 0x7f0d0027 */
		public static final int com_facebook_likeview_internal_padding = 0x7f0d0027;

		/* aapt resource value: 0x7f0d0025 */
		public static final int com_facebook_likeview_text_size = 0x7f0d0025;

		/* aapt resource value: 0x7f0d0023 */
		public static final int com_facebook_loginview_compound_drawable_padding = 0x7f0d0023;

		/* aapt resource value: 0x7f0d0022 */
		public static final int com_facebook_loginview_padding_bottom = 0x7f0d0022;

		/* aapt resource value: 0x7f0d001f */
		public static final int com_facebook_loginview_padding_left = 0x7f0d001f;

		/* aapt resource value: 0x7f0d0020 */
		public static final int com_facebook_loginview_padding_right = 0x7f0d0020;

		/* aapt resource value: 0x7f0d0021 */
		public static final int com_facebook_loginview_padding_top = 0x7f0d0021;

		/* aapt resource value: 0x7f0d0024 */
		public static final int com_facebook_loginview_text_size = 0x7f0d0024;

		/* aapt resource value: 0x7f0d001c */
		public static final int com_facebook_picker_divider_width = 0x7f0d001c;

		/* aapt resource value: 0x7f0d001b */
		public static final int com_facebook_picker_place_image_size = 0x7f0d001b;

		/* aapt resource value: 0x7f0d0036 */
		public static final int com_facebook_profilepictureview_preset_size_large = 0x7f0d0036;

		/* aapt resource value: 0x7f0d0035 */
		public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f0d0035;

		/* aapt resource value: 0x7f0d0034 */
		public static final int com_facebook_profilepictureview_preset_size_small = 0x7f0d0034;

		/* aapt resource value: 0x7f0d0037 */
		public static final int com_facebook_tooltip_horizontal_padding = 0x7f0d0037;

		/* aapt resource value: 0x7f0d001e */
		public static final int com_facebook_usersettingsfragment_profile_picture_height = 0x7f0d001e;

		/* aapt resource value: 0x7f0d001d */
		public static final int com_facebook_usersettingsfragment_profile_picture_width = 0x7f0d001d;

		/* aapt resource value: 0x7f0d0038 */
		public static final int fp__account_back_button_height = 0x7f0d0038;

		/* aapt resource value: 0x7f0d0039 */
		public static final int fp__account_back_button_margin_top = 0x7f0d0039;

		/* aapt resource value: 0x7f0d003a */
		public static final int fp__account_back_button_padding = 0x7f0d003a;

		/* aapt resource value: 0x7f0d003b */
		public static final int fp__account_back_button_text_size = 0x7f0d003b;

		/* aapt resource value: 0x7f0d003c */
		public static final int fp__account_back_button_width = 0x7f0d003c;

		/* aapt resource value: 0x7f0d003d */
		public static final int fp__account_bind_alert_border_width = 0x7f0d003d;

		/* aapt resource value: 0x7f0d003e */
		public static final int fp__account_bind_alert_margin_bottom = 0x7f0d003e;

		/* aapt resource value: 0x7f0d003f */
		public static final int fp__account_bind_alert_padding_bottom = 0x7f0d003f;

		/* aapt resource value: 0x7f0d0040 */
		public static final int fp__account_bind_alert_padding_left = 0x7f0d0040;

		/* aapt resource value: 0x7f0d0041 */
		public static final int fp__account_bind_alert_padding_right = 0x7f0d0041;

		/* aapt resource value: 0x7f0d0042 */
		public static final int fp__account_bind_alert_padding_top = 0x7f0d0042;

		/* aapt resource value: 0x7f0d0043 */
		public static final int fp__account_bind_alert_text_size = 0x7f0d0043;

		/* aapt resource value: 0x7f0d0044 */
		public static final int fp__account_bind_email_margin_bottom = 0x7f0d0044;

		/* aapt resource value: 0x7f0d0045 */
		public static final int fp__account_bind_email_margin_top = 0x7f0d0045;

		/* aapt resource value: 0x7f0d0046 */
		public static final int fp__account_bind_email_text_size = 0x7f0d0046;

		/* aapt resource value: 0x7f0d0047 */
		public static final int fp__account_bind_fb_margin_top = 0x7f0d0047;

		/* aapt resource value: 0x7f0d0048 */
		public static final int fp__account_bind_small_buttons_button_margin_left = 0x7f0d0048;

		/* aapt resource value: 0x7f0d0049 */
		public static final int fp__account_bind_small_buttons_button_margin_right = 0x7f0d0049;

		/* aapt resource value: 0x7f0d004a */
		public static final int fp__account_bind_small_buttons_button_padding = 0x7f0d004a;

		/* aapt resource value: 0x7f0d004b */
		public static final int fp__account_bind_with_sns_margin_bottom = 0x7f0d004b;

		/* aapt resource value: 0x7f0d004c */
		public static final int fp__account_bind_with_sns_margin_top = 0x7f0d004c;

		/* aapt resource value: 0x7f0d004d */
		public static final int fp__account_body_margin_bottom = 0x7f0d004d;

		/* aapt resource value: 0x7f0d004e */
		public static final int fp__account_body_margin_left = 0x7f0d004e;

		/* aapt resource value: 0x7f0d004f */
		public static final int fp__account_body_margin_right = 0x7f0d004f;

		/* aapt resource value: 0x7f0d0050 */
		public static final int fp__account_body_margin_top = 0x7f0d0050;

		/* aapt resource value: 0x7f0d0051 */
		public static final int fp__account_bound_change_login_border_width = 0x7f0d0051;

		/* aapt resource value: 0x7f0d0052 */
		public static final int fp__account_bound_change_login_margin_bottom = 0x7f0d0052;

		/* aapt resource value: 0x7f0d0053 */
		public static final int fp__account_bound_change_login_padding_bottom = 0x7f0d0053;

		/* aapt resource value: 0x7f0d0054 */
		public static final int fp__account_bound_change_login_padding_left = 0x7f0d0054;

		/* aapt resource value: 0x7f0d0055 */
		public static final int fp__account_bound_change_login_padding_right = 0x7f0d0055;

		/* aapt resource value: 0x7f0d0056 */
		public static final int fp__account_bound_change_login_padding_top = 0x7f0d0056;

		/* aapt resource value: 0x7f0d0057 */
		public static final int fp__account_bound_change_login_text_size = 0x7f0d0057;

		/* aapt resource value: 0x7f0d0058 */
		public static final int fp__account_button_text_size = 0x7f0d0058;

		/* aapt resource value: 0x7f0d0059 */
		public static final int fp__account_close_button_height = 0x7f0d0059;

		/* aapt resource value: 0x7f0d005a */
		public static final int fp__account_close_button_padding = 0x7f0d005a;

		/* aapt resource value: 0x7f0d005b */
		public static final int fp__account_close_button_width = 0x7f0d005b;

		/* aapt resource value: 0x7f0d005c */
		public static final int fp__account_footer_margin_left = 0x7f0d005c;

		/* aapt resource value: 0x7f0d005d */
		public static final int fp__account_footer_margin_right = 0x7f0d005d;

		/* aapt resource value: 0x7f0d005e */
		public static final int fp__account_footer_padding_bottom = 0x7f0d005e;

		/* aapt resource value: 0x7f0d005f */
		public static final int fp__account_footer_padding_top = 0x7f0d005f;

		/* aapt resource value: 0x7f0d0060 */
		public static final int fp__account_footer_space_width = 0x7f0d0060;

		/* aapt resource value: 0x7f0d0061 */
		public static final int fp__account_footer_text_size = 0x7f0d0061;

		/* aapt resource value: 0x7f0d0062 */
		public static final int fp__account_header_height = 0x7f0d0062;

		/* aapt resource value: 0x7f0d0063 */
		public static final int fp__account_header_text_size = 0x7f0d0063;

		/* aapt resource value: 0x7f0d0064 */
		public static final int fp__account_input_field_corner_radius = 0x7f0d0064;

		/* aapt resource value: 0x7f0d0065 */
		public static final int fp__account_input_field_drawable_padding = 0x7f0d0065;

		/* aapt resource value: 0x7f0d0066 */
		public static final int fp__account_input_field_height = 0x7f0d0066;

		/* aapt resource value: 0x7f0d0067 */
		public static final int fp__account_input_field_margin_top = 0x7f0d0067;

		/* aapt resource value: 0x7f0d0068 */
		public static final int fp__account_input_field_padding_left = 0x7f0d0068;

		/* aapt resource value: 0x7f0d0069 */
		public static final int fp__account_input_field_stroke_width = 0x7f0d0069;

		/* aapt resource value: 0x7f0d006a */
		public static final int fp__account_login_welcome_margin = 0x7f0d006a;

		/* aapt resource value: 0x7f0d006b */
		public static final int fp__account_main_button_corner_radius = 0x7f0d006b;

		/* aapt resource value: 0x7f0d006c */
		public static final int fp__account_main_button_height = 0x7f0d006c;

		/* aapt resource value: 0x7f0d006d */
		public static final int fp__account_main_button_margin_top = 0x7f0d006d;

		/* aapt resource value: 0x7f0d006e */
		public static final int fp__account_main_button_padding_left = 0x7f0d006e;

		/* aapt resource value: 0x7f0d006f */
		public static final int fp__account_main_button_padding_right = 0x7f0d006f;

		/* aapt resource value: 0x7f0d0070 */
		public static final int fp__account_main_small_buttons_button_margin_left = 0x7f0d0070;

		/* aapt resource value: 0x7f0d0071 */
		public static final int fp__account_main_small_buttons_button_margin_right = 0x7f0d0071;

		/* aapt resource value: 0x7f0d0072 */
		public static final int fp__account_main_small_buttons_button_padding = 0x7f0d0072;

		/* aapt resource value: 0x7f0d0073 */
		public static final int fp__account_main_small_buttons_margin_bottom = 0x7f0d0073;

		/* aapt resource value: 0x7f0d0074 */
		public static final int fp__account_main_small_buttons_margin_top = 0x7f0d0074;

		/* aapt resource value: 0x7f0d0075 */
		public static final int fp__account_main_small_social_play_with_margin_bottom = 0x7f0d0075;

		/* aapt resource value: 0x7f0d0076 */
		public static final int fp__account_main_social_play_with_margin_top = 0x7f0d0076;

		/* aapt resource value: 0x7f0d0077 */
		public static final int fp__account_submit_button_corner_radius = 0x7f0d0077;

		/* aapt resource value: 0x7f0d0078 */
		public static final int fp__account_submit_button_margin_top = 0x7f0d0078;

		/* aapt resource value: 0x7f0d0079 */
		public static final int fp__account_switch_cancel_button_corner_radius = 0x7f0d0079;

		/* aapt resource value: 0x7f0d007a */
		public static final int fp__account_switch_cancel_button_margin_top = 0x7f0d007a;

		/* aapt resource value: 0x7f0d007b */
		public static final int fp__account_switch_confirm_button_margin_bottom = 0x7f0d007b;

		/* aapt resource value: 0x7f0d007c */
		public static final int fp__account_switch_confirm_button_margin_top = 0x7f0d007c;

		/* aapt resource value: 0x7f0d007d */
		public static final int fp__account_switch_logout_alert_padding = 0x7f0d007d;

		/* aapt resource value: 0x7f0d007e */
		public static final int fp__account_switch_logout_alert_text_size = 0x7f0d007e;

		/* aapt resource value: 0x7f0d007f */
		public static final int fp__account_switch_window_padding = 0x7f0d007f;

		/* aapt resource value: 0x7f0d0080 */
		public static final int fp__account_title_text_size = 0x7f0d0080;

		/* aapt resource value: 0x7f0d0081 */
		public static final int fp__account_user_center_button_height = 0x7f0d0081;

		/* aapt resource value: 0x7f0d0082 */
		public static final int fp__account_user_center_button_margin_top = 0x7f0d0082;

		/* aapt resource value: 0x7f0d0083 */
		public static final int fp__account_user_center_logout_clickable_margin_top = 0x7f0d0083;

		/* aapt resource value: 0x7f0d0084 */
		public static final int fp__account_user_center_logout_clickable_text_size = 0x7f0d0084;

		/* aapt resource value: 0x7f0d0085 */
		public static final int fp__account_user_center_padding_bottom = 0x7f0d0085;

		/* aapt resource value: 0x7f0d0086 */
		public static final int fp__account_user_center_text_size = 0x7f0d0086;

		/* aapt resource value: 0x7f0d0087 */
		public static final int fp__account_window_padding = 0x7f0d0087;

		/* aapt resource value: 0x7f0d0088 */
		public static final int fp__account_window_width = 0x7f0d0088;

		/* aapt resource value: 0x7f0d0089 */
		public static final int fp__logo_padding = 0x7f0d0089;

		/* aapt resource value: 0x7f0d0004 */
		public static final int hs__actionbar_compat_button_home_width = 0x7f0d0004;

		/* aapt resource value: 0x7f0d0005 */
		public static final int hs__actionbar_compat_button_width = 0x7f0d0005;

		/* aapt resource value: 0x7f0d0006 */
		public static final int hs__actionbar_compat_height = 0x7f0d0006;

		/* aapt resource value: 0x7f0d0007 */
		public static final int hs__actionbar_compat_icon_vertical_padding = 0x7f0d0007;

		/* aapt resource value: 0x7f0d0008 */
		public static final int hs__button_padding_right = 0x7f0d0008;

		/* aapt resource value: 0x7f0d0009 */
		public static final int hs__content_wrapper_padding = 0x7f0d0009;

		/* aapt resource value: 0x7f0d000a */
		public static final int hs__content_wrapper_top_padding = 0x7f0d000a;

		/* aapt resource value: 0x7f0d000b */
		public static final int hs__faqs_sync_status_height = 0x7f0d000b;

		/* aapt resource value: 0x7f0d000c */
		public static final int hs__listPreferredItemHeightSmall = 0x7f0d000c;

		/* aapt resource value: 0x7f0d000d */
		public static final int hs__listPreferredItemPaddingBottom = 0x7f0d000d;

		/* aapt resource value: 0x7f0d000e */
		public static final int hs__listPreferredItemPaddingLeft = 0x7f0d000e;

		/* aapt resource value: 0x7f0d000f */
		public static final int hs__listPreferredItemPaddingRight = 0x7f0d000f;

		/* aapt resource value: 0x7f0d0010 */
		public static final int hs__listPreferredItemPaddingTop = 0x7f0d0010;

		/* aapt resource value: 0x7f0d0011 */
		public static final int hs__marginLeft = 0x7f0d0011;

		/* aapt resource value: 0x7f0d0012 */
		public static final int hs__msgActionButtonPadding = 0x7f0d0012;

		/* aapt resource value: 0x7f0d0013 */
		public static final int hs__msgPreferredItemPaddingBottom = 0x7f0d0013;

		/* aapt resource value: 0x7f0d0014 */
		public static final int hs__msgPreferredItemPaddingLeft = 0x7f0d0014;

		/* aapt resource value: 0x7f0d0015 */
		public static final int hs__msgPreferredItemPaddingRight = 0x7f0d0015;

		/* aapt resource value: 0x7f0d0016 */
		public static final int hs__msgPreferredItemPaddingTop = 0x7f0d0016;

		/* aapt resource value: 0x7f0d0017 */
		public static final int hs__msg_timestamp_alpha = 0x7f0d0017;

		/* aapt resource value: 0x7f0d0018 */
		public static final int hs__msg_timestamp_padding = 0x7f0d0018;

		/* aapt resource value: 0x7f0d0019 */
		public static final int hs__question_text_padding = 0x7f0d0019;

		/* aapt resource value: 0x7f0d0000 */
		public static final int hs__tablet_dialog_horizontal_scale = 0x7f0d0000;

		/* aapt resource value: 0x7f0d0001 */
		public static final int hs__tablet_dialog_vertical_scale = 0x7f0d0001;

		/* aapt resource value: 0x7f0d001a */
		public static final int hs__textSizeSmall = 0x7f0d001a;
	}

	public static final class drawable {
		/* aapt resource value: 0x7f020000 */
		public static final int again = 0x7f020000;

		/* aapt resource value: 0x7f020001 */
		public static final int back = 0x7f020001;

		/* aapt resource value: 0x7f020002 */
		public static final int bg_black = 0x7f020002;

		/* aapt resource value: 0x7f020003 */
		public static final int bg_black9 = 0x7f020003;

		/* aapt resource value: 0x7f020004 */
		public static final int bg_movie_add_shoot = 0x7f020004;

		/* aapt resource value: 0x7f020005 */
		public static final int black = 0x7f020005;

		/* aapt resource value: 0x7f020006 */
		public static final int bluebtn = 0x7f020006;

		/* aapt resource value: 0x7f020007 */
		public static final int com_facebook_button_blue = 0x7f020007;

		/* aapt resource value: 0x7f020008 */
		public static final int com_facebook_button_blue_focused = 0x7f020008;

		/* aapt resource value: 0x7f020009 */
		public static final int com_facebook_button_blue_normal = 0x7f020009;

		/* aapt resource value: 0x7f02000a */
		public static final int com_facebook_button_blue_pressed = 0x7f02000a;

		/* aapt resource value: 0x7f02000b */
		public static final int com_facebook_button_check = 0x7f02000b;

		/* aapt resource value: 0x7f02000c */
		public static final int com_facebook_button_check_off = 0x7f02000c;

		/* aapt resource value: 0x7f02000d */
		public static final int com_facebook_button_check_on = 0x7f02000d;

		/* aapt resource value: 0x7f02000e */
		public static final int com_facebook_button_grey_focused = 0x7f02000e;

		/* aapt resource value: 0x7f02000f */
		public static final int com_facebook_button_grey_normal = 0x7f02000f;

		/* aapt resource value: 0x7f020010 */
		public static final int com_facebook_button_grey_pressed = 0x7f020010;

		/* aapt resource value: 0x7f020011 */
		public static final int com_facebook_button_like = 0x7f020011;

		/* aapt resource value: 0x7f020012 */
		public static final int com_facebook_button_like_background = 0x7f020012;

		/* aapt resource value: 0x7f020013 */
		public static final int com_facebook_button_like_background_selected = 0x7f020013;

		/* aapt resource value: 0x7f020014 */
		public static final int com_facebook_button_like_icon = 0x7f020014;

		/* aapt resource value: 0x7f020015 */
		public static final int com_facebook_button_like_icon_selected = 0x7f020015;

		/* aapt resource value: 0x7f020016 */
		public static final int com_facebook_button_like_pressed = 0x7f020016;

		/* aapt resource value: 0x7f020017 */
		public static final int com_facebook_button_like_selected = 0x7f020017;

		/* aapt resource value: 0x7f020018 */
		public static final int com_facebook_close = 0x7f020018;

		/* aapt resource value: 0x7f020019 */
		public static final int com_facebook_inverse_icon = 0x7f020019;

		/* aapt resource value: 0x7f02001a */
		public static final int com_facebook_list_divider = 0x7f02001a;

		/* aapt resource value: 0x7f02001b */
		public static final int com_facebook_list_section_header_background = 0x7f02001b;

		/* aapt resource value: 0x7f02001c */
		public static final int com_facebook_loginbutton_silver = 0x7f02001c;

		/* aapt resource value: 0x7f02001d */
		public static final int com_facebook_logo = 0x7f02001d;

		/* aapt resource value: 0x7f0200a0 */
		public static final int com_facebook_picker_default_separator_color = 0x7f0200a0;

		/* aapt resource value: 0x7f02001e */
		public static final int com_facebook_picker_item_background = 0x7f02001e;

		/* aapt resource value: 0x7f02001f */
		public static final int com_facebook_picker_list_focused = 0x7f02001f;

		/* aapt resource value: 0x7f020020 */
		public static final int com_facebook_picker_list_longpressed = 0x7f020020;

		/* aapt resource value: 0x7f020021 */
		public static final int com_facebook_picker_list_pressed = 0x7f020021;

		/* aapt resource value: 0x7f020022 */
		public static final int com_facebook_picker_list_selector = 0x7f020022;

		/* aapt resource value: 0x7f020023 */
		public static final int com_facebook_picker_list_selector_background_transition = 0x7f020023;

		/* aapt resource value: 0x7f020024 */
		public static final int com_facebook_picker_list_selector_disabled = 0x7f020024;

		/* aapt resource value: 0x7f020025 */
		public static final int com_facebook_picker_magnifier = 0x7f020025;

		/* aapt resource value: 0x7f020026 */
		public static final int com_facebook_picker_top_button = 0x7f020026;

		/* aapt resource value: 0x7f020027 */
		public static final int com_facebook_place_default_icon = 0x7f020027;

		/* aapt resource value: 0x7f020028 */
		public static final int com_facebook_profile_default_icon = 0x7f020028;

		/* aapt resource value: 0x7f020029 */
		public static final int com_facebook_profile_picture_blank_portrait = 0x7f020029;

		/* aapt resource value: 0x7f02002a */
		public static final int com_facebook_profile_picture_blank_square = 0x7f02002a;

		/* aapt resource value: 0x7f02002b */
		public static final int com_facebook_tooltip_black_background = 0x7f02002b;

		/* aapt resource value: 0x7f02002c */
		public static final int com_facebook_tooltip_black_bottomnub = 0x7f02002c;

		/* aapt resource value: 0x7f02002d */
		public static final int com_facebook_tooltip_black_topnub = 0x7f02002d;

		/* aapt resource value: 0x7f02002e */
		public static final int com_facebook_tooltip_black_xout = 0x7f02002e;

		/* aapt resource value: 0x7f02002f */
		public static final int com_facebook_tooltip_blue_background = 0x7f02002f;

		/* aapt resource value: 0x7f020030 */
		public static final int com_facebook_tooltip_blue_bottomnub = 0x7f020030;

		/* aapt resource value: 0x7f020031 */
		public static final int com_facebook_tooltip_blue_topnub = 0x7f020031;

		/* aapt resource value: 0x7f020032 */
		public static final int com_facebook_tooltip_blue_xout = 0x7f020032;

		/* aapt resource value: 0x7f020033 */
		public static final int com_facebook_top_background = 0x7f020033;

		/* aapt resource value: 0x7f020034 */
		public static final int com_facebook_top_button = 0x7f020034;

		/* aapt resource value: 0x7f020035 */
		public static final int com_facebook_usersettingsfragment_background_gradient = 0x7f020035;

		/* aapt resource value: 0x7f020036 */
		public static final int common_signin_btn_icon_dark = 0x7f020036;

		/* aapt resource value: 0x7f020037 */
		public static final int common_signin_btn_icon_disabled_dark = 0x7f020037;

		/* aapt resource value: 0x7f020038 */
		public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020038;

		/* aapt resource value: 0x7f020039 */
		public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020039;

		/* aapt resource value: 0x7f02003a */
		public static final int common_signin_btn_icon_disabled_light = 0x7f02003a;

		/* aapt resource value: 0x7f02003b */
		public static final int common_signin_btn_icon_focus_dark = 0x7f02003b;

		/* aapt resource value: 0x7f02003c */
		public static final int common_signin_btn_icon_focus_light = 0x7f02003c;

		/* aapt resource value: 0x7f02003d */
		public static final int common_signin_btn_icon_light = 0x7f02003d;

		/* aapt resource value: 0x7f02003e */
		public static final int common_signin_btn_icon_normal_dark = 0x7f02003e;

		/* aapt resource value: 0x7f02003f */
		public static final int common_signin_btn_icon_normal_light = 0x7f02003f;

		/* aapt resource value: 0x7f020040 */
		public static final int common_signin_btn_icon_pressed_dark = 0x7f020040;

		/* aapt resource value: 0x7f020041 */
		public static final int common_signin_btn_icon_pressed_light = 0x7f020041;

		/* aapt resource value: 0x7f020042 */
		public static final int common_signin_btn_text_dark = 0x7f020042;

		/* aapt resource value: 0x7f020043 */
		public static final int common_signin_btn_text_disabled_dark = 0x7f020043;

		/* aapt resource value: 0x7f020044 */
		public static final int common_signin_btn_text_disabled_focus_dark = 0x7f020044;

		/* aapt resource value: 0x7f020045 */
		public static final int common_signin_btn_text_disabled_focus_light = 0x7f020045;

		/* aapt resource value: 0x7f020046 */
		public static final int common_signin_btn_text_disabled_light = 0x7f020046;

		/* aapt resource value: 0x7f020047 */
		public static final int common_signin_btn_text_focus_dark = 0x7f020047;

		/* aapt resource value: 0x7f020048 */
		public static final int common_signin_btn_text_focus_light = 0x7f020048;

		/* aapt resource value: 0x7f020049 */
		public static final int common_signin_btn_text_light = 0x7f020049;

		/* aapt resource value: 0x7f02004a */
		public static final int common_signin_btn_text_normal_dark = 0x7f02004a;

		/* aapt resource value: 0x7f02004b */
		public static final int common_signin_btn_text_normal_light = 0x7f02004b;

		/* aapt resource value: 0x7f02004c */
		public static final int common_signin_btn_text_pressed_dark = 0x7f02004c;

		/* aapt resource value: 0x7f02004d */
		public static final int common_signin_btn_text_pressed_light = 0x7f02004d;

		/* aapt resource value: 0x7f02004e */
		public static final int fb__account_login_welcome_bg = 0x7f02004e;

		/* aapt resource value: 0x7f02004f */
		public static final int fp__account_arrow_left = 0x7f02004f;

		/* aapt resource value: 0x7f020050 */
		public static final int fp__account_bind_alert = 0x7f020050;

		/* aapt resource value: 0x7f020051 */
		public static final int fp__account_cancel_button = 0x7f020051;

		/* aapt resource value: 0x7f020052 */
		public static final int fp__account_close = 0x7f020052;

		/* aapt resource value: 0x7f020053 */
		public static final int fp__account_express_login_button = 0x7f020053;

		/* aapt resource value: 0x7f020054 */
		public static final int fp__account_fb_large_button = 0x7f020054;

		/* aapt resource value: 0x7f020055 */
		public static final int fp__account_fb_logo = 0x7f020055;

		/* aapt resource value: 0x7f020056 */
		public static final int fp__account_fb_logo_active = 0x7f020056;

		/* aapt resource value: 0x7f020057 */
		public static final int fp__account_fb_small_button = 0x7f020057;

		/* aapt resource value: 0x7f020058 */
		public static final int fp__account_gp_large_button = 0x7f020058;

		/* aapt resource value: 0x7f020059 */
		public static final int fp__account_gp_logo = 0x7f020059;

		/* aapt resource value: 0x7f02005a */
		public static final int fp__account_gp_logo_active = 0x7f02005a;

		/* aapt resource value: 0x7f02005b */
		public static final int fp__account_gp_small_button = 0x7f02005b;

		/* aapt resource value: 0x7f02005c */
		public static final int fp__account_input_field = 0x7f02005c;

		/* aapt resource value: 0x7f02005d */
		public static final int fp__account_lock = 0x7f02005d;

		/* aapt resource value: 0x7f02005e */
		public static final int fp__account_submit_button = 0x7f02005e;

		/* aapt resource value: 0x7f02005f */
		public static final int fp__account_support_button = 0x7f02005f;

		/* aapt resource value: 0x7f020060 */
		public static final int fp__account_switch_account = 0x7f020060;

		/* aapt resource value: 0x7f020061 */
		public static final int fp__account_switch_to_social_login_alert = 0x7f020061;

		/* aapt resource value: 0x7f020062 */
		public static final int fp__account_user = 0x7f020062;

		/* aapt resource value: 0x7f020063 */
		public static final int fp__account_window_bg = 0x7f020063;

		/* aapt resource value: 0x7f020064 */
		public static final int fp__logo = 0x7f020064;

		/* aapt resource value: 0x7f020065 */
		public static final int fp__payment_back_demo = 0x7f020065;

		/* aapt resource value: 0x7f020066 */
		public static final int fp__payment_border = 0x7f020066;

		/* aapt resource value: 0x7f020067 */
		public static final int fp__payment_close = 0x7f020067;

		/* aapt resource value: 0x7f020068 */
		public static final int fp__payment_close_demo = 0x7f020068;

		/* aapt resource value: 0x7f020069 */
		public static final int fp__payment_gateway_background_demo = 0x7f020069;

		/* aapt resource value: 0x7f02006a */
		public static final int fp__payment_loading_background_demo = 0x7f02006a;

		/* aapt resource value: 0x7f02006b */
		public static final int fp__payment_loading_progressdialog = 0x7f02006b;

		/* aapt resource value: 0x7f02006c */
		public static final int fp__payment_placeholder_creditcard = 0x7f02006c;

		/* aapt resource value: 0x7f02006d */
		public static final int fp__payment_placeholder_packages = 0x7f02006d;

		/* aapt resource value: 0x7f02006e */
		public static final int hs__action_attach = 0x7f02006e;

		/* aapt resource value: 0x7f02006f */
		public static final int hs__action_back = 0x7f02006f;

		/* aapt resource value: 0x7f020070 */
		public static final int hs__action_cancel = 0x7f020070;

		/* aapt resource value: 0x7f020071 */
		public static final int hs__action_download = 0x7f020071;

		/* aapt resource value: 0x7f020072 */
		public static final int hs__action_launch = 0x7f020072;

		/* aapt resource value: 0x7f020073 */
		public static final int hs__action_new_picture = 0x7f020073;

		/* aapt resource value: 0x7f020074 */
		public static final int hs__action_no = 0x7f020074;

		/* aapt resource value: 0x7f020075 */
		public static final int hs__action_review = 0x7f020075;

		/* aapt resource value: 0x7f020076 */
		public static final int hs__action_search = 0x7f020076;

		/* aapt resource value: 0x7f020077 */
		public static final int hs__action_yes = 0x7f020077;

		/* aapt resource value: 0x7f020078 */
		public static final int hs__actionbar_compat_item_focused = 0x7f020078;

		/* aapt resource value: 0x7f020079 */
		public static final int hs__actionbar_compat_item_pressed = 0x7f020079;

		/* aapt resource value: 0x7f02007a */
		public static final int hs__actionbar_compat_selectable_item_background = 0x7f02007a;

		/* aapt resource value: 0x7f02007b */
		public static final int hs__actionbar_compat_shadow = 0x7f02007b;

		/* aapt resource value: 0x7f02007c */
		public static final int hs__attach_screenshot_action_button = 0x7f02007c;

		/* aapt resource value: 0x7f02007d */
		public static final int hs__chat = 0x7f02007d;

		/* aapt resource value: 0x7f02007e */
		public static final int hs__chat_bubble_admin = 0x7f02007e;

		/* aapt resource value: 0x7f02007f */
		public static final int hs__chat_bubble_user = 0x7f02007f;

		/* aapt resource value: 0x7f020080 */
		public static final int hs__chat_new = 0x7f020080;

		/* aapt resource value: 0x7f020081 */
		public static final int hs__chat_new_icon = 0x7f020081;

		/* aapt resource value: 0x7f020082 */
		public static final int hs__chat_notif = 0x7f020082;

		/* aapt resource value: 0x7f020083 */
		public static final int hs__edit_text_compat_background = 0x7f020083;

		/* aapt resource value: 0x7f020084 */
		public static final int hs__logo = 0x7f020084;

		/* aapt resource value: 0x7f020085 */
		public static final int hs__notification_badge = 0x7f020085;

		/* aapt resource value: 0x7f020086 */
		public static final int hs__report_issue = 0x7f020086;

		/* aapt resource value: 0x7f020087 */
		public static final int hs__screenshot_clear = 0x7f020087;

		/* aapt resource value: 0x7f020088 */
		public static final int hs__search_on_conversation_done = 0x7f020088;

		/* aapt resource value: 0x7f020089 */
		public static final int hs__send = 0x7f020089;

		/* aapt resource value: 0x7f02008a */
		public static final int hs__text_field_compat_activated = 0x7f02008a;

		/* aapt resource value: 0x7f02008b */
		public static final int hs__text_field_compat_default = 0x7f02008b;

		/* aapt resource value: 0x7f02008c */
		public static final int hs__text_field_compat_disabled = 0x7f02008c;

		/* aapt resource value: 0x7f02008d */
		public static final int hs__text_field_compat_disabled_focused = 0x7f02008d;

		/* aapt resource value: 0x7f02008e */
		public static final int hs__text_field_compat_focused = 0x7f02008e;

		/* aapt resource value: 0x7f02008f */
		public static final int hs__warning = 0x7f02008f;

		/* aapt resource value: 0x7f020090 */
		public static final int ic_launcher = 0x7f020090;

		/* aapt resource value: 0x7f020091 */
		public static final int ic_plusone_medium_off_client = 0x7f020091;

		/* aapt resource value: 0x7f020092 */
		public static final int ic_plusone_small_off_client = 0x7f020092;

		/* aapt resource value: 0x7f020093 */
		public static final int ic_plusone_standard_off_client = 0x7f020093;

		/* aapt resource value: 0x7f020094 */
		public static final int ic_plusone_tall_off_client = 0x7f020094;

		/* aapt resource value: 0x7f020095 */
		public static final int init = 0x7f020095;

		/* aapt resource value: 0x7f020096 */
		public static final int loading_0 = 0x7f020096;

		/* aapt resource value: 0x7f020097 */
		public static final int loading_1 = 0x7f020097;

		/* aapt resource value: 0x7f020098 */
		public static final int notification = 0x7f020098;

		/* aapt resource value: 0x7f020099 */
		public static final int play = 0x7f020099;

		/* aapt resource value: 0x7f02009a */
		public static final int preview = 0x7f02009a;

		/* aapt resource value: 0x7f02009b */
		public static final int recording = 0x7f02009b;

		/* aapt resource value: 0x7f02009c */
		public static final int redbtn = 0x7f02009c;

		/* aapt resource value: 0x7f02009d */
		public static final int sdk_startup_logo = 0x7f02009d;

		/* aapt resource value: 0x7f02009e */
		public static final int start = 0x7f02009e;

		/* aapt resource value: 0x7f02009f */
		public static final int switch_camera = 0x7f02009f;
	}

	public static final class id {
		/* aapt resource value: 0x7f09002e */
		public static final int ButtonCancel = 0x7f09002e;

		/* aapt resource value: 0x7f09002d */
		public static final int ButtonComfirm = 0x7f09002d;

		/* aapt resource value: 0x7f0900da */
		public static final int ButtonRsyncAll = 0x7f0900da;

		/* aapt resource value: 0x7f0900ce */
		public static final int TextView01 = 0x7f0900ce;

		/* aapt resource value: 0x7f090082 */
		public static final int additional_feedback = 0x7f090082;

		/* aapt resource value: 0x7f090097 */
		public static final int admin_message = 0x7f090097;

		/* aapt resource value: 0x7f0900cc */
		public static final int again_button = 0x7f0900cc;

		/* aapt resource value: 0x7f090063 */
		public static final int app_logo = 0x7f090063;

		/* aapt resource value: 0x7f0900c3 */
		public static final int back_btn = 0x7f0900c3;

		/* aapt resource value: 0x7f09000c */
		public static final int bottom = 0x7f09000c;

		/* aapt resource value: 0x7f0900c7 */
		public static final int bottomBar = 0x7f0900c7;

		/* aapt resource value: 0x7f09000b */
		public static final int box_count = 0x7f09000b;

		/* aapt resource value: 0x7f0900d2 */
		public static final int btnBackToGame = 0x7f0900d2;

		/* aapt resource value: 0x7f0900d3 */
		public static final int btnUpload = 0x7f0900d3;

		/* aapt resource value: 0x7f09000a */
		public static final int button = 0x7f09000a;

		/* aapt resource value: 0x7f0900db */
		public static final int buttonRsyncScript = 0x7f0900db;

		/* aapt resource value: 0x7f0900d9 */
		public static final int buttonStartEngine = 0x7f0900d9;

		/* aapt resource value: 0x7f0900ad */
		public static final int button_containers = 0x7f0900ad;

		/* aapt resource value: 0x7f090098 */
		public static final int button_separator = 0x7f090098;

		/* aapt resource value: 0x7f0900be */
		public static final int cancel_button = 0x7f0900be;

		/* aapt resource value: 0x7f09000f */
		public static final int center = 0x7f09000f;

		/* aapt resource value: 0x7f0900ae */
		public static final int change = 0x7f0900ae;

		/* aapt resource value: 0x7f090024 */
		public static final int com_facebook_body_frame = 0x7f090024;

		/* aapt resource value: 0x7f090026 */
		public static final int com_facebook_button_xout = 0x7f090026;

		/* aapt resource value: 0x7f090014 */
		public static final int com_facebook_login_activity_progress_bar = 0x7f090014;

		/* aapt resource value: 0x7f090013 */
		public static final int com_facebook_picker_activity_circle = 0x7f090013;

		/* aapt resource value: 0x7f090016 */
		public static final int com_facebook_picker_checkbox = 0x7f090016;

		/* aapt resource value: 0x7f09001a */
		public static final int com_facebook_picker_checkbox_stub = 0x7f09001a;

		/* aapt resource value: 0x7f09001e */
		public static final int com_facebook_picker_divider = 0x7f09001e;

		/* aapt resource value: 0x7f09001d */
		public static final int com_facebook_picker_done_button = 0x7f09001d;

		/* aapt resource value: 0x7f090017 */
		public static final int com_facebook_picker_image = 0x7f090017;

		/* aapt resource value: 0x7f09001b */
		public static final int com_facebook_picker_list_section_header = 0x7f09001b;

		/* aapt resource value: 0x7f090012 */
		public static final int com_facebook_picker_list_view = 0x7f090012;

		/* aapt resource value: 0x7f090018 */
		public static final int com_facebook_picker_profile_pic_stub = 0x7f090018;

		/* aapt resource value: 0x7f090015 */
		public static final int com_facebook_picker_row_activity_circle = 0x7f090015;

		/* aapt resource value: 0x7f090023 */
		public static final int com_facebook_picker_search_text = 0x7f090023;

		/* aapt resource value: 0x7f090019 */
		public static final int com_facebook_picker_title = 0x7f090019;

		/* aapt resource value: 0x7f090020 */
		public static final int com_facebook_picker_title_bar = 0x7f090020;

		/* aapt resource value: 0x7f09001f */
		public static final int com_facebook_picker_title_bar_stub = 0x7f09001f;

		/* aapt resource value: 0x7f09001c */
		public static final int com_facebook_picker_top_bar = 0x7f09001c;

		/* aapt resource value: 0x7f090022 */
		public static final int com_facebook_search_bar_view = 0x7f090022;

		/* aapt resource value: 0x7f090028 */
		public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f090028;

		/* aapt resource value: 0x7f090027 */
		public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f090027;

		/* aapt resource value: 0x7f090025 */
		public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f090025;

		/* aapt resource value: 0x7f09002b */
		public static final int com_facebook_usersettingsfragment_login_button = 0x7f09002b;

		/* aapt resource value: 0x7f090029 */
		public static final int com_facebook_usersettingsfragment_logo_image = 0x7f090029;

		/* aapt resource value: 0x7f09002a */
		public static final int com_facebook_usersettingsfragment_profile_name = 0x7f09002a;

		/* aapt resource value: 0x7f090032 */
		public static final int com_obterex_sdk_account_back_button = 0x7f090032;

		/* aapt resource value: 0x7f090086 */
		public static final int csat_dislike_msg = 0x7f090086;

		/* aapt resource value: 0x7f090087 */
		public static final int csat_like_msg = 0x7f090087;

		/* aapt resource value: 0x7f090085 */
		public static final int csat_message = 0x7f090085;

		/* aapt resource value: 0x7f090090 */
		public static final int csat_view_stub = 0x7f090090;

		/* aapt resource value: 0x7f090083 */
		public static final int divider = 0x7f090083;

		/* aapt resource value: 0x7f0900bc */
		public static final int edit_text = 0x7f0900bc;

		/* aapt resource value: 0x7f090095 */
		public static final int file_details = 0x7f090095;

		/* aapt resource value: 0x7f090096 */
		public static final int file_info = 0x7f090096;

		/* aapt resource value: 0x7f0900c9 */
		public static final int finish = 0x7f0900c9;

		/* aapt resource value: 0x7f090060 */
		public static final int fp__account_bind_account_button = 0x7f090060;

		/* aapt resource value: 0x7f09003b */
		public static final int fp__account_bind_email_clickable = 0x7f09003b;

		/* aapt resource value: 0x7f09003c */
		public static final int fp__account_bind_failed = 0x7f09003c;

		/* aapt resource value: 0x7f09003d */
		public static final int fp__account_bind_failed_reason = 0x7f09003d;

		/* aapt resource value: 0x7f090037 */
		public static final int fp__account_bind_fb_large_button = 0x7f090037;

		/* aapt resource value: 0x7f090039 */
		public static final int fp__account_bind_fb_small_button = 0x7f090039;

		/* aapt resource value: 0x7f090034 */
		public static final int fp__account_bind_form = 0x7f090034;

		/* aapt resource value: 0x7f090038 */
		public static final int fp__account_bind_gp_large_button = 0x7f090038;

		/* aapt resource value: 0x7f09003a */
		public static final int fp__account_bind_gp_small_button = 0x7f09003a;

		/* aapt resource value: 0x7f090041 */
		public static final int fp__account_bind_with_email_button = 0x7f090041;

		/* aapt resource value: 0x7f090036 */
		public static final int fp__account_bind_with_sns = 0x7f090036;

		/* aapt resource value: 0x7f09002f */
		public static final int fp__account_bound_account_mismatch_alert = 0x7f09002f;

		/* aapt resource value: 0x7f09005e */
		public static final int fp__account_bound_info = 0x7f09005e;

		/* aapt resource value: 0x7f09005d */
		public static final int fp__account_bound_play_with_bound_account_button = 0x7f09005d;

		/* aapt resource value: 0x7f09005c */
		public static final int fp__account_bound_quick_play_anyway_button = 0x7f09005c;

		/* aapt resource value: 0x7f090031 */
		public static final int fp__account_bound_switch_account_button = 0x7f090031;

		/* aapt resource value: 0x7f09005b */
		public static final int fp__account_bound_switch_alert = 0x7f09005b;

		/* aapt resource value: 0x7f090030 */
		public static final int fp__account_bound_use_current_account_button = 0x7f090030;

		/* aapt resource value: 0x7f090042 */
		public static final int fp__account_cancel_button = 0x7f090042;

		/* aapt resource value: 0x7f090047 */
		public static final int fp__account_change_password_button = 0x7f090047;

		/* aapt resource value: 0x7f090048 */
		public static final int fp__account_close_button = 0x7f090048;

		/* aapt resource value: 0x7f090040 */
		public static final int fp__account_confirm_password_field = 0x7f090040;

		/* aapt resource value: 0x7f090043 */
		public static final int fp__account_confirm_switch_button = 0x7f090043;

		/* aapt resource value: 0x7f09003e */
		public static final int fp__account_email_field = 0x7f09003e;

		/* aapt resource value: 0x7f090049 */
		public static final int fp__account_email_login_button = 0x7f090049;

		/* aapt resource value: 0x7f090053 */
		public static final int fp__account_email_login_clickable = 0x7f090053;

		/* aapt resource value: 0x7f09004c */
		public static final int fp__account_express_login_button = 0x7f09004c;

		/* aapt resource value: 0x7f09005f */
		public static final int fp__account_fanpage_button = 0x7f09005f;

		/* aapt resource value: 0x7f09004d */
		public static final int fp__account_fb_large_login_button = 0x7f09004d;

		/* aapt resource value: 0x7f090050 */
		public static final int fp__account_fb_small_login_button = 0x7f090050;

		/* aapt resource value: 0x7f090035 */
		public static final int fp__account_fpid = 0x7f090035;

		/* aapt resource value: 0x7f09004e */
		public static final int fp__account_gp_large_login_button = 0x7f09004e;

		/* aapt resource value: 0x7f090051 */
		public static final int fp__account_gp_small_login_button = 0x7f090051;

		/* aapt resource value: 0x7f09004b */
		public static final int fp__account_login_welcome_msg = 0x7f09004b;

		/* aapt resource value: 0x7f090062 */
		public static final int fp__account_logout_clickable = 0x7f090062;

		/* aapt resource value: 0x7f090045 */
		public static final int fp__account_new_password_field = 0x7f090045;

		/* aapt resource value: 0x7f090044 */
		public static final int fp__account_old_password_field = 0x7f090044;

		/* aapt resource value: 0x7f09003f */
		public static final int fp__account_password_field = 0x7f09003f;

		/* aapt resource value: 0x7f090046 */
		public static final int fp__account_re_enter_new_password_field = 0x7f090046;

		/* aapt resource value: 0x7f090054 */
		public static final int fp__account_register_button = 0x7f090054;

		/* aapt resource value: 0x7f090052 */
		public static final int fp__account_register_clickable = 0x7f090052;

		/* aapt resource value: 0x7f090057 */
		public static final int fp__account_reset_button = 0x7f090057;

		/* aapt resource value: 0x7f090056 */
		public static final int fp__account_reset_email_field = 0x7f090056;

		/* aapt resource value: 0x7f090059 */
		public static final int fp__account_reset_failed = 0x7f090059;

		/* aapt resource value: 0x7f09005a */
		public static final int fp__account_reset_failed_reason = 0x7f09005a;

		/* aapt resource value: 0x7f090055 */
		public static final int fp__account_reset_form = 0x7f090055;

		/* aapt resource value: 0x7f09004a */
		public static final int fp__account_reset_password_clickable = 0x7f09004a;

		/* aapt resource value: 0x7f090058 */
		public static final int fp__account_reset_result = 0x7f090058;

		/* aapt resource value: 0x7f09004f */
		public static final int fp__account_social_play_with = 0x7f09004f;

		/* aapt resource value: 0x7f090061 */
		public static final int fp__account_support_button = 0x7f090061;

		/* aapt resource value: 0x7f090033 */
		public static final int fp__account_switch_account_button = 0x7f090033;

		/* aapt resource value: 0x7f09006b */
		public static final int fp__payment_back_button = 0x7f09006b;

		/* aapt resource value: 0x7f09006a */
		public static final int fp__payment_back_layout = 0x7f09006a;

		/* aapt resource value: 0x7f09006d */
		public static final int fp__payment_close_button = 0x7f09006d;

		/* aapt resource value: 0x7f09006c */
		public static final int fp__payment_close_layout = 0x7f09006c;

		/* aapt resource value: 0x7f090069 */
		public static final int fp__payment_country_code_textview = 0x7f090069;

		/* aapt resource value: 0x7f090067 */
		public static final int fp__payment_env_notice = 0x7f090067;

		/* aapt resource value: 0x7f090068 */
		public static final int fp__payment_env_textview = 0x7f090068;

		/* aapt resource value: 0x7f09006e */
		public static final int fp__payment_gateways_listview = 0x7f09006e;

		/* aapt resource value: 0x7f09006f */
		public static final int fp__payment_packages_listview = 0x7f09006f;

		/* aapt resource value: 0x7f090064 */
		public static final int fp__payment_thirdparty_gateway_icon = 0x7f090064;

		/* aapt resource value: 0x7f090065 */
		public static final int fp__payment_thirdparty_gateway_title = 0x7f090065;

		/* aapt resource value: 0x7f090075 */
		public static final int fp__payment_thirdparty_loadingpanel = 0x7f090075;

		/* aapt resource value: 0x7f090066 */
		public static final int fp__payment_thirdparty_main_frame = 0x7f090066;

		/* aapt resource value: 0x7f090070 */
		public static final int fp__payment_thirdparty_package_icon = 0x7f090070;

		/* aapt resource value: 0x7f090073 */
		public static final int fp__payment_thirdparty_package_special = 0x7f090073;

		/* aapt resource value: 0x7f090072 */
		public static final int fp__payment_thirdparty_package_subtitle = 0x7f090072;

		/* aapt resource value: 0x7f090071 */
		public static final int fp__payment_thirdparty_package_title = 0x7f090071;

		/* aapt resource value: 0x7f090076 */
		public static final int fp__payment_thirdparty_webpageloading = 0x7f090076;

		/* aapt resource value: 0x7f0900ac */
		public static final int horizontal_divider = 0x7f0900ac;

		/* aapt resource value: 0x7f0900df */
		public static final int hs__action_add_conversation = 0x7f0900df;

		/* aapt resource value: 0x7f0900e1 */
		public static final int hs__action_done = 0x7f0900e1;

		/* aapt resource value: 0x7f0900a2 */
		public static final int hs__action_faq_helpful = 0x7f0900a2;

		/* aapt resource value: 0x7f0900a3 */
		public static final int hs__action_faq_unhelpful = 0x7f0900a3;

		/* aapt resource value: 0x7f0900e2 */
		public static final int hs__action_report_issue = 0x7f0900e2;

		/* aapt resource value: 0x7f0900e0 */
		public static final int hs__action_search = 0x7f0900e0;

		/* aapt resource value: 0x7f090078 */
		public static final int hs__actionbar_compat = 0x7f090078;

		/* aapt resource value: 0x7f09007a */
		public static final int hs__actionbar_compat_home = 0x7f09007a;

		/* aapt resource value: 0x7f090005 */
		public static final int hs__actionbar_compat_item_refresh_progress = 0x7f090005;

		/* aapt resource value: 0x7f090006 */
		public static final int hs__actionbar_compat_title = 0x7f090006;

		/* aapt resource value: 0x7f090079 */
		public static final int hs__actionbar_compat_up = 0x7f090079;

		/* aapt resource value: 0x7f0900de */
		public static final int hs__attach_screenshot = 0x7f0900de;

		/* aapt resource value: 0x7f09008d */
		public static final int hs__confirmation = 0x7f09008d;

		/* aapt resource value: 0x7f0900a1 */
		public static final int hs__contactUsContainer = 0x7f0900a1;

		/* aapt resource value: 0x7f0900a6 */
		public static final int hs__contact_us_btn = 0x7f0900a6;

		/* aapt resource value: 0x7f090099 */
		public static final int hs__conversationDetail = 0x7f090099;

		/* aapt resource value: 0x7f09007b */
		public static final int hs__conversation_icon = 0x7f09007b;

		/* aapt resource value: 0x7f0900a8 */
		public static final int hs__customViewContainer = 0x7f0900a8;

		/* aapt resource value: 0x7f09009c */
		public static final int hs__email = 0x7f09009c;

		/* aapt resource value: 0x7f090089 */
		public static final int hs__faqs_fragment = 0x7f090089;

		/* aapt resource value: 0x7f09007e */
		public static final int hs__fragment_holder = 0x7f09007e;

		/* aapt resource value: 0x7f0900ba */
		public static final int hs__fullscreen_custom_content = 0x7f0900ba;

		/* aapt resource value: 0x7f0900a7 */
		public static final int hs__helpful_text = 0x7f0900a7;

		/* aapt resource value: 0x7f09008a */
		public static final int hs__helpshiftActivityFooter = 0x7f09008a;

		/* aapt resource value: 0x7f090093 */
		public static final int hs__messageText = 0x7f090093;

		/* aapt resource value: 0x7f09008c */
		public static final int hs__messagesList = 0x7f09008c;

		/* aapt resource value: 0x7f09007f */
		public static final int hs__newConversationFooter = 0x7f09007f;

		/* aapt resource value: 0x7f09008e */
		public static final int hs__new_conversation = 0x7f09008e;

		/* aapt resource value: 0x7f090091 */
		public static final int hs__new_conversation_btn = 0x7f090091;

		/* aapt resource value: 0x7f09007c */
		public static final int hs__notification_badge = 0x7f09007c;

		/* aapt resource value: 0x7f0900aa */
		public static final int hs__pager_tab_strip = 0x7f0900aa;

		/* aapt resource value: 0x7f0900a4 */
		public static final int hs__question = 0x7f0900a4;

		/* aapt resource value: 0x7f09009f */
		public static final int hs__questionContent = 0x7f09009f;

		/* aapt resource value: 0x7f09009d */
		public static final int hs__question_container = 0x7f09009d;

		/* aapt resource value: 0x7f09009e */
		public static final int hs__question_fragment = 0x7f09009e;

		/* aapt resource value: 0x7f09007d */
		public static final int hs__root = 0x7f09007d;

		/* aapt resource value: 0x7f09009a */
		public static final int hs__screenshot = 0x7f09009a;

		/* aapt resource value: 0x7f0900b1 */
		public static final int hs__searchResultActivity = 0x7f0900b1;

		/* aapt resource value: 0x7f0900b8 */
		public static final int hs__search_button = 0x7f0900b8;

		/* aapt resource value: 0x7f0900b6 */
		public static final int hs__search_query = 0x7f0900b6;

		/* aapt resource value: 0x7f0900b7 */
		public static final int hs__search_query_clear = 0x7f0900b7;

		/* aapt resource value: 0x7f0900b4 */
		public static final int hs__sectionContainer = 0x7f0900b4;

		/* aapt resource value: 0x7f0900b5 */
		public static final int hs__sectionFooter = 0x7f0900b5;

		/* aapt resource value: 0x7f0900a9 */
		public static final int hs__sections_pager = 0x7f0900a9;

		/* aapt resource value: 0x7f090094 */
		public static final int hs__sendMessageBtn = 0x7f090094;

		/* aapt resource value: 0x7f0900a5 */
		public static final int hs__unhelpful_text = 0x7f0900a5;

		/* aapt resource value: 0x7f09009b */
		public static final int hs__username = 0x7f09009b;

		/* aapt resource value: 0x7f0900a0 */
		public static final int hs__webViewParent = 0x7f0900a0;

		/* aapt resource value: 0x7f0900bb */
		public static final int hs__webview_main_content = 0x7f0900bb;

		/* aapt resource value: 0x7f090004 */
		public static final int hybrid = 0x7f090004;

		/* aapt resource value: 0x7f09000d */
		public static final int inline = 0x7f09000d;

		/* aapt resource value: 0x7f0900dc */
		public static final int labelConnectServer = 0x7f0900dc;

		/* aapt resource value: 0x7f09002c */
		public static final int labelDumpText = 0x7f09002c;

		/* aapt resource value: 0x7f0900dd */
		public static final int labelUpdateStatus = 0x7f0900dd;

		/* aapt resource value: 0x7f090008 */
		public static final int large = 0x7f090008;

		/* aapt resource value: 0x7f090010 */
		public static final int left = 0x7f090010;

		/* aapt resource value: 0x7f090081 */
		public static final int like_status = 0x7f090081;

		/* aapt resource value: 0x7f0900bf */
		public static final int movieRecorderView = 0x7f0900bf;

		/* aapt resource value: 0x7f090000 */
		public static final int none = 0x7f090000;

		/* aapt resource value: 0x7f090001 */
		public static final int normal = 0x7f090001;

		/* aapt resource value: 0x7f0900bd */
		public static final int ok_button = 0x7f0900bd;

		/* aapt resource value: 0x7f090088 */
		public static final int option_text = 0x7f090088;

		/* aapt resource value: 0x7f090021 */
		public static final int picker_subtitle = 0x7f090021;

		/* aapt resource value: 0x7f0900c6 */
		public static final int prepare = 0x7f0900c6;

		/* aapt resource value: 0x7f0900cf */
		public static final int previewBottom = 0x7f0900cf;

		/* aapt resource value: 0x7f0900cb */
		public static final int preview_button = 0x7f0900cb;

		/* aapt resource value: 0x7f0900d6 */
		public static final int progressBar = 0x7f0900d6;

		/* aapt resource value: 0x7f0900b9 */
		public static final int progress_indicator = 0x7f0900b9;

		/* aapt resource value: 0x7f090080 */
		public static final int ratingBar = 0x7f090080;

		/* aapt resource value: 0x7f0900c5 */
		public static final int recording = 0x7f0900c5;

		/* aapt resource value: 0x7f090092 */
		public static final int relativeLayout1 = 0x7f090092;

		/* aapt resource value: 0x7f0900b0 */
		public static final int report_issue = 0x7f0900b0;

		/* aapt resource value: 0x7f090011 */
		public static final int right = 0x7f090011;

		/* aapt resource value: 0x7f090002 */
		public static final int satellite = 0x7f090002;

		/* aapt resource value: 0x7f0900ab */
		public static final int screenshotPreview = 0x7f0900ab;

		/* aapt resource value: 0x7f0900b3 */
		public static final int search_result_message = 0x7f0900b3;

		/* aapt resource value: 0x7f0900af */
		public static final int send = 0x7f0900af;

		/* aapt resource value: 0x7f0900b2 */
		public static final int send_anyway_button = 0x7f0900b2;

		/* aapt resource value: 0x7f0900c8 */
		public static final int shoot_button = 0x7f0900c8;

		/* aapt resource value: 0x7f090007 */
		public static final int small = 0x7f090007;

		/* aapt resource value: 0x7f090009 */
		public static final int standard = 0x7f090009;

		/* aapt resource value: 0x7f090084 */
		public static final int submit = 0x7f090084;

		/* aapt resource value: 0x7f0900d8 */
		public static final int surfaceView1 = 0x7f0900d8;

		/* aapt resource value: 0x7f0900d7 */
		public static final int surfaceView2 = 0x7f0900d7;

		/* aapt resource value: 0x7f0900d5 */
		public static final int surfaceview = 0x7f0900d5;

		/* aapt resource value: 0x7f0900c4 */
		public static final int switchCamera_btn = 0x7f0900c4;

		/* aapt resource value: 0x7f090003 */
		public static final int terrain = 0x7f090003;

		/* aapt resource value: 0x7f09008f */
		public static final int textView1 = 0x7f09008f;

		/* aapt resource value: 0x7f090074 */
		public static final int textView_webtitle = 0x7f090074;

		/* aapt resource value: 0x7f0900d4 */
		public static final int tfLrc = 0x7f0900d4;

		/* aapt resource value: 0x7f0900d0 */
		public static final int tfModule = 0x7f0900d0;

		/* aapt resource value: 0x7f0900cd */
		public static final int tfPreview = 0x7f0900cd;

		/* aapt resource value: 0x7f0900d1 */
		public static final int tfTime = 0x7f0900d1;

		/* aapt resource value: 0x7f0900ca */
		public static final int thumb = 0x7f0900ca;

		/* aapt resource value: 0x7f09000e */
		public static final int top = 0x7f09000e;

		/* aapt resource value: 0x7f0900c0 */
		public static final int topBar = 0x7f0900c0;

		/* aapt resource value: 0x7f0900c2 */
		public static final int topBarText = 0x7f0900c2;

		/* aapt resource value: 0x7f0900c1 */
		public static final int topBg = 0x7f0900c1;

		/* aapt resource value: 0x7f09008b */
		public static final int user_message = 0x7f09008b;

		/* aapt resource value: 0x7f090077 */
		public static final int webView = 0x7f090077;
	}

	public static final class integer {
		/* aapt resource value: 0x7f0a0000 */
		public static final int google_play_services_version = 0x7f0a0000;

		/* aapt resource value: 0x7f0a0001 */
		public static final int hs__chat_max_lines = 0x7f0a0001;

		/* aapt resource value: 0x7f0a0002 */
		public static final int hs__conversation_detail_lines = 0x7f0a0002;

		/* aapt resource value: 0x7f0a0003 */
		public static final int hs__issue_description_min_chars = 0x7f0a0003;
	}

	public static final class layout {
		/* aapt resource value: 0x7f030000 */
		public static final int com_facebook_friendpickerfragment = 0x7f030000;

		/* aapt resource value: 0x7f030001 */
		public static final int com_facebook_login_activity_layout = 0x7f030001;

		/* aapt resource value: 0x7f030002 */
		public static final int com_facebook_picker_activity_circle_row = 0x7f030002;

		/* aapt resource value: 0x7f030003 */
		public static final int com_facebook_picker_checkbox = 0x7f030003;

		/* aapt resource value: 0x7f030004 */
		public static final int com_facebook_picker_image = 0x7f030004;

		/* aapt resource value: 0x7f030005 */
		public static final int com_facebook_picker_list_row = 0x7f030005;

		/* aapt resource value: 0x7f030006 */
		public static final int com_facebook_picker_list_section_header = 0x7f030006;

		/* aapt resource value: 0x7f030007 */
		public static final int com_facebook_picker_search_box = 0x7f030007;

		/* aapt resource value: 0x7f030008 */
		public static final int com_facebook_picker_title_bar = 0x7f030008;

		/* aapt resource value: 0x7f030009 */
		public static final int com_facebook_picker_title_bar_stub = 0x7f030009;

		/* aapt resource value: 0x7f03000a */
		public static final int com_facebook_placepickerfragment = 0x7f03000a;

		/* aapt resource value: 0x7f03000b */
		public static final int com_facebook_placepickerfragment_list_row = 0x7f03000b;

		/* aapt resource value: 0x7f03000c */
		public static final int com_facebook_search_bar_layout = 0x7f03000c;

		/* aapt resource value: 0x7f03000d */
		public static final int com_facebook_tooltip_bubble = 0x7f03000d;

		/* aapt resource value: 0x7f03000e */
		public static final int com_facebook_usersettingsfragment = 0x7f03000e;

		/* aapt resource value: 0x7f03000f */
		public static final int dumpview = 0x7f03000f;

		/* aapt resource value: 0x7f030010 */
		public static final int fp__account_account_mismatch = 0x7f030010;

		/* aapt resource value: 0x7f030011 */
		public static final int fp__account_back_button = 0x7f030011;

		/* aapt resource value: 0x7f030012 */
		public static final int fp__account_bind_account = 0x7f030012;

		/* aapt resource value: 0x7f030013 */
		public static final int fp__account_bind_account_with_email = 0x7f030013;

		/* aapt resource value: 0x7f030014 */
		public static final int fp__account_bound_account = 0x7f030014;

		/* aapt resource value: 0x7f030015 */
		public static final int fp__account_change_password = 0x7f030015;

		/* aapt resource value: 0x7f030016 */
		public static final int fp__account_close_button = 0x7f030016;

		/* aapt resource value: 0x7f030017 */
		public static final int fp__account_email_login = 0x7f030017;

		/* aapt resource value: 0x7f030018 */
		public static final int fp__account_login_welcome = 0x7f030018;

		/* aapt resource value: 0x7f030019 */
		public static final int fp__account_main_login = 0x7f030019;

		/* aapt resource value: 0x7f03001a */
		public static final int fp__account_register = 0x7f03001a;

		/* aapt resource value: 0x7f03001b */
		public static final int fp__account_reset_password = 0x7f03001b;

		/* aapt resource value: 0x7f03001c */
		public static final int fp__account_switch_account = 0x7f03001c;

		/* aapt resource value: 0x7f03001d */
		public static final int fp__account_switch_to_bound_account = 0x7f03001d;

		/* aapt resource value: 0x7f03001e */
		public static final int fp__account_user_center = 0x7f03001e;

		/* aapt resource value: 0x7f03001f */
		public static final int fp__logo = 0x7f03001f;

		/* aapt resource value: 0x7f030020 */
		public static final int fp__payment_thirdparty_gateway_list_layout = 0x7f030020;

		/* aapt resource value: 0x7f030021 */
		public static final int fp__payment_thirdparty_loading_layout = 0x7f030021;

		/* aapt resource value: 0x7f030022 */
		public static final int fp__payment_thirdparty_main = 0x7f030022;

		/* aapt resource value: 0x7f030023 */
		public static final int fp__payment_thirdparty_package_list_layout = 0x7f030023;

		/* aapt resource value: 0x7f030024 */
		public static final int fp__payment_thirdparty_webbrowser = 0x7f030024;

		/* aapt resource value: 0x7f030025 */
		public static final int hs__actionbar_compat = 0x7f030025;

		/* aapt resource value: 0x7f030026 */
		public static final int hs__actionbar_compat_home = 0x7f030026;

		/* aapt resource value: 0x7f030027 */
		public static final int hs__actionbar_indeterminate_progress = 0x7f030027;

		/* aapt resource value: 0x7f030028 */
		public static final int hs__badge_layout = 0x7f030028;

		/* aapt resource value: 0x7f030029 */
		public static final int hs__conversation = 0x7f030029;

		/* aapt resource value: 0x7f03002a */
		public static final int hs__csat_dialog = 0x7f03002a;

		/* aapt resource value: 0x7f03002b */
		public static final int hs__csat_holder = 0x7f03002b;

		/* aapt resource value: 0x7f03002c */
		public static final int hs__csat_view = 0x7f03002c;

		/* aapt resource value: 0x7f03002d */
		public static final int hs__faqs = 0x7f03002d;

		/* aapt resource value: 0x7f03002e */
		public static final int hs__local_msg_request_screenshot = 0x7f03002e;

		/* aapt resource value: 0x7f03002f */
		public static final int hs__messages_fragment = 0x7f03002f;

		/* aapt resource value: 0x7f030030 */
		public static final int hs__messages_list_footer = 0x7f030030;

		/* aapt resource value: 0x7f030031 */
		public static final int hs__msg_attachment_generic = 0x7f030031;

		/* aapt resource value: 0x7f030032 */
		public static final int hs__msg_attachment_image = 0x7f030032;

		/* aapt resource value: 0x7f030033 */
		public static final int hs__msg_confirmation_box = 0x7f030033;

		/* aapt resource value: 0x7f030034 */
		public static final int hs__msg_confirmation_status = 0x7f030034;

		/* aapt resource value: 0x7f030035 */
		public static final int hs__msg_request_screenshot = 0x7f030035;

		/* aapt resource value: 0x7f030036 */
		public static final int hs__msg_review_accepted = 0x7f030036;

		/* aapt resource value: 0x7f030037 */
		public static final int hs__msg_review_request = 0x7f030037;

		/* aapt resource value: 0x7f030038 */
		public static final int hs__msg_screenshot_status = 0x7f030038;

		/* aapt resource value: 0x7f030039 */
		public static final int hs__msg_txt_admin = 0x7f030039;

		/* aapt resource value: 0x7f03003a */
		public static final int hs__msg_txt_user = 0x7f03003a;

		/* aapt resource value: 0x7f03003b */
		public static final int hs__new_conversation_fragment = 0x7f03003b;

		/* aapt resource value: 0x7f03003c */
		public static final int hs__no_faqs = 0x7f03003c;

		/* aapt resource value: 0x7f03003d */
		public static final int hs__question = 0x7f03003d;

		/* aapt resource value: 0x7f03003e */
		public static final int hs__question_fragment = 0x7f03003e;

		/* aapt resource value: 0x7f03003f */
		public static final int hs__questions_list = 0x7f03003f;

		/* aapt resource value: 0x7f030040 */
		public static final int hs__screenshot_preview = 0x7f030040;

		/* aapt resource value: 0x7f030041 */
		public static final int hs__search_list_footer = 0x7f030041;

		/* aapt resource value: 0x7f030042 */
		public static final int hs__search_result_activity = 0x7f030042;

		/* aapt resource value: 0x7f030043 */
		public static final int hs__search_result_footer = 0x7f030043;

		/* aapt resource value: 0x7f030044 */
		public static final int hs__search_result_header = 0x7f030044;

		/* aapt resource value: 0x7f030045 */
		public static final int hs__section = 0x7f030045;

		/* aapt resource value: 0x7f030046 */
		public static final int hs__simple_list_item_1 = 0x7f030046;

		/* aapt resource value: 0x7f030047 */
		public static final int hs__simple_list_item_3 = 0x7f030047;

		/* aapt resource value: 0x7f030048 */
		public static final int hs__simple_search_view = 0x7f030048;

		/* aapt resource value: 0x7f030049 */
		public static final int hs__video_loading_progress = 0x7f030049;

		/* aapt resource value: 0x7f03004a */
		public static final int hs__webview_custom_content = 0x7f03004a;

		/* aapt resource value: 0x7f03004b */
		public static final int inputview = 0x7f03004b;

		/* aapt resource value: 0x7f03004c */
		public static final int main = 0x7f03004c;

		/* aapt resource value: 0x7f03004d */
		public static final int movie_record_activity_main = 0x7f03004d;

		/* aapt resource value: 0x7f03004e */
		public static final int movie_recorder_view = 0x7f03004e;

		/* aapt resource value: 0x7f03004f */
		public static final int videopreviewview = 0x7f03004f;

		/* aapt resource value: 0x7f030050 */
		public static final int videoview = 0x7f030050;

		/* aapt resource value: 0x7f030051 */
		public static final int welcomeview = 0x7f030051;
	}

	public static final class menu {
		/* aapt resource value: 0x7f0e0000 */
		public static final int hs__actionbar_indeterminate_progress = 0x7f0e0000;

		/* aapt resource value: 0x7f0e0001 */
		public static final int hs__add_conversation_menu = 0x7f0e0001;

		/* aapt resource value: 0x7f0e0002 */
		public static final int hs__faqs_fragment = 0x7f0e0002;

		/* aapt resource value: 0x7f0e0003 */
		public static final int hs__messages_menu = 0x7f0e0003;

		/* aapt resource value: 0x7f0e0004 */
		public static final int hs__search_on_conversation = 0x7f0e0004;

		/* aapt resource value: 0x7f0e0005 */
		public static final int hs__show_conversation = 0x7f0e0005;
	}

	public static final class plurals {
		/* aapt resource value: 0x7f0b0000 */
		public static final int hs__csat_rating_value = 0x7f0b0000;

		/* aapt resource value: 0x7f0b0001 */
		public static final int hs__notification_content_title = 0x7f0b0001;
	}

	public static final class raw {
		/* aapt resource value: 0x7f050000 */
		public static final int pushconfig = 0x7f050000;
	}

	public static final class string {
		/* aapt resource value: 0x7f06012e */
		public static final int CFBundleVersion = 0x7f06012e;

		/* aapt resource value: 0x7f06012d */
		public static final int app_id = 0x7f06012d;

		/* aapt resource value: 0x7f060101 */
		public static final int app_name = 0x7f060101;

		/* aapt resource value: 0x7f06001d */
		public static final int auth_client_needs_enabling_title = 0x7f06001d;

		/* aapt resource value: 0x7f06001e */
		public static final int auth_client_needs_installation_title = 0x7f06001e;

		/* aapt resource value: 0x7f06001f */
		public static final int auth_client_needs_update_title = 0x7f06001f;

		/* aapt resource value: 0x7f060020 */
		public static final int auth_client_play_services_err_notification_msg = 0x7f060020;

		/* aapt resource value: 0x7f060021 */
		public static final int auth_client_requested_by_msg = 0x7f060021;

		/* aapt resource value: 0x7f06001c */
		public static final int auth_client_using_bad_version_title = 0x7f06001c;

		/* aapt resource value: 0x7f060095 */
		public static final int com_facebook_choose_friends = 0x7f060095;

		/* aapt resource value: 0x7f060084 */
		public static final int com_facebook_dialogloginactivity_ok_button = 0x7f060084;

		/* aapt resource value: 0x7f0600a0 */
		public static final int com_facebook_image_download_unknown_error = 0x7f0600a0;

		/* aapt resource value: 0x7f060099 */
		public static final int com_facebook_internet_permission_error_message = 0x7f060099;

		/* aapt resource value: 0x7f060098 */
		public static final int com_facebook_internet_permission_error_title = 0x7f060098;

		/* aapt resource value: 0x7f060086 */
		public static final int com_facebook_like_button_liked = 0x7f060086;

		/* aapt resource value: 0x7f060085 */
		public static final int com_facebook_like_button_not_liked = 0x7f060085;

		/* aapt resource value: 0x7f060097 */
		public static final int com_facebook_loading = 0x7f060097;

		/* aapt resource value: 0x7f06008c */
		public static final int com_facebook_loginview_cancel_action = 0x7f06008c;

		/* aapt resource value: 0x7f060088 */
		public static final int com_facebook_loginview_log_in_button = 0x7f060088;

		/* aapt resource value: 0x7f06008b */
		public static final int com_facebook_loginview_log_out_action = 0x7f06008b;

		/* aapt resource value: 0x7f060087 */
		public static final int com_facebook_loginview_log_out_button = 0x7f060087;

		/* aapt resource value: 0x7f060089 */
		public static final int com_facebook_loginview_logged_in_as = 0x7f060089;

		/* aapt resource value: 0x7f06008a */
		public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f06008a;

		/* aapt resource value: 0x7f06008d */
		public static final int com_facebook_logo_content_description = 0x7f06008d;

		/* aapt resource value: 0x7f060096 */
		public static final int com_facebook_nearby = 0x7f060096;

		/* aapt resource value: 0x7f060094 */
		public static final int com_facebook_picker_done_button_text = 0x7f060094;

		/* aapt resource value: 0x7f060092 */
		public static final int com_facebook_placepicker_subtitle_catetory_only_format = 0x7f060092;

		/* aapt resource value: 0x7f060091 */
		public static final int com_facebook_placepicker_subtitle_format = 0x7f060091;

		/* aapt resource value: 0x7f060093 */
		public static final int com_facebook_placepicker_subtitle_were_here_only_format = 0x7f060093;

		/* aapt resource value: 0x7f06009c */
		public static final int com_facebook_requesterror_password_changed = 0x7f06009c;

		/* aapt resource value: 0x7f06009e */
		public static final int com_facebook_requesterror_permissions = 0x7f06009e;

		/* aapt resource value: 0x7f06009d */
		public static final int com_facebook_requesterror_reconnect = 0x7f06009d;

		/* aapt resource value: 0x7f06009b */
		public static final int com_facebook_requesterror_relogin = 0x7f06009b;

		/* aapt resource value: 0x7f06009a */
		public static final int com_facebook_requesterror_web_login = 0x7f06009a;

		/* aapt resource value: 0x7f06009f */
		public static final int com_facebook_tooltip_default = 0x7f06009f;

		/* aapt resource value: 0x7f06008e */
		public static final int com_facebook_usersettingsfragment_log_in_button = 0x7f06008e;

		/* aapt resource value: 0x7f06008f */
		public static final int com_facebook_usersettingsfragment_logged_in = 0x7f06008f;

		/* aapt resource value: 0x7f060090 */
		public static final int com_facebook_usersettingsfragment_not_logged_in = 0x7f060090;

		/* aapt resource value: 0x7f06000e */
		public static final int common_google_play_services_enable_button = 0x7f06000e;

		/* aapt resource value: 0x7f06000d */
		public static final int common_google_play_services_enable_text = 0x7f06000d;

		/* aapt resource value: 0x7f06000c */
		public static final int common_google_play_services_enable_title = 0x7f06000c;

		/* aapt resource value: 0x7f06000b */
		public static final int common_google_play_services_install_button = 0x7f06000b;

		/* aapt resource value: 0x7f060009 */
		public static final int common_google_play_services_install_text_phone = 0x7f060009;

		/* aapt resource value: 0x7f06000a */
		public static final int common_google_play_services_install_text_tablet = 0x7f06000a;

		/* aapt resource value: 0x7f060008 */
		public static final int common_google_play_services_install_title = 0x7f060008;

		/* aapt resource value: 0x7f060014 */
		public static final int common_google_play_services_invalid_account_text = 0x7f060014;

		/* aapt resource value: 0x7f060013 */
		public static final int common_google_play_services_invalid_account_title = 0x7f060013;

		/* aapt resource value: 0x7f060012 */
		public static final int common_google_play_services_network_error_text = 0x7f060012;

		/* aapt resource value: 0x7f060011 */
		public static final int common_google_play_services_network_error_title = 0x7f060011;

		/* aapt resource value: 0x7f060015 */
		public static final int common_google_play_services_unknown_issue = 0x7f060015;

		/* aapt resource value: 0x7f060018 */
		public static final int common_google_play_services_unsupported_date_text = 0x7f060018;

		/* aapt resource value: 0x7f060017 */
		public static final int common_google_play_services_unsupported_text = 0x7f060017;

		/* aapt resource value: 0x7f060016 */
		public static final int common_google_play_services_unsupported_title = 0x7f060016;

		/* aapt resource value: 0x7f060019 */
		public static final int common_google_play_services_update_button = 0x7f060019;

		/* aapt resource value: 0x7f060010 */
		public static final int common_google_play_services_update_text = 0x7f060010;

		/* aapt resource value: 0x7f06000f */
		public static final int common_google_play_services_update_title = 0x7f06000f;

		/* aapt resource value: 0x7f06001a */
		public static final int common_signin_button_text = 0x7f06001a;

		/* aapt resource value: 0x7f06001b */
		public static final int common_signin_button_text_long = 0x7f06001b;

		/* aapt resource value: 0x7f0600ff */
		public static final int facebook_app_id = 0x7f0600ff;

		/* aapt resource value: 0x7f0600a1 */
		public static final int fp__account_bind_alert = 0x7f0600a1;

		/* aapt resource value: 0x7f0600a2 */
		public static final int fp__account_bind_email = 0x7f0600a2;

		/* aapt resource value: 0x7f0600a3 */
		public static final int fp__account_bind_email_success = 0x7f0600a3;

		/* aapt resource value: 0x7f0600a4 */
		public static final int fp__account_bind_email_to_continue = 0x7f0600a4;

		/* aapt resource value: 0x7f0600a5 */
		public static final int fp__account_bind_facebook = 0x7f0600a5;

		/* aapt resource value: 0x7f0600a6 */
		public static final int fp__account_bind_facebook_success = 0x7f0600a6;

		/* aapt resource value: 0x7f0600a7 */
		public static final int fp__account_bind_facebook_to_continue = 0x7f0600a7;

		/* aapt resource value: 0x7f0600a8 */
		public static final int fp__account_bind_failed = 0x7f0600a8;

		/* aapt resource value: 0x7f0600a9 */
		public static final int fp__account_bind_game_center = 0x7f0600a9;

		/* aapt resource value: 0x7f0600aa */
		public static final int fp__account_bind_game_center_success = 0x7f0600aa;

		/* aapt resource value: 0x7f0600ab */
		public static final int fp__account_bind_game_center_to_continue = 0x7f0600ab;

		/* aapt resource value: 0x7f0600ac */
		public static final int fp__account_bind_google_plus = 0x7f0600ac;

		/* aapt resource value: 0x7f0600ad */
		public static final int fp__account_bind_google_plus_success = 0x7f0600ad;

		/* aapt resource value: 0x7f0600ae */
		public static final int fp__account_bind_google_plus_to_continue = 0x7f0600ae;

		/* aapt resource value: 0x7f0600af */
		public static final int fp__account_bind_vk = 0x7f0600af;

		/* aapt resource value: 0x7f0600b0 */
		public static final int fp__account_bind_vk_success = 0x7f0600b0;

		/* aapt resource value: 0x7f0600b1 */
		public static final int fp__account_bind_vk_to_continue = 0x7f0600b1;

		/* aapt resource value: 0x7f0600b2 */
		public static final int fp__account_bind_wechat = 0x7f0600b2;

		/* aapt resource value: 0x7f0600b3 */
		public static final int fp__account_bind_wechat_success = 0x7f0600b3;

		/* aapt resource value: 0x7f0600b4 */
		public static final int fp__account_bind_wechat_to_continue = 0x7f0600b4;

		/* aapt resource value: 0x7f0600b5 */
		public static final int fp__account_bind_with = 0x7f0600b5;

		/* aapt resource value: 0x7f0600b6 */
		public static final int fp__account_bind_with_sns = 0x7f0600b6;

		/* aapt resource value: 0x7f0600b7 */
		public static final int fp__account_bind_your_account = 0x7f0600b7;

		/* aapt resource value: 0x7f0600b8 */
		public static final int fp__account_bound_account_already_bound = 0x7f0600b8;

		/* aapt resource value: 0x7f0600b9 */
		public static final int fp__account_bound_account_mismatch = 0x7f0600b9;

		/* aapt resource value: 0x7f0600ba */
		public static final int fp__account_bound_account_mismatch_alert = 0x7f0600ba;

		/* aapt resource value: 0x7f0600bb */
		public static final int fp__account_bound_play_with_bound_account = 0x7f0600bb;

		/* aapt resource value: 0x7f0600bc */
		public static final int fp__account_bound_quick_play_anyway = 0x7f0600bc;

		/* aapt resource value: 0x7f0600bd */
		public static final int fp__account_bound_switch_account = 0x7f0600bd;

		/* aapt resource value: 0x7f0600be */
		public static final int fp__account_bound_switch_alert = 0x7f0600be;

		/* aapt resource value: 0x7f0600bf */
		public static final int fp__account_bound_use_current_account = 0x7f0600bf;

		/* aapt resource value: 0x7f0600c0 */
		public static final int fp__account_change_password = 0x7f0600c0;

		/* aapt resource value: 0x7f0600c1 */
		public static final int fp__account_change_password_changed = 0x7f0600c1;

		/* aapt resource value: 0x7f0600c2 */
		public static final int fp__account_change_password_ignore_message = 0x7f0600c2;

		/* aapt resource value: 0x7f0600c3 */
		public static final int fp__account_change_password_new = 0x7f0600c3;

		/* aapt resource value: 0x7f0600c4 */
		public static final int fp__account_change_password_old = 0x7f0600c4;

		/* aapt resource value: 0x7f0600c5 */
		public static final int fp__account_change_password_re_enter = 0x7f0600c5;

		/* aapt resource value: 0x7f0600c6 */
		public static final int fp__account_change_password_request = 0x7f0600c6;

		/* aapt resource value: 0x7f0600c7 */
		public static final int fp__account_change_password_set_new = 0x7f0600c7;

		/* aapt resource value: 0x7f0600c8 */
		public static final int fp__account_change_security_alert = 0x7f0600c8;

		/* aapt resource value: 0x7f0600c9 */
		public static final int fp__account_close = 0x7f0600c9;

		/* aapt resource value: 0x7f0600ca */
		public static final int fp__account_email = 0x7f0600ca;

		/* aapt resource value: 0x7f0600cb */
		public static final int fp__account_error_invalid_email = 0x7f0600cb;

		/* aapt resource value: 0x7f0600cc */
		public static final int fp__account_error_min_password_len = 0x7f0600cc;

		/* aapt resource value: 0x7f0600cd */
		public static final int fp__account_error_occurred = 0x7f0600cd;

		/* aapt resource value: 0x7f0600ce */
		public static final int fp__account_error_password_not_match = 0x7f0600ce;

		/* aapt resource value: 0x7f0600cf */
		public static final int fp__account_forgot_your_password = 0x7f0600cf;

		/* aapt resource value: 0x7f0600d0 */
		public static final int fp__account_obterex_account = 0x7f0600d0;

		/* aapt resource value: 0x7f0600d1 */
		public static final int fp__account_obterex_id = 0x7f0600d1;

		/* aapt resource value: 0x7f0600d2 */
		public static final int fp__account_guest = 0x7f0600d2;

		/* aapt resource value: 0x7f0600d3 */
		public static final int fp__account_hi = 0x7f0600d3;

		/* aapt resource value: 0x7f0600d4 */
		public static final int fp__account_login = 0x7f0600d4;

		/* aapt resource value: 0x7f0600d5 */
		public static final int fp__account_login_success = 0x7f0600d5;

		/* aapt resource value: 0x7f0600d6 */
		public static final int fp__account_login_welcome = 0x7f0600d6;

		/* aapt resource value: 0x7f0600d7 */
		public static final int fp__account_mainlogin_facebook_login_failed = 0x7f0600d7;

		/* aapt resource value: 0x7f0600d8 */
		public static final int fp__account_mainlogin_game_center_login_failed = 0x7f0600d8;

		/* aapt resource value: 0x7f0600d9 */
		public static final int fp__account_mainlogin_google_plus_login_failed = 0x7f0600d9;

		/* aapt resource value: 0x7f0600da */
		public static final int fp__account_mainlogin_play_with = 0x7f0600da;

		/* aapt resource value: 0x7f0600db */
		public static final int fp__account_mainlogin_play_with_email = 0x7f0600db;

		/* aapt resource value: 0x7f0600dc */
		public static final int fp__account_mainlogin_play_with_facebook = 0x7f0600dc;

		/* aapt resource value: 0x7f0600dd */
		public static final int fp__account_mainlogin_play_with_game_center = 0x7f0600dd;

		/* aapt resource value: 0x7f0600de */
		public static final int fp__account_mainlogin_play_with_google_plus = 0x7f0600de;

		/* aapt resource value: 0x7f0600df */
		public static final int fp__account_mainlogin_play_with_vk = 0x7f0600df;

		/* aapt resource value: 0x7f0600e0 */
		public static final int fp__account_mainlogin_play_with_wechat = 0x7f0600e0;

		/* aapt resource value: 0x7f0600e1 */
		public static final int fp__account_mainlogin_quick_play = 0x7f0600e1;

		/* aapt resource value: 0x7f0600e2 */
		public static final int fp__account_mainlogin_vk_login_failed = 0x7f0600e2;

		/* aapt resource value: 0x7f0600e3 */
		public static final int fp__account_mainlogin_wechat_login_failed = 0x7f0600e3;

		/* aapt resource value: 0x7f0600e4 */
		public static final int fp__account_mainlogin_with_email = 0x7f0600e4;

		/* aapt resource value: 0x7f0600e5 */
		public static final int fp__account_no = 0x7f0600e5;

		/* aapt resource value: 0x7f0600e6 */
		public static final int fp__account_no_available_account_types = 0x7f0600e6;

		/* aapt resource value: 0x7f0600e7 */
		public static final int fp__account_ok = 0x7f0600e7;

		/* aapt resource value: 0x7f0600e8 */
		public static final int fp__account_or = 0x7f0600e8;

		/* aapt resource value: 0x7f0600e9 */
		public static final int fp__account_password = 0x7f0600e9;

		/* aapt resource value: 0x7f0600ea */
		public static final int fp__account_please_wait = 0x7f0600ea;

		/* aapt resource value: 0x7f0600eb */
		public static final int fp__account_re_enter_password = 0x7f0600eb;

		/* aapt resource value: 0x7f0600ec */
		public static final int fp__account_register = 0x7f0600ec;

		/* aapt resource value: 0x7f0600ed */
		public static final int fp__account_register_success = 0x7f0600ed;

		/* aapt resource value: 0x7f0600ee */
		public static final int fp__account_reset_complete = 0x7f0600ee;

		/* aapt resource value: 0x7f0600ef */
		public static final int fp__account_reset_link = 0x7f0600ef;

		/* aapt resource value: 0x7f0600f0 */
		public static final int fp__account_reset_password = 0x7f0600f0;

		/* aapt resource value: 0x7f0600f1 */
		public static final int fp__account_reset_password_failed = 0x7f0600f1;

		/* aapt resource value: 0x7f0600f2 */
		public static final int fp__account_reset_password_instructions = 0x7f0600f2;

		/* aapt resource value: 0x7f0600f3 */
		public static final int fp__account_reset_your_new_password = 0x7f0600f3;

		/* aapt resource value: 0x7f0600f4 */
		public static final int fp__account_switch_account = 0x7f0600f4;

		/* aapt resource value: 0x7f0600f5 */
		public static final int fp__account_switch_logout_alert = 0x7f0600f5;

		/* aapt resource value: 0x7f0600f6 */
		public static final int fp__account_thanks = 0x7f0600f6;

		/* aapt resource value: 0x7f0600f7 */
		public static final int fp__account_usercenter_bound_info = 0x7f0600f7;

		/* aapt resource value: 0x7f0600f8 */
		public static final int fp__account_usercenter_close = 0x7f0600f8;

		/* aapt resource value: 0x7f0600f9 */
		public static final int fp__account_usercenter_fanpage = 0x7f0600f9;

		/* aapt resource value: 0x7f0600fa */
		public static final int fp__account_usercenter_forum = 0x7f0600fa;

		/* aapt resource value: 0x7f0600fb */
		public static final int fp__account_usercenter_logout = 0x7f0600fb;

		/* aapt resource value: 0x7f0600fc */
		public static final int fp__account_usercenter_support = 0x7f0600fc;

		/* aapt resource value: 0x7f0600fd */
		public static final int fp__account_usercenter_user_center = 0x7f0600fd;

		/* aapt resource value: 0x7f0600fe */
		public static final int fp__account_usercenter_your_fpid = 0x7f0600fe;

		/* aapt resource value: 0x7f060000 */
		public static final int fp__payment_thirdparty_obterex_payment = 0x7f060000;

		/* aapt resource value: 0x7f060001 */
		public static final int fp__payment_thirdparty_off = 0x7f060001;

		/* aapt resource value: 0x7f060002 */
		public static final int fp__payment_thirdparty_ok = 0x7f060002;

		/* aapt resource value: 0x7f060003 */
		public static final int fp__payment_thirdparty_oppps = 0x7f060003;

		/* aapt resource value: 0x7f060004 */
		public static final int fp__payment_thirdparty_payment = 0x7f060004;

		/* aapt resource value: 0x7f060005 */
		public static final int fp__payment_thirdparty_save = 0x7f060005;

		/* aapt resource value: 0x7f060006 */
		public static final int fp__payment_thirdparty_this_is_sandbox_env = 0x7f060006;

		/* aapt resource value: 0x7f060007 */
		public static final int fp__payment_thirdparty_unavailable_at_this_moment = 0x7f060007;

		/* aapt resource value: 0x7f060022 */
		public static final int hs__attach_btn = 0x7f060022;

		/* aapt resource value: 0x7f060023 */
		public static final int hs__attach_screenshot_btn = 0x7f060023;

		/* aapt resource value: 0x7f060024 */
		public static final int hs__ca_msg = 0x7f060024;

		/* aapt resource value: 0x7f060025 */
		public static final int hs__change_btn = 0x7f060025;

		/* aapt resource value: 0x7f060026 */
		public static final int hs__chat_hint = 0x7f060026;

		/* aapt resource value: 0x7f060027 */
		public static final int hs__confirmation_footer_msg = 0x7f060027;

		/* aapt resource value: 0x7f060028 */
		public static final int hs__confirmation_msg = 0x7f060028;

		/* aapt resource value: 0x7f060029 */
		public static final int hs__contact_us_btn = 0x7f060029;

		/* aapt resource value: 0x7f06002a */
		public static final int hs__conversation_detail_error = 0x7f06002a;

		/* aapt resource value: 0x7f06002b */
		public static final int hs__conversation_end_msg = 0x7f06002b;

		/* aapt resource value: 0x7f06002c */
		public static final int hs__conversation_header = 0x7f06002c;

		/* aapt resource value: 0x7f06002d */
		public static final int hs__conversation_started_message = 0x7f06002d;

		/* aapt resource value: 0x7f06002e */
		public static final int hs__could_not_open_attachment_msg = 0x7f06002e;

		/* aapt resource value: 0x7f06002f */
		public static final int hs__could_not_reach_support_msg = 0x7f06002f;

		/* aapt resource value: 0x7f060030 */
		public static final int hs__cr_msg = 0x7f060030;

		/* aapt resource value: 0x7f060031 */
		public static final int hs__csat_additonal_feedback_message = 0x7f060031;

		/* aapt resource value: 0x7f060032 */
		public static final int hs__csat_dislike_message = 0x7f060032;

		/* aapt resource value: 0x7f060033 */
		public static final int hs__csat_like_message = 0x7f060033;

		/* aapt resource value: 0x7f060034 */
		public static final int hs__csat_message = 0x7f060034;

		/* aapt resource value: 0x7f060035 */
		public static final int hs__csat_option_message = 0x7f060035;

		/* aapt resource value: 0x7f060036 */
		public static final int hs__csat_ratingbar = 0x7f060036;

		/* aapt resource value: 0x7f060037 */
		public static final int hs__csat_submit_toast = 0x7f060037;

		/* aapt resource value: 0x7f060038 */
		public static final int hs__data_not_found_msg = 0x7f060038;

		/* aapt resource value: 0x7f060039 */
		public static final int hs__default_notification_content_title = 0x7f060039;

		/* aapt resource value: 0x7f06003a */
		public static final int hs__description_invalid_length_error = 0x7f06003a;

		/* aapt resource value: 0x7f06003b */
		public static final int hs__dm_video_loading = 0x7f06003b;

		/* aapt resource value: 0x7f06003c */
		public static final int hs__done_btn = 0x7f06003c;

		/* aapt resource value: 0x7f06003d */
		public static final int hs__email_hint = 0x7f06003d;

		/* aapt resource value: 0x7f06003e */
		public static final int hs__email_required_hint = 0x7f06003e;

		/* aapt resource value: 0x7f06003f */
		public static final int hs__empty_section = 0x7f06003f;

		/* aapt resource value: 0x7f060040 */
		public static final int hs__faq_header = 0x7f060040;

		/* aapt resource value: 0x7f060041 */
		public static final int hs__faq_helpful_msg = 0x7f060041;

		/* aapt resource value: 0x7f060042 */
		public static final int hs__faq_unhelpful_msg = 0x7f060042;

		/* aapt resource value: 0x7f060043 */
		public static final int hs__faqs_search_footer = 0x7f060043;

		/* aapt resource value: 0x7f060044 */
		public static final int hs__faqs_updating = 0x7f060044;

		/* aapt resource value: 0x7f060045 */
		public static final int hs__faqs_updation_failure = 0x7f060045;

		/* aapt resource value: 0x7f060046 */
		public static final int hs__faqs_uptodate = 0x7f060046;

		/* aapt resource value: 0x7f060047 */
		public static final int hs__feedback_button = 0x7f060047;

		/* aapt resource value: 0x7f060048 */
		public static final int hs__file_not_found_msg = 0x7f060048;

		/* aapt resource value: 0x7f060049 */
		public static final int hs__file_type_audio = 0x7f060049;

		/* aapt resource value: 0x7f06004a */
		public static final int hs__file_type_csv = 0x7f06004a;

		/* aapt resource value: 0x7f06004b */
		public static final int hs__file_type_ms_office = 0x7f06004b;

		/* aapt resource value: 0x7f06004c */
		public static final int hs__file_type_pdf = 0x7f06004c;

		/* aapt resource value: 0x7f06004d */
		public static final int hs__file_type_rtf = 0x7f06004d;

		/* aapt resource value: 0x7f06004e */
		public static final int hs__file_type_text = 0x7f06004e;

		/* aapt resource value: 0x7f06004f */
		public static final int hs__file_type_unknown = 0x7f06004f;

		/* aapt resource value: 0x7f060050 */
		public static final int hs__file_type_video = 0x7f060050;

		/* aapt resource value: 0x7f060051 */
		public static final int hs__help_header = 0x7f060051;

		/* aapt resource value: 0x7f060052 */
		public static final int hs__invalid_description_error = 0x7f060052;

		/* aapt resource value: 0x7f060053 */
		public static final int hs__invalid_email_error = 0x7f060053;

		/* aapt resource value: 0x7f060054 */
		public static final int hs__mark_helpful_toast = 0x7f060054;

		/* aapt resource value: 0x7f060055 */
		public static final int hs__mark_no = 0x7f060055;

		/* aapt resource value: 0x7f060056 */
		public static final int hs__mark_unhelpful_toast = 0x7f060056;

		/* aapt resource value: 0x7f060057 */
		public static final int hs__mark_yes = 0x7f060057;

		/* aapt resource value: 0x7f060058 */
		public static final int hs__mark_yes_no_question = 0x7f060058;

		/* aapt resource value: 0x7f060059 */
		public static final int hs__network_error_msg = 0x7f060059;

		/* aapt resource value: 0x7f06005a */
		public static final int hs__network_unavailable_msg = 0x7f06005a;

		/* aapt resource value: 0x7f06005b */
		public static final int hs__new_conversation_btn = 0x7f06005b;

		/* aapt resource value: 0x7f06005c */
		public static final int hs__new_conversation_header = 0x7f06005c;

		/* aapt resource value: 0x7f06005d */
		public static final int hs__new_conversation_hint = 0x7f06005d;

		/* aapt resource value: 0x7f06005e */
		public static final int hs__notification_content_text = 0x7f06005e;

		/* aapt resource value: 0x7f06005f */
		public static final int hs__question_header = 0x7f06005f;

		/* aapt resource value: 0x7f060060 */
		public static final int hs__question_helpful_message = 0x7f060060;

		/* aapt resource value: 0x7f060061 */
		public static final int hs__question_unhelpful_message = 0x7f060061;

		/* aapt resource value: 0x7f060062 */
		public static final int hs__rate_button = 0x7f060062;

		/* aapt resource value: 0x7f060063 */
		public static final int hs__remove_screenshot_btn = 0x7f060063;

		/* aapt resource value: 0x7f060064 */
		public static final int hs__review_accepted_message = 0x7f060064;

		/* aapt resource value: 0x7f060065 */
		public static final int hs__review_btn = 0x7f060065;

		/* aapt resource value: 0x7f060066 */
		public static final int hs__review_close_button = 0x7f060066;

		/* aapt resource value: 0x7f060067 */
		public static final int hs__review_dialog_msg = 0x7f060067;

		/* aapt resource value: 0x7f060068 */
		public static final int hs__review_dialog_negative_btn = 0x7f060068;

		/* aapt resource value: 0x7f060069 */
		public static final int hs__review_dialog_neutral_btn = 0x7f060069;

		/* aapt resource value: 0x7f06006a */
		public static final int hs__review_dialog_positive_btn = 0x7f06006a;

		/* aapt resource value: 0x7f06006b */
		public static final int hs__review_message = 0x7f06006b;

		/* aapt resource value: 0x7f06006c */
		public static final int hs__review_request_message = 0x7f06006c;

		/* aapt resource value: 0x7f06006d */
		public static final int hs__review_title = 0x7f06006d;

		/* aapt resource value: 0x7f06006e */
		public static final int hs__rsc_progress_msg = 0x7f06006e;

		/* aapt resource value: 0x7f060083 */
		public static final int hs__screen_type = 0x7f060083;

		/* aapt resource value: 0x7f06006f */
		public static final int hs__screenshot_add = 0x7f06006f;

		/* aapt resource value: 0x7f060070 */
		public static final int hs__screenshot_cloud_attach_error = 0x7f060070;

		/* aapt resource value: 0x7f060071 */
		public static final int hs__screenshot_limit_error = 0x7f060071;

		/* aapt resource value: 0x7f060072 */
		public static final int hs__screenshot_remove = 0x7f060072;

		/* aapt resource value: 0x7f060073 */
		public static final int hs__screenshot_sent_msg = 0x7f060073;

		/* aapt resource value: 0x7f060074 */
		public static final int hs__screenshot_upload_error_msg = 0x7f060074;

		/* aapt resource value: 0x7f060075 */
		public static final int hs__search_footer = 0x7f060075;

		/* aapt resource value: 0x7f060076 */
		public static final int hs__search_hint = 0x7f060076;

		/* aapt resource value: 0x7f060077 */
		public static final int hs__search_result_message = 0x7f060077;

		/* aapt resource value: 0x7f060078 */
		public static final int hs__search_result_title = 0x7f060078;

		/* aapt resource value: 0x7f060079 */
		public static final int hs__search_title = 0x7f060079;

		/* aapt resource value: 0x7f06007a */
		public static final int hs__send_anyway = 0x7f06007a;

		/* aapt resource value: 0x7f06007b */
		public static final int hs__send_msg_btn = 0x7f06007b;

		/* aapt resource value: 0x7f06007c */
		public static final int hs__sending_fail_msg = 0x7f06007c;

		/* aapt resource value: 0x7f06007d */
		public static final int hs__sending_msg = 0x7f06007d;

		/* aapt resource value: 0x7f06007e */
		public static final int hs__solved_btn = 0x7f06007e;

		/* aapt resource value: 0x7f06007f */
		public static final int hs__submit_conversation_btn = 0x7f06007f;

		/* aapt resource value: 0x7f060080 */
		public static final int hs__unsolved_btn = 0x7f060080;

		/* aapt resource value: 0x7f060081 */
		public static final int hs__username_blank_error = 0x7f060081;

		/* aapt resource value: 0x7f060082 */
		public static final int hs__username_hint = 0x7f060082;

		/* aapt resource value: 0x7f060109 */
		public static final int neox_abort = 0x7f060109;

		/* aapt resource value: 0x7f06010c */
		public static final int neox_available = 0x7f06010c;

		/* aapt resource value: 0x7f06010b */
		public static final int neox_back = 0x7f06010b;

		/* aapt resource value: 0x7f060105 */
		public static final int neox_cancel = 0x7f060105;

		/* aapt resource value: 0x7f060104 */
		public static final int neox_confirm = 0x7f060104;

		/* aapt resource value: 0x7f060114 */
		public static final int neox_dumpview_cancel = 0x7f060114;

		/* aapt resource value: 0x7f060113 */
		public static final int neox_dumpview_confirm = 0x7f060113;

		/* aapt resource value: 0x7f060115 */
		public static final int neox_dumpview_label = 0x7f060115;

		/* aapt resource value: 0x7f060100 */
		public static final int neox_hello = 0x7f060100;

		/* aapt resource value: 0x7f06010a */
		public static final int neox_ignore = 0x7f06010a;

		/* aapt resource value: 0x7f06011b */
		public static final int neox_launcher_adjust_res = 0x7f06011b;

		/* aapt resource value: 0x7f060122 */
		public static final int neox_launcher_asset_size_to_copy = 0x7f060122;

		/* aapt resource value: 0x7f06011a */
		public static final int neox_launcher_auto_res = 0x7f06011a;

		/* aapt resource value: 0x7f06012c */
		public static final int neox_launcher_check_update = 0x7f06012c;

		/* aapt resource value: 0x7f060125 */
		public static final int neox_launcher_continue = 0x7f060125;

		/* aapt resource value: 0x7f060118 */
		public static final int neox_launcher_copy_data = 0x7f060118;

		/* aapt resource value: 0x7f060119 */
		public static final int neox_launcher_copying = 0x7f060119;

		/* aapt resource value: 0x7f060117 */
		public static final int neox_launcher_data_dir = 0x7f060117;

		/* aapt resource value: 0x7f060120 */
		public static final int neox_launcher_data_sd = 0x7f060120;

		/* aapt resource value: 0x7f060121 */
		public static final int neox_launcher_device_test = 0x7f060121;

		/* aapt resource value: 0x7f06011f */
		public static final int neox_launcher_external_sd = 0x7f06011f;

		/* aapt resource value: 0x7f060129 */
		public static final int neox_launcher_failure = 0x7f060129;

		/* aapt resource value: 0x7f06012b */
		public static final int neox_launcher_failure_checkupdate = 0x7f06012b;

		/* aapt resource value: 0x7f06012a */
		public static final int neox_launcher_failure_engine = 0x7f06012a;

		/* aapt resource value: 0x7f06011e */
		public static final int neox_launcher_internal_sd = 0x7f06011e;

		/* aapt resource value: 0x7f06011d */
		public static final int neox_launcher_multithread_gpures = 0x7f06011d;

		/* aapt resource value: 0x7f06011c */
		public static final int neox_launcher_multithread_render = 0x7f06011c;

		/* aapt resource value: 0x7f060123 */
		public static final int neox_launcher_no_enough_space = 0x7f060123;

		/* aapt resource value: 0x7f060127 */
		public static final int neox_launcher_not_wifi = 0x7f060127;

		/* aapt resource value: 0x7f060116 */
		public static final int neox_launcher_start_game = 0x7f060116;

		/* aapt resource value: 0x7f060124 */
		public static final int neox_launcher_stop = 0x7f060124;

		/* aapt resource value: 0x7f060128 */
		public static final int neox_launcher_updating = 0x7f060128;

		/* aapt resource value: 0x7f060126 */
		public static final int neox_launcher_warn = 0x7f060126;

		/* aapt resource value: 0x7f060107 */
		public static final int neox_no = 0x7f060107;

		/* aapt resource value: 0x7f060108 */
		public static final int neox_retry = 0x7f060108;

		/* aapt resource value: 0x7f060102 */
		public static final int neox_root = 0x7f060102;

		/* aapt resource value: 0x7f06010d */
		public static final int neox_unavailable = 0x7f06010d;

		/* aapt resource value: 0x7f060103 */
		public static final int neox_version_name = 0x7f060103;

		/* aapt resource value: 0x7f06010f */
		public static final int neox_welcomeview_rsync_all = 0x7f06010f;

		/* aapt resource value: 0x7f060110 */
		public static final int neox_welcomeview_rsync_script = 0x7f060110;

		/* aapt resource value: 0x7f06010e */
		public static final int neox_welcomeview_start_engine = 0x7f06010e;

		/* aapt resource value: 0x7f060112 */
		public static final int neox_welcomeview_total_update_file_num = 0x7f060112;

		/* aapt resource value: 0x7f060111 */
		public static final int neox_welcomeview_updated_file_num = 0x7f060111;

		/* aapt resource value: 0x7f060106 */
		public static final int neox_yes = 0x7f060106;
	}

	public static final class style {
		/* aapt resource value: 0x7f070000 */
		public static final int AnimationGeneralWindow = 0x7f070000;

		/* aapt resource value: 0x7f070001 */
		public static final int AnimationLoadingWindow = 0x7f070001;

		/* aapt resource value: 0x7f070021 */
		public static final int AppBaseTheme = 0x7f070021;

		/* aapt resource value: 0x7f070023 */
		public static final int AppTheme = 0x7f070023;

		/* aapt resource value: 0x7f070007 */
		public static final int HSActionBarCompatBackground = 0x7f070007;

		/* aapt resource value: 0x7f070008 */
		public static final int HSActionBarCompatBackground_Dark = 0x7f070008;

		/* aapt resource value: 0x7f070009 */
		public static final int HSActionBarCompatBackground_Light = 0x7f070009;

		/* aapt resource value: 0x7f07000a */
		public static final int HSActionBarCompatBackground_LightDarkActionBar = 0x7f07000a;

		/* aapt resource value: 0x7f07000b */
		public static final int HSActionBarCompatItemBase = 0x7f07000b;

		/* aapt resource value: 0x7f07000c */
		public static final int HSActionBarCompatProgressIndicator = 0x7f07000c;

		/* aapt resource value: 0x7f07000d */
		public static final int HSActionBarCompatTitle = 0x7f07000d;

		/* aapt resource value: 0x7f07000e */
		public static final int HSActionBarCompatTitle_Dark = 0x7f07000e;

		/* aapt resource value: 0x7f07000f */
		public static final int HSActionBarCompatTitle_Light = 0x7f07000f;

		/* aapt resource value: 0x7f070010 */
		public static final int HSDivider = 0x7f070010;

		/* aapt resource value: 0x7f070011 */
		public static final int HSEditTextCompat = 0x7f070011;

		/* aapt resource value: 0x7f070012 */
		public static final int Helpshift = 0x7f070012;

		/* aapt resource value: 0x7f070013 */
		public static final int Helpshift_Compat_Theme_Dark = 0x7f070013;

		/* aapt resource value: 0x7f070014 */
		public static final int Helpshift_Compat_Theme_Light = 0x7f070014;

		/* aapt resource value: 0x7f070015 */
		public static final int Helpshift_Compat_Theme_Light_DarkActionBar = 0x7f070015;

		/* aapt resource value: 0x7f070016 */
		public static final int Helpshift_Style = 0x7f070016;

		/* aapt resource value: 0x7f070017 */
		public static final int Helpshift_Style_ContactUsButton = 0x7f070017;

		/* aapt resource value: 0x7f070018 */
		public static final int Helpshift_Style_FaqHelpfulButton = 0x7f070018;

		/* aapt resource value: 0x7f070019 */
		public static final int Helpshift_Style_FaqUnhelpfulButton = 0x7f070019;

		/* aapt resource value: 0x7f07001a */
		public static final int Helpshift_Style_FaqsListItem = 0x7f07001a;

		/* aapt resource value: 0x7f07001b */
		public static final int Helpshift_Style_QuestionsPagerTabStrip = 0x7f07001b;

		/* aapt resource value: 0x7f070003 */
		public static final int Helpshift_Theme_Activity = 0x7f070003;

		/* aapt resource value: 0x7f07001c */
		public static final int Helpshift_Theme_Base = 0x7f07001c;

		/* aapt resource value: 0x7f070004 */
		public static final int Helpshift_Theme_Dark = 0x7f070004;

		/* aapt resource value: 0x7f07001d */
		public static final int Helpshift_Theme_Dialog = 0x7f07001d;

		/* aapt resource value: 0x7f070005 */
		public static final int Helpshift_Theme_Light = 0x7f070005;

		/* aapt resource value: 0x7f070006 */
		public static final int Helpshift_Theme_Light_DarkActionBar = 0x7f070006;

		/* aapt resource value: 0x7f070002 */
		public static final int StyleLoadingWindow = 0x7f070002;

		/* aapt resource value: 0x7f07001e */
		public static final int com_facebook_loginview_default_style = 0x7f07001e;

		/* aapt resource value: 0x7f07001f */
		public static final int com_facebook_loginview_silver_style = 0x7f07001f;

		/* aapt resource value: 0x7f070022 */
		public static final int fp__account_login_welcome_popup_slide = 0x7f070022;

		/* aapt resource value: 0x7f070020 */
		public static final int tooltip_bubble_text = 0x7f070020;
	}

	public static final class styleable {
		/* aapt resource value: 0 */
		public static final int AdsAttrs_adSize = 0;

		/* aapt resource value: 1 */
		public static final int AdsAttrs_adUnitId = 1;

		/* aapt resource value: 12 */
		public static final int HelpshiftTheme_Activity_hs__acceptButtonIconColor = 12;

		/* aapt resource value: 6 */
		public static final int HelpshiftTheme_Activity_hs__actionButtonIconColor = 6;

		/* aapt resource value: 7 */
		public static final int HelpshiftTheme_Activity_hs__actionButtonNotificationIconColor = 7;

		/* aapt resource value: 8 */
		public static final int HelpshiftTheme_Activity_hs__actionButtonNotificationTextColor = 8;

		/* aapt resource value: 18 */
		public static final int HelpshiftTheme_Activity_hs__adminChatBubbleColor = 18;

		/* aapt resource value: 24 */
		public static final int HelpshiftTheme_Activity_hs__attachScreenshotActionButtonIcon = 24;

		/* aapt resource value: 16 */
		public static final int HelpshiftTheme_Activity_hs__attachScreenshotButtonIconColor = 16;

		/* aapt resource value: 9 */
		public static final int HelpshiftTheme_Activity_hs__buttonCompoundDrawableIconColor = 9;

		/* aapt resource value: 30 */
		public static final int HelpshiftTheme_Activity_hs__chatBubbleAdminBackground = 30;

		/* aapt resource value: 5 */
		public static final int HelpshiftTheme_Activity_hs__chatBubbleSeparatorColor = 5;

		/* aapt resource value: 31 */
		public static final int HelpshiftTheme_Activity_hs__chatBubbleUserBackground = 31;

		/* aapt resource value: 35 */
		public static final int HelpshiftTheme_Activity_hs__contactUsButtonStyle = 35;

		/* aapt resource value: 3 */
		public static final int HelpshiftTheme_Activity_hs__contentSeparatorColor = 3;

		/* aapt resource value: 26 */
		public static final int HelpshiftTheme_Activity_hs__conversationActionButtonIcon = 26;

		/* aapt resource value: 27 */
		public static final int HelpshiftTheme_Activity_hs__conversationNotificationActionButtonIcon = 27;

		/* aapt resource value: 20 */
		public static final int HelpshiftTheme_Activity_hs__csatDialogBackgroundColor = 20;

		/* aapt resource value: 21 */
		public static final int HelpshiftTheme_Activity_hs__downloadAttachmentButtonIconColor = 21;

		/* aapt resource value: 4 */
		public static final int HelpshiftTheme_Activity_hs__faqFooterSeparatorColor = 4;

		/* aapt resource value: 36 */
		public static final int HelpshiftTheme_Activity_hs__faqHelpfulButtonStyle = 36;

		/* aapt resource value: 14 */
		public static final int HelpshiftTheme_Activity_hs__faqHelpfulButtonTextColor = 14;

		/* aapt resource value: 37 */
		public static final int HelpshiftTheme_Activity_hs__faqUnhelpfulButtonStyle = 37;

		/* aapt resource value: 15 */
		public static final int HelpshiftTheme_Activity_hs__faqUnhelpfulButtonTextColor = 15;

		/* aapt resource value: 1 */
		public static final int HelpshiftTheme_Activity_hs__faqsFooterBackgroundColor = 1;

		/* aapt resource value: 34 */
		public static final int HelpshiftTheme_Activity_hs__faqsListItemStyle = 34;

		/* aapt resource value: 0 */
		public static final int HelpshiftTheme_Activity_hs__faqsPagerTabStripIndicatorColor = 0;

		/* aapt resource value: 33 */
		public static final int HelpshiftTheme_Activity_hs__faqsPagerTabStripStyle = 33;

		/* aapt resource value: 22 */
		public static final int HelpshiftTheme_Activity_hs__launchAttachmentButtonIconColor = 22;

		/* aapt resource value: 2 */
		public static final int HelpshiftTheme_Activity_hs__messagesTextColor = 2;

		/* aapt resource value: 13 */
		public static final int HelpshiftTheme_Activity_hs__rejectButtonIconColor = 13;

		/* aapt resource value: 17 */
		public static final int HelpshiftTheme_Activity_hs__reviewButtonIconColor = 17;

		/* aapt resource value: 25 */
		public static final int HelpshiftTheme_Activity_hs__searchActionButtonIcon = 25;

		/* aapt resource value: 23 */
		public static final int HelpshiftTheme_Activity_hs__searchHighlightColor = 23;

		/* aapt resource value: 29 */
		public static final int HelpshiftTheme_Activity_hs__searchOnNewConversationDoneActionButtonIcon = 29;

		/* aapt resource value: 32 */
		public static final int HelpshiftTheme_Activity_hs__selectableItemBackground = 32;

		/* aapt resource value: 11 */
		public static final int HelpshiftTheme_Activity_hs__sendMessageButtonActiveIconColor = 11;

		/* aapt resource value: 10 */
		public static final int HelpshiftTheme_Activity_hs__sendMessageButtonIconColor = 10;

		/* aapt resource value: 28 */
		public static final int HelpshiftTheme_Activity_hs__startConversationActionButtonIcon = 28;

		/* aapt resource value: 19 */
		public static final int HelpshiftTheme_Activity_hs__userChatBubbleColor = 19;

		/* aapt resource value: 1 */
		public static final int MapAttrs_cameraBearing = 1;

		/* aapt resource value: 2 */
		public static final int MapAttrs_cameraTargetLat = 2;

		/* aapt resource value: 3 */
		public static final int MapAttrs_cameraTargetLng = 3;

		/* aapt resource value: 4 */
		public static final int MapAttrs_cameraTilt = 4;

		/* aapt resource value: 5 */
		public static final int MapAttrs_cameraZoom = 5;

		/* aapt resource value: 0 */
		public static final int MapAttrs_mapType = 0;

		/* aapt resource value: 6 */
		public static final int MapAttrs_uiCompass = 6;

		/* aapt resource value: 7 */
		public static final int MapAttrs_uiRotateGestures = 7;

		/* aapt resource value: 8 */
		public static final int MapAttrs_uiScrollGestures = 8;

		/* aapt resource value: 9 */
		public static final int MapAttrs_uiTiltGestures = 9;

		/* aapt resource value: 10 */
		public static final int MapAttrs_uiZoomControls = 10;

		/* aapt resource value: 11 */
		public static final int MapAttrs_uiZoomGestures = 11;

		/* aapt resource value: 12 */
		public static final int MapAttrs_useViewLifecycle = 12;

		/* aapt resource value: 13 */
		public static final int MapAttrs_zOrderOnTop = 13;

		/* aapt resource value: 3 */
		public static final int Theme_HelpshiftCompat_hs__actionBarCompatTextColorPrimary = 3;

		/* aapt resource value: 1 */
		public static final int Theme_HelpshiftCompat_hs__actionbarCompatItemBaseStyle = 1;

		/* aapt resource value: 2 */
		public static final int Theme_HelpshiftCompat_hs__actionbarCompatProgressIndicatorStyle = 2;

		/* aapt resource value: 0 */
		public static final int Theme_HelpshiftCompat_hs__actionbarCompatTitleStyle = 0;

		/* aapt resource value: 0 */
		public static final int com_facebook_friend_picker_fragment_multi_select = 0;

		/* aapt resource value: 3 */
		public static final int com_facebook_like_view_auxiliary_view_position = 3;

		/* aapt resource value: 0 */
		public static final int com_facebook_like_view_foreground_color = 0;

		/* aapt resource value: 4 */
		public static final int com_facebook_like_view_horizontal_alignment = 4;

		/* aapt resource value: 1 */
		public static final int com_facebook_like_view_object_id = 1;

		/* aapt resource value: 2 */
		public static final int com_facebook_like_view_style = 2;

		/* aapt resource value: 0 */
		public static final int com_facebook_login_view_confirm_logout = 0;

		/* aapt resource value: 1 */
		public static final int com_facebook_login_view_fetch_user_info = 1;

		/* aapt resource value: 2 */
		public static final int com_facebook_login_view_login_text = 2;

		/* aapt resource value: 3 */
		public static final int com_facebook_login_view_logout_text = 3;

		/* aapt resource value: 6 */
		public static final int com_facebook_picker_fragment_done_button_background = 6;

		/* aapt resource value: 4 */
		public static final int com_facebook_picker_fragment_done_button_text = 4;

		/* aapt resource value: 1 */
		public static final int com_facebook_picker_fragment_extra_fields = 1;

		/* aapt resource value: 0 */
		public static final int com_facebook_picker_fragment_show_pictures = 0;

		/* aapt resource value: 2 */
		public static final int com_facebook_picker_fragment_show_title_bar = 2;

		/* aapt resource value: 5 */
		public static final int com_facebook_picker_fragment_title_bar_background = 5;

		/* aapt resource value: 3 */
		public static final int com_facebook_picker_fragment_title_text = 3;

		/* aapt resource value: 0 */
		public static final int com_facebook_place_picker_fragment_radius_in_meters = 0;

		/* aapt resource value: 1 */
		public static final int com_facebook_place_picker_fragment_results_limit = 1;

		/* aapt resource value: 2 */
		public static final int com_facebook_place_picker_fragment_search_text = 2;

		/* aapt resource value: 3 */
		public static final int com_facebook_place_picker_fragment_show_search_box = 3;

		/* aapt resource value: 1 */
		public static final int com_facebook_profile_picture_view_is_cropped = 1;

		/* aapt resource value: 0 */
		public static final int com_facebook_profile_picture_view_preset_size = 0;

		public static final int[] AdsAttrs = { 0x7f010000, 0x7f010001 };

		public static final int[] HelpshiftTheme_Activity = { 0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013,
				0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b,
				0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023,
				0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029, 0x7f01002a, 0x7f01002b,
				0x7f01002c, 0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032, 0x7f010033,
				0x7f010034, 0x7f010035 };

		public static final int[] MapAttrs = { 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
				0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f };

		public static final int[] Theme_HelpshiftCompat = { 0x7f010036, 0x7f010037, 0x7f010038, 0x7f010039 };

		public static final int[] com_facebook_friend_picker_fragment = { 0x7f010041 };

		public static final int[] com_facebook_like_view = { 0x7f01004c, 0x7f01004d, 0x7f01004e, 0x7f01004f,
				0x7f010050 };

		public static final int[] com_facebook_login_view = { 0x7f010046, 0x7f010047, 0x7f010048, 0x7f010049 };

		public static final int[] com_facebook_picker_fragment = { 0x7f01003a, 0x7f01003b, 0x7f01003c, 0x7f01003d,
				0x7f01003e, 0x7f01003f, 0x7f010040 };

		public static final int[] com_facebook_place_picker_fragment = { 0x7f010042, 0x7f010043, 0x7f010044, 0x7f010045 };

		public static final int[] com_facebook_profile_picture_view = { 0x7f01004a, 0x7f01004b };
	}
}
