/*
 * Builds carrier, state and status visuals for the track screens, plus a locale-aware web address.
 * A logo is either loaded from a bundled JPEG asset (getPostalLogo) or drawn at run time as a
 * letter on a coloured square (getCarrierLogo). createIconBitmap and getStateIcon each draw one
 * icon-font glyph centred on a square bitmap sized from the same dimension. Every method is static
 * and keeps no state, reading context, resources and settings from app-wide accessors on each
 * call.
 */
package app.track.databinding;

import app.resource.drawable.DimenIds;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import app.di.AppContext;
import app.main.util.log.Logger;
import app.resource.ResourceUtils;
import app.res.keys.ExpressRes;
import belmevo.app.application.dagger.AppComponent;

import java.io.InputStream;
import java.util.Locale;

public class TrackUiUtils {

    /**
     * Opens postal_logo/<carrier code>.jpg from the app assets. If the asset is missing or cannot
     * be decoded, the error is logged and null is returned, so callers must handle a null
     * drawable.
     */
    public static Drawable getPostalLogo(int postalCategoryInt) {
        final StringBuilder imgAssetPathBf = new StringBuilder();
        imgAssetPathBf.append("postal_logo/");
        imgAssetPathBf.append(ResourceUtils.getCarrierCode(postalCategoryInt));
        imgAssetPathBf.append(".jpg");

        final String imgAssetPath = imgAssetPathBf.toString();

        Drawable drawable = null;
        try {
            Context appContext = AppContext.getContext();
            AssetManager assets = appContext.getAssets();
            InputStream inputStream = assets.open(imgAssetPath);
            drawable = Drawable.createFromStream(inputStream, null);
        } catch (Exception e) {
            Logger.error("TrackUIUtils", "获得Drawable失败,Error:%s", e);
        }
        return drawable;
    }

    public static Drawable getCarrierLogo(int postalCategoryInt) {
        final String resourcePathKey = ResourceUtils.getIconKey(postalCategoryInt);
        String bgColor = ExpressRes.iconBgColor.getValue(resourcePathKey);
        // A missing or empty colour falls back to white, so "ffffff" becomes "#ffffff" before
        // parsing. A stored value that is not a valid hex colour makes Color.parseColor throw.
        if (TextUtils.isEmpty(bgColor)) {
            bgColor = "ffffff";
        }
        final int iconColor = Color.parseColor(java.lang.String.format(Locale.ENGLISH, "#%s", bgColor));
        {
            // Logo size and text size both read the same carrier dimension, so the letter's text
            // size equals the side of the square.
            final int logoSize = belmevo.app.uikit.utils.ResourceUtils.getDimenPixelSize(DimenIds.carrier_size);
            final int color = belmevo.app.uikit.utils.ResourceUtils.getColorById(ColorIds.white_transparent_100);
            final int textSize = belmevo.app.uikit.utils.ResourceUtils.getDimenPixelSize(DimenIds.carrier_size);
            final int bgColor2 = iconColor;
            final String carrierLetter = ResourceUtils.getCarrierLetter(postalCategoryInt);
            final Typeface customTypeFace = ResourceUtils.getCarrierTypeface();

            final Bitmap icon = belmevo.app.uikit.utils.ResourceUtils.createTextBitmap(customTypeFace, logoSize, color, textSize, bgColor2, carrierLetter);
            Drawable drawable = new BitmapDrawable(belmevo.app.uikit.utils.ResourceUtils.getResources2(), icon);
            return drawable;
        }
    }

    public static Bitmap createIconBitmap(int mCarrierType) {
        int size = belmevo.app.uikit.utils.ResourceUtils.getDimenPixelSize(DimenIds.icon_font_size_40);
        // The square's side comes from DimenIds.icon_font_size_40. ARGB_4444 keeps the bitmap
        // small at a reduced colour depth.
        Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(b);
        Paint paint = new Paint();

        Typeface typeface = ResourceUtils.getIconTypeface();

        paint.setColor(ResourceUtils.getCarrierColor(mCarrierType));
        // This fills the whole square with the carrier colour before the same Paint is reset to
        // white for the glyph, so it must be drawn first.
        canvas.drawRect(new Rect(0, 0, b.getWidth(), b.getHeight()), paint);

        // 设置字体
        paint.setAntiAlias(true);
        paint.setSubpixelText(true);
        paint.setTypeface(typeface);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTextSize(belmevo.app.uikit.utils.ResourceUtils.getDimenPixelSize(DimenIds.text_size_24));
        paint.setTextAlign(Paint.Align.CENTER);
        // 居中
        int xPos = (canvas.getWidth() / 2);
        // ascent is negative, so subtracting half of (descent + ascent) moves the baseline down to
        // centre the glyph vertically. For example, a 40 px canvas with ascent -30 and descent 8
        // gives 20 - (-22)/2 = 31.
        int yPos = (int) (canvas.getHeight() / 2 - (paint.descent() + paint.ascent()) / 2);
        canvas.drawText(ResourceUtils.getCarrierIconText(mCarrierType), xPos, yPos, paint);

        return b;
    }

    /**
     * Draws a package state's icon for places that take a bitmap (the widget): the state's
     * icon-font glyph in the state's colour, centred on a transparent square.
     */
    public static Bitmap getStateIcon(int state) {
        int size = belmevo.app.uikit.utils.ResourceUtils.getDimenPixelSize(DimenIds.icon_font_size_40);
        Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(b);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setSubpixelText(true);
        paint.setTypeface(ResourceUtils.getIconTypeface());
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ResourceUtils.getStateColor(state));
        // The glyph's text size is the full side of the square, not a separate text dimension as
        // in createIconBitmap.
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.CENTER);
        // Centred on the baseline the same way as createIconBitmap.
        int xPos = (canvas.getWidth() / 2);
        int yPos = (int) (canvas.getHeight() / 2 - (paint.descent() + paint.ascent()) / 2);
        canvas.drawText(ResourceUtils.getStatusIconByCode(state), xPos, yPos, paint);
        return b;
    }

    // Maps a package status code to its title color; unlisted codes get the same color as 30
    public static int getStatusColor(int status) {
        int titleColor;
        // Each case ends in break, so listing 30 and default early does not make later cases fall
        // through into them.
        switch (status) {
            case 40:
                titleColor = Color.parseColor("#007a00");
                break;
            case 30:
            default:
                titleColor = Color.parseColor("#002b73");
                break;
            case 20:
                titleColor = Color.parseColor("#8b1233");
                break;
            case 35:
                titleColor = Color.parseColor("#b52a1b");
                break;
            case 50:
                titleColor = Color.parseColor("#bd6800");
                break;
            case 0:
                titleColor = Color.parseColor("#6f6f6f");
                break;
            case 10:
                titleColor = Color.parseColor("#3e7db9");
                break;
        }
        return titleColor;
    }

    /**
     * Joins a fixed base address, the locale code from the current settings, the /app/ segment and
     * the suffix, with no encoding. A null suffix is appended as the text null.
     */
    public static String getTrackUrl(String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append("https://www.parcelwatch.example/v5/");
        sb.append(AppComponent.getComponent().getSettings().getLocaleCode());
        sb.append("/app/");
        sb.append(suffix);
        return sb.toString();
    }
}
