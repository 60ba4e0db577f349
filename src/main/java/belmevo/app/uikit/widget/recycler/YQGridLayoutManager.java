/*
 * Grid layout manager that takes each item's span from its adapter binder and turns four margins
 * into item offsets plus extra padding. GridSpanSizeLookup calls getSpanSize, which maps the
 * position to a view type and asks AdapterSpanLookup, so the adapter must be a
 * BaseCategoryAdapter. GridInsets splits the margins: ItemOffsetDecoration puts half of each gap
 * on every item side, and the getPadding overrides add the rest. Insets are rebuilt on margin
 * changes, adapter changes, attach, detach and layout requests.
 */
package belmevo.app.uikit.widget.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.BaseBinder;
import app.databinding3.adapter.BaseCategoryAdapter;
import app.resource.drawable.DimenIds;

import belmevo.app.uikit.utils.ResourceUtils;

@SuppressWarnings("UnusedDeclaration")
public class YQGridLayoutManager extends GridLayoutManager {
    /**
     * 每个条目都提供Span
     */
    public interface SpanSizeProvider {
        /**
         * 得到条目的span大小
         */
        int getSpanSize();
    }

    /**
     * 获取span的地点
     */
    public interface SpanLookup {
        /**
         * 得到指定viewType条目的span大小
         */
        int getSpanSize(int viewType);
    }

    //<editor-fold desc="默认实现：1.AdapterSpanLookup  2.ItemOffsetDecoration">
    /**
     * 从adapter中获取
     */
    private class AdapterSpanLookup implements SpanLookup {
        @Override
        public int getSpanSize(int viewType) {
            // Casts without checking, so any other adapter type throws ClassCastException here;
            // binders that are not a SpanSizeProvider take the full span count and fill a whole
            // row.
            BaseBinder binder = ((BaseCategoryAdapter) adapter).getBinder(viewType);
            if (binder instanceof SpanSizeProvider) {
                return ((SpanSizeProvider) binder).getSpanSize();
            } else {
                return YQGridLayoutManager.this.getSpanCount();
            }
        }
    }
    /**
     * 内容偏移
     */
    private class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outItemOffset, View view, RecyclerView parent, RecyclerView.State state) {
            // Every item gets the same offset on all four sides, so two neighbours share a gap of
            // twice the inset.
            outItemOffset.top = insets.verticalInset;
            outItemOffset.bottom = insets.verticalInset;
            outItemOffset.right = insets.horizontalInset;
            outItemOffset.left = insets.horizontalInset;
        }
    }

    /**
     * 内边距
     */
    private class GridInsets {

        /**
         * RecyclerView中各个item之间的空隙
         */
        final int verticalInset;
        final int horizontalInset;
        /**
         * RecyclerView自己的padding
         */
        final int verticalPadding;
        final int horizontalPadding;

        /**
         * Example, vertical orientation with a uniform margin of 16: both insets are 8 and both
         * paddings are 16 - 8 = 8. Items then sit 8 + 8 = 16 from the edge and 16 apart. In
         * horizontal orientation the bottom and right margins swap roles, as do top and left.
         */
        GridInsets() {
            // Throws when top < bottom or left < right in either orientation; with top 4 and
            // bottom 16 the padding would be 4 - 8 = -4.
            checkRange(marginTop, marginBottom);
            checkRange(marginLeft, marginRight);

            //间距的一半作为item的偏移，其余作为RecyclerView的padding
            verticalInset = (isVertical() ? marginBottom : marginRight) / 2;
            horizontalInset = (isVertical() ? marginRight : marginBottom) / 2;
            verticalPadding = (isVertical() ? marginTop : marginLeft) - verticalInset;
            horizontalPadding = (isVertical() ? marginLeft : marginTop) - horizontalInset;
        }

        private boolean isVertical() {
            return getOrientation() == VERTICAL;
        }

        //外边距不能小于间距
        private void checkRange(int start, int end) {
            if (start < end) {
                throw new IllegalStateException("inset不允许比间距小");
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="header">
    /**
     * 默认的内容偏移
     */
    private ItemOffsetDecoration itemDecoration;

    /**
     * 获取spanSize
     */
    private SpanLookup spanLookup;

    //<editor-fold desc="{RecyclerView}">

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;

    //</editor-fold>

    private GridInsets insets;


    /**
     * 内边距，使用setMargins(int, int, int, int)等方式来设定
     */
    private int marginTop;
    private int marginBottom;
    private int marginLeft;
    private int marginRight;

    //</editor-fold>

    /**
     * 构造函数
     */
    @SuppressWarnings("ConstantConditions")
    public YQGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        itemDecoration = new ItemOffsetDecoration();
        spanLookup = new AdapterSpanLookup();

        // The decoration and the lookup must exist before the span lookup is installed; it goes
        // through super because the override below always throws.
        super.setSpanSizeLookup(new GridSpanSizeLookup(this));

        // Applies the card_margin dimension on all sides, which also builds the first insets that
        // the padding getters read.
        setUniformMargin(ResourceUtils.getDimenPixelSize(DimenIds.card_margin));
    }


    //<editor-fold desc="Override">

    @SuppressWarnings({"UnnecessaryReturnStatement", "MisspelledMethodName", "AssertionErrorWithoutArgument"})
    @Override
    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        // Span sizes come only from the view-type lookup installed in the constructor.
        throw new AssertionError("特殊定制,无法直接设置");
    }


    /**
     * 获得span的大小
     *
     * @param position 位置
     */
    /*default*/
    final int getSpanSize(int position) {
        // The adapter is stored by onAdapterChanged or onAttachedToWindow; without one, no view
        // type can be resolved.
        if (adapter == null) {
            throw new IllegalStateException("在没有Adapter的情况下获得span");
        }
        //取得该位置的viewType
        int viewType = adapter.getItemViewType(position);
        //得到spanSize
        return spanLookup.getSpanSize(viewType);
    }

    @Override
    public int getPaddingBottom() {
        // Adds the derived padding to the RecyclerView's own padding, so children are laid out
        // inside the enlarged edge.
        return super.getPaddingBottom() + insets.verticalPadding;
    }

    @Override
    public int getPaddingLeft() {
        return super.getPaddingLeft() + insets.horizontalPadding;
    }

    @Override
    public int getPaddingRight() {
        return super.getPaddingRight() + insets.horizontalPadding;
    }

    @Override
    public int getPaddingTop() {
        return super.getPaddingTop() + insets.verticalPadding;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        //保存adapter
        adapter = newAdapter;
        //更新insets
        insets = new GridInsets();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        adapter = view.getAdapter();
        // Added on each attach and removed on detach, so the attached view holds one copy of the
        // offset decoration.
        recyclerView.addItemDecoration(itemDecoration);
        //更新insets
        insets = new GridInsets();
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);

        recyclerView.removeItemDecoration(itemDecoration);
        recyclerView = null;
        //更新insets
        insets = new GridInsets();
    }

    @Override
    public void requestLayout() {
        // Insets are rebuilt before every layout request, so an orientation change that requests
        // layout picks up the swapped margin roles.
        insets = new GridInsets();
        super.requestLayout();
    }

    //</editor-fold>

    //<editor-fold desc="Public">

    /**
     * 设定上边距
     */
    public void setTopMargin(int top) {
        // Throws if the RecyclerView is in layout or scroll; an unchanged value returns without
        // rebuilding insets or requesting layout.
        assertNotInLayoutOrScroll(null);
        if (marginTop == top) {
            return;
        }
        marginTop = top;
        insets = new GridInsets();
        requestLayout();
    }

    /**
     * 设定下边距
     */
    public void setBottomMargin(int bottom) {
        assertNotInLayoutOrScroll(null);
        if (marginBottom == bottom) {
            return;
        }
        // Raising bottom above the current top throws from GridInsets, so raise top first or use
        // setMargins.
        marginBottom = bottom;
        insets = new GridInsets();
        requestLayout();
    }

    /**
     * 设定右边距
     */
    public void setRightMargin(int right) {
        assertNotInLayoutOrScroll(null);
        if (marginRight == right) {
            return;
        }
        marginRight = right;
        insets = new GridInsets();
        requestLayout();
    }

    /**
     * 设定四边边距
     */
    public void setUniformMargin(int margin) {
        setMargins(margin, margin, margin, margin);
    }

    /**
     * 设定左边距
     */
    public void setLeftMargin(int left) {
        assertNotInLayoutOrScroll(null);
        if (marginLeft == left) {
            return;
        }
        marginLeft = left;
        insets = new GridInsets();
        requestLayout();
    }

    /**
     * 直接设定整个内边距
     */
    public void setMargins(int left, int top, int right, int bottom) {
        // Unlike the single-side setters, there is no equality shortcut, so identical values still
        // rebuild insets and request layout. Setting all four at once changes a top/bottom or
        // left/right pair without tripping the range check halfway.
        assertNotInLayoutOrScroll(null);
        marginTop = top;
        marginLeft = left;
        marginRight = right;
        marginBottom = bottom;

        insets = new GridInsets();
        requestLayout();
    }

    //</editor-fold>
}
