/*
 * Drives each frame of GridMenuView's open and close animation. The animated value runs from 0 to
 * 1 on show and from 1 to 0 on dismiss; it slides the list in from above and fades in the dark
 * backdrop. The menu's isShowing flag decides which visibility changes happen on the first and
 * last frames.
 */
package belmevo.app.ui.deal.common.widget;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.graphics.ColorUtils;

import app.track.databinding.ColorIds;
import belmevo.app.uikit.utils.ResourceUtils;

class FadeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  final GridMenuView view;

  FadeAnimatorListener(final GridMenuView view) {
    this.view = view;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    float value = (Float) animation.getAnimatedValue();
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.binding.recyclerView.getLayoutParams();
    // Example: with a list 400 px high, value 0 gives topMargin -400, which is fully above, 0.5
    // gives -200, and 1 gives 0.
    layoutParams.topMargin = (int) ((value - 1) * view.binding.recyclerView.getHeight());
    view.binding.recyclerView.setLayoutParams(layoutParams);
    view.binding.backgroundView.setBackgroundColor(
        ColorUtils.blendARGB(Color.TRANSPARENT
            , ResourceUtils.getColorById(ColorIds.black_transparent_38)
            , value));

    // When showing, the container and the menu become visible on the first frame; when dismissing,
    // the container is hidden on the first frame and the menu goes GONE only on the last.
    if (view.isShowing) {
      if (animation.getAnimatedFraction() == 0) {
        view.binding.container.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);
      }
    } else {
      if (animation.getAnimatedFraction() == 0) {
        view.binding.container.setVisibility(View.INVISIBLE);
      } else if (animation.getAnimatedFraction() == 1) {
        view.setVisibility(View.GONE);
      }
    }
  }
}
