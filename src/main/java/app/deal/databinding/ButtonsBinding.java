/*
 * Declares the binding contract for a layout with a title, a subtitle, a description line and two
 * click targets. Five protected fields hold the bound values, and the abstract setters,
 * implemented by a concrete binding, write them. setTitle, setSubtitle and setTime forward to
 * those setters, so callers using the shorter names still trigger the same rebind.
 */
package app.deal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBinding extends ViewDataBinding {

  protected View.OnClickListener titleClickHandler;

  protected View.OnClickListener actionClickHandler;

  protected String descriptionText;

  protected String subtitleText;

  protected String titleText;

  /**
   * ButtonsBindingImpl implements each abstract setter by storing the value in the matching
   * protected field, marking a dirty bit and requesting a rebind.
   */
  public abstract void setTitleClickHandler(View.OnClickListener value);

  public abstract void setSubtitleText(String value);

  public abstract void setActionClickHandler(View.OnClickListener value);

  public abstract void setTitleText(String value);

  public abstract void setDescriptionText(String value);

  protected ButtonsBinding(Object bindingComponent, View rootElement, int localFieldCount) {
    super(bindingComponent, rootElement, localFieldCount);
  }

  /**
   * Forwards unchanged, because no separate field exists for the short name.
   */
  public void setTitle(String title) {
    setTitleText(title);
  }

  public void setSubtitle(String subtitle) {
    setSubtitleText(subtitle);
  }

  /**
   * Time of the visit, shown as the description line.
   */
  public void setTime(String time) {
    setDescriptionText(time);
  }
}
