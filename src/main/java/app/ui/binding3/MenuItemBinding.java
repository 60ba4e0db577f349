/*
 * Binds one TextView to two string variables, icon and word, and shows only one of them. Each
 * setter stores its value, sets its bit in mDirtyFlags under the lock and asks for a rebind.
 * executeBindings later takes and clears the bits and rewrites the view. The constructor's
 * invalidateAll sets 0x4, the full-rebind bit, so the first pass always writes the view.
 */
package app.ui.binding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import app.ui.binding.adapter.TextViewBindings;
import belmevo.app.R;

/**
 * Binding built for menu_item, a toolbar action shown as one icon-font glyph (icon), or as its word
 * (word) when it has no icon.
 */
public class MenuItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView mboundView0;
    // variables
    private String icon;
    private String word;
    /**
     * Bits: 0x1 icon, 0x2 word, 0x4 full rebind. The constructor's invalidateAll replaces this
     * start value.
     */
    private long mDirtyFlags = -1L;

    public MenuItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.icon == variableId) {
            setIcon((String) variable);
        }
        else if (BR.word == variableId) {
            setWord((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIcon(String icon) {
        this.icon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    public void setWord(String word) {
        this.word = word;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.word);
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
            // Flags are copied and zeroed in one locked step, so a setter running during this pass
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String icon = this.icon;
        String word = this.word;

        // Mask 0x7 covers both variables and the full bit, since either change can switch what the
        // view shows. For example, setWord alone leaves 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            // TextUtils.isEmpty treats null and "" alike, so a missing icon falls back to word.
            // getDimension returns pixels, hence COMPLEX_UNIT_PX.
            if (TextUtils.isEmpty(icon)) {
                this.mboundView0.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.mboundView0.getResources().getDimension(R.dimen.abc_text_size_menu_material));
                this.mboundView0.setText(word);
            } else {
                TextViewBindings.setTextWithTypeface(this.mboundView0, icon);
            }
        }
    }
}
