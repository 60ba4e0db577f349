/*
 * When the main-screen barcode finishes loading, starts a second Glide load of the same PicModel
 * into the full-screen barcode image. LayoutSizeListener creates it with the full-screen width and
 * height it computed, and the listener reaches the activity's views through that owner.
 */
package belmevo.app.ui.track.trackcode;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import app.track.databinding.DrawableIds;
import belmevo.app.ui.track.trackcode.qrcode.PicModel;

/**
 * 主界面条形码加载完成后，加载全屏界面的条形码
 */
class BarcodeImageListener implements RequestListener<Drawable> {
    final LayoutSizeListener owner;
    final PicModel model;
    final int width;
    final int height;

    BarcodeImageListener(LayoutSizeListener owner, PicModel model, int width, int height) {
        this.owner = owner;
        this.model = model;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Chaining this load to the main one's success means the full-screen barcode is never
        // loaded when the main barcode fails. override fixes the output size, and dontTransform
        // keeps the view's scale type from reshaping the code.
        Glide.with(owner.activity).load(this.model).apply(
                new RequestOptions().override(this.width, this.height)
                        .placeholder(DrawableIds.loading_state_image).error(DrawableIds.error_state_image).dontTransform()
        ).into(owner.activity.barcodeImage);
        // Returning false lets Glide still deliver the drawable to the main barcode view.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false leaves the error drawable to Glide, and no full-screen load is started.
        return false;
    }
}
