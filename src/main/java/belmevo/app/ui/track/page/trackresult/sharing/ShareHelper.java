/*
 * Share helpers for one track item. Two methods subscribe a boolean callback to pairs of view
 * model values through filter classes. buildShareText renders the record and backend events as
 * plain text, and canShare checks the map filter's condition once. buildShareText reads current
 * values and does not subscribe.
 */
package belmevo.app.ui.track.page.trackresult.sharing;

import app.base.res.StatusUtils;
import app.res.keys.AppConstants;
import app.res.keys.Separators;
import app.res.keys.StatusRes;
import app.res.keys.TrackResultRes;
import app.track.ui.text.AddressFormatter;
import app.track.ui.text.CarrierTextUtils;
import app.databinding3.BindingScope;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.BackendTrackModels;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackItemViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareHelper {

    public static void bindMapVisibility(TrackItemViewModel viewModel,
                                         BindingScope scope,
                                         BindingScope.SingleComputer<Boolean> callback) {
        // The callback runs with ShareMapFilter's result whenever the translation cache or the
        // track record changes.
        scope.bindPair(viewModel.getTranslationCache(), viewModel.trackItem, new ShareMapFilter(callback));
    }

    public static void bindChangeVisibility(TrackItemViewModel viewModel,
                                            BindingScope scope,
                                            BindingScope.SingleComputer<Boolean> callback) {
        // Drives both the page header/content switch and the header refresh bubble through
        // ShareChangeFilter.
        scope.bindPair(viewModel.trackItem, viewModel.itemCache, new ShareChangeFilter(callback));
    }

    /**
     * Returns null when there is no track record. Otherwise it writes lines of label, separator
     * and value, then event lines as time followed by formatted address, and ends with a rule line
     * and a footer line.
     */
    public static String buildShareText(TrackItemViewModel viewModel) {
        String spac = Separators.LABEL_SEPARATOR.getString();
        TrackRecord track = viewModel.trackItem.get();
        if (track == null) {
            return null;
        }
        // Translations are applied only when the record's deleted flag is set; otherwise, and
        // whenever the cache is empty, an empty map is given to the formatter.
        Map<String, String> translationMap = track.getDeleted() ? viewModel.translationCache.get() : null;
        if (translationMap == null) {
            translationMap = new HashMap<>();
        }
        BackendTrackModels backendTrackModel = viewModel.getCarrierCache().get();
        StringBuilder result = new StringBuilder();

        result.append(AppConstants.TRACK_NUMBER.getString()).append(spac).append(track.getNumber()).append("\n");
        result.append(AppConstants.STATUS.getString()).append(spac)
                .append(StatusRes.PACKAGE_STATUS.format(StatusUtils.getStatusName(track.getCategory())))
                .append("\n");
        // Carrier values default to 0 when no backend model is cached, and labels are still
        // produced for them.
        int origin = 0;
        int destination = 0;
        if (backendTrackModel != null) {
            origin = backendTrackModel.getOriginCarrier();
            destination = backendTrackModel.getDestinationCarrier();
        }
        String originText = CarrierTextUtils.getCarrierLabel(origin);
        String destinationText = CarrierTextUtils.getCarrierLabel(destination);
        result.append(AppConstants.CARRIER.getString()).append(spac).append(originText).append(" -> ")
                .append(destinationText).append("\n");
        // Origin and destination headings are always written, even with no backend model or no
        // events, while the other-events heading appears only when that list is non-empty.
        result.append(TrackResultRes.ORIGIN_EVENTS.getString()).append(spac).append("\n");

        if (backendTrackModel != null) {
            List<BackendTrackModels.TrackDetail> trackDetails = backendTrackModel.getOriginEvents();
            for (BackendTrackModels.TrackDetail detail : trackDetails) {
                result.append(detail.getTime()).append(", ").append(AddressFormatter.formatAddress(detail, translationMap)).append("\n");
            }
        }

        result.append(TrackResultRes.DESTINATION_EVENTS.getString()).append(spac).append("\n");

        if (backendTrackModel != null) {
            List<BackendTrackModels.TrackDetail> trackDetails = backendTrackModel.getDestinationEvents();
            for (BackendTrackModels.TrackDetail detail : trackDetails) {
                result.append(detail.getTime()).append(", ").append(AddressFormatter.formatAddress(detail, translationMap)).append("\n");
            }
        }

        if (backendTrackModel != null) {
            List<BackendTrackModels.TrackDetail> trackDetails = backendTrackModel.getOtherEvents();
            if (trackDetails.size() != 0) {
                result.append(TrackResultRes.OTHER_EVENTS.getString()).append(spac).append("\n");
                for (BackendTrackModels.TrackDetail detail : trackDetails) {
                    result.append(detail.getTime()).append(", ").append(AddressFormatter.formatAddress(detail, translationMap)).append("\n");
                }
            }
        }

        result.append("======================================\n");

        result.append("Powered by www.parcelapp.example");
        return result.toString();
    }

    /**
     * True only when a record exists, a translation map is cached and the deleted flag is set;
     * ShareMapFilter applies the same test as the values change.
     */
    public static boolean canShare(TrackItemViewModel viewModel) {
        TrackRecord track = viewModel.trackItem.get();
        if (track == null) {
            return false;
        }
        return (viewModel.getTranslationCache().get() != null) && track.getDeleted();
    }
}
