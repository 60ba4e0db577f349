/*
 * Declares a binding contract that holds a single text value. TextBindingImpl adds the setter and
 * writes the value into a TextView.
 */
package app.deal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {

  protected String text;

  protected TextBinding(Object bindingComponent, View rootElement, int localFieldCount) {
    super(bindingComponent, rootElement, localFieldCount);
  }
}
