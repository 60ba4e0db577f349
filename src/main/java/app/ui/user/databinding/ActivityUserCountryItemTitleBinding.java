/*
 * Binds a title row of the country list, where the root TextView shows the item's title, an
 * observable registered under local id 0. setItem stores the item in the superclass field, sets
 * bit 0x2 and schedules a pass, while a title change sets bit 0x1. executeBindings rereads the
 * title and rewrites the text whenever any bit is set.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import core.app.ui.main.databinding.TitleItemBinding;

/**
 * Binding built for activity_user_country_item_title. Shows the item's title; the list sets it as
 * listItem, the sticky header through setItem.
 */
public class ActivityUserCountryItemTitleBinding extends TitleItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView mboundView0;

    public ActivityUserCountryItemTitleBinding(DataBindingComponent bindingComponent, View root) {
        // One tagged view, the TextView at the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivityUserCountryItemTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for item.title.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.TextView) bindings[0];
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
        // listItem and item both call setItem, and false is returned for any other id.
        boolean variableSet = true;
        if (BR.listItem == variableId) {
            setItem((belmevo.app.ui.user.usercountry.TitleItem) variable);
        }
        else if (BR.item == variableId) {
            setItem((belmevo.app.ui.user.usercountry.TitleItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(belmevo.app.ui.user.usercountry.TitleItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces BR.listItem whichever id was used.
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> itemTitle, int fieldId) {
        // Only whole-value changes count, and returning true has the base class schedule a pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;
        belmevo.app.ui.user.usercountry.TitleItem item = this.item;

        // 0x7 covers all three bits, so a title change, a new item or a full redraw each reread
        // and re-register the title; for example, setItem sets 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                // read item.title
                itemTitle = item.title;
            }
            // Moves the listener off the previous item's title, so changes to an old item no
            // longer reach this row.
            updateRegistration(0, itemTitle);
            if (itemTitle != null) {
                itemTitleGet = itemTitle.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no item or no title, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemTitleGet);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
