/*
 * Supplies the reusable SQL that sets state to 1 on rows whose createTime is at or before one
 * bound text value; markReadBefore binds that value, null included.
 */
package belmevo.app.backend.msg.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
class MarkReadBeforeStatement extends SharedSQLiteStatement {
  final MessageDaoImpl dao;

  MarkReadBeforeStatement(MessageDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    final String query = "update message set state=1 WHERE createTime<=?";
    return query;
  }
}
