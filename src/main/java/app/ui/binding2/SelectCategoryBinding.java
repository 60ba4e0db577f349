/*
 * Binds a header text, a button label and a click listener onto a LinearLayout holding a TextView,
 * a Button and a RecyclerView. setTitle stores buttonText (bit 1), setButtonText stores titleText
 * (bit 2) and setClickListener stores clickListener (bit 4). executeBindings applies only what
 * those bits or the full-refresh bit 8 select. The text view shows titleText and the button shows
 * buttonText.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.BR;
import app.track.databinding.ViewIds;

public class SelectCategoryBinding extends TrackSelectCategoryBinding {
    private static final ViewDataBinding.IncludedLayouts nullIncludeRef = null;
    /**
     * The recycler view is found by id and placed in slot 3; slots 0 to 2 are the container, the
     * text view and the button.
     */
    private static final SparseIntArray recyclerIdMap;

    static {
        recyclerIdMap = new SparseIntArray();
        recyclerIdMap.put(ViewIds.recycler_view, 3);
    }

    private final LinearLayout container;
    private final TextView titleView;
    private final Button actionButton;
    /**
     * Bits: 1 buttonText, 2 titleText, 4 click listener, 8 full refresh.
     */
    private long dirtyFlags = -1L;

    public SelectCategoryBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, nullIncludeRef, recyclerIdMap));
    }

    @Override
    public boolean setVariable(int id, Object value) {
        if (BR.actionText == id) {
            this.setTitle((String) value);
        } else if (BR.headerText == id) {
            this.setButtonText((String) value);
        } else {
            if (BR.actionClickListener != id) {
                return false;
            }

            this.setClickListener((View.OnClickListener) value);
        }

        return true;
    }


    @Override
    public void setButtonText(String buttonText) {
        titleText = buttonText;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(BR.headerText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long bindingFlags;
        synchronized (this) {
            // Swapping the flags out under the lock lets setters called mid-pass queue another
            // pass.
            bindingFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        String subtitleValue = buttonText;
        String titleValue = titleText;
        View.OnClickListener clickListenerValue = clickListener;
        // Mask 9 (bit 1 or full refresh) guards the button label, mask 0xa (bit 2 or full refresh)
        // guards the text view, and mask 0xc guards the listener; for example setTitle("OK") sets
        // bit 1, so only the button label changes.
        long titleFlags = bindingFlags & 9L;
        long clickFlags = bindingFlags & 0xcL;
        if ((bindingFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(titleView, titleValue);
        }

        if ((clickFlags) != 0) {
            actionButton.setOnClickListener(clickListenerValue);
        }

        if ((titleFlags) != 0) {
            TextViewBindingAdapter.setText(actionButton, subtitleValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if ((this.dirtyFlags != 0L)) {
                pending = true;
            } else {
                pending = false;
            }

            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in all three masks, so this reapplies every value.
            this.dirtyFlags = 8L;
        }

        super.requestRebind();
    }

    private SelectCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3]);
        this.dirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag((Object) null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag((Object) null);
        this.actionButton = (Button) bindings[2];
        this.actionButton.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setTitle(String value) {
        this.buttonText = value;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }

        this.notifyPropertyChanged(BR.actionText);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener value) {
        super.clickListener = value;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }

        this.notifyPropertyChanged(BR.actionClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
