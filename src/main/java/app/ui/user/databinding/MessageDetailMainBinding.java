/*
 * Holds the view fields of the message detail layout, an app bar and a view pager, and leaves
 * variable binding to a subclass through setViewModel. The constructor registers the app bar as a
 * contained binding, so the app bar's rebind requests are routed through this binding.
 */
package app.ui.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_message_detail_main: the app bar (linearLayoutCompat, appbar_common_primary)
 * over the pager of messages.
 */
public abstract class MessageDetailMainBinding extends ViewDataBinding {

    // views
    public final app.ui.binding3.AppBarView linearLayoutCompat;
    public final androidx.viewpager.widget.ViewPager viewPager;
    // variables
    protected app.core.ui.message.screen.detail.viewmodel.MessageDetailViewModel viewModel;

    protected MessageDetailMainBinding(Object bindingComponent, View root, int localFieldCount
        , app.ui.binding3.AppBarView linearLayoutCompat
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayoutCompat = linearLayoutCompat;
        setContainedBinding(this.linearLayoutCompat);
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(app.core.ui.message.screen.detail.viewmodel.MessageDetailViewModel viewModel);
}
