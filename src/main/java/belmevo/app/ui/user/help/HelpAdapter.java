/*
 * Binds HelpItem objects to RecyclerView rows, each an inflated HelpItemBinding. The list is held
 * by reference, and HelpActivity registers a forwarder so that changes to it notify this adapter.
 */
package belmevo.app.ui.user.help;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import lib.core.main.support.databinding.HelpItemBinding;

import java.util.List;

public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.HelpViewHolder> {


    private List<HelpItem> items;
    private LayoutInflater inflater;
    /**
     * Stored alongside the inflater; the methods below do not read it.
     */
    private HelpActivity activity;

    public HelpAdapter(List<HelpItem> items, HelpActivity activity) {
        this.items = items;
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(HelpViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public HelpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is passed through, but create uses the same layout for every row.
        return HelpViewHolder.create(inflater, parent, viewType);
    }

    public static class HelpViewHolder extends RecyclerView.ViewHolder {
        private HelpItemBinding binding;

        public HelpViewHolder(HelpItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Inflates the row binding from the inflater alone and wraps it in a new holder; parent
         * and viewType are not read.
         */
        static HelpViewHolder create(
                LayoutInflater inflater, ViewGroup parent,
                int viewType) {

            HelpItemBinding bindingItem = HelpItemBinding.inflate(inflater);

            HelpViewHolder holder = new HelpViewHolder(bindingItem);

            return holder;
        }

        /**
         * Setting the item lets the row's layout bindings read from it.
         */
        public void bind(HelpItem item) {
            binding.setItem(item);
        }

    }
}
