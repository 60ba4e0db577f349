/*
 * Shows a list of PopupItems as a modal ListPopupWindow anchored to a view and reports the chosen
 * item's id. showPopup builds a PopupItemAdapter whose listener is a PopupItemClickListener. A row
 * tap therefore goes through PopupItemClickHandler, then PopupItemClickListener, which dismisses
 * the popup, and then reaches the caller's listener. The popup's width is that of the widest row,
 * measured before the popup is shown.
 */
package belmevo.app.uikit.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ListPopupWindow;

import lib.app.uikit.binding.PopupItemBinding;

import java.util.List;

import belmevo.app.uikit.widget.menu.ListenerBinder;

public class ListPopupUtils {

    public static class PopupItem {
        public final int id;
        public final String text;
        public final String subText;

        /**
         * Leaves text null; only subText is set.
         */
        public PopupItem(int id, String subText) {
            this(id, null, subText);
        }

        public PopupItem(int id, String text, String subText) {
            this.id = id;
            this.text = text;
            this.subText = subText;
        }
    }

    public static void showPopup(View view, final List<PopupItem> data, final ListenerBinder.OnItemSelectedListener listener) {
        showPopup(view, data, listener, Gravity.END);
    }

    /**
     * The vertical offset is minus the anchor's height, which pulls the popup up by that amount:
     * an anchor 48 px tall gives yoff -48. An anchor that has not been laid out yet has height 0,
     * so there is no shift.
     */
    public static void showPopup(View view, final List<PopupItem> data, final ListenerBinder.OnItemSelectedListener listener, int gravity) {
        showPopup(view, data, listener, gravity, 0, -view.getHeight());
    }

    public static void showPopup(View view, final List<PopupItem> data, final ListenerBinder.OnItemSelectedListener listener, int anchorGravity, int xoff, int yoff) {
        Context context = view.getContext();
        final ListPopupWindow popupMenu = new ListPopupWindow(context);
        PopupItemAdapter adapter = new PopupItemAdapter(data, new PopupItemClickListener(popupMenu, listener));

        popupMenu.setAdapter(adapter);
        popupMenu.setAnchorView(view);
        // The width comes from measuring every row up front; with an empty list it is 0.
        popupMenu.setContentWidth(measureMaxWidth(adapter, context));
        //noinspection RedundantCast
        popupMenu.setHeight((int) ViewGroup.LayoutParams.WRAP_CONTENT);
        popupMenu.setDropDownGravity(anchorGravity);
        popupMenu.setHorizontalOffset(xoff);
        popupMenu.setVerticalOffset(yoff);
        popupMenu.setModal(true);
        popupMenu.show();
    }

    /**
     * Binds each item into one reused row view, passing the previous view as convertView, measures
     * it with no width or height limit, and keeps the largest measured width. The FrameLayout
     * serves only as the parent for inflating; nothing is added to it.
     */
    private static int measureMaxWidth(PopupItemAdapter adapter, Context context) {
        FrameLayout frameLayout = new FrameLayout(context);
        int specWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int specHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int maxWidth = 0;
        View dummyChild = null;
        for (int i = 0; i < adapter.getCount(); ++i) {
            dummyChild = adapter.getView(i, dummyChild, frameLayout);
            dummyChild.measure(specWidth, specHeight);
            maxWidth = Math.max(maxWidth, dummyChild.getMeasuredWidth());
        }

        return maxWidth;
    }

    /**
     * Adapter over the caller's list as given; listener is the PopupItemClickListener, which each
     * row's click handler reads.
     */
    static class PopupItemAdapter extends BaseAdapter {
        public List<PopupItem> data;
        ListenerBinder.OnItemSelectedListener listener;

        PopupItemAdapter(List<PopupItem> data, ListenerBinder.OnItemSelectedListener listener) {
            this.data = data;
            this.listener = listener;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @SuppressWarnings("unchecked")
        @Override
        public long getItemId(int position) {
            // Ids come from PopupItem.id, so duplicate ids in the list give duplicate adapter ids.
            return data.get(position).id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PopupItemBinding binding = null;
            View view;
            // A new row is inflated through data binding; for a recycled row, the binding is
            // looked up from the view.
            if (convertView == null) {
                binding = PopupItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                view = binding.getRoot();
            } else {
                view = convertView;
                binding = (PopupItemBinding) androidx.databinding.DataBindingUtil.getBinding(view);
            }

            PopupItem item = data.get(position);

            //noinspection ConstantConditions
            if (binding == null) {
                // A convertView that carries no binding is returned as it is, without this item's
                // text.
                return view;
            }

            binding.setText(item.text);
            binding.setSubText(item.subText);
            // A new click handler is set on every bind, so a recycled row reports the item it now
            // shows.
            binding.setClickListener(new PopupItemClickHandler(this, item));

            // Applies the bindings immediately, so measureMaxWidth measures the row with this
            // item's text in place.
            binding.executePendingBindings();
            return view;
        }

    }
}
