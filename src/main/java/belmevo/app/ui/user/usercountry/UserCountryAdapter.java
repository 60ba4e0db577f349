/*
 * Adapter for the sticky-header country list. Rows come from the view model's list and are grouped
 * by the first character of each row's name, which drives both the sticky headers and the
 * fast-scroll section index. The section arrays give each group's start position and letter. Each
 * row view keeps a holder in its tag, so recycled views are rebound rather than inflated again.
 */
package belmevo.app.ui.user.usercountry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;
import app.databinding2.BR;
import core.app.ui.main.databinding.TitleItemBinding;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class UserCountryAdapter extends BaseAdapter implements StickyListHeadersAdapter, SectionIndexer {
  private LayoutInflater inflater;
  private List<Object> items;
  private int[] sectionPositions;
  private Character[] sectionTitles;

  public UserCountryAdapter(Context context, List<Object> items, int[] sectionPositions, Character[] sectionTitles) {
    this.items = items;
    this.sectionPositions = sectionPositions;
    this.sectionTitles = sectionTitles;
    this.inflater = LayoutInflater.from(context);
  }

  @Override // StickyListHeadersAdapter.getHeaderView
  public View getHeaderView(int position, View convertView, ViewGroup parent) {
    // The header reuses its holder in the same way as row views, inflating the title binding only
    // when there is no view to recycle.
    ItemViewHolder holder;
    if (convertView == null) {
      holder = new ItemViewHolder();
      holder.binding = TitleItemBinding.inflate(inflater);
      convertView = holder.binding.getRoot();
      convertView.setTag(holder);
    } else {
      holder = (ItemViewHolder) convertView.getTag();
    }

    // The header text is the row's name, which the view model sets to the country's initials.
    holder.bind(new TitleItem(((CountryListItem) items.get(position)).getName()));
    return convertView;
  }

  @Override // Adapter.getCount
  public int getCount() {
    return items.size();
  }

  @Override // Adapter.getItem
  public Object getItem(int position) {
    return items.get(position);
  }

  @Override // Adapter.getItemId
  public long getItemId(int position) {
    return 0;
  }

  @Override // Adapter.getItemViewType
  public int getItemViewType(int position) {
    // View types are the layout ids that getView inflates; anything that is neither a country nor
    // a title gets the dividing-line layout.
    Object item = items.get(position);
    if (item instanceof CountryItem) return LayoutIds.activity_user_country_item;

    if (item instanceof TitleItem) return LayoutIds.activity_user_country_item_title;
    return LayoutIds.d_view_common_item_dividing_line_16;
  }

  @Override // SectionIndexer.getPositionForSection
  public int getPositionForSection(int section) {
    // An empty index maps every section to position 0; otherwise out-of-range sections are
    // clamped, so with 3 sections a request for 5 returns the start of section 2.
    if (sectionPositions.length == 0) {
      return 0;
    }
    if (section >= sectionPositions.length) {
      section = sectionPositions.length - 1;
    } else if (section < 0) {
      section = 0;
    }
    return sectionPositions[section];
  }

  @Override // SectionIndexer.getSectionForPosition
  public int getSectionForPosition(int position) {
    // Returns one less than the first section whose start exceeds the position; with starts
    // {0,4,9}, position 6 gives 1 and position 12 falls through to 2.
    for (int i = 0; i < sectionPositions.length; i++) {
      if (position < sectionPositions[i]) {
        return i - 1;
      }
    }
    return sectionPositions.length - 1;
  }

  @Override // SectionIndexer.getSections
  public Object[] getSections() {
    return sectionTitles;
  }

  @Override // Adapter.getView
  public View getView(int position, View convertView, ViewGroup parent) {
    BindingViewHolder holder;
    // A view is inflated again when there is none or its stored type differs from this position's,
    // since a view inflated for another layout cannot bind this item.
    if (convertView == null || ((BindingViewHolder) convertView.getTag()).viewType != getItemViewType(position)) {
      holder = new BindingViewHolder();
      ViewDataBinding binding =
          holder.binding = DataBindingUtil.inflate(inflater, getItemViewType(position), parent, false);
      holder.viewType = getItemViewType(position);
      convertView = binding.getRoot();
      convertView.setTag(holder);
    } else {
      holder = (BindingViewHolder) convertView.getTag();
    }

    // Every row layout must declare the listItem variable; executePendingBindings applies the new
    // item at once so a recycled view does not show the old row.
    holder.bind(items.get(position));
    return convertView;
  }

  @Override public long getHeaderId(int position) {
    // Header ids are the character code of the name's first letter, so consecutive rows with the
    // same initial share one header; for example, 'A' gives 65.
    return ((CountryListItem) items.get(position)).getName().charAt(0);
  }

  public static class ItemViewHolder {
    public TitleItemBinding binding;

    public void bind(TitleItem item) {
      binding.setItem(item);
    }
  }

  public static class BindingViewHolder {
    public ViewDataBinding binding;
    public int viewType;

    public void bind(Object obj) {
      binding.setVariable(BR.listItem, obj);
      binding.executePendingBindings();
    }
  }
}
