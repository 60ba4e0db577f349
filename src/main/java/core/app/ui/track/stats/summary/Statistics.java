package core.app.ui.track.stats.summary;

import java.util.List;

import belmevo.app.fundamental.Tools.Dispatcher;
import belmevo.app.fundamental.Tools.b.CountSource;
import belmevo.app.fundamental.Tools.b.TreeManager;
import belmevo.app.fundamental.Tools.lifecycleobserver.ObserverRegistry;
import belmevo.app.trackrecorddal.ResultBundle;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.trackrecorddal.TrackRecordDal;

/**
 * 单号统计
 * <p>
 * Counts the tracking numbers on the active list (not archived) whose latest events the user has
 * not read yet, and keeps that number on the "Track" node of the unread tree, so the track tab
 * shows it as its badge. The count is taken again after every change of the records.
 */
public class Statistics implements CountSource {
    /**
     * Tree node of the track tab, and the name this count has under it.
     */
    private static final String NODE = "Track";
    private static final String CHILD = "单号更新";

    private final TreeManager treeManager;
    private final TrackRecordDal trackRecordDal;

    public Statistics(TreeManager treeManager, TrackRecordDal trackRecordDal) {
        this.treeManager = treeManager;
        this.trackRecordDal = trackRecordDal;
        trackRecordDal.getRecordChanges().addListener(new RecordChangeListener(this));
        publish();
    }

    /**
     * Number of active tracking numbers with unread events.
     */
    public int getCount() {
        List<TrackRecord> records = trackRecordDal.getUnfinishedRecords();
        int count = 0;
        if (records != null) {
            for (TrackRecord record : records) {
                if (!record.isRead()) {
                    count++;
                }
            }
        }
        return count;
    }

    @Override
    public int count() {
        return getCount();
    }

    /**
     * Puts the current count on the tree; the tree's listeners update the badges on the main
     * thread.
     */
    void publish() {
        Dispatcher.runOnUiThread(new PublishTask(this));
    }

    private static final class PublishTask implements Runnable {
        final Statistics statistics;

        PublishTask(Statistics statistics) {
            this.statistics = statistics;
        }

        @Override
        public void run() {
            statistics.treeManager.setCount(NODE, CHILD, statistics.getCount(), statistics);
        }
    }

    private static final class RecordChangeListener implements ObserverRegistry.Listener<ResultBundle> {
        final Statistics statistics;

        RecordChangeListener(Statistics statistics) {
            this.statistics = statistics;
        }

        @Override
        public void onEvent(ResultBundle bundle) {
            statistics.publish();
        }
    }
}
