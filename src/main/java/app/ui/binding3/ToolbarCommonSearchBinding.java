/*
 * Binds toolbar_common_search: the root Toolbar, a back button, a search input and a clear button,
 * with the input bound two-way to a YQObservableString. Setters record a dirty bit and request a
 * rebind. setText also registers the observable as local field 0, so its notifications come back
 * through onFieldChange as bit 0x1. executeBindings reads and clears the bits, pushes text, hint,
 * clear-button visibility and the three listeners as needed, and on a full rebind installs the
 * text watcher whose SearchTextListener writes typed text back.
 */
package app.ui.binding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;
import app.ui.binding.adapter.ViewBindings;
import belmevo.app.uikit.databinding.observable.YQObservableString;

/**
 * Binding built for toolbar_common_search. Slots: 0 root Toolbar, 1 back button, 2 input, 3 clear
 * button. Dirty bits: 0x1 text content changed, 0x2 hint, 0x4 text observable replaced, 0x8 clear
 * listener, 0x10 back listener, 0x20 editor action listener, 0x40 full rebind.
 */
public class ToolbarCommonSearchBinding extends ToolbarSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final Toolbar mboundView0;
    /**
     * Created once per binding and installed as the input's text watcher only during a full
     * rebind.
     */
    private InverseBindingListener searchInputTextAttrChanged = new SearchTextListener(this);
    private long mDirtyFlags = -1L;

    public ToolbarCommonSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarCommonSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the text observable.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (EditText) bindings[2]
            );
        // The root Toolbar is kept only to clear its tag; no variable is bound to it.
        this.mboundView0 = (Toolbar) bindings[0];
        this.mboundView0.setTag(null);
        this.backButton.setTag(null);
        this.clearButton.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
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
        // Returns false for ids outside the five variables; a wrong-typed value fails at the cast.
        if (BR.hint == variableId) {
            setHint((String) variable);
        }
        else if (BR.text == variableId) {
            setText((YQObservableString) variable);
        }
        else if (BR.clearClickListener == variableId) {
            setClearClickListener((View.OnClickListener) variable);
        }
        else if (BR.backClickListener == variableId) {
            setBackClickListener((View.OnClickListener) variable);
        }
        else if (BR.editorActionListener == variableId) {
            setEditorActionListener((TextView.OnEditorActionListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHint(String hint) {
        this.hint = hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    public void setText(YQObservableString text) {
        // Registered as local field 0, so its changes come back through onFieldChange.
        updateRegistration(0, text);
        this.text = text;
        // Bit 0x4 means the observable itself was replaced rather than its content changed, but
        // both bits are in the 0x45 mask, so executeBindings treats them alike.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void setClearClickListener(View.OnClickListener clearClickListener) {
        this.clearClickListener = clearClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clearClickListener);
        super.requestRebind();
    }

    @Override
    public void setBackClickListener(View.OnClickListener backClickListener) {
        this.backClickListener = backClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.backClickListener);
        super.requestRebind();
    }

    @Override
    public void setEditorActionListener(TextView.OnEditorActionListener editorActionListener) {
        this.editorActionListener = editorActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.editorActionListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeText((YQObservableString) object, fieldId);
        }
        return false;
    }

    private boolean onChangeText(YQObservableString text, int fieldId) {
        // Only the all-properties notification marks the text dirty and returns true; a
        // notification for a specific property id returns false and leaves the flags unchanged.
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
        String hint = this.hint;
        // textValue stays null and textEmpty stays false unless a text bit is set, and both are
        // used only inside the 0x45 blocks.
        YQObservableString text = this.text;
        View.OnClickListener clearClickListener = this.clearClickListener;
        View.OnClickListener backClickListener = this.backClickListener;
        TextView.OnEditorActionListener editorActionListener = this.editorActionListener;
        String textValue = null;
        boolean textEmpty = false;

        // 0x45: the content or the observable changed, or a full rebind
        if ((dirtyFlags & 0x45L) != 0) {
            // A null observable is shown as no text: textValue stays null and TextUtils.isEmpty
            // reports true.
            if (text != null) {
                textValue = text.get();
            }
            textEmpty = TextUtils.isEmpty(textValue);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.searchInput.setHint(hint);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // The library adapter skips the write when the content already matches. Text the user
            // typed, stored through SearchTextListener and echoed back here, therefore neither
            // resets the cursor nor feeds another change.
            TextViewBindingAdapter.setText(this.searchInput, textValue);
            // the clear button is gone while there is nothing to clear
            ViewBindings.setVisibility(this.clearButton, (Boolean) null, textEmpty);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full rebind, which the constructor requests, so the watcher is set
            // once rather than on every text change; a later invalidateAll reinstalls it.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchInputTextAttrChanged);
        }
        // 0x48 is the clear-listener bit 0x8 plus the full-rebind bit. For example,
        // setClearClickListener then setBackClickListener before one pass gives 0x18, which runs
        // this block and the back-listener block but not the text or hint ones.
        if ((dirtyFlags & 0x48L) != 0) {
            this.clearButton.setOnClickListener(clearClickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.searchInput.setOnEditorActionListener(editorActionListener);
        }
    }
}
