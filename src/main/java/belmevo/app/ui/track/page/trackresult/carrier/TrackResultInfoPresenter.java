/*
 * Fills an options binding with two carrier rows, first and second, from the item's cached
 * BackendTrackModels. Each row gets a carrier name, a carrier label, the carrier id, the raw
 * package state, and a state text and value from a normalized state key. Each row also gets three
 * click listeners: one opens the carrier page, one opens help for the state and one opens the
 * carrier website. Binding stops without changes if the track record or the cache is null. The
 * carrier-page and website listeners reread the record at click time, while the help listener
 * keeps the state from bind time.
 */
package belmevo.app.ui.track.page.trackresult.carrier;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.core.stats.events.Analytics2;
import app.resource.ResourceUtils;
import app.core.res.keys.ErrorRes;
import app.track.ui.text.CarrierTextUtils;
import app.ui.binding2.OptionsBinding;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.BackendTrackModels;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackItemViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

/**
 * 快递商编号，快递商 官网链接
 */
@SuppressWarnings("Convert2MethodRef")
public class TrackResultInfoPresenter extends BaseBinder<TrackItemViewModel, OptionsBinding> {
    @Override
    protected void bindValues(BindingScope bindingScope, final TrackItemViewModel elements, OptionsBinding data) {
        // Both values are read before the checks. If either is null, the binding keeps whatever
        // values it held before.
        TrackRecord trackItem = elements.trackItem.get();
        BackendTrackModels backendTrackModels = elements.getCarrierCache().get();
        if (trackItem == null) {
            return;
        }
        if (backendTrackModels == null) {
            return;
        }
        // 第一承运商
        int firstCarrierCode = backendTrackModels.getFirstCarrierId();
        int firstCarrierLabelType = backendTrackModels.getFirstPackageState();

        // Slots are numbered by layout position, not by carrier. The first row uses texts one to
        // three and values two to four, and the second row uses texts four to six and values five
        // to seven. The label comes from getFirstCarrierCode, while the name and value use
        // getFirstCarrierId.
        data.setSecondText(CarrierTextUtils.getCarrierLabel(backendTrackModels.getFirstCarrierCode()));
        data.setFirstText(CarrierTextUtils.getCarrierName(firstCarrierCode));
        data.setSecondValue(firstCarrierCode);

        data.setThirdValue(firstCarrierLabelType);
        // 状态值大于等于20时先减10，转化为基准分类后再取显示文字和值
        String key = ResourceUtils.getStateKey(firstCarrierLabelType >= 20 ? firstCarrierLabelType - 10 : firstCarrierLabelType);
        data.setThirdText(ResourceUtils.getStateText(key));
        data.setFourthValue(ResourceUtils.getStateValue(key));

        // The first row's clicks are slot one for the carrier page, slot three for the website and
        // slot five for state help.
        data.setFirstClickListener(new CarrierNavigateClickListener(elements, true));

        data.setFifthClickListener(new HelpClickListener(elements, firstCarrierLabelType));
        data.setThirdClickListener(new WebsiteClickListener(elements, true));

        // 第二承运商
        int secondCarrierCode = backendTrackModels.getSecondCarrierId();
        int secondCarrierLabelType = backendTrackModels.getSecondPackageState();
        data.setFifthText(CarrierTextUtils.getCarrierLabel(backendTrackModels.getSecondCarrierCode()));
        data.setFourthText(CarrierTextUtils.getCarrierName(secondCarrierCode));
        data.setFifthValue(secondCarrierCode);

        data.setSixthValue(secondCarrierLabelType);
        // 状态值大于等于20时先减10，转化为基准分类后再取显示文字和值
        String key2 = ResourceUtils.getStateKey(secondCarrierLabelType >= 20 ? secondCarrierLabelType - 10 : secondCarrierLabelType);
        data.setSixthText(ResourceUtils.getStateText(key2));
        data.setSeventhValue(ResourceUtils.getStateValue(key2));

        // The second row's clicks are slot two for the carrier page, slot four for the website and
        // slot six for state help.
        data.setSecondClickListener(new CarrierNavigateClickListener(elements, false));
        data.setSixthClickListener(new HelpClickListener(elements, secondCarrierLabelType));
        data.setFourthClickListener(new WebsiteClickListener(elements, false));
    }

    /**
     * 跳转至承运商的官方网站
     */
    private class WebsiteClickListener implements View.OnClickListener {

        private TrackItemViewModel viewModel;

        private boolean isFirstCarrier;

        WebsiteClickListener(TrackItemViewModel viewModel, boolean isFirstCarrier) {
            this.viewModel = viewModel;
            this.isFirstCarrier = isFirstCarrier;
        }

        @Override
        public void onClick(View v) {
            // Returns without navigating if the record or cache is null at click time.
            TrackRecord trackItem = viewModel.trackItem.get();
            BackendTrackModels backendTrackModels = viewModel.getCarrierCache().get();
            if (trackItem == null || backendTrackModels == null) {
                return;
            }
            int carrierId;
            // The carrier id comes from the track record, not the cache: its type for the first
            // carrier and its code for the second.
            if (isFirstCarrier) {
                carrierId = trackItem.getType();
            } else {
                carrierId = trackItem.getCode();
            }
            // Only the state is taken from the cache, for the analytics tag.
            int state = isFirstCarrier ? backendTrackModels.getFirstPackageState() : backendTrackModels.getSecondPackageState();

            // The event carries "IS" plus the raw state's key, and a value of 1 when the carrier
            // has a non-empty description, otherwise 0. The state is not reduced by 10 here as it
            // is in bindValues.
            Analytics2.logEvent("\u7ed3\u679c\u9875-\u8bbf\u95ee\u5b98\u7f51", "IS" + ResourceUtils.getStateKey(state), TextUtils.isEmpty(CarrierTextUtils.getCarrierDescription(carrierId)) ? 0L : 1L);
            Bundle l = new Bundle();
            l.putInt("KEY_CARRIER_ID", carrierId);
            // Destination 20001 receives only the carrier id.
            viewModel.viewModel.navigationEvent.post(new NavigationPayload(20001, l));
        }
    }

    /**
     * 跳转至帮助中心
     */
    private class HelpClickListener implements View.OnClickListener {

        private int carrierLabelType;
        private TrackItemViewModel viewModel;

        HelpClickListener(TrackItemViewModel viewModel, int carrierLabelType) {
            this.carrierLabelType = carrierLabelType;
            this.viewModel = viewModel;
        }

        @Override
        public void onClick(View v) {
            // The state is the raw value captured at bind time and is not reread on click. The
            // bundle goes to destination 20008 through navigate.
            Analytics2.logEvent("\u5176\u5b83-\u5e2e\u52a9\u4e2d\u5fc3", "IS" + ResourceUtils.getStateKey(carrierLabelType));
            Bundle l = new Bundle();
            l.putInt("PACKAGE_STATE", carrierLabelType);
            viewModel.viewModel.navigationEvent.navigate(20008, l);
        }
    }

    /**
     * Opens the carrier page, destination 10002, for the first or second carrier of the item's
     * number with HAS_RESULT 1. Unlike TrackDetailClickListener, it checks the page view model's
     * showArchived flag rather than the record's pinned state before showing the archived tip.
     */
    private class CarrierNavigateClickListener implements View.OnClickListener {

        private boolean isFirstCarrier;

        private TrackItemViewModel viewModel;

        CarrierNavigateClickListener(TrackItemViewModel viewModel, boolean isFirstCarrier) {
            this.isFirstCarrier = isFirstCarrier;
            this.viewModel = viewModel;
        }

        @Override
        public void onClick(View v) {
            TrackRecord trackItem = viewModel.trackItem.get();
            if (trackItem == null) {
                return;
            }
            if (viewModel.viewModel.showArchived) {
                viewModel.viewModel.toastEvent.post(ErrorRes.archivedTip.getString());
                return;
            }

            Bundle l = new Bundle();
            l.putBoolean("IS_FIRST_CARRIER", isFirstCarrier);
            l.putInt("HAS_RESULT", 1);
            l.putBoolean("KEY_IS_ONLY_READABLE", false);
            l.putString("trackNo", trackItem.getNumber());
            viewModel.viewModel.navigationEvent.post(new NavigationPayload(10002, l));
        }
    }
}
