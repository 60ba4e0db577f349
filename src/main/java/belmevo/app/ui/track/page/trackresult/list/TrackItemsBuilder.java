/*
 * Builds the ordered row list for the result recycler from the item view model's current track
 * record and caches. Every non-empty list starts with a header row and a space row. The record's
 * level then picks a compact error layout; otherwise the note and title pick a minimal, detailed
 * or grouped layout. The private builders only return row lists that the entry method appends, so
 * the fixed-size lists from Arrays.asList are never modified.
 */
package belmevo.app.ui.track.page.trackresult.list;

import android.text.TextUtils;

import com.google.android.gms.common.util.CollectionUtils;

import app.res.keys.ErrorOtherRes;
import app.base.res.keys.OptionRes;
import app.res.keys.TrackResultRes;
import app.databinding3.adapter.CategoryListItem;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.BackendTrackModels;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.ui.track.page.trackresult.carrier.TrackResultItems;
import belmevo.app.ui.track.page.trackresult.sharing.ShareHelper;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackItemViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TrackItemsBuilder {
    /**
     * Returns an empty list, not null, when there is no track record.
     */
    static List<CategoryListItem> buildTrackItems(TrackItemViewModel viewModel) {
        List<CategoryListItem> items = new ArrayList<>();
        TrackRecord track = viewModel.trackItem.get();
        if (track == null) {
            return items;
        }
        Integer level = track.getLevel();
        items.add(TrackResultItems.createHeaderItem(viewModel));
        items.add(TrackResultItems.createSpaceItem());
        // A null level is handled like level 1. Example: level 2 gives header, space, a tip, a
        // status row and a placeholder, five rows in all.
        if (level != null && level != 1) {
            items.addAll(buildCompactItems(viewModel));
        } else {
            // For level null or 1: no note and no title gives the minimal rows, a note without a
            // title gives the detailed rows, and any title gives the grouped rows whatever the
            // note.
            if (TextUtils.isEmpty(track.getNote())
                    && TextUtils.isEmpty(track.getTitle())) {
                // 不存在包裹名称或者包裹备注
                items.addAll(buildMinimalItems(viewModel));
            } else {
                if (TextUtils.isEmpty(track.getTitle())) {
                    items.addAll(buildDetailedItems(viewModel));
                } else {
                    items.addAll(buildGroupItems(viewModel));
                }
            }
        }
        return items;
    }

    private static List<CategoryListItem> buildGroupItems(TrackItemViewModel viewModel) {
        List<CategoryListItem> items = new ArrayList<>();

        items.add(TrackResultItems.createInfoItem(viewModel));
        items.add(TrackResultItems.createDividerItem());
        items.add(TrackResultItems.createStatusItem(-1001));

        // Each cached id becomes at most one row, chosen by its range. Example: 100001 gives a
        // carrier id row, 5 gives a carrier type row, and 0 or a negative id gives no row. A null
        // cache yields only the three leading rows.
        List<Integer> packageIds = viewModel.packageIdsCache.get();
        if (packageIds != null) {
            for (int pkg : packageIds) {
                if (pkg > 100000) {
                    items.add(TrackResultItems.createCarrierIdItem(viewModel, pkg));
                } else if (pkg > 0) {
                    items.add(TrackResultItems.createCarrierTypeItem(viewModel, pkg));
                }
            }
        }
        return items;
    }

    private static List<CategoryListItem> buildCompactItems(TrackItemViewModel viewModel) {
        return Arrays.asList(
                TrackResultItems.createTipItem(viewModel, ErrorOtherRes.LEVEL_ERROR.getString()),
                TrackResultItems.createStatusItem(-1000),
                TrackResultItems.createPlaceholderItem(-1000));
    }

    private static List<CategoryListItem> buildDetailedItems(TrackItemViewModel viewModel) {
        List<CategoryListItem> items = new ArrayList<>();
        // Without backend carrier data the detailed layout is empty, so the full list holds only
        // the header and space rows.
        BackendTrackModels track = viewModel.getCarrierCache().get();
        if (track == null) {
            return items;
        }

        if (hasEnoughCount(track.getUpsCount(), track.getAutoCount())) {
            items.add(TrackResultItems.createTipItem(viewModel, OptionRes.LIMIT_TIP.getString()));
        }

        if (isFinalStatus(track.getStatus())) {
            items.add(TrackResultItems.createFinalStatusItem(viewModel));
        }

        items.add(TrackResultItems.createCarrierItem(viewModel));
        items.add(TrackResultItems.createDividerItem());

        List<BackendTrackModels.TrackDetail> trackDetails = track.getOriginEvents();
        List<BackendTrackModels.TrackDetail> detailDetails = track.getDestinationEvents();
        List<BackendTrackModels.TrackDetail> expectDetails = track.getOtherEvents();

        // Status 0 replaces all event sections with a single placeholder. Otherwise the origin and
        // destination sections are always added, even when empty, and the third section only when
        // it has events.
        if (track.getStatus() == 0) {
            items.add(TrackResultItems.createPlaceholderItem(-1003));
        } else {
            items.add(TrackResultItems.createSectionItem(TrackResultRes.ORIGIN_EVENTS.getString()));
            for (BackendTrackModels.TrackDetail detail : trackDetails) {
                items.add(TrackResultItems.createEventItem(viewModel, detail));
            }
            items.add(TrackResultItems.createSectionItem(TrackResultRes.DESTINATION_EVENTS.getString()));
            for (BackendTrackModels.TrackDetail detail : detailDetails) {
                items.add(TrackResultItems.createEventItem(viewModel, detail));
            }
            if (!CollectionUtils.isEmpty(expectDetails)) {
                items.add(TrackResultItems.createSectionItem(TrackResultRes.OTHER_EVENTS.getString()));
                for (BackendTrackModels.TrackDetail detail : expectDetails) {
                    items.add(TrackResultItems.createEventItem(viewModel, detail));
                }
            }
        }

        items.add(TrackResultItems.createFooterItem(viewModel));
        // The toggle row receives the negation of ShareHelper.canShare.
        items.add(TrackResultItems.createToggleItem(!ShareHelper.canShare(viewModel)));
        return items;
    }

    private static List<CategoryListItem> buildMinimalItems(TrackItemViewModel viewModel) {
        return Arrays.asList(
                TrackResultItems.createInfoItem(viewModel),
                TrackResultItems.createDividerItem(),
                TrackResultItems.createStatusItem(-1002),
                TrackResultItems.createPlaceholderItem(-1002));
    }

    private static boolean isFinalStatus(int statusCode) {
        return statusCode == 20 || statusCode == 35 || statusCode == 50;
    }

    /**
     * True once either count reaches 10; example: 10 and 0 gives true, 9 and 9 gives false.
     */
    private static boolean hasEnoughCount(int ups, int auto) {
        return ups >= 10 || auto >= 10;
    }
}
