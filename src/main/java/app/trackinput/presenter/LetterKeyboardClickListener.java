/*
 * On a tap of the letter button, logs an analytics event with the batch flag sent as 1 or 0. It
 * then restores the pair TrackInputPresenter sets at start: allCapsTextListener on the main field
 * and allCapsFlaggedListener on the second field.
 */
package app.trackinput.presenter;

import android.view.View;

import app.core.stats.events.Analytics2;
import app.ui.binding2.TrackSearchBinding;
import app.input.filters.KeyListeners;

import belmevo.app.ui.track.trackinput.viewmodel.TrackInputViewModel;

class LetterKeyboardClickListener implements View.OnClickListener {
    final TrackInputPresenter presenter;
    final TrackInputViewModel viewModel;
    final TrackSearchBinding binding;

    LetterKeyboardClickListener(TrackInputPresenter presenter, TrackInputViewModel viewModel, TrackSearchBinding binding) {
        this.presenter = presenter;
        this.viewModel = viewModel;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        Analytics2.logEvent("单号输入页-辅助按钮", "字母", viewModel.batchMode.get() ? 1 : 0);
        binding.inputField.setKeyListener(KeyListeners.allCapsTextListener);
        binding.secondInputField.setKeyListener(KeyListeners.allCapsFlaggedListener);
    }
}
