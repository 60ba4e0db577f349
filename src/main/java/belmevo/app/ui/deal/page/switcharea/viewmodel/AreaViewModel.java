/*
 * Holds the area screen state: a title, one row per locale ProductSpec key, and a select event
 * that all rows share and fire. The constructor resolves the current area code so the matching row
 * starts selected.
 */
package belmevo.app.ui.deal.page.switcharea.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.core.stats.events.Analytics2;
import app.res.keys.AppConstants;
import app.res.keys.ProductSpec;
import app.prefs.SharePrefStore;
import app.core.feature.deal.page.di.DealDependencies;
import app.deal.text.CodeLookup;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.deal.page.switcharea.viewmodel.item.AreaItemViewModel;

public class AreaViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableList<AreaItemViewModel> items = new ObservableArrayList<>();
    public final SingleUIEvent<Integer> selectEvent = new SingleUIEvent<>();
    private final SharePrefStore settings;
    /**
     * String form of the current area code, compared with each list key to mark the selected row.
     */
    private String areaCode;

    public AreaViewModel(Integer areaCodeInt) {
        settings = DealDependencies.getInstance().getAccountRepository();
        // -1 means no code was passed, so the stored share area is used instead. That value may be
        // null, and the next step maps null to 0.
        if (areaCodeInt == -1) {
            areaCodeInt = settings.getShareArea();
        }

        // For example, a stored null becomes 0 before the lookup, so codeOrDefault always receives
        // an int.
        areaCode = CodeLookup.codeOrDefault(areaCodeInt == null ? 0 : areaCodeInt);
        title.set(AppConstants.areaTitle.get());

        for (String countryCode : DealDependencies.getInstance().getLocale().getList(ProductSpec.class).getKeys()) {
            // Keys are parsed as ints, so a non-numeric key throws NumberFormatException here.
            Integer code = Integer.parseInt(countryCode);
            items.add(new AreaItemViewModel(TextUtils.equals(countryCode, areaCode), code, selectEvent));
        }
    }

    public void confirm() {
        Integer previousArea = settings.getShareArea();
        // The country code is written and logged only when no share area is stored yet, so the
        // label reads "null->" followed by the area code. When a share area exists, confirm does
        // nothing.
        if (previousArea == null) {
            DealDependencies.getInstance().getDealUtils().setCountryCode(areaCode);
            String label = previousArea + "->" + areaCode;
            Analytics2.logEvent("Deal-选择站点", label, 1L);
        }
    }

}
