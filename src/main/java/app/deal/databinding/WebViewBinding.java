/*
 * Declares the binding contract for a web page layout with a web view and an included child
 * binding, plus three flags, two texts, a click handler and two further flags. The constructor
 * stores the child binding and the web view and registers the child as contained, so the subclass
 * can track it and forward values to it.
 */
package app.deal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding3.WebViewModel;

import belmevo.app.uikit.activityandfragment.webview.YQWebView;

public abstract class WebViewBinding extends ViewDataBinding {

  protected boolean visibleFlag;

  protected boolean enabledFlag;

  protected String secondaryText;

  protected String primaryText;

  protected View.OnClickListener clickHandler;

  protected boolean busyFlag;

  protected boolean hiddenFlag;

  public final WebViewModel viewModel;

  public final YQWebView webView;

  public abstract void setPrimaryText(String value);

  public abstract void setSecondaryText(String value);

  protected WebViewBinding(Object bindingComponent, View rootElement, int localFieldCount,
      WebViewModel viewModel, YQWebView webView) {
    super(bindingComponent, rootElement, localFieldCount);
      this.viewModel = viewModel;
      // Registers the included binding as a child of this one, which lets this binding observe it
      // and run it during its own pass.
      setContainedBinding(this.viewModel);
      this.webView = webView;
  }
}
