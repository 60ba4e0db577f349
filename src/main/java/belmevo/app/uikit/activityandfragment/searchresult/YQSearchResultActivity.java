/*
 * Search result screen. createViewModel makes one view model per registered module from the shared
 * MODULE_REGISTRY and wraps them in a YQSearchViewModel. createContentView then inflates the
 * layout, binds it with the registry's item providers and attaches the same modules to this
 * activity for navigation, toasts, results and lifecycle. Opening and closing both use a fade.
 */
package belmevo.app.uikit.activityandfragment.searchresult;

import android.view.View;

import app.track.databinding.AnimRes;
import app.ui.binding3.TrackEditLayoutBinding;

import java.util.List;

import belmevo.app.uikit.activityandfragment.search.binding.SearchNavigator;
import belmevo.app.uikit.activityandfragment.search.viewmodel.YQSearchViewModel;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.framework.module.fragment.ModuleRegistry;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

/**搜索结果界面
 * <p>
 * Shows what the result modules find for the "text" extra. The search box shows the text; tapping
 * it goes back to the search page with that text.
 */
public class YQSearchResultActivity extends MVVMActivity<YQSearchViewModel> {

    /**
     * Static, so every result screen shares one registry; the configuration classes fill it.
     */
    public static final ModuleRegistry MODULE_REGISTRY = new ModuleRegistry();

    /**
     * Set by createViewModel and read by createContentView; if it were still null there, attach
     * would return without wiring any module.
     */
    private List<ModuleViewModel> modules;

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the fade replaces the default closing animation.
        overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }

    @Override
    protected View createContentView(YQSearchViewModel viewModel) {
        overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
        TrackEditLayoutBinding binding = TrackEditLayoutBinding.inflate(getLayoutInflater());
        // getProviders builds a new map on every call, so each screen gets its own providers.
        new SearchResultBinder(MODULE_REGISTRY.getProviders()).bind(viewModel, binding);
        new SearchNavigator(this, viewModel.navigationEvent);
        MODULE_REGISTRY.attach(this, modules);
        return binding.getRoot();
    }

    @Override
    protected YQSearchViewModel createViewModel() {
        // Kept so createContentView attaches the same modules the view model searches with.
        modules = MODULE_REGISTRY.createModules(this);
        return new YQSearchViewModel(modules);
    }
}
