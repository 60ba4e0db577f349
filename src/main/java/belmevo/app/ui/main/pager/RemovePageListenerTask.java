/*
 * Cleanup registered on the binding scope that detaches the PageChangeListener, so the pager stops
 * writing into this view model once the binding ends.
 */
package belmevo.app.ui.main.pager;

import androidx.viewpager.widget.ViewPager;

class RemovePageListenerTask implements Runnable {
    final MainPagerBinder controller;
    final ViewPager pager;
    final ViewPager.SimpleOnPageChangeListener listener;

    RemovePageListenerTask(MainPagerBinder controller, ViewPager pager, ViewPager.SimpleOnPageChangeListener listener) {
        this.controller = controller;
        this.pager = pager;
        this.listener = listener;
    }

    @Override
    public void run() {
        pager.removeOnPageChangeListener(listener);
    }
}
