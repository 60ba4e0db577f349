/*
 * Carries one translation step as three values fixed at construction: the state code, the tracking
 * number it concerns and, for failures, the translator's detail; toString prints all three for
 * logs.
 */
package belmevo.app.commonbusinesslayer.translatecache;

/**
 * One step of translating a tracking number's events, sent by TranslationManager. State 0 means
 * the requests were queued, 1 the number was translated while others are still pending, 2 it was
 * translated and nothing is left, -1 the translation failed (the detail tells why) and -2 it was
 * cancelled.
 */
public class TranslationEvent {
    private final int state;
    private final String trackNo;
    private final String errorDetail;

    public TranslationEvent(int state, String trackNo, String errorDetail) {
        this.state = state;
        this.trackNo = trackNo;
        this.errorDetail = errorDetail;
    }

    public int getState() {
        return state;
    }

    public String getTrackNo() {
        return trackNo;
    }

    /**
     * What the translator reported for a failure; null otherwise.
     */
    public String getErrorDetail() {
        return errorDetail;
    }

    @Override
    public String toString() {
        return "TranslationEvent{state=" + state + ", trackNo=" + trackNo + ", errorDetail=" + errorDetail + "}";
    }
}
