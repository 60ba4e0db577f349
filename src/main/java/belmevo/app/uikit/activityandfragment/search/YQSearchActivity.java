/*
 * Hosts the search screen, built from modules held in a registry shared by every instance.
 * createViewModel creates the modules and keeps them in a field. createContentView receives that
 * view model, so it runs later and can attach the same list after binding the layout. Opening and
 * finishing both use a fade animation.
 */
package belmevo.app.uikit.activityandfragment.search;

import android.view.View;

import app.track.databinding.AnimRes;
import app.ui.binding3.TrackEditLayoutBinding;

import java.util.List;
import java.util.Map;

import belmevo.app.uikit.activityandfragment.search.binding.SearchBinder;
import belmevo.app.uikit.activityandfragment.search.binding.SearchNavigator;
import belmevo.app.uikit.activityandfragment.search.viewmodel.YQSearchViewModel;
import belmevo.app.uikit.framework.module.ModuleItemProvider;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.framework.module.fragment.ModuleRegistry;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

/**搜索主界面
 */
public class YQSearchActivity extends MVVMActivity<YQSearchViewModel> {

    /**
     * Static, so every instance of the activity reads providers and creates modules from one
     * registry.
     */
    public static final ModuleRegistry MODULE_REGISTRY=new ModuleRegistry();

    private List<ModuleViewModel> modules;

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish so the closing transition uses the fade pair.
        overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }

    @Override
    protected View createContentView(YQSearchViewModel viewModel) {
        overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
        TrackEditLayoutBinding v = TrackEditLayoutBinding.inflate(getLayoutInflater());
        Map<Class<? extends ModuleViewModel>, ModuleItemProvider> moduleProviderFactories = MODULE_REGISTRY.getProviders();
        SearchBinder binder = new SearchBinder(moduleProviderFactories);
        binder.bind(viewModel, v);
        // The navigator is created with the view model's navigation event and is not stored.
        new SearchNavigator(this, viewModel.navigationEvent);
        MODULE_REGISTRY.attach(this, modules);
        return v.getRoot();
    }

    @Override
    protected YQSearchViewModel createViewModel() {

        modules = MODULE_REGISTRY.createModules(this);

        return new YQSearchViewModel(modules);
    }

}
