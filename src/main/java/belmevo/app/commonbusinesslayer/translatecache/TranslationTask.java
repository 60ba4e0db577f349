/*
 * Tracks one translation run for a tracking number: the up to three requests sent for it, a
 * private map of translations merged from cached entries and responses, and a cancelled flag. The
 * manager creates it, feeds responses through addTranslations and reads getExtras once every
 * request is done.
 */
package belmevo.app.commonbusinesslayer.translatecache;

import java.util.HashMap;
import java.util.Map;

import belmevo.app.commonbusinesslayer.Translate.core.TranslateRequest;

public class TranslationTask {
    private final Map<String, String> extras;
    private final String trackNo;
    private final TranslateRequest firstRequest, secondRequest, thirdRequest;
    private boolean cancelled;

    TranslationTask(String trackNo, TranslateRequest firstRequest, TranslateRequest secondRequest, TranslateRequest thirdRequest, Map<String, String> presetTranslations) {
        // The task uses its own map filled from the preset entries, so later changes to the
        // caller's map do not affect it.
        this.extras = new HashMap<String, String>();
        this.cancelled = false;
        this.trackNo = trackNo;
        this.firstRequest = firstRequest;
        this.secondRequest = secondRequest;
        this.thirdRequest = thirdRequest;
        extras.putAll(presetTranslations);
    }

    void addTranslations(Map<String, String> additionalTranslation) {
        // Later responses overwrite earlier entries for the same phrase.
        extras.putAll(additionalTranslation);
    }

    TranslateRequest getFirstRequest() {
        return firstRequest;
    }

    TranslateRequest getThirdRequest() {
        return thirdRequest;
    }

    TranslateRequest getSecondRequest() {
        return secondRequest;
    }

    /**
     * Returns the target language of the first non-null request, which the manager uses as the
     * cache key when storing; returns null if there are no requests.
     */
    String getSourceLanguage() {
        if (firstRequest != null) {
            return firstRequest.getTargetLanguage();
        } else if (secondRequest != null) {
            return secondRequest.getTargetLanguage();
        } else if (thirdRequest != null) {
            return thirdRequest.getTargetLanguage();
        } else {
            return null;
        }
    }

    Map<String, String> getExtras() {
        // Returns a copy, so callers cannot change the task's map.
        return new HashMap<String, String>(extras);
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void cancel() {
        // The flag lets the manager ignore this task in later callbacks; empty request slots are
        // skipped.
        this.cancelled = true;
        if (firstRequest != null)
            firstRequest.cancel();
        if (secondRequest != null)
            secondRequest.cancel();
        if (thirdRequest != null)
            thirdRequest.cancel();
    }
}
