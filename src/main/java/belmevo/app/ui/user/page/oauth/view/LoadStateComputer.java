/*
 * Turns the view model's load state into the page's success and failure visibility flags.
 */
package belmevo.app.ui.user.page.oauth.view;

import app.paging.LoadState;
import app.databinding3.BindingScope;
import app.ui.user.databinding.PageUserAuthorizeBinding;

class LoadStateComputer implements BindingScope.SingleComputer<LoadState> {

    final OAuthBinder owner;
    final PageUserAuthorizeBinding view;

    LoadStateComputer(OAuthBinder owner, PageUserAuthorizeBinding view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public BindingScope[] compute(LoadState state) {
        // Code 0 shows the success part and code 2 the failure part; null or any other code hides
        // both.
        view.setSuccessVisible(state != null && state.getCode() == 0);
        view.setFailureVisible(state != null && state.getCode() == 2);
        return new BindingScope[0];
    }
}
