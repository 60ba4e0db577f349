/*
 * Abstract binding base that keeps one button view plus the click listener, subtitle and text
 * values. Subclasses store these through the three abstract setters and then push the changed
 * values onto views during a rebind.
 */
package app.deal.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBindingBase extends ViewDataBinding {
  protected View.OnClickListener clickListener;

  protected String subtitle;

  protected String text;

  public final AppCompatButton button;

  protected ButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setSubtitle(String subtitle);

  public abstract void setText(String text);
}
