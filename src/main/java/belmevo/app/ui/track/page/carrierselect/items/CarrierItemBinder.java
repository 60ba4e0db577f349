/*
 * Fills one postal carrier row from a triple of view model, carrier code and read-only flag.
 * Resource tables supply the name, country and logo. Two click listeners are attached that share
 * the same view model and code.
 */
package belmevo.app.ui.track.page.carrierselect.items;

import app.res.keys.CountryRes;
import app.core.resource.keys.PostalRes;
import app.track.databinding.TrackUiUtils;
import app.ui.binding2.ItemTrackCarrierSelectCarrierBinding;
import app.databinding3.BindingScope;
import app.databinding3.BaseBinder;

import belmevo.app.fundamental.Tools.a.Triple;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class CarrierItemBinder extends
    BaseBinder<Triple<MVVMViewModel, String, Boolean>, ItemTrackCarrierSelectCarrierBinding>
{
    @Override
    public void bindValues(BindingScope scope, Triple<MVVMViewModel, String, Boolean> data, ItemTrackCarrierSelectCarrierBinding layoutBinding)
    {
        MVVMViewModel viewModel = data.first;
        String carrierCode = data.second;
        boolean onlyReadable = data.third;

        layoutBinding.setName(PostalRes.name.getValue(carrierCode));
        // The postal table's country entry is itself a key into the country table, so two lookups
        // turn the carrier code into the country name shown.
        String carrierRealName = PostalRes.country.getValue(carrierCode);
        String name = CountryRes.name.getValue(carrierRealName);
        layoutBinding.setCountry(name);
        // The carrier code must be numeric text, because Integer.parseInt throws
        // NumberFormatException for anything else and nothing here catches it.
        layoutBinding.setLogo(TrackUiUtils.getPostalLogo(Integer.parseInt(carrierCode)));
        // The select listener gets the read-only flag so it can choose its navigation code; the
        // detail listener below does not need it.
        layoutBinding.setSelectClickListener(new CarrierToggleClickListener(this, onlyReadable, viewModel, carrierCode));
        layoutBinding.setDetailClickListener(new CarrierConfirmClickListener(this, viewModel, carrierCode));
    }
}
