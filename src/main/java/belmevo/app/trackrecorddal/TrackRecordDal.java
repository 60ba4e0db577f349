/*
 * Stores, reads and announces TrackRecord rows through a greenDAO session opened in the
 * constructor. Each write sends two notifications: publishChange dispatches a ResultBundle before
 * the database call, and publishBatchResult dispatches a TrackRecordIndex only after the call
 * succeeds. Forwarders repost both on the shared EventBus. A map of cloned records keyed by number
 * holds the last written state, so each notification can pair a record with its previous copy.
 * Prebuilt queries sort by newest update, and query failures become empty lists.
 */
package belmevo.app.trackrecorddal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import app.di.AppContext;
import app.main.util.log.Logger;

import de.greenrobot.dao.DaoException;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.WhereCondition;
import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belmevo.app.fundamental.Tools.lifecycleobserver.EventDispatcher;
import belmevo.app.fundamental.Tools.lifecycleobserver.ObserverRegistry;

public class TrackRecordDal {

	public static final String TAG = "belmevo.app.trackrecorddal.e";
	/**
	 * The constructor adds a forwarder that reposts each bundle on eventBus; callers can add more
	 * listeners through getRecordChanges.
	 */
	private final EventDispatcher<ResultBundle> recordChanges = new EventDispatcher<ResultBundle>();
	/**
	 * The constructor adds a forwarder that reposts each index on eventBus; callers can add more
	 * listeners through getBatchChanges.
	 */
	private final EventDispatcher<TrackRecordIndex> batchChanges = new EventDispatcher<TrackRecordIndex>();

	@Deprecated
	final EventBus eventBus;

	/**
	 * Each query is built once in the constructor and reused; runQuery takes a per-thread instance
	 * of it.
	 */
	private Query<TrackRecord> unfinishedQuery;
	private Query<TrackRecord> finishedQuery;
	private Query<TrackRecord> activeQuery;
	private Query<TrackRecord> allQuery;

	/**
	 * Maps a number to a cloned snapshot of its last inserted, updated or startup-loaded record.
	 * It is read to fill the previous-value maps, so it must change only after both events are
	 * sent.
	 */
	private Map<String,TrackRecord> cache;


	private TrackRecordDALModelDao recordDao;
	private TrackRecordDALMaster master;
	private TrackRecordDALSession session;


	/**
	 * Uses a fixed database name and a new private EventBus.
	 */
	public TrackRecordDal(Context context) {
		this(context, null, "17Track.db");
	}

	/**
	 * Returns the same object that was passed in, even when the write failed, because
	 * insertRecords only logs SQLite errors.
	 */
	public TrackRecord insertRecord(TrackRecord record) {

		List<TrackRecord> records = new ArrayList<TrackRecord>();
		records.add(record);
		insertRecords(records);
		return record;
	}

	/**
	 * An empty list returns at once with no event. insertOrReplace overwrites a number that is
	 * already stored rather than rejecting it. On SQLiteException the bundle has already been
	 * dispatched, but no index follows and the cache keeps the old copies.
	 */
	public List<TrackRecord> insertRecords(List<TrackRecord> records) {
		if (records.size() == 0) {
			return records;
		}


		publishChange(1, records);
		Logger.debug(TAG, "插入单号 %s", records);
		try {
			recordDao.insertOrReplaceInTx(records);
			publishBatchResult(1, records);
			cacheRecords(records);
		} catch (SQLiteException e) {
			Logger.error(TAG, "数据库操作失败 %s", e);
		}

		return records;
	}

	public void updateRecord(TrackRecord record) {
		List<TrackRecord> arrayList = new ArrayList<TrackRecord>();
		arrayList.add(record);
		updateRecords(arrayList);
	}

	/**
	 * Drops each record whose number has no stored row, using one load per record. For [A, B] with
	 * only A stored, only A is announced and written; if none remain, nothing is sent.
	 */
	public void updateRecords(List<TrackRecord> records) {
		List<TrackRecord> handled = new ArrayList<>(records);
		for (TrackRecord entry : records) {
			TrackRecord load = recordDao.load(entry.getNumber());
			if (load == null) {
				handled.remove(entry);
			}
		}
		if (handled.isEmpty()) {
			return;
		}
		publishChange(2, handled);
		Logger.debug(TAG, "更新单号 %s", records);

		try {
			recordDao.updateInTx(handled);
			publishBatchResult(2, handled);
			cacheRecords(records);
		} catch (SQLiteException e) {
			Logger.error(TAG, "数据库操作失败 %s", e);
		}


	}

	/**
	 * There is no empty check, so an empty list still dispatches both events. Cache entries are
	 * removed only after the index is sent, so its map still holds the deleted records' last
	 * copies.
	 */
	public void deleteRecords(List<TrackRecord> records) {
		publishChange(4, records);
		Logger.debug(TAG, "删除单号 %s", records.toString());
		try {
			recordDao.deleteInTx(records);
			publishBatchResult(4, records);
			for (TrackRecord record : records) {
				cache.remove(record.getNumber());
			}
		} catch (SQLiteException e) {
			Logger.error(TAG, "数据库操作失败 %s", e);
		}
	}

	public ObserverRegistry<ResultBundle> getRecordChanges() {
		return recordChanges.registry;
	}

	public TrackRecordDALModelDao getRecordDao() {
		return recordDao;
	}

	/**
	 * Returns every row, including archived rows and rows with state 4, newest update first.
	 */
	public List<TrackRecord> getAllRecords() {
		return runQuery(allQuery);
	}


	/**
	 * Maps each record to the cached copy under its number, or to null when none is cached, as on
	 * a first insert. It runs before cacheRecords, so the values are the pre-write state. The list
	 * is copied so later changes to the caller's list leave the index alone.
	 */
	private void publishBatchResult(int state, List<TrackRecord> records) {
		TrackRecord previous;
		HashMap<TrackRecord, TrackRecord> map;
		ArrayList<TrackRecord> arrayList;
		map = new HashMap<TrackRecord, TrackRecord>();
		for (TrackRecord record : records) {
			try {
				previous = cache.get(record.getNumber());
				map.put(record, previous);
			} catch (DaoException e) {
				// the record is left out of the map
			}
		}
		arrayList = new ArrayList<TrackRecord>(records);
		TrackRecordIndex index = new TrackRecordIndex(state, arrayList,
				map);
		batchChanges.dispatch(index);
	}

	/**
	 * Builds the same record-to-previous map but sends it as a ResultBundle before the database
	 * call, so listeners see the change even if the write then fails.
	 */
	private void publishChange(int state, List<TrackRecord> records) {
		TrackRecord previous;
		HashMap<TrackRecord, TrackRecord> map;
		ArrayList<TrackRecord> arrayList;
		map = new HashMap<TrackRecord, TrackRecord>();
		for (TrackRecord record : records) {
			try {
				previous = cache.get(record.getNumber());
				map.put(record, previous);
			} catch (DaoException e) {
				// the record is left out of the map
			}
		}
		arrayList = new ArrayList<TrackRecord>(records);
		ResultBundle bundle = new ResultBundle(state, arrayList,
				map);
		recordChanges.dispatch(bundle);
	}

	/**
	 * A null or empty number gives null without a query. Otherwise the row is loaded by primary
	 * key, including rows marked deleted.
	 */
	public TrackRecord findRecord(String number) {
		if (TextUtils.isEmpty(number)) {
			return null;
		}

		if (recordDao == null) {
			throw new RuntimeException();
		}

		return recordDao.load(number);
	}

	/**
	 * A null bus is replaced with a new one. The forwarders are attached before any write, so
	 * every dispatch reaches the bus. If opening the database or filling the cache throws
	 * SQLiteException, the database file is deleted and the process exits.
	 */
	public TrackRecordDal(Context context, EventBus eventBus, String dbPath) {
		super();
		if (eventBus == null) {
			eventBus = new EventBus();
		}
		this.eventBus = eventBus;

		recordChanges.registry.addListener(new RecordChangeForwarder(this));
		batchChanges.registry.addListener(new BatchChangeForwarder(this));

		try{

			SQLiteOpenHelper helper = new TrackRecordDALMaster.TrackRecordDALUpgradeHelper( context,dbPath,null);
			SQLiteDatabase writableDatabase = helper.getWritableDatabase();
			master =  new TrackRecordDALMaster(writableDatabase);
		}catch (SQLiteException exception){

			Logger.error(TAG, "创建数据库帮助类出错 exception:%s", exception.toString());
			AppContext.getInstance().deleteDatabase(dbPath);
			System.exit(0);
		}

        session = master.newSession();

        recordDao = session.getModelDao();
		// Rows whose modified state is 4 are left out of every prebuilt query except allQuery.
		WhereCondition where = TrackRecordDALModelDao.Properties.trackNoModifiedState.notEq(4);
		Property sortProperty = TrackRecordDALModelDao.Properties.lastUpdateTime;
		Property isArchivedProperty = TrackRecordDALModelDao.Properties.isArchived;

		unfinishedQuery = recordDao.queryBuilder().where(isArchivedProperty.eq(false)).where(where)
				.orderDesc(sortProperty).build();

		finishedQuery = recordDao.queryBuilder().where(isArchivedProperty.eq(true)).where(where)
				.orderDesc(sortProperty).build();
		activeQuery = recordDao.queryBuilder().where(where)
				.orderDesc(sortProperty).build();

		allQuery = recordDao.queryBuilder()
				.orderDesc(sortProperty).build();
		// Fills the cache with every stored row so the first write after startup can report
		// previous values.
		cache = new HashMap<String,TrackRecord>();
		try{

			cacheRecords(recordDao.loadAll());
		}catch (SQLiteException exception){

			Logger.error(TAG, "创建数据库帮助类出错 exception:%s", exception.toString());
			AppContext.getInstance().deleteDatabase(dbPath);
			System.exit(0);
		}

	}
	/**
	 * Stores a clone rather than the caller's object, so later edits to that object do not alter
	 * the snapshot used as the previous value. When a number repeats, its last copy wins.
	 */
	private void cacheRecords(List<TrackRecord> records) {
		for (TrackRecord record : records) {
			TrackRecord copy;
			{
				copy = (TrackRecord) record.clone();
				cache.put(record.getNumber(), copy);
			}
		}
	}

	public List<TrackRecord> getFinishedRecords() {
		return runQuery(finishedQuery);
	}

	/**
	 * Checks first so a second call for the same object does not register it twice.
	 */
	@Deprecated
	public void registerEventListener(Object o) {
		if (!eventBus.isRegistered(o)) {
			eventBus.register(o);
		}
	}

	/**
	 * Returns null for an empty number, an unknown number or a row whose step is 4.
	 */
	public TrackRecord getValidRecord(String number) {
		TrackRecord record = findRecord(number);
		if (record == null) {
			return null;
		}
		if (record.getStep() == 4) {
			return null;
		}
		return record;
	}

	/**
	 * Unknown and step-4 numbers are skipped. When nothing is left, as with an empty input, the
	 * result is null rather than an empty list.
	 */
	public List<TrackRecord> getRecords(List<String> numbers) {
		List<TrackRecord> records = new ArrayList<TrackRecord>();
		for (String number : numbers) {
			TrackRecord record = getValidRecord(number);
			if (record != null) {
				records.add(record);
			}
		}
		boolean has = records.size() > 0;
		return has ? records : null;
	}

	public ObserverRegistry<TrackRecordIndex> getBatchChanges() {
		return batchChanges.registry;
	}

	/**
	 * Same as getBatchChanges: it fires after the write, so an observer that re-reads a record
	 * sees the new state.
	 */
	public ObserverRegistry<TrackRecordIndex> getRecordObservable() {
		return getBatchChanges();
	}

	/**
	 * Same as getBatchChanges: it fires after the write, so an observer that reloads the list
	 * sees the new state.
	 */
	public ObserverRegistry<TrackRecordIndex> getListObservable() {
		return getBatchChanges();
	}

	/**
	 * Same as getValidRecord: a record marked deleted (step 4) is reported as absent.
	 */
	public TrackRecord getRecord(String number) {
		return getValidRecord(number);
	}

	/**
	 * The archived records, same as getFinishedRecords.
	 */
	public List<TrackRecord> getArchivedRecords() {
		return getFinishedRecords();
	}

	/**
	 * Every record not marked deleted, archived or not, newest first; same as getActiveRecords.
	 */
	public List<TrackRecord> getAll() {
		return getActiveRecords();
	}

	/**
	 * Resets the given record in place to new-record values and returns it without saving.
	 * Creation time becomes now, flag 2, step 1 and enabled true; deleted, pinned, archived and
	 * notified become false, and the rest null or 0. Number, rank, syncTime and comment are kept.
	 */
	public TrackRecord applyDefaults(TrackRecord incomding) {
		incomding.setType(0);
		incomding.setCode(0);
		incomding.setRemark(null);
		incomding.setCategory(0);
		incomding.setLevel(null);
		incomding.setSource(null);
		incomding.setTitle(null);
		incomding.setNote(null);
		incomding.setFlag(2);
		incomding.setEnabled(true);
		incomding.setCreateTime(new Date(System.currentTimeMillis()));
		incomding.setUpdateTime(null);
		incomding.setStep(1);
		incomding.setEventDate(null);
		incomding.setDeleted(false);
		incomding.setPinned(false);
		incomding.setArchived(false);
		incomding.setNotified(false);
		incomding.setVersion(null);
		return incomding;
	}

	/**
	 * Loads every row through the session's DAO with no filter or sort order, unlike the prebuilt
	 * queries.
	 */
	public List<TrackRecord> loadAllRecords() {

		TrackRecordDALSession recordDalSession = session;
		TrackRecordDALModelDao modelDao = recordDalSession.getModelDao();
		List objects = modelDao.loadAll();

		return objects;
	}

	public List<TrackRecord> getUnfinishedRecords() {
		return runQuery(unfinishedQuery);
	}

	public List<TrackRecord> getActiveRecords() {
		return runQuery(activeQuery);
	}

	/**
	 * forCurrentThread returns an instance of the query bound to the calling thread, as greenDAO
	 * requires when one Query serves several threads. A SQLiteException is logged and yields an
	 * empty list, so callers cannot tell a failure from no rows.
	 */
	public List<TrackRecord> runQuery(Query<TrackRecord> query) {
		List<TrackRecord> result;
		try {
			result = (List<TrackRecord>) query.forCurrentThread()
					.list();
		} catch (SQLiteException e) {
			Logger.error(TAG, "查询数据异常 error:%s,query:%s", e, query.toString());
			result = new ArrayList<TrackRecord>();
		}
		return result;
	}


}
