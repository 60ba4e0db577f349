/*
 * Static factories for the rows of the track result list. Each builds a CategoryListItem from a
 * layout id and that row's data. TrackResultPresenter2 registers one binder per layout id, so the
 * layout chosen here fixes which presenter binds the row. Three data shapes occur: a Pair of the
 * view model and a value, a Pair array of BR variable ids and values for ArrayBinder rows, and the
 * bare view model.
 */
package belmevo.app.ui.track.page.trackresult.carrier;

import app.databinding3.adapter.CategoryListItem;
import app.resource.ResourceUtils;
import app.core.resources.texts.ErrorTexts;
import app.res.keys.IssSummaryRes;
import shared.app.resource.text.PackageTexts;
import shared.app.resource.text.StatusTexts;
import shared.app.resource.text.TipTexts;
import app.ids.LayoutIds;
import app.databinding2.BR;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.BackendTrackModels.TrackDetail;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackItemViewModel;

public class TrackResultItems {

    public static CategoryListItem refreshItem(
            TrackItemViewModel viewModel,
            String title
    ) {

        // Bound by TagPresenter, which shows the title and passes the view model's record to
        // handleClick on click.
        return new CategoryListItem(LayoutIds.item_track_result_info_state_refresh, Pair.of(viewModel, title));
    }

    public static CategoryListItem errorTitleItem(int state) {
        String tips;
        boolean shouldShowMore = false;

        // State -1001 shows the more-info title and sets the error flag to true. State -1000 shows
        // the tips title. Any other state shows the summary name filled with "00" and leaves the
        // flag false.
        switch (state) {
            case -1001:
                shouldShowMore = true;
                tips = StatusTexts.moreInfoTitle.getString();
                break;
            case -1000:
                tips = TipTexts.tipsTitle.getString();
                break;
            default:
                tips = IssSummaryRes.name.getValue("00");
                break;
        }
        // Each Pair maps a BR variable id to the value for that variable, read by the ArrayBinder
        // registered for this layout.
        return new CategoryListItem(LayoutIds.item_track_result_error_title, new Pair[]{
                Pair.of(BR.message, tips),
                Pair.of(BR.error, shouldShowMore)
        });
    }

    public static CategoryListItem eventItem(TrackItemViewModel viewModel, TrackDetail detail) {
        // EventPresenter receives this pair and compares the detail by reference against the
        // carrier cache's lists, so the same TrackDetail objects held there must be passed.
        return new CategoryListItem(LayoutIds.item_track_result_event, Pair.of(viewModel, detail));
    }

    public static CategoryListItem errorContentItem(int state) {
        String message;
        // State -1000 joins three numbered tips with blank lines, giving "1.<tip one>\n\n2.<tip
        // two>\n\n3.<tip three>". State -1003 shows the state detail text for state code 0.
        // Anything else shows the generic error.
        switch (state) {
            case -1000:
                message = "1." + TipTexts.tipOne.getString() + "\n\n" +
                        "2." + TipTexts.tipTwo.getString() + "\n\n" +
                        "3." + TipTexts.tipThree.getString();
                break;

            case -1003:
                message = PackageTexts.stateDetail.getValue(ResourceUtils.getStateCode(0));
                break;
            default:
                message = ErrorTexts.generic.getString();
                break;
        }

        return new CategoryListItem(LayoutIds.item_track_result_error_content, new Pair[]{
                Pair.of(BR.text, message)
        });

    }

    public static CategoryListItem expressOptionItem(TrackItemViewModel viewModel, int index) {
        // Bound by CarrierTextPresenter, which receives the view model and index as a pair.
        return new CategoryListItem(LayoutIds.item_track_carrier_select_express, Pair.of(viewModel, index));
    }


    public static CategoryListItem extraMarginItem() {
        // An empty Pair array gives ArrayBinder no variables to set.
        return new CategoryListItem(LayoutIds.item_track_result_extra_margin, new Pair[0]);
    }

    public static CategoryListItem initialCarrierTagItem(TrackItemViewModel viewModel) {
        // Bound by CarrierListPresenter, which receives the view model itself rather than a pair.
        return new CategoryListItem(LayoutIds.item_track_result_initial_carrier_tag_group, viewModel);
    }

    public static CategoryListItem carrierOptionItem(TrackItemViewModel viewModel, int index) {
        // Bound by CarrierIconPresenter, with the view model and index as a pair.
        return new CategoryListItem(LayoutIds.item_track_carrier_select_carrier, Pair.of(viewModel, index));
    }


    public static CategoryListItem memoItem(TrackItemViewModel viewModel) {
        // Bound by MemoPresenter from the bare view model.
        return new CategoryListItem(LayoutIds.item_track_result_common_memo_wrap,
                viewModel);
    }

    public static CategoryListItem dividingLineItem() {
        return new CategoryListItem(LayoutIds.d_view_common_item_dividing_line_1,
                new Pair[]{Pair.of(BR.marginStart, 0), Pair.of(BR.marginEnd, 0)});
    }

    public static CategoryListItem bingItem(Boolean b) {
        // The visible variable takes b as given; createToggleItem boxes its primitive flag into
        // this Boolean.
        return new CategoryListItem(LayoutIds.item_track_result_bing,
                new Pair[]{Pair.of(BR.visible, b)});
    }

    public static CategoryListItem titleItem(String title) {
        return new CategoryListItem(LayoutIds.item_track_result_title, new Pair[]{
                Pair.of(BR.title, title)
        });
    }

    public static CategoryListItem locationsItem(
            TrackItemViewModel viewModel) {
        // Bound by TrackResultInfoPresenter.
        return new CategoryListItem(LayoutIds.item_track_result_locations, viewModel);
    }

    public static CategoryListItem packageStateItem(
            TrackItemViewModel viewModel) {
        // Bound by PackageStatePresenter.
        return new CategoryListItem(LayoutIds.item_track_result_package_state_tips, viewModel);
    }

    public static CategoryListItem selectCarrierItem(TrackItemViewModel viewModel
    ) {
        // Bound by TrackDetailPresenter.
        return new CategoryListItem(LayoutIds.item_track_result_select_carrier, viewModel);
    }

    // The names TrackItemsBuilder uses, each for the factory above that builds the same row.

    /** The memo row at the top of the page, same as {@link #memoItem}. */
    public static CategoryListItem createHeaderItem(TrackItemViewModel viewModel) {
        return memoItem(viewModel);
    }

    /** Same as {@link #extraMarginItem}. */
    public static CategoryListItem createSpaceItem() {
        return extraMarginItem();
    }

    /** The carrier numbers and links (TrackResultInfoPresenter), same as {@link #locationsItem}. */
    public static CategoryListItem createInfoItem(TrackItemViewModel viewModel) {
        return locationsItem(viewModel);
    }

    /** Same as {@link #dividingLineItem}. */
    public static CategoryListItem createDividerItem() {
        return dividingLineItem();
    }

    /** Same as {@link #errorTitleItem}. */
    public static CategoryListItem createStatusItem(int state) {
        return errorTitleItem(state);
    }

    /** Same as {@link #errorContentItem}. */
    public static CategoryListItem createPlaceholderItem(int state) {
        return errorContentItem(state);
    }

    /** An express carrier (id above 100000), same as {@link #expressOptionItem}. */
    public static CategoryListItem createCarrierIdItem(TrackItemViewModel viewModel, int index) {
        return expressOptionItem(viewModel, index);
    }

    /** A postal carrier, same as {@link #carrierOptionItem}. */
    public static CategoryListItem createCarrierTypeItem(TrackItemViewModel viewModel, int index) {
        return carrierOptionItem(viewModel, index);
    }

    /** A tip with a refresh action, same as {@link #refreshItem}. */
    public static CategoryListItem createTipItem(TrackItemViewModel viewModel, String title) {
        return refreshItem(viewModel, title);
    }

    /** Same as {@link #packageStateItem}. */
    public static CategoryListItem createFinalStatusItem(TrackItemViewModel viewModel) {
        return packageStateItem(viewModel);
    }

    /** The carrier tags of the first query (CarrierListPresenter), same as {@link #initialCarrierTagItem}. */
    public static CategoryListItem createCarrierItem(TrackItemViewModel viewModel) {
        return initialCarrierTagItem(viewModel);
    }

    /** Same as {@link #titleItem}. */
    public static CategoryListItem createSectionItem(String title) {
        return titleItem(title);
    }

    /** Same as {@link #eventItem}. */
    public static CategoryListItem createEventItem(TrackItemViewModel viewModel, TrackDetail detail) {
        return eventItem(viewModel, detail);
    }

    /** The detail link below the events (TrackDetailPresenter), same as {@link #selectCarrierItem}. */
    public static CategoryListItem createFooterItem(TrackItemViewModel viewModel) {
        return selectCarrierItem(viewModel);
    }

    /** Same as {@link #bingItem}. */
    public static CategoryListItem createToggleItem(boolean visible) {
        return bingItem(visible);
    }
}
