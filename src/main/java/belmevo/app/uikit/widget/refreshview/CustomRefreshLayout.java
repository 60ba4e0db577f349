/*
 * Tracks a pull through four states, IDLE, PULL_DOWN, RELEASE_REFRESH and REFRESHING, and moves
 * the header by changing its top padding and height. onInterceptTouchEvent watches downward moves
 * and takes over the gesture only once it passes the touch slop and canPull agrees. onTouchEvent
 * then maps the finger's way to a header offset and picks PULL_DOWN or RELEASE_REFRESH. On
 * release, RELEASE_REFRESH becomes REFRESHING with the header fully shown and the delegate called;
 * any other state falls back to IDLE. Every state change goes through changeState, which passes it
 * once to the RefreshViewHolder, and every header movement goes through showHeader.
 */
package belmevo.app.uikit.widget.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 下拉刷新布局
 * <p>
 * A vertical layout around one content view. The header of the {@link RefreshViewHolder} sits
 * above the content, hidden by a negative top padding. When the content cannot scroll further up,
 * pulling down reveals the header; released past its full height it starts a refresh and tells the
 * {@link Delegate}. startRefreshing/stopRefreshing only show or hide the refreshing state, e.g.
 * from a binding that follows a view model's loading flag; they do not call the delegate.
 */
public class CustomRefreshLayout extends LinearLayout {

    /**
     * Listener of the layout. Each pair of methods are two names for one notice: each default
     * hands on to the other, so an implementation overrides one of each pair.
     */
    public interface Delegate {
        /**
         * The user pulled the header out and let go: a refresh begins.
         */
        default void onBeginRefreshing(CustomRefreshLayout refreshLayout) {
            onRefresh(refreshLayout);
        }

        default void onRefresh(CustomRefreshLayout refreshLayout) {
            onBeginRefreshing(refreshLayout);
        }

        /**
         * The content was scrolled to its end; true if more is being loaded.
         */
        default boolean onBeginLoadingMore(CustomRefreshLayout refreshLayout) {
            return canLoadMore(refreshLayout);
        }

        default boolean canLoadMore(CustomRefreshLayout refreshLayout) {
            return onBeginLoadingMore(refreshLayout);
        }
    }

    /**
     * A drag cannot begin while REFRESHING because canPull checks for it; stopRefreshing is what
     * brings the state back to IDLE.
     */
    private enum State {
        IDLE, PULL_DOWN, RELEASE_REFRESH, REFRESHING
    }

    /**
     * A drag moves the header by this fraction of the finger's way, so pulling feels heavy.
     */
    private static final float PULL_RESISTANCE = 0.5f;

    /**
     * The smallest downward move, in pixels, before a gesture is taken from the content. Smaller
     * moves stay with the child, so taps and small scrolls still reach it.
     */
    private final int touchSlop;

    private RefreshViewHolder viewHolder;
    private View headerView;
    /**
     * Measured once in setRefreshViewHolder, and all offsets are relative to it; while it is 0 (no
     * header yet), canPull stays false.
     */
    private int headerHeight;
    private Delegate delegate;
    /**
     * Read only by canPull, so turning it off during a drag lets that drag finish.
     */
    private boolean pullDownRefreshEnable = true;
    private State state = State.IDLE;

    /**
     * Y of the gesture's start in this view's coordinates; -1 marks that no gesture is being
     * tracked. When a drag is taken over it moves to that point, so the pull starts from zero.
     */
    private float downY = -1;
    /**
     * True from the move that onInterceptTouchEvent claimed until the following up or cancel;
     * onTouchEvent handles events only while it is set.
     */
    private boolean dragging;

    public CustomRefreshLayout(Context context) {
        this(context, null);
    }

    public CustomRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    //<editor-fold desc="setup">

    /**
     * Puts the holder's header view above the content, hidden. A header set before is removed.
     */
    public void setRefreshViewHolder(RefreshViewHolder refreshViewHolder) {
        // The earlier header is removed first, so switching holders never leaves two headers in
        // the layout.
        if (headerView != null) {
            removeView(headerView);
        }
        viewHolder = refreshViewHolder;
        // A null holder, or one that returns no view, leaves the layout without a header, and
        // viewHolder is still replaced.
        headerView = refreshViewHolder == null ? null : refreshViewHolder.getRefreshHeaderView();
        if (headerView == null) {
            return;
        }
        // A view can have only one parent, and addView would throw if the header still had one, so
        // it is detached first.
        if (headerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) headerView.getParent()).removeView(headerView);
        }
        // Index 0 puts the header before the content in this vertical layout.
        addView(headerView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Unspecified specs give the header's natural height before it is ever laid out.
        headerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headerHeight = headerView.getMeasuredHeight();
        // A refresh already on screen stays visible when the holder is swapped. The new holder is
        // told the current look directly, because changeState would skip an unchanged state.
        if (state == State.REFRESHING) {
            showHeader(0);
            viewHolder.changeToRefreshing();
        } else {
            // A top padding of -headerHeight, for example -120 for a 120px header, pushes the
            // header fully above the visible area.
            showHeader(-headerHeight);
            viewHolder.changeToIdle();
        }
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Whether the user may pull to refresh; a refresh already running is not stopped.
     */
    public void setPullDownRefreshEnable(boolean enable) {
        pullDownRefreshEnable = enable;
    }
    //</editor-fold>

    //<editor-fold desc="refreshing state">

    /**
     * Shows the header in its refreshing state. The delegate is not called.
     */
    public void startRefreshing() {
        // Returns early on repeated calls, leaving the header and the holder as they are.
        if (state == State.REFRESHING) {
            return;
        }
        // changeState comes first, so the holder switches to its refreshing look; then the header
        // is shown at full height with top padding 0.
        changeState(State.REFRESHING);
        showHeader(0);
    }

    /**
     * Hides the header again; nothing happens if no refresh is shown.
     */
    public void stopRefreshing() {
        if (state != State.REFRESHING) {
            return;
        }
        // onEndRefreshing comes before changeToIdle, so the holder hears both the end of the
        // refresh and the return to idle.
        if (viewHolder != null) {
            viewHolder.onEndRefreshing();
        }
        changeState(State.IDLE);
        showHeader(-headerHeight);
    }

    private void changeState(State newState) {
        // Same-state calls return here, so during a drag the holder hears of PULL_DOWN or
        // RELEASE_REFRESH once per crossing, not on every move event.
        if (state == newState) {
            return;
        }
        state = newState;
        // Without a holder the state still changes; only the notice is skipped.
        if (viewHolder == null) {
            return;
        }
        switch (newState) {
            case IDLE:
                viewHolder.changeToIdle();
                break;
            case PULL_DOWN:
                viewHolder.changeToPullDown();
                break;
            case RELEASE_REFRESH:
                viewHolder.changeToReleaseRefresh();
                break;
            case REFRESHING:
                viewHolder.changeToRefreshing();
                break;
        }
    }

    /**
     * A paddingTop of 0 shows the header fully and -headerHeight hides it; values in between show
     * only its lower part.
     */
    private void showHeader(int paddingTop) {
        if (headerView != null) {
            headerView.setPadding(headerView.getPaddingLeft(), paddingTop,
                    headerView.getPaddingRight(), headerView.getPaddingBottom());
            // The height follows too: a header that grows to the space it is offered (a
            // RelativeLayout with a child on its bottom edge) would otherwise cover the content.
            ViewGroup.LayoutParams params = headerView.getLayoutParams();
            // Example: with a 120px header and paddingTop -50 the height becomes 70. The clamp
            // keeps a hidden header at height 0 instead of a negative size.
            params.height = Math.max(0, headerHeight + paddingTop);
            // Setting the params again is what asks for a new layout; changing the height field
            // alone would not be applied.
            headerView.setLayoutParams(params);
        }
    }
    //</editor-fold>

    //<editor-fold desc="touch">

    private boolean canPull() {
        // All of these must hold: pulling is enabled, a header has been measured, no refresh is
        // running and the content is already at its top. A list that is scrolled down scrolls back
        // up instead of revealing the header.
        return pullDownRefreshEnable && headerView != null && headerHeight > 0
                && state != State.REFRESHING && !contentCanScrollUp();
    }

    /**
     * Whether the content (the first child after the header) can still scroll towards its top.
     */
    private boolean contentCanScrollUp() {
        // The first visible child that is not the header counts as the content. With no such child
        // the result is false, so an empty layout can still be pulled.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child.getVisibility() == VISIBLE) {
                // canScrollVertically(-1) is true while the view can still scroll towards its top.
                return child.canScrollVertically(-1);
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            // The start is recorded on every down, but no event is claimed yet, so the child still
            // gets the touch.
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move beyond the slop counts, since upward moves give a negative
                // difference. downY >= 0 ignores moves that have no recorded down.
                if (downY >= 0 && event.getY() - downY > touchSlop && canPull()) {
                    dragging = true;
                    // Resetting downY here starts the header's offset at zero, so it does not jump
                    // by the slop.
                    downY = event.getY();
                    // Returning true takes the rest of the gesture from the child, which receives
                    // a cancel, and sends later events to onTouchEvent.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                dragging = false;
                break;
        }
        // Any other event goes to LinearLayout's handling, which leaves it with the children.
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Outside a drag this behaves like a plain LinearLayout.
        if (!dragging) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                // Example: a finger 300px below downY gives 150px with the 0.5 resistance.
                float pulled = (event.getY() - downY) * PULL_RESISTANCE;
                float ratio = viewHolder == null ? 0f : viewHolder.getRatio();
                // With a ratio of 0.4 and a 120px header, the pull stops at 168px.
                float max = headerHeight * (1 + ratio);
                // Clamped to the range from 0 to max, so moving back above the start point just
                // hides the header.
                pulled = Math.max(0f, Math.min(max, pulled));
                // A pull of 150px on a 120px header gives a top padding of 30 and a height of 150,
                // leaving a gap above the header's content.
                showHeader((int) pulled - headerHeight);
                if (viewHolder != null) {
                    // Gives 1.0 when the header is exactly shown, and 150/120 = 1.25 in the
                    // example; headerHeight is above 0 because canPull required it.
                    viewHolder.handleScale(pulled / headerHeight);
                }
                // Reaching the full header height arms the refresh, and pulling back below it
                // before release disarms it.
                changeState(pulled >= headerHeight ? State.RELEASE_REFRESH : State.PULL_DOWN);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                downY = -1;
                // Up and cancel end the drag the same way, so a cancelled gesture past the
                // threshold also starts a refresh.
                if (state == State.RELEASE_REFRESH) {
                    changeState(State.REFRESHING);
                    // The header snaps back from the pulled height to exactly its own height.
                    showHeader(0);
                    if (delegate != null) {
                        // Called after the header shows the refreshing state; the state stays
                        // REFRESHING until stopRefreshing is called.
                        delegate.onBeginRefreshing(this);
                    }
                } else {
                    changeState(State.IDLE);
                    showHeader(-headerHeight);
                }
                return true;
        }
        // Other actions during a drag, such as extra pointers going down, are consumed without
        // effect.
        return true;
    }
    //</editor-fold>
}
