/*
 * A Room shared statement that sets state to 1 on every row of the message table. Room builds the
 * query text once through createQuery and reuses the compiled statement each time the dao runs it.
 */
package belmevo.app.backend.msg.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
class MarkAllReadStatement extends SharedSQLiteStatement {
  final MessageDaoImpl dao;

  MarkAllReadStatement(MessageDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // Marks every row read, hidden or showing.
    final String query = "update message set state=1";
    return query;
  }
}
