/*
 * Drives a RecyclerView from an ObservableList, binding each item into a data-binding layout. The
 * constructor hooks an AdapterListForwarder onto the list so the list's changes reach this
 * adapter. Row views come from BindingViewHolder.create, which treats the view type as a layout
 * resource id, so subclasses must return layout ids from getItemViewType.
 */
package app.binding.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import belmevo.app.uikit.widget.recycler.AdapterListForwarder;

public abstract class BindingAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private ObservableList items;

    protected BindingAdapter(ObservableList items) {
        this.items = items;
        // keep the adapter in sync with changes to the list
        items.addOnListChangedCallback(new AdapterListForwarder(this));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.create(LayoutInflater.from(parent.getContext()), parent, viewType);
    }
}
