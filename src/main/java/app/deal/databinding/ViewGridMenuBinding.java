/*
 * Concrete binding for the drop-down grid menu, built either through inflate or directly from an
 * already inflated root. Views with layout ids are found through sViewsWithIds and the others by
 * their binding tags, and all of them land in one six-slot array that the private constructor
 * unpacks into fields. title and closeListener follow the usual cycle: the setter stores the
 * value, sets its dirty bit and requests a rebind, and executeBindings pushes only the dirty
 * values onto the title text and the close button.
 */
package app.deal.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.BR;
import app.ui.binding.adapter.TextViewBindings;
import belmevo.app.R;

/**
 * Binding of view_grid_menu, the drop-down grid menu: a header with the title and a close button,
 * and under it the frame (container) in which the grid (recyclerView) slides over a dimmed
 * background (backgroundView). Dirty bits: title 0x1, closeListener 0x2; 0x4 means rebind
 * everything.
 */
public class ViewGridMenuBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    public final View backgroundView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView closeView;
    // variables
    @Nullable
    private String mTitle;
    @Nullable
    private View.OnClickListener mCloseListener;
    private long mDirtyFlags = -1L;

    public ViewGridMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the menu (0), the title (1), the close button (2), the background (3), the
        // frame (4) and the grid (5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewGridMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.closeView = (TextView) bindings[2];
        this.closeView.setTag(null);
        this.backgroundView = (View) bindings[3];
        this.backgroundView.setTag(null);
        // These two views are not retagged here, because they were found by id through
        // sViewsWithIds.
        this.container = (FrameLayout) bindings[4];
        this.recyclerView = (RecyclerView) bindings[5];
        setRootTag(root);
        // Sets the full-rebind bit so that the first binding pass writes the close glyph, the
        // title and the listener.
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
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.closeListener == variableId) {
            setCloseListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored even when it has not changed, so every call still marks bit 0x1 and
     * schedules a rebind that rewrites the title text.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    /**
     * A null listener is stored as it is, and the next binding pass then clears the close button's
     * click listener.
     */
    public void setCloseListener(@Nullable View.OnClickListener CloseListener) {
        this.mCloseListener = CloseListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.closeListener);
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
        String title = this.mTitle;
        View.OnClickListener closeListener = this.mCloseListener;

        // The close glyph is fixed, so it is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindings.setTextWithTypeface(this.closeView, "f00d");
        }
        // Example: after setTitle alone the flags are 0x1. Since 0x1 & 0x5 is non-zero, the title
        // is written; since 0x1 & 0x6 is 0, the close listener is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.closeView.setOnClickListener(closeListener);
        }
    }

    /**
     * Inflates the menu into root; GridMenuView passes itself with attachToRoot true.
     */
    @NonNull
    public static ViewGridMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to DataBindingUtil, which picks this binding class for the layout. With
        // attachToRoot false, the caller must add the returned root view itself.
        return DataBindingUtil.<ViewGridMenuBinding>inflate(inflater, R.layout.view_grid_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
