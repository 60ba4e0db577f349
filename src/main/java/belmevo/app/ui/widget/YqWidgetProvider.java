/*
 * Drives the home-screen widget by answering three custom click broadcasts plus the standard
 * widget broadcasts, and by building the RemoteViews for each widget. A refresh tap sets the
 * refreshing flag and redraws with the spinner. It then posts a RefreshRunnable that restores the
 * icon after 1600 ms, and starts a track query for the first stored records. While subscribed to
 * the query manager, onEventMainThread redraws every widget and unsubscribes once an event with a
 * status other than 1 arrives. List rows come from YqWidgetService through the service intent
 * built in updateWidgets.
 */
package belmevo.app.ui.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import app.core.stats.events.Analytics2;
import app.main.util.log.Logger;
import lib.core.res.strings.UiTexts;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import belmevo.app.R;
import belmevo.app.application.YQApplication;
import belmevo.app.commonbusinesslayer.trackmerge.QueryEvent;
import belmevo.app.commonbusinesslayer.trackmerge.TrackItem;
import belmevo.app.commonbusinesslayer.trackmerge.TrackQueryManager;
import belmevo.app.fundamental.Tools.Dispatcher;
import belmevo.app.trackrecorddal.TrackRecord;

public class YqWidgetProvider extends AppWidgetProvider {
    private static final String logTag = YqWidgetProvider.class.getName();
    /**
     * Read by updateWidgets to choose between the refresh icon and the spinner; the refresh click
     * sets it and RefreshRunnable clears it.
     */
    boolean refreshing;

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        // Called when the last widget of this provider is removed; it logs the removal event.
        Analytics2.logEvent("其它-插件", "删除");
        super.onDisabled(context);
    }

    @Override
    public void onEnabled(Context context) {
        // Called when the first widget is placed; it logs the add event.
        Analytics2.logEvent("其它-插件", "添加");
        super.onEnabled(context);
    }

    /**
     * Event callback from the query manager while this provider is subscribed; status 1 is
     * ignored, and any other status is handled as the end of the query.
     */
    public void onEventMainThread(QueryEvent activityEvent) {
        if (activityEvent.getStatus() != 1) {
            Logger.debug(logTag, "查询结束,刷新小插件", new Object[0]);
            Context context = YQApplication.getComponent().getContext();
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName componentName = new ComponentName(context, YqWidgetProvider.class);
            int[] widgetIds = appWidgetManager.getAppWidgetIds(componentName);
            updateWidgets(context, appWidgetManager, widgetIds);

            //关闭订阅
            YQApplication.getComponent().getTrackQueryManager().unregisterSubscriber(this);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Broadcasts without an action are dropped here, before the superclass sees them.
        if (action == null) {
            return;
        }

        //拼一个用于打开界面的intent
        Intent appViewIntent = new Intent();
        // Needed to start an activity from a broadcast receiver context, which has no task of its
        // own.
        appViewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appViewIntent.setAction(Intent.ACTION_VIEW);
        // Calendar 对象表示当前时间
        Calendar c = Calendar.getInstance();
        // 从Calendar 对象获取当前的毫秒表示形式
        appViewIntent.putExtra("time", c.getTimeInMillis());

        switch (action) {
            case "belmevo.app.appwidget.CLICK_INPUT_ICON":
                Analytics2.logEvent("其它-插件", "输入");
                Logger.debug(logTag, "小插件输入按钮点击", new Object[0]);
                appViewIntent.setData(Uri.parse("parcelapp://m.parcels.example/input"));
                context.startActivity(appViewIntent);
                break;
            case "belmevo.app.appwidget.CLICK_LIST_ITEM":
                String trackNo = intent.getStringExtra("trackNo");
                Logger.debug(logTag, "小插件单号:%s选中", new Object[]{trackNo});
                // Rows from the service carry a trackNo extra, while the trailing view-more row
                // fills in an empty intent. An empty number therefore opens the main screen
                // instead of a single result.
                if (TextUtils.isEmpty(trackNo)) {
                    Analytics2.logEvent("其它-插件", "查看更多");
                    appViewIntent.setData(Uri.parse("parcelapp://m.parcels.example/"));
                } else {
                    Analytics2.logEvent("其它-插件", "查看单号");
                    appViewIntent.setData(Uri.parse("parcelapp://m.parcels.example/result?nums=" + trackNo));
                    appViewIntent.putExtra("from", "appwidget");
                }
                context.startActivity(appViewIntent);
                break;
            case "belmevo.app.appwidget.CLICK_REFRESH_ICON": {
                Analytics2.logEvent("其它-插件", "查询");
                Logger.debug(logTag, "小插件刷新按钮点击,查询启动,延时%ds后更新小插件", new Object[]{1600});
                //刷新小插件
                final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                final int[] widgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, YqWidgetProvider.class));
                // The spinner and its timed reset are set up only when at least one widget exists;
                // the query below starts either way.
                if (widgetIds != null && widgetIds.length > 0) {
                    refreshing = true;
                    updateWidgets(context, appWidgetManager, widgetIds);
                    // After 1600 ms the runnable clears refreshing and redraws, whether or not the
                    // query has finished by then.
                    Dispatcher.postDelayed(new RefreshRunnable(this, context, appWidgetManager, widgetIds), 1600L);
                }

                //启动查询
                TrackQueryManager trackQueryManager = YQApplication.getComponent().getTrackQueryManager();
                List<TrackRecord> trackRecordList = YQApplication.getComponent().getTrackRecordStore().getAll();
                //拼待查询单号列表
                Set<TrackItem> trackNumbers = new HashSet<>();
                //最多一次查询widgetMaxCount条记录
                int loadCount = Math.min(YQApplication.getComponent().getConfigManager().getConfig().getWidgetMaxCount(), trackRecordList.size());
                for (int i = 0; i < loadCount; i++) {
                    TrackRecord trackRecord = trackRecordList.get(i);
                    trackNumbers.add(new TrackItem(trackRecord.getTrackNo(), trackRecord.getCarrier(), trackRecord.getQueryParam()));
                }
                //如果有单号则订阅事件 然后启动查询
                if (trackNumbers.size() == 0) {
                    break;
                }
                // Subscribing first means the provider is already registered when the query begins
                // posting events.
                trackQueryManager.registerSubscriber(this);
                trackQueryManager.queryItems(trackNumbers);
                break;
            }
            default:
                // Standard widget broadcasts, including the APPWIDGET_UPDATE sent by
                // LifecycleUpdater, go to the superclass, which dispatches them to onUpdate and
                // the other callbacks.
                super.onReceive(context, intent);
                break;
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        updateWidgets(context, appWidgetManager, appWidgetIds);
    }

    /**
     * Rebuilds the full RemoteViews for each id and pushes it; an empty id array does nothing.
     */
    public void updateWidgets(Context context, AppWidgetManager appWidgetManager,
                              int[] widgetIds) {
        // Update each of the widgets with the remote adapter
        for (int widgetId : widgetIds) {
            Intent serviceIntent = new Intent(context, YqWidgetService.class);

            // Add the app widget ID to the intent extras.
            serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
            // Intent comparison ignores extras, so the intent's own URI, which encodes the widget
            // id and this timestamp, is copied into its data. Each widget and each redraw then
            // gets a distinct intent, and with it a fresh list factory.
            serviceIntent.putExtra("Time", new Date().getTime());
            serviceIntent.setData(Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME)));

            // Instruct the widget manager to update the widget
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.appwidget_main);
            views.setRemoteAdapter(R.id.list_view, serviceIntent);

            // For example, a maximum of 50 turns the tip's {0} into 50.
            int count = YQApplication.getComponent().getAccountManager().getMaxTrackCount();
            // 列表为空时显示的文字, {0} 替换为数量
            views.setTextViewText(R.id.empty_view, UiTexts.EMPTY_LIST_TIP.get().replace("{0}", "" + count));
            views.setEmptyView(R.id.list_view, R.id.empty_view);

            //"打开输入" 图标按钮
            Intent widgetIntent = new Intent(context, YqWidgetProvider.class);
            widgetIntent.setAction("belmevo.app.appwidget.CLICK_INPUT_ICON");
            // All three broadcasts use request code 0 and differ only by action, which keeps their
            // pending intents separate.
            views.setOnClickPendingIntent(R.id.iv_search, PendingIntent.getBroadcast(context, 0, widgetIntent, 0));

            if (refreshing) {
                views.setViewVisibility(R.id.iv_refresh, View.INVISIBLE);
                views.setViewVisibility(R.id.iv_refreshing, View.VISIBLE);
                // Removing the click handler while refreshing stops repeated taps from starting
                // further queries.
                views.setOnClickPendingIntent(R.id.iv_refresh, null);
            } else {
                views.setViewVisibility(R.id.iv_refresh, View.VISIBLE);
                views.setViewVisibility(R.id.iv_refreshing, View.INVISIBLE);
                //刷新图标按钮
                widgetIntent = new Intent(context, YqWidgetProvider.class);
                widgetIntent.setAction("belmevo.app.appwidget.CLICK_REFRESH_ICON");
                views.setOnClickPendingIntent(R.id.iv_refresh, PendingIntent.getBroadcast(context, 0, widgetIntent, 0));
            }

            //item选中模版
            widgetIntent = new Intent(context, YqWidgetProvider.class);
            widgetIntent.setAction("belmevo.app.appwidget.CLICK_LIST_ITEM");
            // Template for all list rows; each row's fill-in intent adds its trackNo before the
            // broadcast reaches onReceive.
            views.setPendingIntentTemplate(R.id.list_view, PendingIntent.getBroadcast(context, 0, widgetIntent, 0));

            try {
                appWidgetManager.updateAppWidget(widgetId, views);
            } catch (NullPointerException e) {
                // A failure on one widget is logged, and the loop continues with the next widget.
                Logger.error(logTag, "更新小插件失败,Error:%s", e);
            }
        }
    }
}
