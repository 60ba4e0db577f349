/*
 * Connects page_user_track_email_input's views to its variables. Setters store values and mark
 * bits in mDirtyFlags, and executeBindings later pushes only the marked values into the
 * description text, the included e-mail input and the submit button. The included input is a child
 * binding, so invalidation, pending-binding checks, the lifecycle owner and execution are all
 * forwarded to it. The e-mail value travels both ways through the shared YQObservableString: it is
 * watched in observed-field slot 0 so its changes mark a bit, and emailInputValueChanged copies
 * the input's editTextValue back into it.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import belmevo.app.R;

/**
 * Binding built for page_user_track_email_input: a description, the e-mail input (yq_edit_text,
 * emailInput) and the submit button. The input follows email both ways: its value is set from
 * email and each change of its editTextValue is written back; its clear button runs clearClick.
 */
public class PageUserTrackEmailInputBinding extends ViewDataBinding {

    /**
     * The element with binding index 1 includes yq_edit_text, whose binding lands in slot 4 of the
     * 5-slot array that mapBindings fills; the constructor takes emailInput from slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1
            , new String[] {"yq_edit_text"}
            , new int[] {4}
            , new int[] {R.layout.yq_edit_text});
        sViewsWithIds = null;
    }
    // views
    public final belmevo.app.uikit.widget.EditTextLayoutBinding emailInput;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView descriptionView;
    private final android.widget.Button submitButton;
    // variables
    protected java.lang.String description;
    protected belmevo.app.uikit.databinding.observable.YQObservableString email;
    protected android.view.View.OnClickListener clearClick;
    protected java.lang.String buttonText;
    protected android.view.View.OnClickListener submitClick;
    // writes the input's editTextValue back into email
    private final androidx.databinding.Observable.OnPropertyChangedCallback emailInputValueChanged = new androidx.databinding.Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
            if (propertyId == BR.editTextValue) {
                belmevo.app.uikit.databinding.observable.YQObservableString email = PageUserTrackEmailInputBinding.this.email;
                if (email != null) {
                    email.set(emailInput.getEditTextValue());
                }
            }
        }
    };

    public PageUserTrackEmailInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PageUserTrackEmailInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.emailInput = (belmevo.app.uikit.widget.EditTextLayoutBinding) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[2];
        this.descriptionView.setTag(null);
        this.submitButton = (android.widget.Button) bindings[3];
        this.submitButton.setTag(null);
        // Registers the child as part of this binding. The callback added next carries user edits
        // back to email, and invalidateAll then schedules the first full pass.
        setContainedBinding(this.emailInput);
        this.emailInput.addOnPropertyChangedCallback(emailInputValueChanged);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is in every mask in executeBindings, so the next pass sets every view.
            // Assigning rather than OR-ing replaces any partial bits already pending.
            mDirtyFlags = 0x40L;
        }
        // The included input keeps its own flags, so it is invalidated separately to be redrawn in
        // the same pass.
        emailInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emailInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (BR.email == variableId) {
            setEmail((belmevo.app.uikit.databinding.observable.YQObservableString) variable);
        }
        else if (BR.clearClick == variableId) {
            setClearClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.buttonText == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (BR.submitClick == variableId) {
            setSubmitClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter stores its value, ORs in its own bit and requests a rebind. Setters called
     * before that pass runs share it, with their bits combined.
     */
    public void setDescription(java.lang.String description) {
        this.description = description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    /**
     * Replacing the observable marks 0x4. The next pass moves the slot-0 listener to the new
     * object and reads its current string. With a null email the input receives null and edits are
     * not stored.
     */
    public void setEmail(belmevo.app.uikit.databinding.observable.YQObservableString email) {
        this.email = email;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.email);
        super.requestRebind();
    }

    public void setClearClick(android.view.View.OnClickListener clearClick) {
        this.clearClick = clearClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clearClick);
        super.requestRebind();
    }

    public void setButtonText(java.lang.String buttonText) {
        this.buttonText = buttonText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }

    public void setSubmitClick(android.view.View.OnClickListener submitClick) {
        this.submitClick = submitClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.submitClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emailInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmailObservable((belmevo.app.uikit.databinding.observable.YQObservableString) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmailObservable(belmevo.app.uikit.databinding.observable.YQObservableString emailObservable, int fieldId) {
        // Only a change reported as BR._all marks 0x1 and returns true, which makes the binding
        // request a rebind. A change with any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the same lock the setters use. A setter running
     * during this pass therefore sets a fresh bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emailObservableGet = null;
        belmevo.app.uikit.databinding.observable.YQObservableString emailObservable = null;
        java.lang.String description = this.description;
        belmevo.app.uikit.databinding.observable.YQObservableString email = this.email;
        android.view.View.OnClickListener clearClick = this.clearClick;
        java.lang.String buttonText = this.buttonText;
        android.view.View.OnClickListener submitClick = this.submitClick;

        // 0x45 is 0x40 | 0x4 | 0x1: a full invalidation, a new email object, or a change inside
        // it. For example, setEmail alone leaves 0x4, which matches here, while setButtonText
        // alone leaves 0x10, which matches only 0x50 below.
        if ((dirtyFlags & 0x45L) != 0) {
            emailObservable = email;
            // Moves the slot-0 listener onto the current observable, away from any earlier one, so
            // its later changes reach onFieldChange with id 0.
            updateRegistration(0, emailObservable);
            if (emailObservable != null) {
                emailObservableGet = emailObservable.get();
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, description);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.emailInput.setEditTextValue(emailObservableGet);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The clear button belongs to the included layout, so its listener is set directly on
            // the child's view.
            this.emailInput.clearButton.setOnClickListener(clearClick);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, buttonText);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.submitButton.setOnClickListener(submitClick);
        }
        // Runs the child's pending bindings after its value and listener were set above, so they
        // show in this same pass.
        executeBindingsOn(emailInput);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): email.None
        flag 1 (0x2L): description
        flag 2 (0x4L): email
        flag 3 (0x8L): clearClick
        flag 4 (0x10L): buttonText
        flag 5 (0x20L): submitClick
        flag 6 (0x40L): null
    flag mapping end*/
}
