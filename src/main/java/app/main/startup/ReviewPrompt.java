/*
 * Watches track query events to decide when to ask for a rating. Events with result type 0 record
 * track numbers whose category is neither 0 nor 40; a later event of another result type showing
 * one of those numbers at category 40 sets the rate-us flag, logs it, stores the app version and
 * unsubscribes. The constructor skips subscribing once the stored show version divided by 100
 * reaches 41.
 */
package app.main.startup;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.di.AppContext;
import app.track.preferences.TrackPreferences;
import app.core.stats.events.Analytics2;
import belmevo.app.application.dagger.AppComponent;
import belmevo.app.commonbusinesslayer.trackmerge.QueryEvent;
import belmevo.app.trackrecorddal.TrackRecord;

public class ReviewPrompt {
  private final TrackPreferences userSettings;
  private Set<String> pendingTrackNos;

  public ReviewPrompt() {
    userSettings = AppComponent.getComponent().getTrackPreferences();
    // Integer division: a stored 4100 gives 41 and skips registration, leaving pendingTrackNos
    // null; 4099 gives 40 and subscribes.
    if (userSettings.getRateUsShowVersion() / 100 >= 41) return;

    AppComponent.getComponent().getEventBus().registerSubscriber(this);
    pendingTrackNos = new HashSet<>();
  }

  @SuppressWarnings("unused")
  public void onEventMainThread(QueryEvent event) {
    List<TrackRecord> records = event.getRecords();
    if (event.getResultType() == 0) {
      for (TrackRecord record : records) {
        if (record.getCategory().intValue() != 0
            && record.getCategory().intValue() != 40) {
          pendingTrackNos.add(record.getNumber());
        }
      }
    } else {
      for (TrackRecord record : records) {
        // Numbers not recorded by an earlier result type 0 event are ignored.
        if (!pendingTrackNos.contains(record.getNumber())) continue;
        if (record.getCategory().intValue() == 40) {
          // do the rate
          userSettings.setRateUs(true);
          //获取现在的ratus次数
          int rateUsCount = userSettings.getRateUsCount();
          Analytics2.logEvent("首页-评价出现", "", rateUsCount);
          // Storing the current version code makes later constructors skip subscribing once that
          // code divided by 100 is 41 or more.
          userSettings.setRateUsShowVersion(AppContext.getVersionCode());
          //讲更新查询结果后回调更改为不需要的
          AppComponent.getComponent().getEventBus().unregisterSubscriber(this);
          pendingTrackNos.clear();
          return;
        }
        // A pending number that reached any category other than 40 is dropped from the pending
        // set.
        pendingTrackNos.remove(record.getNumber());
      }
    }
  }

}
