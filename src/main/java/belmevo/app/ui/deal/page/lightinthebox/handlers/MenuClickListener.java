/*
 * Click handler for the overflow button, wired with the menu items built in bindNavButtons. It
 * shows a popup anchored to the clicked view at end and bottom gravity, shifted left by margin_8
 * and down by the view's height minus margin_8. MenuItemSelectListener handles the selection and
 * reads this object's binding and viewModel fields to load the chosen page.
 */
package belmevo.app.ui.deal.page.lightinthebox.handlers;

import android.view.Gravity;
import android.view.View;

import app.resource.drawable.DimenIds;
import app.deal.databinding.WebViewBinding;

import java.util.List;

import belmevo.app.ui.deal.page.lightinthebox.viewmodel.DealsLITBWebViewModel;
import belmevo.app.uikit.utils.ListPopupUtils;
import belmevo.app.uikit.utils.ResourceUtils;

class MenuClickListener implements View.OnClickListener {
    final DealsLITBWebPresenter presenter;
    /**
     * Holds ListPopupUtils.PopupItem entries. Their ids must match the cases in
     * MenuItemSelectListener.
     */
    final List menuItems;
    final DealsLITBWebViewModel viewModel;
    final WebViewBinding binding;

    MenuClickListener(DealsLITBWebPresenter presenter, List menuItems, DealsLITBWebViewModel viewModel, WebViewBinding binding) {
        this.presenter = presenter;
        this.menuItems = menuItems;
        this.viewModel = viewModel;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        ListPopupUtils.showPopup(v, menuItems, new MenuItemSelectListener(this), Gravity.END | Gravity.BOTTOM, -ResourceUtils.getDimenPixelSize(DimenIds.margin_8), v.getHeight()-ResourceUtils.getDimenPixelSize(DimenIds.margin_8));
    }
}
