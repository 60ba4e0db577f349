/*
 * Glide ResourceDecoder that renders a PicModel into a Bitmap by calling BarcodeGenerator with the
 * target size that Glide passes in.
 */
package belmevo.app.ui.track.trackcode.qrcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;

public class PicModelBitmapDecoder implements ResourceDecoder<PicModel, Bitmap> {
    @Override
    public boolean handles(@NonNull PicModel source, @NonNull Options option) {
        // Accepts every PicModel source.
        return true;
    }

    @Override
    public Resource<Bitmap> decode(@NonNull PicModel source, int width, int height, @NonNull Options options) {
        Bitmap result;
        if (source.isQrCode()) {
            // QR output is square, so only width is used as its side length.
            result = BarcodeGenerator.encodeQrCode(source.getTrackNo(), width);
        } else {
            result = BarcodeGenerator.encodeCode128(source.getTrackNo(), width, height);
        }
        // A null bitmap from a failed QR encode is returned as a null resource.
        if (result != null) return new SimpleResource<>(result);
        else return null;
    }
}
