/*
 * Holds named int constants in one class that cannot be instantiated. Each is a static final int
 * with a constant initializer, so Java inlines its value into every class that reads it. A changed
 * value here reaches those classes only after they are recompiled.
 */
package app.track.databinding;

public final class IntegerResources {
    /**
     * The private constructor makes the class serve only as a namespace for its constants.
     */
    private IntegerResources() {
    }

    /**
     * Values are unique and increase down the class, but the numbering skips some values. Read
     * each constant by name; none can be worked out from its position.
     */
    public static final int abc_config_activityDefaultDur = 0x7f090000;

    public static final int abc_config_activityShortDur = 0x7f090001;

    public static final int app_bar_elevation_anim_duration = 0x7f090002;

    public static final int bottom_sheet_slide_duration = 0x7f090003;

    public static final int cancel_button_image_alpha = 0x7f090004;

    public static final int config_tooltipAnimTime = 0x7f090006;

    public static final int deals_product_item_loading_alpha = 0x7f090013;

    public static final int design_snackbar_text_max_lines = 0x7f09001b;

    public static final int design_tab_indicator_anim_duration_ms = 0x7f09001c;

    public static final int empty_view_alpha = 0x7f09001d;

    public static final int google_play_services_version = 0x7f09001e;

    public static final int hide_password_duration = 0x7f09001f;

    public static final int maxLine = 0x7f090021;

    public static final int mtrl_badge_max_character_count = 0x7f090022;

    public static final int mtrl_btn_anim_delay_ms = 0x7f090023;

    public static final int mtrl_btn_anim_duration_ms = 0x7f090024;

    public static final int mtrl_calendar_header_orientation = 0x7f090025;

    public static final int mtrl_calendar_selection_text_lines = 0x7f090026;

    public static final int mtrl_calendar_year_selector_span = 0x7f090027;

    public static final int mtrl_card_anim_delay_ms = 0x7f090028;

    public static final int mtrl_card_anim_duration_ms = 0x7f090029;

    public static final int mtrl_chip_anim_duration = 0x7f09002a;

    public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f09002b;

    public static final int network_error_view_alpha = 0x7f09002c;

    public static final int search_result_span_count = 0x7f09002f;

    public static final int show_password_duration = 0x7f090030;

    public static final int status_bar_notification_info_maxnum = 0x7f090031;

    public static final int track_no_main_item_latest_event_line = 0x7f090033;

    public static final int track_no_main_item_no_event_line = 0x7f090034;

    public static final int track_no_main_item_span_count = 0x7f090035;

}
