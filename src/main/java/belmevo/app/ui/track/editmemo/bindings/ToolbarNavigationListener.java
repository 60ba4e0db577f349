/*
 * Toolbar menu listener that ignores the selected item id and calls the view model's
 * onMenuItemClick.
 */
package belmevo.app.ui.track.editmemo.bindings;

import belmevo.app.uikit.widget.menu.ListenerBinder;

class ToolbarNavigationListener implements ListenerBinder.OnItemSelectedListener {
    final EditMemoBinder binder;

    ToolbarNavigationListener(EditMemoBinder editMemoBinder) {

        this.binder = editMemoBinder;
    }

    @Override
    public void onItemSelected(int id) {
        binder.viewModel.onMenuItemClick();
    }
}
