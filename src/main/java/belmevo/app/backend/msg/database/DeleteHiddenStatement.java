/*
 * Supplies the reusable SQL that deletes only rows whose showing flag is 0, used by
 * MessageDaoImpl.deleteHidden after hideAll has cleared the flag.
 */
package belmevo.app.backend.msg.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
class DeleteHiddenStatement extends SharedSQLiteStatement {
  final MessageDaoImpl dao;

  DeleteHiddenStatement(MessageDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    final String query = "DELETE  FROM message WHERE showing = 0";
    return query;
  }
}
