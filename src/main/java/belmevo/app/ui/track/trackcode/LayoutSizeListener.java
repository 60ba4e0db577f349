/*
 * Works out image sizes once the content container has been laid out, then starts the Glide loads
 * for the main QR code and barcode. Tablets use fixed dp sizes, while phones derive the main
 * barcode width and the full-screen QR size from the container's measured width. Each main load
 * carries a listener that, on success, loads the matching full-screen image at the sizes computed
 * here. QRCodeActivity registers this listener at the end of onCreate, after every scene and image
 * view exists.
 */
package belmevo.app.ui.track.trackcode;

import android.view.ViewTreeObserver;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import app.di.AppContext;
import app.track.databinding.DrawableIds;
import belmevo.app.ui.track.trackcode.qrcode.PicModel;
import belmevo.app.uikit.utils.ResourceUtils;

/**
 * 监听layout大小变化
 */
class LayoutSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final QRCodeActivity activity;

    LayoutSizeListener(QRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first makes the loads start once; otherwise every later layout pass would
        // restart them.
        activity.contentContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int maxWidth;
        int maxHeight;
        int qrCodeSize;
        int barcodeMaxWidth;
        int barcodeMaxHeight;
        int fullScreenQrSize;

        if (AppContext.isTablet()) {
            maxWidth = ResourceUtils.dpToPx(392);
            maxHeight = ResourceUtils.dpToPx(100);
            qrCodeSize = ResourceUtils.dpToPx(360);
            barcodeMaxWidth = ResourceUtils.dpToPx(480);
            barcodeMaxHeight = ResourceUtils.dpToPx(200);
            fullScreenQrSize = ResourceUtils.dpToPx(360);
        } else {
            // Measured width is only valid after layout, which is why this runs from a
            // global-layout callback rather than from onCreate.
            int width = activity.contentContainer.getMeasuredWidth();

            //手机上的barcode
            maxWidth = width - ResourceUtils.dpToPx(16) * 2;
            maxHeight = ResourceUtils.dpToPx(100);

            //手机上的qrcode及全屏图片的尺寸
            qrCodeSize = ResourceUtils.dpToPx(240);
            barcodeMaxWidth = ResourceUtils.dpToPx(224);
            barcodeMaxHeight = ResourceUtils.dpToPx(100);
            // Example: if dpToPx(16) gives 48 and dpToPx(48) gives 144, a 1080 px container yields
            // a main barcode width of 984 and a full-screen QR size of 792.
            fullScreenQrSize = width - ResourceUtils.dpToPx(48) * 2;
        }

        // The two models differ only in the boolean flag: the one built with true feeds the QR
        // views, and the one built with false feeds the barcode views.
        PicModel qrCodeModel = new PicModel(activity.trackNo, true);
        PicModel barcodeModel = new PicModel(activity.trackNo, false);
        Glide.with(activity).load(qrCodeModel).apply(
                new RequestOptions().override(qrCodeSize).error(DrawableIds.error_state_image).dontTransform()).listener(
                new QRCodeImageListener(this, qrCodeModel, fullScreenQrSize)
        ).into(activity.mainQrCodeImage);
        // The barcode load shows a loading placeholder and cross-fades in over 500 ms; the QR load
        // above has no placeholder.
        Glide.with(activity).load(barcodeModel)
                .apply(new RequestOptions().override(maxWidth,
                        maxHeight).placeholder(DrawableIds.loading_state_image).error(DrawableIds.error_state_image).dontTransform())
                .transition(new DrawableTransitionOptions().crossFade(500))
                .listener(new BarcodeImageListener(this, barcodeModel, barcodeMaxWidth, barcodeMaxHeight))
                .into(activity.mainBarcodeImage);
    }
}
