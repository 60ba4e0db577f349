/*
 * Binds the main sections block by delegating to two child presenters, one for the recommended
 * stores and one for the actions section, each on its own sub-binding.
 */
package app.deal.main.home.sections;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.deal.databinding.MainSectionsBinding;

import belmevo.app.ui.deal.page.main.viewmodel.DealsMainViewModel;

public class MainSectionsPresenter extends BaseBinder<DealsMainViewModel, MainSectionsBinding> {
    private final RecommendStoresPresenter storePresenter = new RecommendStoresPresenter();
    private final ActionsPresenter categoryPresenter = new ActionsPresenter();

    @Override
    protected void bindValues(BindingScope scope, DealsMainViewModel data, MainSectionsBinding binding) {
        BindingScope first = storePresenter.bind(data.recommendSection, binding.recommendStores);
        BindingScope second = categoryPresenter.bind(data, binding.actions);
        // When this scope cleans up, PresenterBindRunnable unbinds both child scopes, the stores
        // scope first.
        scope.addCleanup(new PresenterBindRunnable(this, first, second));
    }
}
