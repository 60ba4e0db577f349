/*
 * Redraws the go-to-link layout whenever the load state changes, rebuilding the code line every
 * time. For a non-null state, code 2 selects the view and shows the error label. Any other code
 * deselects it and shows the copy-code label when a code exists, or the normal label when not. It
 * returns no nested scopes.
 */
package belmevo.app.ui.deal.page.gotolink.binding;

import android.text.TextUtils;

import app.paging.LoadState;
import app.deal.databinding.GoToLinkBinding;
import app.res.keys.UrlRedirectRes;
import app.databinding3.BindingScope;

import belmevo.app.ui.deal.page.gotolink.viewmodel.DealsGoToLinkViewModel;

class LinkStateListener implements BindingScope.SingleComputer<LoadState> {
    final GoToLinkBinder binder;
    final GoToLinkBinding binding;
    final DealsGoToLinkViewModel model;

    LinkStateListener(GoToLinkBinder binder, GoToLinkBinding binding, DealsGoToLinkViewModel model) {
        this.binder = binder;
        this.binding = binding;
        this.model = model;
    }

    @Override
    public BindingScope[] compute(LoadState newValue) {
        GoToLinkBinding b = this.binding;
        b.setSpannableText(binder.buildCodeSpan(b.getRoot().getContext(), model.code));
        if (newValue != null) {
            if (newValue.getCode() == 2) {
                b.setSelected(true);
                b.setText(UrlRedirectRes.errorLabel.getText());
            } else {
                b.setSelected(false);
                b.setText(TextUtils.isEmpty(model.code) ? UrlRedirectRes.normalLabel.getText() : UrlRedirectRes.copyCodeLabel.getText());
            }
        }
        return new BindingScope[0];
    }
}
