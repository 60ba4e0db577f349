/*
 * Scrolling-view behavior that keeps the normal app bar layout and also switches the pull-down
 * refresh of a CustomRefreshLayout at the end of each nested scroll. When a scroll stops it finds
 * the result_header view and the bga_rl refresh layout in the coordinator. It enables pull-down
 * refresh only if the header's visible rectangle matches its full size. Vertical scrolls are
 * always accepted, and the other overrides pass straight to the superclass.
 */
package belmevo.app.uikit.widget.coordinator;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import app.track.databinding.ViewIds;

import belmevo.app.uikit.widget.refreshview.CustomRefreshLayout;

public class DetailHeaderScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior {



    public DetailHeaderScrollingViewBehavior(Context context, AttributeSet attr){
        super(context,attr);
    }
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }


    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        // Other axes still start a nested scroll if the superclass accepts them.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL ||
                super.onStartNestedScroll(coordinatorLayout,child,directTargetChild,target,nestedScrollAxes);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target) {
        // Both views are looked up again on every scroll stop, so the check always uses the
        // current layout.
        View header = coordinatorLayout.findViewById(ViewIds.result_header);
        Rect r = new Rect();
        CustomRefreshLayout crl = (CustomRefreshLayout)coordinatorLayout.findViewById(ViewIds.bga_rl);
        // pull-down refresh only while the header is fully visible
        boolean flag = header.getGlobalVisibleRect(r)&&header.getHeight()==r.height()&&header.getWidth()==r.width();
        if(flag){
            crl.setPullDownRefreshEnable(true);
        }else{
            crl.setPullDownRefreshEnable(false);
        }
        super.onStopNestedScroll(coordinatorLayout, child, target);
    }

}
