package belmevo.app.backend.msg.database;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates, drops and checks the Message schema. The CREATE statement in createAllTables() and the TableInfo
 * built in validateMigration() must describe the same columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
class OpenHelperCallback extends RoomOpenHelper.Delegate {
  final MSGDatabase_Impl database;

  OpenHelperCallback(MSGDatabase_Impl db, int version) {
    super(version);
    this.database = db;
  }

  @Override
  public void createAllTables(SupportSQLiteDatabase db) {
    // Column types and NOT NULL flags must match validateMigration(), or opening the database throws
    // IllegalStateException.
    db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`id` TEXT NOT NULL, `title` TEXT, `content` TEXT, `createTime` TEXT, `state` INTEGER NOT NULL, `showing` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // This hash must equal the first hash passed in MSGDatabase_Impl. OR REPLACE overwrites any
    // earlier row with the same key.
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"29c1289e8acafcc83c66fcebfb1694cc\")");
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase db) {
    // Drops the Message table and every stored message with it.
    db.execSQL("DROP TABLE IF EXISTS `Message`");
  }

  @Override
  protected void onCreate(SupportSQLiteDatabase db) {
    // callbacks() may be null. Otherwise each entry is called with db, in list order.
    if (database.callbacks() != null) {
      for (int _i = 0, _size = database.callbacks().size(); _i < _size; _i++) {
        database.callbacks().get(_i).onCreate(db);
      }
    }
  }

  @Override
  public void onOpen(SupportSQLiteDatabase db) {
    // The database is set before the invalidation tracker is initialised and before any callback runs.
    database.setDatabase(db);
    database.initInvalidationTracker(db);
    if (database.callbacks() != null) {
      for (int _i = 0, _size = database.callbacks().size(); _i < _size; _i++) {
        database.callbacks().get(_i).onOpen(db);
      }
    }
  }

  // Verifies that the Message table on disk matches the expected schema.
  @Override
  protected void validateMigration(SupportSQLiteDatabase db) {
    final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(6);
    // The fourth argument is the primary key position: 1 for id, 0 for every column outside the
    // key.
    _columnsMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1));
    _columnsMessage.put("title", new TableInfo.Column("title", "TEXT", false, 0));
    _columnsMessage.put("content", new TableInfo.Column("content", "TEXT", false, 0));
    _columnsMessage.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0));
    _columnsMessage.put("state", new TableInfo.Column("state", "INTEGER", true, 0));
    _columnsMessage.put("showing", new TableInfo.Column("showing", "INTEGER", true, 0));
    final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoMessage = new TableInfo("Message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
    final TableInfo _existingMessage = TableInfo.read(db, "Message");
    if (! _infoMessage.equals(_existingMessage)) {
      throw new IllegalStateException("Migration didn't properly handle Message(belmevo.app.backend.msg.database.MSGModel).\n"
              + " Expected:\n" + _infoMessage + "\n"
              + " Found:\n" + _existingMessage);
    }
  }
}
