/*
 * Slides the child view, and a second view found by the bottom_view id, off the bottom edge on
 * downward vertical nested scrolls and back on upward ones. onLayoutChild records the child's
 * measured height as the hide distance and looks up the second view. onNestedPreScroll reads
 * currentState so an animation already heading one way is not restarted. slideDown and slideUp
 * cancel running animators, and the listener classes null those fields when an animation ends.
 * Snackbars that appear are anchored above the child.
 */
package belmevo.app.uikit.widget.coordinator;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.snackbar.Snackbar;

import app.track.databinding.ViewIds;

@SuppressWarnings("unused")
public class BottomNavigationBehavior extends HideBottomViewOnScrollBehavior<View> {

	public BottomNavigationBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Hide distance taken from the last layout; it stays 0 until onLayoutChild runs, so an earlier
	 * slideDown would move the child by 0.
	 */
	private int height = 0;
	// 1: scrolled down (hidden), 2: scrolled up (shown)
	private int currentState = 2;
	/**
	 * Running animators for the child and the bottom view, or null once finished; package-visible
	 * so the listener classes can reset them.
	 */
	ViewPropertyAnimator currentAnimator;
	ViewPropertyAnimator hideAnimator;
	private View bottomView;

	@Override
	public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
		// Only a purely vertical scroll equals this constant; any other axis returns false and no
		// pre-scroll callbacks follow.
		return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
	}

	@Override
	public void onNestedPreScroll(final CoordinatorLayout coordinatorLayout, final View child, final View target, final int dx, final int dy, final int[] consumed, final int type) {
		// A 10 pixel dead zone: dy of 11 slides down, -11 slides up, and values from -10 to 10 do
		// nothing; the state check stops repeated events from restarting the same slide.
		if (currentState != 1 && dy > 10){
			slideDown(child);
		}else if (currentState != 2&&dy < -10 ) {
			slideUp(child);
		}


	}

	@Override
	public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
		// Called for each sibling; a Snackbar is repositioned here as a side effect, while the
		// answer still comes from the superclass.
		if (dependency instanceof Snackbar.SnackbarLayout) {
			adjustSnackbar(child, (Snackbar.SnackbarLayout) dependency);
		}
		return super.layoutDependsOn(parent, child, dependency);
	}

	@Override
	public boolean onLayoutChild(final CoordinatorLayout parent, final View child, final int layoutDirection) {
		// For a 56 pixel tall child, slideDown later animates translationY to 56, just out of
		// view.
		height = child.getMeasuredHeight();
		// The lookup starts at the root view and runs until it finds the view; if none exists it
		// stays null and is retried at every layout.
		if(bottomView==null){
			bottomView = parent.getRootView().findViewById(ViewIds.bottom_view);	
		}
		return super.onLayoutChild(parent, child, layoutDirection);
	}

	@Override
	public void slideDown(final View child) {
		if (currentAnimator != null) {
			currentAnimator.cancel();
			child.clearAnimation();
		}
		// hideAnimator is only set by animateBottomView, which runs only when bottomView was
		// found, so bottomView is non-null here.
		if (hideAnimator != null) {
			hideAnimator.cancel();
			bottomView.clearAnimation();
		}
		// The state is set before animating so the next scroll event already sees the new
		// direction.
		currentState = 1;
		animateChildTo(child, height, 175, AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR);
		if(bottomView!=null)
		animateBottomView(bottomView, height, 175, AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR);
	}

	@Override
	public void slideUp(final View child) {
		if (currentAnimator != null) {
			currentAnimator.cancel();
			child.clearAnimation();
		}
		if (hideAnimator != null) {
			hideAnimator.cancel();
			bottomView.clearAnimation();
		}
		currentState = 2;
		// The child returns in 225 ms on a decelerating curve, while the bottom view returns in
		// 175 ms on the same curve used for hiding.
		animateChildTo(child, 0, 225, AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
		if(bottomView!=null) {
			animateBottomView(bottomView, 0, 175, AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR);
		}
	}

	private void adjustSnackbar(View child, Snackbar.SnackbarLayout snackbarLayout) {
		if (snackbarLayout.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
			CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) snackbarLayout.getLayoutParams();
			// Anchoring to the child's id with top gravity places the snackbar above the child
			// rather than over it.
			params.setAnchorId(child.getId());
			params.anchorGravity = Gravity.TOP;
			params.gravity = Gravity.TOP;
			snackbarLayout.setLayoutParams(params);
		}
	}

	private void animateChildTo(final View child, final int targetY, final long duration, final TimeInterpolator interpolator) {
		// Each slide builds a new listener, which clears currentAnimator when that animation ends.
		currentAnimator = child.animate()
				.translationY(targetY)
				.setInterpolator(interpolator)
				.setDuration(duration)
				.setListener(new ClearCurrentAnimatorListener(this));
	}

	private void animateBottomView(final View child, final int targetY, final long duration, final TimeInterpolator interpolator) {
		hideAnimator = child.animate()
				.translationY(targetY)
				.setInterpolator(interpolator)
				.setDuration(duration)
				.setListener(new ClearHideAnimatorListener(this));
	}

	/**
	 * Returns the current state of the view.
	 */
	public int getCurrentState() {
		// 1 after slideDown, 2 after slideUp or before any slide.
		return currentState;
	}
}
