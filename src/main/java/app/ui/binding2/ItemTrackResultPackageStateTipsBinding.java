/*
 * Fills a three-view row from two variables, `name` and `clickListener`, using the data binding
 * dirty-flag scheme. Each setter stores its value in the field inherited from
 * `PackageStateBinding`, ORs its own bit into `mDirtyFlags` and asks for a rebind.
 * `executeBindings` later takes and clears the flags under the lock. It then writes only the
 * values whose bit, or the full-rebind bit `0x4`, is set. The icon text never changes, so it is
 * written only on a full rebind.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.core.track.ui.databinding.PackageStateBinding;
import app.databinding2.BR;
import app.ui.binding.adapter.TextViewBindings;

/**
 * Binding built for item_track_result_package_state_tips: the row (slot 0) carries the click, with
 * the state name (1) and a help icon (2).
 * Dirty bits: 0x1 name, 0x2 clickListener, 0x4 full rebind.
 */
public class ItemTrackResultPackageStateTipsBinding extends PackageStateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView nameView;
    private final TextView iconView;
    /**
     * Starts with every bit set, but the constructor's `invalidateAll` replaces this with `0x4`
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemTrackResultPackageStateTipsBinding(DataBindingComponent bindingComponent, View root) {
        // `mapBindings` collects the tagged views of the inflated tree into an array of length 3,
        // indexed by slot, which the casts below rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemTrackResultPackageStateTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // `onFieldChange` always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.iconView = (TextView) bindings[2];
        this.iconView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so `hasPendingBindings` reports true until it has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A plain assignment is enough, because the full-rebind bit alone selects every update
            // in `executeBindings`.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable is not in this layout; a
        // value of the wrong type fails at the cast with `ClassCastException`.
        if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(String name) {
        this.name = name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter that runs after this point sets a
        // fresh bit and requests another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String name = this.name;
        View.OnClickListener clickListener = this.clickListener;

        // Mask `0x5` is the name bit `0x1` plus the full-rebind bit `0x4`. Example: after only
        // `setClickListener`, the flags are `0x2`, and `0x2 & 0x5` is 0, so the text is left
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, name);
        }

        // The listener goes on the root row, so the whole row is clickable; a null listener clears
        // it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }

        // Only a full rebind reaches here, so the icon text is set once per `invalidateAll` rather
        // than on every variable change.
        if ((dirtyFlags & 0x4L) != 0) {
            // question mark icon of the help
            TextViewBindings.setTextWithTypeface(this.iconView, "f059");
        }
    }
}
