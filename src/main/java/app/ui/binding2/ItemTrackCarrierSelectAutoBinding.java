/*
 * Binds four values declared in this class (a text, a background drawable and two click listeners)
 * onto the automatic-carrier row. Unlike the other rows it extends ViewDataBinding directly and
 * holds its own variable fields. Each setter stores its value, sets one bit under the lock and
 * asks for a rebind. executeBindings takes and clears the bits and applies only the changed
 * values, writing the help icon's fixed text only on the full-rebind bit 0x10.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.databinding2.BR;
import app.ui.binding.adapter.TextViewBindings;

/**
 * Binding built for item_track_carrier_select_auto, the row that lets the carrier be detected
 * automatically: its text (slot 1) carries the row's background and click, and a help icon (slot
 * 2) opens the explanation.
 * Dirty bits: 0x1 autoText, 0x2 background, 0x4 autoClickListener, 0x8 tipClickListener, 0x10 full
 * rebind.
 */
public class ItemTrackCarrierSelectAutoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView autoView;
    private final TextView tipView;
    // variables
    private String autoText;
    /**
     * A bound variable that is applied to the text view in slot 1, not to the root row.
     */
    private Drawable background;
    private View.OnClickListener autoClickListener;
    private View.OnClickListener tipClickListener;
    /**
     * Bits 0x1 to 0x8 belong to the four setters in order and 0x10 means a full rebind. The -1
     * start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemTrackCarrierSelectAutoBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 passed to mapBindings is the count of bound views: the row in slot 0, the text in
        // slot 1 and the help icon in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemTrackCarrierSelectAutoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.autoView = (TextView) bindings[1];
        this.autoView.setTag(null);
        this.tipView = (TextView) bindings[2];
        this.tipView.setTag(null);
        setRootTag(root);
        // Leaves only 0x10 set; every mask below includes it, so the first pass writes all three
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
        // Ids not listed here return false. A listed id given a value of the wrong type fails its
        // cast with ClassCastException.
        if (BR.autoText == variableId) {
            setAutoText((String) variable);
        }
        else if (BR.background == variableId) {
            setBackground((Drawable) variable);
        }
        else if (BR.autoClickListener == variableId) {
            setAutoClickListener((View.OnClickListener) variable);
        }
        else if (BR.tipClickListener == variableId) {
            setTipClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAutoText(String autoText) {
        this.autoText = autoText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.autoText);
        super.requestRebind();
    }

    /**
     * This binding is not a View, so this method only records a variable; it does not change any
     * view's background until executeBindings runs.
     */
    public void setBackground(Drawable background) {
        this.background = background;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.background);
        super.requestRebind();
    }

    public void setAutoClickListener(View.OnClickListener autoClickListener) {
        this.autoClickListener = autoClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.autoClickListener);
        super.requestRebind();
    }

    public void setTipClickListener(View.OnClickListener tipClickListener) {
        this.tipClickListener = tipClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tipClickListener);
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
            // Reading and zeroing the bits under the setters' lock means a setter running during
            // this pass marks its bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String autoText = this.autoText;
        Drawable background = this.background;
        View.OnClickListener autoClickListener = this.autoClickListener;
        View.OnClickListener tipClickListener = this.tipClickListener;

        // Example: after setAutoText alone the flags are 0x1. Only 0x11 shares a bit with it, so
        // only the text is rewritten.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.autoView, autoText);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // Both the background and the row click go on the text view in slot 1, so the row area
            // outside that view does not get them.
            ViewBindingAdapter.setBackground(this.autoView, background);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            this.autoView.setOnClickListener(autoClickListener);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // The help icon has its own listener, separate from the row text's click.
            this.tipView.setOnClickListener(tipClickListener);
        }

        // The icon text never changes, so it is written only on a full rebind and stays through
        // later setter calls.
        if ((dirtyFlags & 0x10L) != 0) {
            // question mark icon of the help
            TextViewBindings.setTextWithTypeface(this.tipView, "f059");
        }
    }
}
