/*
 * Supplies the reusable SQL that deletes every row of the message table, which
 * MessageDaoImpl.clearAll acquires, runs in a transaction and releases.
 */
package belmevo.app.backend.msg.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
class ClearMessagesStatement extends SharedSQLiteStatement {
  final MessageDaoImpl dao;

  ClearMessagesStatement(MessageDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    final String query = "DELETE  FROM message";
    return query;
  }
}
