/*
 * Binds one carrier tile from a pair of track item and carrier id. The id becomes a resource key
 * that looks up the name and description, and a postal logo is set when one exists. A
 * CarrierIconClickListener carries the item and id to the click.
 */
package belmevo.app.ui.track.page.trackresult.carrier;

import android.graphics.drawable.Drawable;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.resource.ResourceUtils;
import app.core.res.keys.CarrierRes;
import app.res.keys.CountryRes;
import app.track.databinding.TrackUiUtils;
import app.core.track.ui.databinding.CarrierIconBinding;

import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackItemViewModel;

/**
 * 承运商的图标
 */
public class CarrierIconPresenter extends BaseBinder<Pair<TrackItemViewModel, Integer>, CarrierIconBinding> {


    @Override
    protected void bindValues(BindingScope bindingScope, Pair<TrackItemViewModel, Integer> elements, CarrierIconBinding data) {

        TrackItemViewModel item = elements.first;
        int carrierType = elements.second;

        String codeKey = ResourceUtils.getCarrierKey(carrierType);
        // The name takes two lookups: the carrier key yields a name key, and that key is then
        // resolved through the country name table.
        data.setName(CountryRes.name.getValue(CarrierRes.nameKey.getValue(codeKey)));
        data.setDescription(CarrierRes.description.getValue(codeKey));

        Drawable drawable = TrackUiUtils.getPostalLogo(carrierType);
        // When no logo is found, setIcon is skipped, so the binding's earlier icon is not cleared.
        if (drawable != null) {
            data.setIcon(drawable);
        }
        data.setClickListener(new CarrierIconClickListener(this, item, carrierType));
    }

}
