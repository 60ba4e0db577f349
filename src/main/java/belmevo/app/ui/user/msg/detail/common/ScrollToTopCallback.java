/*
 * Property callback that scrolls a page's list back to its first row whenever the observed
 * property changes; MessagePagerAdapter attaches it to each item's selectedItem.
 */
package belmevo.app.ui.user.msg.detail.common;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

class ScrollToTopCallback extends Observable.OnPropertyChangedCallback {
    final	MessagePagerAdapter pagerAdapter;
    final RecyclerView recyclerView;

    ScrollToTopCallback(MessagePagerAdapter pagerAdapter, RecyclerView recyclerView) {
        this.pagerAdapter = pagerAdapter;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        recyclerView.scrollToPosition(0);
    }
}
