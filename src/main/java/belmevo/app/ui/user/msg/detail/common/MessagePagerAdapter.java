/*
 * Pager adapter that turns each MessageItem into a page holding a RecyclerView of its parts. The
 * MessageItem itself is the page key: instantiateItem returns it, and isViewFromObject matches it
 * against the page binding's item. Each page's view and its two observer callbacks are kept in
 * maps keyed by messageId. They are created in bindPage and released in destroyItem, so a page's
 * observers stay attached only while its view is in the pager.
 */
package belmevo.app.ui.user.msg.detail.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.user.databinding.TabPageBinding;
import app.core.ui.message.screen.detail.viewmodel.MessageItem;

import belmevo.app.uikit.widget.recycler.AdapterListForwarder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessagePagerAdapter extends PagerAdapter {
	private List<MessageItem> pages = new ArrayList<>();
	/**
	 * Page views by messageId; a page instantiated again before it is destroyed reuses its view
	 * instead of inflating a new one.
	 */
	public Map<String, View> viewCache = new HashMap<>();
	private Map<String, AdapterListForwarder> listForwarders = new HashMap<>();
	private Map<String, ScrollToTopCallback> scrollCallbacks = new HashMap<>();
	private MessageDetailActivity activity;

	public MessagePagerAdapter(MessageDetailActivity activity, List<MessageItem> pages) {
		this.activity = activity;
		this.pages = pages;
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public int getItemPosition(Object object) {
		// Items no longer in the list report POSITION_NONE, so after notifyDataSetChanged the
		// pager destroys their pages; items still present report their new index.
		if (pages.indexOf(object) == -1) {
			return POSITION_NONE;
		}
		return pages.indexOf(object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return DataBindingUtil.<TabPageBinding>getBinding(view).getItem() == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		MessageItem item = pages.get(position);
        View page = viewCache.get(item.messageId);
        if (page == null) {
            TabPageBinding binding = TabPageBinding.inflate(LayoutInflater.from(container.getContext()));
            bindPage(binding, item);
            viewCache.put(item.messageId,binding.getRoot());
            page =  binding.getRoot();
        }

		container.addView(page);
		return item;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		String messageId = ((MessageItem)object).messageId;
		View page =viewCache.get(messageId);
		((ViewPager) container).removeView(page);
		// The cache entry and both callbacks are dropped, so the item's observables stop driving
		// this page's adapter and RecyclerView.
		viewCache.remove(messageId);
		AdapterListForwarder forwarder = listForwarders.remove(messageId);
		if (forwarder != null) {
			((MessageItem) object).items.removeOnListChangedCallback(forwarder);
		}
		ScrollToTopCallback scrollCallback = scrollCallbacks.remove(messageId);
		if (scrollCallback != null) {
			((MessageItem) object).selectedItem.removeOnPropertyChangedCallback(scrollCallback);
		}
	}

	private void bindPage(TabPageBinding pageBinding, MessageItem item) {
		RecyclerView recyclerView = pageBinding.recyclerView;
		LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
		layoutManager.setSmoothScrollbarEnabled(true);
		layoutManager.setAutoMeasureEnabled(true);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setHasFixedSize(true);
		pageBinding.setItem(item);
		MessageDetailAdapter adapter = new MessageDetailAdapter(activity, item.items);
		recyclerView.setAdapter(adapter);
		// Forwards change events of item.items to the adapter, keeping the rows in sync without
		// manual notify calls.
		AdapterListForwarder forwarder = new AdapterListForwarder(adapter);
		item.items.addOnListChangedCallback(forwarder);
		listForwarders.put(item.messageId, forwarder);
        SimpleItemAnimator animator = new DefaultItemAnimator();
        // Change animations are off, so updated rows are redrawn in place rather than cross-faded.
        animator.setSupportsChangeAnimations(false);
        recyclerView.setItemAnimator(animator);
		// item selected
		ScrollToTopCallback scrollCallback = new ScrollToTopCallback(this,recyclerView);
		item.selectedItem.addOnPropertyChangedCallback(scrollCallback);
		scrollCallbacks.put(item.messageId, scrollCallback);
		pageBinding.setItem(item);
	}

	public static void notifyPagesChanged(ViewPager pager, List<MessageItem> pages) {
		// The pages argument is not read; the adapter already holds the same list and only needs
		// to be notified.
		pager.getAdapter().notifyDataSetChanged();
	}

	public static void selectPage(ViewPager pager, int position) {
		pager.setCurrentItem(position);
	}

}
