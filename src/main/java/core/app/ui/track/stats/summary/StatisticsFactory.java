package core.app.ui.track.stats.summary;

import dagger.internal.Factory;

import javax.inject.Provider;

import belmevo.app.fundamental.Tools.b.TreeManager;
import belmevo.app.trackrecorddal.TrackRecordDal;

/**
 * Dagger factory; a new Statistics is built per get().
 */
public final class StatisticsFactory implements Factory<Statistics> {
  private final Provider<TreeManager> treeManagerProvider;

  private final Provider<TrackRecordDal> trackRecordDalProvider;

  public StatisticsFactory(Provider<TreeManager> treeManagerProvider, Provider<TrackRecordDal> trackRecordDalProvider) {
    this.treeManagerProvider = treeManagerProvider;
    this.trackRecordDalProvider = trackRecordDalProvider;
  }

  @Override
  public Statistics get() {
    return new Statistics(treeManagerProvider.get(), trackRecordDalProvider.get());
  }

  public static Factory<Statistics> create(Provider<TreeManager> treeManagerProvider, Provider<TrackRecordDal> trackRecordDalProvider) {
    return new StatisticsFactory(treeManagerProvider, trackRecordDalProvider);
  }
}
