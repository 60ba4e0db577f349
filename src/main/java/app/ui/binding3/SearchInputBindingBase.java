/*
 * Abstract base that holds the four views of a search input row and the three bindable variables a
 * concrete binding turns into view state. The subclass implements the setters. TextChangedCallback
 * reads mValue directly to write typed text back, so until setValue is called mValue is null and
 * edits are dropped.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import belmevo.app.uikit.databinding.observable.YQObservableString;

/**
 * Binding of item_common_input: a search row with an icon, an input bound two-way to an
 * observable string, and a cancel button shown while the input is not empty.
 */
public abstract class SearchInputBindingBase extends ViewDataBinding {

    // views
    public final TextView cancelTextView;
    public final AppCompatEditText inputEditText;
    public final TextView iconTextView;
    public final View space;
    // variables
    @Bindable
    protected YQObservableString mValue;
    @Bindable
    protected View.OnClickListener mCancel;
    @Bindable
    protected String mHint;

    /**
     * The views arrive already cast by the subclass constructor; this class only stores them.
     */
    protected SearchInputBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView cancelTextView
        , AppCompatEditText inputEditText
        , TextView iconTextView
        , View space
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelTextView = cancelTextView;
        this.inputEditText = inputEditText;
        this.iconTextView = iconTextView;
        this.space = space;
    }

    public abstract void setValue(YQObservableString value);

    public abstract void setCancel(View.OnClickListener cancel);

    public abstract void setHint(String hint);
}
