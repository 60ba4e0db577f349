/*
 * Prepares the picture the app receives when it asks the system chooser for one. qrPhoto draws
 * text as a QR code into a bitmap, and save writes any bitmap as a PNG into the cache directory.
 * offer gives the driver an answer for the chooser action that hands back the file's URI with
 * RESULT_OK. The file is named by its URI only, so it must stay in place until the app has read
 * it.
 */
package belmevo.app.start;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The phone's gallery, as the app reaches it through the system chooser: the picture put here is the one chosen
 * the next time the app asks for a picture. Pictures are real only with native graphics (the start command's).
 */
public final class Gallery {
    private Gallery() {
    }

    /**
     * Makes the picture the one the gallery hands back.
     */
    public static void offer(AppDriver driver, File picture) {
        // A file: URI fixed when offer is called; the answer below captures it, so every later
        // chooser request gets this same picture.
        final Uri uri = Uri.fromFile(picture);
        driver.installOtherApp("com.example.gallery", Intent.ACTION_CHOOSER, new AppDriver.OtherApp() {
            @Override
            public Instrumentation.ActivityResult answer(Intent request) {
                // The request intent is ignored: whatever the app asks the chooser for, it gets
                // this picture.
                return new Instrumentation.ActivityResult(Activity.RESULT_OK, new Intent().setData(uri));
            }
        });
    }

    /**
     * A photo of a label that carries the text as a QR code, kept in the app's cache.
     */
    public static File qrPhoto(Context context, String text) throws IOException {
        BitMatrix matrix;
        try {
            // The loops below use the matrix's own width and height, not 300, because the writer
            // can return a larger matrix when the code needs more room.
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        } catch (WriterException e) {
            // Encoding failures, such as text too long for a QR code, become IOException, the
            // checked exception callers already handle.
            throw new IOException(e);
        }
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                // Set modules are opaque black and the others opaque white, so the picture reads
                // like a printed label.
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        return save(context, bitmap);
    }

    /**
     * Keeps the picture as a PNG file in the app's cache.
     */
    public static File save(Context context, Bitmap bitmap) throws IOException {
        // The nanoTime suffix gives each call a new file, so an earlier picture the app may still
        // read is not overwritten.
        File file = new File(context.getCacheDir(), "gallery-" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality argument, so the QR edges stay sharp.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
