/*
 * Shows the presenter's mixed list of entries and uses the layout resource id itself as the view
 * type, so one holder class serves every row. Message items get the message row layout and any
 * other object gets the progress row. The holder then binds the entry to the layout's item
 * variable.
 */
package belmevo.app.ui.user.msg.main.common;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;
import app.core.ui.message.screen.main.viewmodel.MessageListItem;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private LayoutInflater inflater;
    private List<Object> items;

    public MessageAdapter(List<Object> items, Activity activity) {
        this.items = items;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof MessageListItem) {
            return LayoutIds.activity_message_item;
        } else {
            return LayoutIds.progress_item;
        }
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout id returned by getItemViewType, so it goes straight to inflation.
        return BindingViewHolder.create(inflater, parent, viewType);
    }
}
