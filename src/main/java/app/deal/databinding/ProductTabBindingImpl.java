/*
 * Binds one click handler onto the clickable frame of the product layout and applies a fixed text
 * to an icon view. setClickHandler marks bit 0x1 and requests a rebind. executeBindings takes and
 * clears the flags under the lock and writes the listener when that bit or the full-rebind bit 0x2
 * is set. The constructor wires seven view slots into the superclass fields and calls
 * invalidateAll, so the first pass attaches the listener and sets the icon text.
 */
package app.deal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.databinding2.BR;
import app.track.databinding.ViewIds;
import app.ui.binding.adapter.TextViewBindings;

import belmevo.app.ui.deal.common.widget.GridMenuView;

public class ProductTabBindingImpl extends ProductTabBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The tabs, overlay, pager and menu are found by ID and get slots 3 to 6. Tagged views
        // take slots 0 to 2: the root, the click frame and the icon view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tabs, 3);
        sViewsWithIds.put(ViewIds.gradient_overlay, 4);
        sViewsWithIds.put(ViewIds.vp_product, 5);
        sViewsWithIds.put(ViewIds.menu_view, 6);
    }
    // bit 0: clickHandler changed, bit 1: full rebind
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout rootLayout;
    private final TextView iconView;

    public ProductTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: three tagged views plus four views found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProductTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. The overlay is slot 4, the frame slot 1, the
        // menu slot 6, the tabs slot 3 and the pager slot 5.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (FrameLayout) bindings[1]
            , (GridMenuView) bindings[6]
            , (TabLayout) bindings[3]
            , (ViewPager) bindings[5]
        );
        // Only the tagged views have their binding tag cleared here. The views found by ID carry
        // no binding tag.
        this.clickLayout.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (TextView) bindings[2];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks include 0x2, so this single bit triggers every write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener ClickHandler = this.clickHandler;

        // Mask 0x3 is clickHandler or a full rebind. A setClickHandler call gives flags 0x1, so
        // only this branch runs and the icon text is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clickLayout.setOnClickListener(ClickHandler);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindings.setTextWithTypeface(this.iconView, "f604");
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because there are no observable fields to watch.
        return false;
    }
}
