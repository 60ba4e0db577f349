/*
 * Click handler for the memo row. Each click calls rename on the view model captured at
 * construction, passing a fixed source label.
 */
package belmevo.app.ui.track.page.trackresult.carrier;

import android.view.View;

import belmevo.app.ui.track.page.trackresult.viewmodel.TrackItemViewModel;

class MemoClickListener implements View.OnClickListener {
    MemoClickListener(MemoPresenter t, TrackItemViewModel viewModel) {
        this.presenter = t;
        this.viewModel = viewModel;
    }

    final MemoPresenter presenter;
    final TrackItemViewModel viewModel;


    @Override
    public void onClick(View v) {
        viewModel.rename("结果页-备注区域");
    }
}
