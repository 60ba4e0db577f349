/*
 * Starts translations for the selected record and handles the immediate result of each request.
 * The constructor subscribes a TrackStatusListener to translation events on the view model's
 * lifecycle, which handles results that arrive later. translate asks the translation manager with
 * the preferred language and maps the returned code to analytics, a toast, or a toggle of the
 * record's showTranslation flag.
 */
package belmevo.app.ui.track.page.trackresult.viewmodel;

import app.main.res.keys.TrackErrorKeys;
import belmevo.app.application.dagger.AppComponent;
import app.core.stats.events.Analytics2;

import belmevo.app.commonbusinesslayer.translatecache.TranslationManager;
import belmevo.app.fundamental.Tools.lifecycleobserver.ObserverRegistry;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.trackrecorddal.TrackRecordDal;

/**
 * 负责翻译单号
 */

class TranslateHelper {
    private TranslationManager translationRepository = AppComponent.getInstance().getTranslationManager();
    TrackRecordDal trackRecordDao = AppComponent.getInstance().getTrackRecordDal();
    private final TrackResultViewModel viewModel;
    private final ObserverRegistry.Handle observer;

    TranslateHelper(TrackResultViewModel c) {
        viewModel = c;
        observer = translationRepository.getTranslationObservable()
                .observe(c.getLifecycle(), new TrackStatusListener( this,  c));


    }

    //翻译
    void translate(String trackNo) {
        // A number with no stored record is ignored without a toast; translateTrackNo checks this
        // before calling.
        TrackRecord trackItem = trackRecordDao.getRecord(trackNo);
        if (trackItem == null) {
            return;
        }
        //统一的翻译语言
        String translateLanguageTag = AppComponent.getInstance().getPreferences().getTranslateLanguage();
        //翻译
        int requestTranslateResult = translationRepository.requestTranslation(trackItem, translateLanguageTag);
        // Result codes other than 0, -2, -1 and 1 do nothing.
        switch (requestTranslateResult) {
            case 0:
                Analytics2.trackEvent("结果页-翻译", "启动翻译");
                break;
            case -2:
                viewModel.toastEvent.post(TrackErrorKeys.TRANSLATE_LIMIT.get());
                break;
            case -1:
                viewModel.toastEvent.post(TrackErrorKeys.TRANSLATE_FAILED.get());
                break;
            case 1:
                Analytics2.trackEvent("结果页-翻译", "查看翻译后");
                // Code 1 flips the stored flag between the translated and the original view and
                // saves it; switching back to the original also logs an extra analytics event.
                if (trackItem.getShowTranslation()) {
                    Analytics2.trackEvent("结果页-翻译", "查看原始");
                    trackItem.setShowTranslation(false);
                } else {
                    trackItem.setShowTranslation(true);
                }
                trackRecordDao.updateRecord(trackItem);
                break;
        }
    }
}
