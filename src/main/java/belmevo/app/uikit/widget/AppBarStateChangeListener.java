/*
 * Turns raw AppBarLayout offsets into three states and calls onStateChanged only when the state
 * differs from the last one seen. The offset is 0 when fully expanded and reaches minus the total
 * scroll range when fully collapsed.
 */
package belmevo.app.uikit.widget;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Starts as IDLE. A first partly scrolled offset therefore reports nothing, while a first
     * offset of 0 reports EXPANDED.
     */
    private State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            currentState = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            currentState = State.COLLAPSED;
        } else {
            if (currentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            currentState = State.IDLE;
        }
    }

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    ;

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
