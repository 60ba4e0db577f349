/*
 * Fetches an image at low priority and turns its bytes into a Bitmap sized for a view.
 * parseNetworkResponse runs the decode under a shared lock. decode reads the bounds, asks
 * resizedDimension for the target width and height, picks a power-of-two sample with sampleSize,
 * and scales the decoded bitmap down to the exact target. An unreadable image or running out of
 * memory becomes a ParseError for the error listener; a success goes to the listener with the
 * response's cache entry.
 */
package belmevo.app.fundamental.NetworkCommunication.request;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * 图片请求
 * <p>
 * GET that decodes the answer into a Bitmap of the given config. With a maximum width or height
 * (0 = no limit) the image is scaled down to fit it: keeping its proportions for every scale type
 * but FIT_XY, and covering the box rather than fitting into it for CENTER_CROP.
 */
public class ImageRequest extends ConnectivityRequest<Bitmap> {
    /**
     * Decoding one image at a time keeps large images from running out of memory together.
     */
    private static final Object DECODE_LOCK = new Object();
    /**
     * May be null; deliverResponse then drops the bitmap.
     */
    private final Response.Listener<Bitmap> listener;
    private final int maxWidth;
    private final int maxHeight;
    private final ImageView.ScaleType scaleType;
    /**
     * Set as the preferred config before any decode.
     */
    private final Bitmap.Config config;

    public ImageRequest(String url, String tag, Response.Listener<Bitmap> listener, int maxWidth, int maxHeight,
                        ImageView.ScaleType scaleType, Bitmap.Config config, Response.ErrorListener errorListener) {
        super(Method.GET, url, tag, errorListener);
        this.listener = listener;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.scaleType = scaleType;
        this.config = config;
    }

    /**
     * Images wait behind the data requests of the same queue.
     */
    @Override
    public Priority getPriority() {
        return Priority.LOW;
    }

    @Override
    protected Response<Bitmap> parseNetworkResponse(NetworkResponse response) {
        super.parseNetworkResponse(response);
        synchronized (DECODE_LOCK) {
            try {
                Bitmap bitmap = decode(response.data);
                if (bitmap == null) {
                    // A null bitmap means the bytes are not an image BitmapFactory can read.
                    return Response.error(new ParseError(response));
                }
                return Response.success(bitmap, HttpHeaderParser.parseCacheHeaders(response));
            } catch (OutOfMemoryError e) {
                return Response.error(new ParseError(e));
            }
        }
    }

    private Bitmap decode(byte[] data) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = config;
        if (maxWidth == 0 && maxHeight == 0) {
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        }
        // Reads the size first, then decodes at the coarsest power-of-two step that still covers
        // the wanted size, and scales the rest of the way.
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // allocated.
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int actualWidth = options.outWidth;
        int actualHeight = options.outHeight;
        // The arguments are swapped for the height, so one method serves both sides. Example: for
        // CENTER_INSIDE, a 400x300 image and limits of 200x200 give a width of 200 and a height of
        // 150.
        int desiredWidth = resizedDimension(maxWidth, maxHeight, actualWidth, actualHeight);
        int desiredHeight = resizedDimension(maxHeight, maxWidth, actualHeight, actualWidth);
        options.inJustDecodeBounds = false;
        // Continuing the example: both ratios are 2, so inSampleSize is 2, the decode lands
        // straight on 200x150, and no scaling follows.
        options.inSampleSize = sampleSize(actualWidth, actualHeight, desiredWidth, desiredHeight);
        Bitmap decoded = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        // With CENTER_CROP, the same image gets a target of 266x200; the sample size stays 1, the
        // 400x300 decode is larger, and createScaledBitmap brings it to 266x200.
        if (decoded != null && (decoded.getWidth() > desiredWidth || decoded.getHeight() > desiredHeight)) {
            Bitmap scaled = Bitmap.createScaledBitmap(decoded, desiredWidth, desiredHeight, true);
            // createScaledBitmap can return its input when the sizes already match, so the source
            // is recycled only when a new bitmap was made.
            if (scaled != decoded) {
                decoded.recycle();
            }
            return scaled;
        }
        return decoded;
    }

    /**
     * The primary side's target, given limits on both sides and the image's size.
     */
    private int resizedDimension(int maxPrimary, int maxSecondary, int actualPrimary, int actualSecondary) {
        if (maxPrimary == 0 && maxSecondary == 0) {
            return actualPrimary;
        }
        if (scaleType == ImageView.ScaleType.FIT_XY) {
            return maxPrimary == 0 ? actualPrimary : maxPrimary;
        }
        // Bounds that could not be read leave no ratio to keep, so the limit is used as it is.
        if (actualPrimary <= 0 || actualSecondary <= 0) {
            return maxPrimary;
        }
        double ratio = (double) actualPrimary / (double) actualSecondary;
        // Only the other side is limited, so this side follows the aspect ratio: for example,
        // 400x300 with a height limit of 150 gives a width of 200.
        if (maxPrimary == 0) {
            return (int) (maxSecondary * ratio);
        }
        if (maxSecondary == 0) {
            return maxPrimary;
        }
        int resized = maxPrimary;
        // CENTER_CROP grows this side until the other side covers its limit; the other scale types
        // shrink it until the other side fits.
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            if (resized / ratio < maxSecondary) {
                resized = (int) (maxSecondary * ratio);
            }
            return resized;
        }
        if (resized / ratio > maxSecondary) {
            resized = (int) (maxSecondary * ratio);
        }
        return resized;
    }

    private static int sampleSize(int actualWidth, int actualHeight, int desiredWidth, int desiredHeight) {
        if (desiredWidth <= 0 || desiredHeight <= 0) {
            return 1;
        }
        // Taking the smaller ratio, and the largest power of two not above it, keeps the decoded
        // image at least as large as the target on both sides. Example: ratios of 1.5037 and 1.5
        // give 1.
        double ratio = Math.min((double) actualWidth / desiredWidth, (double) actualHeight / desiredHeight);
        int n = 1;
        while (n * 2 <= ratio) {
            n *= 2;
        }
        return n;
    }

    @Override
    protected void deliverResponse(Bitmap response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
