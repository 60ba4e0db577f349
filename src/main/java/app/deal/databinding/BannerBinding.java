/*
 * Exposes the banner view of its row, with no bindable variables, so that code outside the binding
 * can drive the banner directly.
 */
package app.deal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

/**
 * Abstract binding for the rolling banner row of the deals main page (item_deals_main_banner). The
 * presenter fills the banner itself; the layout binds no variables.
 */
public abstract class BannerBinding extends ViewDataBinding {

    // views
    public final BGABanner banner;

    protected BannerBinding(Object bindingComponent, View root, int localFieldCount
        , BGABanner banner
    ) {
        super(bindingComponent, root, localFieldCount);
        // The banner is a public final field, so the presenter reaches it without any setter.
        this.banner = banner;
    }
}
