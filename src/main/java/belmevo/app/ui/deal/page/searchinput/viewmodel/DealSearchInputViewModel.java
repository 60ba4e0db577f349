/*
 * Holds the keyword for the deal search input page and passes each settled keyword to a list of
 * module view models. The constructor attaches a SearchTextChangeCallback to the keyword, and that
 * callback schedules a DelayedSearchRunnable. onInitialize seeds the keyword from the launching
 * Intent, which can set off that same chain.
 */
package belmevo.app.ui.deal.page.searchinput.viewmodel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

import belmevo.app.uikit.databinding.observable.YQObservableString;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class DealSearchInputViewModel extends MVVMViewModel {
    public final List<ModuleViewModel> modules;
    /**
     * 关键字
     */
    public final YQObservableString keyword = new YQObservableString();
    /**
     * Package-private so that SearchTextChangeCallback can hand this same instance to Dispatcher
     * on every keyword change.
     */
    Runnable searchRunnable;

    public DealSearchInputViewModel(List<ModuleViewModel> modules) {
        this.modules = modules;
        // Created before the callback is registered, so the callback never reads a null runnable.
        searchRunnable = new DelayedSearchRunnable(this);
        keyword.addOnPropertyChangedCallback(new SearchTextChangeCallback(this));
    }

    @Override
    public boolean onInitialize(Bundle extra, Intent arguments) {
        // With no Intent, the method returns false and leaves the keyword unset.
        if (arguments == null) {
            return false;
        }
        String action = arguments.getAction();
        Uri intentUri = arguments.getData();

        String text;
        // A VIEW intent with a data URI reads the text query parameter, so ...?text=abc gives abc.
        // A VIEW intent with no data falls back to the text extra, as SearchInputNavigator sends
        // it.
        if (Intent.ACTION_VIEW.equals(action) && intentUri != null) {
            text = intentUri.getQueryParameter("text");
        } else {
            text = arguments.getStringExtra("text");
        }
        // Null and empty both become an empty string, so the keyword is always set to a non-null
        // value here.
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        keyword.set(text);
        return true;
    }

}
