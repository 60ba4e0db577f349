/*
 * Binds a prompt, a button label and a button click listener into a row holding a text view and a
 * button. The setters each store a field, OR in bit `0x1`, `0x2` or `0x4`, and call
 * `requestRebind`. `executeBindings` later takes and clears the flags and writes each value whose
 * own bit or the full-rebind bit `0x8` is set. Several setter calls before the pass are merged
 * into one update.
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

import app.databinding2.BR;

/**
 * Binding built for item_track_search_result_add_track_no, the offer to add the searched number:
 * the prompt (slot 1) and the button (slot 2) in a row (slot 0).
 * Dirty bits: 0x1 prompt, 0x2 buttonText, 0x4 onClick, 0x8 full rebind.
 */
public class ItemTrackSearchResultAddTrackNoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView promptView;
    private final Button addButton;
    // variables
    private String prompt;
    private String buttonText;
    private View.OnClickListener onClick;
    /**
     * Replaced by `0x8` in the constructor, so the first pass is a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemTrackSearchResultAddTrackNoBinding(DataBindingComponent bindingComponent, View root) {
        // Expects three tagged views: the row at slot 0, the prompt at 1, the button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemTrackSearchResultAddTrackNoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so `onFieldChange` has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.promptView = (TextView) bindings[1];
        this.promptView.setTag(null);
        this.addButton = (Button) bindings[2];
        this.addButton.setTag(null);
        setRootTag(root);
        // Guarantees one pass that writes all three values, defaults included.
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
        // A call with an unknown id returns false without touching any flag.
        boolean variableSet = true;
        if (BR.prompt == variableId) {
            setPrompt((String) variable);
        }
        else if (BR.buttonText == variableId) {
            setButtonText((String) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prompt);
        super.requestRebind();
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }

    /**
     * A null listener passes straight through and detaches the button's listener on the next pass.
     */
    public void setOnClick(View.OnClickListener onClick) {
        this.onClick = onClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step prevents a setter's bit from being wiped by this
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String prompt = this.prompt;
        String buttonText = this.buttonText;
        View.OnClickListener onClick = this.onClick;

        // `0x9` is `0x1 | 0x8`. Example: if only `setOnClick` ran, the flags are `0x4`, and the
        // prompt is not rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.promptView, prompt);
        }

        // `0xa` is `0x2 | 0x8`; the label goes onto the button through the text adapter.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.addButton, buttonText);
        }

        // `0xc` is `0x4 | 0x8`, so text changes alone never reassign the listener.
        if ((dirtyFlags & 0xcL) != 0) {
            this.addButton.setOnClickListener(onClick);
        }
    }
}
