/*
 * Select-button handler for a postal carrier row. The read-only flag fixed at construction decides
 * which navigation code is sent along with the carrier code.
 */
package belmevo.app.ui.track.page.carrierselect.items;

import android.view.View;

import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

class CarrierToggleClickListener implements View.OnClickListener
{
    CarrierToggleClickListener(CarrierItemBinder carrierItemBinder, boolean onlyReadable, MVVMViewModel viewModel, String carrierCode)
    {
        this.carrierItemBinder = carrierItemBinder;
        this.onlyReadable = onlyReadable;
        this.viewModel = viewModel;
        this.carrierCode = carrierCode;
    }

    @Override
    public void onClick(View view)
    {
        // In read-only mode the select click is routed the same way as the detail click, with
        // 20003. Otherwise it uses 20001, the same code the auto row sends with "0".
        if (onlyReadable)
        {
            this.viewModel.navigationEvent.navigate(20003, carrierCode);
        }
        else
        {
            this.viewModel.navigationEvent.navigate(20001, carrierCode);
        }
    }

    final CarrierItemBinder carrierItemBinder;
    final boolean onlyReadable;
    final MVVMViewModel viewModel;
    final String carrierCode;
}
