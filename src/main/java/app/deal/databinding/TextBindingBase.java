/*
 * Abstract base holding a single label view plus click listener, subtitle and text values. It
 * declares no setters, so each subclass defines its own.
 */
package app.deal.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {
  protected View.OnClickListener clickListener;

  protected String subtitle;

  protected String text;

  public final TextView label;

  protected TextBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }
}
