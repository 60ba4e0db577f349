/*
 * Helpers that wire a RecyclerView with a layout manager, an adapter, an item animator without
 * change animations and an optional decoration. The two linear variants build a vertical
 * LinearLayoutManager from the view's context and delegate to configure.
 */
package belmevo.app.uikit.widget.recycler;

import android.content.Context;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class RecyclerViewSetup {
    public static void configure(RecyclerView recycler, RecyclerView.LayoutManager layoutManager, RecyclerView.ItemDecoration itemDecoration, RecyclerView.Adapter adapter) {
        // Fixed size tells RecyclerView that its own size does not depend on adapter contents, so
        // item changes need not remeasure the view itself.
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        SimpleItemAnimator animator = new DefaultItemAnimator();
        animator.setSupportsChangeAnimations(false);
        recycler.setItemAnimator(animator);//关闭刷新时的动画
        // Decorations accumulate, so configuring the same RecyclerView twice adds a second
        // divider.
        if (itemDecoration != null) {
            recycler.addItemDecoration(itemDecoration);
        }
    }

    public static void configureLinearWithDivider(RecyclerView recycler, RecyclerView.Adapter adapter) {
        Context context = recycler.getContext();
        configure(recycler, new LinearLayoutManager(context), new DividerItemDecoration(context, DividerItemDecoration.VERTICAL), adapter);
    }

    public static void configureLinear(RecyclerView recycler, RecyclerView.Adapter adapter) {
        Context context = recycler.getContext();
        configure(recycler, new LinearLayoutManager(context), null, adapter);
    }
}
