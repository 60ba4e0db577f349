/*
 * Reacts to each keyword change by handing the view model's shared search runnable to
 * Dispatcher.cancel and then to Dispatcher.postDelayed.
 */
package belmevo.app.ui.deal.page.searchinput.viewmodel;

import android.text.TextUtils;

import androidx.databinding.Observable;

import belmevo.app.fundamental.Tools.Dispatcher;

class SearchTextChangeCallback extends Observable.OnPropertyChangedCallback {
    final DealSearchInputViewModel viewModel;

    SearchTextChangeCallback(DealSearchInputViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        Dispatcher.cancel(viewModel.searchRunnable);
        int interval = 500;
        // Non-empty text is posted with a 500 delay and empty text with 0, so clearing the field
        // searches at once.
        if (TextUtils.isEmpty(viewModel.keyword.get())) {
            interval = 0;
        }
        Dispatcher.postDelayed(viewModel.searchRunnable, interval);
    }
}
