package belmevo.app.uikit.utils.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import core.app.common.tracking.Analytics;

public class TimedDrawableTarget extends DrawableImageViewTarget {
    private  String url;
    private long startTime;


    /**
     * The url is stored, but logging here is not filtered by it.
     */
    public TimedDrawableTarget(ImageView view, String url) {
        super(view);
        this.url = url;
    }

    @Override
    public void onLoadStarted(Drawable resource) {
        super.onLoadStarted(resource);
        // Marks the start time after onLoadStarted runs; onResourceReady measures its elapsed time from here.
        this.startTime = System.currentTimeMillis();
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        super.onResourceReady(resource, transition);
            long current = System.currentTimeMillis();
            // A zero start means onLoadStarted never ran, so there is no time to report.
            if (startTime == 0) {
                return;
            }
            // Logs elapsed milliseconds: onLoadStarted at 1000 and onResourceReady at 1350 logs "350".
            Analytics.logEvent("非17图片Glide读取", true, String.valueOf(current - startTime));
    }
}
