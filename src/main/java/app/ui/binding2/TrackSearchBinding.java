/*
 * Abstract base for a search layout. It exposes the back, title, search and clear controls, two
 * input fields, a hint text, a card, two side containers, a scroll view and a view stub as public
 * final fields. It also keeps the values that subclasses bind in protected fields. Callers set
 * data through the abstract setters, and the concrete binding decides how each value reaches the
 * views. The constructor only stores the views it receives.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import belmevo.app.uikit.databinding.observable.YQObservableString;

public abstract class TrackSearchBinding extends ViewDataBinding {
    public final AppCompatTextView backButton;
    public final AppCompatTextView titleView;
    public final AppCompatButton searchButton;
    public final AppCompatImageButton clearButton;
    /**
     * A ViewStubProxy wraps a stub, so the view it stands for exists only after the stub has been
     * inflated.
     */
    public final ViewStubProxy binding;
    /**
     * Same object as binding: two public names for one stub proxy.
     */
    public final ViewStubProxy memoContainer;
    public final CardView cardView;
    /**
     * Same object as cardView.
     */
    public final CardView inputLayout;
    public final AppCompatEditText inputField;
    public final AppCompatTextView hintView;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final AppCompatEditText secondInputField;
    public final NestedScrollView scrollView;
    /**
     * Primitive fields such as this one and textColor default to false and 0 until a subclass
     * setter writes them.
     */
    protected boolean loadingFlag;
    protected YQObservableString observableText;
    protected String hint;
    protected String keyword;
    protected YQObservableString searchText;
    protected Drawable icon;
    protected View.OnClickListener onSearchListener;
    protected String secondaryText;
    protected View.OnClickListener onBackListener;
    protected int textColor;
    protected View.OnClickListener onClearListener;
    protected View.OnClickListener onItemListener;
    protected View.OnClickListener onClickListener;

    protected TrackSearchBinding(Object bindingComponent, View root, int localFieldCount,
                                 AppCompatTextView backButton,
                                 AppCompatTextView titleView, AppCompatButton searchButton,
                                 AppCompatImageButton clearButton,
                                 ViewStubProxy binding, CardView cardView, AppCompatEditText inputField,
                                 AppCompatTextView hintView, LinearLayout left, LinearLayout right,
                                 AppCompatEditText secondInputField, NestedScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleView = titleView;
        this.searchButton = searchButton;
        this.clearButton = clearButton;
        this.binding = binding;
        // memoContainer aliases the binding proxy and, below, inputLayout aliases cardView, so
        // work done through either name acts on the same object.
        memoContainer = binding;
        this.cardView = cardView;
        inputLayout = cardView;
        this.inputField = inputField;
        this.hintView = hintView;
        leftContainer = left;
        rightContainer = right;
        this.secondInputField = secondInputField;
        this.scrollView = scrollView;
    }

    public abstract void setIcon(Drawable icon);

    public abstract void setOnClick(View.OnClickListener onClick);

    public abstract void setKeyword(String keyword);

    public abstract void setSearchText(YQObservableString searchText);

    public abstract void setChecked(boolean checked);

    public abstract void setOnBack(View.OnClickListener onBack);

    public abstract void setHint(String hint);

    public abstract void setTextColor(int textColor);

    public abstract void setOnSearch(View.OnClickListener onSearch);

    public abstract void setSecondaryText(String secondaryText);

    public abstract void setOnClear(View.OnClickListener onClear);

    public abstract void setOnItem(View.OnClickListener onItem);
}
