/*
 * Rewrites every column of the Message row whose id matches the model's id, binding that id both
 * as the new value and in the WHERE clause, so an update can change a row but never move it to
 * another id. A model whose id is not stored changes no row, and a null id matches nothing.
 */
package belmevo.app.backend.msg.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
class MessageUpdateAdapter extends EntityDeletionOrUpdateAdapter<MessageModel> {
  final MessageDaoImpl dao;

  MessageUpdateAdapter(MessageDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `Message` SET `id` = ?,`title` = ?,`content` = ?,`createTime` = ?,`state` = ?,`showing` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, MessageModel value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
    if (value.getTitle() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getTitle());
    }
    if (value.getContent() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getContent());
    }
    if (value.getCreateTime() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getCreateTime());
    }
    // state and showing are ints, so they are always written; a model that never set them resets
    // both columns to 0.
    stmt.bindLong(5, value.getState());
    stmt.bindLong(6, value.getShowing());
    // the WHERE clause matches on the current id
    if (value.getId() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getId());
    }
  }
}
