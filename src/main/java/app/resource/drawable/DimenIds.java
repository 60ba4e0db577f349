/*
 * Collects dimension resource ids under plain names so callers need not import the generated R
 * class. Each field copies the R.dimen value of the same name, so adding a dimension means
 * declaring it in the XML first and then a field here with that name; a field whose resource is
 * removed no longer compiles.
 */
package app.resource.drawable;

import belmevo.app.R;

/**
 * Dimension resource ids (res/values/dimens.xml). Each field is the generated R value, so the
 * files under res/ stay the one source of the ids.
 */
public final class DimenIds {
    public static final int bottom_width = R.dimen.bottom_width;
    public static final int button_insert_left_right = R.dimen.button_insert_left_right;
    public static final int card_margin = R.dimen.card_margin;
    public static final int carrier_size = R.dimen.carrier_size;
    public static final int corner_radius = R.dimen.corner_radius;
    public static final int icon_font_size_24 = R.dimen.icon_font_size_24;
    public static final int icon_font_size_36 = R.dimen.icon_font_size_36;
    public static final int icon_font_size_40 = R.dimen.icon_font_size_40;
    public static final int list_item_height_16 = R.dimen.list_item_height_16;
    public static final int list_item_height_48 = R.dimen.list_item_height_48;
    public static final int margin_0 = R.dimen.margin_0;
    public static final int margin_12 = R.dimen.margin_12;
    public static final int margin_16 = R.dimen.margin_16;
    public static final int margin_20 = R.dimen.margin_20;
    public static final int margin_8 = R.dimen.margin_8;
    /**
     * Width and height of the banner are separate resources, so changing one does not change the
     * other.
     */
    public static final int page_deal_main_home_tab_banner_height = R.dimen.page_deal_main_home_tab_banner_height;
    public static final int page_deal_main_home_tab_banner_width = R.dimen.page_deal_main_home_tab_banner_width;
    public static final int text_size_16 = R.dimen.text_size_16;
    public static final int text_size_24 = R.dimen.text_size_24;
    public static final int toolbar_margin_left = R.dimen.toolbar_margin_left;
    public static final int track_main_land_content_width = R.dimen.track_main_land_content_width;

    /**
     * Private and empty: the class only holds constants and is never instantiated.
     */
    private DimenIds() {
    }
}
