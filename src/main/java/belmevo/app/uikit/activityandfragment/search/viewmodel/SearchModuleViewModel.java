/*
 * Gives every search module the same search(String) entry point, so a screen can pass the box text
 * to all its modules without knowing their types; the base version only forwards to onTextChanged.
 */
package belmevo.app.uikit.activityandfragment.search.viewmodel;

import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

/**
 * A view model that searches for the text of a search box. Every search module is one, so a
 * search screen can hand the text to all of its modules alike.
 */
public class SearchModuleViewModel extends MVVMViewModel {
    /**
     * A module that follows the search box (a SearchInputListener) is told the new text; any other
     * module ignores it unless it overrides this.
     */
    public void search(String text) {
        // The check is on the runtime class, so a subclass gets the forwarding just by
        // implementing SearchInputListener, without overriding search.
        if (this instanceof SearchInputListener) {
            ((SearchInputListener) this).onTextChanged(text);
        }
    }
}
