/*
 * Binds a search bar made of an icon, a text input and a cancel button to three variables: an
 * observable text value, a cancel click listener and a hint string. Each setter marks a bit in
 * dirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose bits are set. The text value is observed through local
 * field slot 0, so edits made elsewhere also mark it dirty. A full refresh attaches the inverse
 * text listener and the icon glyphs. Empty text hides the cancel button.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;
import app.track.databinding.ViewIds;
import app.ui.binding.adapter.TextViewBindings;
import app.ui.binding.adapter.ViewBindings;

import belmevo.app.uikit.databinding.observable.YQObservableString;

public class SearchInputBinding extends SearchInputBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdsArray = new SparseIntArray();
    private InverseBindingListener textChangedCallback = new TextChangedCallback(this);
    /**
     * Bits are 0x1 value, 0x2 cancel, 0x4 hint and 0x8 full refresh. The field starts at -1, and
     * the constructor's invalidateAll narrows it to 0x8.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        // The space view has no expression, so it is found by id and placed in slot 4 of the
        // bindings array.
        viewIdsArray.put(ViewIds.space, 4);
    }

    public SearchInputBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots. Slot 0 is the root layout, and slots 1 to 4 are passed to
        // the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdsArray));
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // the value was not taken.
        boolean variableSet = true;
        if (BR.value == variableId) {
            setValue((YQObservableString) variable);
        } else if (BR.cancel == variableId) {
            setCancel((View.OnClickListener) variable);
        } else if (BR.hint == variableId) {
            setHint((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so a setter running during this pass sets
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ObservableField value = mValue;
        final View.OnClickListener cancel = mCancel;
        final String valueEmptyHint = mHint;
        String valueInputText = null;

        int javaLangStringLengthValueInputText = 0;
        boolean valueInputTextEmptyValueInputText = false;
        // Mask 0x9 means the value or a full refresh. For example, "abc" gives length 3 and empty
        // false; null or "" gives empty true.
        if ((dirtyFlags & 0x9L) != 0) {
            if (value != null) {
                valueInputText = (String) value.get();
            }
            if (valueInputText != null) {
                // read value != null ? value.length() : 0
                javaLangStringLengthValueInputText = valueInputText.length();
            }
            valueInputTextEmptyValueInputText = (javaLangStringLengthValueInputText) == (0);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindings.setTextWithTypeface(this.cancelTextView, "f00e");
            // The inverse listener is attached only on a full refresh, which lets typing flow back
            // into the bound value.
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, textChangedCallback);
            TextViewBindings.setTextWithTypeface(this.iconTextView, "f023");
        }
        // Mask 0xa means the cancel listener changed or a full refresh is pending.
        if ((dirtyFlags & 0xaL) != 0) {
            this.cancelTextView.setOnClickListener(cancel);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The empty flag is passed as gone, so empty input sets the cancel button to GONE and
            // non-empty input sets it to VISIBLE.
            ViewBindings.setVisibility(this.cancelTextView, (java.lang.Boolean) null, valueInputTextEmptyValueInputText);
            // The library adapter skips the write when the contents already match, which avoids
            // resetting the cursor on echo updates.
            TextViewBindingAdapter.setText(this.inputEditText, valueInputText);
        }
        // Mask 0xc means the hint changed or a full refresh is pending.
        if ((dirtyFlags & 0xcL) != 0) {
            this.inputEditText.setHint(valueEmptyHint);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough because every mask in executeBindings includes it, so all
            // branches run on the next pass.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    private SearchInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (AppCompatEditText) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[4]
            );
        // Clearing the tags that mapBindings used to locate views leaves the views' tag slots
        // free.
        this.cancelTextView.setTag(null);
        this.inputEditText.setTag(null);
        this.iconTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setValue(YQObservableString value) {
        // Registers the field in local slot 0, so its own change events reach onFieldChange case
        // 0.
        this.updateRegistration(0, value);
        this.mValue = value;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }
    @Override
    public void setCancel(View.OnClickListener cancel) {
        this.mCancel = cancel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cancel);
        super.requestRebind();
    }
    @Override
    public void setHint(String hint) {
        this.mHint = hint;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, because the base constructor was given a
                // count of 1.
                return onChangeValue((YQObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValue(YQObservableString value, int fieldId) {
            // Only a whole-object change marks the value dirty; any other field id returns false
            // and does not trigger a rebind.
            if (fieldId == BR._all) {
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
    }

}
