/*
 * Builds a row of wrap-around tags that show the original tracking number and the original carrier
 * channel from the item's cached BackendTrackModels. If the cache, its CarrierInfo, the carrier
 * number or the carrier id is missing, the binding's visible flag is set to true and no tags are
 * built. Otherwise two CategoryListItem entries share one tag layout. A new adapter with an
 * ArrayBinder goes into a FlexboxLayoutManager, and the visible flag is then set from whether the
 * list is empty. copyToClipboard is a package-level helper that copies text and posts a tip toast.
 */
package belmevo.app.ui.track.page.trackresult.carrier;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.flexbox.FlexboxLayoutManager;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.databinding3.adapter.BaseCategoryAdapter;
import app.databinding3.adapter.CategoryListItem;
import app.ui.binding4.ArrayBinder;
import app.res.keys.AppConstants;
import app.res.keys.Separators;
import app.res.keys.TrackResultRes;
import app.ids.LayoutIds;
import app.databinding2.BR;
import app.track.ui.text.CarrierTextUtils;
import app.ui.binding2.RecyclerBinding;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.BackendTrackModels;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackItemViewModel;
import belmevo.app.uikit.widget.recycler.RecyclerViewSetup;

import java.util.ArrayList;
import java.util.List;

/**
 * 承运商列表
 */
public class CarrierListPresenter extends BaseBinder<TrackItemViewModel, RecyclerBinding> {

    /**
     * Copies content as plain text under the clip label "label". The tip toast goes through the
     * item's page view model even when the clipboard service is unavailable.
     */
    static void copyToClipboard(Context context,TrackItemViewModel item, String content) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            ClipData mClipData = ClipData.newPlainText("label", content);
            cm.setPrimaryClip(mClipData);
        }
        item.viewModel.toastEvent.post(AppConstants.copyTip.getString());
    }

    @Override
    protected void bindValues(BindingScope bindingScope, TrackItemViewModel elements, RecyclerBinding data) {
        // The cache can hold null. Every early return below sets the flag to true, the same value
        // the end of the method gives for an empty tag list.
        BackendTrackModels backendTrackModels = elements.getCarrierCache().get();
        if(backendTrackModels == null){
            data.setVisible(true);
            return;
        }
        BackendTrackModels.CarrierInfo carrierInfo = backendTrackModels.getCarrierInfo();
        if(carrierInfo == null){
            data.setVisible(true);
            return;
        }
        int carrierCode = carrierInfo.getCarrierId();
        String carrierNumber = carrierInfo.getCarrierNumber();
        //如果运单号为空或者运单类型为0时直接返回
        if (TextUtils.isEmpty(carrierNumber)||carrierCode==0) {
            data.setVisible(true);
            return;
        }

        List<CategoryListItem> items = new ArrayList<>();
        // Once the guard above has passed, this check and the carrierCode check both hold, so both
        // tags are added.
        if (!TextUtils.isEmpty(carrierNumber)) {
            // The text is a resource label, a separator and the raw number joined in that order; a
            // label "No", a colon separator and number "AB1" would give "No:AB1".
            String value = TrackResultRes.orgNumber.getString() + Separators.colon.getString() + carrierNumber;

            // Each item maps binding variable ids to values: BR.content gets the text, and
            // BR.onClickListener gets a listener holding the raw carrier number.
            items.add(new CategoryListItem(LayoutIds.item_track_result_initial_carrier_tag, Pair.of(BR.content, value),
                    Pair.of(BR.onClickListener, new CarrierClickListener(this,elements, carrierNumber))));
        }

        if (carrierCode != 0) {
            // The label is the carrier's display name from its id. The same name is shown in the
            // tag and handed to the tag's click listener.
            String label = CarrierTextUtils.getCarrierName(carrierCode);
            String tag = TrackResultRes.orgChannel.getString() + Separators.colon.getString() + label;
            items.add(new CategoryListItem(LayoutIds.item_track_result_initial_carrier_tag, Pair.of(BR.content, tag),
                    Pair.of(BR.onClickListener, new CarrierTagClickListener(this,elements, label))));
        }

        // A new adapter and layout manager are created on every bind and replace whatever the
        // recycler view held before.
        BaseCategoryAdapter adapter = new BaseCategoryAdapter();
        adapter.register(LayoutIds.item_track_result_initial_carrier_tag, new ArrayBinder());

        RecyclerViewSetup.configure(data.recyclerView, new FlexboxLayoutManager(data.getRoot().getContext()), null, adapter);
        adapter.setItems(items);
        // With both tags present the list is non-empty, so the flag becomes false here.
        data.setVisible(items.isEmpty());
    }

}
