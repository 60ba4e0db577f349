/*
 * Tracks which shipments are being queried from the backend and turns the answers into merged
 * TrackRecord events. queryItems filters a batch, skips items already in flight with the same
 * carrier, looks each item up in TrackRecordDal, marks it pending by tracking number and starts
 * one BackendTrackQuery. That query calls onResult, which accepts only results still matching a
 * pending item and hands them to TrackRecordMerger. cleanupProxies runs after changes to
 * pendingItems so queries with nothing left are reset. Events go to registry listeners and, via
 * ProxyObserver, to the EventBus.
 */
package belmevo.app.commonbusinesslayer.trackmerge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.main.util.log.Logger;
import de.greenrobot.event.EventBus;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.BackendTrackConfiguration;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.BackendTrackQuery;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.QueryCallback;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.QueryItem;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackResult;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient2;
import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.Dispatcher;
import belmevo.app.fundamental.Tools.lifecycleobserver.EventDispatcher;
import belmevo.app.fundamental.Tools.lifecycleobserver.ObserverRegistry;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.trackrecorddal.TrackRecordDal;

/**
 * 管理所有活跃的查询
 * 
 * @see TrackRequestFactory
 */
public class TrackQueryManager implements QueryCallback {

	public static final String TAG = "belmevo.app.commonbusinesslayer.a.a.f";

	private final EventDispatcher<QueryEvent> stateObservable = new EventDispatcher<QueryEvent>();

	/**
	 * Queries started by queryItems and not yet reset; a query leaves this set once none of its
	 * items is still pending.
	 */
	private Set<BackendTrackQuery> activeProxies = new HashSet<BackendTrackQuery>();

	// 999: 全部查询完成, 1: 查询中, -100: 已停止
	private int queryState = 999;

	/**
	 * Keyed by tracking number, so each number has at most one awaited item; a later request with
	 * another carrier replaces the earlier one.
	 */
	private final Map<String, TrackItem> pendingItems = new HashMap<String, TrackItem>();

	private final TrackRequestFactory proxyFactory;
	private final TrackFilter filter;
	private TrackRecordMerger resultBuilder;

	private final BackendTrackConfiguration backendService;

	/**
	 * A query is kept while at least one track it reports as pending matches a pending item by
	 * number, carrier id string and type string; otherwise it is reset and dropped. The loop walks
	 * a copy because it removes from the set. Example: a query for X with carrier 3 is dropped
	 * once X is requeried with carrier 5.
	 */
	private void cleanupProxies() {
		List<BackendTrackQuery> activeProxiesValues = new ArrayList<BackendTrackQuery>(activeProxies);
		for (BackendTrackQuery proxy : activeProxiesValues) {
			boolean isPendingItem = false;
			for (QueryItem item : proxy.getPendingTracks().values()) {
				TrackItem pendingItem = pendingItems.get(item.getTrackingNumber());
				if (pendingItem == null) {
					continue;
				}
				isPendingItem = pendingItem.getCarrierIdString().equals(item.getCarrierId())
						&& pendingItem.getCarrierTypeString().equals(item.getCarrierType());
				if (isPendingItem) {
					break;
				}
			}
			if (!isPendingItem) {
				proxy.reset();
				activeProxies.remove(proxy);
			}

		}
		if (activeProxies.size() == 0 && pendingItems.size() != 0) {
			Logger.error(TAG, "\u6240\u6709Proxy\u67e5\u8be2\u7ed3\u675f\u4f46\u4ecd\u6709\u6b63\u5728\u67e5\u8be2\u7684model");
		}
	}

	public Map<String, TrackItem> getPendingItems() {
		return new HashMap<String, TrackItem>(pendingItems);
	}

	/**
	 * Resets every query and forgets all pending items without dispatching any event; resetQuery
	 * adds its own event afterwards.
	 */
	public void stopQuery() {
		Logger.debug(TAG, "\u505c\u6b62\u67e5\u8be2", new Object[0]);
		pendingItems.clear();
		for (BackendTrackQuery query : activeProxies) {
			query.reset();
		}
		activeProxies.clear();
		queryState = -100;
	}

	/**
	 * @param trackItems
	 *            每个元素需要非空
	 */
	public void queryRecords(List<TrackRecord> trackItems) {
		Set<TrackItem> items = new HashSet<TrackItem>();

		for (int i = 0; i < trackItems.size(); i++) {
			TrackRecord recored = trackItems.get(i);
			// The record's type becomes the carrier id and its code the carrier type, matching how
			// queryItems compares them against the stored record.
			TrackItem item = new TrackItem(recored.getTrackingNumber(), recored.getType(), recored.getCode());
			items.add(item);
		}
		queryItems(items);
	}

	/**
	 * @param items
	 *            每个元素需要非空
	 */
	public void queryItems(Set<TrackItem> items) {
		// With more than 40 items the whole batch is dropped, leaving only a log entry and no
		// event.
		if (items.size() > 40) {
			Logger.error(TAG, "\u8bf7\u6c42\u6570\u91cf\u8d85\u8fc7\u9650\u5236");
			return;
		}
		Set<TrackItem> filteredItems = filter.filter(items);

		// currentItems starts as the whole filtered set and loses items already in flight or
		// missing from storage; only what remains is sent.
		HashSet<TrackItem> currentItems = new HashSet<TrackItem>(filteredItems);
		List<TrackRecord> trackRecords = new ArrayList<TrackRecord>();
		for (TrackItem userTrackItem : filteredItems) {
			String trackingNumber = userTrackItem.getTrackingNumber();
			TrackItem pendingItem = pendingItems.get(trackingNumber);
			// A pending entry with a different carrier id or type is dropped so the new item
			// replaces it. An identical one means the number is already in flight: it is not sent
			// again, but when its record exists it is re-registered below with the new instance.
			if (pendingItem != null) {
				if (!userTrackItem.getTrackingNumber().equals(pendingItem.getTrackingNumber())
						|| userTrackItem.getCarrierId() != pendingItem.getCarrierId()
						|| userTrackItem.getCarrierType() != pendingItem.getCarrierType()) {
					pendingItems.remove(trackingNumber);
				} else {
					currentItems.remove(userTrackItem);
				}
			}
			TrackRecord record = trackRecordDal.findRecord(userTrackItem.getTrackingNumber());
			// Numbers without a stored record are neither sent nor made pending.
			if (record == null) {
				currentItems.remove(userTrackItem);
				continue;
			} else {
				trackRecords.add(record);
			}
			userTrackItem.setNumberChanged(userTrackItem.getCarrierId() != record.getType());
			userTrackItem.setCarrierChanged(userTrackItem.getCarrierType() != record.getCode());
			pendingItems.put(trackingNumber, userTrackItem);
		}

		Logger.debug(TAG, "\u542f\u52a8\u67e5\u8be2 \u8bf7\u6c42\u5355\u53f7:%s \u542f\u52a8\u5355\u53f7:%s",
				new Object[] { items, currentItems });
		// The new query is added before cleanupProxies, and its items were just made pending, so
		// it survives the cleanup while older queries whose items were all replaced are reset.
		if (currentItems.size() != 0) {
			BackendTrackQuery newProxy = proxyFactory.createRequest(filteredItems.toString(), this);
			newProxy.query(CollectionUtils2.map(new ArrayList<TrackItem>(currentItems),
					new TrackItemConverter(this)));
			activeProxies.add(newProxy);
		}
		cleanupProxies();
		// queryState only moves to 1 here; with nothing pending it keeps its previous value.
		if (pendingItems.size() != 0) {
			queryState = 1;
		}

		// A type 0 event lists the stored records of every found item, including those already in
		// flight, and is sent only when a new query started.
		if (currentItems.size() != 0) {
			stateObservable.dispatch(new QueryEvent(0, queryState, trackRecords, null));
		}
	}

	@Deprecated
	final EventBus eventBus;

	public TrackQueryManager(NetworkClient2 requestQueue, TrackRecordDal trackRecordDal,
			BackendTrackConfiguration backendService) {
		this(trackRecordDal, new TrackRequestFactory(requestQueue, Dispatcher.getDefault(),
				backendService), new TrackRecordMerger(trackRecordDal), null, new PassThroughFilter(),
				backendService);
	}

	public TrackQueryManager(TrackRecordDal trackRecordDal, TrackRequestFactory proxyFactory,
			TrackRecordMerger resultBuilder, EventBus eventBus, TrackFilter filter,
			BackendTrackConfiguration backendService) {
		this.proxyFactory = proxyFactory;
		this.resultBuilder = resultBuilder;
		// With no EventBus given, the manager makes a private one, reachable only through
		// registerSubscriber.
		this.eventBus = eventBus == null ? new EventBus() : eventBus;
		stateObservable.registry.addListener(new ProxyObserver(this));
		this.filter = filter;
		this.trackRecordDal = trackRecordDal;
		this.backendService = backendService;
	}

	private final TrackRecordDal trackRecordDal;

	public void query(final TrackItem item) {
		Set<TrackItem> items = new HashSet<TrackItem>();
		items.add(item);
		queryItems(items);
	}

	/**
	 * A result code of zero or below fails every pending item, not just this query's. Otherwise
	 * each result is kept only if the pending item for its number still has the carrier id and
	 * type this query sent, so answers to superseded requests are dropped.
	 */
	@Override
	public void onResult(BackendTrackQuery request, List<TrackResult> results, Exception exception) {
		Logger.debug(TAG, "\u67e5\u8be2\u56de\u8c03\u8c03\u7528 \u8fd4\u56de\u7ed3\u679c:%s", new Object[] { results });
		if (request.getResultCode() <= 0) {
			resetQuery(request.getResultCode());
			return;
		}

		List<TrackResult> resultTracks = new ArrayList<TrackResult>();
		Map<String, TrackItem> userTrackItems = new HashMap<String, TrackItem>();
		for (TrackResult trackResult : results) {
			String trackNumer = trackResult.getTrackingNumber();
			QueryItem requestItem = (QueryItem) request.getTracks().get(trackNumer);
			TrackItem pendingItem = pendingItems.get(trackNumer);
			if (pendingItem == null) {
				continue;
			}
			if (pendingItem.getTrackingNumber().equals(requestItem.getTrackingNumber())
					&& pendingItem.getCarrierIdString().equals(requestItem.getCarrierId())
					&& pendingItem.getCarrierTypeString().equals(requestItem.getCarrierType())) {
				userTrackItems.put(trackNumer, pendingItem);
				pendingItems.remove(trackNumer);
				resultTracks.add(trackResult);
			}
		}
		cleanupProxies();
		// Example: with two numbers pending and one accepted, state becomes 1 and a type 1 event
		// carries one record; when the second arrives, state becomes 999 and the event is type 2.
		if (pendingItems.size() == 0) {
			queryState = 999;
		} else {
			queryState = 1;
		}
		// While others are still pending, a reply with nothing accepted produces no event.
		if (queryState == 1 && resultTracks.size() == 0) {
			return;
		}
		List<TrackRecord> mergeTracks = resultBuilder.buildTrackRecords(queryState, resultTracks,
				userTrackItems);
		stateObservable
				.dispatch(new QueryEvent(queryState == 1 ? 1 : 2, queryState, mergeTracks, exception));
	}

	private void resetQuery(int state) {
		// Results and the item map are built before stopQuery clears pendingItems, and queryState
		// is set after it because stopQuery writes -100.
		List<TrackResult> results = TrackResult.fromTrackingNumbers(pendingItems.keySet());
		List<TrackRecord> mergeTracks = resultBuilder.buildTrackRecords(state, results,
				getPendingItems());
		stopQuery();
		queryState = state;

		// A type -1 event carries every formerly pending number merged with the failing code.
		stateObservable.dispatch(new QueryEvent(-1, state, mergeTracks, null));
	}

	@Deprecated
	public void unregisterSubscriber(Object o) {
		eventBus.unregister(o);
	}

	/**
	 * Unknown or already finished numbers are skipped; if none was pending, no event is sent.
	 */
	public void cancelQuery(Set<String> token) {
		Logger.debug(TAG, "\u53d6\u6d88\u67e5\u8be2 \u5355\u53f7:%s", new Object[] { token });
		Set<String> canceledTrackingIds = new HashSet<String>();
		Map<String, TrackItem> userTrackItems = new HashMap<String, TrackItem>();
		for (String trackNumber : token) {
			TrackItem pendingItem = pendingItems.get(trackNumber);
			if (pendingItem == null) {
				continue;
			}
			pendingItems.remove(trackNumber);
			userTrackItems.put(trackNumber, pendingItem);
			canceledTrackingIds.add(trackNumber);
		}
		if (canceledTrackingIds.size() == 0) {
			return;
		}
		cleanupProxies();
		// State becomes -100 when nothing is left and 1 otherwise, but the type -2 event always
		// carries -100 for the cancelled numbers.
		queryState = pendingItems.size() == 0 ? -100 : 1;
		List<TrackResult> results = TrackResult.fromTrackingNumbers(canceledTrackingIds);
		List<TrackRecord> mergeTracks = resultBuilder.buildTrackRecords(-100, results, userTrackItems);
		stateObservable.dispatch(new QueryEvent(-2, -100, mergeTracks, null));
	}

	/**
	 * Checking isRegistered first makes a second call with the same object do nothing.
	 */
	@Deprecated
	public void registerSubscriber(Object object) {
		if (!eventBus.isRegistered(object)) {
			eventBus.register(object);
		}
	}

	/**
	 * Listeners here receive the same QueryEvents that ProxyObserver forwards to the EventBus.
	 */
	public ObserverRegistry<QueryEvent> getStateObservable() {
		return stateObservable.registry;
	}

	/** Same as getStateObservable. */
	public ObserverRegistry<QueryEvent> getItemObservable() {
		return getStateObservable();
	}

	/** Same as query. */
	public void requestItem(TrackItem item) {
		query(item);
	}

	/** Same as queryItems. */
	public void requestItems(Set<TrackItem> items) {
		queryItems(items);
	}

	/** Same as cancelQuery: stops the pending queries of these numbers. */
	public void removeItems(Set<String> trackNumbers) {
		cancelQuery(trackNumbers);
	}

	/** Queries the stored records again, same as queryRecords. */
	public void sync(List<TrackRecord> records) {
		queryRecords(records);
	}

}
