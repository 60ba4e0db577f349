/*
 * Abstract base for a deal detail layout, holding title, logo, code, price and note views. It also
 * keeps the values subclasses store for them, with the price held as a SpannableString rather than
 * plain text. Subclasses implement the seven setters to store a value and schedule a rebind.
 */
package app.deal.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DealDetailBindingBase extends ViewDataBinding {
  protected View.OnClickListener clickListener;

  protected String subtitleText;

  protected String codeText;

  protected String titleText;

  protected String dateText;

  public final TextView priceView;

  public final TextView codeView;

  public final TextView noteView;

  protected String noteText;

  protected SpannableString priceText;

  public final ImageView logoView;

  public final TextView titleView;

  /**
   * Only the views are assigned here. The value fields stay null until a setter runs.
   */
  protected DealDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, ImageView logoView, TextView codeView, TextView priceView, TextView noteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.logoView = logoView;
    this.codeView = codeView;
    this.priceView = priceView;
    this.noteView = noteView;
  }

  public abstract void setCode(String code);

  public abstract void setPriceText(SpannableString priceText);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setDate(String date);

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setNote(String note);
}
