/*
 * Holds one inflated data binding per row. create inflates the layout whose id arrives as the view
 * type, and passes false so the view is not attached to the parent, because RecyclerView attaches
 * rows itself.
 */
package app.binding.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.BR;

public class BindingViewHolder extends RecyclerView.ViewHolder {

    private ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    static BindingViewHolder create(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // the view type is the layout resource id
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
        return new BindingViewHolder(binding);
    }

    /**
     * Sets the layout's item variable and runs pending bindings at once, so the row shows the new
     * item before it is laid out.
     */
    public void bind(Object item) {
        binding.setVariable(BR.item, item);
        binding.executePendingBindings();
    }
}
