/*
 * Hosts the deal search input screen, built from history, prompt and hot search modules registered
 * in a static ModuleRegistry when the class is initialized. createViewModel asks the registry to
 * create module instances for this activity and wraps them in the view model. createContentView
 * fades the screen in and builds SearchInputBinder from the registry's provider map so the list
 * can render those modules. It then routes navigation codes through SearchResultNavigator and
 * attaches the registry to this activity with the view model's modules.
 */
package belmevo.app.ui.deal.page.searchinput;

import android.view.View;

import app.track.databinding.AnimRes;

import java.util.Map;

import app.ui.binding3.TrackEditLayoutBinding;

import belmevo.app.ui.deal.module.hot.DealSearchHotModuleInfo;
import belmevo.app.ui.deal.module.history.HistoryModuleRegistration;
import belmevo.app.ui.deal.module.promt.DealSearchPromptModuleInfo;
import belmevo.app.ui.deal.page.searchinput.binder.SearchInputBinder;
import belmevo.app.ui.deal.page.searchinput.binder.SearchResultNavigator;
import belmevo.app.ui.deal.page.searchinput.viewmodel.DealSearchInputViewModel;
import belmevo.app.uikit.framework.module.ModuleItemProvider;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.framework.module.fragment.ModuleRegistry;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

public class DealSearchInputActivity extends MVVMActivity<DealSearchInputViewModel> {
    /**
     * Static, so every instance of this activity shares these registrations.
     */
    public static final ModuleRegistry modules = new ModuleRegistry();

    static {
        modules.register(new HistoryModuleRegistration());
        modules.register(new DealSearchPromptModuleInfo());
        modules.register(new DealSearchHotModuleInfo());
    }

    @Override
    protected View createContentView(DealSearchInputViewModel viewModel) {
        overridePendingTransition(AnimRes.fade_in,
                AnimRes.fade_out);
        final TrackEditLayoutBinding binding = TrackEditLayoutBinding.inflate(getLayoutInflater());
        Map<Class<? extends ModuleViewModel>, ModuleItemProvider> providers;
        providers = modules.getProviders();
        new SearchInputBinder(providers).bind(viewModel, binding);
        new SearchResultNavigator(this, viewModel.navigationEvent);
        modules.attach(this, viewModel.modules);
        return binding.getRoot();
    }

    @Override
    protected DealSearchInputViewModel createViewModel() {
        return new DealSearchInputViewModel(DealSearchInputActivity.modules.createModules(this));
    }
}
