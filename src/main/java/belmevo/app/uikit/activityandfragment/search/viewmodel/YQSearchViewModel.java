/*
 * Holds the search box text and fans every change of it out to a fixed list of module view models,
 * and forwards activity results to the same list. The constructor hangs a change callback on
 * searchText. Any notified set, whether from two-way binding or from onInitialize, then calls
 * search on every module in list order.
 */
package belmevo.app.uikit.activityandfragment.search.viewmodel;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.Observable;

import java.util.List;

import belmevo.app.uikit.databinding.observable.YQObservableString;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

/**
 * The search screen: the text of the search box and the modules that show what matches it. Every
 * change of the text is handed to all modules.
 */
public class YQSearchViewModel extends MVVMViewModel {
    public final YQObservableString searchText = new YQObservableString();

    /**
     * The list the screen created and attached; this class only reads it, so whoever holds the
     * list decides which modules get searches and results.
     */
    public final List<ModuleViewModel> modules;

    public YQSearchViewModel(List<ModuleViewModel> modules) {
        this.modules = modules;
        searchText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                searchModules(searchText.get());
            }
        });
    }

    /**
     * The screen opens with the "text" extra in the box, or an empty box. The box starts out null,
     * so either value is a change and reaches the modules.
     */
    @Override
    public boolean onInitialize(Bundle extra, Intent intent) {
        String text = extra == null ? null : extra.getString("text");
        // Example: no extras, or extras without "text", give "", so every module searches for ""
        // once at start; a "text" of "shoes" gives search("shoes") on each module.
        searchText.set(text == null ? "" : text);
        return super.onInitialize(extra, intent);
    }

    /**
     * Results for the screen (for example from a page a module opened) go on to every module.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every module sees every result whatever its requestCode, so a module has to ignore codes
        // it did not ask for.
        for (ModuleViewModel module : modules) {
            module.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void searchModules(String text) {
        for (ModuleViewModel module : modules) {
            // A null text becomes "", so modules never receive null.
            module.search(text == null ? "" : text);
        }
    }
}
