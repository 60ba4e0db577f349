/*
 * Binds a category text and a click handler into a frame layout that also holds a header, a
 * stubbed loading area and a grid menu. The setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings writes only the changed views and then runs the binding of the loading stub, if
 * the stub has been inflated. The constructor ends with invalidateAll, so the first pass sets the
 * text, the listener and the icon text.
 */
package app.deal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;
import app.track.databinding.ViewIds;
import app.ui.binding.adapter.TextViewBindings;

import belmevo.app.ui.deal.common.widget.GridMenuView;

public class LoadingMenuBindingImpl extends LoadingMenuBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The header, the stub and the menu carry IDs but no binding tags, so they are given slots
        // 3, 4 and 5. Slots 0 to 2 are the tagged root, the category text view and the icon view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.category_header, 3);
        sViewsWithIds.put(ViewIds.loading_content, 4);
        sViewsWithIds.put(ViewIds.menu_view, 5);
    }
    // bit 0: categoryText, bit 1: clickHandler, bit 2: full rebind
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout rootLayout;
    private final TextView categoryTextView;
    private final TextView iconView;

    public LoadingMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: three tagged views followed by the three views found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoadingMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , new ViewStubProxy((ViewStub) bindings[4])                 /* loading_content */
            , (GridMenuView) bindings[5]
        );
        // Links the proxy back to this binding, so a binding created when the stub inflates has a
        // parent. Without this link, the proxy could not report that binding for executeBindings
        // to run.
        this.loadingStub.setContainingBinding(this);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryTextView = (TextView) bindings[1];
        this.categoryTextView.setTag(null);
        this.iconView = (TextView) bindings[2];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask below includes 0x4, so setting this single bit is enough to rewrite
                // all bound views.
                mDirtyFlags = 0x4L;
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
        if (BR.categoryText == variableId) {
            setCategoryText((String) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryText(String CategoryText) {
        this.categoryText = CategoryText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.categoryText);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        String CategoryText = this.categoryText;
        View.OnClickListener ClickHandler = this.clickHandler;

        // Mask 0x5 is categoryText or a full rebind. For example, after setClickHandler alone the
        // flags are 0x2, so this branch is skipped and only the listener branch (0x6) runs.
        if ((dirtyFlags & 0x5L) != 0) {

                TextViewBindingAdapter.setText(this.categoryTextView, CategoryText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.iconView.setOnClickListener(ClickHandler);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Fixed text applied only on a full rebind, because no variable feeds it.
            TextViewBindings.setTextWithTypeface(this.iconView, "f604");
        }
        // getBinding stays null until the stub is inflated. After that, the inflated layout's
        // binding is executed in the same pass as this one.
        if (this.loadingStub.getBinding() != null) {
            executeBindingsOn(this.loadingStub.getBinding());
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are tracked.
        return false;
    }
}
