/*
 * Holds module definitions keyed by view model class and serves a screen in three steps.
 * createModules builds one view model per definition in order, getProviders hands the presenter
 * the row providers, and attach connects each created module to its navigation handler, a headless
 * result fragment, its toasts and the activity's lifecycle. createModules and attach should get
 * the same list, because attach matches modules to definitions by runtime class. ModuleInfo
 * definitions are wrapped in InfoEntry, so everything after registration deals only with
 * ModuleEntry.
 */
package belmevo.app.uikit.framework.module.fragment;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.fundamental.lifecycle.FullLifecycleObserverAdapter;
import belmevo.app.uikit.framework.module.ModuleItemProvider;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.framework.module.entry.ModuleEntry;
import belmevo.app.uikit.utils.ToastEventBinder;
import belmevo.app.uikit.utils.navigation.NavigationHandler;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

/**
 * The modules of one search screen. Each module is known by its view model class: registering a
 * second definition for the same class replaces the first, so configuration that runs again does
 * not show a module twice. A screen creates its modules with createModules and, once its view
 * exists, connects them with attach.
 */
public class ModuleRegistry {
    /**
     * Every method that reads or writes the map holds this registry's lock, since one registry can
     * serve every screen.
     */
    private final Map<Class<? extends ModuleViewModel>, ModuleEntry> entries = new LinkedHashMap<>();

    /**
     * Keyed and replaced exactly like any other entry passed to register.
     */
    public void add(FragmentModuleDefinition definition) {
        register(definition);
    }

    public synchronized void register(ModuleEntry entry) {
        // Putting an existing key again keeps its old place in the LinkedHashMap: register A, then
        // B, then A again, and for equal orders A still comes before B.
        entries.put(entry.getViewModelClass(), entry);
    }

    public void register(ModuleInfo info) {
        // Wrapped on each call; registering the same view model class through either register
        // method replaces the older entry.
        register(new InfoEntry(info));
    }

    /**
     * The item provider of each registered module, by view model class. Each call asks the
     * definitions for new providers.
     */
    public synchronized Map<Class<? extends ModuleViewModel>, ModuleItemProvider> getProviders() {
        // Built as a new map under the lock, so a caller can keep or change it without touching
        // the registry.
        Map<Class<? extends ModuleViewModel>, ModuleItemProvider> providers = new LinkedHashMap<>();
        for (Map.Entry<Class<? extends ModuleViewModel>, ModuleEntry> entry : entries.entrySet()) {
            providers.put(entry.getKey(), entry.getValue().getItemProvider());
        }
        return providers;
    }

    /**
     * A new view model for each registered module, in module order. Each view model class needs a
     * public constructor without arguments.
     */
    public List<ModuleViewModel> createModules(AppCompatActivity activity) {
        List<ModuleViewModel> modules = new ArrayList<>();
        // Example: orders A=2, B=1 and C=2, registered in that order, give the modules B, A, C.
        for (ModuleEntry entry : sortedEntries()) {
            try {
                // getDeclaredConstructor also finds non-public constructors, but newInstance fails
                // on ones it cannot access, as it does for abstract classes.
                modules.add(entry.getViewModelClass().getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                // Any reflective failure stops screen creation, with the class name in the
                // message.
                throw new IllegalStateException("Cannot create module " + entry.getViewModelClass().getName(), e);
            }
        }
        return modules;
    }

    /**
     * Connects the modules to the activity: each module's navigation events go to the handler its
     * definition creates, with a headless fragment of its own as the target of the dialogs it
     * opens, so their results come back to the module; its toasts are shown, and it follows the
     * activity's lifecycle. A module whose class is not registered here is left alone.
     */
    public void attach(AppCompatActivity activity, List<ModuleViewModel> modules) {
        // null means no modules were created, so nothing is connected.
        if (modules == null) {
            return;
        }
        for (ModuleViewModel module : modules) {
            ModuleEntry entry;
            synchronized (this) {
                // Only the map lookup holds the lock; the wiring below runs without it.
                entry = entries.get(module.getClass());
            }
            if (entry == null) {
                continue;
            }
            // The result fragment is created and committed first, so the handler is given a
            // fragment that is already in the activity.
            entry.createNavigationHandler(activity, resultTarget(activity, module), module.navigationEvent);
            new ToastEventBinder(module.toastEvent);
            activity.getLifecycle().addObserver(new FullLifecycleObserverAdapter(module));
        }
    }

    /**
     * The module's headless fragment in the activity, tagged with the module's class; one found
     * there (after the activity was recreated) is given the new module.
     */
    private static Fragment resultTarget(AppCompatActivity activity, ModuleViewModel module) {
        FragmentManager fragments = activity.getSupportFragmentManager();
        // The tag joins the ResultTarget class name and the module's class name with a colon;
        // entries are keyed by class, so each module of a screen gets a tag of its own.
        String tag = ResultTarget.class.getName() + ":" + module.getClass().getName();
        Fragment found = fragments.findFragmentByTag(tag);
        // A ResultTarget already under the tag, for example after the activity was recreated, is
        // reused rather than added again.
        ResultTarget target = found instanceof ResultTarget ? (ResultTarget) found : new ResultTarget();
        target.module = module;
        if (found == null) {
            // commitNow adds the fragment before this method returns; allowing state loss avoids
            // an exception once the activity's state has been saved.
            fragments.beginTransaction().add(target, tag).commitNowAllowingStateLoss();
        }
        return target;
    }

    /**
     * Hands the results of what a module opened for a result to the module.
     */
    public static class ResultTarget extends Fragment {
        /**
         * Not saved with the fragment; after recreation it stays null until resultTarget sets the
         * new module.
         */
        ModuleViewModel module;

        @Override
        @SuppressWarnings("deprecation")
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // A result that arrives while no module is set is dropped.
            if (module != null) {
                module.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * The entries are copied under the lock and the copy is sorted, so the map itself is never
     * reordered.
     */
    private synchronized List<ModuleEntry> sortedEntries() {
        List<ModuleEntry> sorted = new ArrayList<>(entries.values());
        // Collections.sort is stable, so equal orders keep their registration order.
        Collections.sort(sorted, new Comparator<ModuleEntry>() {
            @Override
            public int compare(ModuleEntry o1, ModuleEntry o2) {
                // Integer.compare avoids the overflow that subtracting two large orders could
                // cause.
                return Integer.compare(o1.getOrder(), o2.getOrder());
            }
        });
        return sorted;
    }

    /**
     * Presents a ModuleInfo as a ModuleEntry.
     */
    private static final class InfoEntry implements ModuleEntry {
        private final ModuleInfo info;

        InfoEntry(ModuleInfo info) {
            this.info = info;
        }

        @Override
        public Class<? extends ModuleViewModel> getViewModelClass() {
            return info.getViewModelClass();
        }

        @Override
        public ModuleItemProvider getItemProvider() {
            // Calls createDelegate each time, so every getProviders call gets a new delegate.
            return info.createDelegate();
        }

        @Override
        public NavigationHandler createNavigationHandler(AppCompatActivity activity, Fragment fragment, SingleUIEvent<NavigationPayload> event) {
            return info.createNavigator(activity, fragment, event);
        }

        @Override
        public int getOrder() {
            return info.getOrder();
        }
    }
}
