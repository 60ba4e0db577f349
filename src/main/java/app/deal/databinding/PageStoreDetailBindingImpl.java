/*
 * Binds the store detail page: the label is loaded as an image into the logo view, and the
 * subtitle is shown in the title view. The listener goes on the container, and the drawable
 * becomes the container background. Setters store the value, set a dirty bit under the lock and
 * request a rebind. executeBindings applies the changed values and then runs any binding inflated
 * from the page's view stub.
 */
package app.deal.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.databinding2.BR;
import app.track.databinding.ViewIds;
import app.ui.binding.adapter.ImageBindings;

public class PageStoreDetailBindingImpl extends PageStoreDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have ids but no bound expressions get slots 4 to 8, after the four tagged
        // views in slots 0 to 3. mapBindings fills one array of 9 from both.
        sViewsWithIds.put(ViewIds.appbar, 4);
        sViewsWithIds.put(ViewIds.collapsing_toolbar, 5);
        sViewsWithIds.put(ViewIds.logo, 6);
        sViewsWithIds.put(ViewIds.toolbar, 7);
        sViewsWithIds.put(ViewIds.content, 8);
    }
    // views

    private final CoordinatorLayout coordinatorLayout1;
    private final ImageView logoView;
    private final TextView titleView;

    // One bit per variable that still has to be bound
    private long mDirtyFlags = -1L;

    public PageStoreDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.imageUrl feeds setLabel, and setLabel notifies under that same id.
        if(BR.imageUrl == variableId){
            setLabel((String) variable);
            return true;
        } else if(BR.containerClickListener == variableId){
            setClickListener((View.OnClickListener) variable);
            return true;
        } else if(BR.subtitle == variableId){
            setSubtitle((String) variable);
            return true;
        } else if(BR.drawable == variableId){
            setDrawable((Drawable) variable);
            return true;
        } else{
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLabel(String bindingData) {
        this.label = bindingData;
        synchronized(this){
            // Bits: 1 label, 2 listener, 4 subtitle, 8 drawable, 16 full rebind.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener bindingData) {
        this.click = bindingData;
        synchronized(this){
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.containerClickListener);
        super.requestRebind();
    }

    @Override
    public void setDrawable(Drawable bindingData) {
        this.drawable = bindingData;
        synchronized(this){
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.drawable);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this){
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String route = label;
        View.OnClickListener click = this.click;
        String title = subtitle;
        Drawable cover = drawable;

        // Every mask pairs one variable bit with 0x10. After setSubtitle alone the flags are 4, so
        // only the title text step runs.
        if((dirtyFlags & 0x11L) != 0){
            ImageBindings.loadImage(logoView, route, null, null, null, null, null);
        }

        if((dirtyFlags & 0x14L) != 0){
            TextViewBindingAdapter.setText(titleView, title);
        }

        if((dirtyFlags & 0x12L) != 0) {
            this.container.setOnClickListener(click);
        }

        if((dirtyFlags & 0x18L) != 0){
            // View.setBackground exists from API 16; below that the drawable is not applied.
            if (getBuildSdkInt() >= 16) {
                container.setBackground(cover);
            }
        }

        // Bind the layout inflated from the view stub, if any
        if (stubHolder.getBinding() != null) {
            // getBinding stays null until the stub is inflated, so this step is skipped until
            // then. After inflation, the nested binding is executed in the same pass.
            executeBindingsOn(stubHolder.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if (mDirtyFlags != 0){
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            // 16 is in every mask of executeBindings, so a full rebind touches all four views.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public void setSubtitle(String bindingData) {
        this.subtitle = bindingData;
        synchronized(this){
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();}

    private PageStoreDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[8] is the raw ViewStub, wrapped so it can be inflated later; bindings[1]
        // becomes the inherited container.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[4], (CollapsingToolbarLayout) bindings[5], new ViewStubProxy((ViewStub) bindings[8]), (CardView) bindings[6], (Toolbar) bindings[7], (RelativeLayout) bindings[1]);
        // Links the stub to this binding, so the layout it inflates gets a binding attached to
        // this one.
        this.stubHolder.setContainingBinding(this);
        this.coordinatorLayout1 = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout1.setTag(null);
        this.logoView = (ImageView) bindings[2];
        this.logoView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }
}
