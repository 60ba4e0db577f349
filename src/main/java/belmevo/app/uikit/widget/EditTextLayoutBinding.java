/*
 * Holds the views of the yq_edit_text layout and its two bindable variables, the icon-font code
 * and the input's text. The concrete binding class that the data-binding library produces
 * implements the setters and writes the values into the views. A binding is made through inflate,
 * which passes the layout id to the library and casts the result, so the layout must be a
 * data-binding layout whose binding class extends this one.
 */
package belmevo.app.uikit.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import belmevo.app.R;

/**
 * Binding of yq_edit_text, the inside of YQEditText: an icon, the input (editText, also named
 * input), a clear button, a password toggle and a resend countdown on one row, with the underline,
 * bottom, focus and error lines under it. editTextValue follows the input both ways; YQEditText
 * listens for its change.
 */
public abstract class EditTextLayoutBinding extends ViewDataBinding {

    // views
    public final TextView iconView;
    public final EditText editText;
    /**
     * input points at the same EditText as editText; it is a second name for one widget, not
     * another view.
     */
    public final EditText input;
    public final TextView clearButton;
    public final TextView passwordToggle;
    public final YQCountDownTimeTextView countDownTimeView;
    public final View editTextUnderline;
    public final View bottomLine;
    public final View focusLine;
    public final View errorLine;
    // variables
    @Bindable
    protected String iconFont;
    @Bindable
    protected String editTextValue;

    /**
     * The views arrive in alphabetical order of their names, not in the order the fields are
     * declared, and a caller must pass them in exactly this order.
     */
    protected EditTextLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , View bottomLine
        , TextView clearButton
        , YQCountDownTimeTextView countDownTimeView
        , EditText editText
        , View editTextUnderline
        , View errorLine
        , View focusLine
        , TextView iconView
        , TextView passwordToggle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomLine = bottomLine;
        this.clearButton = clearButton;
        this.countDownTimeView = countDownTimeView;
        this.editText = editText;
        this.input = editText;
        this.editTextUnderline = editTextUnderline;
        this.errorLine = errorLine;
        this.focusLine = focusLine;
        this.iconView = iconView;
        this.passwordToggle = passwordToggle;
    }

    /**
     * Icon-font code shown before the input.
     */
    public abstract void setIconFont(String iconFont);

    /**
     * Setter of the input's text variable; getEditTextValue returns whatever was last stored in
     * the field.
     */
    public abstract void setEditTextValue(String editTextValue);

    @Bindable
    public String getEditTextValue() {
        // Returns the stored field only; @Bindable lets the library register this property so that
        // observers can be told of its changes.
        return editTextValue;
    }

    public static EditTextLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows the usual inflate rule: true adds the inflated root to root. The
        // cast throws ClassCastException if the layout's binding is of another class.
        return (EditTextLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.yq_edit_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
