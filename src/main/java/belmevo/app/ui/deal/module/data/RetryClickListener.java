/*
 * Click listener for the failure row's retry button, which re-runs the view model's search with
 * its last keyword.
 */
package belmevo.app.ui.deal.module.data;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
  final DealSearchModule module;
  final DealSearchDataModuleViewModel viewModel;

  RetryClickListener(DealSearchModule module, DealSearchDataModuleViewModel viewModel) {
    this.module = module;
    this.viewModel = viewModel;
  }

  @Override
  public void onClick(View v) {
    viewModel.retry();
  }
}
