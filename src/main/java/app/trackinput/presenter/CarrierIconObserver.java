/*
 * Turns the view model's carrier id into the icon shown in the search view, picking one of three
 * drawables by the kind of id. TrackInputPresenter.bindValues registers it on viewModel.carrierId,
 * and each non-null value replaces the binding's icon.
 */
package app.trackinput.presenter;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import app.resource.drawable.DimenIds;
import app.track.databinding.ColorIds;
import app.track.databinding.TrackUiUtils;
import app.ui.binding2.TrackSearchBinding;
import app.core.resources.IconFonts;
import app.res.keys.ExpressRes;
import app.databinding3.BindingScope;

import belmevo.app.uikit.utils.ResourceUtils;

import java.util.Locale;

class CarrierIconObserver implements BindingScope.ValueCallback2<Integer> {
    final TrackInputPresenter presenter;
    final TrackSearchBinding binding;

    CarrierIconObserver(TrackInputPresenter presenter, TrackSearchBinding binding) {
        this.presenter = presenter;
        this.binding = binding;
    }

    @Override
    public void accept(Integer carrierId) {
        // A null id leaves the current icon in place.
        if (carrierId != null) {
            Drawable icon;
            if (IconFonts.isCarrier(carrierId)) {
                String color = ExpressRes.iconBgColor.getValue(IconFonts.getCarrierKey(carrierId));
                // An empty or missing background colour falls back to white, so the formatted
                // string becomes "#ffffff".
                if (TextUtils.isEmpty(color)) {
                    color = "ffffff";
                }
                int bgColor = Color.parseColor(String.format(Locale.ENGLISH, "#%s", color));
                // Carrier icons draw the carrier's font glyph over that carrier's background
                // colour, using carrier_size for both size arguments.
                icon = new BitmapDrawable(ResourceUtils.getResources2(), ResourceUtils.createTextBitmap(IconFonts.getCarrierTypeface(), ResourceUtils.getDimenPixelSize(DimenIds.carrier_size), ResourceUtils.getColorById(ColorIds.white_transparent_100), ResourceUtils.getDimenPixelSize(DimenIds.carrier_size), bgColor, IconFonts.getCarrierIconCode(carrierId)));
            } else if (IconFonts.isPostal(carrierId)) {
                icon = TrackUiUtils.getPostalLogo(carrierId);
            } else {
                // Ids that are neither carrier nor postal get a generic glyph from the icon font
                // on a white background.
                icon = new BitmapDrawable(ResourceUtils.getResources2(), ResourceUtils.createTextBitmap(IconFonts.getIconTypeface(), ResourceUtils.getDimenPixelSize(DimenIds.icon_font_size_36), ResourceUtils.getColorById(ColorIds.black_transparent_60), ResourceUtils.getDimenPixelSize(DimenIds.icon_font_size_24), ResourceUtils.getColorById(ColorIds.white_transparent_100), IconFonts.getIconCode("f101")));
            }
            binding.setIcon(icon);
        }
    }
}
