/*
 * Declares the views and bindable variables of the memo editing page, while a generated subclass
 * implements the setters and writes the values into the layout. The activity inflates it with
 * inflate, sets the text and click variables, and fills the two stubs with their own layouts. The
 * reference and label fields take YQObservableString values, so typed text flows back into objects
 * the caller holds. The three visibility flags pick which state of the order part shows.
 */
package app.base.track.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import belmevo.app.R;
import belmevo.app.uikit.databinding.observable.YQObservableString;

/**
 * Binding of page_track_edit_memo, the page that edits the memo and the order details of a
 * tracking number. The page inflates its app bar into appBarContainer and the memo input into
 * memoContainer. Below the memo it shows the order's image, a reference and a label field (both
 * two-way), the platform type and the order date, each row opening its picker, and a done button.
 * The order part has three states: loading (contentVisible, a progress), loaded (errorVisible, the
 * order fields) and neither (emptyVisible: a guest, or order info that did not come).
 */
public abstract class EditMemoBinding extends ViewDataBinding {

    // views
    public final ViewStubProxy appBarContainer;
    /**
     * A stub proxy holds no views until its stub is inflated, and its getBinding stays null until
     * then.
     */
    public final ViewStubProxy memoContainer;
    // variables
    @Bindable
    protected String hint;
    @Bindable
    protected YQObservableString reference;
    @Bindable
    protected YQObservableString label;
    @Bindable
    protected String memoTitle;
    @Bindable
    protected String subtitle;
    @Bindable
    protected String description;
    @Bindable
    protected boolean memoEnabled;
    /**
     * The three flags below are independent booleans; nothing in this class stops more than one
     * from being true.
     */
    @Bindable
    protected boolean contentVisible;
    @Bindable
    protected boolean errorVisible;
    @Bindable
    protected boolean emptyVisible;
    @Bindable
    protected String imageUrl;
    @Bindable
    protected String errorText;
    @Bindable
    protected String dateText;
    @Bindable
    protected String typeText;
    @Bindable
    protected String doneText;
    @Bindable
    protected String refreshText;
    @Bindable
    protected View.OnClickListener navigateClickListener;
    @Bindable
    protected View.OnClickListener datePickerClickListener;
    @Bindable
    protected View.OnClickListener saveClickListener;

    /**
     * localFieldCount is the number of observable values the generated subclass watches; the two
     * stub proxies are handed in by that subclass.
     */
    protected EditMemoBinding(Object bindingComponent, View root, int localFieldCount
        , ViewStubProxy appBarContainer
        , ViewStubProxy memoContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarContainer = appBarContainer;
        this.memoContainer = memoContainer;
    }

    /**
     * Hint of the reference field.
     */
    public abstract void setHint(String hint);

    /**
     * The order reference, written back as it is typed.
     */
    public abstract void setReference(YQObservableString reference);

    /**
     * The order label, written back as it is typed.
     */
    public abstract void setLabel(YQObservableString label);

    public abstract void setMemoTitle(String memoTitle);

    public abstract void setSubtitle(String subtitle);

    public abstract void setDescription(String description);

    /**
     * Whether the reference and label fields accept input.
     */
    public abstract void setMemoEnabled(boolean memoEnabled);

    /**
     * True while the order info loads; set it together with errorVisible and emptyVisible so that
     * only one of the three order-part states shows.
     */
    public abstract void setContentVisible(boolean contentVisible);

    public abstract void setErrorVisible(boolean errorVisible);

    public abstract void setEmptyVisible(boolean emptyVisible);

    /**
     * Image of the order; the image view is hidden while the url is empty.
     */
    public abstract void setImageUrl(String imageUrl);

    public abstract void setErrorText(String errorText);

    /**
     * The order date as ready-made text; the binding shows the string as given.
     */
    public abstract void setDateText(String dateText);

    /**
     * Name of the platform type.
     */
    public abstract void setTypeText(String typeText);

    /**
     * Label of the done button under the order fields.
     */
    public abstract void setDoneText(String doneText);

    /**
     * Label of a refresh action; the page has no view for it.
     */
    public abstract void setRefreshText(String refreshText);

    /**
     * Click of the platform type row.
     */
    public abstract void setNavigateClickListener(View.OnClickListener navigateClickListener);

    /**
     * Click of the date row.
     */
    public abstract void setDatePickerClickListener(View.OnClickListener datePickerClickListener);

    /**
     * Click of the done button, which submits the memo and the order info.
     */
    public abstract void setSaveClickListener(View.OnClickListener saveClickListener);

    /**
     * Inflates the page without a parent; the activity sets the root as its content view.
     */
    public static EditMemoBinding inflate(LayoutInflater inflater) {
        // The cast holds because the binding generated for page_track_edit_memo extends this
        // class.
        return (EditMemoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.page_track_edit_memo, null, false, DataBindingUtil.getDefaultComponent());
    }
}
