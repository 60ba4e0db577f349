/*
 * Deletes one Message row by primary key, binding the model's id, or NULL when it is null, to the
 * only placeholder; SQL equality with NULL matches nothing, so a null id deletes no row.
 */
package belmevo.app.backend.msg.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
class MessageDeleteAdapter extends EntityDeletionOrUpdateAdapter<MessageModel> {
  final MessageDaoImpl dao;

  MessageDeleteAdapter(MessageDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `Message` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, MessageModel value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
  }
}
