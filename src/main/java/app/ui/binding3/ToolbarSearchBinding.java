/*
 * Abstract base that holds the three views and five bindable variables of the search toolbar, with
 * the concrete binding implementing the setters. Each alias setter below calls one abstract
 * setter, so every alias ends in the same field and dirty bit. setKeyword and setQuery both
 * replace the text observable, and the listener aliases replace the clear, back or editor action
 * listener.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import belmevo.app.uikit.databinding.observable.YQObservableString;

/**
 * Binding of toolbar_common_search: a back button, a search input bound two-way to an observable
 * string, and a clear button shown while the input is not empty. Pages set the same values under
 * several names; each forwards to one setter.
 */
public abstract class ToolbarSearchBinding extends ViewDataBinding {

    // views
    public final ImageView backButton;
    public final ImageView clearButton;
    public final EditText searchInput;
    // variables
    @Bindable
    protected String hint;
    @Bindable
    protected YQObservableString text;
    @Bindable
    protected View.OnClickListener clearClickListener;
    @Bindable
    protected View.OnClickListener backClickListener;
    @Bindable
    protected TextView.OnEditorActionListener editorActionListener;

    protected ToolbarSearchBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView backButton
        , ImageView clearButton
        , EditText searchInput
    ) {
        // The subclass passes its local field count through here; ToolbarCommonSearchBinding uses
        // one, for the text observable.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.searchInput = searchInput;
    }

    public abstract void setHint(String hint);

    /**
     * The observable the input reads and writes.
     */
    public abstract void setText(YQObservableString text);

    public abstract void setClearClickListener(View.OnClickListener clearClickListener);

    public abstract void setBackClickListener(View.OnClickListener backClickListener);

    public abstract void setEditorActionListener(TextView.OnEditorActionListener editorActionListener);

    /**
     * Replaces rather than adds: calling setKeyword after setQuery leaves only the keyword
     * observable bound and, in ToolbarCommonSearchBinding, registered.
     */
    public void setKeyword(YQObservableString keyword) {
        setText(keyword);
    }

    public void setQuery(YQObservableString query) {
        setText(query);
    }

    /**
     * Both clear aliases write the same field, so the last one called wins.
     */
    public void setOnClearListener(View.OnClickListener listener) {
        setClearClickListener(listener);
    }

    public void setClearListener(View.OnClickListener listener) {
        setClearClickListener(listener);
    }

    /**
     * In the concrete binding the back listener goes to the back button's own click listener, not
     * to a Toolbar navigation icon.
     */
    public void setNavigationOnClickListener(View.OnClickListener listener) {
        setBackClickListener(listener);
    }

    public void setBackListener(View.OnClickListener listener) {
        setBackClickListener(listener);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        setEditorActionListener(listener);
    }
}
