/*
 * Section header model whose observable title is what the header layout binds; the adapter builds
 * one from a row's name.
 */
package belmevo.app.ui.user.usercountry;

import androidx.databinding.ObservableField;

public class TitleItem extends CountryListItem {
  public final ObservableField<String> title = new ObservableField<>();

  public TitleItem(String title) {
    this.title.set(title);
  }
}
