/*
 * Listener for the button's hide animation: it marks the view VISIBLE at start and INVISIBLE at
 * the end, unless a cancel came in between, which leaves it visible.
 */
package belmevo.app.uikit.widget.coordinator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class FabHideListener extends AnimatorListenerAdapter {

	final FABBehavior behavior;
	final View view;

	FabHideListener(FABBehavior behavior, View view) {
		this.behavior = behavior;
		this.view = view;
	}

	private boolean cancelled;

	@Override
	public void onAnimationStart(Animator animation) {
		view.setVisibility(View.VISIBLE);

		cancelled = false;
	}

	@Override
	public void onAnimationCancel(Animator animation) {
		cancelled = true;
	}

	@Override
	public void onAnimationEnd(Animator animation) {

		if (!cancelled) {
			view.setVisibility(View.INVISIBLE);
		}
	}
}
