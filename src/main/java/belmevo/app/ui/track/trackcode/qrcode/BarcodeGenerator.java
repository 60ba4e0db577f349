/*
 * Turns a string into an Android bitmap, either as a Code 128 barcode or as a QR code with a
 * scaled logo painted over its centre. ZXing computes the pattern of modules. Each method fills a
 * black and white ARGB pixel array and copies it into a new Bitmap. The QR method overwrites the
 * static logoScale before it reads it, so that field holds the logo half-size from the most recent
 * QR call.
 */
package belmevo.app.ui.track.trackcode.qrcode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import app.track.databinding.DrawableIds;

import java.util.Hashtable;

import belmevo.app.uikit.utils.ResourceUtils;

public class BarcodeGenerator {

    //logo边长的一半
    private static int logoScale = 50;

    /**
     * 128码生成方法，注意条码并不是宽高任意的
     *
     * @param contents 条码内容
     * @param width    条码宽度
     * @param height   条码高度
     * @return 条形码位图
     */
    public static Bitmap encodeCode128(String contents, int width, int height) {
        Code128Writer writer = new Code128Writer();
        boolean[] bools = writer.encode(contents);
        // Pattern length plus 10 extra module columns. The requested width is raised to at least
        // this, so every module gets at least one pixel.
        int length = bools.length + 10;
        width = Math.max(width, length);
        // Height is kept at least 1 so the BitMatrix and the full-height bars have at least one
        // row.
        height = Math.max(1, height);
        // Whole pixels per module. Example: a 25-module pattern gives length 35, and a width of
        // 300 gives multiple 8 and a final width of 25*8 + 80 = 280.
        int multiple = (int) (width / length);
        width = bools.length * multiple + 10 * multiple;

        BitMatrix bitmap = new BitMatrix(width, height);
        int start = 0;
        // Each true entry paints a bar that is multiple pixels wide and as tall as the image.
        // start also advances on false entries, so the gaps keep their width and the 10 extra
        // modules stay blank.
        for (int i = 0, len = bools.length; i < len; i++) {
            if (bools[i]) {
                bitmap.setRegion(start, 0, multiple, height);
            }
            start += multiple;
        }

        // The output is sized from the bounding box of the painted bars (entries 2 and 3 are its
        // width and height), so blank columns after the last bar are cut off.
        int[] rec = bitmap.getEnclosingRectangle();
        int resWidth = rec[2];
        int resHeight = rec[3];
        int[] pixels = new int[resWidth * resHeight];
        for (int y = 0; y < resHeight; y++) {
            int offset = y * resWidth;
            for (int x = 0; x < resWidth; x++) {
                pixels[offset + x] = bitmap.get(x, y) ?
                        Color.BLACK : Color.WHITE;
            }
        }

        Bitmap notBlurredImage = Bitmap.createBitmap(resWidth, resHeight, Bitmap.Config.ARGB_8888);
        notBlurredImage.setPixels(pixels, 0, resWidth, 0, 0, resWidth, resHeight);
        return notBlurredImage;
    }

    /**
     * 生成二维码
     *
     * @param code     二维码需要代表的内容
     * @param qrWidth  二维码区域的边长
     * @return 二维码的位图
     */
    public static Bitmap encodeQrCode(String code, int qrWidth) {
        // The logo drawable is decoded again on every call and scaled below to 2*logoScale pixels
        // per side.
        final Bitmap bitmap = BitmapFactory.decodeResource(ResourceUtils.getResources2(), DrawableIds.logo_qrcode);
        BitMatrix matrix;
        Bitmap resultBitmap = null;
        int[] pixels;
        Hashtable<EncodeHintType, Object> hints;

        try {
            // The logo half-size is a tenth of the side. For example, qrWidth 300 gives logoScale
            // 30, which scales the logo to about 60×60 pixels.
            logoScale = qrWidth / 10;

            //设置二维码边的空度，非负数
            int margin = 0;

            hints = new Hashtable<>();
            //设置二维码边的空度，非负数
            hints.put(EncodeHintType.MARGIN, margin);
            //设置字符编码
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //设置QR二维码的纠错级别
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

            //创建比特矩阵(位矩阵)的QR码编码的字符串
            QRCodeWriter writer = new QRCodeWriter();
            // Level H is ZXing's highest error correction level, which leaves the most redundancy
            // for the modules the logo covers. Margin 0 lets the code fill the requested square
            // with no quiet border.
            matrix = writer.encode(code, BarcodeFormat.QR_CODE, qrWidth, qrWidth, hints);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int halfW = width / 2;
            int halfH = height / 2;

            Matrix m = new Matrix();
            // Scale factors map the drawable to 2*logoScale pixels per side. With logoScale 30,
            // the offsets x - halfW + logoScale below run from 1 to 59, which stays inside the
            // scaled logo.
            float sx = 2 * logoScale / (float)bitmap.getWidth();
            float sy = 2 * logoScale / (float)bitmap.getHeight();
            //设置缩放
            m.setScale(sx, sy);
            Bitmap logo = Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(), m, false);

            //逐像素生成二维码，中间区域绘制logo
            pixels = new int[qrWidth * qrWidth];
            for (int y = 0; y < qrWidth; y++) {
                int offset = y * qrWidth;
                for (int x = 0; x < qrWidth; x++) {
                    // Strict comparisons make the logo window 2*logoScale-1 pixels wide. Inside
                    // it, logo pixels replace the QR modules.
                    if (x > (halfW - logoScale)
                            && x < (halfW + logoScale)
                            && y > (halfH - logoScale)
                            && y < (halfH + logoScale)) {
                        pixels[y * width + x] = logo.getPixel(x - halfW
                                + logoScale, y - halfH + logoScale);
                    } else {
                        if (matrix.get(x, y)) {
                            pixels[offset + x] = Color.BLACK;
                        } else {
                            pixels[offset + x] = Color.WHITE;
                        }
                    }
                }
            }

            resultBitmap = Bitmap.createBitmap(qrWidth, qrWidth, Bitmap.Config.ARGB_8888);
            resultBitmap.setPixels(pixels, 0, qrWidth, 0, 0, qrWidth, qrWidth);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        return resultBitmap;
    }
}
