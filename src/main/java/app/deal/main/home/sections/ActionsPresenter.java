/*
 * Binds the actions section: the title and description come from string resources, and the whole
 * section gets a MoreClickListener that reaches navigation through the main view model.
 */
package app.deal.main.home.sections;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.deal.databinding.ActionsBinding;
import app.res.keys.DealsMainRes;

import belmevo.app.ui.deal.page.main.viewmodel.DealsMainViewModel;

public class ActionsPresenter extends BaseBinder<DealsMainViewModel, ActionsBinding> {
    @Override
    protected void bindValues(BindingScope scope, DealsMainViewModel data, ActionsBinding binding) {
        binding.setOnClickListener(new MoreClickListener(this, data));
        binding.setTitle(DealsMainRes.hotLinkTitle.getString());
        binding.setDescription(DealsMainRes.hotLinkDesc.getString());
    }
}
