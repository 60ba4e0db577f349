/*
 * Adapts the view model's rows to the RecyclerView. Each holder wraps an inflated item binding,
 * and binding a position sets that row object on the binding.
 */
package belmevo.app.ui.user.userinformation;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.user.databinding.UserInformationBinding;

import java.util.List;

public class UserInformationAdapter extends RecyclerView.Adapter<UserInformationAdapter.ItemViewHolder> {

    private List<UserInformationItem> items;
    private LayoutInflater inflater;

    public UserInformationAdapter(List<UserInformationItem> items, Activity activity){
        // Keeps the list reference itself, so getItemCount follows the list's current size.
        this.items = items;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position){
        holder.getBinding().setItem(items.get(position));
    }

    @Override
    public int getItemCount(){
        return items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        // attachToRoot is false because RecyclerView adds the holder's view to the parent itself.
        return new ItemViewHolder(UserInformationBinding.inflate(inflater, parent, false));
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        private UserInformationBinding binding;

        public ItemViewHolder(UserInformationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public UserInformationBinding getBinding(){
            return this.binding;
        }
    }
}
