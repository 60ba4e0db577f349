/*
 * Binds one email row: it shows the entry's address and gives the delete control a new
 * DeleteClickListener for that entry.
 */
package belmevo.app.ui.user.page.usercenter.trackemailmain.binder.item;

import app.sync.model.EmailEntry;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.core.ui.user.databinding.EmailItemBinding;
import belmevo.app.ui.user.page.usercenter.trackemailmain.viewmodel.UserTrackEmailMainViewModel;

public class EmailItemBinder extends BaseBinder<EmailEntry, EmailItemBinding> {
    UserTrackEmailMainViewModel model;

    public EmailItemBinder(UserTrackEmailMainViewModel model) {
        this.model = model;
    }

    @Override
    protected void bindValues(BindingScope viewModel, EmailEntry model, EmailItemBinding itemBinding) {
        itemBinding.setEmail(model.getEmail());
        itemBinding.setDeleteListener(new DeleteClickListener(this, model));
    }
}
