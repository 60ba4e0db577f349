/*
 * Supplies the reusable SQL that sets showing to 0 on every message row, so getAll, which selects
 * showing = 1, returns nothing until rows are written again.
 */
package belmevo.app.backend.msg.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
class HideAllStatement extends SharedSQLiteStatement {
  final MessageDaoImpl dao;

  HideAllStatement(MessageDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    final String query = "update message set showing = 0";
    return query;
  }
}
