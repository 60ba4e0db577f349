/*
 * Maps each name to a fixed int, one static final field per name, in a class that holds no state
 * and cannot be created. Most fields are initialised inline with a literal, which makes them
 * compile-time constants; the last thirteen are blank finals that get their values in the static
 * block at the end. Every value in the class is distinct, and all of them lie between 2131165190
 * and 2131165597. The two groups share one number line, and the static-block values fill gaps in
 * the inline sequence.
 */
package app.ids;

/**
 * Being final with a private constructor and no instance members, the class works only as a
 * namespace, and callers reach the values as ImageResources.name. It declares no methods, so a
 * name can be turned into a number here but a number cannot be turned back into a name.
 */
public final class ImageResources {
	/**
	 * An inline literal makes this a compile-time constant, so the Java compiler copies 2131165190
	 * into any class that uses it and no field read happens at run time. If the number here
	 * changes, every class that uses it must be recompiled, or it keeps the old number. These
	 * fields can also serve as case labels in a switch.
	 */
	public final static int abc_ab_share_pack_mtrl_alpha = 2131165190;
	public final static int abc_action_bar_item_background_material = 2131165191;
	public final static int abc_btn_borderless_material = 2131165192;
	public final static int abc_btn_check_material = 2131165193;
	public final static int abc_btn_check_material_anim = 2131165194;
	/**
	 * Within a run of related names the values go up by exactly one. For example,
	 * abc_btn_check_material is 2131165193, the _anim entry is 2131165194 and the _000 and _015
	 * entries are 2131165195 and 2131165196. Numbers follow the alphabetical order of the names
	 * across the whole inline list.
	 */
	public final static int abc_btn_check_to_on_mtrl_000 = 2131165195;
	public final static int abc_btn_check_to_on_mtrl_015 = 2131165196;
	public final static int abc_btn_colored_material = 2131165197;
	public final static int abc_btn_default_mtrl_shape = 2131165198;
	public final static int abc_btn_radio_material = 2131165199;
	public final static int abc_btn_radio_material_anim = 2131165200;
	public final static int abc_btn_radio_to_on_mtrl_000 = 2131165201;
	public final static int abc_btn_radio_to_on_mtrl_015 = 2131165202;
	public final static int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
	public final static int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
	public final static int abc_cab_background_internal_bg = 2131165205;
	public final static int abc_cab_background_top_material = 2131165206;
	public final static int abc_cab_background_top_mtrl_alpha = 2131165207;
	public final static int abc_control_background_material = 2131165208;
	public final static int abc_dialog_material_background = 2131165209;
	public final static int abc_edit_text_material = 2131165210;
	public final static int abc_ic_ab_back_material = 2131165211;
	public final static int abc_ic_arrow_drop_right_black_24dp = 2131165212;
	public final static int abc_ic_clear_material = 2131165213;
	public final static int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
	public final static int abc_ic_go_search_api_material = 2131165215;
	public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
	public final static int abc_ic_menu_cut_mtrl_alpha = 2131165217;
	public final static int abc_ic_menu_overflow_material = 2131165218;
	public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
	public final static int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
	public final static int abc_ic_menu_share_mtrl_alpha = 2131165221;
	public final static int abc_ic_search_api_material = 2131165222;
	public final static int abc_ic_star_black_16dp = 2131165223;
	public final static int abc_ic_star_black_36dp = 2131165224;
	public final static int abc_ic_star_black_48dp = 2131165225;
	public final static int abc_ic_star_half_black_16dp = 2131165226;
	public final static int abc_ic_star_half_black_36dp = 2131165227;
	public final static int abc_ic_star_half_black_48dp = 2131165228;
	public final static int abc_ic_voice_search_api_material = 2131165229;
	public final static int abc_item_background_holo_dark = 2131165230;
	public final static int abc_item_background_holo_light = 2131165231;
	public final static int abc_list_divider_material = 2131165232;
	public final static int abc_list_divider_mtrl_alpha = 2131165233;
	public final static int abc_list_focused_holo = 2131165234;
	public final static int abc_list_longpressed_holo = 2131165235;
	public final static int abc_list_pressed_holo_dark = 2131165236;
	public final static int abc_list_pressed_holo_light = 2131165237;
	public final static int abc_list_selector_background_transition_holo_dark = 2131165238;
	public final static int abc_list_selector_background_transition_holo_light = 2131165239;
	public final static int abc_list_selector_disabled_holo_dark = 2131165240;
	public final static int abc_list_selector_disabled_holo_light = 2131165241;
	public final static int abc_list_selector_holo_dark = 2131165242;
	public final static int abc_list_selector_holo_light = 2131165243;
	public final static int abc_menu_hardkey_panel_mtrl_mult = 2131165244;
	public final static int abc_popup_background_mtrl_mult = 2131165245;
	public final static int abc_ratingbar_indicator_material = 2131165246;
	public final static int abc_ratingbar_material = 2131165247;
	public final static int abc_ratingbar_small_material = 2131165248;
	public final static int abc_scrubber_control_off_mtrl_alpha = 2131165249;
	public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;
	public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;
	public final static int abc_scrubber_primary_mtrl_alpha = 2131165252;
	public final static int abc_scrubber_track_mtrl_alpha = 2131165253;
	public final static int abc_seekbar_thumb_material = 2131165254;
	public final static int abc_seekbar_tick_mark_material = 2131165255;
	public final static int abc_seekbar_track_material = 2131165256;
	public final static int abc_spinner_mtrl_am_alpha = 2131165257;
	public final static int abc_spinner_textfield_background_material = 2131165258;
	public final static int abc_switch_thumb_material = 2131165259;
	public final static int abc_switch_track_mtrl_alpha = 2131165260;
	public final static int abc_tab_indicator_material = 2131165261;
	public final static int abc_tab_indicator_mtrl_alpha = 2131165262;
	public final static int abc_text_cursor_material = 2131165263;
	public final static int abc_text_select_handle_left_mtrl_dark = 2131165264;
	public final static int abc_text_select_handle_left_mtrl_light = 2131165265;
	public final static int abc_text_select_handle_middle_mtrl_dark = 2131165266;
	public final static int abc_text_select_handle_middle_mtrl_light = 2131165267;
	public final static int abc_text_select_handle_right_mtrl_dark = 2131165268;
	public final static int abc_text_select_handle_right_mtrl_light = 2131165269;
	public final static int abc_textfield_activated_mtrl_alpha = 2131165270;
	public final static int abc_textfield_default_mtrl_alpha = 2131165271;
	public final static int abc_textfield_search_activated_mtrl_alpha = 2131165272;
	public final static int abc_textfield_search_default_mtrl_alpha = 2131165273;
	public final static int abc_textfield_search_material = 2131165274;
	public final static int abc_vector_test = 2131165275;
	public final static int appwidget_background = 2131165276;
	public final static int appwidget_preview = 2131165277;
	public final static int avd_hide_password = 2131165278;
	public final static int avd_show_password = 2131165279;
	/**
	 * The step from 2131165280 here to 2131165285 on bga_refresh_loding leaves 2131165281 to
	 * 2131165284 unused by any field in this class. Gaps like this appear several more times
	 * further down.
	 */
	public final static int bg_toolbar_shadow_dark = 2131165280;
	public final static int bga_refresh_loding = 2131165285;
	public final static int btn_borderless = 2131165287;
	public final static int btn_checkbox_checked_mtrl = 2131165288;
	public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165289;
	public final static int btn_checkbox_unchecked_mtrl = 2131165290;
	public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165291;
	public final static int btn_contained_accent = 2131165292;
	public final static int btn_contained_black = 2131165293;
	public final static int btn_contained_blue = 2131165294;
	public final static int btn_contained_gray = 2131165295;
	public final static int btn_contained_green = 2131165296;
	public final static int btn_contained_primary = 2131165297;
	public final static int btn_contained_red = 2131165298;
	public final static int btn_contained_secondary = 2131165299;
	public final static int btn_outline_primary = 2131165300;
	public final static int btn_press_dark = 2131165301;
	public final static int btn_press_light = 2131165302;
	public final static int btn_press_theme = 2131165303;
	public final static int btn_radio_off_mtrl = 2131165304;
	public final static int btn_radio_off_to_on_mtrl_animation = 2131165305;
	public final static int btn_radio_on_mtrl = 2131165306;
	public final static int btn_radio_on_to_off_mtrl_animation = 2131165307;
	/**
	 * chip_drawable_default starts at 2131165309, so 2131165308 is skipped after
	 * btn_radio_on_to_off_mtrl_animation at 2131165307. Likewise 2131165312 is skipped before
	 * circle_red.
	 */
	public final static int chip_drawable_default = 2131165309;
	public final static int chip_drawable_primary = 2131165310;
	public final static int chip_drawable_small = 2131165311;
	public final static int circle_red = 2131165313;
	public final static int circle_white = 2131165314;
	public final static int com_facebook_auth_dialog_background = 2131165315;
	public final static int com_facebook_auth_dialog_cancel_background = 2131165316;
	public final static int com_facebook_auth_dialog_header_background = 2131165317;
	public final static int com_facebook_button_background = 2131165318;
	public final static int com_facebook_button_icon = 2131165319;
	public final static int com_facebook_button_icon_blue = 2131165320;
	public final static int com_facebook_button_icon_white = 2131165321;
	public final static int com_facebook_button_like_background = 2131165322;
	public final static int com_facebook_button_like_icon_selected = 2131165323;
	public final static int com_facebook_button_login_background = 2131165324;
	public final static int com_facebook_button_login_logo = 2131165325;
	public final static int com_facebook_button_login_silver_background = 2131165326;
	public final static int com_facebook_button_send_background = 2131165327;
	public final static int com_facebook_button_send_icon_blue = 2131165328;
	public final static int com_facebook_button_send_icon_white = 2131165329;
	public final static int com_facebook_close = 2131165330;
	public final static int com_facebook_favicon_blue = 2131165331;
	public final static int com_facebook_profile_picture_blank_portrait = 2131165332;
	public final static int com_facebook_profile_picture_blank_square = 2131165333;
	public final static int com_facebook_send_button_icon = 2131165334;
	public final static int com_facebook_tooltip_black_background = 2131165335;
	public final static int com_facebook_tooltip_black_bottomnub = 2131165336;
	public final static int com_facebook_tooltip_black_topnub = 2131165337;
	public final static int com_facebook_tooltip_black_xout = 2131165338;
	public final static int com_facebook_tooltip_blue_background = 2131165339;
	public final static int com_facebook_tooltip_blue_bottomnub = 2131165340;
	public final static int com_facebook_tooltip_blue_topnub = 2131165341;
	public final static int com_facebook_tooltip_blue_xout = 2131165342;
	public final static int common_full_open_on_phone = 2131165343;
	public final static int common_google_signin_btn_icon_dark = 2131165344;
	public final static int common_google_signin_btn_icon_dark_focused = 2131165345;
	public final static int common_google_signin_btn_icon_dark_normal = 2131165346;
	public final static int common_google_signin_btn_icon_dark_normal_background = 2131165347;
	public final static int common_google_signin_btn_icon_disabled = 2131165348;
	public final static int common_google_signin_btn_icon_light = 2131165349;
	public final static int common_google_signin_btn_icon_light_focused = 2131165350;
	public final static int common_google_signin_btn_icon_light_normal = 2131165351;
	public final static int common_google_signin_btn_icon_light_normal_background = 2131165352;
	public final static int common_google_signin_btn_text_dark = 2131165353;
	public final static int common_google_signin_btn_text_dark_focused = 2131165354;
	public final static int common_google_signin_btn_text_dark_normal = 2131165355;
	public final static int common_google_signin_btn_text_dark_normal_background = 2131165356;
	public final static int common_google_signin_btn_text_disabled = 2131165357;
	public final static int common_google_signin_btn_text_light = 2131165358;
	public final static int common_google_signin_btn_text_light_focused = 2131165359;
	public final static int common_google_signin_btn_text_light_normal = 2131165360;
	public final static int common_google_signin_btn_text_light_normal_background = 2131165361;
	/**
	 * The sequence jumps from 2131165361 to 2131165364, so 2131165362 and 2131165363 are unused.
	 * From here on, most of the remaining gaps are partly filled by the static-block fields.
	 */
	public final static int design_bottom_navigation_item_background = 2131165364;
	public final static int design_fab_background = 2131165365;
	public final static int design_ic_visibility = 2131165366;
	public final static int design_ic_visibility_off = 2131165367;
	public final static int design_password_eye = 2131165368;
	public final static int design_snackbar_background = 2131165369;
	public final static int dialog_background = 2131165370;
	public final static int donate_letter = 2131165371;
	/**
	 * error_state_image, set to 2131165388 in the static block, falls between this entry
	 * (2131165386) and fab_add (2131165389). 2131165387 stays unused.
	 */
	public final static int drawable_user_login_button = 2131165386;
	public final static int fab_add = 2131165389;
	public final static int googleg_disabled_color_18 = 2131165394;
	public final static int googleg_standard_color_18 = 2131165395;
	/**
	 * The jump from googleg_standard_color_18 at 2131165395 to 2131165459 leaves the largest gap
	 * in the class. Nearby, ic_clear_black_24dp from the static block takes 2131165464, between
	 * ic_cancel at 2131165463 and ic_close_white_24dp at 2131165465. This keeps its value next to
	 * the other ic_ names even though it is declared far away.
	 */
	public final static int ic_ab_app = 2131165459;
	public final static int ic_arrow_back = 2131165460;
	public final static int ic_arrow_back_black_24dp = 2131165461;
	public final static int ic_calendar_black_24dp = 2131165462;
	public final static int ic_cancel = 2131165463;
	public final static int ic_close_white_24dp = 2131165465;
	public final static int ic_edit_black_24dp = 2131165467;
	public final static int ic_keyboard_arrow_left_black_24dp = 2131165468;
	public final static int ic_keyboard_arrow_right_black_24dp = 2131165469;
	public final static int ic_logo = 2131165473;
	public final static int ic_menu_arrow_down_black_24dp = 2131165485;
	public final static int ic_menu_arrow_up_black_24dp = 2131165486;
	public final static int ic_mtrl_checked_circle = 2131165487;
	public final static int ic_mtrl_chip_checked_black = 2131165488;
	public final static int ic_mtrl_chip_checked_circle = 2131165489;
	public final static int ic_mtrl_chip_close_circle = 2131165490;
	public final static int ic_refresh = 2131165491;
	public final static int ic_scan = 2131165492;
	public final static int ic_search = 2131165493;
	public final static int icon_font_drawable = 2131165494;
	public final static int image_button = 2131165495;
	public final static int list_divider = 2131165504;
	/**
	 * loading_state_image, assigned 2131165505 in the static block, sits between list_divider at
	 * 2131165504 and this entry at 2131165506. In the alphabetical order of names, the
	 * static-block field falls exactly where its number does.
	 */
	public final static int logo_qrcode = 2131165506;
	public final static int main_empty_view = 2131165507;
	public final static int main_page_toolbar_logo = 2131165508;
	public final static int main_user_bg = 2131165509;
	/**
	 * The step from main_user_bg at 2131165509 to 2131165513 here is filled by
	 * member_buyer_ordinary, member_buyer_senior and member_free at 2131165510 to 2131165512. So
	 * the inline and static-block groups together cover this stretch with no hole.
	 */
	public final static int message_empty = 2131165513;
	public final static int messenger_bubble_large_blue = 2131165514;
	public final static int messenger_bubble_large_white = 2131165515;
	public final static int messenger_bubble_small_blue = 2131165516;
	public final static int messenger_bubble_small_white = 2131165517;
	public final static int messenger_button_blue_bg_round = 2131165518;
	public final static int messenger_button_blue_bg_selector = 2131165519;
	public final static int messenger_button_send_round_shadow = 2131165520;
	public final static int messenger_button_white_bg_round = 2131165521;
	public final static int messenger_button_white_bg_selector = 2131165522;
	public final static int mtrl_dialog_background = 2131165523;
	public final static int mtrl_dropdown_arrow = 2131165524;
	public final static int mtrl_ic_arrow_drop_down = 2131165525;
	public final static int mtrl_ic_arrow_drop_up = 2131165526;
	public final static int mtrl_ic_cancel = 2131165527;
	public final static int mtrl_ic_error = 2131165528;
	public final static int mtrl_popupmenu_background = 2131165529;
	public final static int mtrl_popupmenu_background_dark = 2131165530;
	public final static int mtrl_tabs_default_indicator = 2131165531;
	public final static int navigation_empty_icon = 2131165534;
	public final static int notification_action_background = 2131165535;
	public final static int notification_bg = 2131165536;
	public final static int notification_bg_low = 2131165537;
	public final static int notification_bg_low_normal = 2131165538;
	public final static int notification_bg_low_pressed = 2131165539;
	public final static int notification_bg_normal = 2131165540;
	public final static int notification_bg_normal_pressed = 2131165541;
	public final static int notification_icon_background = 2131165542;
	public final static int notification_template_icon_bg = 2131165543;
	public final static int notification_template_icon_low_bg = 2131165544;
	public final static int notification_tile_bg = 2131165545;
	public final static int notify_panel_notification_icon_bg = 2131165546;
	/**
	 * Between notify_panel_notification_icon_bg at 2131165546 and this entry at 2131165554, the
	 * static block supplies the four oauth_ fields at 2131165547 to 2131165550 and pay_failed and
	 * pay_succeed at 2131165552 and 2131165553. Only 2131165551 is left without a name.
	 */
	public final static int progress = 2131165554;
	public final static int promotion_floating_prompt_entrance = 2131165555;
	public final static int pull_down_loading_ball = 2131165558;
	public final static int pull_down_loading_cloud = 2131165559;
	public final static int rating_star_empty = 2131165564;
	public final static int rating_star_full = 2131165565;
	public final static int ratingbar = 2131165566;
	public final static int rotate_refresh = 2131165567;
	public final static int splash = 2131165568;
	public final static int splash_default = 2131165569;
	public final static int splash_full = 2131165570;
	public final static int test_custom_background = 2131165571;
	public final static int text_colored_material = 2131165572;
	public final static int text_default_mtrl_shape = 2131165573;
	public final static int toolbar_user_icon_login_state = 2131165574;
	public final static int toolbar_user_icon_no_login_state = 2131165575;
	public final static int tooltip_frame_dark = 2131165576;
	public final static int tooltip_frame_light = 2131165577;
	public final static int track_input_add_number_drawable = 2131165578;
	public final static int translate_icon = 2131165580;
	public final static int uikittest_carrier = 2131165581;
	public final static int uikittest_country = 2131165582;
	/**
	 * user_face, assigned 2131165584 in the static block, lies between this entry at 2131165583
	 * and user_login at 2131165585. This again matches its alphabetical place.
	 */
	public final static int user_entrance_big_logo = 2131165583;
	public final static int user_login = 2131165585;
	public final static int user_no_login = 2131165586;
	public final static int vk_clear_shape = 2131165587;
	public final static int vk_gray_transparent_shape = 2131165588;
	public final static int vk_share_send_button_background = 2131165589;
	/**
	 * 2131165597 is the highest value in the class, and 2131165190 on the first field is the
	 * lowest. That range spans 408 numbers, of which 277 names use 277 distinct ones. A newly
	 * added name would need an unused number if ids are to stay distinguishable when compared by
	 * value.
	 */
	public final static int webview_network_error_icon = 2131165597;
	/**
	 * The private constructor has an empty body and is never called inside the class, so no
	 * instance can be made. All access goes through the static fields.
	 */
	private ImageResources() {
	}
	/**
	 * These thirteen fields are blank finals. Java requires the static block to assign each of
	 * them exactly once, so the class would not compile if an assignment were dropped or
	 * duplicated. Reads of these fields are real field accesses at run time, and the first such
	 * read makes the class initialise.
	 */
	public final static int error_state_image;
	public final static int loading_state_image;
	public final static int user_face;
	public final static int pay_failed;
	public final static int pay_succeed;
	public final static int member_buyer_ordinary;
	public final static int member_buyer_senior;
	public final static int member_free;
	public final static int oauth_facebook;
	public final static int oauth_google;
	public final static int oauth_qq;
	public final static int oauth_vk;
	public final static int ic_clear_black_24dp;

	// Assigned at class initialisation, so these are not compile-time constants
	static {
		// The assignments run in ascending numeric order rather than declaration order. Each one
		// stores an independent literal, so their order has no effect on the result. Because these
		// values are not inlined into callers, changing a number here is seen by other classes
		// without recompiling them. However, they cannot be used as switch case labels the way the
		// inline constants can.
		error_state_image = 2131165388;
		ic_clear_black_24dp = 2131165464;
		loading_state_image = 2131165505;
		member_buyer_ordinary = 2131165510;
		member_buyer_senior = 2131165511;
		member_free = 2131165512;
		oauth_facebook = 2131165547;
		oauth_google = 2131165548;
		oauth_qq = 2131165549;
		oauth_vk = 2131165550;
		pay_failed = 2131165552;
		pay_succeed = 2131165553;
		// user_face at 2131165584 is the highest of the static-block values and error_state_image
		// at 2131165388 the lowest. Every value in the block falls inside the range of the inline
		// list, and none repeats an inline value.
		user_face = 2131165584;
	}
}
