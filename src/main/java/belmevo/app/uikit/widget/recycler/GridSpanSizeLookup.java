/*
 * Span-size lookup that GridLayoutManager queries per adapter position; it hands the position to
 * YQGridLayoutManager.getSpanSize, which maps it to a view type and then to a span count.
 */
package belmevo.app.uikit.widget.recycler;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * YQGridLayoutManager使用的SpanSizeLookup，交给YQGridLayoutManager.getSpanSize计算
 */
/*default*/ class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final YQGridLayoutManager gridLayoutManager;

    GridSpanSizeLookup(YQGridLayoutManager gridLayoutManager) {
        this.gridLayoutManager = gridLayoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        return gridLayoutManager.getSpanSize(position);
    }
}
