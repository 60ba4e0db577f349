package app.core.ui.message.screen.main.viewmodel;

import androidx.databinding.Observable;

/**
 * Keeps a "ProgressBar" string row at the end of the list only while loading more.
 */
class LoadingStateCallback
        extends Observable.OnPropertyChangedCallback {
    final MessageMainViewModel viewModel;

    LoadingStateCallback(MessageMainViewModel paramMessageMainViewModel) {
        this.viewModel = paramMessageMainViewModel;
    }

    @Override
    public void onPropertyChanged(Observable sender, int paramInt) {
        // state 1 is "loading more": show a progress row at the end of the list
        if (viewModel.loadingState.get() == 1) {
            viewModel.items.add("ProgressBar");
        } else {
            // Any other state removes it. When the row is absent, nothing changes.
            viewModel.items.remove("ProgressBar");
        }
    }
}
