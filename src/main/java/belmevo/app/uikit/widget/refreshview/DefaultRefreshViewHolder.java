/*
 * Creates one BubbleRefreshView on first use and maps the layout's notices onto it. The pull
 * fraction becomes its alpha, the refreshing state starts its animation, and a return to idle or
 * the end of a refresh stops it. The pull-down and release states change nothing visible.
 */
package belmevo.app.uikit.widget.refreshview;

import android.content.Context;
import android.view.View;

import belmevo.app.uikit.widget.BubbleRefreshView;

/**
 * The app's refresh header: the bubble view, which fades in while pulled and animates while the
 * refresh runs.
 */
public class DefaultRefreshViewHolder extends RefreshViewHolder {
    private BubbleRefreshView headerView;

    public DefaultRefreshViewHolder(Context context, boolean loadingMoreEnabled) {
        super(context, loadingMoreEnabled);
    }

    @Override
    public View getRefreshHeaderView() {
        // Created on the first request and reused afterwards, so the layout and the holder always
        // work on the same view.
        if (headerView == null) {
            headerView = new BubbleRefreshView(context);
        }
        return headerView;
    }

    @Override
    public void handleScale(float scale) {
        if (headerView != null) {
            // Alpha follows the pull: 0.5 at half the header's height, capped at 1 for pulls past
            // the full height.
            headerView.setAlpha(Math.max(0f, Math.min(1f, scale)));
        }
    }

    @Override
    public void changeToIdle() {
        if (headerView != null) {
            headerView.stopAnimation();
        }
    }

    @Override
    public void changeToPullDown() {
    }

    @Override
    public void changeToReleaseRefresh() {
    }

    @Override
    public void changeToRefreshing() {
        if (headerView != null) {
            // Full alpha is set here as well, because a refresh started by startRefreshing gets no
            // handleScale calls.
            headerView.setAlpha(1f);
            headerView.startAnimation();
        }
    }

    @Override
    public void onEndRefreshing() {
        if (headerView != null) {
            headerView.stopAnimation();
        }
    }
}
