/*
 * Hides the bottom bar when the page scrolls down and shows it when it scrolls up. Moves of 10
 * pixels or less are ignored: a scroll from 100 to 115 hides it, while 100 to 95 is ignored.
 */
package belmevo.app.ui.deal.page.lightinthebox.handlers;

import android.view.View;

import app.deal.databinding.WebViewBinding;

class ScrollChangeListener implements View.OnScrollChangeListener {
    final DealsLITBWebPresenter presenter;
    final WebViewBinding binding;

    ScrollChangeListener(DealsLITBWebPresenter presenter, WebViewBinding binding) {
        this.presenter = presenter;
        this.binding = binding;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (Math.abs(oldScrollY - scrollY) > 10) {
            presenter.toggleBottomBar(scrollY > oldScrollY, binding);
        }
    }
}
