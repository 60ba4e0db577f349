/*
 * Sets the scanner's framing rectangle by overriding the library's calculateFramingRect. It
 * returns a square centred in the container, with margins scaled by layout size. In landscape the
 * square is shifted up when the vertical margin is under 100dp.
 */
package belmevo.app.ui.track.trackinputscan;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import app.di.AppContext;
import belmevo.app.uikit.utils.ResourceUtils;

/**
 * 自定义扫码框区域的 BarcodeView
 */
public class BarcodeView extends com.journeyapps.barcodescanner.BarcodeView {

    public BarcodeView(Context context) {
        super(context);
    }

    public BarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarcodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置扫码框大小与位置
     */
    @Override
    protected Rect calculateFramingRect(Rect container, Rect preview) {

        Rect rect = new Rect(container);

        // Percent of the shorter side used for margins, split evenly between the two edges.
        int scale = AppContext.isLargeLayout() ? 40 : 20;//根据设备调整扫描框边距比例

        int output = Math.min(rect.width(), rect.height());
        int scaleWidth = (output * scale / 100) / 2;
        //长边额外减去两边之差的一半，使扫描框为正方形
        int scaleHeight = Math.abs(rect.width() - rect.height()) / 2 + scaleWidth;

        if (ResourceUtils.isPortrait()) {
            rect.inset(scaleWidth, scaleHeight);
        } else {
            // Landscape swaps the insets because the long side is now horizontal.
            rect.inset(scaleHeight, scaleWidth);
            //边距不足 100dp 时将扫描框上移
            int moveUpY = ResourceUtils.dpToPx(100);
            if (scaleWidth < moveUpY) {
                // The offset is negative, so the rectangle moves up by the margin's shortfall
                // below 100dp.
                rect.offset(0, scaleWidth - moveUpY);
            }
        }
        return rect;
    }
}
