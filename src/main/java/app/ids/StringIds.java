/*
 * Holds a fixed table of named int constants, one per text key, in a holder class that cannot be
 * instantiated. Most values are set where they are declared, and five are left blank and set once
 * in the static block at the end. The values rise by one in the same character order as the field
 * names, with a few numbers skipped, so no two fields share a value.
 */
package app.ids;

public final class StringIds {
    /**
     * The lowest value in the table; each later field holds a larger number than the one before
     * it.
     */
    public static final int abc_action_bar_home_description = 2131755008;

    public static final int abc_action_bar_up_description = 2131755009;

    /**
     * A blank final with no initializer: Java requires exactly one assignment in the static block,
     * and a missing or second assignment fails to compile. Because the value is not a constant
     * expression, other classes read it from the field at run time instead of copying the number
     * into their own code, and it cannot serve as a switch case label.
     */
    public static final int abc_action_menu_overflow_description;

    /**
     * This value follows 2131755009 and 2131755010 (given to the overflow field in the static
     * block), so the run of numbers stays unbroken across the blank field.
     */
    public static final int abc_action_mode_done = 2131755011;

    public static final int abc_activity_chooser_view_see_all = 2131755012;

    public static final int abc_activitychooserview_choose_application = 2131755013;

    public static final int abc_capital_off = 2131755014;

    public static final int abc_capital_on = 2131755015;

    public static final int abc_menu_alt_shortcut_label = 2131755016;

    public static final int abc_menu_ctrl_shortcut_label = 2131755017;

    public static final int abc_menu_delete_shortcut_label = 2131755018;

    public static final int abc_menu_enter_shortcut_label = 2131755019;

    public static final int abc_menu_function_shortcut_label = 2131755020;

    public static final int abc_menu_meta_shortcut_label = 2131755021;

    public static final int abc_menu_shift_shortcut_label = 2131755022;

    public static final int abc_menu_space_shortcut_label = 2131755023;

    public static final int abc_menu_sym_shortcut_label = 2131755024;

    public static final int abc_prepend_shortcut_label = 2131755025;

    public static final int abc_search_hint = 2131755026;

    public static final int abc_searchview_description_clear = 2131755027;

    public static final int abc_searchview_description_query = 2131755028;

    public static final int abc_searchview_description_search = 2131755029;

    public static final int abc_searchview_description_submit = 2131755030;

    public static final int abc_searchview_description_voice = 2131755031;

    public static final int abc_shareactionprovider_share_with = 2131755032;

    public static final int abc_shareactionprovider_share_with_application = 2131755033;

    public static final int abc_toolbar_collapse_description = 2131755034;

    /**
     * Set to 2131755035 in the static block; the next field is 2131755037, so no field here holds
     * 2131755036.
     */
    public static final int about_us_url;

    /**
     * Sorting puts "about" before "app" because 'b' comes before 'p', which matches the lower
     * value given to about_us_url.
     */
    public static final int app_name = 2131755037;

    public static final int appbar_scrolling_view_behavior = 2131755038;

    public static final int bottom_sheet_behavior = 2131755039;

    public static final int character_counter_content_description = 2131755040;

    public static final int character_counter_overflowed_content_description = 2131755041;

    public static final int character_counter_pattern = 2131755042;

    public static final int chip_text = 2131755043;

    public static final int clear_text_end_icon_content_description = 2131755044;

    public static final int com_facebook_device_auth_instructions = 2131755045;

    public static final int com_facebook_image_download_unknown_error = 2131755046;

    public static final int com_facebook_internet_permission_error_message = 2131755047;

    public static final int com_facebook_internet_permission_error_title = 2131755048;

    public static final int com_facebook_like_button_liked = 2131755049;

    public static final int com_facebook_like_button_not_liked = 2131755050;

    public static final int com_facebook_loading = 2131755051;

    public static final int com_facebook_loginview_cancel_action = 2131755052;

    public static final int com_facebook_loginview_log_in_button = 2131755053;

    public static final int com_facebook_loginview_log_in_button_continue = 2131755054;

    public static final int com_facebook_loginview_log_in_button_long = 2131755055;

    public static final int com_facebook_loginview_log_out_action = 2131755056;

    public static final int com_facebook_loginview_log_out_button = 2131755057;

    public static final int com_facebook_loginview_logged_in_as = 2131755058;

    public static final int com_facebook_loginview_logged_in_using_facebook = 2131755059;

    public static final int com_facebook_send_button_text = 2131755060;

    public static final int com_facebook_share_button_text = 2131755061;

    public static final int com_facebook_smart_device_instructions = 2131755062;

    public static final int com_facebook_smart_device_instructions_or = 2131755063;

    public static final int com_facebook_smart_login_confirmation_cancel = 2131755064;

    public static final int com_facebook_smart_login_confirmation_continue_as = 2131755065;

    public static final int com_facebook_smart_login_confirmation_title = 2131755066;

    public static final int com_facebook_tooltip_default = 2131755067;

    public static final int common_google_play_services_enable_button = 2131755068;

    public static final int common_google_play_services_enable_text = 2131755069;

    public static final int common_google_play_services_enable_title = 2131755070;

    public static final int common_google_play_services_install_button = 2131755071;

    public static final int common_google_play_services_install_text = 2131755072;

    public static final int common_google_play_services_install_title = 2131755073;

    public static final int common_google_play_services_notification_channel_name = 2131755074;

    public static final int common_google_play_services_notification_ticker = 2131755075;

    public static final int common_google_play_services_unknown_issue = 2131755076;

    public static final int common_google_play_services_unsupported_text = 2131755077;

    public static final int common_google_play_services_update_button = 2131755078;

    public static final int common_google_play_services_update_text = 2131755079;

    public static final int common_google_play_services_update_title = 2131755080;

    public static final int common_google_play_services_updating_text = 2131755081;

    public static final int common_google_play_services_wear_update_text = 2131755082;

    public static final int common_open_on_phone = 2131755083;

    public static final int common_signin_button_text = 2131755084;

    public static final int common_signin_button_text_long = 2131755085;

    /**
     * Set to 2131755086 in the static block; the next field is 2131755088, so 2131755087 is unused
     * in this table.
     */
    public static final int copyright_url;

    public static final int error_icon_content_description = 2131755088;

    public static final int exposed_dropdown_menu_content_description = 2131755089;

    public static final int fab_transformation_scrim_behavior = 2131755090;

    public static final int fab_transformation_sheet_behavior = 2131755091;

    /**
     * After this value, 2131755093 through 2131755097 belong to no field, and the next name starts
     * at 2131755098.
     */
    public static final int facebook_app_id = 2131755092;

    public static final int google_clinet_id = 2131755098;

    /**
     * Follows 2131755098, so 2131755099 and 2131755100 are skipped here.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131755101;

    public static final int icon_content_description = 2131755102;

    public static final int icon_font_17 = 2131755103;

    public static final int icon_font_carrier = 2131755104;

    /**
     * Set to 2131755105 in the static block, which falls between 2131755104 and 2131755106, so no
     * gap appears around it.
     */
    public static final int licensing_url;

    public static final int location = 2131755106;

    public static final int menu_about_copyright = 2131755107;

    public static final int menu_about_licensing = 2131755108;

    public static final int menu_about_privacy = 2131755109;

    public static final int menu_about_us = 2131755110;

    public static final int messenger_send_button_text = 2131755111;

    public static final int mtrl_badge_numberless_content_description = 2131755112;

    public static final int mtrl_chip_close_icon_content_description = 2131755113;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131755114;

    public static final int mtrl_picker_a11y_next_month = 2131755115;

    public static final int mtrl_picker_a11y_prev_month = 2131755116;

    public static final int mtrl_picker_announce_current_selection = 2131755117;

    public static final int mtrl_picker_cancel = 2131755118;

    public static final int mtrl_picker_confirm = 2131755119;

    public static final int mtrl_picker_date_header_selected = 2131755120;

    public static final int mtrl_picker_date_header_title = 2131755121;

    public static final int mtrl_picker_date_header_unselected = 2131755122;

    public static final int mtrl_picker_day_of_week_column_header = 2131755123;

    public static final int mtrl_picker_invalid_format = 2131755124;

    public static final int mtrl_picker_invalid_format_example = 2131755125;

    public static final int mtrl_picker_invalid_format_use = 2131755126;

    public static final int mtrl_picker_invalid_range = 2131755127;

    public static final int mtrl_picker_navigate_to_year_description = 2131755128;

    public static final int mtrl_picker_out_of_range = 2131755129;

    public static final int mtrl_picker_range_header_only_end_selected = 2131755130;

    public static final int mtrl_picker_range_header_only_start_selected = 2131755131;

    public static final int mtrl_picker_range_header_selected = 2131755132;

    public static final int mtrl_picker_range_header_title = 2131755133;

    public static final int mtrl_picker_range_header_unselected = 2131755134;

    public static final int mtrl_picker_save = 2131755135;

    public static final int mtrl_picker_text_input_date_hint = 2131755136;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131755137;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131755138;

    public static final int mtrl_picker_text_input_day_abbr = 2131755139;

    public static final int mtrl_picker_text_input_month_abbr = 2131755140;

    public static final int mtrl_picker_text_input_year_abbr = 2131755141;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131755142;

    public static final int mtrl_picker_toggle_to_day_selection = 2131755143;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131755144;

    public static final int mtrl_picker_toggle_to_year_selection = 2131755145;

    public static final int package_status_url = 2131755146;

    public static final int password_toggle_content_description = 2131755147;

    public static final int path_password_eye = 2131755148;

    public static final int path_password_eye_mask_strike_through = 2131755149;

    public static final int path_password_eye_mask_visible = 2131755150;

    public static final int path_password_strike_through = 2131755151;

    /**
     * Set to 2131755152 in the static block; the next field is 2131755154, which leaves 2131755153
     * unused.
     */
    public static final int privacy_url;

    public static final int search_menu_title = 2131755154;

    public static final int status_bar_notification_info_overflow = 2131755155;

    public static final int tencent_app_id = 2131755156;

    public static final int tracking_status_url = 2131755157;

    public static final int vk_enter_captcha_text = 2131755158;

    public static final int vk_name = 2131755159;

    public static final int vk_new_message_text = 2131755160;

    public static final int vk_new_post_settings = 2131755161;

    public static final int vk_retry = 2131755162;

    /**
     * The highest value in the table. Any field added later has to keep both the name order and
     * the rising values unique to preserve the pattern above.
     */
    public static final int vk_send = 2131755163;

    static {
        // These five assignments give the blank finals their only values; each one fits into the
        // numeric order of the fields around it.
        abc_action_menu_overflow_description = 2131755010;
        about_us_url = 2131755035;
        copyright_url = 2131755086;
        licensing_url = 2131755105;
        privacy_url = 2131755152;
    }

    /**
     * The private constructor blocks instances, so the fields are read only through the class.
     */
    private StringIds() {
    }

}
