/*
 * Sets the toolbar title to the selected count over the total item count whenever the selected id
 * set or the item list changes. It writes the title straight to the app bar and returns no nested
 * scopes.
 */
package belmevo.app.ui.track.page.trackedit.action;

import com.google.android.gms.common.util.CollectionUtils;

import app.ui.binding3.AppBarBinding;
import app.databinding3.BindingScope;

import java.util.List;
import java.util.Set;

class CountTextBinder implements BindingScope.PairComputer<Set<String>, List<String>> {
    final TrackEditBinder presenter;
    final AppBarBinding countView;

    CountTextBinder(TrackEditBinder presenter, AppBarBinding countView) {
        this.presenter = presenter;
        this.countView = countView;
    }

    @Override
    public BindingScope[] compute(Set<String> selectedItems, List<String> items) {
        // With no items the title is not touched, so it keeps its last value.
        if (CollectionUtils.isEmpty(items)) return new BindingScope[0];

        // A null selection counts as zero; for example, 2 selected out of 5 items gives "2/5".
        int selectedCount = CollectionUtils.isEmpty(selectedItems) ? 0 : selectedItems.size();
        String text = selectedCount + "/" + items.size();
        countView.setTitle(text);
        return new BindingScope[0];
    }
}
