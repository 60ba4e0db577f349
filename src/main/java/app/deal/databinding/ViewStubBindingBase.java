/*
 * Abstract base that exposes the ViewStubProxy wrapping a layout's stub. Callers can inflate the
 * stub or reach its binding through this one public field.
 */
package app.deal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class ViewStubBindingBase extends ViewDataBinding {
  public final ViewStubProxy viewStubProxy;

  protected ViewStubBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ViewStubProxy viewStubProxy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewStubProxy = viewStubProxy;
  }
}
