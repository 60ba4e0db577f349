/*
 * Detail-button handler that CarrierItemBinder attaches to each postal carrier row. On click it
 * navigates with code 20003 and the carrier code captured at construction.
 */
package belmevo.app.ui.track.page.carrierselect.items;

import android.view.View;

import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

class CarrierConfirmClickListener implements View.OnClickListener
{
    CarrierConfirmClickListener(CarrierItemBinder carrierItemBinder, MVVMViewModel viewModel, String carrierCode)
    {
        this.carrierItemBinder = carrierItemBinder;
        this.viewModel = viewModel;
        this.carrierCode = carrierCode;
    }

    @Override
    public void onClick(View view)
    {
        // The read-only flag is not consulted here, so a detail click sends 20003 whatever mode
        // the list is in.
        viewModel.navigationEvent.navigate(20003, carrierCode);
    }

    final CarrierItemBinder carrierItemBinder;
    final MVVMViewModel viewModel;
    final String carrierCode;
}
