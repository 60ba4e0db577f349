/*
 * Shows LanguageItem objects in a RecyclerView; each row is a LanguageItemBinding whose item is
 * set on bind. The list is held by reference, so each row shows the list as it is when
 * RecyclerView asks for it.
 */
package belmevo.app.ui.user.applanguage;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import lib.core.main.support.databinding.LanguageItemBinding;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {


    private List<LanguageItem> items;
    private LayoutInflater inflater;

    public LanguageAdapter(List<LanguageItem> items, AppLanguageActivity layoutInflater) {
        this.items = items;
        // The inflater takes its context from the activity passed in.
        this.inflater = LayoutInflater.from(layoutInflater);
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        holder.getBinding().setItem(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // false keeps the new row out of parent, because RecyclerView attaches rows itself.
        return new LanguageViewHolder(LanguageItemBinding.inflate(inflater, parent, false));
    }

    /**
     * Keeps the row's binding so that onBindViewHolder can swap the item without looking up views
     * again.
     */
    public static class LanguageViewHolder extends RecyclerView.ViewHolder {
        private LanguageItemBinding binding;

        public LanguageViewHolder(LanguageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public LanguageItemBinding getBinding() {
            return binding;
        }
    }
}
