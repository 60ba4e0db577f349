/*
 * Tip-icon handler on the auto-detect row. Rather than navigating, it shows the auto-detect tip
 * text through the view model's toast event.
 */
package belmevo.app.ui.track.page.carrierselect.items;

import android.view.View;

import app.core.resource.keys.CarrierSelectTexts;

import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

final class NavigateClickListener implements View.OnClickListener
{    
    NavigateClickListener(MVVMViewModel viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view)
    {
        viewModel.toastEvent.show(CarrierSelectTexts.autoDetectTip.getText());
    }

    final MVVMViewModel viewModel;
}
