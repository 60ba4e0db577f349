/*
 * Select-button handler for an express carrier row. In read-only mode it navigates with 20003,
 * otherwise with 20001, in both cases passing the carrier code.
 */
package belmevo.app.ui.track.page.carrierselect.items;

import android.view.View;

import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

class ExpressToggleClickListener implements View.OnClickListener
{
    ExpressToggleClickListener(ExpressItemBinder expressItemBinder, boolean onlyReadable, MVVMViewModel viewModel, String carrierCode)
    {
        this.expressItemBinder = expressItemBinder;
        this.onlyReadable = onlyReadable;
        this.viewModel = viewModel;
        this.carrierCode = carrierCode;
    }

    @Override
    public void onClick(View view)
    {
        // The flag is fixed when ExpressItemBinder binds the row. A change in read-only mode
        // therefore takes effect only after the rows are bound again.
        if (onlyReadable)
        {
            this.viewModel.navigationEvent.navigate(20003, carrierCode);
        }
        else
        {
            this.viewModel.navigationEvent.navigate(20001, carrierCode);
        }
    }

    final ExpressItemBinder expressItemBinder;
    final boolean onlyReadable;
    final MVVMViewModel viewModel;
    final String carrierCode;
}
