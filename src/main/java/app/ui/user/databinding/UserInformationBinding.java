/*
 * Holds the three row TextViews and the row's UserInformationItem. Storing the item is left to a
 * concrete subclass through setViewModel. setItem is a second name for that setter, and inflate
 * builds a row from activity_user_information_item with the default binding component.
 */
package app.ui.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import belmevo.app.R;
import belmevo.app.ui.user.userinformation.UserInformationItem;

/**
 * Binding of one row of the user information list (activity_user_information_item): a label, a
 * value and an unread mark, all read from the row's UserInformationItem.
 */
public abstract class UserInformationBinding extends ViewDataBinding {

    // views
    public final TextView labelView;
    public final TextView valueView;
    public final TextView unreadView;
    // variables
    @Bindable
    protected UserInformationItem viewModel;

    protected UserInformationBinding(Object bindingComponent, View root, int localFieldCount
        , TextView labelView
        , TextView valueView
        , TextView unreadView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.labelView = labelView;
        this.valueView = valueView;
        this.unreadView = unreadView;
    }

    public abstract void setViewModel(UserInformationItem viewModel);

    public void setItem(UserInformationItem item) {
        // Routes to setViewModel, so setting item and setting viewModel reach the same variable.
        setViewModel(item);
    }

    /**
     * With attachToRoot false, root only supplies the layout parameters.
     */
    public static UserInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing root with attachToRoot true adds the row to it; the result is cast to this
        // binding type.
        return (UserInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_information_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
