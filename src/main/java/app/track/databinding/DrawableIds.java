/*
 * Holds a flat table of named int constants, with no methods; other code reads each value by its
 * name. Every field is static final with a literal value, so Java treats it as a compile-time
 * constant and copies the number into each class that reads it. A changed value therefore reaches
 * callers only after they are recompiled. The values rise strictly from top to bottom, so no two
 * names share a number. The values are not contiguous, so code must take each one by name, never
 * by an offset from another.
 */
package app.track.databinding;

/**
 * Declared final and given a private constructor, so it can be neither subclassed nor
 * instantiated, and its fields are read through the class name alone, as in
 * DrawableIds.circle_red.
 */
public final class DrawableIds {
    /**
     * Smallest value in the table, 2131165190. Each entry after it adds exactly one up to
     * bg_toolbar_shadow_dark at 2131165280, so this first unbroken run holds 91 values (2131165280
     * - 2131165190 + 1).
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;

    public static final int abc_action_bar_item_background_material = 2131165191;

    public static final int abc_btn_borderless_material = 2131165192;

    public static final int abc_btn_check_material = 2131165193;

    public static final int abc_btn_check_material_anim = 2131165194;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;

    public static final int abc_btn_colored_material = 2131165197;

    public static final int abc_btn_default_mtrl_shape = 2131165198;

    public static final int abc_btn_radio_material = 2131165199;

    public static final int abc_btn_radio_material_anim = 2131165200;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;

    public static final int abc_cab_background_internal_bg = 2131165205;

    public static final int abc_cab_background_top_material = 2131165206;

    public static final int abc_cab_background_top_mtrl_alpha = 2131165207;

    public static final int abc_control_background_material = 2131165208;

    public static final int abc_dialog_material_background = 2131165209;

    public static final int abc_edit_text_material = 2131165210;

    public static final int abc_ic_ab_back_material = 2131165211;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;

    public static final int abc_ic_clear_material = 2131165213;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;

    public static final int abc_ic_go_search_api_material = 2131165215;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;

    public static final int abc_ic_menu_overflow_material = 2131165218;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;

    public static final int abc_ic_search_api_material = 2131165222;

    public static final int abc_ic_star_black_16dp = 2131165223;

    public static final int abc_ic_star_black_36dp = 2131165224;

    public static final int abc_ic_star_black_48dp = 2131165225;

    public static final int abc_ic_star_half_black_16dp = 2131165226;

    public static final int abc_ic_star_half_black_36dp = 2131165227;

    public static final int abc_ic_star_half_black_48dp = 2131165228;

    public static final int abc_ic_voice_search_api_material = 2131165229;

    public static final int abc_item_background_holo_dark = 2131165230;

    public static final int abc_item_background_holo_light = 2131165231;

    public static final int abc_list_divider_material = 2131165232;

    public static final int abc_list_divider_mtrl_alpha = 2131165233;

    public static final int abc_list_focused_holo = 2131165234;

    public static final int abc_list_longpressed_holo = 2131165235;

    public static final int abc_list_pressed_holo_dark = 2131165236;

    public static final int abc_list_pressed_holo_light = 2131165237;

    public static final int abc_list_selector_background_transition_holo_dark = 2131165238;

    /**
     * Value order follows the names compared character by character:
     * abc_list_selector_disabled_holo_dark (2131165240) comes before abc_list_selector_holo_dark
     * (2131165242) because 'd' sorts before 'h'.
     */
    public static final int abc_list_selector_background_transition_holo_light = 2131165239;

    public static final int abc_list_selector_disabled_holo_dark = 2131165240;

    public static final int abc_list_selector_disabled_holo_light = 2131165241;

    public static final int abc_list_selector_holo_dark = 2131165242;

    public static final int abc_list_selector_holo_light = 2131165243;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165244;

    public static final int abc_popup_background_mtrl_mult = 2131165245;

    public static final int abc_ratingbar_indicator_material = 2131165246;

    public static final int abc_ratingbar_material = 2131165247;

    public static final int abc_ratingbar_small_material = 2131165248;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;

    public static final int abc_scrubber_track_mtrl_alpha = 2131165253;

    public static final int abc_seekbar_thumb_material = 2131165254;

    public static final int abc_seekbar_tick_mark_material = 2131165255;

    public static final int abc_seekbar_track_material = 2131165256;

    public static final int abc_spinner_mtrl_am_alpha = 2131165257;

    public static final int abc_spinner_textfield_background_material = 2131165258;

    public static final int abc_switch_thumb_material = 2131165259;

    public static final int abc_switch_track_mtrl_alpha = 2131165260;

    public static final int abc_tab_indicator_material = 2131165261;

    public static final int abc_tab_indicator_mtrl_alpha = 2131165262;

    public static final int abc_text_cursor_material = 2131165263;

    public static final int abc_text_select_handle_left_mtrl_dark = 2131165264;

    public static final int abc_text_select_handle_left_mtrl_light = 2131165265;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165266;

    public static final int abc_text_select_handle_middle_mtrl_light = 2131165267;

    public static final int abc_text_select_handle_right_mtrl_dark = 2131165268;

    public static final int abc_text_select_handle_right_mtrl_light = 2131165269;

    public static final int abc_textfield_activated_mtrl_alpha = 2131165270;

    public static final int abc_textfield_default_mtrl_alpha = 2131165271;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165272;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131165273;

    public static final int abc_textfield_search_material = 2131165274;

    public static final int abc_vector_test = 2131165275;

    public static final int appwidget_background = 2131165276;

    public static final int appwidget_preview = 2131165277;

    public static final int avd_hide_password = 2131165278;

    public static final int avd_show_password = 2131165279;

    /**
     * Last value of the opening run. The next entry does not continue at 2131165281, so a loop
     * that adds one from here runs into numbers no field in this class holds.
     */
    public static final int bg_toolbar_shadow_dark = 2131165280;

    /**
     * First gap in the table: the value jumps from 2131165280 to 2131165285, and 2131165281
     * through 2131165284 belong to no field here. bg_toolbar_shadow_dark sorts ahead of this name
     * because '_' (0x5F) comes before 'a' (0x61), which matches their value order.
     */
    public static final int bga_refresh_loding = 2131165285;

    /**
     * Starts the second unbroken run, which climbs by one per entry through donate_letter at
     * 2131165371, 86 values in all (2131165371 - 2131165286 + 1).
     */
    public static final int boarder_black_12 = 2131165286;

    public static final int btn_borderless = 2131165287;

    public static final int btn_checkbox_checked_mtrl = 2131165288;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165289;

    public static final int btn_checkbox_unchecked_mtrl = 2131165290;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165291;

    public static final int btn_contained_accent = 2131165292;

    public static final int btn_contained_black = 2131165293;

    public static final int btn_contained_blue = 2131165294;

    public static final int btn_contained_gray = 2131165295;

    public static final int btn_contained_green = 2131165296;

    public static final int btn_contained_primary = 2131165297;

    public static final int btn_contained_red = 2131165298;

    public static final int btn_contained_secondary = 2131165299;

    public static final int btn_outline_primary = 2131165300;

    public static final int btn_press_dark = 2131165301;

    public static final int btn_press_light = 2131165302;

    public static final int btn_press_theme = 2131165303;

    public static final int btn_radio_off_mtrl = 2131165304;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131165305;

    public static final int btn_radio_on_mtrl = 2131165306;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131165307;

    public static final int btn_track_input_bottom = 2131165308;

    public static final int chip_drawable_default = 2131165309;

    public static final int chip_drawable_primary = 2131165310;

    public static final int chip_drawable_small = 2131165311;

    public static final int chip_track_result_tag_background = 2131165312;

    public static final int circle_red = 2131165313;

    public static final int circle_white = 2131165314;

    /**
     * The 28 entries that share this com_ prefix form one contiguous stretch inside the second
     * run, from 2131165315 to 2131165342. Because they are not separated from their neighbours by
     * a gap, the prefix is the only way to tell where the group begins and ends.
     */
    public static final int com_facebook_auth_dialog_background = 2131165315;

    public static final int com_facebook_auth_dialog_cancel_background = 2131165316;

    public static final int com_facebook_auth_dialog_header_background = 2131165317;

    public static final int com_facebook_button_background = 2131165318;

    public static final int com_facebook_button_icon = 2131165319;

    public static final int com_facebook_button_icon_blue = 2131165320;

    public static final int com_facebook_button_icon_white = 2131165321;

    public static final int com_facebook_button_like_background = 2131165322;

    public static final int com_facebook_button_like_icon_selected = 2131165323;

    public static final int com_facebook_button_login_background = 2131165324;

    public static final int com_facebook_button_login_logo = 2131165325;

    public static final int com_facebook_button_login_silver_background = 2131165326;

    public static final int com_facebook_button_send_background = 2131165327;

    public static final int com_facebook_button_send_icon_blue = 2131165328;

    public static final int com_facebook_button_send_icon_white = 2131165329;

    public static final int com_facebook_close = 2131165330;

    public static final int com_facebook_favicon_blue = 2131165331;

    public static final int com_facebook_profile_picture_blank_portrait = 2131165332;

    public static final int com_facebook_profile_picture_blank_square = 2131165333;

    public static final int com_facebook_send_button_icon = 2131165334;

    public static final int com_facebook_tooltip_black_background = 2131165335;

    public static final int com_facebook_tooltip_black_bottomnub = 2131165336;

    public static final int com_facebook_tooltip_black_topnub = 2131165337;

    public static final int com_facebook_tooltip_black_xout = 2131165338;

    public static final int com_facebook_tooltip_blue_background = 2131165339;

    public static final int com_facebook_tooltip_blue_bottomnub = 2131165340;

    public static final int com_facebook_tooltip_blue_topnub = 2131165341;

    public static final int com_facebook_tooltip_blue_xout = 2131165342;

    public static final int common_full_open_on_phone = 2131165343;

    /**
     * The 18 entries from here to 2131165361 share one prefix and stay contiguous.
     * copy_track_no_background follows at 2131165362 with no gap, so the prefix group ends only
     * where the names change.
     */
    public static final int common_google_signin_btn_icon_dark = 2131165344;

    public static final int common_google_signin_btn_icon_dark_focused = 2131165345;

    public static final int common_google_signin_btn_icon_dark_normal = 2131165346;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131165347;

    public static final int common_google_signin_btn_icon_disabled = 2131165348;

    public static final int common_google_signin_btn_icon_light = 2131165349;

    public static final int common_google_signin_btn_icon_light_focused = 2131165350;

    public static final int common_google_signin_btn_icon_light_normal = 2131165351;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131165352;

    public static final int common_google_signin_btn_text_dark = 2131165353;

    public static final int common_google_signin_btn_text_dark_focused = 2131165354;

    public static final int common_google_signin_btn_text_dark_normal = 2131165355;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131165356;

    public static final int common_google_signin_btn_text_disabled = 2131165357;

    public static final int common_google_signin_btn_text_light = 2131165358;

    public static final int common_google_signin_btn_text_light_focused = 2131165359;

    public static final int common_google_signin_btn_text_light_normal = 2131165360;

    public static final int common_google_signin_btn_text_light_normal_background = 2131165361;

    public static final int copy_track_no_background = 2131165362;

    public static final int deals_promotion_floating_prompt_close = 2131165363;

    public static final int design_bottom_navigation_item_background = 2131165364;

    public static final int design_fab_background = 2131165365;

    public static final int design_ic_visibility = 2131165366;

    public static final int design_ic_visibility_off = 2131165367;

    public static final int design_password_eye = 2131165368;

    public static final int design_snackbar_background = 2131165369;

    public static final int dialog_background = 2131165370;

    public static final int donate_letter = 2131165371;

    /**
     * Second gap: the value jumps from 2131165371 to 2131165379, so the seven values 2131165372
     * through 2131165378 belong to no field here.
     */
    public static final int drawable_item_common_track_no_edit_item_icon_background = 2131165379;

    /**
     * Third gap, directly after the second: 2131165380 through 2131165387, eight values, are
     * skipped. This entry stands alone between the two gaps, with no neighbour one above or one
     * below.
     */
    public static final int error_state_image = 2131165388;

    /**
     * Starts a short run of seven entries, 2131165389 through 2131165395, which ends two lines
     * after flashlight_on.
     */
    public static final int fab_add = 2131165389;

    /**
     * An ordinary entry despite its name. Its value, 2131165390, is neither the smallest in the
     * table (abc_ab_share_pack_mtrl_alpha, 2131165190) nor the start of any range, so bounds
     * checks must not use it.
     */
    public static final int first = 2131165390;

    public static final int first_event_icon = 2131165391;

    public static final int flashlight_off = 2131165392;

    public static final int flashlight_on = 2131165393;

    public static final int googleg_disabled_color_18 = 2131165394;

    public static final int googleg_standard_color_18 = 2131165395;

    /**
     * Largest gap in the table: the value jumps from 2131165395 to 2131165459, so 63 values
     * (2131165396 through 2131165458) belong to no field here. Code that sizes an array by the
     * span between entries would reserve these as empty slots.
     */
    public static final int ic_ab_app = 2131165459;

    public static final int ic_arrow_back = 2131165460;

    public static final int ic_arrow_back_black_24dp = 2131165461;

    public static final int ic_calendar_black_24dp = 2131165462;

    public static final int ic_cancel = 2131165463;

    public static final int ic_clear_black_24dp = 2131165464;

    public static final int ic_close_white_24dp = 2131165465;

    /**
     * Skips exactly one value, 2131165466, between ic_close_white_24dp at 2131165465 and this
     * entry at 2131165467.
     */
    public static final int ic_edit_black_24dp = 2131165467;

    public static final int ic_keyboard_arrow_left_black_24dp = 2131165468;

    public static final int ic_keyboard_arrow_right_black_24dp = 2131165469;

    /**
     * Skips three values, 2131165470 through 2131165472, after ic_keyboard_arrow_right_black_24dp
     * at 2131165469.
     */
    public static final int ic_logo = 2131165473;

    /**
     * Skips eleven values, 2131165474 through 2131165484, after ic_logo at 2131165473. The run
     * resumes one step per entry through img_bing at 2131165496.
     */
    public static final int ic_menu_arrow_down_black_24dp = 2131165485;

    public static final int ic_menu_arrow_up_black_24dp = 2131165486;

    public static final int ic_mtrl_checked_circle = 2131165487;

    public static final int ic_mtrl_chip_checked_black = 2131165488;

    public static final int ic_mtrl_chip_checked_circle = 2131165489;

    public static final int ic_mtrl_chip_close_circle = 2131165490;

    public static final int ic_refresh = 2131165491;

    public static final int ic_scan = 2131165492;

    public static final int ic_search = 2131165493;

    /**
     * Sorts after ic_search (2131165493) because "ic_" comes before "ico": '_' (0x5F) is lower
     * than 'o' (0x6F). Its value, 2131165494, follows the same order.
     */
    public static final int icon_font_drawable = 2131165494;

    public static final int image_button = 2131165495;

    public static final int img_bing = 2131165496;

    /**
     * An ordinary entry despite its name, and not the largest value in the table:
     * webview_network_error_icon at 2131165597 is. Its value skips six numbers, 2131165497 through
     * 2131165502, after img_bing.
     */
    public static final int last = 2131165503;

    public static final int list_divider = 2131165504;

    public static final int loading_state_image = 2131165505;

    public static final int logo_qrcode = 2131165506;

    public static final int main_empty_view = 2131165507;

    public static final int main_page_toolbar_logo = 2131165508;

    public static final int main_user_bg = 2131165509;

    /**
     * Skips four values, 2131165510 through 2131165513, after main_user_bg at 2131165509.
     */
    public static final int messenger_bubble_large_blue = 2131165514;

    public static final int messenger_bubble_large_white = 2131165515;

    public static final int messenger_bubble_small_blue = 2131165516;

    public static final int messenger_bubble_small_white = 2131165517;

    public static final int messenger_button_blue_bg_round = 2131165518;

    public static final int messenger_button_blue_bg_selector = 2131165519;

    public static final int messenger_button_send_round_shadow = 2131165520;

    public static final int messenger_button_white_bg_round = 2131165521;

    public static final int messenger_button_white_bg_selector = 2131165522;

    public static final int mtrl_dialog_background = 2131165523;

    public static final int mtrl_dropdown_arrow = 2131165524;

    public static final int mtrl_ic_arrow_drop_down = 2131165525;

    public static final int mtrl_ic_arrow_drop_up = 2131165526;

    public static final int mtrl_ic_cancel = 2131165527;

    public static final int mtrl_ic_error = 2131165528;

    public static final int mtrl_popupmenu_background = 2131165529;

    public static final int mtrl_popupmenu_background_dark = 2131165530;

    public static final int mtrl_tabs_default_indicator = 2131165531;

    /**
     * Skips two values, 2131165532 and 2131165533, after mtrl_tabs_default_indicator at
     * 2131165531.
     */
    public static final int navigation_empty_icon = 2131165534;

    public static final int notification_action_background = 2131165535;

    public static final int notification_bg = 2131165536;

    public static final int notification_bg_low = 2131165537;

    public static final int notification_bg_low_normal = 2131165538;

    public static final int notification_bg_low_pressed = 2131165539;

    public static final int notification_bg_normal = 2131165540;

    public static final int notification_bg_normal_pressed = 2131165541;

    public static final int notification_icon_background = 2131165542;

    public static final int notification_template_icon_bg = 2131165543;

    public static final int notification_template_icon_low_bg = 2131165544;

    public static final int notification_tile_bg = 2131165545;

    public static final int notify_panel_notification_icon_bg = 2131165546;

    /**
     * The four oauth_ entries run contiguously from 2131165547 to 2131165550, and other_event_icon
     * continues at 2131165551.
     */
    public static final int oauth_facebook = 2131165547;

    public static final int oauth_google = 2131165548;

    public static final int oauth_qq = 2131165549;

    public static final int oauth_vk = 2131165550;

    public static final int other_event_icon = 2131165551;

    /**
     * Skips two values, 2131165552 and 2131165553.
     */
    public static final int progress = 2131165554;

    public static final int promotion_floating_prompt_entrance = 2131165555;

    /**
     * Skips two values, 2131165556 and 2131165557, after promotion_floating_prompt_entrance at
     * 2131165555.
     */
    public static final int pull_down_loading_ball = 2131165558;

    public static final int pull_down_loading_cloud = 2131165559;

    public static final int rate_us_bottom = 2131165560;

    public static final int rate_us_ic_cancel = 2131165561;

    public static final int rate_us_main = 2131165562;

    public static final int rate_us_main_text_background = 2131165563;

    public static final int rating_star_empty = 2131165564;

    public static final int rating_star_full = 2131165565;

    /**
     * Sorts after rating_star_full (2131165565) because '_' is lower than 'b' at the seventh
     * character, and its value, 2131165566, keeps that order.
     */
    public static final int ratingbar = 2131165566;

    public static final int rotate_refresh = 2131165567;

    public static final int splash = 2131165568;

    public static final int splash_default = 2131165569;

    public static final int splash_full = 2131165570;

    public static final int test_custom_background = 2131165571;

    public static final int text_colored_material = 2131165572;

    public static final int text_default_mtrl_shape = 2131165573;

    public static final int toolbar_user_icon_login_state = 2131165574;

    public static final int toolbar_user_icon_no_login_state = 2131165575;

    public static final int tooltip_frame_dark = 2131165576;

    public static final int tooltip_frame_light = 2131165577;

    public static final int track_input_add_number_drawable = 2131165578;

    public static final int track_result_location_path = 2131165579;

    public static final int translate_icon = 2131165580;

    public static final int uikittest_carrier = 2131165581;

    public static final int uikittest_country = 2131165582;

    public static final int user_entrance_big_logo = 2131165583;

    public static final int user_face = 2131165584;

    /**
     * Skips two values, 2131165585 and 2131165586, after user_face at 2131165584.
     */
    public static final int vk_clear_shape = 2131165587;

    public static final int vk_gray_transparent_shape = 2131165588;

    public static final int vk_share_send_button_background = 2131165589;

    /**
     * Largest value in the table. It skips seven numbers, 2131165590 through 2131165596. Across
     * the whole table, 286 constants are spread over the 408 numbers from 2131165190 to
     * 2131165597, which leaves 122 of them unused here.
     */
    public static final int webview_network_error_icon = 2131165597;

    /**
     * Private and empty, so nothing outside the class can create an instance. Together with final,
     * this leaves static access as the only way to use the fields.
     */
    private DrawableIds() {
    }
}
