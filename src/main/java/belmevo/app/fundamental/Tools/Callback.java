package belmevo.app.fundamental.Tools;

/**
 * Marks the app's own activity base classes (YQActivity and the Flutter container). It declares
 * nothing; the lifecycle methods those classes override come from their activity superclasses.
 */
public interface Callback {
}
