/*
 * Binds three variables onto a failure panel: primaryText becomes the message, secondaryText the
 * action button's label, and onActionClickListener the button's click handler. Each setter stores
 * its value, sets one dirty bit and asks for a rebind. executeBindings later takes and clears the
 * bits under the lock and writes only the views whose bit, or the invalidate-all bit 0x8, is set.
 * No observable fields are watched, so only the setters or setVariable cause updates.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import belmevo.app.R;

/**
 * Binding of the failure panel inside page_user_authorize (the view with id button_binding): a
 * message and an action button. PageUserAuthorizeBinding builds it on that view and exposes it as
 * buttonBinding; its views are found by id, as the page's own tags number the page's views.
 */
public class ErrorActionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; these slot numbers
        // are the indexes the private constructor reads, so adding a view means changing both
        // places.
        sViewsWithIds = new SparseIntArray();
        // views without expressions, found by id
        sViewsWithIds.put(R.id.button_binding, 0);
        sViewsWithIds.put(R.id.primary_text_view, 1);
        sViewsWithIds.put(R.id.action_button, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView primaryTextView;
    private final android.widget.Button actionButton;
    // variables
    protected java.lang.String primaryText;
    protected java.lang.String secondaryText;
    protected android.view.View.OnClickListener onActionClickListener;

    public ErrorActionBinding(DataBindingComponent bindingComponent, View root) {
        // Three is the slot count and must match the ids registered above; there are no includes,
        // so sIncludes stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ErrorActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.primaryTextView = (android.widget.TextView) bindings[1];
        this.actionButton = (android.widget.Button) bindings[2];
        // Links this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes all three views before any
        // setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 0x8 alone stands for every variable, because each mask
            // in executeBindings includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due; nothing else is consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.primaryText == variableId) {
            setPrimaryText((java.lang.String) variable);
        }
        else if (BR.secondaryText == variableId) {
            setSecondaryText((java.lang.String) variable);
        }
        else if (BR.onActionClickListener == variableId) {
            setOnActionClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // An id this layout does not use returns false so the caller can tell; a value of the
            // wrong type throws ClassCastException from the casts above.
            variableSet = false;
        }
        return variableSet;
    }

    public void setPrimaryText(java.lang.String primaryText) {
        this.primaryText = primaryText;
        // The lock keeps this OR from racing with executeBindings, which reads and clears
        // mDirtyFlags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.primaryText);
        // Schedules the rebind instead of running it, so several setters called in a row lead to
        // one executeBindings pass.
        super.requestRebind();
    }

    public void setSecondaryText(java.lang.String secondaryText) {
        this.secondaryText = secondaryText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.secondaryText);
        super.requestRebind();
    }

    public void setOnActionClickListener(android.view.View.OnClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onActionClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered (local field count 0), so no field change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears in one locked step, so a setter running during this pass sets a
            // fresh bit and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String primaryText = this.primaryText;
        java.lang.String secondaryText = this.secondaryText;
        android.view.View.OnClickListener onActionClickListener = this.onActionClickListener;

        // 0x9 is primaryText (0x1) plus invalidate-all (0x8); after only setSecondaryText,
        // dirtyFlags is 0x2 and the message is left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryTextView, primaryText);
        }
        // The button's label comes from secondaryText, not primaryText; 0xa is 0x2 plus 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, secondaryText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Replaces any earlier handler on the button; a null listener removes it. 0xc is 0x4
            // plus 0x8.
            this.actionButton.setOnClickListener(onActionClickListener);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): primaryText
        flag 1 (0x2L): secondaryText
        flag 2 (0x4L): onActionClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
