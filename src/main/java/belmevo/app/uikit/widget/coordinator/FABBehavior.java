/*
 * Hides a floating button by shrinking and fading it on downward vertical scrolls, grows it back
 * on upward ones, and lifts it above any Snackbar that appears. Visibility serves as the state:
 * hiding only starts on a VISIBLE view and showing only on an INVISIBLE one. FabHideListener and
 * FabShowListener set those values around the animations. Snackbar tracking runs through the
 * coordinator's dependency callbacks, and the translation is reset when the snackbar is removed.
 */
package belmevo.app.uikit.widget.coordinator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.google.android.material.snackbar.Snackbar;

public class FABBehavior extends CoordinatorLayout.Behavior<View> {

	public FABBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Ensure that the {@link FloatingActionButton} is offset correctly when it is
	 * displayed at the same time as a {@link Snackbar}.
	 */
	private boolean translateWithSnackbar(final View fab,
										  final View dependency) {
		if (dependency instanceof Snackbar.SnackbarLayout) {
			final float previousTranslation = fab.getTranslationY();
			// Example: a 48 pixel snackbar sliding in from translation 48 to 0 moves the button
			// from 0 to -48, keeping it just above the snackbar.
			final float translationY = dependency.getTranslationY() - dependency.getHeight();
			fab.setTranslationY(translationY);
			// Tells the coordinator whether the child actually moved.
			return previousTranslation != translationY;
		}
		return false;
	}

	@Override
	public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes, int type) {
		return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
	}

	@Override
	public void onNestedPreScroll(final CoordinatorLayout coordinatorLayout, final View child, final View target, final int dx, final int dy, final int[] consumed, final int type) {
		super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
		// Same 10 pixel dead zone as the bottom navigation; a GONE view matches neither branch and
		// is left alone.
		if (dy > 10 && child.getVisibility() == View.VISIBLE) {
			hideFab(child);
		}else if (dy < -10 && child.getVisibility() == View.INVISIBLE) {
			showFab(child);
		}

	}

	@Override
	public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
		// Only Snackbars count as dependencies, so the changed and removed callbacks below only
		// see them.
		return (dependency instanceof Snackbar.SnackbarLayout);
	}

	@Override
	public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
		return translateWithSnackbar(child, dependency);
	}

	@Override
	public void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
		super.onDependentViewRemoved(parent, child, dependency);
		// With the snackbar gone, the button returns to its resting position.
		child.setTranslationY(0);
	}

	/**
	 * Shrinks to zero scale and alpha in 200 ms; the listener makes the view INVISIBLE only if
	 * this animation is not cancelled.
	 */
	private void hideFab(final View view) {
		view.animate().cancel();
		view.animate()
				.scaleX(0.0f)
				.scaleY(0.0f)
				.alpha(0.0f)
				.setDuration(200)
				.setInterpolator(new FastOutLinearInInterpolator())
				.setListener(new FabHideListener(this, view));

	}

	private void showFab(final View view) {
		view.animate().cancel();
		// Starting from zero scale and alpha makes the grow-in begin from nothing, even after a
		// hide that stopped partway.
		view.setAlpha(0f);
		view.setScaleY(0f);
		view.setScaleX(0f);
		view.animate()
				.scaleX(1.0f)
				.scaleY(1.0f)
				.alpha(1.0f)
				.setDuration(200)
				.setInterpolator(new LinearOutSlowInInterpolator())
				.setListener(new FabShowListener(this, view));
	}

}
