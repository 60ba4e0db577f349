/*
 * Declares the account tab's views and gives a static inflate method that builds the binding from
 * the page_user_center layout. The toolbar is an included layout with its own binding, held here
 * as a field.
 */
package app.core.ui.user.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import belmevo.app.R;

/**
 * Binding of page_user_center, the account tab: the toolbar (toolbar_common_primary) over the list
 * of account rows.
 */
public abstract class UserCenterBinding extends ViewDataBinding {

    // views
    public final app.ui.binding3.PageToolbarBinding toolbarLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected UserCenterBinding(Object bindingComponent, View root, int localFieldCount
        , app.ui.binding3.PageToolbarBinding toolbarLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        // Registers the toolbar binding as contained in this one, so the data-binding library runs
        // it with the outer binding.
        setContainedBinding(this.toolbarLayout);
        this.recyclerView = recyclerView;
    }

    public static UserCenterBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component. The
        // cast holds because page_user_center is the layout this class binds.
        return (UserCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.page_user_center, null, false, DataBindingUtil.getDefaultComponent());
    }
}
