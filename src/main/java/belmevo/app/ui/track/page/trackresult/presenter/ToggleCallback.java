/*
 * Copies each non-null map-visibility value onto the main binding's mapVisible flag, ignores null,
 * and creates no child scopes.
 */
package belmevo.app.ui.track.page.trackresult.presenter;

import app.databinding3.BindingScope;

class ToggleCallback implements BindingScope.SingleComputer<Boolean> {
    final PageSelectionCallback holder;

    ToggleCallback(PageSelectionCallback holder) {
        this.holder = holder;
    }

    @Override
    public BindingScope[] compute(Boolean mapVisible) {
        if (mapVisible != null) {
            holder.binding.setMapVisible(mapVisible);
        }
        return new BindingScope[0];
    }
}
