/*
 * Drives the memo editing page. One-way values fill titles, order details, row texts and the
 * button label, while the reference and label fields run two-way through YQObservableString.
 * Setters store into fields inherited from EditMemoBinding, OR in their bit and request a rebind;
 * the two observable setters also register them as local fields 0 and 1, so a whole-object change
 * marks their bit through onFieldChange. executeBindings snapshots and clears the flags, updates
 * each view whose bit or 0x80000 is set, attaches the text watchers on a full rebind, and then
 * executes any bindings the two stubs have inflated.
 */
package app.ui.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.track.ui.databinding.EditMemoBinding;
import app.databinding2.BR;
import app.ui.binding.adapter.ImageBindings;
import app.ui.binding.adapter.ViewBindings;
import belmevo.app.R;
import belmevo.app.uikit.databinding.observable.YQObservableString;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding built for page_track_edit_memo. Under the app bar stub (slot 1) come the memo title (4)
 * and the memo stub (5), for everyone. Below them a member's order info (2) holds the order image
 * (3), the subtitle (6), the description (7), the reference field (8, 9), the label field (10),
 * the platform type row (11), the date row (12), the order's note (13) and the done button (14);
 * the progress (15) shows while it loads. The observer's flags name its states by their inputs:
 * contentVisible is "a load is running" (the progress), errorVisible "the order info has come"
 * (the order info), emptyVisible "neither" (a guest's page, or a member's whose order info did
 * not come: memo and tag only). refreshText has no view on this page. reference and label are
 * two-way, observed as local fields 0 and 1.
 * Dirty bits: 0x1 hint, 0x2 reference, 0x4 label, 0x8 memoTitle, 0x10 subtitle, 0x20 description,
 * 0x40 memoEnabled, 0x80 contentVisible, 0x100 errorVisible, 0x200 emptyVisible, 0x400 imageUrl,
 * 0x800 errorText, 0x1000 dateText, 0x2000 typeText, 0x4000 doneText, 0x8000 refreshText, 0x10000
 * navigateClickListener, 0x20000 datePickerClickListener, 0x40000 saveClickListener, 0x80000 full
 * rebind.
 */
public class PageTrackEditMemoBinding extends EditMemoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two stubs are placed by id, so mapBindings puts the app bar stub at slot 1 and the memo
     * stub at slot 5, where the constructor expects ViewStubs.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_stub, 1);
        sViewsWithIds.put(R.id.memo_stub, 5);
    }
    // views
    private final LinearLayout mboundView0;
    private final ScrollView contentView;
    private final ImageView imageView;
    private final TextView memoTitleView;
    private final TextView subtitleView;
    private final TextView descriptionView;
    private final TextInputLayout referenceLayout;
    private final EditText referenceView;
    private final EditText labelView;
    private final TextView typeView;
    private final TextView dateView;
    private final TextView errorTextView;
    private final Button doneButton;
    private final ProgressBar progressView;
    // Copies what is typed into reference; dropped while reference is null.
    private InverseBindingListener referenceViewTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of the reference field as a String each time the watcher
            // reports a change; text typed while reference is null is not kept anywhere.
            String value = TextViewBindingAdapter.getTextString(referenceView);
            YQObservableString target = PageTrackEditMemoBinding.this.reference;
            if (target != null) {
                target.set(value);
            }
        }
    };
    // Copies what is typed into label; dropped while label is null.
    private InverseBindingListener labelViewTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the reference listener, but reading the label field into label.
            String value = TextViewBindingAdapter.getTextString(labelView);
            YQObservableString target = PageTrackEditMemoBinding.this.label;
            if (target != null) {
                target.set(value);
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with the full-rebind
     * bit 0x80000.
     */
    private long mDirtyFlags = -1L;

    public PageTrackEditMemoBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots, numbered 0 to 15, match the indices the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PageTrackEditMemoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 2 reserves the observer slots used by updateRegistration: 0 for
        // reference and 1 for label. The stubs at slots 1 and 5 are wrapped in ViewStubProxy
        // before the fields are assigned.
        super(bindingComponent, root, 2
            , new ViewStubProxy((ViewStub) bindings[1])
            , new ViewStubProxy((ViewStub) bindings[5])
            );
        // Tying both proxies to this binding lets a layout they inflate later be bound here and
        // executed at the end of executeBindings.
        this.appBarContainer.setContainingBinding(this);
        this.memoContainer.setContainingBinding(this);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentView = (ScrollView) bindings[2];
        this.contentView.setTag(null);
        this.imageView = (ImageView) bindings[3];
        this.imageView.setTag(null);
        this.memoTitleView = (TextView) bindings[4];
        this.memoTitleView.setTag(null);
        this.subtitleView = (TextView) bindings[6];
        this.subtitleView.setTag(null);
        this.descriptionView = (TextView) bindings[7];
        this.descriptionView.setTag(null);
        this.referenceLayout = (TextInputLayout) bindings[8];
        this.referenceLayout.setTag(null);
        this.referenceView = (EditText) bindings[9];
        this.referenceView.setTag(null);
        this.labelView = (EditText) bindings[10];
        this.labelView.setTag(null);
        this.typeView = (TextView) bindings[11];
        this.typeView.setTag(null);
        this.dateView = (TextView) bindings[12];
        this.dateView.setTag(null);
        this.errorTextView = (TextView) bindings[13];
        this.errorTextView.setTag(null);
        this.doneButton = (Button) bindings[14];
        this.doneButton.setTag(null);
        this.progressView = (ProgressBar) bindings[15];
        this.progressView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask in executeBindings includes 0x80000, so this bit alone reapplies every
            // bound value and reattaches the watchers.
            mDirtyFlags = 0x80000L;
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
        // A value of the wrong type for a known id fails its cast. A null Boolean for memoEnabled,
        // contentVisible, errorVisible or emptyVisible fails when it is unboxed into the boolean
        // setter.
        boolean variableSet = true;
        if (BR.hint == variableId) {
            setHint((String) variable);
        }
        else if (BR.reference == variableId) {
            setReference((YQObservableString) variable);
        }
        else if (BR.label == variableId) {
            setLabel((YQObservableString) variable);
        }
        else if (BR.memoTitle == variableId) {
            setMemoTitle((String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else if (BR.memoEnabled == variableId) {
            setMemoEnabled((Boolean) variable);
        }
        else if (BR.contentVisible == variableId) {
            setContentVisible((Boolean) variable);
        }
        else if (BR.errorVisible == variableId) {
            setErrorVisible((Boolean) variable);
        }
        else if (BR.emptyVisible == variableId) {
            setEmptyVisible((Boolean) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else if (BR.errorText == variableId) {
            setErrorText((String) variable);
        }
        else if (BR.dateText == variableId) {
            setDateText((String) variable);
        }
        else if (BR.typeText == variableId) {
            setTypeText((String) variable);
        }
        else if (BR.doneText == variableId) {
            setDoneText((String) variable);
        }
        else if (BR.refreshText == variableId) {
            setRefreshText((String) variable);
        }
        else if (BR.navigateClickListener == variableId) {
            setNavigateClickListener((View.OnClickListener) variable);
        }
        else if (BR.datePickerClickListener == variableId) {
            setDatePickerClickListener((View.OnClickListener) variable);
        }
        else if (BR.saveClickListener == variableId) {
            setSaveClickListener((View.OnClickListener) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    public void setReference(YQObservableString reference) {
        // updateRegistration drops the listener on the previous observable and listens to the new
        // one, so only changes on the current object reach onChangeReference. Passing null simply
        // unregisters it.
        updateRegistration(0, reference);
        this.reference = reference;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reference);
        super.requestRebind();
    }

    @Override
    public void setLabel(YQObservableString label) {
        // Same registration pattern as reference, using slot 1, so label changes arrive in
        // onFieldChange as localFieldId 1.
        updateRegistration(1, label);
        this.label = label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    public void setMemoTitle(String memoTitle) {
        this.memoTitle = memoTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.memoTitle);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public void setMemoEnabled(boolean memoEnabled) {
        // One flag covers both edit fields; executeBindings enables or disables them together
        // under bit 0x40.
        this.memoEnabled = memoEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.memoEnabled);
        super.requestRebind();
    }

    @Override
    public void setContentVisible(boolean contentVisible) {
        // Stored under the meaning the class comment gives it, a load in progress; executeBindings
        // inverts it for the progress view.
        this.contentVisible = contentVisible;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.contentVisible);
        super.requestRebind();
    }

    @Override
    public void setErrorVisible(boolean errorVisible) {
        this.errorVisible = errorVisible;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.errorVisible);
        super.requestRebind();
    }

    @Override
    public void setEmptyVisible(boolean emptyVisible) {
        this.emptyVisible = emptyVisible;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.emptyVisible);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(String imageUrl) {
        // Bit 0x400 controls both loading the image and hiding the image view, so a new URL
        // updates both at once.
        this.imageUrl = imageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    @Override
    public void setErrorText(String errorText) {
        this.errorText = errorText;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.errorText);
        super.requestRebind();
    }

    @Override
    public void setDateText(String dateText) {
        this.dateText = dateText;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.dateText);
        super.requestRebind();
    }

    @Override
    public void setTypeText(String typeText) {
        this.typeText = typeText;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.typeText);
        super.requestRebind();
    }

    @Override
    public void setDoneText(String doneText) {
        this.doneText = doneText;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.doneText);
        super.requestRebind();
    }

    @Override
    public void setRefreshText(String refreshText) {
        // Marks 0x8000, which has no section in executeBindings, so the value changes no view on
        // this page.
        this.refreshText = refreshText;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.refreshText);
        super.requestRebind();
    }

    @Override
    public void setNavigateClickListener(View.OnClickListener navigateClickListener) {
        this.navigateClickListener = navigateClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.navigateClickListener);
        super.requestRebind();
    }

    @Override
    public void setDatePickerClickListener(View.OnClickListener datePickerClickListener) {
        this.datePickerClickListener = datePickerClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.datePickerClickListener);
        super.requestRebind();
    }

    @Override
    public void setSaveClickListener(View.OnClickListener saveClickListener) {
        this.saveClickListener = saveClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.saveClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id says which registered observable changed, 0 for reference and 1 for label; any
        // other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeReference((YQObservableString) object, fieldId);
            case 1 :
                return onChangeLabel((YQObservableString) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReference(YQObservableString reference, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x2 and returns true, which lets the
        // framework schedule a rebind. A change reported under any other field id returns false
        // and leaves the field as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabel(YQObservableString label, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter or an observable change during this pass
        // sets its bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String hint = this.hint;
        YQObservableString reference = this.reference;
        YQObservableString label = this.label;
        String memoTitle = this.memoTitle;
        String subtitle = this.subtitle;
        String description = this.description;
        boolean memoEnabled = this.memoEnabled;
        boolean contentVisible = this.contentVisible;
        boolean errorVisible = this.errorVisible;
        String imageUrl = this.imageUrl;
        String errorText = this.errorText;
        String dateText = this.dateText;
        String typeText = this.typeText;
        String doneText = this.doneText;
        View.OnClickListener navigateClickListener = this.navigateClickListener;
        View.OnClickListener datePickerClickListener = this.datePickerClickListener;
        View.OnClickListener saveClickListener = this.saveClickListener;

        if ((dirtyFlags & 0x80001L) != 0) {
            // The hint goes to the TextInputLayout that wraps the reference field, not to the
            // EditText itself.
            this.referenceLayout.setHint(hint);
        }

        if ((dirtyFlags & 0x80002L) != 0) {
            // A null observable yields null text, which clears the field. Example:
            // setReference(null) marks 0x2 and this block writes null.
            String referenceGet = reference != null ? reference.get() : null;
            TextViewBindingAdapter.setText(this.referenceView, referenceGet);
        }

        if ((dirtyFlags & 0x80004L) != 0) {
            String labelGet = label != null ? label.get() : null;
            TextViewBindingAdapter.setText(this.labelView, labelGet);
        }

        if ((dirtyFlags & 0x80008L) != 0) {
            TextViewBindingAdapter.setText(this.memoTitleView, memoTitle);
        }

        if ((dirtyFlags & 0x80010L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }

        if ((dirtyFlags & 0x80020L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, description);
        }

        if ((dirtyFlags & 0x80040L) != 0) {
            // Example: memoEnabled false disables both the reference and the label fields in the
            // same pass; true enables both.
            this.referenceView.setEnabled(memoEnabled);
            this.labelView.setEnabled(memoEnabled);
        }

        if ((dirtyFlags & 0x80080L) != 0) {
            // Inverting contentVisible ties the progress view to a running load. Example: true
            // passes false, so the progress is not hidden; after the load, false passes true and
            // hides it.
            ViewBindings.setVisibility(this.progressView, null, !contentVisible);
        }

        if ((dirtyFlags & 0x80100L) != 0) {
            // The order info scroll view is hidden while errorVisible is false, which per the
            // class comment covers a guest and a member whose order info did not come.
            ViewBindings.setVisibility(this.contentView, null, !errorVisible);
        }

        if ((dirtyFlags & 0x80400L) != 0) {
            // Only the URL is given to ImageBindings.loadImage; every other option is passed as
            // null.
            ImageBindings.loadImage(this.imageView, imageUrl, null, null, null, null, null);
            // A null or empty URL hides the image view in the same pass in which the load is asked
            // for.
            ViewBindings.setVisibility(this.imageView, null, TextUtils.isEmpty(imageUrl));
        }

        if ((dirtyFlags & 0x80800L) != 0) {
            TextViewBindingAdapter.setText(this.errorTextView, errorText);
            // The order's note is hidden when errorText is null or empty, so a missing note takes
            // no row.
            ViewBindings.setVisibility(this.errorTextView, null, TextUtils.isEmpty(errorText));
        }

        if ((dirtyFlags & 0x81000L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, dateText);
        }

        if ((dirtyFlags & 0x82000L) != 0) {
            TextViewBindingAdapter.setText(this.typeView, typeText);
        }

        if ((dirtyFlags & 0x84000L) != 0) {
            TextViewBindingAdapter.setText(this.doneButton, doneText);
        }

        if ((dirtyFlags & 0x90000L) != 0) {
            // A tap on the platform type row goes to navigateClickListener; bit 0x10000 together
            // with the full-rebind bit gives mask 0x90000.
            this.typeView.setOnClickListener(navigateClickListener);
        }

        if ((dirtyFlags & 0xa0000L) != 0) {
            // A tap on the date row goes to datePickerClickListener, under mask 0xa0000.
            this.dateView.setOnClickListener(datePickerClickListener);
        }

        if ((dirtyFlags & 0xc0000L) != 0) {
            // A tap on the done button goes to saveClickListener, under mask 0xc0000; a null value
            // removes the handler.
            this.doneButton.setOnClickListener(saveClickListener);
        }

        // The watchers belong to the views rather than to any value, so they are attached on full
        // rebinds only. The first pass, started by the constructor's invalidateAll, always
        // installs them.
        if ((dirtyFlags & 0x80000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.referenceView, null, null, null, referenceViewTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.labelView, null, null, null, labelViewTextAttrChanged);
        }
        // A stub that has not been inflated has no binding, so it is skipped. An inflated stub's
        // binding runs in the same pass as this page.
        if (this.appBarContainer.getBinding() != null) {
            executeBindingsOn(this.appBarContainer.getBinding());
        }
        if (this.memoContainer.getBinding() != null) {
            executeBindingsOn(this.memoContainer.getBinding());
        }
    }
}
