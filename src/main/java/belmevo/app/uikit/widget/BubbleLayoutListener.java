/*
 * One-shot layout listener that puts the pull-down views at their animation start positions once
 * the layout has run. It is registered by BubbleRefreshView.createAnimatorSet, and shouldOffsetY
 * mirrors that call's flag.
 */
package belmevo.app.uikit.widget;

import android.view.View;
import android.view.ViewTreeObserver;

class BubbleLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final BubbleRefreshView bubbleView;
    final boolean shouldOffsetY;
    final View firstView;
    final View secondView;
    final View thirdView;
    final View fourthView;

    BubbleLayoutListener(BubbleRefreshView bubbleRefreshView, boolean animToFinishPosition, View view1, View view2, View view3, View view4) {
        this.bubbleView = bubbleRefreshView;
        this.shouldOffsetY = animToFinishPosition;
        this.firstView = view1;
        this.secondView = view2;
        this.thirdView = view3;
        this.fourthView = view4;
    }

    @Override
    public void onGlobalLayout() {
        if (shouldOffsetY) {
            // Matches the -216 that the translationY animator starts from when the view slides
            // into its finish position.
            bubbleView.setY(-216);
        }
        // Removes itself first, so this setup runs on one layout pass only.
        bubbleView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // A spec of 0 is UNSPECIFIED with size 0, so the view takes its natural size before the
        // pivot is set.
        firstView.measure(0, 0);
        // The pivot sits at the top-right corner, which is what the rotation animator swings
        // around.
        firstView.setPivotX(firstView.getMeasuredWidth());
        firstView.setPivotY(0);
        // Puts the three sliding views at 1240, the same number their translationX animators start
        // from.
        secondView.setX(1240);
        thirdView.setX(1240);
        fourthView.setX(1240);
    }
}
