/*
 * Reacts to the boolean computed by ShareHelper.bindChangeVisibility: true shows the header's
 * refresh bubble, false hides it, and null leaves it as it is. It never returns child scopes.
 */
package belmevo.app.ui.track.page.trackresult.list;

import app.ui.binding2.HeaderBindingBase;
import app.databinding3.BindingScope;

class ProgressToggleListener implements BindingScope.SingleComputer<Boolean> {
    final ResultHeaderPresenter owner;
    final HeaderBindingBase binding;

    ProgressToggleListener(ResultHeaderPresenter presenter, HeaderBindingBase headerBindingBase) {
        this.owner = presenter;
        this.binding = headerBindingBase;
    }

    @Override
    public BindingScope[] compute(Boolean newValue) {
        if (newValue != null) {
            if (newValue) {
                binding.bubbleRefresh.show();
            } else {
                binding.bubbleRefresh.hide();
            }
        }
        return new BindingScope[0];
    }
}
