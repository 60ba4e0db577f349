/*
 * Keeps the rate-us dialog's star bar and comment box in step with a RateUsViewModel in both
 * directions. Setting the view model, or a change in either observable it exposes, sets a dirty
 * bit and requests a rebind. executeBindings then reads the view model's current observables,
 * re-registers them as local fields so later changes are heard, and pushes their values into the
 * views. User edits flow back through the two inverse listeners, which are attached on each full
 * bind.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;
import app.ui.track.feature.carrier.dialog.RateUsViewModel;

/**
 * Binding built for dialog_rate_us: the image (slot 1), the star rating (2) and the comment (3) in
 * a column (slot 0). The stars and the comment are two-way bound to the view model's ratingStars
 * and ratingComment, observed as local fields 0 and 1.
 * Dirty bits: 0x1 viewModel.ratingStars changed, 0x2 viewModel.ratingComment changed, 0x4
 * viewModel, 0x8 full rebind.
 */
public class DialogRateUsBinding extends RateUsDialogBinding {

    /**
     * No includes and no id lookups: all four views are found through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    // Writes the chosen stars back into viewModel.ratingStars.
    private InverseBindingListener ratingBarRatingAttrChanged = new RatingListener(this);
    // Writes the typed comment back into viewModel.ratingComment.
    private InverseBindingListener ratingInputTextAttrChanged = new RateTextListener(this);
    private long mDirtyFlags = -1L;

    public DialogRateUsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogRateUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per observable; the views in slots 1 to 3 go to the base class
        // fields.
        super(bindingComponent, root, 2
            , (EditText) bindings[3]
            , (ImageView) bindings[1]
            , (RatingBar) bindings[2]
            );
        // The binding tags that mapBindings used are cleared once each view is mapped.
        this.ratingInput.setTag(null);
        this.ratingImage.setTag(null);
        this.ratingBar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        // Returns false for any id but viewModel, so a caller can tell that the variable was not
        // taken.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RateUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RateUsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Only the view-model bit is set; executeBindings treats that bit as dirtying both the
            // stars and the comment.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRatingStars((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelRatingComment((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRatingStars(ObservableInt ratingStars, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRatingComment(ObservableField<String> ratingComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        RateUsViewModel viewModel = this.viewModel;
        ObservableInt viewModelRatingStars = null;
        // With no view model the stars stay 0 and the comment stays null, and those defaults are
        // written to the views.
        int viewModelRatingStarsGet = 0;
        ObservableField<String> viewModelRatingComment = null;
        String viewModelRatingCommentGet = null;

        // 0xd: the stars changed, the view model changed or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelRatingStars = viewModel.ratingStars;
            }
            // Registering null, when the view model or its field is absent, drops the listener on
            // the previous observable; otherwise the current observable is watched as field 0.
            updateRegistration(0, viewModelRatingStars);
            if (viewModelRatingStars != null) {
                viewModelRatingStarsGet = viewModelRatingStars.get();
            }
        }
        // 0xe: the comment changed, the view model changed or a full rebind.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                viewModelRatingComment = viewModel.ratingComment;
            }
            updateRegistration(1, viewModelRatingComment);
            if (viewModelRatingComment != null) {
                viewModelRatingCommentGet = viewModelRatingComment.get();
            }
        }
        // A stars change alone gives flags 0x1, which matches 0xd but not 0xe, so only the rating
        // bar is rewritten; a new view model (0x4) matches both masks.
        if ((dirtyFlags & 0xdL) != 0) {
            // The adapter writes only when the bar's rating differs, so a value that came from the
            // user does not echo back.
            RatingBarBindingAdapter.setRating(this.ratingBar, viewModelRatingStarsGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The inverse listeners are fields that never change, so they are attached only on a
            // full rebind; the null arguments are change callbacks this binding does not use.
            RatingBarBindingAdapter.setListeners(this.ratingBar, null, ratingBarRatingAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.ratingInput, null, null, null, ratingInputTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The text adapter skips the write when the box already holds equal text, so typing is
            // not disturbed by its own write-back.
            TextViewBindingAdapter.setText(this.ratingInput, viewModelRatingCommentGet);
        }
    }
}
