/*
 * Binds an icon string and the input's text to a composite edit-text layout whose views are held
 * by EditTextLayoutBinding. setIconFont and setEditTextValue store the inherited fields and mark
 * bits 0x1 and 0x2, and executeBindings pushes those values into iconView and editText. A text
 * watcher is attached only on a full rebind (bit 0x4), and it reports typed text through
 * editTextAttrChanged.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;
import app.ui.binding.adapter.TextViewBindings;
import belmevo.app.R;
import belmevo.app.uikit.widget.EditTextLayoutBinding;
import belmevo.app.uikit.widget.YQCountDownTimeTextView;

/**
 * Binding built for yq_edit_text. Slots: 0 root, 1 icon, 2 input, then the views found by id:
 * 3 clear button, 4 password toggle, 5 countdown, 6 underline, 7 bottom line, 8 focus line, 9 error
 * line. The input writes editTextValue back through EditTextValueListener.
 */
public class YqEditTextBinding extends EditTextLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the seven ids to slots 3 to 9. mapBindings finds those views by id, while slots 0 to 2
     * come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clear_button, 3);
        sViewsWithIds.put(R.id.password_toggle, 4);
        sViewsWithIds.put(R.id.count_down_time_view, 5);
        sViewsWithIds.put(R.id.edit_text_underline, 6);
        sViewsWithIds.put(R.id.bottom_line, 7);
        sViewsWithIds.put(R.id.focus_line, 8);
        sViewsWithIds.put(R.id.error_line, 9);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * This listener is created once per binding and reused, so each full rebind attaches the same
     * object.
     */
    private InverseBindingListener editTextAttrChanged = new EditTextValueListener(this);
    private long mDirtyFlags = -1L;

    public YqEditTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private YqEditTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (TextView) bindings[3]
            , (YQCountDownTimeTextView) bindings[5]
            , (EditText) bindings[2]
            , (View) bindings[6]
            , (View) bindings[9]
            , (View) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the three views found through binding tags get setTag(null); slots 3 to 9 were
        // found by id.
        this.iconView.setTag(null);
        this.editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone matches all three masks in executeBindings, so the first pass sets the
            // icon, the text and the watcher.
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
        if (BR.iconFont == variableId) {
            setIconFont((String) variable);
        }
        else if (BR.editTextValue == variableId) {
            setEditTextValue((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIconFont(String iconFont) {
        this.iconFont = iconFont;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.iconFont);
        super.requestRebind();
    }

    @Override
    public void setEditTextValue(String editTextValue) {
        this.editTextValue = editTextValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editTextValue);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String iconFont = this.iconFont;
        String editTextValue = this.editTextValue;

        // Mask 0x5 means icon or full rebind, and 0x6 means text or full rebind. For example,
        // setEditTextValue alone gives 0x2, which matches 0x6 but not 0x5, so the icon is left as
        // it is.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindings.setTextWithTypeface(this.iconView, iconFont);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The adapter skips setText when the text already matches, so a value that came from
            // the input itself does not reset the field.
            TextViewBindingAdapter.setText(this.editText, editTextValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextAttrChanged);
        }
    }
}
