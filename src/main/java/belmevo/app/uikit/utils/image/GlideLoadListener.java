/*
 * A Glide request listener that reports failed image loads to analytics, except for URLs
 * containing the marker host string. It never consumes either callback.
 */
package belmevo.app.uikit.utils.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import core.app.common.tracking.Analytics;

public class GlideLoadListener implements RequestListener<Drawable> {
   private String url;

    public GlideLoadListener(String url) {
        this.url = url;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        if (!url.contains("parcels.example")){
              Analytics.logEvent("非17图片Glide读取",false,e != null ? e.getMessage() : "Glide出错,丢失exception");
        }
        // Returning false lets Glide carry on with its usual failure handling on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

        // Returning false means Glide still delivers the drawable to the target.
        return false;
    }
}
