/*
 * Switches the window's translucent status bar off as the app bar nears full collapse, and back on
 * otherwise.
 */
package belmevo.app.ui.deal.page.storedetail.binder;

import android.view.Window;
import android.view.WindowManager;

import com.google.android.material.appbar.AppBarLayout;

import app.deal.databinding.PageStoreDetailBinding;

class StatusBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final DealStoreDetailBinder binder;
    final PageStoreDetailBinding binding;
    final Window window;
    
    StatusBarOffsetListener(DealStoreDetailBinder binder, PageStoreDetailBinding binding, Window window) {
        this.binder = binder;
        this.binding = binding;
        this.window = window;
    }
    
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // 接近完全收起时取消半透明状态栏
        if (verticalOffset < binding.toolbar.getHeight() - appBarLayout.getTotalScrollRange()) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
