/*
 * Gives the captcha dialog typed access to its tips text, captcha image, refresh row and label,
 * and code input, located by view id in a six-slot map. No data is bound: the dirty bit exists
 * only so that the usual rebind cycle runs once and then reports nothing pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import belmevo.app.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding built for fragment_captcha_dialog, the captcha dialog's view: the tips (slot 1), the
 * captcha image (2), the refresh action (3) with its label (4) and the code input (5), all found
 * by id. The dialog looks the views up itself and sets their texts and listeners.
 * It declares no variables; bit 0x1 is the full rebind.
 */
public class FragmentCaptchaDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id is paired with the slot its view is stored in; slot 0 is the tagged root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 1);
        sViewsWithIds.put(R.id.iv_pin, 2);
        sViewsWithIds.put(R.id.ll_change_pin, 3);
        sViewsWithIds.put(R.id.tv_pin_change, 4);
        sViewsWithIds.put(R.id.text_input_layout, 5);
    }
    // views
    private final LinearLayout mboundView0;
    public final TextView tipsText;
    public final ImageView pinImage;
    public final LinearLayout changePinLayout;
    public final TextView changePinText;
    public final TextInputLayout textInputLayout;
    private long mDirtyFlags = -1L;

    public FragmentCaptchaDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentCaptchaDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in this layout is observed.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root carries a binding tag, so only its tag is cleared; the views found by id
        // keep theirs.
        this.mboundView0.setTag(null);
        this.tipsText = (TextView) bindings[1];
        this.pinImage = (ImageView) bindings[2];
        this.changePinLayout = (LinearLayout) bindings[3];
        this.changePinText = (TextView) bindings[4];
        this.textInputLayout = (TextInputLayout) bindings[5];
        setRootTag(root);
        // Starts with the full-rebind bit set, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass; it is what turns hasPendingBindings back to false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
