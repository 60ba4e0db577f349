/*
 * Inserts MessageModel objects into Message, binding the six columns in the order the INSERT lists
 * them, with null strings bound as NULL. INSERT OR ABORT makes a duplicate id, or a null id in the
 * NOT NULL primary key, fail with a constraint error, which in insertAll rolls back the whole
 * list.
 */
package belmevo.app.backend.msg.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
class MessageInsertAdapter extends EntityInsertionAdapter<MessageModel> {
  final MessageDaoImpl dao;

  MessageInsertAdapter(MessageDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "INSERT OR ABORT INTO `Message`(`id`,`title`,`content`,`createTime`,`state`,`showing`) VALUES (?,?,?,?,?,?)";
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
    // int fields have no null case, so a model whose state and showing were never set stores 0 for
    // both.
    stmt.bindLong(5, value.getState());
    stmt.bindLong(6, value.getShowing());
  }
}
