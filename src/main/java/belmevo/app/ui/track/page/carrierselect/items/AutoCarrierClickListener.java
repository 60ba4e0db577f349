/*
 * Click handler for the auto-detect row. Each click asks the view model's navigation event to
 * navigate with code 20001 and the fixed argument "0".
 */
package belmevo.app.ui.track.page.carrierselect.items;

import android.view.View;

import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

final class AutoCarrierClickListener implements View.OnClickListener
{    
    AutoCarrierClickListener(MVVMViewModel viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view)
    {
        viewModel.navigationEvent.navigate(20001, "0");
    }

    final MVVMViewModel viewModel;
}
