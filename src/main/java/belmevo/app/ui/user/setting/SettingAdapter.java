/*
 * Shows the settings rows, using each row's layout id as its view type. getItemViewType maps the
 * item's class to a layout, onCreateViewHolder inflates that id, and the holder binds the item to
 * the layout's item variable.
 */
package belmevo.app.ui.user.setting;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;
import app.databinding2.BR;

import java.util.List;

public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.SettingViewHolder> {
	private List<Object> items;
	private LayoutInflater inflater;
	private SettingActivity activity;


	public SettingAdapter(List<Object> items, SettingActivity activity) {
		this.items = items;
		this.inflater = LayoutInflater.from(activity);
		this.activity = activity;
	}

	@Override
	public void onBindViewHolder(SettingViewHolder holder, int position) {
		Object item = items.get(position);

		holder.bind(item);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int position) {
		Object item = items.get(position);

		// Classes are checked in this order, and anything unmatched, such as the string divider
		// entries, gets the divider line layout.
		if (item instanceof SettingTitleItem) {
			return LayoutIds.setting_item_title;
		} else if (item instanceof PushItem) {
			return LayoutIds.setting_item_push;
		} else if (item instanceof TextItem) {
			return LayoutIds.setting_item_one_line;
		} else if (item instanceof SettingItem) {
			return LayoutIds.setting_item_two_line;
		} else if (item instanceof SignOutItem) {
			return LayoutIds.setting_item_log_out;
		}
		return LayoutIds.d_view_common_item_dividing_line_1;
	}

	@Override
	public SettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return SettingViewHolder.create(inflater, parent, viewType);
	}


	public static class SettingViewHolder extends RecyclerView.ViewHolder {

		private ViewDataBinding binding;

		public SettingViewHolder(ViewDataBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		static SettingViewHolder create(LayoutInflater inflater, ViewGroup parent, int viewType) {
			// viewType is itself a layout id, so it is inflated directly, without attaching to the
			// parent.
			ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
			return new SettingViewHolder(binding);
		}

		public void bind(Object item) {
			// Every row layout must declare an item variable. executePendingBindings applies it
			// now, so a recycled row shows its new item at once.
			binding.setVariable(BR.item, item);
			binding.executePendingBindings();
		}
	}


}
