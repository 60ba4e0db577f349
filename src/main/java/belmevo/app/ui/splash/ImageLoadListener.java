/*
 * Glide listener for the splash image. Once loading ends, whether it succeeded or failed, it
 * queues the splash activity's delayedNavigation with a delay of 300.
 */
package belmevo.app.ui.splash;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import belmevo.app.fundamental.Tools.Dispatcher;

class ImageLoadListener implements RequestListener<Drawable> {
    final SplashActivity activity;

    ImageLoadListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        Dispatcher.post(activity.delayedNavigation, 300);
        // Returning false lets Glide go on to update the target, so the error drawable still shows
        // on failure.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Dispatcher.post(activity.delayedNavigation, 300);
        return false;
    }
}
