/*
 * Shows the provider rows of the social binding screen in a RecyclerView. Each row is an inflated
 * UserSocialBindingItemBinding whose view model is set to the SocialBindingItem at that position,
 * so the layout works directly on the item's observable fields.
 */
package belmevo.app.ui.user.usersocialbinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.user.databinding.UserSocialBindingItemBinding;

import java.util.List;

public class SocialBindingAdapter extends RecyclerView.Adapter<SocialBindingAdapter.ItemViewHolder> {


    /**
     * This is the view model's own items list, passed in by the activity. Its order fixes the row
     * positions.
     */
    private List<SocialBindingItem> items;
    private LayoutInflater inflater;
    private UserSocialBindingActivity activity;

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private UserSocialBindingItemBinding binding;

        public UserSocialBindingItemBinding getBinding() {
            return binding;
        }

        public ItemViewHolder(UserSocialBindingItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    public SocialBindingAdapter(List<SocialBindingItem> items, UserSocialBindingActivity activity) {
        this.items = items;
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        UserSocialBindingItemBinding binding = holder.getBinding();
        // Rebinding a recycled holder only swaps the item, because each row's state lives in the
        // item's observables.
        binding.setViewModel(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        UserSocialBindingItemBinding userSocialBindingItemBinding = UserSocialBindingItemBinding.inflate(inflater, parent, false);
        return new ItemViewHolder(userSocialBindingItemBinding);
    }


}
