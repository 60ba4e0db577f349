/*
 * Horizontal progress bar that loops an indeterminate animation by driving the progress and
 * secondaryProgress values itself. The constructor reads colours and a duration from attributes
 * and swaps in the platform's horizontal progress drawable with recoloured layers. It sets the
 * maximum to 1000 to match the animators' 0 to 1000 range and starts the loop. Detaching from the
 * window cancels the loop; attaching starts a new one.
 */
package belmevo.app.uikit.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ProgressBar;

import app.track.databinding.ColorIds;
import app.shared.uikit.StyleableResources;
import belmevo.app.uikit.utils.ResourceUtils;

public class MaterialProgressBar extends ProgressBar {
    /**
     * Holds the running AnimatorSet. It is replaced whenever setIndeterminate starts a new loop.
     */
    private Animator indeterminateAnimator = null;

    /**
     * Time for one sweep from 0 to 1000. It defaults to the platform's medium animation time and
     * can be overridden by the duration attribute.
     */
    private final int duration;

    public MaterialProgressBar(Context context) {
        this(context, null, -1);
    }

    public MaterialProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MaterialProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int backgroundColour = -1;
        int progressColour = -1;
        // The platform default stays in use when the attribute is absent.
        int duration = context.getResources().getInteger(android.R.integer.config_mediumAnimTime);

        final TypedArray typedArray = context.obtainStyledAttributes(attrs,
                StyleableResources.MaterialProgressBar, defStyleAttr, 0);

        try {
            backgroundColour = typedArray.getColor(StyleableResources.MaterialProgressBar_backgroundColour,
                    ResourceUtils.getColor2(context, ColorIds.color_secondary));
            progressColour = typedArray.getColor(StyleableResources.MaterialProgressBar_progressColour,
                    ResourceUtils.getColor2(context, ColorIds.gray_blue_light_special));
            duration = typedArray.getInteger(StyleableResources.MaterialProgressBar_duration, duration);
        } finally {
            typedArray.recycle();
        }

        // The platform drawable is a LayerDrawable with background, progress and secondaryProgress
        // layers, which applyColors relies on when it casts and swaps them by id.
        setProgressDrawable(context.getResources().getDrawable(android.R.drawable.progress_horizontal));
        applyColors(backgroundColour, progressColour);

        this.duration = duration;

        // 1000 is the same upper value the property animators run to, so one sweep fills the bar.
        setMax(1000);

        // Calling the superclass directly sets the bar to determinate mode, so the platform's own
        // indeterminate drawing stays off and the values set by the animators are what gets drawn.
        super.setIndeterminate(false);
        setIndeterminate(true);
    }

    /**
     * Ignores its argument. Any call starts the looping animator unless one is already running;
     * detaching from the window stops it and attaching starts it again.
     */
    @Override
    public synchronized void setIndeterminate(boolean indeterminate) {
        // Guards against starting a second loop over one that is already running.
        if (isIndeterminateAnimating()) {
            return;
        }

        indeterminateAnimator = createIndeterminateAnimator();
        indeterminateAnimator.setTarget(this);
        indeterminateAnimator.start();
    }

    private boolean isIndeterminateAnimating() {
        // isStarted stays true across repeats and becomes false after cancel, which is what lets
        // onAttachedToWindow start a new loop.
        return indeterminateAnimator != null && indeterminateAnimator.isStarted();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setIndeterminate(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (indeterminateAnimator != null) {
            // Cancelling stops the infinite loop while the view is off screen.
            indeterminateAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    private void applyColors(int backgroundColour, int progressColour) {
        LayerDrawable layerDrawable = (LayerDrawable) getProgressDrawable();
        if (layerDrawable != null) {
            // mutate gives this bar its own drawable state, so recolouring does not affect other
            // users of the same platform drawable.
            layerDrawable.mutate();
            layerDrawable.setDrawableByLayerId(android.R.id.background, createBackgroundDrawable(backgroundColour));
            layerDrawable.setDrawableByLayerId(android.R.id.progress, createProgressDrawable(backgroundColour));
            layerDrawable.setDrawableByLayerId(android.R.id.secondaryProgress, createProgressDrawable(progressColour));
        }
    }

    private ShapeDrawable createBackgroundDrawable(int backgroundColour) {
        ShapeDrawable backgroundDrawable = new ShapeDrawable();
        setShapeColor(backgroundDrawable, backgroundColour);

        return backgroundDrawable;
    }

    private Drawable createProgressDrawable(int progressColour) {
        ShapeDrawable backgroundDrawable = createBackgroundDrawable(progressColour);

        // ClipDrawable shows a START-aligned horizontal slice sized by its level, which
        // ProgressBar sets from the progress value.
        return new ClipDrawable(backgroundDrawable, Gravity.START, ClipDrawable.HORIZONTAL);
    }

    private void setShapeColor(ShapeDrawable shapeDrawable, int color) {
        Paint paint = shapeDrawable.getPaint();
        paint.setColor(color);
    }

    private Animator createIndeterminateAnimator() {

        AnimatorSet pbAnim = new AnimatorSet();
        // secondaryProgress decelerates while progress accelerates, so the secondary layer leads
        // and the primary catches up at the end of each sweep.
        pbAnim.playTogether(createPropertyAnimator("secondaryProgress", new DecelerateInterpolator()),
                createPropertyAnimator("progress", new AccelerateInterpolator()));
        // The set's duration also applies to each child animator.
        pbAnim.setDuration(duration);

        return pbAnim;

    }

    private ObjectAnimator createPropertyAnimator(String property, Interpolator interpolator) {

        // Animates the bar's int property through its setter from 0 to 1000, then restarts from 0
        // without end.
        ObjectAnimator animator = ObjectAnimator.ofInt(MaterialProgressBar.this, property, 0, 1000);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.setRepeatCount(ObjectAnimator.INFINITE);

        return animator;
    }

}
