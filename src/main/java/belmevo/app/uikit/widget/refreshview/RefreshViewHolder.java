/*
 * Stores what every header shares: a context for building its view, the load-more flag and the
 * overpull ratio. The view and its reactions to the state notices are left to subclasses.
 * CustomRefreshLayout reads getRatio on each drag move, so a changed ratio takes effect on the
 * next move.
 */
package belmevo.app.uikit.widget.refreshview;

import android.content.Context;
import android.view.View;

/**
 * The pull-down header of a CustomRefreshLayout: it supplies the header view and follows the
 * layout's refresh states. The layout asks for the view once, reports how far it is pulled
 * (handleScale) and calls one changeTo... method on every state change; onEndRefreshing comes when
 * the refresh is stopped.
 */
public abstract class RefreshViewHolder {
    /**
     * How far the header may be pulled past its own height, as a fraction of that height, unless
     * set otherwise.
     */
    private static final float DEFAULT_RATIO = 0.4f;

    /**
     * Protected so that subclasses can build their header view with it.
     */
    protected final Context context;
    private final boolean loadingMoreEnabled;
    /**
     * With the default 0.4, a 120px header can be pulled to 168px.
     */
    private float ratio = DEFAULT_RATIO;

    /**
     * @param loadingMoreEnabled whether the layout may also load more when scrolled to the end
     */
    public RefreshViewHolder(Context context, boolean loadingMoreEnabled) {
        this.context = context;
        this.loadingMoreEnabled = loadingMoreEnabled;
    }

    /**
     * Sets how far the header may be pulled past its own height, as a fraction of that height;
     * 0 stops it at its height. Negative values count as 0.
     */
    public void setRatio(float ratio) {
        this.ratio = Math.max(0f, ratio);
    }

    /**
     * Same as setRatio.
     */
    public void setHeaderRatio(int ratio) {
        // The int is widened to a float, so only whole ratios can be set this way: 1 allows
        // pulling to twice the header's height.
        setRatio(ratio);
    }

    public float getRatio() {
        return ratio;
    }

    public boolean isLoadingMoreEnabled() {
        return loadingMoreEnabled;
    }

    /**
     * The header view; the same instance on every call.
     */
    public abstract View getRefreshHeaderView();

    /**
     * How far the header is pulled out: 0 hidden, 1 fully shown, up to 1 + ratio.
     */
    public abstract void handleScale(float scale);

    /**
     * Called on every return to IDLE, including after a refresh ends and when a holder is attached
     * outside a refresh.
     */
    public abstract void changeToIdle();

    public abstract void changeToPullDown();

    public abstract void changeToReleaseRefresh();

    /**
     * Called after a released pull, from startRefreshing, and when a holder is attached while a
     * refresh is shown.
     */
    public abstract void changeToRefreshing();

    /**
     * Comes right before changeToIdle when stopRefreshing ends a refresh.
     */
    public abstract void onEndRefreshing();
}
