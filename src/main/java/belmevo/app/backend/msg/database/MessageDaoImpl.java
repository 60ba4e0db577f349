/*
 * Implements MessageDao over the Message table of the RoomDatabase it is given, building its
 * entity adapters and shared statements once in the constructor. List and single-row writes go
 * through the insert, update and delete adapters, whole-table writes through pooled statements,
 * and the two queries map cursor rows to MessageModel by column name. hideAll followed by
 * deleteHidden removes every row whose showing flag was not set back to 1 in between, and getAll
 * lists only rows with showing 1. insert, update, resetShowing and hideRemaining only delegate to
 * insertAll, updateAll, hideAll and deleteHidden.
 */
package belmevo.app.backend.msg.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Each write runs between database.beginTransaction() and database.endTransaction(). setTransactionSuccessful() is reached only when the write did
 * not throw, and endTransaction() runs in every case.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDaoImpl implements MessageDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter insertAdapter;

  private final EntityDeletionOrUpdateAdapter deleteAdapter;

  private final EntityDeletionOrUpdateAdapter updateAdapter;

  // The shared statements compile their SQL on first acquire and reuse it while not held; each use
  // below acquires one and releases it in the finally block after endTransaction.
  private final SharedSQLiteStatement clearMessagesStatement;

  private final SharedSQLiteStatement markReadBeforeStatement;

  private final SharedSQLiteStatement hideAllStatement;

  private final SharedSQLiteStatement deleteHiddenStatement;

  private final SharedSQLiteStatement markAllReadStatement;

  public MessageDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new MessageInsertAdapter(this, __db);
    this.deleteAdapter = new MessageDeleteAdapter(this, __db);
    this.updateAdapter = new MessageUpdateAdapter(this, __db);
    this.clearMessagesStatement = new ClearMessagesStatement(this, __db);
    this.markReadBeforeStatement = new MarkReadBeforeStatement(this, __db);
    this.hideAllStatement = new HideAllStatement(this, __db);
    this.deleteHiddenStatement = new DeleteHiddenStatement(this, __db);
    this.markAllReadStatement = new MarkAllReadStatement(this, __db);
  }

  // Inserts with INSERT OR ABORT inside one transaction: for a list of three models whose second
  // id is already stored, the constraint error skips setTransactionSuccessful, so endTransaction
  // rolls back the first insert too and none of the three is kept.
  @Override
  public void insertAll(List<MessageModel> messageModelList) {
    database.beginTransaction();
    try {
      insertAdapter.insert(messageModelList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Each model updates the row with its own id; ids not in the table match no row and are skipped
  // without error, while a thrown error rolls back the whole list.
  @Override
  public void updateAll(List<MessageModel> messageModelList) {
    database.beginTransaction();
    try {
      updateAdapter.handleMultiple(messageModelList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteHidden() {
    // Acquired before the transaction starts and released only after endTransaction, so the
    // statement is not handed to another caller while this delete runs.
    final SupportSQLiteStatement _stmt = deleteHiddenStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteHiddenStatement.release(_stmt);
    }
  }

  @Override
  public List<MessageModel> getAll() {
    // createTime is a TEXT column, so the order is by string comparison: in descending order "9"
    // comes before "10" because '9' sorts after '1'.
    final String _sql = "SELECT * FROM message WHERE showing = 1 order by createTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      // Columns are found by name, so a missing column makes getColumnIndexOrThrow throw before
      // any row is read, and the finally block still closes the cursor.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfShowing = _cursor.getColumnIndexOrThrow("showing");
      // getCount only sizes the list; an empty table, or one with every row hidden, gives an empty
      // list, never null.
      final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageModel _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item = new MessageModel(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final int _tmpShowing;
        _tmpShowing = _cursor.getInt(_cursorIndexOfShowing);
        _item.setShowing(_tmpShowing);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before _statement.release() on every path, including a throw from a column
      // lookup.
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes by the model's id alone; its other fields are ignored, and an id not in the table
  // deletes nothing.
  @Override
  public void delete(MessageModel todolist) {
    database.beginTransaction();
    try {
      deleteAdapter.handle(todolist);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Clears showing on every row, so getAll returns an empty list until rows are written again with
  // showing 1.
  @Override
  public void hideAll() {
    final SupportSQLiteStatement _stmt = hideAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      hideAllStatement.release(_stmt);
    }
  }

  @Override
  public void insert(List<MessageModel> messageModelList) {
    insertAll(messageModelList);
  }

  @Override
  public void update(List<MessageModel> messageModelList) {
    updateAll(messageModelList);
  }

  @Override
  public void resetShowing() {
    hideAll();
  }

  @Override
  public void hideRemaining() {
    deleteHidden();
  }

  @Override
  public void markAllRead(String messageType) {
    final SupportSQLiteStatement _stmt = markAllReadStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      markAllReadStatement.release(_stmt);
    }
  }

  // Removes every row through the shared DELETE statement; unlike MSGDatabase_Impl.clearAllTables
  // it does no WAL checkpoint or VACUUM.
  @Override
  public void clearAll() {
    final SupportSQLiteStatement _stmt = clearMessagesStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      clearMessagesStatement.release(_stmt);
    }
  }

  @Override
  public MessageModel findById(String id) {
    final String _sql = "SELECT * FROM message WHERE id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL is never true in SQL, so findById(null) returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfShowing = _cursor.getColumnIndexOrThrow("showing");
      final MessageModel _result;
      // id is the primary key, so at most one row matches and only the first is read; no match
      // leaves _result null for the caller.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result = new MessageModel(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _result.setContent(_tmpContent);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _result.setState(_tmpState);
        final int _tmpShowing;
        _tmpShowing = _cursor.getInt(_cursorIndexOfShowing);
        _result.setShowing(_tmpShowing);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void markReadBefore(String createTime) {
    final SupportSQLiteStatement _stmt = markReadBeforeStatement.acquire();
    database.beginTransaction();
    try {
      // createTime is bound and compared as text: with "10", rows holding "1" or "10" get state 1
      // but "2" does not, since "2" sorts after "10". A null argument binds NULL, which makes the
      // comparison never true, so no row changes.
      int _argIndex = 1;
      if (createTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, createTime);
      }
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      markReadBeforeStatement.release(_stmt);
    }
  }
}
