/*
 * Wraps a data-binding layout in a RecyclerView holder: create inflates the layout the adapter
 * picked as view type, and bind pushes one list entry into that layout.
 */
package belmevo.app.ui.user.msg.main.common;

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

    /**
     * Inflates without attaching to the parent, since RecyclerView adds the holder's root view
     * itself.
     */
    static BindingViewHolder create(LayoutInflater inflater, ViewGroup parent, int layoutResId) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutResId, parent, false);
        return new BindingViewHolder(binding);
    }

    public void bind(Object payload) {
        // Each layout inflated here has to declare a variable for BR.item to receive the
        // entry.
        binding.setVariable(BR.item, payload);
        // Flushing now makes the row show the new entry in this bind pass rather than on the next
        // frame.
        binding.executePendingBindings();
    }
}
