/*
 * Package-private single-method interface, so only types in app.main.startup can implement or call
 * it.
 */
package app.main.startup;

/**
 * Something that can load its data again; ReloadRunnable runs the reload later, e.g. posted on the
 * main thread.
 */
interface ReloadOwner {
    void reload();
}
