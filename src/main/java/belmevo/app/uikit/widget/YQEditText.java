/*
 * Compound input field built from EditTextLayoutBinding: a text field with clear, password-toggle,
 * focus and text-change handlers, plus an optional resend countdown. XML attributes set the icon
 * font, hint, password mode and countdown visibility. editTextString is kept in sync with the
 * binding's editTextValue in both directions, through setEditTextString and YQEditTextCallback.
 * The package-visible binding lets the helper listeners reach the inner views.
 */
package belmevo.app.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.track.databinding.ColorIds;
import app.shared.uikit.StyleableResources;

public class YQEditText extends FrameLayout {
    /**
     * Package-visible so the listener classes can reach the inner views.
     */
    EditTextLayoutBinding binding;

    /**
     * Starts empty rather than null, so the first comparison in setEditTextString has a value to
     * test.
     */
    private String editTextString = "";
    boolean isPassword;

    public YQEditText(Context context) {
        this(context, null, 0);
    }

    public YQEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YQEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        binding = EditTextLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        // The callback feeds binding changes back into setEditTextString, closing the two-way
        // loop.
        binding.addOnPropertyChangedCallback(new YQEditTextCallback(this));
        binding.clearButton.setOnClickListener(new ClearTextClickListener(this));
        binding.passwordToggle.setOnClickListener(new PasswordToggleClickListener(this, context));
        binding.editText.setOnFocusChangeListener(new EditTextFocusListener(this,context));
        binding.editText.addTextChangedListener(new EditTextWatcher(this));
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableResources.YQEditText, defStyleAttr, 0);
        try {
            String iconFont = typedArray.getString(StyleableResources.YQEditText_edit_text_iconFont);
            String hint = typedArray.getString(StyleableResources.YQEditText_hint);
            // Password mode is off unless the XML sets it.
            isPassword = typedArray.getBoolean(StyleableResources.YQEditText_isPassword, false);
            boolean enableCountDownTextView = typedArray.getBoolean(StyleableResources.YQEditText_enableResend, false);
            binding.setIconFont(iconFont);
            binding.editText.setHint(hint);
            // The toggle is shown only for password fields, and the countdown only when resend is
            // enabled.
            binding.passwordToggle.setVisibility(isPassword ? VISIBLE : GONE);
            binding.countDownTimeView.setVisibility(enableCountDownTextView ? VISIBLE : GONE);
        } finally {
            typedArray.recycle();
        }

        // The password value is exactly what PasswordToggleClickListener compares against, so the
        // first click on the toggle reveals the text.
        int type = isPassword ?  (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD) : InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
        binding.editText.setInputType(type);
        // Set after the input type, because a password variation can switch the face to monospace.
        binding.editText.setTypeface(Typeface.DEFAULT);
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        binding.editText.addTextChangedListener(textWatcher);
    }

    public EditText getEditText() {
        return binding.editText;
    }

    public String getEditTextString() {
        return editTextString;
    }

    public YQCountDownTimeTextView getYQCountDownTimeTextView() {
        return binding.countDownTimeView;
    }

    public void setEditTextString(String editTextString) {
        // The equality check stops the round trip. If setting the binding value notifies
        // YQEditTextCallback, it calls back with an equal string and nothing more happens.
        if (!TextUtils.equals(this.editTextString, editTextString)) {
            this.editTextString = editTextString;
            binding.setEditTextValue(this.editTextString);
        }
    }

    public void setHint(String hint) {
        binding.editText.setHint(hint);
    }

    public void setVerticalSpacerErrorColor() {
        // Focus is cleared before the underline and error line are painted red_500 and the error
        // line is shown.
        binding.editText.clearFocus();
        binding.editTextUnderline.setBackground(new ColorDrawable(getResources().getColor(ColorIds.red_500)));
        binding.errorLine.setBackground(new ColorDrawable(getResources().getColor(ColorIds.red_500)));
        binding.errorLine.setVisibility(VISIBLE);
    }

    public static void setEditTextStringListener(YQEditText view, androidx.databinding.ObservableField<String> editTextString) {
        // A null field adds no watcher; otherwise text changes are passed to the given
        // ObservableField through EditTextStringWatcher.
        if (editTextString != null) {
            TextWatcher textWatcher = new EditTextStringWatcher(editTextString);
            view.addTextWatcher(textWatcher);
        }
    }
}
