/*
 * Cuts trackNoText down to its first line when not in batch mode. It receives both values through
 * notifyAndBindPair.
 */
package app.trackinput.presenter;

import android.text.TextUtils;

import app.databinding3.BindingScope;

import belmevo.app.ui.track.trackinput.viewmodel.TrackInputViewModel;

class FirstLineObserver implements BindingScope.PairCallback<String, Boolean> {
    final TrackInputPresenter presenter;
    final TrackInputViewModel viewModel;

    FirstLineObserver(TrackInputPresenter presenter, TrackInputViewModel viewModel) {
        this.presenter = presenter;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(String trackNo, Boolean batch) {
        if (batch != null) {
            // Empty text or batch mode leaves the text untouched; for example, "A1\nB2" becomes
            // "A1".
            if (!TextUtils.isEmpty(trackNo) && !batch) {
                String[] array = trackNo.split("\n");
                if (array.length > 0) {
                    viewModel.trackNoText.set(array[0]);
                } else {
                    viewModel.trackNoText.set("");
                }
            }
        }
    }
}
