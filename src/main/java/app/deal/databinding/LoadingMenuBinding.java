/*
 * Declares the binding contract for a layout with a category header, a loading area that is
 * inflated later and a grid menu, bound to a category text and a click handler. The constructor
 * stores the three views, with the header held under two names.
 */
package app.deal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import belmevo.app.ui.deal.common.widget.GridMenuView;

public abstract class LoadingMenuBinding extends ViewDataBinding {

  protected String categoryText;

  protected View.OnClickListener clickHandler;

  public abstract void setClickHandler(View.OnClickListener value);

  public abstract void setCategoryText(String value);

  public final LinearLayout categoryHeader;

  /**
   * The category header again, under the name the store list gives the bar it colours.
   */
  public final LinearLayout container;

  /**
   * Wraps a ViewStub whose layout is inflated only on demand. Until that happens, the proxy holds
   * no view and no binding.
   */
  public final ViewStubProxy loadingStub;

  public final GridMenuView menuView;

  protected LoadingMenuBinding(Object bindingComponent, View rootElement, int localFieldCount,
      LinearLayout categoryHeader, ViewStubProxy loadingStub,
      GridMenuView menuView) {
    super(bindingComponent, rootElement, localFieldCount);
      this.categoryHeader = categoryHeader;
      this.container = categoryHeader;
      this.loadingStub = loadingStub;
      this.menuView = menuView;
  }
}
