/*
 * Abstract base holding an AdjustImageView and a text value for an image layout. Subclasses fill
 * the text through their own setter and decide how a rebind treats it.
 */
package app.deal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import belmevo.app.uikit.widget.AdjustImageView;

public abstract class ImageBindingBase extends ViewDataBinding {
  protected String text;

  public final AdjustImageView imageView;

  protected ImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AdjustImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
