/*
 * Adds margins around the first two adapter positions of a RecyclerView, with one pattern for
 * phone layouts and another for other layouts, using the margin_8 dimension as the unit.
 */
package app.ui.common.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.di.AppContext;
import app.resource.drawable.DimenIds;

import belmevo.app.uikit.utils.ResourceUtils;

public class MarginItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // RecyclerView returns NO_POSITION (-1) for a view without an adapter position, and -1
        // passes the < 2 tests below.
        int childPosition = parent.getChildAdapterPosition(view);

        int dimenPixelSize = ResourceUtils.getDimenPixelSize(DimenIds.margin_8);

        // only the first two adapter positions get extra margins
        if (AppContext.isPhoneLayout()) {
            if (childPosition == 0) {
                outRect.top = dimenPixelSize;
            }

            if (childPosition < 2) {
                outRect.left = dimenPixelSize;
                outRect.right = dimenPixelSize;
            }
        } else {
            // On non-phone layouts, with a unit d: position 0 gets top d and left 2d, and position
            // 1 gets top d and right 2d.
            if (childPosition < 2) {
                outRect.top = dimenPixelSize;
            }

            if (childPosition == 0) {
                outRect.left = dimenPixelSize * 2;
            }

            if (childPosition == 1) {
                outRect.right = dimenPixelSize * 2;
            }
        }
    }
}
