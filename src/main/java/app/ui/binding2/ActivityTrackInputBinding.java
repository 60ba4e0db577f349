/*
 * Connects the track input page's views to the variables declared in TrackSearchBinding. Each
 * setter stores its value in an inherited field, sets one dirty bit and schedules a rebind;
 * executeBindings later copies the fields into the views, touching only those whose bit, or the
 * full-rebind bit, is set. Typing flows back the other way: the two text watchers installed on a
 * full rebind write into the observable text, and a change reported by that observable marks its
 * bit again. The memo stub's own binding, once inflated, is executed at the end of each pass.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;
import app.ui.binding.adapter.TextViewBindings;
import app.ui.binding.adapter.ViewBindings;
import belmevo.app.R;
import belmevo.app.uikit.databinding.observable.YQObservableString;

/**
 * Binding built for activity_track_input, the track input page's content. The scroll view (slot 1)
 * holds the input card (2) with the multi-line input of batch mode (3) and the single-line input
 * (4), and the memo stub (5). Below, the keyboard bar (6) shown while the keyboard is up switches
 * the inputs to letters (7) or digits (8), and the action bar (9) has the scan (10), the filter
 * (11, labelled with keyword) and the query (12) buttons. checked (batch mode) shows one input or
 * the other; both inputs edit searchText, whose observable is local field 0; textColor carries the
 * number of lines the batch input shows. The field names follow TrackSearchBinding.
 * Dirty bits: 0x1 icon, 0x2 onClick, 0x4 keyword, 0x8 searchText, 0x10 checked, 0x20 onBack, 0x40
 * hint, 0x80 textColor, 0x100 onSearch, 0x200 secondaryText, 0x400 onClear, 0x800 onItem, 0x1000
 * full rebind.
 */
public class ActivityTrackInputBinding extends TrackSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the memo stub is mapped by id; mapBindings places every other slot from the tags in the
     * layout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_memo_stub, 5);
    }
    // views
    private final LinearLayout mboundView0;
    // Copies what is typed into the batch input into the observable text.
    private InverseBindingListener inputFieldTextAttrChanged = new FieldChangeListener(this);
    // Copies what is typed into the single-line input into the observable text; dropped while
    // it is null.
    private InverseBindingListener secondInputFieldTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The view's text is read as a plain String before it is written to the observable.
            String value = TextViewBindingAdapter.getTextString(secondInputField);
            YQObservableString target = ActivityTrackInputBinding.this.observableText;
            // Without an observable the typed text stays only in the view.
            if (target != null) {
                target.set(value);
            }
        }
    };
    /**
     * All bits set until the constructor's invalidateAll replaces them with the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityTrackInputBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root at 0 and the views numbered in the class comment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityTrackInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the observable text at index 0;
        // the order of the views must match the parent constructor's parameters.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatButton) bindings[12]
            , (AppCompatImageButton) bindings[7]
            , new ViewStubProxy((ViewStub) bindings[5])
            , (CardView) bindings[2]
            , (AppCompatEditText) bindings[3]
            , (AppCompatTextView) bindings[8]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[9]
            , (AppCompatEditText) bindings[4]
            , (NestedScrollView) bindings[1]
            );
        this.backButton.setTag(null);
        this.titleView.setTag(null);
        this.searchButton.setTag(null);
        this.clearButton.setTag(null);
        // Links the stub's future binding to this one, so it is executed from this binding's
        // passes.
        this.binding.setContainingBinding(this);
        this.cardView.setTag(null);
        this.inputField.setTag(null);
        this.hintView.setTag(null);
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.secondInputField.setTag(null);
        this.scrollView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1000 is part of every mask in executeBindings, so the next pass updates every view
            // and installs the watchers.
            mDirtyFlags = 0x1000L;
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
        // Unknown ids leave variableSet false, which tells the caller this layout lacks the
        // variable.
        boolean variableSet = true;
        if (BR.icon == variableId) {
            setIcon((Drawable) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else if (BR.keyword == variableId) {
            setKeyword((String) variable);
        }
        else if (BR.observableText == variableId) {
            // The observableText variable goes through setSearchText, which also re-registers the
            // observer.
            setSearchText((YQObservableString) variable);
        }
        else if (BR.checked == variableId) {
            // Unboxing means a null value here throws a NullPointerException; the same holds for
            // textColor below.
            setChecked((Boolean) variable);
        }
        else if (BR.onBack == variableId) {
            setOnBack((View.OnClickListener) variable);
        }
        else if (BR.hint == variableId) {
            setHint((String) variable);
        }
        else if (BR.textColor == variableId) {
            setTextColor((Integer) variable);
        }
        else if (BR.onSearch == variableId) {
            setOnSearch((View.OnClickListener) variable);
        }
        else if (BR.secondaryText == variableId) {
            setSecondaryText((String) variable);
        }
        else if (BR.onClear == variableId) {
            setOnClear((View.OnClickListener) variable);
        }
        else if (BR.onItem == variableId) {
            setOnItem((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIcon(Drawable icon) {
        // All setters follow this order: store the field, set their bit under the lock, notify
        // listeners of the BR id, then request a rebind; the views change only in the later
        // executeBindings.
        this.icon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    @Override
    public void setOnClick(View.OnClickListener onClick) {
        this.onClickListener = onClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.keyword);
        super.requestRebind();
    }

    @Override
    public void setSearchText(YQObservableString searchText) {
        // Registering first drops the observer on any previous observable, so only the current one
        // can mark bit 0x8; passing null just removes it.
        updateRegistration(0, searchText);
        this.observableText = searchText;
        // Both fields hold the same object; executeBindings reads observableText.
        this.searchText = searchText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.observableText);
        super.requestRebind();
    }

    @Override
    public void setChecked(boolean checked) {
        // The checked value is kept in loadingFlag, which is what executeBindings reads for
        // visibility.
        this.loadingFlag = checked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    public void setOnBack(View.OnClickListener onBack) {
        this.onBackListener = onBack;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onBack);
        super.requestRebind();
    }

    @Override
    public void setHint(String hint) {
        this.hint = hint;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    public void setTextColor(int textColor) {
        // Stored as textColor but used in executeBindings as the number of lines of inputField.
        this.textColor = textColor;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }

    @Override
    public void setOnSearch(View.OnClickListener onSearch) {
        this.onSearchListener = onSearch;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.onSearch);
        super.requestRebind();
    }

    @Override
    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.secondaryText);
        super.requestRebind();
    }

    @Override
    public void setOnClear(View.OnClickListener onClear) {
        this.onClearListener = onClear;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.onClear);
        super.requestRebind();
    }

    @Override
    public void setOnItem(View.OnClickListener onItem) {
        this.onItemListener = onItem;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.onItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the observable text registered in setSearchText.
            case 0 :
                return onChangeObservableText((YQObservableString) object, fieldId);
        }
        return false;
    }

    private boolean onChangeObservableText(YQObservableString observableText, int fieldId) {
        // Only a whole-object change marks bit 0x8 and returns true; any other field id is ignored
        // and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a setter that runs during this pass sets
        // its bit anew and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals first, so one pass works from a single set of values even if
        // a setter runs meanwhile.
        Drawable icon = this.icon;
        View.OnClickListener onClick = this.onClickListener;
        String keyword = this.keyword;
        YQObservableString searchText = this.observableText;
        boolean checked = this.loadingFlag;
        View.OnClickListener onBack = this.onBackListener;
        String hint = this.hint;
        int textColor = this.textColor;
        View.OnClickListener onSearch = this.onSearchListener;
        String secondaryText = this.secondaryText;
        View.OnClickListener onClear = this.onClearListener;
        View.OnClickListener onItem = this.onItemListener;

        // Each block runs when its own bit or the full-rebind bit is set. Example: after only
        // setHint the flags are 0x40, so only the hint block matches (0x40 & 0x1040) and the other
        // views are left as they are.
        if ((dirtyFlags & 0x1001L) != 0) {
            // the detected carrier in front of both inputs
            TextViewBindingAdapter.setDrawableStart(this.inputField, icon);
            TextViewBindingAdapter.setDrawableStart(this.secondInputField, icon);
        }

        if ((dirtyFlags & 0x1002L) != 0) {
            this.searchButton.setOnClickListener(onClick);
        }

        if ((dirtyFlags & 0x1004L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, keyword);
        }

        if ((dirtyFlags & 0x1008L) != 0) {
            // A null observable clears both inputs.
            String searchTextGet = searchText != null ? searchText.get() : null;
            TextViewBindingAdapter.setText(this.inputField, searchTextGet);
            // Both inputs show the same text; setText leaves a view alone when its text already
            // matches, which stops the watchers' write-back from looping.
            TextViewBindingAdapter.setText(this.secondInputField, searchTextGet);
        }

        if ((dirtyFlags & 0x1010L) != 0) {
            // batch mode edits in the multi-line input, otherwise in the single-line one
            ViewBindings.setVisibility(this.inputField, null, !checked);
            ViewBindings.setVisibility(this.secondInputField, null, checked);
        }

        if ((dirtyFlags & 0x1020L) != 0) {
            // onBack goes to backButton, the view in slot 10.
            this.backButton.setOnClickListener(onBack);
        }

        if ((dirtyFlags & 0x1040L) != 0) {
            this.inputField.setHint(hint);
        }

        if ((dirtyFlags & 0x1080L) != 0) {
            // The value is handed to setLineCount as is, with no range check here.
            TextViewBindings.setLineCount(this.inputField, textColor);
        }

        if ((dirtyFlags & 0x1100L) != 0) {
            // onSearch is attached to titleView, the view that also shows keyword.
            this.titleView.setOnClickListener(onSearch);
        }

        if ((dirtyFlags & 0x1200L) != 0) {
            this.secondInputField.setHint(secondaryText);
        }

        if ((dirtyFlags & 0x1400L) != 0) {
            this.clearButton.setOnClickListener(onClear);
        }

        if ((dirtyFlags & 0x1800L) != 0) {
            // onItem is attached to hintView, the view in slot 8.
            this.hintView.setOnClickListener(onItem);
        }

        // This block runs only on a full rebind, so the fixed glyphs and both watchers are
        // installed once after construction or invalidateAll rather than on every change.
        if ((dirtyFlags & 0x1000L) != 0) {
            // qrcode icon of the scan button and search icon of the query button
            TextViewBindings.setTextWithTypeface(this.backButton, "f029");
            TextViewBindings.setTextWithTypeface(this.searchButton, "f002");
            // Only the after-change slot is filled, so every edit ends in the inverse listener
            // writing the text to the observable.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputFieldTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.secondInputField, null, null, null, secondInputFieldTextAttrChanged);
        }
        // The stub's binding is null until the memo layout is inflated; from then on its pending
        // changes are executed inside this pass.
        if (this.binding.getBinding() != null) {
            executeBindingsOn(this.binding.getBinding());
        }
    }
}
