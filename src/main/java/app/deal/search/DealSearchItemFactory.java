/*
 * Static factories for rows of the deal search lists. Each builds a CategoryListItem from a layout
 * id plus pairs of data binding variable ids and values, so the layout's variables receive the
 * text and click listeners passed in.
 */
package app.deal.search;

import android.view.View;

import app.databinding3.adapter.CategoryListItem;
import app.ids.LayoutIds;
import app.databinding2.BR;

import belmevo.app.fundamental.Tools.Tuples;

public class DealSearchItemFactory {
    /**
     * The failed-result row carries a title, a message and a click listener.
     */
    public static CategoryListItem createSearchResultFailedItem(String titleText, String descText, View.OnClickListener onClickListener) {
        return new CategoryListItem(LayoutIds.item_deal_search_result_failed,
                Tuples.Pair.of(BR.title, titleText),
                Tuples.Pair.of(BR.message, descText),
                Tuples.Pair.of(BR.clickListener, onClickListener)
        );
    }

    /**
     * The history title row binds its listener to actionClickListener, whereas the other rows with
     * listeners use clickListener.
     */
    public static CategoryListItem createSearchHistoryTitleItem(String titleText, View.OnClickListener clickListener) {
        return new CategoryListItem(LayoutIds.item_deal_search_history_title,
                Tuples.Pair.of(BR.text, titleText),
                Tuples.Pair.of(BR.actionClickListener, clickListener)
        );
    }

    public static CategoryListItem createSearchInputHistoryItem(String text, View.OnClickListener clickListener) {
        return new CategoryListItem(LayoutIds.item_deal_search_input_history,
                Tuples.Pair.of(BR.text, text),
                Tuples.Pair.of(BR.clickListener, clickListener)
        );
    }

    /**
     * The hot title row takes only text and has no click listener.
     */
    public static CategoryListItem createSearchHotTitleItem(String titleText) {
        return new CategoryListItem(LayoutIds.item_deal_search_hot_title,
                Tuples.Pair.of(BR.text, titleText)
        );
    }
}
