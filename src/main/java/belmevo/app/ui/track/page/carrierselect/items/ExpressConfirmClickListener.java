/*
 * Detail-button handler that ExpressItemBinder attaches to each express carrier row. On click it
 * navigates with code 20003 and the row's carrier code, whatever the read-only flag is.
 */
package belmevo.app.ui.track.page.carrierselect.items;

import android.view.View;

import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

class ExpressConfirmClickListener implements View.OnClickListener
{
    ExpressConfirmClickListener(ExpressItemBinder expressItemBinder, MVVMViewModel viewModel, String carrierCode)
    {
        this.expressItemBinder = expressItemBinder;
        this.viewModel = viewModel;
        this.carrierCode = carrierCode;
    }

    @Override
    public void onClick(View view)
    {
        viewModel.navigationEvent.navigate(20003, carrierCode);
    }

    final ExpressItemBinder expressItemBinder;
    final MVVMViewModel viewModel;
    final String carrierCode;
}
