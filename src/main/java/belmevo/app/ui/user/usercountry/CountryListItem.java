package belmevo.app.ui.user.usercountry;

/**
 * Base of the list rows; its name holds the initials that the adapter groups headers by.
 */
public class CountryListItem {
  public String name;

  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }
}
