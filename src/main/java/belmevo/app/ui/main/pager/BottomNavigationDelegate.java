/*
 * Category adapter for the bottom navigation list. Its single binder draws each item with the
 * item_yq_main_bottom_navigation layout through BottomNavItemBinder.
 */
package belmevo.app.ui.main.pager;

import app.databinding3.BaseBinder;
import app.databinding3.adapter.BaseCategoryAdapter;

import java.util.Map;

import belmevo.app.R;
import belmevo.app.ui.main.bottomnav.BottomNavItemBinder;

class BottomNavigationDelegate extends BaseCategoryAdapter {
    final MainPagerBinder controller;

    BottomNavigationDelegate(MainPagerBinder controller) {
        this.controller = controller;
    }

    @Override
    protected void registerBinders(Map<Integer, BaseBinder> map) {
        map.put(R.layout.item_yq_main_bottom_navigation, new BottomNavItemBinder());
    }
}
