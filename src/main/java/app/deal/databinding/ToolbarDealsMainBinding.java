/*
 * Concrete binding for the deals main toolbar. It takes the root Toolbar from the parent
 * MainToolbarBinding plus three views inside it, and turns the parent's two bindable values into
 * view updates. Each setter stores its value, marks a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and updates only the views those
 * bits touch. The navigationIcon string becomes the search box text, and the navigation listener
 * becomes the search box click listener.
 */
package app.deal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;
import app.ui.binding.adapter.TextViewBindings;

/**
 * Binding of toolbar_deals_main. Dirty bits: navigationIcon 0x1, navigationClickListener 0x2;
 * 0x4 means rebind everything.
 */
public class ToolbarDealsMainBinding extends MainToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout searchBox;
    @NonNull
    private final TextView searchIconView;
    @NonNull
    private final TextView searchTextView;
    /**
     * Starts at -1, which sets every bit, until invalidateAll in the constructor narrows it to the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ToolbarDealsMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the toolbar (0), the search box (1), its icon (2) and its text (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarDealsMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[0]
            );
        // areaSwitcher is declared by the parent binding. Each bound view has its layout tag
        // cleared once it has been mapped.
        this.areaSwitcher.setTag(null);
        this.searchBox = (LinearLayout) bindings[1];
        this.searchBox.setTag(null);
        this.searchIconView = (TextView) bindings[2];
        this.searchIconView.setTag(null);
        this.searchTextView = (TextView) bindings[3];
        this.searchTextView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass writes all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.navigationIcon == variableId) {
            setNavigationIcon((String) variable);
        }
        else if (BR.navigationClickListener == variableId) {
            setNavigationClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigationIcon(@Nullable String navigationIcon) {
        this.navigationIcon = navigationIcon;
        // The bits are OR-ed together, so several setter calls made before one rebind are all
        // applied in that rebind.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.navigationIcon);
        super.requestRebind();
    }
    @Override
    public void setNavigationClickListener(@Nullable View.OnClickListener navigationClickListener) {
        this.navigationClickListener = navigationClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.navigationClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String navigationIcon = this.navigationIcon;
        View.OnClickListener navigationClickListener = this.navigationClickListener;

        // The search glyph is fixed, so it is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindings.setTextWithTypeface(this.searchIconView, "f002");
        }
        // Mask 0x5 is the navigationIcon bit plus the full-rebind bit. For example, flags of 0x2
        // (only the listener changed) give 0x2 & 0x5 = 0, so the text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.searchTextView, navigationIcon);
        }
        // Mask 0x6 covers the listener bit and the full-rebind bit; a null listener is passed
        // straight to setOnClickListener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.searchBox.setOnClickListener(navigationClickListener);
        }
    }
}
