/*
 * Exposes the page's RecyclerView and stores its MessageItem. setItem is left to a concrete
 * subclass, and getItem returns whatever that setter last stored.
 */
package app.ui.user.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import belmevo.app.R;

/**
 * Binding of activity_message_detail_item, one page of the message pager: the list of the
 * message's rows. The pager keeps the message in item and compares it through getItem.
 */
public abstract class TabPageBinding extends ViewDataBinding {

    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    protected app.core.ui.message.screen.detail.viewmodel.MessageItem item;

    /**
     * localFieldCount is handed to ViewDataBinding as the number of observable registration slots.
     */
    protected TabPageBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(app.core.ui.message.screen.detail.viewmodel.MessageItem item);

    public app.core.ui.message.screen.detail.viewmodel.MessageItem getItem() {
        return item;
    }

    public static TabPageBinding inflate(LayoutInflater inflater) {
        // With a null parent the XML root's layout parameters are not resolved, so the page view
        // comes back unattached and without them.
        return (TabPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_detail_item, null, false, DataBindingUtil.getDefaultComponent());
    }
}
