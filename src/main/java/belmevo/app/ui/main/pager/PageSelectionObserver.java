/*
 * Moves the pager, without animation, to the page of the newly selected tab id, found with
 * tabIndexes.indexOf. A null tab is ignored, and no child scopes are returned.
 */
package belmevo.app.ui.main.pager;

import androidx.viewpager.widget.ViewPager;

import app.databinding3.BindingScope;

import belmevo.app.ui.main.bottomnav.BottomNavFactory;

class PageSelectionObserver implements BindingScope.SingleComputer<Integer> {
    final MainPagerBinder controller;
    final ViewPager pager;

    PageSelectionObserver(MainPagerBinder controller, ViewPager pager) {
        this.controller = controller;
        this.pager = pager;
    }

    @Override
    public BindingScope[] compute(Integer newValue) {
        if (newValue != null) {
            pager.setCurrentItem(BottomNavFactory.tabIndexes.indexOf(newValue), false);
        }
        return new BindingScope[0];
    }
}
