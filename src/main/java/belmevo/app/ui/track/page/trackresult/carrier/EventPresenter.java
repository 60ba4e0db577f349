/*
 * Binds one tracking event row from the page's view model and a TrackDetail. It finds where the
 * detail sits in the carrier cache's extra, main and other lists. It then sets the formatted
 * address as title and the description as text, bolds the first event, and gives a list's last
 * event a large margin and its own icon.
 */
package belmevo.app.ui.track.page.trackresult.carrier;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.track.databinding.DrawableIds;
import app.ui.binding2.TextPairBinding;
import app.track.ui.text.AddressFormatter;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.BackendTrackModels;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.BackendTrackModels.TrackDetail;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackItemViewModel;
import belmevo.app.uikit.utils.ResourceUtils;

import java.util.List;
import java.util.Map;

public class EventPresenter extends BaseBinder<Pair<TrackItemViewModel, TrackDetail>, TextPairBinding> {
    @Override
    protected void bindValues(BindingScope binding, Pair<TrackItemViewModel, TrackDetail> data, TextPairBinding view) {
        TrackItemViewModel viewModelModel = data.first;

        BackendTrackModels backendTrackModels = (BackendTrackModels) viewModelModel.getCarrierCache().get();
        TrackDetail detail = data.second;

        // Nothing is set when the carrier cache or the record is empty, so the view keeps whatever
        // it was bound with before.
        if (backendTrackModels == null) {
            return;
        }

        TrackRecord trackRecord = viewModelModel.trackItem.get();
        if (trackRecord == null) {
            return;
        }

        List<TrackDetail> details = backendTrackModels.getDetails();
        List<TrackDetail> extraDetails = backendTrackModels.getExtraDetails();
        List<TrackDetail> otherDetails = backendTrackModels.getOtherDetails();


        int detailSize = details.size();
        int extraDetailsSize = extraDetails.size();
        int otherSize = otherDetails.size();

        boolean isFirstItem=false;
        boolean isLastItem=false;

        // The first event is the head of the extra list when that list has entries, else of the
        // main list, else of the other list. The comparison is by reference, so an equal but
        // distinct TrackDetail never counts.
        if (extraDetailsSize!=0){
            isFirstItem = extraDetails.get(0) == detail;
        }else if (detailSize!=0){
            isFirstItem = details.get(0) == detail;
        }else if (otherSize!=0){
            if(otherDetails.get(0) == detail){
                isFirstItem=true;
            }
        }

        // A detail is a last item if it ends any non-empty list. Example: main [A, B], extra [X],
        // other []: X is first and last, B is last only, and A is neither.
        if (detailSize!=0&&details.get(detailSize-1) == detail){
            isLastItem=true;
        }
        if (extraDetailsSize!=0) {
            isLastItem |= extraDetails.get(extraDetailsSize-1) == detail;
        }
        if(otherSize!=0){
            if(otherDetails.get(otherSize-1) == detail){
                isLastItem=true;
            }
        }


        Map<String, String> translation = viewModelModel.translationCache.get();
        // The translation map reaches the formatter only for a deleted record; otherwise null is
        // passed.
        String title = AddressFormatter.formatAddress(detail, !trackRecord.getDeleted() ? null : translation);

        view.setTitle(title);
        view.setText(detail.getDescription());
        view.setBold(isFirstItem);
        view.setLargeMargin(isLastItem);

        // Both flags give the first icon, last only gives the last icon, first only gives
        // first_event_icon, and every other row gets other_event_icon.
        if(isFirstItem&&isLastItem){
            view.setIcon(ResourceUtils.getDrawable2(view.getRoot().getContext(), DrawableIds.first));
        }
       else
         if(isLastItem){
                view.setIcon(ResourceUtils.getDrawable2(view.getRoot().getContext(), DrawableIds.last));
        }
        else  if(isFirstItem){
            view.setIcon(ResourceUtils.getDrawable2(view.getRoot().getContext(), DrawableIds.first_event_icon));
        }else {
            view.setIcon(ResourceUtils.getDrawable2(view.getRoot().getContext(), DrawableIds.other_event_icon));
        }
        view.executePendingBindings();
    }
}
