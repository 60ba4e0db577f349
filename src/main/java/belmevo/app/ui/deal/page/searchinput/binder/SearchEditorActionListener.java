/*
 * Submits a search from the keyboard. On the search action it reads the keyword and, if it is
 * non-empty, sends code 20001 with the text; SearchResultNavigator turns that code into a results
 * screen.
 */
package belmevo.app.ui.deal.page.searchinput.binder;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import belmevo.app.ui.deal.page.searchinput.viewmodel.DealSearchInputViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchInputBinder binder;
    final DealSearchInputViewModel viewModel;

    SearchEditorActionListener(SearchInputBinder binder, DealSearchInputViewModel viewModel) {
        this.binder = binder;
        this.viewModel = viewModel;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String content = viewModel.keyword.get();
            if (!TextUtils.isEmpty(content)) {
                viewModel.navigationEvent.send(new NavigationPayload(20001, content));
            }
        }

        // Returns true for every action, including other actions and empty or null keywords that
        // send nothing, so each one is reported as handled.
        return true;
    }
}
