/*
 * Holds the recent-search list shown while the search box is empty, pairing each stored history
 * string with this view model so that row listeners can post navigation back to it. Clearing takes
 * a round trip: the clear tap opens a confirmation, and its result comes back through
 * onActivityResult under request code 20002.
 */
package belmevo.app.ui.deal.module.history;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.core.feature.deal.page.di.DealDependencies;
import app.search.history.SearchHistory;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.uikit.activityandfragment.search.viewmodel.SearchInputListener;
import belmevo.app.uikit.framework.module.ModuleViewModel;

/**
 * 优惠搜索界面的最近搜索列表
 */
public class DealSearchHistoryModuleViewModel extends ModuleViewModel<List<Pair<DealSearchHistoryModuleViewModel, String>>> implements SearchInputListener {
    private final SearchHistory repository = DealDependencies.getInstance().getTracker();

    /**
     * Wipes the stored history and publishes an empty list, so HistoryModuleItems then produces no
     * rows, not even the title.
     */
    private void clearHistory() {
        repository.clear();
        dataField.setValue(new ArrayList<Pair<DealSearchHistoryModuleViewModel, String>>());
    }

    @Override
    public void onSearchTextChanged(String search) {
        // History shows only for an empty query; any typed text replaces the list with an empty
        // one.
        if (TextUtils.isEmpty(search)) {
            ArrayList<String> history = repository.getHistory();
            List<Pair<DealSearchHistoryModuleViewModel, String>> items = new ArrayList<>();
            for (String s : history) {
                items.add(new Pair<>(this, s));
            }
            dataField.setValue(new ArrayList<>(items));
        } else {
            dataField.setValue(new ArrayList<Pair<DealSearchHistoryModuleViewModel, String>>());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 20002:
                // Only ACTION_TYPE 1 clears the history; a missing extra defaults to -1 and is
                // ignored.
                int action = data.getIntExtra("ACTION_TYPE", -1);
                switch (action) {
                    case 1:
                        clearHistory();
                        break;
                }
                break;
        }
    }
}
