/*
 * Abstract binding for the store detail page. It exposes the app bar, toolbar, card, container and
 * view stub as public fields, and keeps four protected variables for a subclass to bind. It
 * inflates the page layout through ViewDataBinding, and the abstract setters are the way variables
 * get in. setTitle and setBackground forward to setLabel and setDrawable.
 */
package app.deal.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.ids.LayoutIds;

public abstract class PageStoreDetailBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final Toolbar toolbar;
    // variables
    protected String label;
    protected String subtitle;
    protected Drawable drawable;
    protected View.OnClickListener click;
    public final RelativeLayout container;
    public final ViewStubProxy stubHolder;
    public final CardView cardView;

    /**
     * The caller supplies views already found in the inflated tree, and each is stored once here.
     */
    protected PageStoreDetailBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, ViewStubProxy stubHolder, CardView cardView, Toolbar toolbar, RelativeLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.stubHolder = stubHolder;
        this.cardView = cardView;
        this.toolbar = toolbar;
        this.container = container;
    }

    public static PageStoreDetailBinding inflate(LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent, which is null unless one was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PageStoreDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // There is no parent and attachToParent is false, so the caller must add the returned root
        // to a view tree.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.page_store_detail, null, false, bindingComponent);
    }


    public abstract void setDrawable(Drawable bindingData);

    public abstract void setLabel(String bindingData);

    public abstract void setClickListener(View.OnClickListener bindingData);

    public abstract void setSubtitle(String bindingData);

    /**
     * Url of the store logo, which the label feeds to the image.
     */
    public void setTitle(String title) {
        setLabel(title);
    }

    /**
     * Cover drawn behind the header.
     */
    public void setBackground(Drawable background) {
        setDrawable(background);
    }
}
