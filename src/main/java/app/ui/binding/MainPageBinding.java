/*
 * Abstract binding for the page_yq_main layout that exposes its RecyclerView and
 * DisableSwipeViewPager. Both inflate overloads end in inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import belmevo.app.R;
import belmevo.app.uikit.widget.DisableSwipeViewPager;

public abstract class MainPageBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final DisableSwipeViewPager pager;

    protected MainPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , DisableSwipeViewPager pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.pager = pager;
    }

    public static MainPageBinding inflate(LayoutInflater inflater) {
        // Passes the app-wide default binding component, which is null when none has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the binding component as Object instead of DataBindingComponent.
     * Normally, call {@link #inflate(LayoutInflater)} without the component parameter.
     */
    @Deprecated
    public static MainPageBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and attachToParent false: the returned root is detached, and the caller must
        // add binding.getRoot() to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.page_yq_main, null, false, component);
    }

}
