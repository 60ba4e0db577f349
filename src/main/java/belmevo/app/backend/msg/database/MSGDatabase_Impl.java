/*
 * Concrete Room database for the single Message table: it builds the SQLite open helper wired to
 * OpenHelperCallback at schema version 1, registers Message with the invalidation tracker, clears
 * rows on request and hands out one lazily built MessageDaoImpl. The three package-private
 * accessors expose RoomDatabase's protected state to OpenHelperCallback, which sets the database
 * and initialises the tracker when the file is opened.
 */
package belmevo.app.backend.msg.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MSGDatabase_Impl extends MSGDatabase {
  private volatile MessageDao _messageDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1; the first hash string is the same identity hash OpenHelperCallback writes
    // into room_master_table, which RoomOpenHelper checks when the database opens.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new OpenHelperCallback(this, 1), "29c1289e8acafcc83c66fcebfb1694cc", "1b6a714553ffe788b9a8729b60e34566");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers registered with the tracker are notified when the Message table changes.
    return new InvalidationTracker(this, "Message");
  }

  @Override
  public void clearAllTables() {
    // Deletes every row inside one transaction; the schema and room_master_table stay.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Message`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the deletions back into the main database file; VACUUM, which
      // SQLite refuses inside a transaction, runs only when no outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * OpenHelperCallback is not nested in this class, so it reaches RoomDatabase's protected
   * callbacks, database field and tracker setup through these three.
   */
  List<RoomDatabase.Callback> callbacks() {
    return mCallbacks;
  }

  void setDatabase(SupportSQLiteDatabase db) {
    mDatabase = db;
  }

  void initInvalidationTracker(SupportSQLiteDatabase db) {
    internalInitInvalidationTracker(db);
  }

  @Override
  public MessageDao messageDao() {
    // Double-checked locking on the volatile field: after the first call every caller gets the
    // same MessageDaoImpl without taking the lock.
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDaoImpl(this);
        }
        return _messageDao;
      }
    }
  }
}
