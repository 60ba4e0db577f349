/*
 * Holds the one view of the bottom navigation layout, so a page reaches the bar through the
 * binding rather than by looking it up.
 */
package app.client.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding of view_common_bottom_navigation, the bottom navigation bar a page includes. The bar is
 * the root, bottomView; pages slide it in and out through its coordinator behavior.
 */
public abstract class BottomNavigationBinding extends ViewDataBinding {

    // views
    public final BottomNavigationView bottomView;

    /**
     * The generated subclass passes in the bar it found in the inflated root.
     */
    protected BottomNavigationBinding(Object bindingComponent, View root, int localFieldCount
        , BottomNavigationView bottomView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomView = bottomView;
    }
}
