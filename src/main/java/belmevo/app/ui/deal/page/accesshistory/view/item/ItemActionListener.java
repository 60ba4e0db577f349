/*
 * Handles the row's remove popup entry by posting code 20001 with the row's productId, which
 * AccessHistoryNavigator turns into a confirmation dialog carrying that id.
 */
package belmevo.app.ui.deal.page.accesshistory.view.item;

import belmevo.app.uikit.widget.menu.ListenerBinder.OnItemSelectedListener;

class ItemActionListener implements OnItemSelectedListener {
    final ItemMenuClickListener owner;
    ItemActionListener(ItemMenuClickListener owner) {
        this.owner = owner;
    }
    @Override
    public void onItemSelected(int positionInCurrentGroup) {
        owner.viewModel.getViewModel().navigationEvent.postCodeWithData(20001,owner.detail.productId);
    }
}
