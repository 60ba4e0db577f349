/*
 * Maps the track module's layout resource ids and root-view tags to generated ViewDataBinding
 * classes for the data binding framework. getDataBinder turns a layout id into a local index
 * through layoutIdLookup, reads the root view's tag, and hands both to one of two switch methods
 * split at index 50. Each case compares the tag with the exact tag strings for that layout and
 * either builds the matching binding or throws. getLayoutId goes the other way, from a tag string
 * to a layout id, through the map in InnerLayoutIdLookup, which is built on first use. The lookup
 * table, the case labels and the tag keys must stay in step for a layout to bind.
 */
package app.track.databinding;

import app.ids.LayoutIds;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.DataBinderMapperImpl;
import app.main.CommonDataBinderMapper;
import app.ui.binding2.ActivityTrackInputBinding;
import app.ui.binding2.CarrierSelectBinding;
import app.ui.binding2.DialogRateUsBinding;
import app.ui.binding2.ErrorTextBinding;
import app.ui.binding2.FragmentCaptchaDialogBinding;
import app.ui.binding2.HeaderBinding;
import app.ui.binding2.IconTextItemBinding;
import app.ui.binding2.InputFormBinding;
import app.ui.binding2.ItemBinding;
import app.ui.binding2.ItemCommonMemoBinding;
import app.ui.binding2.ItemCommonMemoWrapBinding;
import app.ui.binding2.ItemCommonSelectViewBinding;
import app.ui.binding2.ItemCommonTrackNoBinding;
import app.ui.binding2.ItemCommonTrackNoLoadingBinding;
import app.ui.binding2.ItemTrackCarrierSelectAutoBinding;
import app.ui.binding2.ItemTrackCarrierSelectCarrierBinding;
import app.ui.binding2.ItemTrackCarrierSelectExpressBinding;
import app.ui.binding2.ItemTrackCarrierSelectNoCommonBinding;
import app.ui.binding2.ItemTrackCarrierSelectTitleBinding;
import app.ui.binding2.ItemTrackCarrierSelectUnknownBinding;
import app.ui.binding2.ItemTrackEditBinding;
import app.ui.binding2.ItemTrackMainBinding;
import app.ui.binding2.ItemTrackMainContentBinding;
import app.ui.binding2.ItemTrackMainTabletBinding;
import app.ui.binding2.ItemTrackResultBingBinding;
import app.ui.binding2.ItemTrackResultExtraMarginBinding;
import app.ui.binding2.ItemTrackResultInfoStateRefreshBinding;
import app.ui.binding2.ItemTrackResultLocationsBinding;
import app.ui.binding2.ItemTrackResultPackageStateTipsBinding;
import app.ui.binding2.ItemTrackResultSelectCarrierBinding;
import app.ui.binding2.ItemTrackResultTitleBinding;
import app.ui.binding2.ItemTrackSearchAddTrackNoBinding;
import app.ui.binding2.ItemTrackSearchCategoryGroupBinding;
import app.ui.binding2.ItemTrackSearchCateogryBinding;
import app.ui.binding2.ItemTrackSearchResultAddTrackNoBinding;
import app.ui.binding2.ItemTrackSearchResultTitleBinding;
import app.ui.binding2.ItemTrackSearchResultTrackNoBinding;
import app.ui.binding2.ItemTrackSearchSmallTrackNoBinding;
import app.ui.binding2.ItemTrackSelectCategoryChildBinding;
import app.ui.binding2.ItemTrackSelectCategoryParentBinding;
import app.ui.binding2.ItemTrackSelectPlatformTypeBinding;
import app.ui.binding2.ListFrameBinding;
import app.ui.binding2.ListLayoutBinding;
import app.ui.binding2.MainBinding;
import app.ui.binding2.PageTrackEditMemoBinding;
import app.ui.binding2.PageTrackMainBinding;
import app.ui.binding2.RefreshEmptyBinding;
import app.ui.binding2.ScannerFlashlightBinding;
import app.ui.binding2.SelectCategoryBinding;
import app.ui.binding2.TextBinding;
import app.ui.binding2.TextClickBinding;
import app.ui.binding2.ToolbarTrackMainBinding;
import app.ui.binding2.ToolbarTrackMainLandBinding;
import app.ui.binding2.ToolbarTrackMainPortBinding;
import app.ui.binding2.TrackResultBinding;
import app.ui.binding2.TrackResultBinding2;
import app.ui.binding2.ViewTrackMainDonateBinding;
import app.ui.binding2.ViewTrackMainRateUsBinding;
import app.ui.binding2.ViewTrackResultDealsPromotionPromptBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the bindings for the track layouts. Each layout resource id is first turned into a
 * local index 1..56, which selects a case in one of two switch methods. The view's tag then picks
 * the binding class, because one layout id can have several qualified variants with different
 * bindings. Layouts not listed here yield null from this mapper.
 */
public class TrackDataBinderMapper extends DataBinderMapper {
  // Maps layout resource ids to the local indices 1..56 used by the bind switches below.
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(56);

  static {
    // No index here is derived from anything. Each number must equal a case label in
    // bindTrackLayouts (1..50) or bindRemainingTrackLayouts (51..56). If an entry is renumbered
    // onto another existing case, that case compares the tag with a different layout's tag and
    // throws. If it is renumbered to a number with no case, getDataBinder returns null. A value of
    // 0 could not be told apart from a missing key, since SparseIntArray.get returns 0 for absent
    // ids.
    layoutIdLookup.put(LayoutIds.activity_track_input, 1);
    // content_input_scan is bound by ScannerFlashlightBinding in case 2, so here the binding class
    // name does not follow the layout name. Several entries below do the same, and the switch
    // cases are the place to look up which class a layout gets.
    layoutIdLookup.put(LayoutIds.content_input_scan, 2);
    layoutIdLookup.put(LayoutIds.dialog_rate_us, 3);
    layoutIdLookup.put(LayoutIds.fragment_captcha_dialog, 4);
    layoutIdLookup.put(LayoutIds.item_common_memo, 5);
    layoutIdLookup.put(LayoutIds.item_common_memo_wrap, 6);
    layoutIdLookup.put(LayoutIds.item_common_select_view, 7);
    layoutIdLookup.put(LayoutIds.item_common_track_no, 8);
    layoutIdLookup.put(LayoutIds.item_common_track_no_loading, 9);
    layoutIdLookup.put(LayoutIds.item_track_carrier_select_auto, 10);
    layoutIdLookup.put(LayoutIds.item_track_carrier_select_carrier, 11);
    layoutIdLookup.put(LayoutIds.item_track_carrier_select_express, 12);
    layoutIdLookup.put(LayoutIds.item_track_carrier_select_no_common, 13);
    layoutIdLookup.put(LayoutIds.item_track_carrier_select_title, 14);
    layoutIdLookup.put(LayoutIds.item_track_carrier_select_unknown, 15);
    layoutIdLookup.put(LayoutIds.item_track_edit, 16);
    // item_track_main (17) is one of the two ids with more than one tag variant. Case 17 accepts
    // both the default tag and the sw600dp tag.
    layoutIdLookup.put(LayoutIds.item_track_main, 17);
    layoutIdLookup.put(LayoutIds.item_track_main_content, 18);
    layoutIdLookup.put(LayoutIds.item_track_result_bing, 19);
    layoutIdLookup.put(LayoutIds.item_track_result_common_memo_wrap, 20);
    layoutIdLookup.put(LayoutIds.item_track_result_error_content, 21);
    layoutIdLookup.put(LayoutIds.item_track_result_error_title, 22);
    layoutIdLookup.put(LayoutIds.item_track_result_event, 23);
    layoutIdLookup.put(LayoutIds.item_track_result_extra_margin, 24);
    layoutIdLookup.put(LayoutIds.item_track_result_info_state_refresh, 25);
    layoutIdLookup.put(LayoutIds.item_track_result_initial_carrier_tag, 26);
    layoutIdLookup.put(LayoutIds.item_track_result_initial_carrier_tag_group, 27);
    layoutIdLookup.put(LayoutIds.item_track_result_locations, 28);
    layoutIdLookup.put(LayoutIds.item_track_result_package_state_tips, 29);
    layoutIdLookup.put(LayoutIds.item_track_result_select_carrier, 30);
    layoutIdLookup.put(LayoutIds.item_track_result_title, 31);
    layoutIdLookup.put(LayoutIds.item_track_search_add_track_no, 32);
    layoutIdLookup.put(LayoutIds.item_track_search_category_group, 33);
    layoutIdLookup.put(LayoutIds.item_track_search_cateogry, 34);
    layoutIdLookup.put(LayoutIds.item_track_search_result_add_track_no, 35);
    layoutIdLookup.put(LayoutIds.item_track_search_result_title, 36);
    layoutIdLookup.put(LayoutIds.item_track_search_result_track_no, 37);
    layoutIdLookup.put(LayoutIds.item_track_search_small_track_no, 38);
    layoutIdLookup.put(LayoutIds.item_track_select_category_child, 39);
    layoutIdLookup.put(LayoutIds.item_track_select_category_parent, 40);
    layoutIdLookup.put(LayoutIds.item_track_select_platform_type, 41);
    layoutIdLookup.put(LayoutIds.page_track_edit_memo, 42);
    layoutIdLookup.put(LayoutIds.page_track_main, 43);
    layoutIdLookup.put(LayoutIds.page_track_result, 44);
    layoutIdLookup.put(LayoutIds.page_track_result_item, 45);
    layoutIdLookup.put(LayoutIds.page_track_result_loading_item, 46);
    layoutIdLookup.put(LayoutIds.page_track_result_normal_item, 47);
    layoutIdLookup.put(LayoutIds.page_track_select_category, 48);
    layoutIdLookup.put(LayoutIds.tab_track_main_nos, 49);
    // Index 50 is the last index in the first bucket, since (50 - 1) / 50 = 0. Its case therefore
    // lives in bindTrackLayouts, while indices from 51 on go to bindRemainingTrackLayouts.
    layoutIdLookup.put(LayoutIds.toolbar_track_main, 50);
    layoutIdLookup.put(LayoutIds.view_common_edit_memo, 51);
    layoutIdLookup.put(LayoutIds.view_track_main_donate, 52);
    layoutIdLookup.put(LayoutIds.view_track_main_rate_us, 53);
    layoutIdLookup.put(LayoutIds.view_track_result_deals_promotion_prompt, 54);
    // Indices 55 and 56 break the alphabetical order of the entries above. They fall in the second
    // bucket, since (55 - 1) / 50 = 1, so their cases sit in bindRemainingTrackLayouts. A new
    // layout given index 57 would also need a case there.
    layoutIdLookup.put(LayoutIds.activity_track_carrier_select, 55);
    // The initial capacity of 56 matches the number of put calls in this block.
    layoutIdLookup.put(LayoutIds.dialog_track_result_tip, 56);
  }

  /**
   * Builds the binding for local indices 1 through 50. i is the index from layoutIdLookup and obj
   * is the root view's tag. Each case compares obj with equals against string literals, so a tag
   * that is not one of the listed strings never matches and reaches the throw. Every case from 1
   * to 50 either returns a new binding or throws IllegalArgumentException naming the layout and
   * the received tag.
   */
  private final ViewDataBinding bindTrackLayouts(DataBindingComponent dataBindingComponent, View view, final int i, Object obj) {
    switch (i)  {
      case 1:  {
        // Tags for the default layout folder have the form "layout/<name>_0". A view inflated from
        // another layout but passed with this layout id fails this comparison.
        if ("layout/activity_track_input_0".equals(obj)) {
          return new ActivityTrackInputBinding(dataBindingComponent, view);
        }
        // The message includes the received tag, so a mismatch between the layout id and the
        // view's tag surfaces here instead of as a null binding.
        throw new IllegalArgumentException("The tag for activity_track_input is invalid. Received: " + obj);
      }
      case 2:  {
        if ("layout/content_input_scan_0".equals(obj)) {
          return new ScannerFlashlightBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_input_scan is invalid. Received: " + obj);
      }
      case 3:  {
        if ("layout/dialog_rate_us_0".equals(obj)) {
          return new DialogRateUsBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rate_us is invalid. Received: " + obj);
      }
      case 4:  {
        if ("layout/fragment_captcha_dialog_0".equals(obj)) {
          return new FragmentCaptchaDialogBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_captcha_dialog is invalid. Received: " + obj);
      }
      case 5:  {
        // Case 5 (item_common_memo) and case 6 (item_common_memo_wrap) are separate layouts with
        // separate bindings. Neither tag is accepted by the other case.
        if ("layout/item_common_memo_0".equals(obj)) {
          return new ItemCommonMemoBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_common_memo is invalid. Received: " + obj);
      }
      case 6:  {
        if ("layout/item_common_memo_wrap_0".equals(obj)) {
          return new ItemCommonMemoWrapBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_common_memo_wrap is invalid. Received: " + obj);
      }
      case 7:  {
        if ("layout/item_common_select_view_0".equals(obj)) {
          return new ItemCommonSelectViewBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_common_select_view is invalid. Received: " + obj);
      }
      case 8:  {
        if ("layout/item_common_track_no_0".equals(obj)) {
          return new ItemCommonTrackNoBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_common_track_no is invalid. Received: " + obj);
      }
      case 9:  {
        if ("layout/item_common_track_no_loading_0".equals(obj)) {
          return new ItemCommonTrackNoLoadingBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_common_track_no_loading is invalid. Received: " + obj);
      }
      case 10:  {
        if ("layout/item_track_carrier_select_auto_0".equals(obj)) {
          return new ItemTrackCarrierSelectAutoBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_track_carrier_select_auto is invalid. Received: " + obj);
      }
      case 11:  {
        if ("layout/item_track_carrier_select_carrier_0".equals(obj)) {
          return new ItemTrackCarrierSelectCarrierBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_track_carrier_select_carrier is invalid. Received: " + obj);
      }
      case 12:  {
        if ("layout/item_track_carrier_select_express_0".equals(obj)) {
          return new ItemTrackCarrierSelectExpressBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_track_carrier_select_express is invalid. Received: " + obj);
      }
      case 13:  {
        if ("layout/item_track_carrier_select_no_common_0".equals(obj)) {
          return new ItemTrackCarrierSelectNoCommonBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_track_carrier_select_no_common is invalid. Received: " + obj);
      }
      case 14:  {
        if ("layout/item_track_carrier_select_title_0".equals(obj)) {
          return new ItemTrackCarrierSelectTitleBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_track_carrier_select_title is invalid. Received: " + obj);
      }
      case 15:  {
        if ("layout/item_track_carrier_select_unknown_0".equals(obj)) {
          return new ItemTrackCarrierSelectUnknownBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_track_carrier_select_unknown is invalid. Received: " + obj);
      }
      case 16:  {
        if ("layout/item_track_edit_0".equals(obj)) {
          return new ItemTrackEditBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_track_edit is invalid. Received: " + obj);
      }
      // The tag decides between two bindings for one layout id: "layout/item_track_main_0" yields
      // ItemTrackMainBinding and "layout-sw600dp/item_track_main_0" yields
      // ItemTrackMainTabletBinding. The two strings cannot both match, so the order of the checks
      // does not change the result. A tag from any other qualified folder throws.
      case 17:  {
        if ("layout/item_track_main_0".equals(obj)) {
          return new ItemTrackMainBinding(dataBindingComponent, view);
        }
        if ("layout-sw600dp/item_track_main_0".equals(obj)) {
          return new ItemTrackMainTabletBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_track_main is invalid. Received: " + obj);
      }
      case 18:  {
        if ("layout/item_track_main_content_0".equals(obj)) {
          return new ItemTrackMainContentBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_track_main_content is invalid. Received: " + obj);
      }
      case 19:  {
        if ("layout/item_track_result_bing_0".equals(obj)) {
          return new ItemTrackResultBingBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_track_result_bing is invalid. Received: " + obj);
      }
      // item_track_result_common_memo_wrap binds to ItemBinding, not to the
      // ItemCommonMemoWrapBinding of case 6, even though both layout names contain
      // common_memo_wrap.
      case 20:  {
        if ("layout/item_track_result_common_memo_wrap_0".equals(obj)) {
          return new ItemBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_track_result_common_memo_wrap is invalid. Received: " + obj);
      }
      case 21:  {
        if ("layout/item_track_result_error_content_0".equals(obj)) {
          return new TextBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_track_result_error_content is invalid. Received: " + obj);
      }
      case 22:  {
        if ("layout/item_track_result_error_title_0".equals(obj)) {
          return new ErrorTextBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_track_result_error_title is invalid. Received: " + obj);
      }
      case 23:  {
        if ("layout/item_track_result_event_0".equals(obj)) {
          // item_track_result_event builds IconTextItemBinding. Cases 21 to 23 and 26 to 27
          // likewise use binding classes whose names do not repeat their layout names.
          return new IconTextItemBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_track_result_event is invalid. Received: " + obj);
      }
      case 24:  {
        if ("layout/item_track_result_extra_margin_0".equals(obj)) {
          return new ItemTrackResultExtraMarginBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_track_result_extra_margin is invalid. Received: " + obj);
      }
      case 25:  {
        if ("layout/item_track_result_info_state_refresh_0".equals(obj)) {
          return new ItemTrackResultInfoStateRefreshBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_track_result_info_state_refresh is invalid. Received: " + obj);
      }
      case 26:  {
        if ("layout/item_track_result_initial_carrier_tag_0".equals(obj)) {
          return new TextClickBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_track_result_initial_carrier_tag is invalid. Received: " + obj);
      }
      case 27:  {
        if ("layout/item_track_result_initial_carrier_tag_group_0".equals(obj)) {
          return new ListFrameBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_track_result_initial_carrier_tag_group is invalid. Received: " + obj);
      }
      case 28:  {
        if ("layout/item_track_result_locations_0".equals(obj)) {
          return new ItemTrackResultLocationsBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_track_result_locations is invalid. Received: " + obj);
      }
      case 29:  {
        if ("layout/item_track_result_package_state_tips_0".equals(obj)) {
          return new ItemTrackResultPackageStateTipsBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_track_result_package_state_tips is invalid. Received: " + obj);
      }
      case 30:  {
        if ("layout/item_track_result_select_carrier_0".equals(obj)) {
          return new ItemTrackResultSelectCarrierBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_track_result_select_carrier is invalid. Received: " + obj);
      }
      case 31:  {
        if ("layout/item_track_result_title_0".equals(obj)) {
          return new ItemTrackResultTitleBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_track_result_title is invalid. Received: " + obj);
      }
      case 32:  {
        if ("layout/item_track_search_add_track_no_0".equals(obj)) {
          return new ItemTrackSearchAddTrackNoBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_track_search_add_track_no is invalid. Received: " + obj);
      }
      case 33:  {
        if ("layout/item_track_search_category_group_0".equals(obj)) {
          return new ItemTrackSearchCategoryGroupBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_track_search_category_group is invalid. Received: " + obj);
      }
      case 34:  {
        if ("layout/item_track_search_cateogry_0".equals(obj)) {
          return new ItemTrackSearchCateogryBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_track_search_cateogry is invalid. Received: " + obj);
      }
      case 35:  {
        if ("layout/item_track_search_result_add_track_no_0".equals(obj)) {
          return new ItemTrackSearchResultAddTrackNoBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_track_search_result_add_track_no is invalid. Received: " + obj);
      }
      case 36:  {
        if ("layout/item_track_search_result_title_0".equals(obj)) {
          return new ItemTrackSearchResultTitleBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_track_search_result_title is invalid. Received: " + obj);
      }
      case 37:  {
        if ("layout/item_track_search_result_track_no_0".equals(obj)) {
          return new ItemTrackSearchResultTrackNoBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_track_search_result_track_no is invalid. Received: " + obj);
      }
      case 38:  {
        if ("layout/item_track_search_small_track_no_0".equals(obj)) {
          return new ItemTrackSearchSmallTrackNoBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_track_search_small_track_no is invalid. Received: " + obj);
      }
      case 39:  {
        if ("layout/item_track_select_category_child_0".equals(obj)) {
          return new ItemTrackSelectCategoryChildBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_track_select_category_child is invalid. Received: " + obj);
      }
      case 40:  {
        if ("layout/item_track_select_category_parent_0".equals(obj)) {
          return new ItemTrackSelectCategoryParentBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_track_select_category_parent is invalid. Received: " + obj);
      }
      case 41:  {
        if ("layout/item_track_select_platform_type_0".equals(obj)) {
          return new ItemTrackSelectPlatformTypeBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_track_select_platform_type is invalid. Received: " + obj);
      }
      case 42:  {
        if ("layout/page_track_edit_memo_0".equals(obj)) {
          return new PageTrackEditMemoBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for page_track_edit_memo is invalid. Received: " + obj);
      }
      case 43:  {
        if ("layout/page_track_main_0".equals(obj)) {
          return new PageTrackMainBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for page_track_main is invalid. Received: " + obj);
      }
      // In cases 44 to 47, page_track_result builds MainBinding, page_track_result_item builds
      // TrackResultBinding, the loading item builds HeaderBinding and the normal item builds
      // TrackResultBinding2. Changing one of these layouts means finding its binding class through
      // this table, not by name.
      case 44:  {
        if ("layout/page_track_result_0".equals(obj)) {
          return new MainBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for page_track_result is invalid. Received: " + obj);
      }
      case 45:  {
        if ("layout/page_track_result_item_0".equals(obj)) {
          return new TrackResultBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for page_track_result_item is invalid. Received: " + obj);
      }
      case 46:  {
        if ("layout/page_track_result_loading_item_0".equals(obj)) {
          return new HeaderBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for page_track_result_loading_item is invalid. Received: " + obj);
      }
      case 47:  {
        if ("layout/page_track_result_normal_item_0".equals(obj)) {
          return new TrackResultBinding2(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for page_track_result_normal_item is invalid. Received: " + obj);
      }
      case 48:  {
        if ("layout/page_track_select_category_0".equals(obj)) {
          return new SelectCategoryBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for page_track_select_category is invalid. Received: " + obj);
      }
      case 49:  {
        // tab_track_main_nos builds RefreshEmptyBinding; the class name again does not follow the
        // layout name.
        if ("layout/tab_track_main_nos_0".equals(obj)) {
          return new RefreshEmptyBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tab_track_main_nos is invalid. Received: " + obj);
      }
      // Case 50 accepts three tags for toolbar_track_main: the default folder, sw600dp-port and
      // sw600dp-land, and each builds its own binding class. A plain
      // "layout-sw600dp/toolbar_track_main_0" tag matches none of them and throws, as does a tag
      // from any other folder.
      case 50:  {
        if ("layout-sw600dp-port/toolbar_track_main_0".equals(obj)) {
          return new ToolbarTrackMainPortBinding(dataBindingComponent, view);
        }
        if ("layout/toolbar_track_main_0".equals(obj)) {
          return new ToolbarTrackMainBinding(dataBindingComponent, view);
        }
        if ("layout-sw600dp-land/toolbar_track_main_0".equals(obj)) {
          return new ToolbarTrackMainLandBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_track_main is invalid. Received: " + obj);
      }
    }
    // getDataBinder routes only indices 1..50 here, and each of them has a case that returns or
    // throws, so this line runs only for a call with some other i.
    return null;
  }

  /**
   * Builds the binding for local indices 51 through 56, the ones past the first fifty. A layout
   * added as index 55 also belongs here. From index 101 on, getDataBinder would need a further
   * bucket and a further method.
   */
  private final ViewDataBinding bindRemainingTrackLayouts(DataBindingComponent dataBindingComponent, View view, final int i, Object obj) {
    // The return-or-throw rule of bindTrackLayouts applies to each of the six cases here. The
    // index received is the same 1-based number stored in layoutIdLookup, not an offset within the
    // bucket.
    switch (i)  {
      case 51:  {
        // view_common_edit_memo builds InputFormBinding, another binding whose class name does not
        // follow its layout.
        if ("layout/view_common_edit_memo_0".equals(obj)) {
          return new InputFormBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_common_edit_memo is invalid. Received: " + obj);
      }
      case 52:  {
        if ("layout/view_track_main_donate_0".equals(obj)) {
          return new ViewTrackMainDonateBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_track_main_donate is invalid. Received: " + obj);
      }
      case 53:  {
        if ("layout/view_track_main_rate_us_0".equals(obj)) {
          return new ViewTrackMainRateUsBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_track_main_rate_us is invalid. Received: " + obj);
      }
      case 54:  {
        if ("layout/view_track_result_deals_promotion_prompt_0".equals(obj)) {
          return new ViewTrackResultDealsPromotionPromptBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_track_result_deals_promotion_prompt is invalid. Received: " + obj);
      }
      // activity_track_carrier_select builds CarrierSelectBinding. Its index comes from its late
      // position in layoutIdLookup, not from the alphabetical order of the other entries.
      case 55:  {
        if ("layout/activity_track_carrier_select_0".equals(obj)) {
          return new CarrierSelectBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_track_carrier_select is invalid. Received: " + obj);
      }
      case 56:  {
        // dialog_track_result_tip builds ListLayoutBinding.
        if ("layout/dialog_track_result_tip_0".equals(obj)) {
          return new ListLayoutBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_track_result_tip is invalid. Received: " + obj);
      }
    }
    // Reached only for an index outside 51..56.
    return null;
  }

  /**
   * Resolves a single root view. It returns null when layoutId is not one of the 56 ids in
   * layoutIdLookup, which leaves the id to other mappers. It throws RuntimeException when the id
   * is known but the view has no tag, and otherwise delegates to a bucket method. Example:
   * item_track_main maps to 17, and (17 - 1) / 50 = 0, so bindTrackLayouts receives 17 and the
   * view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Declared outside the if so that the tag read in the known-id branch is still in scope for
    // the switch below.
    Object tag;
    // check if we can find any layout binders for this layoutId.
    final int localizedLayoutId = layoutIdLookup.get(layoutId);
    // SparseIntArray.get returns 0 for an id that was never put, and no entry maps to 0, so 0
    // marks an id this mapper does not handle.
    if (localizedLayoutId > 0) {
      tag = view.getTag();
      // The tag is what selects among layout variants, so a known layout without a tag cannot be
      // bound and fails here before any switch runs.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
      // Returning before getTag is called means this mapper never requires a tag on views whose
      // layouts it does not list.
      return null;
    }

    // Splits the 1-based indices into buckets of fifty: 1..50 give 0 and 51..56 give 1. For
    // example, 50 gives 49/50 = 0 and 51 gives 50/50 = 1. Subtracting 1 first is what keeps index
    // 50 in the first bucket.
    switch((localizedLayoutId - 1)/50) {
      // Passes the 1-based index unchanged. For example, 53 reaches bindRemainingTrackLayouts as
      // 53, which matches case 53 there.
      case 0:  return bindTrackLayouts(component, view, localizedLayoutId, tag);
      // Indices 51..56 land here: (51 - 1) / 50 = 1 and (56 - 1) / 50 = 1.
      case 1:  return bindRemainingTrackLayouts(component, view, localizedLayoutId, tag);
    }
    // Reached only for a bucket above 1, which the current indices 1..56 never produce.
    return null;
  }

  /**
   * Overload for a layout whose root is an array of views. For a known layout id it checks only
   * that the first view has a tag, and throws if it does not. It returns null for every input that
   * does not throw, so none of the 56 layouts is bound through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is read only when at
    // least one element exists.
    if (views == null || views.length == 0) {
      return null;
    }
    // check if we can find any layout binders for this layoutId.
    final int localizedLayoutId = layoutIdLookup.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the tag of views[0] is examined; the remaining views are not read.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown ids and for known ids whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id, returning 0 when the tag is null or
   * unknown. Several tags can give the same id: both item_track_main tags return
   * LayoutIds.item_track_main, which layoutIdLookup then turns into 17.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 right away, without loading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys is what initializes InnerLayoutIdLookup. The 59-entry map is
    // therefore built on the first getLayoutId call with a non-null tag, not when this mapper is
    // loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag is mapped to 0
    // explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns a new list on each call holding three other mappers: the androidx baseAdapters mapper,
   * CommonDataBinderMapper and app.databinding2.DataBinderMapperImpl. Layouts those mappers cover
   * are resolved by them, not by the switches in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new CommonDataBinderMapper());
    // This DataBinderMapperImpl is the one imported from app.databinding2. It is distinct from the
    // fully qualified androidx class added first, although both share the simple name.
    result.add(new DataBinderMapperImpl());
    return result;
  }

  /**
   * This module declares no BR ids of its own; app.databinding2.DataBinderMapperImpl names them.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every localId.
    return null;
  }

  /**
   * Holds the tag-to-id map. As a nested static class it is initialized only when first used,
   * which in this class happens only in getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 59 equals the number of entries below: 56 layouts, plus one extra tag for
     * item_track_main and two for toolbar_track_main.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // The keys are the exact tag strings compared in the bind switches. Keeping the two in step
      // lets getLayoutId return an id for every tag that some case accepts.
      sKeys.put("layout/activity_track_input_0", LayoutIds.activity_track_input);
      sKeys.put("layout/content_input_scan_0", LayoutIds.content_input_scan);
      sKeys.put("layout/dialog_rate_us_0", LayoutIds.dialog_rate_us);
      sKeys.put("layout/fragment_captcha_dialog_0", LayoutIds.fragment_captcha_dialog);
      sKeys.put("layout/item_common_memo_0", LayoutIds.item_common_memo);
      sKeys.put("layout/item_common_memo_wrap_0", LayoutIds.item_common_memo_wrap);
      sKeys.put("layout/item_common_select_view_0", LayoutIds.item_common_select_view);
      sKeys.put("layout/item_common_track_no_0", LayoutIds.item_common_track_no);
      sKeys.put("layout/item_common_track_no_loading_0", LayoutIds.item_common_track_no_loading);
      sKeys.put("layout/item_track_carrier_select_auto_0", LayoutIds.item_track_carrier_select_auto);
      sKeys.put("layout/item_track_carrier_select_carrier_0", LayoutIds.item_track_carrier_select_carrier);
      sKeys.put("layout/item_track_carrier_select_express_0", LayoutIds.item_track_carrier_select_express);
      sKeys.put("layout/item_track_carrier_select_no_common_0", LayoutIds.item_track_carrier_select_no_common);
      sKeys.put("layout/item_track_carrier_select_title_0", LayoutIds.item_track_carrier_select_title);
      sKeys.put("layout/item_track_carrier_select_unknown_0", LayoutIds.item_track_carrier_select_unknown);
      sKeys.put("layout/item_track_edit_0", LayoutIds.item_track_edit);
      sKeys.put("layout/item_track_main_0", LayoutIds.item_track_main);
      // A second key for the same id: the sw600dp tag also resolves to item_track_main, matching
      // the two branches of case 17.
      sKeys.put("layout-sw600dp/item_track_main_0", LayoutIds.item_track_main);
      sKeys.put("layout/item_track_main_content_0", LayoutIds.item_track_main_content);
      sKeys.put("layout/item_track_result_bing_0", LayoutIds.item_track_result_bing);
      sKeys.put("layout/item_track_result_common_memo_wrap_0", LayoutIds.item_track_result_common_memo_wrap);
      sKeys.put("layout/item_track_result_error_content_0", LayoutIds.item_track_result_error_content);
      sKeys.put("layout/item_track_result_error_title_0", LayoutIds.item_track_result_error_title);
      sKeys.put("layout/item_track_result_event_0", LayoutIds.item_track_result_event);
      sKeys.put("layout/item_track_result_extra_margin_0", LayoutIds.item_track_result_extra_margin);
      sKeys.put("layout/item_track_result_info_state_refresh_0", LayoutIds.item_track_result_info_state_refresh);
      sKeys.put("layout/item_track_result_initial_carrier_tag_0", LayoutIds.item_track_result_initial_carrier_tag);
      sKeys.put("layout/item_track_result_initial_carrier_tag_group_0", LayoutIds.item_track_result_initial_carrier_tag_group);
      sKeys.put("layout/item_track_result_locations_0", LayoutIds.item_track_result_locations);
      sKeys.put("layout/item_track_result_package_state_tips_0", LayoutIds.item_track_result_package_state_tips);
      sKeys.put("layout/item_track_result_select_carrier_0", LayoutIds.item_track_result_select_carrier);
      sKeys.put("layout/item_track_result_title_0", LayoutIds.item_track_result_title);
      sKeys.put("layout/item_track_search_add_track_no_0", LayoutIds.item_track_search_add_track_no);
      sKeys.put("layout/item_track_search_category_group_0", LayoutIds.item_track_search_category_group);
      sKeys.put("layout/item_track_search_cateogry_0", LayoutIds.item_track_search_cateogry);
      sKeys.put("layout/item_track_search_result_add_track_no_0", LayoutIds.item_track_search_result_add_track_no);
      sKeys.put("layout/item_track_search_result_title_0", LayoutIds.item_track_search_result_title);
      sKeys.put("layout/item_track_search_result_track_no_0", LayoutIds.item_track_search_result_track_no);
      sKeys.put("layout/item_track_search_small_track_no_0", LayoutIds.item_track_search_small_track_no);
      sKeys.put("layout/item_track_select_category_child_0", LayoutIds.item_track_select_category_child);
      sKeys.put("layout/item_track_select_category_parent_0", LayoutIds.item_track_select_category_parent);
      sKeys.put("layout/item_track_select_platform_type_0", LayoutIds.item_track_select_platform_type);
      sKeys.put("layout/page_track_edit_memo_0", LayoutIds.page_track_edit_memo);
      sKeys.put("layout/page_track_main_0", LayoutIds.page_track_main);
      sKeys.put("layout/page_track_result_0", LayoutIds.page_track_result);
      sKeys.put("layout/page_track_result_item_0", LayoutIds.page_track_result_item);
      sKeys.put("layout/page_track_result_loading_item_0", LayoutIds.page_track_result_loading_item);
      sKeys.put("layout/page_track_result_normal_item_0", LayoutIds.page_track_result_normal_item);
      sKeys.put("layout/page_track_select_category_0", LayoutIds.page_track_select_category);
      sKeys.put("layout/tab_track_main_nos_0", LayoutIds.tab_track_main_nos);
      // Three keys share toolbar_track_main, matching the three tags that case 50 accepts. Each
      // key is distinct, so the order of these puts has no effect on lookups.
      sKeys.put("layout-sw600dp-port/toolbar_track_main_0", LayoutIds.toolbar_track_main);
      sKeys.put("layout/toolbar_track_main_0", LayoutIds.toolbar_track_main);
      sKeys.put("layout-sw600dp-land/toolbar_track_main_0", LayoutIds.toolbar_track_main);
      sKeys.put("layout/view_common_edit_memo_0", LayoutIds.view_common_edit_memo);
      sKeys.put("layout/view_track_main_donate_0", LayoutIds.view_track_main_donate);
      sKeys.put("layout/view_track_main_rate_us_0", LayoutIds.view_track_main_rate_us);
      sKeys.put("layout/view_track_result_deals_promotion_prompt_0", LayoutIds.view_track_result_deals_promotion_prompt);
      // The last two keys belong to indices 55 and 56. The map stores only layout ids, not
      // indices, so a caller going from tag to binding gets the id here and getDataBinder
      // recomputes the index.
      sKeys.put("layout/activity_track_carrier_select_0", LayoutIds.activity_track_carrier_select);
      sKeys.put("layout/dialog_track_result_tip_0", LayoutIds.dialog_track_result_tip);
    }
  }
}
