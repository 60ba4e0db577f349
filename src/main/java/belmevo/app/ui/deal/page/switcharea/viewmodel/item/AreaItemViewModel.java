/*
 * Models one area row. Its selected flag and display name are bound observables, and select logs
 * the change from the stored share area before firing the shared event with this row's code.
 */
package belmevo.app.ui.deal.page.switcharea.viewmodel.item;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.core.stats.events.Analytics2;
import app.res.keys.ProductSpec;
import app.core.feature.deal.page.di.DealDependencies;

import belmevo.app.fundamental.Tools.SingleUIEvent;

public class AreaItemViewModel {
    public ObservableBoolean selected = new ObservableBoolean(false);
    public ObservableField<String> name = new ObservableField<>();
    private final SingleUIEvent<Integer> selectEvent;
    private int countryCode;

    public AreaItemViewModel(boolean bool, int cc, SingleUIEvent<Integer> event) {
        selected.set(bool);
        this.countryCode = cc;
        name.set(ProductSpec.areaNames.getName(String.valueOf(cc)));
        this.selectEvent = event;
    }

    public void select() {
        // For example, a stored share area of 1 and a row code of 2 give the label "1->2".
        String label = DealDependencies.getInstance().getAccountRepository().getShareArea() + "->" + countryCode;
        Analytics2.logEvent("Deal-选择站点", label, 1L);
        // Setting the shared event triggers AreaSelectListener, which saves the code and finishes
        // the screen.
        selectEvent.setValue(countryCode);
    }
}
