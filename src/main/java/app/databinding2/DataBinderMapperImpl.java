/*
 * Maps the app's layout resource ids and view tags to generated data binding classes for the
 * androidx data binding library. A static SparseIntArray turns a layout id into a small case
 * number. getDataBinder switches on that number, checks the root view's tag against the tag
 * strings that layout may carry, and either builds the matching binding or throws. getLayoutId
 * works in the other direction, from a tag to a layout id, through a HashMap held in a nested
 * class that is initialised on first use. Layouts this mapper does not list yield null or 0, and
 * collectDependencies names two further mappers.
 */
package app.databinding2;

import app.ids.LayoutIds;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.main.CommonDataBinderMapper;

import app.ui.binding3.ActivityBaseBinding;
import app.ui.binding3.ActivityBaseFullContentBinding;
import app.ui.binding3.ActivityBaseWithTabBinding;
import app.ui.binding3.ActivityWebviewBinding;
import app.ui.binding3.AppbarCommonPrimaryBinding;
import app.ui.binding3.AppbarCommonSurfaceBinding;
import app.ui.binding3.DividingLine16Binding;
import app.ui.binding3.DividingLine1Binding;
import app.ui.binding3.FragmentUserPlanBinding;
import app.ui.binding3.ItemCommonButtonBinding;
import app.ui.binding3.ItemCommonCardviewTitleBinding;
import app.ui.binding3.ItemCommonExtraMarginBinding;
import app.ui.binding3.ItemCommonLineCountWithTextBinding;
import app.ui.binding3.ItemCommonListTitleBinding;
import app.ui.binding3.ItemCommonStickyHeaderBinding;
import app.ui.binding3.ItemCommonVerifyBinding;
import app.ui.binding3.MenuItemBinding;
import app.ui.binding3.MenuItemIconFontBinding;
import app.ui.binding3.MenuItemMoreBinding;
import app.ui.binding3.MenuItemWithCircleBinding;
import app.ui.binding3.MenuItemWordBinding;
import app.ui.binding3.PageProductDetailBinding;
import app.ui.binding3.PopupMenuItemBinding;
import app.ui.binding3.ProgressContentBinding;
import app.ui.binding3.ProgressItemBinding;
import app.ui.binding3.SearchInputBinding;
import app.ui.binding3.SimpleRecyclerBinding;
import app.ui.binding3.ToolbarCommonDefaultBinding;
import app.ui.binding3.ToolbarCommonPrimaryBinding;
import app.ui.binding3.ToolbarCommonSearchBinding;
import app.ui.binding3.ToolbarCommonSurfaceBinding;
import app.ui.binding3.ViewCommonBottomNavigationBinding;
import app.ui.binding3.ViewCommonEmptyBinding;
import app.ui.binding3.ViewCommonErrorBinding;
import app.ui.binding3.ViewCommonItemDividingLineBinding;
import app.ui.binding3.ViewCommonLoadingBinding;
import app.ui.binding3.ViewCommonLoadingMessageBinding;
import app.ui.binding3.ViewCommonRecyclerViewWithEmptyBinding;
import app.ui.binding3.ViewCommonRecyclerWithLoadingEmptyBinding;
import app.ui.binding3.ViewCommonStickylistviewBinding;
import app.ui.binding3.ViewCommonWebviewBinding;
import app.ui.binding3.ViewLitbBottomBarBinding;
import app.ui.binding3.ViewLitbBottomBarSw600dpBinding;
import app.ui.binding3.YqEditTextBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three tables must stay in step: layoutIds, the switch cases in getDataBinder, and
 * LayoutTagLookup.tagToLayoutId. Adding a layout needs three things: a new number in layoutIds, a
 * case with that number that checks every tag the layout can carry, and one tag entry for each of
 * those tags.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // layout resource id -> case number used in getDataBinder
  private static final SparseIntArray layoutIds = new SparseIntArray(43);
  static {
    // Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
    // getDataBinder treats 0 as not handled here. Each number must equal its case label below, and
    // no two layouts may share one. The initial capacity of 43 equals the number of entries.
    layoutIds.put(LayoutIds.activity_base, 1);
    layoutIds.put(LayoutIds.activity_base_full_content, 2);
    layoutIds.put(LayoutIds.activity_base_with_tab, 3);
    layoutIds.put(LayoutIds.activity_webview, 4);
    layoutIds.put(LayoutIds.appbar_common_primary, 5);
    layoutIds.put(LayoutIds.appbar_common_surface, 6);
    layoutIds.put(LayoutIds.d_view_common_item_dividing_line_1, 7);
    layoutIds.put(LayoutIds.d_view_common_item_dividing_line_16, 8);
    layoutIds.put(LayoutIds.item_common_button, 9);
    layoutIds.put(LayoutIds.item_common_cardview_title, 10);
    layoutIds.put(LayoutIds.item_common_extra_margin, 11);
    layoutIds.put(LayoutIds.item_common_input, 12);
    layoutIds.put(LayoutIds.item_common_line_count_with_text, 13);
    layoutIds.put(LayoutIds.item_common_list_title, 14);
    layoutIds.put(LayoutIds.item_common_sticky_header, 15);
    layoutIds.put(LayoutIds.item_common_verify, 16);
    layoutIds.put(LayoutIds.menu_item, 17);
    layoutIds.put(LayoutIds.menu_item_icon_font, 18);
    layoutIds.put(LayoutIds.menu_item_more, 19);
    layoutIds.put(LayoutIds.menu_item_with_circle, 20);
    layoutIds.put(LayoutIds.menu_item_word, 21);
    layoutIds.put(LayoutIds.page_product_detail, 22);
    layoutIds.put(LayoutIds.popup_menu_item, 23);
    layoutIds.put(LayoutIds.progress_item, 24);
    layoutIds.put(LayoutIds.toolbar_common_default, 25);
    layoutIds.put(LayoutIds.toolbar_common_primary, 26);
    layoutIds.put(LayoutIds.toolbar_common_search, 27);
    layoutIds.put(LayoutIds.toolbar_common_surface, 28);
    layoutIds.put(LayoutIds.view_common_bottom_navigation, 29);
    layoutIds.put(LayoutIds.view_common_empty, 30);
    layoutIds.put(LayoutIds.view_common_error, 31);
    layoutIds.put(LayoutIds.view_common_item_dividing_line, 32);
    layoutIds.put(LayoutIds.view_common_loading, 33);
    layoutIds.put(LayoutIds.view_common_loading_message, 34);
    layoutIds.put(LayoutIds.view_common_recycler_view_with_empty, 35);
    layoutIds.put(LayoutIds.view_common_recycler_with_loading_empty, 36);
    layoutIds.put(LayoutIds.view_common_recyclerview, 37);
    layoutIds.put(LayoutIds.view_common_stickylistview, 38);
    layoutIds.put(LayoutIds.view_common_webview, 39);
    layoutIds.put(LayoutIds.view_litb_bottom_bar, 40);
    layoutIds.put(LayoutIds.yq_edit_text, 41);
    // From here the entries leave the alphabetical order of the rest. The order of put calls does
    // not affect lookups; what matters is that each number is unique and positive and matches its
    // case label.
    layoutIds.put(LayoutIds.fragment_user_plan, 42);
    layoutIds.put(LayoutIds.progress_content, 43);
  }

  /**
   * Builds the binding for a single-root layout. An unlisted layout id returns null without
   * touching the view. For a listed id, the root view's tag selects the binding class: for
   * example, layoutId activity_base with tag "layout/activity_base_0" gives case 1 and an
   * ActivityBaseBinding. A listed id with an untagged view, or with a tag from another layout,
   * throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a key it does not hold, so any layout id outside this table
    // comes out as 0 and fails the test below.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be listed, so views of other layouts never
      // need to carry a tag for this method.
      final Object tag = view.getTag();
      // A null tag on a listed layout fails with a plain RuntimeException rather than an
      // IllegalArgumentException, so a caller catching only IllegalArgumentException will not see
      // this case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws. Control leaves the switch only for a
      // positive number with no case, which then reaches the final return null.
      switch(localizedLayoutId) {
        case 1: {
          // equals is called on the string literal, so a tag of another type, such as an Integer,
          // simply does not match and leads to the throw below.
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBinding(component, view);
          }
          // The message names the expected layout and echoes the received tag, which shows which
          // layout the view actually came from.
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/activity_base_full_content_0".equals(tag)) {
            return new ActivityBaseFullContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_full_content is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/activity_base_with_tab_0".equals(tag)) {
            return new ActivityBaseWithTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_with_tab is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/appbar_common_primary_0".equals(tag)) {
            return new AppbarCommonPrimaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for appbar_common_primary is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/appbar_common_surface_0".equals(tag)) {
            return new AppbarCommonSurfaceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for appbar_common_surface is invalid. Received: " + tag);
        }
        // In this case and in cases 8, 12 and 37 the binding class name does not follow the layout
        // name. d_view_common_item_dividing_line_1 builds DividingLine1Binding, item_common_input
        // builds SearchInputBinding, and view_common_recyclerview builds SimpleRecyclerBinding.
        case 7: {
          if ("layout/d_view_common_item_dividing_line_1_0".equals(tag)) {
            return new DividingLine1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for d_view_common_item_dividing_line_1 is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/d_view_common_item_dividing_line_16_0".equals(tag)) {
            return new DividingLine16Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for d_view_common_item_dividing_line_16 is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/item_common_button_0".equals(tag)) {
            return new ItemCommonButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_button is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/item_common_cardview_title_0".equals(tag)) {
            return new ItemCommonCardviewTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_cardview_title is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/item_common_extra_margin_0".equals(tag)) {
            return new ItemCommonExtraMarginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_extra_margin is invalid. Received: " + tag);
        }
        // item_common_input is bound by SearchInputBinding, so searching for a class named after
        // the layout finds nothing.
        case 12: {
          if ("layout/item_common_input_0".equals(tag)) {
            return new SearchInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_input is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/item_common_line_count_with_text_0".equals(tag)) {
            return new ItemCommonLineCountWithTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_line_count_with_text is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/item_common_list_title_0".equals(tag)) {
            return new ItemCommonListTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_list_title is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/item_common_sticky_header_0".equals(tag)) {
            return new ItemCommonStickyHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_sticky_header is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/item_common_verify_0".equals(tag)) {
            return new ItemCommonVerifyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_verify is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/menu_item_0".equals(tag)) {
            return new MenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/menu_item_icon_font_0".equals(tag)) {
            return new MenuItemIconFontBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_item_icon_font is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/menu_item_more_0".equals(tag)) {
            return new MenuItemMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_item_more is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/menu_item_with_circle_0".equals(tag)) {
            return new MenuItemWithCircleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_item_with_circle is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/menu_item_word_0".equals(tag)) {
            return new MenuItemWordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_item_word is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/page_product_detail_0".equals(tag)) {
            return new PageProductDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for page_product_detail is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/popup_menu_item_0".equals(tag)) {
            return new PopupMenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_menu_item is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/progress_item_0".equals(tag)) {
            return new ProgressItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_item is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/toolbar_common_default_0".equals(tag)) {
            return new ToolbarCommonDefaultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_common_default is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/toolbar_common_primary_0".equals(tag)) {
            return new ToolbarCommonPrimaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_common_primary is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/toolbar_common_search_0".equals(tag)) {
            return new ToolbarCommonSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_common_search is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/toolbar_common_surface_0".equals(tag)) {
            return new ToolbarCommonSurfaceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_common_surface is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/view_common_bottom_navigation_0".equals(tag)) {
            return new ViewCommonBottomNavigationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_common_bottom_navigation is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/view_common_empty_0".equals(tag)) {
            return new ViewCommonEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_common_empty is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/view_common_error_0".equals(tag)) {
            return new ViewCommonErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_common_error is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/view_common_item_dividing_line_0".equals(tag)) {
            return new ViewCommonItemDividingLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_common_item_dividing_line is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/view_common_loading_0".equals(tag)) {
            return new ViewCommonLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_common_loading is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/view_common_loading_message_0".equals(tag)) {
            return new ViewCommonLoadingMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_common_loading_message is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/view_common_recycler_view_with_empty_0".equals(tag)) {
            return new ViewCommonRecyclerViewWithEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_common_recycler_view_with_empty is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/view_common_recycler_with_loading_empty_0".equals(tag)) {
            return new ViewCommonRecyclerWithLoadingEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_common_recycler_with_loading_empty is invalid. Received: " + tag);
        }
        // view_common_recyclerview is bound by SimpleRecyclerBinding, another class whose name
        // does not follow its layout.
        case 37: {
          if ("layout/view_common_recyclerview_0".equals(tag)) {
            return new SimpleRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_common_recyclerview is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/view_common_stickylistview_0".equals(tag)) {
            return new ViewCommonStickylistviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_common_stickylistview is invalid. Received: " + tag);
        }
        case 39: {
          if ("layout/view_common_webview_0".equals(tag)) {
            return new ViewCommonWebviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_common_webview is invalid. Received: " + tag);
        }
        // The only layout with two tags. The plain layout and its sw600dp variant share one layout
        // id and one case number, and the tag, which carries the resource folder name, picks
        // between two binding classes. A view tagged "layout-sw600dp/view_litb_bottom_bar_0" gets
        // a ViewLitbBottomBarSw600dpBinding.
        case 40: {
          if ("layout/view_litb_bottom_bar_0".equals(tag)) {
            return new ViewLitbBottomBarBinding(component, view);
          }
          // Both tag checks must stay before the throw. A third variant folder would need its own
          // check here and its own entry in LayoutTagLookup.
          if ("layout-sw600dp/view_litb_bottom_bar_0".equals(tag)) {
            return new ViewLitbBottomBarSw600dpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_litb_bottom_bar is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/yq_edit_text_0".equals(tag)) {
            return new YqEditTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yq_edit_text is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/fragment_user_plan_0".equals(tag)) {
            return new FragmentUserPlanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_plan is invalid. Received: " + tag);
        }
        // Highest case number in use, so a new layout takes 44, and the capacity given to
        // layoutIds should rise to match.
        case 43: {
          if ("layout/progress_content_0".equals(tag)) {
            return new ProgressContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_content is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unlisted layout id, which is how this mapper declines a layout. For a listed
    // id this method either returns a binding or throws.
    return null;
  }

  /**
   * The overload for layouts with several root views. It returns null for a null or empty array
   * and for an unlisted layout id, and it throws when a listed layout's first view has no tag. No
   * case builds a binding here, so a listed layout with a tagged first view also gets null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot index into an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to a layout id, using the same tag strings that getDataBinder
   * checks. A null tag and an unknown tag both give 0, so callers can compare the result with 0 to
   * tell whether this mapper knows the tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null guard means a null tag never reaches the map and goes straight to the 0 result.
    Integer tmpVal = (tag == null) ? null : LayoutTagLookup.tagToLayoutId.get(tag);
    // Unboxing a null Integer would throw, so null becomes 0 before the int is returned. Example:
    // "layout-sw600dp/view_litb_bottom_bar_0" gives LayoutIds.view_litb_bottom_bar, the same id as
    // the plain tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Lists further mappers for layouts and ids this one does not hold: the data binding library's
   * base adapters mapper and CommonDataBinderMapper. Each call builds new instances and a new
   * list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new CommonDataBinderMapper());
    return result;
  }

  /**
   * Names the ids of BR, which lives in this mapper's package; null for an id BR does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder class for the tag table. Java initialises it only when tagToLayoutId is first read, so
   * the HashMap is filled on the first getLayoutId call with a non-null tag rather than when the
   * mapper class loads.
   */
  private static class LayoutTagLookup {
    /**
     * It holds 44 entries, one more than layoutIds, because view_litb_bottom_bar has two tags.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(44);

    static {
      // A tag is the resource folder, a slash, the layout name and "_0", as in
      // "layout/activity_base_0". The same literal must appear in the matching case of
      // getDataBinder, or getLayoutId will report a layout whose view getDataBinder then rejects.
      tagToLayoutId.put("layout/activity_base_0", LayoutIds.activity_base);
      tagToLayoutId.put("layout/activity_base_full_content_0", LayoutIds.activity_base_full_content);
      tagToLayoutId.put("layout/activity_base_with_tab_0", LayoutIds.activity_base_with_tab);
      tagToLayoutId.put("layout/activity_webview_0", LayoutIds.activity_webview);
      tagToLayoutId.put("layout/appbar_common_primary_0", LayoutIds.appbar_common_primary);
      tagToLayoutId.put("layout/appbar_common_surface_0", LayoutIds.appbar_common_surface);
      tagToLayoutId.put("layout/d_view_common_item_dividing_line_1_0", LayoutIds.d_view_common_item_dividing_line_1);
      tagToLayoutId.put("layout/d_view_common_item_dividing_line_16_0", LayoutIds.d_view_common_item_dividing_line_16);
      tagToLayoutId.put("layout/item_common_button_0", LayoutIds.item_common_button);
      tagToLayoutId.put("layout/item_common_cardview_title_0", LayoutIds.item_common_cardview_title);
      tagToLayoutId.put("layout/item_common_extra_margin_0", LayoutIds.item_common_extra_margin);
      tagToLayoutId.put("layout/item_common_input_0", LayoutIds.item_common_input);
      tagToLayoutId.put("layout/item_common_line_count_with_text_0", LayoutIds.item_common_line_count_with_text);
      tagToLayoutId.put("layout/item_common_list_title_0", LayoutIds.item_common_list_title);
      tagToLayoutId.put("layout/item_common_sticky_header_0", LayoutIds.item_common_sticky_header);
      tagToLayoutId.put("layout/item_common_verify_0", LayoutIds.item_common_verify);
      tagToLayoutId.put("layout/menu_item_0", LayoutIds.menu_item);
      tagToLayoutId.put("layout/menu_item_icon_font_0", LayoutIds.menu_item_icon_font);
      tagToLayoutId.put("layout/menu_item_more_0", LayoutIds.menu_item_more);
      tagToLayoutId.put("layout/menu_item_with_circle_0", LayoutIds.menu_item_with_circle);
      tagToLayoutId.put("layout/menu_item_word_0", LayoutIds.menu_item_word);
      tagToLayoutId.put("layout/page_product_detail_0", LayoutIds.page_product_detail);
      tagToLayoutId.put("layout/popup_menu_item_0", LayoutIds.popup_menu_item);
      tagToLayoutId.put("layout/progress_item_0", LayoutIds.progress_item);
      tagToLayoutId.put("layout/toolbar_common_default_0", LayoutIds.toolbar_common_default);
      tagToLayoutId.put("layout/toolbar_common_primary_0", LayoutIds.toolbar_common_primary);
      tagToLayoutId.put("layout/toolbar_common_search_0", LayoutIds.toolbar_common_search);
      tagToLayoutId.put("layout/toolbar_common_surface_0", LayoutIds.toolbar_common_surface);
      tagToLayoutId.put("layout/view_common_bottom_navigation_0", LayoutIds.view_common_bottom_navigation);
      tagToLayoutId.put("layout/view_common_empty_0", LayoutIds.view_common_empty);
      tagToLayoutId.put("layout/view_common_error_0", LayoutIds.view_common_error);
      tagToLayoutId.put("layout/view_common_item_dividing_line_0", LayoutIds.view_common_item_dividing_line);
      tagToLayoutId.put("layout/view_common_loading_0", LayoutIds.view_common_loading);
      tagToLayoutId.put("layout/view_common_loading_message_0", LayoutIds.view_common_loading_message);
      tagToLayoutId.put("layout/view_common_recycler_view_with_empty_0", LayoutIds.view_common_recycler_view_with_empty);
      tagToLayoutId.put("layout/view_common_recycler_with_loading_empty_0", LayoutIds.view_common_recycler_with_loading_empty);
      tagToLayoutId.put("layout/view_common_recyclerview_0", LayoutIds.view_common_recyclerview);
      tagToLayoutId.put("layout/view_common_stickylistview_0", LayoutIds.view_common_stickylistview);
      tagToLayoutId.put("layout/view_common_webview_0", LayoutIds.view_common_webview);
      // Two keys, one value: both bottom bar tags resolve to the same layout id, so getLayoutId
      // cannot tell the variants apart; only getDataBinder does, by reading the tag.
      tagToLayoutId.put("layout/view_litb_bottom_bar_0", LayoutIds.view_litb_bottom_bar);
      tagToLayoutId.put("layout-sw600dp/view_litb_bottom_bar_0", LayoutIds.view_litb_bottom_bar);
      tagToLayoutId.put("layout/yq_edit_text_0", LayoutIds.yq_edit_text);
      tagToLayoutId.put("layout/fragment_user_plan_0", LayoutIds.fragment_user_plan);
      tagToLayoutId.put("layout/progress_content_0", LayoutIds.progress_content);
    }
  }
}
