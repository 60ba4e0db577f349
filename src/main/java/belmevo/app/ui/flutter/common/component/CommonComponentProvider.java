/*
 * Supplies the CommonComponent that CommonComponent stores as its static instance.
 */
package belmevo.app.ui.flutter.common.component;

public interface CommonComponentProvider {
    CommonComponent provideComponent();

}
