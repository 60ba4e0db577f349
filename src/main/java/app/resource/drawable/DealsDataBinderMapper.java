/*
 * Turns an inflated root view plus its layout resource id into the matching generated
 * ViewDataBinding for 43 layouts, and turns a layout tag string back into its resource id.
 * getDataBinder first translates the resource id into a dense local index from 1 to 43 through a
 * static SparseIntArray. A switch then checks the view's tag against the expected
 * "layout/<name>_0" string before constructing the binding. getLayoutId goes the other way through
 * a tag-to-id HashMap held in a nested holder class. Unknown ids and tags yield null or 0, and
 * collectDependencies returns three further mappers.
 */
package app.resource.drawable;

import app.ids.LayoutIds;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding2.DataBinderMapperImpl;
import app.main.CommonDataBinderMapper;
import app.deal.databinding.ButtonTextBinding;
import app.deal.databinding.CardButtonBinding;
import app.deal.databinding.ItemDealSearchResultProductBinding;
import app.deal.databinding.ItemDealSearchResultTitleBinding;
import app.deal.databinding.ItemDealsMainBannerBinding;
import app.deal.databinding.ItemDealsMainLinkBinding;
import app.deal.databinding.ItemDealsMainProductCategoryBinding;
import app.deal.databinding.ItemDealsMainProductCategoryCellBinding;
import app.deal.databinding.ItemDealsMainStoreBinding;
import app.deal.databinding.ItemDealsMainStoreCellBinding;
import app.deal.databinding.ItemDealsMainStoreLinkForPadBinding;
import app.deal.databinding.ItemDealsStoreCategoryBinding;
import app.deal.databinding.ItemSwitchAreaDefaultBinding;
import app.deal.databinding.IconTextBinding;
import app.deal.databinding.LoadingTabsBinding;
import app.deal.databinding.TextPairBinding;
import app.deal.databinding.MainPageBinding;
import app.deal.databinding.ProductTabBindingImpl;
import app.deal.databinding.LoadingMenuBindingImpl;
import app.deal.databinding.WebViewBindingImpl;
import app.deal.databinding.ToolbarCommonSurfaceBinding;
import app.deal.databinding.PageStoreDetailBindingImpl;
import app.deal.databinding.TabPagerBindingImpl;
import app.deal.databinding.PageSwitchAreaBinding;
import app.deal.databinding.ToolbarDealsMainBinding;
import app.deal.databinding.ToolbarActionsBinding;
import app.deal.databinding.ViewStubBinding;
import app.deal.databinding.ImageStubBinding;
import app.deal.databinding.ViewGridMenuBinding;
import app.deal.databinding.ViewPromotionPopupPromptBinding;
import app.deal.databinding.TextBindingImpl;
import app.deal.databinding.ButtonsBindingImpl;
import app.deal.databinding.CardItemBinding;
import app.deal.databinding.ButtonRowBinding;
import app.deal.databinding.TextRowBinding;
import app.deal.databinding.TextClickBinding;
import app.deal.databinding.ItemDealSearchInputHotSearchGroupBinding;
import app.deal.databinding.ItemDealSearchPromptBinding;
import app.deal.databinding.DealLinkBinding;
import app.deal.databinding.DealMerchantCardBinding;
import app.deal.databinding.ProductCardBinding;
import app.deal.databinding.ProductDetailBinding;
import app.deal.databinding.TitleTextBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layout ids and layout tags of this module to their generated bindings.
 */
public class DealsDataBinderMapper extends DataBinderMapper {

    /**
     * Local indices run from 1 to 43 with no gaps, one per layout this module handles. 0 is left
     * unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as
     * a layout that is not in this module. A constant of 0 here would make its layout unreachable.
     */
    private static final int LAYOUT_ITEMCOMMONLINK = 1;

    private static final int LAYOUT_ITEMCOMMONMERCHANT = 2;

    private static final int LAYOUT_ITEMCOMMONMERCHANTPICTURE = 3;

    private static final int LAYOUT_ITEMCOMMONPRODUCT = 4;

    private static final int LAYOUT_ITEMCOMMONTEXT = 5;

    private static final int LAYOUT_ITEMCOMMONTITLE = 6;

    /**
     * Indices follow the alphabetical order of the layout names, the same order used in both
     * static blocks and in the switch. The order carries no meaning to the code, since the switch
     * matches by value.
     */
    private static final int LAYOUT_ITEMDEALACCESSHISTORYDEFAULT = 7;

    private static final int LAYOUT_ITEMDEALMYFAVORITESDEFAULT = 8;

    private static final int LAYOUT_ITEMDEALSEARCHHISTORYTITLE = 9;

    private static final int LAYOUT_ITEMDEALSEARCHINPUTHISTORY = 10;

    private static final int LAYOUT_ITEMDEALSEARCHINPUTHOTSEARCH = 11;

    private static final int LAYOUT_ITEMDEALSEARCHINPUTHOTSEARCHGROUP = 12;

    private static final int LAYOUT_ITEMDEALSEARCHPROMPT = 13;

    private static final int LAYOUT_ITEMDEALSEARCHRESULTFAILED = 14;

    private static final int LAYOUT_ITEMDEALSEARCHRESULTMERCHANT = 15;

    private static final int LAYOUT_ITEMDEALSEARCHRESULTPRODUCT = 16;

    private static final int LAYOUT_ITEMDEALSEARCHRESULTTITLE = 17;

    private static final int LAYOUT_ITEMDEALSMAINBANNER = 18;

    private static final int LAYOUT_ITEMDEALSMAINLINK = 19;

    private static final int LAYOUT_ITEMDEALSMAINPRODUCTCATEGORY = 20;

    private static final int LAYOUT_ITEMDEALSMAINPRODUCTCATEGORYCELL = 21;

    private static final int LAYOUT_ITEMDEALSMAINSTORE = 22;

    private static final int LAYOUT_ITEMDEALSMAINSTORECELL = 23;

    private static final int LAYOUT_ITEMDEALSMAINSTORELINKFORPAD = 24;

    private static final int LAYOUT_ITEMDEALSSTORECATEGORY = 25;

    private static final int LAYOUT_ITEMSWITCHAREADEFAULT = 26;

    private static final int LAYOUT_MENUITEMDEALSPRODUCTCATEGORY = 27;

    /**
     * Indices 28 to 37 are the page_ layouts and 38 to 43 the toolbar_ and view_ layouts. Each
     * must appear in exactly one put of INTERNAL_LAYOUT_ID_LOOKUP and in exactly one switch case.
     */
    private static final int LAYOUT_PAGEDEALSEARCHRESULT = 28;

    private static final int LAYOUT_PAGEDEALSGOTOLINK = 29;

    private static final int LAYOUT_PAGEDEALSMAIN = 30;

    private static final int LAYOUT_PAGEDEALSPRODUCT = 31;

    private static final int LAYOUT_PAGEDEALSSTORECONTENT = 32;

    private static final int LAYOUT_PAGELITBWEB = 33;

    private static final int LAYOUT_PAGESTOREDESCRIPTION = 34;

    private static final int LAYOUT_PAGESTOREDETAIL = 35;

    private static final int LAYOUT_PAGESTOREDETAILCONTENT = 36;

    private static final int LAYOUT_PAGESWITCHAREA = 37;

    private static final int LAYOUT_TOOLBARDEALSMAIN = 38;

    private static final int LAYOUT_TOOLBARDEALSSEARCH = 39;

    private static final int LAYOUT_VIEWCOMMONVIEWSTUB = 40;

    private static final int LAYOUT_VIEWDEALMAINHOMETABBANNER = 41;

    private static final int LAYOUT_VIEWGRIDMENU = 42;

    /**
     * The highest index, 43, equals the number of layouts and the initial capacity given to both
     * lookup tables. Adding a layout means a constant 44, a put in each static block and a new
     * switch case, all kept in step.
     */
    private static final int LAYOUT_VIEWPROMOTIONPOPUPPROMPT = 43;

    // Resource layout id -> local index used by the switch below
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

    static {
        // Runs once when DealsDataBinderMapper is initialized, so the table is full before any
        // getDataBinder call. SparseIntArray keeps its keys sorted and finds them by binary
        // search, so the order of these puts does not matter. A put with a key already present
        // replaces its value, so two layouts sharing one resource id would leave only the later
        // index.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_common_link, LAYOUT_ITEMCOMMONLINK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_common_merchant, LAYOUT_ITEMCOMMONMERCHANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_common_merchant_picture, LAYOUT_ITEMCOMMONMERCHANTPICTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_common_product, LAYOUT_ITEMCOMMONPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_common_text, LAYOUT_ITEMCOMMONTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_common_title, LAYOUT_ITEMCOMMONTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_deal_access_history_default, LAYOUT_ITEMDEALACCESSHISTORYDEFAULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_deal_my_favorites_default, LAYOUT_ITEMDEALMYFAVORITESDEFAULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_deal_search_history_title, LAYOUT_ITEMDEALSEARCHHISTORYTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_deal_search_input_history, LAYOUT_ITEMDEALSEARCHINPUTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_deal_search_input_hot_search, LAYOUT_ITEMDEALSEARCHINPUTHOTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_deal_search_input_hot_search_group, LAYOUT_ITEMDEALSEARCHINPUTHOTSEARCHGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_deal_search_prompt, LAYOUT_ITEMDEALSEARCHPROMPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_deal_search_result_failed, LAYOUT_ITEMDEALSEARCHRESULTFAILED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_deal_search_result_merchant, LAYOUT_ITEMDEALSEARCHRESULTMERCHANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_deal_search_result_product, LAYOUT_ITEMDEALSEARCHRESULTPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_deal_search_result_title, LAYOUT_ITEMDEALSEARCHRESULTTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_deals_main_banner, LAYOUT_ITEMDEALSMAINBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_deals_main_link, LAYOUT_ITEMDEALSMAINLINK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_deals_main_product_category, LAYOUT_ITEMDEALSMAINPRODUCTCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_deals_main_product_category_cell, LAYOUT_ITEMDEALSMAINPRODUCTCATEGORYCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_deals_main_store, LAYOUT_ITEMDEALSMAINSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_deals_main_store_cell, LAYOUT_ITEMDEALSMAINSTORECELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_deals_main_store_link_for_pad, LAYOUT_ITEMDEALSMAINSTORELINKFORPAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_deals_store_category, LAYOUT_ITEMDEALSSTORECATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_switch_area_default, LAYOUT_ITEMSWITCHAREADEFAULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.menu_item_deals_product_category, LAYOUT_MENUITEMDEALSPRODUCTCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.page_deal_search_result, LAYOUT_PAGEDEALSEARCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.page_deals_go_to_link, LAYOUT_PAGEDEALSGOTOLINK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.page_deals_main, LAYOUT_PAGEDEALSMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.page_deals_product, LAYOUT_PAGEDEALSPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.page_deals_store_content, LAYOUT_PAGEDEALSSTORECONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.page_litb_web, LAYOUT_PAGELITBWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.page_store_description, LAYOUT_PAGESTOREDESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.page_store_detail, LAYOUT_PAGESTOREDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.page_store_detail_content, LAYOUT_PAGESTOREDETAILCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.page_switch_area, LAYOUT_PAGESWITCHAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.toolbar_deals_main, LAYOUT_TOOLBARDEALSMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.toolbar_deals_search, LAYOUT_TOOLBARDEALSSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_common_view_stub, LAYOUT_VIEWCOMMONVIEWSTUB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_deal_main_home_tab_banner, LAYOUT_VIEWDEALMAINHOMETABBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_grid_menu, LAYOUT_VIEWGRIDMENU);
        // The 43 puts match the initial capacity of 43, so the arrays inside the SparseIntArray
        // need not grow while this block runs.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_promotion_popup_prompt, LAYOUT_VIEWPROMOTIONPOPUPPROMPT);
    }

    /**
     * Returns a new binding for a single root view of one of the 43 layouts, or null when layoutId
     * is not one of them. Each call constructs a fresh binding object, and nothing is cached here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A resource id absent from the table yields 0. Example: a layout owned by
        // CommonDataBinderMapper has no entry, so this is 0. The if below is then skipped and the
        // method returns null at its end.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // All stored values are positive, so this test agrees with a test against 0.
        if (localizedLayoutId > 0) {
            // The tag is read only for layouts this module owns, so views from other modules are
            // never required to carry one here.
            final Object tag = view.getTag();
            if (tag == null) {
                // A known layout whose root has no tag stops with an exception here, rather than
                // being reported as unhandled through a null return.
                throw new RuntimeException("view must have a tag");
            }
            // No default is needed. The table stores only the values 1 to 43 and each has a case,
            // and every case either returns or throws, so control leaves the switch only through
            // one of them.
            switch (localizedLayoutId) {
                case LAYOUT_ITEMCOMMONLINK: {
                    // The literal is the receiver, so a tag of any non-String type compares
                    // unequal instead of failing on a cast. Example: for
                    // LayoutIds.item_common_link the index is 1. A tag of
                    // "layout/item_common_link_0" builds a DealLinkBinding, while any other tag,
                    // such as "layout/item_common_link_1", reaches the throw below.
                    if ("layout/item_common_link_0".equals(tag)) {
                        // The binding class name need not echo the layout name; here
                        // item_common_link builds DealLinkBinding. Only this case ties the two
                        // together, so renaming the layout or the class means updating this pair.
                        return new DealLinkBinding(bindingComponent, view);
                    }
                    // The received tag is appended to the message, so the actual value shows up in
                    // the exception.
                    throw new IllegalArgumentException("The tag for item_common_link is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCOMMONMERCHANT: {
                    if ("layout/item_common_merchant_0".equals(tag)) {
                        return new DealMerchantCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_common_merchant is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCOMMONMERCHANTPICTURE: {
                    if ("layout/item_common_merchant_picture_0".equals(tag)) {
                        return new ProductCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_common_merchant_picture is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCOMMONPRODUCT: {
                    if ("layout/item_common_product_0".equals(tag)) {
                        return new ProductDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_common_product is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCOMMONTEXT: {
                    if ("layout/item_common_text_0".equals(tag)) {
                        // item_common_text builds TitleTextBinding, while item_common_title, two
                        // lines down, builds TextBindingImpl. Go by the imported class, not by the
                        // layout name, when editing either case.
                        return new TitleTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_common_text is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCOMMONTITLE: {
                    if ("layout/item_common_title_0".equals(tag)) {
                        return new TextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_common_title is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDEALACCESSHISTORYDEFAULT: {
                    if ("layout/item_deal_access_history_default_0".equals(tag)) {
                        // Some cases construct an Impl class directly, as here. The constructor
                        // takes the same component and root view as every other case.
                        return new ButtonsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_deal_access_history_default is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDEALMYFAVORITESDEFAULT: {
                    if ("layout/item_deal_my_favorites_default_0".equals(tag)) {
                        return new CardItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_deal_my_favorites_default is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDEALSEARCHHISTORYTITLE: {
                    if ("layout/item_deal_search_history_title_0".equals(tag)) {
                        return new ButtonRowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_deal_search_history_title is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDEALSEARCHINPUTHISTORY: {
                    if ("layout/item_deal_search_input_history_0".equals(tag)) {
                        return new TextRowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_deal_search_input_history is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDEALSEARCHINPUTHOTSEARCH: {
                    if ("layout/item_deal_search_input_hot_search_0".equals(tag)) {
                        return new TextClickBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_deal_search_input_hot_search is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDEALSEARCHINPUTHOTSEARCHGROUP: {
                    if ("layout/item_deal_search_input_hot_search_group_0".equals(tag)) {
                        return new ItemDealSearchInputHotSearchGroupBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_deal_search_input_hot_search_group is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDEALSEARCHPROMPT: {
                    if ("layout/item_deal_search_prompt_0".equals(tag)) {
                        return new ItemDealSearchPromptBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_deal_search_prompt is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDEALSEARCHRESULTFAILED: {
                    if ("layout/item_deal_search_result_failed_0".equals(tag)) {
                        // A tag mismatch throws IllegalArgumentException, while a missing tag
                        // throws a plain RuntimeException. A caller catching only one of these
                        // types will not see the other.
                        return new ButtonTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_deal_search_result_failed is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDEALSEARCHRESULTMERCHANT: {
                    if ("layout/item_deal_search_result_merchant_0".equals(tag)) {
                        return new CardButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_deal_search_result_merchant is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDEALSEARCHRESULTPRODUCT: {
                    if ("layout/item_deal_search_result_product_0".equals(tag)) {
                        return new ItemDealSearchResultProductBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_deal_search_result_product is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDEALSEARCHRESULTTITLE: {
                    if ("layout/item_deal_search_result_title_0".equals(tag)) {
                        return new ItemDealSearchResultTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_deal_search_result_title is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDEALSMAINBANNER: {
                    if ("layout/item_deals_main_banner_0".equals(tag)) {
                        return new ItemDealsMainBannerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_deals_main_banner is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDEALSMAINLINK: {
                    if ("layout/item_deals_main_link_0".equals(tag)) {
                        return new ItemDealsMainLinkBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_deals_main_link is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDEALSMAINPRODUCTCATEGORY: {
                    if ("layout/item_deals_main_product_category_0".equals(tag)) {
                        return new ItemDealsMainProductCategoryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_deals_main_product_category is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDEALSMAINPRODUCTCATEGORYCELL: {
                    if ("layout/item_deals_main_product_category_cell_0".equals(tag)) {
                        return new ItemDealsMainProductCategoryCellBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_deals_main_product_category_cell is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDEALSMAINSTORE: {
                    if ("layout/item_deals_main_store_0".equals(tag)) {
                        return new ItemDealsMainStoreBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_deals_main_store is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDEALSMAINSTORECELL: {
                    if ("layout/item_deals_main_store_cell_0".equals(tag)) {
                        return new ItemDealsMainStoreCellBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_deals_main_store_cell is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDEALSMAINSTORELINKFORPAD: {
                    if ("layout/item_deals_main_store_link_for_pad_0".equals(tag)) {
                        return new ItemDealsMainStoreLinkForPadBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_deals_main_store_link_for_pad is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDEALSSTORECATEGORY: {
                    if ("layout/item_deals_store_category_0".equals(tag)) {
                        return new ItemDealsStoreCategoryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_deals_store_category is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSWITCHAREADEFAULT: {
                    if ("layout/item_switch_area_default_0".equals(tag)) {
                        return new ItemSwitchAreaDefaultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_switch_area_default is invalid. Received: " + tag);
                }
                case LAYOUT_MENUITEMDEALSPRODUCTCATEGORY: {
                    if ("layout/menu_item_deals_product_category_0".equals(tag)) {
                        return new IconTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_item_deals_product_category is invalid. Received: " + tag);
                }
                case LAYOUT_PAGEDEALSEARCHRESULT: {
                    if ("layout/page_deal_search_result_0".equals(tag)) {
                        return new LoadingTabsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for page_deal_search_result is invalid. Received: " + tag);
                }
                case LAYOUT_PAGEDEALSGOTOLINK: {
                    if ("layout/page_deals_go_to_link_0".equals(tag)) {
                        return new TextPairBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for page_deals_go_to_link is invalid. Received: " + tag);
                }
                // Index 30 is the page_deals_main entry, which builds MainPageBinding when the
                // view's tag is "layout/page_deals_main_0".
                case LAYOUT_PAGEDEALSMAIN: {
                    if ("layout/page_deals_main_0".equals(tag)) {
                        return new MainPageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for page_deals_main is invalid. Received: " + tag);
                }
                case LAYOUT_PAGEDEALSPRODUCT: {
                    if ("layout/page_deals_product_0".equals(tag)) {
                        return new ProductTabBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for page_deals_product is invalid. Received: " + tag);
                }
                case LAYOUT_PAGEDEALSSTORECONTENT: {
                    if ("layout/page_deals_store_content_0".equals(tag)) {
                        return new LoadingMenuBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for page_deals_store_content is invalid. Received: " + tag);
                }
                case LAYOUT_PAGELITBWEB: {
                    if ("layout/page_litb_web_0".equals(tag)) {
                        return new WebViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for page_litb_web is invalid. Received: " + tag);
                }
                case LAYOUT_PAGESTOREDESCRIPTION: {
                    if ("layout/page_store_description_0".equals(tag)) {
                        return new ToolbarCommonSurfaceBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for page_store_description is invalid. Received: " + tag);
                }
                case LAYOUT_PAGESTOREDETAIL: {
                    if ("layout/page_store_detail_0".equals(tag)) {
                        // The binding here is named after its layout and ends in Impl, unlike most
                        // cases, which pair layouts with differently named classes.
                        return new PageStoreDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for page_store_detail is invalid. Received: " + tag);
                }
                case LAYOUT_PAGESTOREDETAILCONTENT: {
                    if ("layout/page_store_detail_content_0".equals(tag)) {
                        return new TabPagerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for page_store_detail_content is invalid. Received: " + tag);
                }
                case LAYOUT_PAGESWITCHAREA: {
                    if ("layout/page_switch_area_0".equals(tag)) {
                        return new PageSwitchAreaBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for page_switch_area is invalid. Received: " + tag);
                }
                case LAYOUT_TOOLBARDEALSMAIN: {
                    if ("layout/toolbar_deals_main_0".equals(tag)) {
                        return new ToolbarDealsMainBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_deals_main is invalid. Received: " + tag);
                }
                case LAYOUT_TOOLBARDEALSSEARCH: {
                    if ("layout/toolbar_deals_search_0".equals(tag)) {
                        return new ToolbarActionsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_deals_search is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWCOMMONVIEWSTUB: {
                    if ("layout/view_common_view_stub_0".equals(tag)) {
                        // ViewStubBinding is imported from app.deal.databinding and is a generated
                        // binding class, not the platform ViewStub.
                        return new ViewStubBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_common_view_stub is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWDEALMAINHOMETABBANNER: {
                    if ("layout/view_deal_main_home_tab_banner_0".equals(tag)) {
                        return new ImageStubBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_deal_main_home_tab_banner is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWGRIDMENU: {
                    if ("layout/view_grid_menu_0".equals(tag)) {
                        return new ViewGridMenuBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_grid_menu is invalid. Received: " + tag);
                }
                // Last case, index 43. A case for a new layout would take index 44.
                case LAYOUT_VIEWPROMOTIONPOPUPPROMPT: {
                    if ("layout/view_promotion_popup_prompt_0".equals(tag)) {
                        return new ViewPromotionPopupPromptBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_promotion_popup_prompt is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the index is 0, meaning layoutId is not one of this module's 43
        // layouts. Null tells the caller that this mapper does not handle it.
        return null;
    }

    // No layout here binds to several root views; only the tag of the first view is checked
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always
        // present when read.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as in the single-view method. 0 means the layout is not in this module
        // and falls straight through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only views[0] is checked. The tags of any further roots are never read.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path ends here or in the throw above, so this overload returns null for every
        // input that does not throw.
        return null;
    }

    /**
     * Maps a tag back to its resource id, with 0 meaning not found. Example:
     * "layout/page_deals_main_0" returns LayoutIds.page_deals_main. Passing that id to
     * getDataBinder gives index 30 and, with the same tag on the view, a MainPageBinding.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same result as an unknown tag, so callers cannot tell the two
        // apart from the return value.
        if (tag == null) {
            return 0;
        }
        // Tags are matched exactly, including case and suffix. "layout/page_deals_main_1" or
        // "LAYOUT/page_deals_main_0" finds nothing.
        Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
        // The null test must come before unboxing. Returning tmpVal directly would throw
        // NullPointerException for an unknown tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Builds a new list of new mapper instances on every call, in the order they are added. A
     * capacity of 3 matches the three adds, so the list never grows while it is filled.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // The fully qualified name distinguishes this DataBinderMapperImpl from the
        // app.databinding2 one imported above, which is added last.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new CommonDataBinderMapper());
        result.add(new DataBinderMapperImpl());
        return result;
    }

    /**
     * This module declares no BR ids of its own; app.databinding2.DataBinderMapperImpl names them.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Every id, including 0, yields null.
        return null;
    }

    // Layout tag -> resource layout id
    private static class LayoutIdLookup {

        /**
         * Because LayoutIdLookup is a nested holder, Java initializes it, and runs the 43 puts, on
         * the first read of this field. That happens on the first getLayoutId(String) call with a non-null
         * tag, not when DealsDataBinderMapper loads. With the default load factor 0.75, a capacity
         * of 43 gives a 64-slot table with a resize threshold of 48, so the 43 entries never
         * trigger a rehash. A 44th to 48th entry would still fit without growing.
         */
        static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(43);

        static {
            // Each key must equal, character for character, the literal checked in the matching
            // switch case. Each value must be the same LayoutIds constant used as a key in
            // INTERNAL_LAYOUT_ID_LOOKUP. Otherwise getLayoutId returns an id whose binding cannot
            // be built, or getDataBinder rejects a tag that getLayoutId accepts.
            layoutIdsByTag.put("layout/item_common_link_0", Integer.valueOf(LayoutIds.item_common_link));
            layoutIdsByTag.put("layout/item_common_merchant_0", Integer.valueOf(LayoutIds.item_common_merchant));
            layoutIdsByTag.put("layout/item_common_merchant_picture_0", Integer.valueOf(LayoutIds.item_common_merchant_picture));
            layoutIdsByTag.put("layout/item_common_product_0", Integer.valueOf(LayoutIds.item_common_product));
            layoutIdsByTag.put("layout/item_common_text_0", Integer.valueOf(LayoutIds.item_common_text));
            layoutIdsByTag.put("layout/item_common_title_0", Integer.valueOf(LayoutIds.item_common_title));
            layoutIdsByTag.put("layout/item_deal_access_history_default_0", Integer.valueOf(LayoutIds.item_deal_access_history_default));
            layoutIdsByTag.put("layout/item_deal_my_favorites_default_0", Integer.valueOf(LayoutIds.item_deal_my_favorites_default));
            layoutIdsByTag.put("layout/item_deal_search_history_title_0", Integer.valueOf(LayoutIds.item_deal_search_history_title));
            layoutIdsByTag.put("layout/item_deal_search_input_history_0", Integer.valueOf(LayoutIds.item_deal_search_input_history));
            layoutIdsByTag.put("layout/item_deal_search_input_hot_search_0", Integer.valueOf(LayoutIds.item_deal_search_input_hot_search));
            layoutIdsByTag.put("layout/item_deal_search_input_hot_search_group_0", Integer.valueOf(LayoutIds.item_deal_search_input_hot_search_group));
            layoutIdsByTag.put("layout/item_deal_search_prompt_0", Integer.valueOf(LayoutIds.item_deal_search_prompt));
            layoutIdsByTag.put("layout/item_deal_search_result_failed_0", Integer.valueOf(LayoutIds.item_deal_search_result_failed));
            layoutIdsByTag.put("layout/item_deal_search_result_merchant_0", Integer.valueOf(LayoutIds.item_deal_search_result_merchant));
            layoutIdsByTag.put("layout/item_deal_search_result_product_0", Integer.valueOf(LayoutIds.item_deal_search_result_product));
            layoutIdsByTag.put("layout/item_deal_search_result_title_0", Integer.valueOf(LayoutIds.item_deal_search_result_title));
            layoutIdsByTag.put("layout/item_deals_main_banner_0", Integer.valueOf(LayoutIds.item_deals_main_banner));
            layoutIdsByTag.put("layout/item_deals_main_link_0", Integer.valueOf(LayoutIds.item_deals_main_link));
            layoutIdsByTag.put("layout/item_deals_main_product_category_0", Integer.valueOf(LayoutIds.item_deals_main_product_category));
            layoutIdsByTag.put("layout/item_deals_main_product_category_cell_0", Integer.valueOf(LayoutIds.item_deals_main_product_category_cell));
            layoutIdsByTag.put("layout/item_deals_main_store_0", Integer.valueOf(LayoutIds.item_deals_main_store));
            layoutIdsByTag.put("layout/item_deals_main_store_cell_0", Integer.valueOf(LayoutIds.item_deals_main_store_cell));
            layoutIdsByTag.put("layout/item_deals_main_store_link_for_pad_0", Integer.valueOf(LayoutIds.item_deals_main_store_link_for_pad));
            layoutIdsByTag.put("layout/item_deals_store_category_0", Integer.valueOf(LayoutIds.item_deals_store_category));
            layoutIdsByTag.put("layout/item_switch_area_default_0", Integer.valueOf(LayoutIds.item_switch_area_default));
            layoutIdsByTag.put("layout/menu_item_deals_product_category_0", Integer.valueOf(LayoutIds.menu_item_deals_product_category));
            layoutIdsByTag.put("layout/page_deal_search_result_0", Integer.valueOf(LayoutIds.page_deal_search_result));
            layoutIdsByTag.put("layout/page_deals_go_to_link_0", Integer.valueOf(LayoutIds.page_deals_go_to_link));
            layoutIdsByTag.put("layout/page_deals_main_0", Integer.valueOf(LayoutIds.page_deals_main));
            layoutIdsByTag.put("layout/page_deals_product_0", Integer.valueOf(LayoutIds.page_deals_product));
            layoutIdsByTag.put("layout/page_deals_store_content_0", Integer.valueOf(LayoutIds.page_deals_store_content));
            layoutIdsByTag.put("layout/page_litb_web_0", Integer.valueOf(LayoutIds.page_litb_web));
            layoutIdsByTag.put("layout/page_store_description_0", Integer.valueOf(LayoutIds.page_store_description));
            layoutIdsByTag.put("layout/page_store_detail_0", Integer.valueOf(LayoutIds.page_store_detail));
            layoutIdsByTag.put("layout/page_store_detail_content_0", Integer.valueOf(LayoutIds.page_store_detail_content));
            layoutIdsByTag.put("layout/page_switch_area_0", Integer.valueOf(LayoutIds.page_switch_area));
            layoutIdsByTag.put("layout/toolbar_deals_main_0", Integer.valueOf(LayoutIds.toolbar_deals_main));
            layoutIdsByTag.put("layout/toolbar_deals_search_0", Integer.valueOf(LayoutIds.toolbar_deals_search));
            layoutIdsByTag.put("layout/view_common_view_stub_0", Integer.valueOf(LayoutIds.view_common_view_stub));
            layoutIdsByTag.put("layout/view_deal_main_home_tab_banner_0", Integer.valueOf(LayoutIds.view_deal_main_home_tab_banner));
            layoutIdsByTag.put("layout/view_grid_menu_0", Integer.valueOf(LayoutIds.view_grid_menu));
            // A repeated key would replace the earlier id and leave the map with fewer than 43
            // entries. Every key in this block is distinct.
            layoutIdsByTag.put("layout/view_promotion_popup_prompt_0", Integer.valueOf(LayoutIds.view_promotion_popup_prompt));
        }
    }
}
