/*
 * Maps the overflow menu ids from bindNavButtons to the view model's URL keys and loads the result
 * into the owner's web view. For example, id 2 loads the URL built for "orders". Id 4 uses the
 * same "account" key as the bottom-bar account button. Unknown ids are ignored.
 */
package belmevo.app.ui.deal.page.lightinthebox.handlers;

import belmevo.app.uikit.widget.menu.ListenerBinder.OnItemSelectedListener;

class MenuItemSelectListener implements OnItemSelectedListener {
    final MenuClickListener menuOwner;

    MenuItemSelectListener(MenuClickListener menuOwner) {
        this.menuOwner = menuOwner;
    }

    @Override
    public void onItemSelected(int itemId) {
        switch (itemId) {
            case 1:
                menuOwner.binding.webView.loadUrl(menuOwner.viewModel.buildUrl("addresses"));
                break;
            case 2:
                menuOwner.binding.webView.loadUrl(menuOwner.viewModel.buildUrl("orders"));
                break;
            case 3:
                menuOwner.binding.webView.loadUrl(menuOwner.viewModel.buildUrl("qa"));
                break;
            case 4:
                menuOwner.binding.webView.loadUrl(menuOwner.viewModel.buildUrl("account"));
                break;
            case 5:
                menuOwner.binding.webView.loadUrl(menuOwner.viewModel.buildUrl("customerService"));
                break;
            default:
                break;
        }
    }
}
