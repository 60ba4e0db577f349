/*
 * Clears the behavior's currentAnimator when the child's slide ends, so the next slideDown or
 * slideUp finds nothing to cancel.
 */
package belmevo.app.uikit.widget.coordinator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ClearCurrentAnimatorListener extends AnimatorListenerAdapter{
	final BottomNavigationBehavior behavior;

	ClearCurrentAnimatorListener(BottomNavigationBehavior behavior) {
		this.behavior = behavior;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		behavior.currentAnimator = null;
	}
}
