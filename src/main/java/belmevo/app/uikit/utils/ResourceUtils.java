/*
 * Static helpers for resources, most of them reading through the application context's Resources,
 * so they reflect the application's configuration rather than a particular activity's. Several
 * methods are plain aliases of others. It also converts dp to pixels, widens sizes on screens
 * wider than 768dp, builds rounded backgrounds and square text bitmaps using the corner_radius
 * dimension, and checks orientation and dark mode.
 */
package belmevo.app.uikit.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import app.di.AppContext;
import app.resource.drawable.DimenIds;
import androidx.appcompat.content.res.AppCompatResources;

public class ResourceUtils {

    public static Resources getResources2() {
        return AppContext.getContext().getResources();
    }

    /**
     * Resolves through the application context with no theme; getColor2 uses a caller's context
     * through ContextCompat instead.
     */
    public static int getColorById(final int resId) {
        return getResources2().getColor(resId);
    }

    public static Drawable getDrawableById(final int resId) {
        return getResources2().getDrawable(resId);
    }

    /**
     * Loads through AppCompatResources with the caller's context, unlike getDrawableById, which
     * uses the application's Resources.
     */
    public static Drawable getDrawable2(final Context context, @DrawableRes int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }


    public static String getStringById(final int resId) {
        return getResources2().getString(resId);
    }

    public static int getDimenPixelSize(final int resId) {
        return getResources2().getDimensionPixelSize(resId);
    }

    public static int getIntegerById(int resId) {
        return getResources2().getInteger(resId);
    }

    /** Same as getColorById. */
    public static int getColor(final int resId) {
        return getColorById(resId);
    }

    /** Same as getColor2. */
    public static int getColor(@NonNull Context context, @ColorRes int resId) {
        return getColor2(context, resId);
    }

    /** Same as getDimenPixelSize. */
    public static int getDimensionPixelSize(final int resId) {
        return getDimenPixelSize(resId);
    }

    /** A dimension in pixels, same as getDimenPixelSize. */
    public static int get(final int resId) {
        return getDimenPixelSize(resId);
    }

    /** Same as getIntegerById. */
    public static int getInteger(int resId) {
        return getIntegerById(resId);
    }

    //屏幕宽度超过768dp时,调整大小
    public static int getAdjustedSize(final int px) {
        final int minWidthDp = 768;
        final int widthDp = getResources2().getConfiguration().screenWidthDp;
        if (widthDp > minWidthDp) {
            return px + dpToPx((widthDp - minWidthDp) / 2);
        }
        return px;
    }

    public static boolean isPortrait() {
        return getResources2().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 3dp at density 1.5 is 4.5, plus
     * 0.5 gives 5 px.
     */
    public static int dpToPx(int dp) {
        float density = getResources2().getDisplayMetrics().density;
        return (int) (((float) dp * density) + 0.5F);
    }

    /**
     * Returns 0 when no such resource exists, as Resources.getIdentifier does.
     */
    public static int getResourceId(@NonNull String name, @NonNull String defType, @NonNull String defPackage) {
        return getResources2().getIdentifier(name, defType, defPackage);
    }

    /**
     * Rectangle whose corners use the corner_radius dimension, filled with color; a new drawable
     * on every call.
     */
    public static Drawable createRoundedBackground(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(getDimenPixelSize(DimenIds.corner_radius));
        drawable.setColor(color);
        return drawable;
    }

    public static int getColor2(@NonNull Context context, @ColorRes int resId) {
        return ContextCompat.getColor(context, resId);
    }

    /**
     * Square bitmap of size by size in ARGB_4444: a rounded rectangle in bgColor fills it, then
     * the text is drawn centered horizontally at width/2 with Align.CENTER.
     */
    public static Bitmap createTextBitmap(Typeface typeface, int size, int textColor, int textSize, int bgColor, String text) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();

        paint.setColor(bgColor);
        final RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rect, getDimenPixelSize(DimenIds.corner_radius), getDimenPixelSize(DimenIds.corner_radius), paint);
        paint.setAntiAlias(true);
        paint.setSubpixelText(true);
        paint.setTypeface(typeface);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        // Vertical centering: ascent is negative, so subtracting half of descent+ascent moves the
        // baseline down; height 100, ascent -30 and descent 8 give 50 + 11 = 61. height/2 is
        // integer division, so an odd height rounds down.
        float textBaseY = canvas.getHeight() / 2 - (paint.descent() + paint.ascent()) / 2;
        canvas.drawText(text, canvas.getWidth() / 2, (int) textBaseY, paint);
        return bitmap;
    }

    public static boolean isDarkMode(Context context) {
        int currentNightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // Dark only when the configuration's night bits say yes and the app-wide default night
        // mode is not MODE_NIGHT_NO.
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES && AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO;
    }
}
