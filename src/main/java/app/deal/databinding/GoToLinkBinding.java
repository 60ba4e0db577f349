/*
 * Declares the bindable state for the page_deals_go_to_link layout, a nullable selected flag, a
 * plain text and a spannable text, each with an abstract setter that a concrete binding such as
 * TextPairBinding implements. The static inflate methods build the binding without a parent view,
 * so the caller attaches the root.
 */
package app.deal.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

public abstract class GoToLinkBinding extends ViewDataBinding {

    @Bindable
    protected Boolean selected;
    @Bindable
    protected SpannableString spannableText;
    @Bindable
    protected String text;

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setSpannableText(@Nullable SpannableString spannableText);

    public abstract void setText(@Nullable String text);

    protected GoToLinkBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static GoToLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoToLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false returns a detached root; the cast expects the
        // layout's binding to be a subclass of this type.
        return (GoToLinkBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.page_deals_go_to_link, null, false, component);
    }
}
