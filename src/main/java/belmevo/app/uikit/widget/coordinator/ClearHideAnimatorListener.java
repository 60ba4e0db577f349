/*
 * Resets the behavior's hideAnimator to null when the bottom view's slide ends, so the next slide
 * skips cancelling it.
 */
package belmevo.app.uikit.widget.coordinator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ClearHideAnimatorListener extends AnimatorListenerAdapter{
	final BottomNavigationBehavior behavior;

	ClearHideAnimatorListener(BottomNavigationBehavior behavior) {
		this.behavior = behavior;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		behavior.hideAnimator = null;
	}
}
