/*
 * Listener for the button's grow-in: it only marks the view VISIBLE at start, so FABBehavior's
 * hide check can pass again.
 */
package belmevo.app.uikit.widget.coordinator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class FabShowListener extends AnimatorListenerAdapter{

	final FABBehavior behavior;
	final View view;

	FabShowListener(FABBehavior behavior, View view) {
		this.behavior = behavior;
		this.view = view;
	}

	@Override
	public void onAnimationStart(Animator animation) {
		view.setVisibility(View.VISIBLE);
	}

	@Override public void onAnimationEnd(Animator animation) {

	}
}
