/*
 * Keeps the loader it was given and calls its updateSplashName on every run; it holds no other
 * state.
 */
package app.main.startup;

/**
 * Runs after each version check, so new splash entries from the server are picked up.
 */
class SplashUpdateListener implements Runnable {
    final SplashImageLoader loader;

    SplashUpdateListener(SplashImageLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.updateSplashName();
    }
}
