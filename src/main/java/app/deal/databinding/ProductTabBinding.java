/*
 * Declares the binding contract for a product layout with a tab strip, a view pager, a grid menu,
 * a clickable frame and a text view, bound to one click handler. The constructor stores each of
 * four views twice, once under its layout name and once under the name the page code uses. Each
 * pair of fields therefore always refers to the same view.
 */
package app.deal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import belmevo.app.ui.deal.common.widget.GridMenuView;

public abstract class ProductTabBinding extends ViewDataBinding {

  protected View.OnClickListener clickHandler;

  /**
   * ProductTabBindingImpl implements this by attaching the handler to clickLayout.
   */
  public abstract void setClickHandler(View.OnClickListener value);

  public final TextView gradientOverlay;

  public final FrameLayout clickLayout;

  public final GridMenuView menuView;

  public final TabLayout tabs;

  public final ViewPager vpProduct;

  /**
   * The names the product page uses: viewPager is vpProduct, tabLayout is tabs, menuContainer is
   * clickLayout and titleView is gradientOverlay.
   */
  public final ViewPager viewPager;

  public final TabLayout tabLayout;

  public final FrameLayout menuContainer;

  public final TextView titleView;

  /**
   * Arguments arrive in a fixed order that the subclass must match when it casts its slots: text
   * view, frame, menu, tabs, pager.
   */
  protected ProductTabBinding(Object bindingComponent, View rootElement, int localFieldCount,
      TextView gradientOverlay, FrameLayout clickLayout,
      GridMenuView menuView, TabLayout tabs, ViewPager vpProduct) {
    super(bindingComponent, rootElement, localFieldCount);
      this.gradientOverlay = gradientOverlay;
      this.clickLayout = clickLayout;
      this.menuView = menuView;
      this.tabs = tabs;
      this.vpProduct = vpProduct;
      this.viewPager = vpProduct;
      this.tabLayout = tabs;
      this.menuContainer = clickLayout;
      this.titleView = gradientOverlay;
  }
}
