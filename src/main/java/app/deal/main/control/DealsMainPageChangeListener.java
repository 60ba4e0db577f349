/*
 * Selects the model section behind each view pager page as that page becomes current.
 */
package app.deal.main.control;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import belmevo.app.ui.deal.page.main.viewmodel.DealsMainViewModel;

class DealsMainPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final DealsMainPresenter presenter;
    final DealsMainViewModel model;
    final List pages;

    DealsMainPageChangeListener(DealsMainPresenter presenter, DealsMainViewModel model, List pages) {
        this.presenter = presenter;
        this.model = model;
        this.pages = pages;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // pages maps positions to section ids, so with [0, 2, 3] position 1 selects section 2. A
        // position past the end of the list throws IndexOutOfBoundsException.
        model.getSection((Integer) pages.get(position)).select();
    }
}
