/*
 * RecyclerView adapter for the parts of one message page, where the class of each item picks the
 * layout it is drawn with.
 */
package belmevo.app.ui.user.msg.detail.common;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;
import app.core.ui.message.screen.detail.viewmodel.TitleItem;
import app.core.ui.message.screen.detail.viewmodel.LabelItem;
import app.core.ui.message.screen.detail.viewmodel.HeaderItem;

import java.util.List;

public class MessageDetailAdapter extends RecyclerView.Adapter<MessageViewHolder> {
	private List<Object> items;
	private LayoutInflater inflater;
	private Activity activity;

	public MessageDetailAdapter(Activity activity, List<Object> items) {
		this.items = items;
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
	}

	@Override
	public void onBindViewHolder(MessageViewHolder holder, int position) {
		 // bind sets the item as the layout's binding variable, so the item must match the layout
		 // chosen for its position.
		 holder.bind(items.get(position));
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int position) {
		Object obj = items.get(position);
		if (obj instanceof LabelItem) {
			return LayoutIds.message_detail_item_title_view;
		} else if (obj instanceof TitleItem) {
			return LayoutIds.message_detail_item_create_time_view;
		} else if (obj instanceof HeaderItem) {
			return LayoutIds.message_detail_item_webviwe_view;
		} else {
			return LayoutIds.message_detail_item_dividing_line;
		}
	}

	@Override
	public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return MessageViewHolder.create(activity, inflater, parent, viewType);
	}
}
