/*
 * Supplies the widget's list rows. Each service intent gets its own WidgetListFactory, which at
 * construction snapshots the stored track records, sorts unread before read and keeps at most 20;
 * that data then stays fixed for the factory's lifetime. The list shows those rows plus one
 * trailing view-more row. Each row's fill-in intent completes the click template set by
 * YqWidgetProvider.
 */
package belmevo.app.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import app.main.util.log.Logger;
import app.res.keys.AppConstants;
import app.track.databinding.TrackUiUtils;
import app.track.ui.text.AddressFormatter;
import app.track.ui.text.TrackRecordUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import belmevo.app.R;
import belmevo.app.application.YQApplication;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.BackendTrackModels;
import belmevo.app.trackrecorddal.TrackRecord;

public class YqWidgetService extends RemoteViewsService {
    public static final String logTag = YqWidgetService.class.getName();

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new WidgetListFactory(getApplicationContext(), intent);
    }

    class WidgetListFactory implements RemoteViewsFactory {
        private final List<TrackRecord> entries = new ArrayList<>();
        private Context context = null;
        private int itemCount;

        public WidgetListFactory(Context context, Intent intent) {
            this.context = context;
            // Copied into a new list so that sorting works on a list of its own.
            List<TrackRecord> sourceEntries = new ArrayList<>(YQApplication.getComponent().getTrackRecordStore().getAll());
            Collections.sort(sourceEntries, new PinnedFirstComparator(this, YqWidgetService.this));

            itemCount = sourceEntries.size();
            // 小插件最多显示20个单号
            itemCount = itemCount > 20 ? 20 : itemCount;
            Logger.debug(logTag, "更新小插件,小插件单号数量:%s", new Object[]{itemCount});

            entries.clear();
            // Unread records come first after sorting, so when more than 20 exist, read ones are
            // dropped before unread ones.
            entries.addAll(sourceEntries.subList(0, itemCount));
        }


        @Override
        public void onCreate() {
        }

        @Override
        public void onDestroy() {
        }

        // 有单号时多出一项"查看更多"
        public int getCount() {
            int i = itemCount;
            // For example, itemCount 20 gives 21 rows, the last being view-more; itemCount 0 gives
            // 0, so the widget's empty view appears instead of a lone view-more row.
            return i == 0 ? 0 : ++i;
        }

        /**
         * Similar to getView of Adapter where instead of View
         * we return RemoteViews
         */
        public RemoteViews getViewAt(int position) {
            RemoteViews remoteViews;

            // Positions below itemCount are track rows; the only other position is itemCount
            // itself, which holds the view-more row.
            if (position < itemCount) {

                remoteViews = new RemoteViews(context.getPackageName(), R.layout.appwidget_listview_item);

                final TrackRecord trackRecord = entries.get(position);

                //图标
                remoteViews.setImageViewBitmap(R.id.iv_package_state, TrackUiUtils.getStateIcon(trackRecord.getPackageState()));

                // 设置 tag:
                remoteViews.setViewVisibility(R.id.view_circle, trackRecord.isRead() ? View.GONE : View.VISIBLE);

                // 设置 描述
                remoteViews.setTextViewText(R.id.title, YQApplication.getComponent().getTrackFormatter().formatTitle(trackRecord.getTrackNo(), trackRecord.getDescription()));

                // 设置 单号:
                remoteViews.setTextViewText(R.id.sub_title, YQApplication.getComponent().getTrackFormatter().formatSubtitle(trackRecord.getTrackNo(), trackRecord.getDescription(), YQApplication.getComponent().getTrackFormatter().getCarrierName(trackRecord.getCarrier())));

                // Latest tracking event of the record; when it is null, the row switches to the
                // no-event tip.
                BackendTrackModels.TrackDetail trackDetail = TrackRecordUtils.getLatestEvent(trackRecord);
                //有最新事件时，显示最新事件和时间没事件时，显示提示信息
                if (trackDetail != null) {
                    remoteViews.setViewVisibility(R.id.latest_event, View.VISIBLE);//latest event
                    remoteViews.setViewVisibility(R.id.latest_event_time, View.VISIBLE);//latest time
                    remoteViews.setViewVisibility(R.id.no_event_tips, View.GONE);//no event

                    Map<String, String> map = YQApplication.getComponent().getTranslationManager().getTranslations(trackRecord);
                    // Translations are passed to the formatter only when the record has
                    // translation enabled; otherwise the formatter gets null.
                    remoteViews.setTextViewText(R.id.latest_event, AddressFormatter.formatAddress(trackDetail, trackRecord.isTranslationEnabled() ? map : null));
                    remoteViews.setTextViewText(R.id.latest_event_time, trackDetail.getTime());
                } else {
                    remoteViews.setViewVisibility(R.id.latest_event, View.GONE);
                    remoteViews.setViewVisibility(R.id.latest_event_time, View.GONE);
                    remoteViews.setViewVisibility(R.id.no_event_tips, View.VISIBLE);
                    remoteViews.setTextViewText(R.id.no_event_tips, YQApplication.getComponent().getTrackFormatter().getNoEventTip(trackRecord));
                }

                // Next, set a fill-intent, which will be used to fill in the pending intent template
                // that is set on the collection view in YqWidgetProvider.
                Intent fillInIntent = new Intent();
                // This extra is merged into the provider's click template, so the CLICK_LIST_ITEM
                // broadcast carries the tapped record's number.
                fillInIntent.putExtra("trackNo", trackRecord.getTrackNo());
                remoteViews.setOnClickFillInIntent(R.id.loaded_state, fillInIntent);

            } else {
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.appwidget_view_more_item);
                remoteViews.setTextViewText(R.id.tv_view_more, AppConstants.VIEW_MORE.get());
                // An empty fill-in still makes the row clickable through the template but leaves
                // trackNo unset, which the provider handles by opening the main screen.
                remoteViews.setOnClickFillInIntent(R.id.tv_view_more, new Intent());
            }

            return (remoteViews);
        }

        public RemoteViews getLoadingView() {
            // Returning null lets the list use its default loading view.
            return (null);
        }

        public int getViewTypeCount() {
            // Two layouts are used: the track row and the view-more row.
            return 2;
        }

        public long getItemId(int position) {
            // Ids are just positions, which is why stable ids are reported as false.
            return (position);
        }

        public boolean hasStableIds() {
            return (false);
        }

        /**
         * Nothing is reloaded here, so entries keep the snapshot taken in the constructor for this
         * factory's lifetime.
         */
        public void onDataSetChanged() {
            // Do nothing
        }
    }
}
