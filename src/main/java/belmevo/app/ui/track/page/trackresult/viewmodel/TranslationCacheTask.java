/*
 * Invalidates the owning item view model's translationCache whenever the translation observable
 * fires, so the record's translation is loaded again.
 */
package belmevo.app.ui.track.page.trackresult.viewmodel;

//当翻译缓存改变时 调用
class TranslationCacheTask implements Runnable {
    final TrackItemViewModel owner;

    TranslationCacheTask(TrackItemViewModel c) {
        owner = c;
    }

    @Override
    public void run() {
        owner.translationCache.invalidate();
    }
}
