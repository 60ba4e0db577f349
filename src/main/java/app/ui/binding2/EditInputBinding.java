/*
 * Declares the abstract binding for an editable input row. It keeps references to the label, hint,
 * clear-button, icon, counter and edit-text views, and it declares eight bindable variables with
 * abstract setters. A concrete binding passes the views in through the constructor. It also
 * implements the setters, which store a value, mark it dirty and request a rebind that copies the
 * variables onto the views.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EditInputBinding extends ViewDataBinding {

    public final android.widget.TextView clearButton;
    public final android.widget.TextView labelView;
    public final android.widget.TextView hintView;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView counterView;
    public final androidx.appcompat.widget.AppCompatEditText inputView;

    protected String label;
    protected String text;
    protected String hint;
    protected android.view.View.OnClickListener clearClickListener;
    protected int maxLength;
    protected android.view.View.OnClickListener rootClickListener;
    protected android.graphics.drawable.Drawable icon;
    protected belmevo.app.uikit.databinding.observable.YQObservableString observableText;

    /**
     * Views arrive in the order label, clear button, hint, icon, input, counter, which differs
     * from the field order above. InputFormBinding, for example, passes bindings[5] as the label,
     * bindings[9] as the clear button and bindings[11] as the input.
     */
    protected EditInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView LabelView
        , android.widget.TextView ClearButton
        , android.widget.TextView HintView
        , android.widget.ImageView IconView
        , androidx.appcompat.widget.AppCompatEditText InputView
        , android.widget.TextView CounterView
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.labelView = LabelView;
        this.clearButton = ClearButton;
        this.hintView = HintView;
        this.iconView = IconView;
        this.inputView = InputView;
        this.counterView = CounterView;
    }
    public abstract void setIcon(android.graphics.drawable.Drawable Icon);
    public abstract void setClearClickListener(android.view.View.OnClickListener ClearClickListener);
    public abstract void setLabel(String Label);
    public abstract void setObservableText(belmevo.app.uikit.databinding.observable.YQObservableString ObservableText);
    public abstract void setRootClickListener(android.view.View.OnClickListener RootClickListener);
    public abstract void setText(String Text);
    public abstract void setMaxLength(int MaxLength);
    public abstract void setHint(String Hint);
}
