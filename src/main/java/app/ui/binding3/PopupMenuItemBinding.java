/*
 * Binds a popup row made of a clickable LinearLayout, a glyph TextView and a label TextView. The
 * variables text, subText and clickListener are fields inherited from PopupItemBinding. Each
 * setter stores its value, sets its bit (0x1, 0x2 or 0x4) under the lock and requests a rebind.
 * executeBindings takes the bits and writes only the view whose variable changed. Bit 0x8, set by
 * the constructor's invalidateAll, makes the first pass write all three.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;
import app.ui.binding.adapter.TextViewBindings;
import lib.app.uikit.binding.PopupItemBinding;

/**
 * Binding built for popup_menu_item. Slots: 0 root row (clickable), 1 glyph, 2 label.
 */
public class PopupMenuItemBinding extends PopupItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private long mDirtyFlags = -1L;

    public PopupMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots map to the row, the glyph and the label; none is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PopupMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        // Unknown ids return false. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.text == variableId) {
            setText((String) variable);
        }
        else if (BR.subText == variableId) {
            setSubText((String) variable);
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
    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void setSubText(String subText) {
        this.subText = subText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subText);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under one lock keeps setter calls made during this pass for the
            // next.
            mDirtyFlags = 0;
        }
        String text = this.text;
        String subText = this.subText;
        View.OnClickListener clickListener = this.clickListener;

        // 0x9 is text 0x1 plus the full bit. text is drawn in the glyph view through
        // setTextWithTypeface, not in the label.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindings.setTextWithTypeface(this.mboundView1, text);
        }
        // 0xa is subText 0x2 plus the full bit. setSubText alone leaves 0x2, so only the label is
        // rewritten.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, subText);
        }
        // 0xc is clickListener 0x4 plus the full bit. The listener goes on the whole row rather
        // than on either TextView.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
}
