/*
 * Abstract base binding that only declares a bindable title string, which subclasses such as
 * TitleTextBinding set and bind to their views.
 */
package app.deal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {

    @Bindable
    protected String title;

    protected TitleBaseBinding(@Nullable Object bindingComponent, @NonNull View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
