/*
 * Two default methods that forward to each other, so either one can be the one implemented.
 */
package belmevo.app.uikit.activityandfragment.search.viewmodel;

/**
 * A search module that follows the text of the search box. The two methods are two names for the
 * same notice: each one hands on to the other, so an implementation overrides at least one of them.
 */
public interface SearchInputListener {

    /**
     * Called with the whole search text after each change.
     */
    default void onTextChanged(String text) {
        // Overriding neither method makes these two calls recurse until StackOverflowError.
        onSearchTextChanged(text);
    }

    default void onSearchTextChanged(String text) {
        onTextChanged(text);
    }
}
