/*
 * Pager listener that records the selected page in the view model and logs analytics while the
 * user drags between messages.
 */
package belmevo.app.ui.user.msg.detail.common;

import androidx.viewpager.widget.ViewPager;

import app.core.stats.events.Analytics2;

class MessagePageChangeListener implements ViewPager.OnPageChangeListener {
    final MessageDetailActivity activity;
    boolean isDrag;

    MessagePageChangeListener(MessageDetailActivity activity) {
        this.activity = activity;
        isDrag = false;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            isDrag = true;
        }
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            isDrag = false;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (isDrag) {
            if (activity.viewModel.selectedIndex.get() > position) {
                Analytics2.track("消息中心-操作", "详情-查看上一项");
            } else {
                Analytics2.track("消息中心-操作", "详情-查看下一项");
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        activity.viewModel.selectedIndex.set(position);
    }
}
