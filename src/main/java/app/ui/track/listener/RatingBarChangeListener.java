/*
 * Forwards each rating change from a rating bar to a shared callback, together with the row
 * position given at construction, so that one callback can serve many rating bars told apart by
 * index.
 */
package app.ui.track.listener;

import android.widget.RatingBar;

public final class RatingBarChangeListener implements RatingBar.OnRatingBarChangeListener {
    public interface RatingChangeCallback {
        void onRatingPositionChanged(int pos, RatingBar ratingBar, float rating, boolean fromUser);
    }

    /**
     * Set once in the constructor and final, so a listener always reports the position it was
     * created for.
     */
    final int position;
    final RatingChangeCallback callback;

    public RatingBarChangeListener(RatingChangeCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        callback.onRatingPositionChanged(position, ratingBar, rating, fromUser);
    }
}
