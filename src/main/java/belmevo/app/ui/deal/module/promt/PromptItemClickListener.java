/*
 * Click handler for one suggestion row; it posts navigation event 10006 with its keyword on the
 * view model it was built for, and keeps the delegate that created it in the converter field.
 */
package belmevo.app.ui.deal.module.promt;

import android.view.View;

class PromptItemClickListener implements View.OnClickListener {
    final String keyword;
    final DealSearchPromptModuleDelegate converter;
    final DealSearchPromptModuleViewModel viewModel;

    PromptItemClickListener(DealSearchPromptModuleDelegate converter, DealSearchPromptModuleViewModel viewModel, String keyword) {
        this.converter = converter;
        this.viewModel = viewModel;
        this.keyword = keyword;
    }

    @Override
    public void onClick(View view) {
        viewModel.navigationEvent.post(10006, keyword);
    }
}
