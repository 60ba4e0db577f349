/*
 * Gathers view and menu-item ids under plain names, each copying the R.id value of the same name.
 * Ids are shared by name across the whole app, so several layouts may contain a view with one of
 * these ids; a lookup must start from the right root view.
 */
package app.track.databinding;

import belmevo.app.R;

/**
 * View and menu-item ids (declared in res/values/ids.xml and the layouts). Each field is the
 * generated R value, so the files under res/ stay the one source of the ids.
 */
public final class ViewIds {
    /**
     * appBar, app_bar_include and appbar are three separate ids that differ only in case or
     * underscores; use the one the layout actually declares.
     */
    public static final int appBar = R.id.appBar;
    public static final int app_bar_include = R.id.app_bar_include;
    public static final int appbar = R.id.appbar;
    public static final int barcode_image = R.id.barcode_image;
    public static final int bga_rl = R.id.bga_rl;
    public static final int bottom_navigation = R.id.bottom_navigation;
    public static final int bottom_view = R.id.bottom_view;
    public static final int btn_facebook = R.id.btn_facebook;
    public static final int btn_google = R.id.btn_google;
    public static final int btn_log_in = R.id.btn_log_in;
    public static final int btn_qq = R.id.btn_qq;
    public static final int btn_sign_up = R.id.btn_sign_up;
    public static final int btn_vk = R.id.btn_vk;
    public static final int bubble_refresh_view = R.id.bubble_refresh_view;
    public static final int category_header = R.id.category_header;
    public static final int collapsing_toolbar = R.id.collapsing_toolbar;
    /**
     * This is the app's own content id, a different value from android.R.id.content.
     */
    public static final int content = R.id.content;
    public static final int content_view = R.id.content_view;
    public static final int flContent = R.id.flContent;
    public static final int gradient_overlay = R.id.gradient_overlay;
    /**
     * The field keeps the exact resource name, so it must change together with the XML.
     */
    public static final int head_spartor = R.id.head_spartor;
    public static final int iv_id = R.id.iv_id;
    public static final int iv_pin = R.id.iv_pin;
    public static final int ll_change_pin = R.id.ll_change_pin;
    public static final int ll_data = R.id.ll_data;
    public static final int ll_text = R.id.ll_text;
    /**
     * loading and loading_content are separate ids with separate values.
     */
    public static final int loading = R.id.loading;
    public static final int loading_content = R.id.loading_content;
    public static final int logo = R.id.logo;
    public static final int memo_input_layout = R.id.memo_input_layout;
    /**
     * The menu_ ids identify menu items, so they are compared against MenuItem.getItemId rather
     * than found as views.
     */
    public static final int menu_copy_details = R.id.menu_copy_details;
    public static final int menu_copy_numbers = R.id.menu_copy_numbers;
    public static final int menu_delete = R.id.menu_delete;
    public static final int menu_item_word = R.id.menu_item_word;
    public static final int menu_mark_as_read = R.id.menu_mark_as_read;
    public static final int menu_share = R.id.menu_share;
    public static final int menu_view = R.id.menu_view;
    public static final int mtv_trackNo = R.id.mtv_trackNo;
    public static final int no_data_iv = R.id.no_data_iv;
    public static final int qrcode_image = R.id.qrcode_image;
    public static final int raw_string = R.id.raw_string;
    /**
     * PageMainBinding finds its bottom navigation row by this id; any other layout using it gets
     * the same value.
     */
    public static final int recycler_view = R.id.recycler_view;
    public static final int result_header = R.id.result_header;
    public static final int root_view = R.id.root_view;
    public static final int rv_header = R.id.rv_header;
    public static final int space = R.id.space;
    public static final int tab_layout = R.id.tab_layout;
    public static final int tabs = R.id.tabs;
    public static final int text_input_layout = R.id.text_input_layout;
    public static final int toolbar = R.id.toolbar;
    public static final int track_no_input_layout = R.id.track_no_input_layout;
    public static final int tv_cancel = R.id.tv_cancel;
    public static final int tv_pin_change = R.id.tv_pin_change;
    public static final int tv_tips = R.id.tv_tips;
    public static final int tv_title = R.id.tv_title;
    /**
     * view1 to view4 are numbered ids; each number is part of the name the layouts refer to.
     */
    public static final int view1 = R.id.view1;
    public static final int view2 = R.id.view2;
    public static final int view3 = R.id.view3;
    public static final int view4 = R.id.view4;
    public static final int view_had_initial = R.id.view_had_initial;
    public static final int view_pager = R.id.view_pager;
    public static final int view_stub = R.id.view_stub;
    public static final int view_stub_deals_promotion_prompt = R.id.view_stub_deals_promotion_prompt;
    public static final int vp_product = R.id.vp_product;
    public static final int webView = R.id.webView;

    /**
     * Private: a constants holder, never instantiated.
     */
    private ViewIds() {
    }
}
