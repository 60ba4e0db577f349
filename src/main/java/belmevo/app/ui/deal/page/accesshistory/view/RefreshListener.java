package belmevo.app.ui.deal.page.accesshistory.view;

import belmevo.app.ui.deal.page.accesshistory.viewmodel.DealAccessHistoryViewModel;
import belmevo.app.uikit.widget.menu.ListenerBinder.OnItemSelectedListener;

class RefreshListener implements OnItemSelectedListener {
    final AccessHistoryPage           owner;
    final DealAccessHistoryViewModel viewModel;
    RefreshListener(AccessHistoryPage owner, DealAccessHistoryViewModel viewModel) {
        this.owner = owner;
        this.viewModel = viewModel;
    }
    @Override
    public void onItemSelected(int positionInCurrentGroup) {
        // The selected position is ignored; any menu item posts 20002, which
        // AccessHistoryNavigator turns into the remove confirmation dialog.
        viewModel.navigationEvent.postCode(20002);
    }
}
