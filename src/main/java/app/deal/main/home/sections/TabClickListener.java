/*
 * Click handler for one category cell, created by CategoryPagerAdapter with the navigation code
 * and data chosen for that category; a click forwards both to the adapter's main view model.
 */
package app.deal.main.home.sections;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final CategoryPagerAdapter owner;
    /**
     * Holds the navigation code, not a pager position.
     */
    final int position;
    final Object data;

    TabClickListener(CategoryPagerAdapter categoryPagerAdapter, int navigate, Object data) {
        owner = categoryPagerAdapter;
        position = navigate;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
            owner.viewModel.navigationEvent.navigate(position, data);
    }
}
