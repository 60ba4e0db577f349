/*
 * Counts the non-blank lines of trackNoText on each non-null change and passes that count to the
 * search binding's setTextColor.
 */
package app.trackinput.presenter;

import android.text.TextUtils;

import app.ui.binding2.TrackSearchBinding;
import app.databinding3.BindingScope;

class LineCountObserver implements BindingScope.ValueCallback2<String> {
    final TrackInputPresenter presenter;

    final TrackSearchBinding binding;

    LineCountObserver(TrackInputPresenter presenter, TrackSearchBinding binding) {
        this.presenter = presenter;
        this.binding = binding;
    }

    @Override
    public void accept(String text) {
        if (text != null) {
            // Whitespace-only lines are skipped: "A\n \nB" splits into three pieces but counts 2,
            // and empty text counts 0.
            String[] lines = text.split("\n");
            int count = 0;
            for (String line : lines) {
                if (!TextUtils.isEmpty(line.trim())) {
                    count++;
                }
            }
            binding.setTextColor(count);
        }
    }
}
