/*
 * When the main QR image finishes loading, starts a second Glide load of the same PicModel into
 * the full-screen QR image. LayoutSizeListener creates it with the owner, model and size. It
 * returns false from both callbacks, so Glide still handles the main view's result itself.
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
 * 主界面二维码加载完成后，加载全屏界面的二维码
 */
class QRCodeImageListener implements RequestListener<Drawable> {
    final LayoutSizeListener owner;
    final PicModel model;
    final int fullScreenQrSize;

    QRCodeImageListener(LayoutSizeListener owner, PicModel model, int fullScreenQrSize) {
        this.owner = owner;
        this.model = model;
        this.fullScreenQrSize = fullScreenQrSize;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Targets qrCodeImage on the full-screen QR screen, at the fullScreenQrSize computed in
        // LayoutSizeListener.
        Glide.with(owner.activity).load(this.model).apply(new RequestOptions().override(fullScreenQrSize)
                .placeholder(DrawableIds.loading_state_image).error(DrawableIds.error_state_image).dontTransform()).into(owner.activity.qrCodeImage);
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A failed main load starts no full-screen load, so the full-screen QR view gets no image.
        return false;
    }
}
