/*
 * Fills one express carrier row from a triple of view model, carrier code and read-only flag. It
 * sets the logo and name from express resources, with no country line, and attaches select and
 * detail listeners that share the view model and code.
 */
package belmevo.app.ui.track.page.carrierselect.items;

import app.res.keys.ExpressRes;
import app.track.databinding.TrackUiUtils;
import app.ui.binding2.ItemTrackCarrierSelectExpressBinding;
import app.databinding3.BindingScope;
import app.databinding3.BaseBinder;

import belmevo.app.fundamental.Tools.a.Triple;
import belmevo.app.ui.track.page.carrierselect.viewmodel.TrackCarrierSelectViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class ExpressItemBinder extends
    BaseBinder<Triple<TrackCarrierSelectViewModel, String, Boolean>, ItemTrackCarrierSelectExpressBinding>
{

    @Override
    protected void bindValues(BindingScope scope, Triple<TrackCarrierSelectViewModel, String, Boolean> data, ItemTrackCarrierSelectExpressBinding layoutBinding)
    {
        // The triple is typed with TrackCarrierSelectViewModel, but it is held as MVVMViewModel
        // because that is the only type the listeners take.
        MVVMViewModel viewModel = data.first;
        String carrierCode = data.second;
        boolean onlyReadable = data.third;

        // This uses getCarrierLogo rather than the postal logo lookup. The code must be numeric
        // text, because Integer.parseInt throws otherwise.
        layoutBinding.setLogo(TrackUiUtils.getCarrierLogo(Integer.parseInt(carrierCode)));
        layoutBinding.setName(ExpressRes.name.getValue(carrierCode));
        layoutBinding.setSelectClickListener(new ExpressToggleClickListener(this, onlyReadable, viewModel, carrierCode));
        layoutBinding.setDetailClickListener(new ExpressConfirmClickListener(this, viewModel, carrierCode));
    }
}
