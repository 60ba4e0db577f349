/*
 * View adapters for margins, height, background tint and visibility. The margin and height setters
 * edit the view's existing layout params and write them back, so the parent sees the change. The
 * tint setter mutates the current background before filtering it. setVisibility accepts exactly
 * one of two flags and rejects a conflicting pair.
 */
package app.ui.binding.adapter;

import androidx.core.view.ViewCompat;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import belmevo.app.uikit.utils.ResourceUtils;

public class ViewBindings {
    /**
     * 设置view的margin，任意设置上下左右的margin属性，如果不需要, 则传入的参数为null
     *
     * @param view   要设置的view
     * @param left   int值
     * @param right  int值
     * @param top    int值
     * @param bottom int值
     * @param all    不为null时四边都使用该值，忽略其他参数
     */
    public static void setMargins (View view, Number left, Number right, Number top, Number bottom, Number all) {
        // The cast fails with ClassCastException if the parent's layout params do not carry
        // margins. A view without layout params yet gives null here.
        ViewGroup.MarginLayoutParams layoutParams = ( ViewGroup.MarginLayoutParams ) view.getLayoutParams();
        if ( all != null ) {
            layoutParams.leftMargin = all.intValue();
            layoutParams.rightMargin = all.intValue();
            layoutParams.topMargin = all.intValue();
            layoutParams.bottomMargin = all.intValue();
        }
        else {
            if ( left != null ) {
                layoutParams.leftMargin = left.intValue();
            }
            if ( right != null ) {
                layoutParams.rightMargin = right.intValue();
            }
            if ( top != null ) {
                layoutParams.topMargin = top.intValue();
            }
            if ( bottom != null ) {
                layoutParams.bottomMargin = bottom.intValue();
            }
        }
        // Setting the params again is what makes the view request a new layout; editing the fields
        // alone does not.
        view.setLayoutParams(layoutParams);
    }

	@Deprecated
	public static void setBackgroundTintFromResource(View view, int colorId) {
		// The color resource id is resolved to a color value before delegating.
		setBackgroundTint(view, ResourceUtils.getColor2(view.getContext(), colorId));
	}

    public static void setHeight(View view,int height)
    {
        ViewGroup.LayoutParams params=view.getLayoutParams();
        // The value is a raw pixel height, or a layout constant such as MATCH_PARENT (-1) or
        // WRAP_CONTENT (-2).
        params.height=height;
        view.setLayoutParams(params);
    }

    public static void setBackgroundTint(View view, int color) {
        Drawable background = view.getBackground();
        // mutate keeps the filter from spreading to other views that share this drawable's state.
        // A view with no background throws NullPointerException here.
        background.mutate();
        // SRC_IN keeps the drawable's shape and alpha but replaces its color with the given one.
        background.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        ViewCompat.setBackground(view, background);
    }

    // visible 为 false 时设为 INVISIBLE，gone 为 true 时设为 GONE，两者不允许同时设置
    public static void setVisibility(View view, Boolean visible, Boolean gone){
        // Both null leaves visibility as it is. For example, gone=false gives VISIBLE, and
        // visible=false gives INVISIBLE.
        if (gone!=null&&visible!=null){
            throw new AssertionError("不允许同时设置这两个变量，避免冲突");
        }
        if (gone!=null){
            view.setVisibility(gone?View.GONE:View.VISIBLE);
        }
        if (visible!=null){
            view.setVisibility(visible?View.VISIBLE:View.INVISIBLE);
        }
    }

}
