/*
 * Binds the search layout to its view model. A toolbar with a search box goes into the toolbar
 * container, and the modules are shown in the content container's list view. onBindingReady sets
 * up the views once. bindValues then wires the search text, the clear and back buttons, and the
 * keyboard search action. These controls send navigation payloads through the view model's event,
 * which the search navigator handles.
 */
package belmevo.app.uikit.activityandfragment.search.binding;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.res.keys.AppConstants;
import app.ids.LayoutIds;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.ui.binding3.PlanListView;
import app.ui.binding3.ToolbarSearchBinding;
import app.ui.binding3.TrackEditLayoutBinding;
import app.ui.binding4.BindingUtils;

import java.util.Map;

import belmevo.app.uikit.activityandfragment.search.viewmodel.YQSearchViewModel;
import belmevo.app.uikit.framework.module.ModuleItemProvider;
import belmevo.app.uikit.framework.module.ModuleListPresenter;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class SearchBinder extends BaseBinder<YQSearchViewModel,TrackEditLayoutBinding> {

    private final ModuleListPresenter<PlanListView> moduleBinder;

    public SearchBinder(Map<Class<? extends ModuleViewModel>, ModuleItemProvider> moduleProviderFactories) {

        // The presenter turns each module view model into list items using the provider mapped to
        // its class.
        moduleBinder = new ModuleListPresenter<>(moduleProviderFactories);
    }

    @Override
    protected void onBindingReady(TrackEditLayoutBinding binding) {
        super.onBindingReady(binding);
        // Inflates the search toolbar into the container and sets its hint, its keyboard action
        // and its initial focus.
        ToolbarSearchBinding toolbarBinding = (ToolbarSearchBinding) BindingUtils.inflateBinding(binding.toolbarContainer, LayoutIds.toolbar_common_search);
        toolbarBinding.setHint(AppConstants.SEARCH_HINT.getText());
        // Makes the keyboard's action key report IME_ACTION_SEARCH, which the editor listener
        // below checks for.
        toolbarBinding.searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        toolbarBinding.searchInput.requestFocus();

        // The empty view shows a list of modules, with the empty text as the fallback; loading is
        // switched off and a vertical linear layout is set.
        PlanListView emptyBinding = BindingUtils.getEmptyView(binding.contentContainer);
        emptyBinding.setLoading(false);
        emptyBinding.setEmptyText(AppConstants.EMPTY_LIST_TEXT.getText());
        emptyBinding.recyclerView.setHasFixedSize(true);
        emptyBinding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));

    }

    @Override
    protected void bindValues(BindingScope scope, final YQSearchViewModel model, TrackEditLayoutBinding binding) {

        // Gets the toolbar binding for the same container and layout used in onBindingReady.
        ToolbarSearchBinding toolbarBinding = (ToolbarSearchBinding) BindingUtils.inflateBinding(binding.toolbarContainer, LayoutIds.toolbar_common_search);
        bindToolbar(scope,model,toolbarBinding);

        PlanListView emptyBinding = BindingUtils.getEmptyView(binding.contentContainer);

        // Shows the view model's modules in the empty view's list.
        moduleBinder.bind(model.modules, emptyBinding);
    }

    private void bindToolbar(BindingScope scope,final YQSearchViewModel model, ToolbarSearchBinding binding){
        // The toolbar text is bound to the view model's searchText field, and the buttons below
        // change that field or send events.
        binding.setText(model.searchText);
        binding.setClearClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing sets an empty string rather than null.
                model.searchText.set("");
            }
        });
        binding.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 1 falls outside the 20001 and 20002 cases that SearchNavigator's range-two
                // handler opens.
                model.navigationEvent.send(new NavigationPayload(1));
            }
        });
        binding.setEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions are ignored. Empty or null text sends nothing, because
                // TextUtils.isEmpty covers both.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String text = model.searchText.get();
                    if (!TextUtils.isEmpty(text)) {
                        // request the search result page for the entered text
                        model.navigationEvent.send(new NavigationPayload(20001, text));

                    }
                }

                // Returns true for every action, so the listener always reports the event as
                // consumed, even when nothing was sent.
                return true;
            }
        });
    }
}
