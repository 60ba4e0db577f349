/*
 * Empty package-private class that declares no members or annotations.
 */
package belmevo.app.application.dagger;

class PlaceholderModule {

}
