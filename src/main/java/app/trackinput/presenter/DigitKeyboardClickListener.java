/*
 * On a tap of the digit button, logs an analytics event with the batch flag sent as 1 or 0. It
 * then sets allCapsMultilineListener on the main field and allCapsNumberListener on the second
 * field.
 */
package app.trackinput.presenter;

import android.view.View;

import app.core.stats.events.Analytics2;
import app.ui.binding2.TrackSearchBinding;
import app.input.filters.KeyListeners;

import belmevo.app.ui.track.trackinput.viewmodel.TrackInputViewModel;

class DigitKeyboardClickListener implements View.OnClickListener {
    final TrackInputPresenter presenter;
    final TrackInputViewModel viewModel;
    final TrackSearchBinding binding;

    DigitKeyboardClickListener(TrackInputPresenter presenter, TrackInputViewModel viewModel, TrackSearchBinding binding) {
        this.presenter = presenter;
        this.viewModel = viewModel;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        Analytics2.logEvent("单号输入页-辅助按钮", "数字", viewModel.batchMode.get() ? 1 : 0);
        // LetterKeyboardClickListener sets the other pair, so the two buttons switch both fields
        // back and forth.
        binding.inputField.setKeyListener(KeyListeners.allCapsMultilineListener);
        binding.secondInputField.setKeyListener(KeyListeners.allCapsNumberListener);
    }
}
