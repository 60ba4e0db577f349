/*
 * Pull-down loading view that inflates pull_down_loading and animates four of its children in a
 * loop. show and hide wrap startAnimation and stopAnimation with visibility changes. The
 * AnimatorSet is built on first start and reused. Building it also registers a
 * BubbleLayoutListener, which sets the children's start positions on the next layout.
 */
package belmevo.app.uikit.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import app.ids.LayoutIds;
import app.track.databinding.ViewIds;

/**
 * 自定义下拉刷新view
 */

public class BubbleRefreshView extends RelativeLayout {

    /**
     * Created lazily by startAnimation and kept for later starts, so stopping and restarting
     * reuses the same set.
     */
    private AnimatorSet animatorSet;

    public BubbleRefreshView(Context context) {
        super(context);
        initView(context);
    }

    public BubbleRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BubbleRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(LayoutIds.pull_down_loading, this);
    }

    public void startAnimation() {
        if (animatorSet == null) {
            // Always built without the finish-position slide, so the view does not move vertically
            // here.
            animatorSet = createAnimatorSet(false);
        }
        animatorSet.start();
    }

    public void stopAnimation() {
        if (animatorSet != null) {
            // end jumps to the end values; with infinite repeats set, this is how the loop is made
            // to stop.
            animatorSet.end();
        }
    }

    /**
     * Makes the view visible and starts the animation.
     */
    public void show() {
        setVisibility(VISIBLE);
        startAnimation();
    }

    /**
     * Stops the animation and takes the view out of the layout.
     */
    public void hide() {
        stopAnimation();
        setVisibility(GONE);
    }

    public AnimatorSet createAnimatorSet(final boolean animToFinishPosition) {
        AnimatorSet animatorSet = new AnimatorSet();

        // The four child views come from the inflated layout, so this must run after initView.
        final View view1 = findViewById(ViewIds.view1);
        final View view2 = findViewById(ViewIds.view2);
        final View view3 = findViewById(ViewIds.view3);
        final View view4 = findViewById(ViewIds.view4);

        // Rocks view1 from 0 to 12 degrees and back on each cycle.
        PropertyValuesHolder propertyValuesHolderRotation = PropertyValuesHolder.ofFloat("Rotation", 0, 12, 0);
        // Each of the three sliding views moves from 1240 to -240 across the view.
        PropertyValuesHolder propertyValuesHolderX1 = PropertyValuesHolder.ofFloat("translationX", 1240, -240);
        PropertyValuesHolder propertyValuesHolderX2 = PropertyValuesHolder.ofFloat("translationX", 1240, -240);
        PropertyValuesHolder propertyValuesHolderX3 = PropertyValuesHolder.ofFloat("translationX", 1240, -240);


        ObjectAnimator objectAnimator1 = ObjectAnimator.ofPropertyValuesHolder(view1, propertyValuesHolderRotation);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofPropertyValuesHolder(view2, propertyValuesHolderX1);
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofPropertyValuesHolder(view3, propertyValuesHolderX2);
        ObjectAnimator objectAnimator4 = ObjectAnimator.ofPropertyValuesHolder(view4, propertyValuesHolderX3);
        // A repeat count of -1 is ObjectAnimator.INFINITE, so the loops run until the set is
        // ended.
        objectAnimator1.setRepeatCount(-1);
        objectAnimator2.setRepeatCount(-1);
        objectAnimator3.setRepeatCount(-1);
        objectAnimator4.setRepeatCount(-1);

        // The different durations of 600, 800 and 1500 ms keep the sliding views out of step with
        // each other.
        objectAnimator1.setDuration(1000);
        objectAnimator2.setDuration(600);
        objectAnimator3.setDuration(800);
        objectAnimator4.setDuration(1500);

        // When this is true, the whole view first slides down from -216 to 0 over 500 ms, and only
        // then do the loops begin.
        if (animToFinishPosition) {
            PropertyValuesHolder propertyValuesHolderY = PropertyValuesHolder.ofFloat("translationY", -216, 0);
            ObjectAnimator objectAnimator0 = ObjectAnimator.ofPropertyValuesHolder(this, propertyValuesHolderY);
            objectAnimator0.setRepeatCount(0);
            objectAnimator0.setDuration(500);
            animatorSet.play(objectAnimator0).before(objectAnimator1);
        }
        // Chaining play(a).with(b) pairs starts all four loop animators at the same moment.
        animatorSet.play(objectAnimator1).with(objectAnimator2);
        animatorSet.play(objectAnimator2).with(objectAnimator3);
        animatorSet.play(objectAnimator3).with(objectAnimator4);

        // Each call adds a fresh listener. It removes itself after its first layout pass.
        this.getViewTreeObserver().addOnGlobalLayoutListener(new BubbleLayoutListener(this, animToFinishPosition, view1, view2, view3, view4));

        return animatorSet;
    }

}
