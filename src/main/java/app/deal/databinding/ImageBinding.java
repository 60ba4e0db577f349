/*
 * Declares the binding contract for a layout around one image view, with primary, secondary and
 * tertiary texts, two Boolean flags and two click handlers. The constructor receives the image
 * view and stores it in two final fields. The abstract setters leave it to a subclass to decide
 * how each stored value reaches the views.
 */
package app.deal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {

  protected String primaryText;

  /**
   * The primary text as CardItemBinding keeps it: its setPrimaryText writes here.
   */
  protected String primaryTextAlt;

  /**
   * The type is a boxed Boolean, so null is possible alongside true and false. The same holds for
   * secondaryFlag.
   */
  protected Boolean primaryFlag;

  protected View.OnClickListener primaryClickHandler;

  protected String secondaryText;

  protected String tertiaryText;

  protected Boolean secondaryFlag;

  protected View.OnClickListener secondaryClickHandler;

  public abstract void setPrimaryClickHandler(View.OnClickListener value);

  public abstract void setPrimaryText(String value);

  public abstract void setPrimaryFlag(Boolean value);

  public abstract void setSecondaryClickHandler(View.OnClickListener value);

  public abstract void setSecondaryText(String value);

  public abstract void setSecondaryFlag(Boolean value);

  public abstract void setTertiaryText(String value);

  public final ImageView imageView;

  /**
   * The same view as imageView, under the name CardItemBinding uses.
   */
  public final ImageView icon;

  /**
   * Both view fields receive the same reference, so changes made through either field act on one
   * ImageView.
   */
  protected ImageBinding(Object bindingComponent, View rootElement, int localFieldCount,
      ImageView imageView) {
    super(bindingComponent, rootElement, localFieldCount);
      this.imageView = imageView;
      this.icon = imageView;
  }
}
