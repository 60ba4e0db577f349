/*
 * Binds a carrier tile from a pair of track item and carrier id. It shows a logo and a name, and
 * attaches a CarrierTextClickListener that switches the item to that carrier.
 */
package belmevo.app.ui.track.page.trackresult.carrier;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.resource.ResourceUtils;
import app.res.keys.ExpressRes;
import app.track.databinding.TrackUiUtils;
import app.core.track.ui.databinding.CarrierLogoBinding;

import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackItemViewModel;

@SuppressWarnings("Convert2MethodRef")
public class CarrierTextPresenter extends BaseBinder<Pair<TrackItemViewModel, Integer>, CarrierLogoBinding> {
    @Override
    protected void bindValues(BindingScope bindingScope, Pair<TrackItemViewModel, Integer> elements, CarrierLogoBinding data) {

        TrackItemViewModel item = elements.first;
        int carrierType = elements.second;

        String codeKey = ResourceUtils.getCarrierKey(carrierType);
        data.setIcon(TrackUiUtils.getCarrierLogo(carrierType));
        // Unlike CarrierIconPresenter, the name comes straight from the express name table by
        // carrier key. The logo is also set on every bind without a null check on the lookup.
        data.setName(ExpressRes.name.getValue(codeKey));
        data.setClickListener(new CarrierTextClickListener(this, item, carrierType));
    }
}
