/*
 * Groups integer resource identifiers as compile-time constants. The deal item binders pass some
 * of them to ResourceUtils.getInteger to read a configured integer, such as a grid span size. A
 * private constructor keeps the class from being instantiated, so it serves only as a holder of
 * constants.
 */
package app.resource.drawable;

/**
 * Each field holds only an identifier, not the configured value. Code must look the value up, for
 * example with ResourceUtils.getInteger, to get the integer that a layout or animation uses.
 */
public final class DealResourceIds {
    public static final int abc_config_activityDefaultDur = 2131296256;
    public static final int abc_config_activityShortDur = 2131296257;
    public static final int app_bar_elevation_anim_duration = 2131296258;
    public static final int bottom_sheet_slide_duration = 2131296259;
    public static final int cancel_button_image_alpha = 2131296260;
    public static final int config_tooltipAnimTime = 2131296262;
    public static final int deal_grid_space_count = 2131296263;
    public static final int deal_link_lines = 2131296264;
    public static final int deal_link_max_lines = 2131296265;
    /**
     * DealProductLinkBinder.getSpanSize reads this resource each time it is called, so changing
     * the resource value changes how many grid spans a product cell takes.
     */
    public static final int deal_link_size = 2131296266;
    public static final int deal_product_category_count_per_page = 2131296267;
    public static final int deal_product_size = 2131296268;
    public static final int deal_recommend_store_count = 2131296269;
    public static final int deals_banner_img_type_enum = 2131296270;
    public static final int deals_category_menu_span_count = 2131296271;
    /**
     * DealStoreItemBinder.getSpanSize reads this resource, not deal_link_size. The two names
     * differ only by the "s", so renaming or swapping them changes the span size of store link
     * cells.
     */
    public static final int deals_link_size = 2131296272;
    public static final int deals_links_span_count = 2131296273;
    public static final int deals_merchant_item_product_count = 2131296274;
    public static final int deals_product_item_loading_alpha = 2131296275;
    public static final int deals_store_category_menu_span_count = 2131296276;
    public static final int deals_store_list_span_count = 2131296277;
    public static final int design_snackbar_text_max_lines = 2131296283;
    public static final int design_tab_indicator_anim_duration_ms = 2131296284;
    public static final int empty_view_alpha = 2131296285;
    public static final int google_play_services_version = 2131296286;
    public static final int hide_password_duration = 2131296287;
    public static final int maxLine = 2131296289;
    public static final int mtrl_badge_max_character_count = 2131296290;
    public static final int mtrl_btn_anim_delay_ms = 2131296291;
    public static final int mtrl_btn_anim_duration_ms = 2131296292;
    public static final int mtrl_calendar_header_orientation = 2131296293;
    public static final int mtrl_calendar_selection_text_lines = 2131296294;
    public static final int mtrl_calendar_year_selector_span = 2131296295;
    public static final int mtrl_card_anim_delay_ms = 2131296296;
    public static final int mtrl_card_anim_duration_ms = 2131296297;
    public static final int mtrl_chip_anim_duration = 2131296298;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131296299;
    public static final int network_error_view_alpha = 2131296300;
    public static final int page_deal_main_hot_tab_banner_height = 2131296301;
    public static final int page_deal_main_hot_tab_banner_width = 2131296302;
    public static final int search_result_span_count = 2131296303;
    public static final int show_password_duration = 2131296304;
    public static final int status_bar_notification_info_maxnum = 2131296305;
    public static final int store_category_grid_space_count = 2131296306;

    /**
     * With no other constructor, no instance can be created outside this class.
     */
    private DealResourceIds() {
    }
}
