/*
 * Base for indexes built lazily from language tables: the constructor registers the index with the
 * LanguageProvider, ensureLoaded runs onReset then onLoad on first use, and a ChangeEvent clears
 * the data so the next query reloads it.
 */
package app.resource;

public abstract class IndexBase {
    LanguageProvider bus;

    public IndexBase(LanguageProvider bus) {
        this.bus = bus;
        this.bus.register(this);
    }

    private boolean initialized = false;

    void ensureLoaded() {
        if (!initialized) {
            onReset();
            onLoad();
            initialized = true;
        }
    }

    abstract void onReset();

    abstract void onLoad();

    public void onEventMainThread(LanguageProvider.ChangeEvent event) {
        onReset();
        initialized = false;
    }


}
