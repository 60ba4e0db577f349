/*
 * Declares the abstract binding for a layout that holds one recycler view, with a boolean
 * visibility variable whose setter each concrete binding implements.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected boolean visible;
    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView RecyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.recyclerView = RecyclerView;
    }
    public abstract void setVisible(boolean Visible);
}
