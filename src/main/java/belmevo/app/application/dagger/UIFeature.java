/*
 * Cannot be instantiated and has no members, so only its class literal can serve.
 */
package belmevo.app.application.dagger;

/**
 * Names the feature set the configurations are loaded for: the app with its screens. ServiceModule
 * passes this class as the tag of the configurations it loads from SystemConfiguration.xml.
 */
public final class UIFeature {
    private UIFeature() {
    }
}
