/*
 * Binds the input-row layout: it maps twelve views, stores each of its eight variables through a
 * setter, and copies only the dirty variables onto the views in executeBindings. Every setter ORs
 * its own bit into mDirtyFlags under the object's lock and requests a rebind. executeBindings
 * takes and clears the flags, then tests each bit together with the full-rebind bit. The
 * observable text is two-way: setObservableText registers it as local field 0 so its changes come
 * back through onFieldChange, and InputTextListener, attached as the input's text watcher, writes
 * typed text back into it.
 */
package app.ui.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.adapter.ImageBindings;
import app.ui.binding.adapter.TextViewBindings;
import app.ui.binding.adapter.ViewBindings;
import app.databinding2.BR;

public class InputFormBinding extends EditInputBinding  {

    /**
     * Passed to mapBindings as null, so no include layouts and no id-only views are collected.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.RelativeLayout mboundView1;
    private final com.google.android.material.textfield.TextInputLayout inputLayout;
    private final android.widget.RelativeLayout mboundView4;
    private final android.widget.RelativeLayout mboundView6;
    private final android.widget.TextView mboundView8;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each binding creates its own listener, so onChange reaches this binding's input view and
     * observable text. It is attached to the input only during a full rebind.
     */
    private InverseBindingListener inputviewTextAttrChanged = new InputTextListener(this);
    // One dirty bit per variable; 0x100 requests a full rebind.
    private long mDirtyFlags = -1L;

    public InputFormBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve is the size of the view array; the constructor below reads indices 0 through 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private InputFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, which setObservableText fills with
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings has already found these views by their tags, so the tags are cleared.
        this.clearButton.setTag(null);
        this.labelView.setTag(null);
        this.hintView.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.inputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[10];
        this.inputLayout.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.inputView.setTag(null);
        this.counterView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 in mDirtyFlags with the full-rebind bit, so the first
        // executeBindings applies every variable and the fixed texts.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x100 alone passes every mask tested in
            // executeBindings, so the per-variable bits are no longer needed.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Routes a variable id to its setter and returns false for ids this layout does not bind;
     * BR.title reaches setText and BR.labelText reaches setLabel. The casts are unchecked, and the
     * int cast for maxLength unboxes, so a null there throws a NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setText((String) variable);
        }
        else if (BR.observableText == variableId) {
            setObservableText((belmevo.app.uikit.databinding.observable.YQObservableString) variable);
        }
        else if (BR.rootClickListener == variableId) {
            setRootClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.labelText == variableId) {
            setLabel((String) variable);
        }
        else if (BR.clearClickListener == variableId) {
            setClearClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.hint == variableId) {
            setHint((String) variable);
        }
        else if (BR.maxLength == variableId) {
            setMaxLength((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2; executeBindings later sends this value both to labelView's text and to
     * hintView's hint.
     */
    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setHint(String Hint) {
        this.hint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    /**
     * Snapshots and clears the flags under the lock, so a setter that runs during this pass sets a
     * fresh bit and requests another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.text;
        belmevo.app.uikit.databinding.observable.YQObservableString observableText = this.observableText;
        android.view.View.OnClickListener rootClickListener = this.rootClickListener;
        String label = this.label;
        android.view.View.OnClickListener clearClickListener = this.clearClickListener;
        android.graphics.drawable.Drawable icon = this.icon;
        String hint = this.hint;
        int maxLength = this.maxLength;
        java.lang.String observableTextGet = null;
        boolean labelEmpty = false;
        boolean labelNotEmpty = false;

        // observableText.get() is read only when bit 0x1 or a full rebind is pending. If
        // observableText is null, observableTextGet stays null and the input's text is set to null
        // below.
        if ((dirtyFlags & 0x101L) != 0) {


                if (observableText != null) {
                    observableTextGet = observableText.get();
                }
        }
        // TextUtils.isEmpty treats null and "" alike, so a null label gives labelEmpty true and
        // labelNotEmpty false.
        if ((dirtyFlags & 0x108L) != 0) {

                labelEmpty = TextUtils.isEmpty(label);
                labelNotEmpty = !labelEmpty;
        }
        if ((dirtyFlags & 0x102L) != 0) {

            TextViewBindingAdapter.setText(this.labelView, text);
            this.hintView.setHint(text);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.clearButton.setOnClickListener(clearClickListener);
        }
        // Runs only on a full rebind. It sets the fixed glyph texts on the clear button and the
        // counter, and it attaches the inverse text watcher once rather than on every variable
        // change.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindings.setTextWithTypeface(this.clearButton, "f00e");
            TextViewBindingAdapter.setTextWatcher(this.inputView, null, null, null, inputviewTextAttrChanged);
            TextViewBindings.setTextWithTypeface(this.counterView, "f605");
        }
        if ((dirtyFlags & 0x120L) != 0) {

            ImageBindings.loadImage(this.iconView, null, icon, null, null, null, null);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.mboundView1.setOnClickListener(rootClickListener);
            this.mboundView6.setOnClickListener(rootClickListener);
        }
        // Example: the label "Name" gives labelNotEmpty true for mboundView1 and labelEmpty false
        // for mboundView4. The two views always receive opposite flags, while mboundView8 shows
        // the label text.
        if ((dirtyFlags & 0x108L) != 0) {

            ViewBindings.setVisibility(this.mboundView1, null, labelNotEmpty);
            ViewBindings.setVisibility(this.mboundView4, null, labelEmpty);
            TextViewBindingAdapter.setText(this.mboundView8, label);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.inputLayout.setHint(hint);
        }
        // maxLength stays 0 until setMaxLength is called, so a full rebind before then passes 0 to
        // setCounterMaxLength.
        if ((dirtyFlags & 0x180L) != 0) {

            this.inputLayout.setCounterMaxLength(maxLength);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            TextViewBindingAdapter.setText(this.inputView, observableTextGet);
        }
    }
    @Override
    public void setRootClickListener(android.view.View.OnClickListener RootClickListener) {
        this.rootClickListener = RootClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rootClickListener);
        super.requestRebind();
    }
    @Override
    public void setMaxLength(int MaxLength) {
        this.maxLength = MaxLength;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.maxLength);
        super.requestRebind();
    }
    @Override
    public void setObservableText(belmevo.app.uikit.databinding.observable.YQObservableString ObservableText) {
        // Registering before storing the field moves the change listener onto this observable, so
        // only the current observable's changes reach onFieldChange.
        updateRegistration(0, ObservableText);
        this.observableText = ObservableText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.observableText);
        super.requestRebind();
    }
    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.labelText);
        super.requestRebind();
    }
    @Override
    public void setClearClickListener(android.view.View.OnClickListener ClearClickListener) {
        this.clearClickListener = ClearClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clearClickListener);
        super.requestRebind();
    }
    @Override
    public void setIcon(android.graphics.drawable.Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, final Object object, final int fieldId) {
        // Slot 0, the observable text, is the only one registered; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onObservableTextChanged((belmevo.app.uikit.databinding.observable.YQObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onObservableTextChanged(belmevo.app.uikit.databinding.observable.YQObservableString observableText, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1, and returning true lets the base
        // class schedule the rebind. Other field ids are ignored.
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
}
