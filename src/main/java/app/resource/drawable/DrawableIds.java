/*
 * Holds the integer IDs of the drawable resources used by the program, one constant per drawable,
 * as the Javadoc notes they are generated. Callers read the constants directly, and none of them
 * is ever changed at run time. Most fields are initialised with a literal, and javac copies such
 * values into every class that reads them. The eight blank finals filled in by the static block at
 * the end are read from this class when the code runs instead. Names are declared in ascending
 * ASCII order, and every value is larger than the one declared before it.
 */
package app.resource.drawable;

/**
 * <p class="note"> 自动生成drawable资源的id
 *
 */
@SuppressWarnings("unused")
public final class DrawableIds {
	/**
	 * The private constructor blocks instantiation, so the class serves only as a holder of static
	 * constants; with the class declared final it cannot be subclassed either.
	 */
	private DrawableIds() {}

	/**
	 * Every value in the class shares the high 16 bits 0x7f07 and differs only in the low 16 bits,
	 * which rise in declaration order. From here through abc_vector_test they run without a gap,
	 * 0x7f070006 to 0x7f07005b, which is 86 consecutive values for 86 names.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
	public static final int abc_action_bar_item_background_material = 0x7f070007;
	public static final int abc_btn_borderless_material = 0x7f070008;
	public static final int abc_btn_check_material = 0x7f070009;
	public static final int abc_btn_check_material_anim = 0x7f07000a;
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
	public static final int abc_btn_colored_material = 0x7f07000d;
	public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
	public static final int abc_btn_radio_material = 0x7f07000f;
	public static final int abc_btn_radio_material_anim = 0x7f070010;
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
	public static final int abc_cab_background_internal_bg = 0x7f070015;
	public static final int abc_cab_background_top_material = 0x7f070016;
	public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
	public static final int abc_control_background_material = 0x7f070018;
	public static final int abc_dialog_material_background = 0x7f070019;
	public static final int abc_edit_text_material = 0x7f07001a;
	public static final int abc_ic_ab_back_material = 0x7f07001b;
	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
	public static final int abc_ic_clear_material = 0x7f07001d;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
	public static final int abc_ic_go_search_api_material = 0x7f07001f;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
	public static final int abc_ic_menu_overflow_material = 0x7f070022;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
	public static final int abc_ic_search_api_material = 0x7f070026;
	public static final int abc_ic_star_black_16dp = 0x7f070027;
	public static final int abc_ic_star_black_36dp = 0x7f070028;
	public static final int abc_ic_star_black_48dp = 0x7f070029;
	public static final int abc_ic_star_half_black_16dp = 0x7f07002a;
	public static final int abc_ic_star_half_black_36dp = 0x7f07002b;
	public static final int abc_ic_star_half_black_48dp = 0x7f07002c;
	public static final int abc_ic_voice_search_api_material = 0x7f07002d;
	public static final int abc_item_background_holo_dark = 0x7f07002e;
	public static final int abc_item_background_holo_light = 0x7f07002f;
	public static final int abc_list_divider_material = 0x7f070030;
	public static final int abc_list_divider_mtrl_alpha = 0x7f070031;
	public static final int abc_list_focused_holo = 0x7f070032;
	public static final int abc_list_longpressed_holo = 0x7f070033;
	public static final int abc_list_pressed_holo_dark = 0x7f070034;
	public static final int abc_list_pressed_holo_light = 0x7f070035;
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f070036;
	public static final int abc_list_selector_background_transition_holo_light = 0x7f070037;
	public static final int abc_list_selector_disabled_holo_dark = 0x7f070038;
	public static final int abc_list_selector_disabled_holo_light = 0x7f070039;
	public static final int abc_list_selector_holo_dark = 0x7f07003a;
	public static final int abc_list_selector_holo_light = 0x7f07003b;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003c;
	public static final int abc_popup_background_mtrl_mult = 0x7f07003d;
	public static final int abc_ratingbar_indicator_material = 0x7f07003e;
	public static final int abc_ratingbar_material = 0x7f07003f;
	public static final int abc_ratingbar_small_material = 0x7f070040;
	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070041;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070042;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070043;
	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070044;
	public static final int abc_scrubber_track_mtrl_alpha = 0x7f070045;
	public static final int abc_seekbar_thumb_material = 0x7f070046;
	public static final int abc_seekbar_tick_mark_material = 0x7f070047;
	public static final int abc_seekbar_track_material = 0x7f070048;
	public static final int abc_spinner_mtrl_am_alpha = 0x7f070049;
	public static final int abc_spinner_textfield_background_material = 0x7f07004a;
	public static final int abc_switch_thumb_material = 0x7f07004b;
	public static final int abc_switch_track_mtrl_alpha = 0x7f07004c;
	public static final int abc_tab_indicator_material = 0x7f07004d;
	public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004e;
	public static final int abc_text_cursor_material = 0x7f07004f;
	public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070050;
	public static final int abc_text_select_handle_left_mtrl_light = 0x7f070051;
	public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070052;
	public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070053;
	public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070054;
	public static final int abc_text_select_handle_right_mtrl_light = 0x7f070055;
	public static final int abc_textfield_activated_mtrl_alpha = 0x7f070056;
	public static final int abc_textfield_default_mtrl_alpha = 0x7f070057;
	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070058;
	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070059;
	public static final int abc_textfield_search_material = 0x7f07005a;
	public static final int abc_vector_test = 0x7f07005b;
	/**
	 * The run continues unbroken from the block above, 0x7f07005c through 0x7f070065 at
	 * bga_refresh_loding, whose name is kept exactly as spelled because callers refer to it by
	 * that identifier.
	 */
	public static final int appwidget_background = 0x7f07005c;
	public static final int appwidget_preview = 0x7f07005d;
	public static final int avd_hide_password = 0x7f07005e;
	public static final int avd_show_password = 0x7f07005f;
	public static final int bg_toolbar_shadow_dark = 0x7f070060;
	public static final int bga_banner_point_disabled = 0x7f070061;
	public static final int bga_banner_point_enabled = 0x7f070062;
	public static final int bga_banner_selector_point_hollow = 0x7f070063;
	public static final int bga_banner_selector_point_solid = 0x7f070064;
	public static final int bga_refresh_loding = 0x7f070065;
	/**
	 * The sequence jumps from 0x7f070065 to 0x7f070067 here, so an ID cannot be computed as a
	 * neighbour's value plus one; always read the named constant.
	 */
	public static final int btn_borderless = 0x7f070067;
	public static final int btn_checkbox_checked_mtrl = 0x7f070068;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070069;
	public static final int btn_checkbox_unchecked_mtrl = 0x7f07006a;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07006b;
	public static final int btn_contained_accent = 0x7f07006c;
	public static final int btn_contained_black = 0x7f07006d;
	public static final int btn_contained_blue = 0x7f07006e;
	public static final int btn_contained_gray = 0x7f07006f;
	public static final int btn_contained_green = 0x7f070070;
	public static final int btn_contained_primary = 0x7f070071;
	public static final int btn_contained_red = 0x7f070072;
	public static final int btn_contained_secondary = 0x7f070073;
	public static final int btn_outline_primary = 0x7f070074;
	public static final int btn_press_dark = 0x7f070075;
	public static final int btn_press_light = 0x7f070076;
	public static final int btn_press_theme = 0x7f070077;
	public static final int btn_radio_off_mtrl = 0x7f070078;
	public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070079;
	public static final int btn_radio_on_mtrl = 0x7f07007a;
	public static final int btn_radio_on_to_off_mtrl_animation = 0x7f07007b;
	/**
	 * Another skip, from 0x7f07007b on the previous line to 0x7f07007d, and a second one follows
	 * after chip_drawable_small, where 0x7f07007f is followed by 0x7f070081.
	 */
	public static final int chip_drawable_default = 0x7f07007d;
	public static final int chip_drawable_primary = 0x7f07007e;
	public static final int chip_drawable_small = 0x7f07007f;
	public static final int circle_red = 0x7f070081;
	public static final int circle_white = 0x7f070082;
	/**
	 * The 28 com_ prefixed names that start here run from 0x7f070083 to 0x7f07009e with no gap,
	 * since 0x83 plus 27 steps gives 0x9e.
	 */
	public static final int com_facebook_auth_dialog_background = 0x7f070083;
	public static final int com_facebook_auth_dialog_cancel_background = 0x7f070084;
	public static final int com_facebook_auth_dialog_header_background = 0x7f070085;
	public static final int com_facebook_button_background = 0x7f070086;
	public static final int com_facebook_button_icon = 0x7f070087;
	public static final int com_facebook_button_icon_blue = 0x7f070088;
	public static final int com_facebook_button_icon_white = 0x7f070089;
	public static final int com_facebook_button_like_background = 0x7f07008a;
	public static final int com_facebook_button_like_icon_selected = 0x7f07008b;
	public static final int com_facebook_button_login_background = 0x7f07008c;
	public static final int com_facebook_button_login_logo = 0x7f07008d;
	public static final int com_facebook_button_login_silver_background = 0x7f07008e;
	public static final int com_facebook_button_send_background = 0x7f07008f;
	public static final int com_facebook_button_send_icon_blue = 0x7f070090;
	public static final int com_facebook_button_send_icon_white = 0x7f070091;
	public static final int com_facebook_close = 0x7f070092;
	public static final int com_facebook_favicon_blue = 0x7f070093;
	public static final int com_facebook_profile_picture_blank_portrait = 0x7f070094;
	public static final int com_facebook_profile_picture_blank_square = 0x7f070095;
	public static final int com_facebook_send_button_icon = 0x7f070096;
	public static final int com_facebook_tooltip_black_background = 0x7f070097;
	public static final int com_facebook_tooltip_black_bottomnub = 0x7f070098;
	public static final int com_facebook_tooltip_black_topnub = 0x7f070099;
	public static final int com_facebook_tooltip_black_xout = 0x7f07009a;
	public static final int com_facebook_tooltip_blue_background = 0x7f07009b;
	public static final int com_facebook_tooltip_blue_bottomnub = 0x7f07009c;
	public static final int com_facebook_tooltip_blue_topnub = 0x7f07009d;
	public static final int com_facebook_tooltip_blue_xout = 0x7f07009e;
	public static final int common_full_open_on_phone = 0x7f07009f;
	/**
	 * These 18 sign-in button drawables take consecutive values 0x7f0700a0 through 0x7f0700b1,
	 * with dark, disabled and light variants for both the icon and the text forms.
	 */
	public static final int common_google_signin_btn_icon_dark = 0x7f0700a0;
	public static final int common_google_signin_btn_icon_dark_focused = 0x7f0700a1;
	public static final int common_google_signin_btn_icon_dark_normal = 0x7f0700a2;
	public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0700a3;
	public static final int common_google_signin_btn_icon_disabled = 0x7f0700a4;
	public static final int common_google_signin_btn_icon_light = 0x7f0700a5;
	public static final int common_google_signin_btn_icon_light_focused = 0x7f0700a6;
	public static final int common_google_signin_btn_icon_light_normal = 0x7f0700a7;
	public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0700a8;
	public static final int common_google_signin_btn_text_dark = 0x7f0700a9;
	public static final int common_google_signin_btn_text_dark_focused = 0x7f0700aa;
	public static final int common_google_signin_btn_text_dark_normal = 0x7f0700ab;
	public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0700ac;
	public static final int common_google_signin_btn_text_disabled = 0x7f0700ad;
	public static final int common_google_signin_btn_text_light = 0x7f0700ae;
	public static final int common_google_signin_btn_text_light_focused = 0x7f0700af;
	public static final int common_google_signin_btn_text_light_normal = 0x7f0700b0;
	public static final int common_google_signin_btn_text_light_normal_background = 0x7f0700b1;
	/**
	 * The values jump from 0x7f0700b1 to 0x7f0700b4 here, then run consecutively up to 0x7f0700c2
	 * on the drawable_item_common_link_coupon_button line.
	 */
	public static final int design_bottom_navigation_item_background = 0x7f0700b4;
	public static final int design_fab_background = 0x7f0700b5;
	public static final int design_ic_visibility = 0x7f0700b6;
	public static final int design_ic_visibility_off = 0x7f0700b7;
	public static final int design_password_eye = 0x7f0700b8;
	public static final int design_snackbar_background = 0x7f0700b9;
	public static final int dialog_background = 0x7f0700ba;
	public static final int donate_letter = 0x7f0700bb;
	public static final int drawable_accent_round_rect = 0x7f0700bc;
	public static final int drawable_black_gradient = 0x7f0700bd;
	public static final int drawable_card_divider = 0x7f0700be;
	public static final int drawable_deal_recommend_store_placeholder = 0x7f0700bf;
	public static final int drawable_deals_link_coupon_code_bg = 0x7f0700c0;
	public static final int drawable_deals_toolbar_search_view_bg = 0x7f0700c1;
	public static final int drawable_item_common_link_coupon_button = 0x7f0700c2;
	/**
	 * The sequence skips 0x7f0700c3 between the previous line and this one.
	 */
	public static final int drawable_item_deal_home_banner_point = 0x7f0700c4;
	public static final int drawable_item_link_discount_chip = 0x7f0700c5;
	public static final int drawable_item_product_discount = 0x7f0700c6;
	public static final int drawable_item_product_new = 0x7f0700c7;
	public static final int drawable_item_product_search = 0x7f0700c8;
	/**
	 * A blank final: this field has no initialiser and receives 0x7f0700c9 in the static block
	 * below, a value that fits its alphabetical slot between 0x7f0700c8 above and 0x7f0700cb
	 * below. Because it is not a constant expression, it cannot be used as a case label in a
	 * switch statement or as an annotation element value. Every read goes through this class,
	 * which triggers its initialisation first.
	 */
	public static final int drawable_product_loading;
	public static final int drawable_white_gradient = 0x7f0700cb;
	public static final int error_state_image = 0x7f0700cc;
	public static final int fab_add = 0x7f0700cd;
	/**
	 * The values jump from 0x7f0700cd to 0x7f0700d2 here, and jump again after the next line, from
	 * 0x7f0700d3 to 0x7f0700d7 at ic_0.
	 */
	public static final int googleg_disabled_color_18 = 0x7f0700d2;
	public static final int googleg_standard_color_18 = 0x7f0700d3;
	public static final int ic_0 = 0x7f0700d7;
	/**
	 * The 59 numerically named icons from here down to ic_108004 take consecutive values
	 * 0x7f0700d8 through 0x7f070112, since 0xd8 plus 58 is 0x112. Their names sort correctly as
	 * plain strings because every number has the same six digits.
	 */
	public static final int ic_101000 = 0x7f0700d8;
	public static final int ic_101001 = 0x7f0700d9;
	public static final int ic_101002 = 0x7f0700da;
	public static final int ic_101003 = 0x7f0700db;
	public static final int ic_101004 = 0x7f0700dc;
	public static final int ic_101005 = 0x7f0700dd;
	public static final int ic_101006 = 0x7f0700de;
	public static final int ic_101007 = 0x7f0700df;
	public static final int ic_101008 = 0x7f0700e0;
	public static final int ic_101009 = 0x7f0700e1;
	public static final int ic_101010 = 0x7f0700e2;
	public static final int ic_101011 = 0x7f0700e3;
	public static final int ic_102000 = 0x7f0700e4;
	public static final int ic_102001 = 0x7f0700e5;
	public static final int ic_102002 = 0x7f0700e6;
	public static final int ic_102003 = 0x7f0700e7;
	public static final int ic_102004 = 0x7f0700e8;
	public static final int ic_102005 = 0x7f0700e9;
	public static final int ic_103000 = 0x7f0700ea;
	public static final int ic_103001 = 0x7f0700eb;
	public static final int ic_103002 = 0x7f0700ec;
	public static final int ic_103003 = 0x7f0700ed;
	public static final int ic_103004 = 0x7f0700ee;
	public static final int ic_103005 = 0x7f0700ef;
	public static final int ic_103006 = 0x7f0700f0;
	public static final int ic_103007 = 0x7f0700f1;
	public static final int ic_103008 = 0x7f0700f2;
	public static final int ic_103009 = 0x7f0700f3;
	public static final int ic_103010 = 0x7f0700f4;
	/**
	 * This group numbered 104 has five entries, 0x7f0700f5 to 0x7f0700f9, and the 105 group
	 * continues straight on from 0x7f0700fa with no gap between groups.
	 */
	public static final int ic_104000 = 0x7f0700f5;
	public static final int ic_104001 = 0x7f0700f6;
	public static final int ic_104002 = 0x7f0700f7;
	public static final int ic_104003 = 0x7f0700f8;
	public static final int ic_104004 = 0x7f0700f9;
	public static final int ic_105000 = 0x7f0700fa;
	public static final int ic_105001 = 0x7f0700fb;
	public static final int ic_105002 = 0x7f0700fc;
	public static final int ic_105003 = 0x7f0700fd;
	public static final int ic_105004 = 0x7f0700fe;
	public static final int ic_105005 = 0x7f0700ff;
	public static final int ic_105006 = 0x7f070100;
	public static final int ic_106000 = 0x7f070101;
	public static final int ic_106001 = 0x7f070102;
	public static final int ic_106002 = 0x7f070103;
	public static final int ic_106003 = 0x7f070104;
	public static final int ic_106004 = 0x7f070105;
	public static final int ic_106005 = 0x7f070106;
	public static final int ic_106006 = 0x7f070107;
	public static final int ic_106007 = 0x7f070108;
	public static final int ic_106008 = 0x7f070109;
	public static final int ic_106009 = 0x7f07010a;
	public static final int ic_107000 = 0x7f07010b;
	public static final int ic_107001 = 0x7f07010c;
	public static final int ic_107002 = 0x7f07010d;
	public static final int ic_108000 = 0x7f07010e;
	public static final int ic_108001 = 0x7f07010f;
	public static final int ic_108002 = 0x7f070110;
	public static final int ic_108003 = 0x7f070111;
	public static final int ic_108004 = 0x7f070112;
	/**
	 * The run continues without a break from 0x7f070112 on the previous line to 0x7f070113 here.
	 */
	public static final int ic_ab_app = 0x7f070113;
	public static final int ic_arrow_back = 0x7f070114;
	/**
	 * A blank final assigned 0x7f070115 in the static block, which sits between ic_arrow_back at
	 * 0x7f070114 and the 0x7f070116 that follows. Changing that assignment takes effect for
	 * callers without recompiling them, unlike the literal-initialised fields, whose values are
	 * copied into the callers' compiled code.
	 */
	public static final int ic_arrow_back_black_24dp;
	public static final int ic_calendar_black_24dp = 0x7f070116;
	public static final int ic_cancel = 0x7f070117;
	public static final int ic_clear_black_24dp = 0x7f070118;
	public static final int ic_close_white_24dp = 0x7f070119;
	public static final int ic_coupon_code = 0x7f07011a;
	public static final int ic_edit_black_24dp = 0x7f07011b;
	public static final int ic_keyboard_arrow_left_black_24dp = 0x7f07011c;
	public static final int ic_keyboard_arrow_right_black_24dp = 0x7f07011d;
	/**
	 * This line and the next two are blank finals that receive 0x7f07011e, 0x7f07011f and
	 * 0x7f070120 in the static block. That keeps the sequence unbroken between 0x7f07011d above
	 * and ic_logo at 0x7f070121 below.
	 */
	public static final int ic_lightinthebox_logo;
	public static final int ic_link_coupon_btn;
	public static final int ic_link_deal_btn;
	public static final int ic_logo = 0x7f070121;
	/**
	 * The ic_main_ group runs from 0x7f070122 to 0x7f07012c, which is 11 consecutive values for 11
	 * names. Six-digit suffixes such as 101001 here also appear in the plain ic_ group above, but
	 * the two sets hold different IDs.
	 */
	public static final int ic_main_101001 = 0x7f070122;
	public static final int ic_main_101002 = 0x7f070123;
	public static final int ic_main_101007 = 0x7f070124;
	public static final int ic_main_102002 = 0x7f070125;
	public static final int ic_main_102003 = 0x7f070126;
	public static final int ic_main_103008 = 0x7f070127;
	public static final int ic_main_104002 = 0x7f070128;
	public static final int ic_main_106004 = 0x7f070129;
	public static final int ic_main_108003 = 0x7f07012a;
	public static final int ic_main_litb = 0x7f07012b;
	public static final int ic_main_more = 0x7f07012c;
	public static final int ic_menu_arrow_down_black_24dp = 0x7f07012d;
	public static final int ic_menu_arrow_up_black_24dp = 0x7f07012e;
	public static final int ic_mtrl_checked_circle = 0x7f07012f;
	public static final int ic_mtrl_chip_checked_black = 0x7f070130;
	public static final int ic_mtrl_chip_checked_circle = 0x7f070131;
	public static final int ic_mtrl_chip_close_circle = 0x7f070132;
	public static final int ic_refresh = 0x7f070133;
	public static final int ic_scan = 0x7f070134;
	public static final int ic_search = 0x7f070135;
	public static final int icon_font_drawable = 0x7f070136;
	public static final int image_button = 0x7f070137;
	/**
	 * The value 0x7f070138 is skipped between image_button and this line.
	 */
	public static final int img_deal_main_link_bg = 0x7f070139;
	/**
	 * This line, 307 and 308 are blank finals, set to 0x7f07013a, 0x7f07013c and 0x7f07013d in the
	 * static block. The literal-initialised shadow entry between them takes 0x7f07013b, so the
	 * four header entries stay in ascending order.
	 */
	public static final int img_deal_store_detail_header_one;
	public static final int img_deal_store_detail_header_shadow = 0x7f07013b;
	public static final int img_deal_store_detail_header_three;
	public static final int img_deal_store_detail_header_two;
	public static final int img_product_loading = 0x7f07013e;
	/**
	 * The sequence skips 0x7f07013f here, jumping from 0x7f07013e on the previous line.
	 */
	public static final int list_divider = 0x7f070140;
	public static final int loading_state_image = 0x7f070141;
	public static final int logo_qrcode = 0x7f070142;
	public static final int main_empty_view = 0x7f070143;
	public static final int main_page_toolbar_logo = 0x7f070144;
	public static final int main_user_bg = 0x7f070145;
	/**
	 * The values jump from 0x7f070145 to 0x7f07014a, then run consecutively through
	 * mtrl_tabs_default_indicator at 0x7f07015b, which is 18 values for 18 names.
	 */
	public static final int messenger_bubble_large_blue = 0x7f07014a;
	public static final int messenger_bubble_large_white = 0x7f07014b;
	public static final int messenger_bubble_small_blue = 0x7f07014c;
	public static final int messenger_bubble_small_white = 0x7f07014d;
	public static final int messenger_button_blue_bg_round = 0x7f07014e;
	public static final int messenger_button_blue_bg_selector = 0x7f07014f;
	public static final int messenger_button_send_round_shadow = 0x7f070150;
	public static final int messenger_button_white_bg_round = 0x7f070151;
	public static final int messenger_button_white_bg_selector = 0x7f070152;
	public static final int mtrl_dialog_background = 0x7f070153;
	public static final int mtrl_dropdown_arrow = 0x7f070154;
	public static final int mtrl_ic_arrow_drop_down = 0x7f070155;
	public static final int mtrl_ic_arrow_drop_up = 0x7f070156;
	public static final int mtrl_ic_cancel = 0x7f070157;
	public static final int mtrl_ic_error = 0x7f070158;
	public static final int mtrl_popupmenu_background = 0x7f070159;
	public static final int mtrl_popupmenu_background_dark = 0x7f07015a;
	public static final int mtrl_tabs_default_indicator = 0x7f07015b;
	/**
	 * The values jump from 0x7f07015b to 0x7f07015e, then run consecutively through oauth_vk at
	 * 0x7f07016e.
	 */
	public static final int navigation_empty_icon = 0x7f07015e;
	public static final int notification_action_background = 0x7f07015f;
	public static final int notification_bg = 0x7f070160;
	public static final int notification_bg_low = 0x7f070161;
	public static final int notification_bg_low_normal = 0x7f070162;
	public static final int notification_bg_low_pressed = 0x7f070163;
	public static final int notification_bg_normal = 0x7f070164;
	public static final int notification_bg_normal_pressed = 0x7f070165;
	public static final int notification_icon_background = 0x7f070166;
	public static final int notification_template_icon_bg = 0x7f070167;
	public static final int notification_template_icon_low_bg = 0x7f070168;
	public static final int notification_tile_bg = 0x7f070169;
	public static final int notify_panel_notification_icon_bg = 0x7f07016a;
	public static final int oauth_facebook = 0x7f07016b;
	public static final int oauth_google = 0x7f07016c;
	public static final int oauth_qq = 0x7f07016d;
	public static final int oauth_vk = 0x7f07016e;
	/**
	 * The values jump from 0x7f07016e to 0x7f070172 here.
	 */
	public static final int progress = 0x7f070172;
	public static final int promotion_floating_prompt_entrance = 0x7f070173;
	public static final int promotion_popup_prompt_close = 0x7f070174;
	public static final int promotion_popup_prompt_entrance = 0x7f070175;
	public static final int pull_down_loading_ball = 0x7f070176;
	public static final int pull_down_loading_cloud = 0x7f070177;
	/**
	 * The values jump from 0x7f070177 to 0x7f07017c, then run consecutively through
	 * track_input_add_number_drawable at 0x7f07018a, which is 15 values.
	 */
	public static final int rating_star_empty = 0x7f07017c;
	public static final int rating_star_full = 0x7f07017d;
	/**
	 * The name ratingbar sorts after rating_star_full because underscore comes before lowercase
	 * letters in ASCII.
	 */
	public static final int ratingbar = 0x7f07017e;
	public static final int rotate_refresh = 0x7f07017f;
	public static final int splash = 0x7f070180;
	public static final int splash_default = 0x7f070181;
	public static final int splash_full = 0x7f070182;
	public static final int test_custom_background = 0x7f070183;
	public static final int text_colored_material = 0x7f070184;
	public static final int text_default_mtrl_shape = 0x7f070185;
	public static final int toolbar_user_icon_login_state = 0x7f070186;
	public static final int toolbar_user_icon_no_login_state = 0x7f070187;
	public static final int tooltip_frame_dark = 0x7f070188;
	public static final int tooltip_frame_light = 0x7f070189;
	public static final int track_input_add_number_drawable = 0x7f07018a;
	/**
	 * The value 0x7f07018b is skipped here.
	 */
	public static final int translate_icon = 0x7f07018c;
	public static final int uikittest_carrier = 0x7f07018d;
	public static final int uikittest_country = 0x7f07018e;
	public static final int user_entrance_big_logo = 0x7f07018f;
	public static final int user_face = 0x7f070190;
	/**
	 * The values jump from 0x7f070190 to 0x7f070193 here.
	 */
	public static final int vk_clear_shape = 0x7f070193;
	public static final int vk_gray_transparent_shape = 0x7f070194;
	public static final int vk_share_send_button_background = 0x7f070195;
	/**
	 * The last and largest value, 0x7f07019d, comes after a jump from 0x7f070195. New entries must
	 * keep the name order and rising values that the rest of the class follows.
	 */
	public static final int webview_network_error_icon = 0x7f07019d;

	// Assigned at class initialisation, so these are not compile-time constants.
	static {
		// Each blank final declared above must be assigned exactly once in this block, or the
		// class fails to compile. These assignments run when the class is first initialised,
		// before any caller can read the fields.
		drawable_product_loading = 0x7f0700c9;
		ic_arrow_back_black_24dp = 0x7f070115;
		// These three assignments fill the gap between 0x7f07011d and 0x7f070121 in the
		// literal-initialised fields.
		ic_lightinthebox_logo = 0x7f07011e;
		ic_link_coupon_btn = 0x7f07011f;
		ic_link_deal_btn = 0x7f070120;
		// The three header assignments are listed in declaration order rather than value order,
		// because the entry named two, at 0x7f07013d, is declared after the entry named three.
		img_deal_store_detail_header_one = 0x7f07013a;
		img_deal_store_detail_header_three = 0x7f07013c;
		img_deal_store_detail_header_two = 0x7f07013d;
	}
}
