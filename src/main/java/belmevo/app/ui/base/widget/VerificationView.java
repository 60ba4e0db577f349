/*
 * A frame layout that inflates an input field, an icon and an action button, and keeps a
 * verification string in step with its data binding. When the bound value changes,
 * VerificationViewPropertyCallback copies it into this view. setVerificationString then pushes it
 * back to the binding, and the equality check there ends that loop. Data binding can observe the
 * string through the static listener setter, which hooks the input field's text changes.
 */
package belmevo.app.ui.base.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.InverseBindingListener;

import app.res.keys.AppConstants;
import app.ui.user.databinding.VerificationViewBinding;

public class VerificationView extends FrameLayout {

    VerificationViewBinding binding;

    /**
     * A null listener leaves any earlier text-change listener on the input field in place.
     */
    public static void setVerificationStringListener(VerificationView view, InverseBindingListener listener) {
        if (listener != null)
            view.binding.inputField.setTextChangedListener(new VerificationStringCallbackWrapper(listener));
    }

    public String getVerificationString() {
        return verificationString;
    }

    public void setImageDrawable(Drawable drawable) {
        binding.icon.setImageDrawable(drawable);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Clicks on the icon or the action button reach the same listener as clicks on the view
        // itself.
        super.setOnClickListener(l);
        binding.icon.setOnClickListener(l);
        binding.actionButton.setOnClickListener(l);
    }

    public void setVerificationString(String verificationString) {
        if (!TextUtils.equals(this.verificationString, verificationString)) {
            this.verificationString = verificationString;

            binding.setVerificationString(this.verificationString);

            // Applies the new value to the layout now, instead of waiting for the next frame.
            binding.executePendingBindings();
        }
    }

    private String verificationString = "";

    public VerificationView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public VerificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public VerificationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {

        binding = VerificationViewBinding.inflate(LayoutInflater.from(context), this, true);

        binding.inputField.setHint(AppConstants.verificationCodeHint.getString());

        binding.addOnPropertyChangedCallback(new VerificationViewPropertyCallback(this));
    }


}
