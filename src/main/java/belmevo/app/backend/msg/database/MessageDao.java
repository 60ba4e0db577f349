package belmevo.app.backend.msg.database;

import java.util.List;

public interface MessageDao {
    /**
     * Aborts if any id already exists or is null.
     */
    void insertAll(List<MessageModel> messageModelList);

    void updateAll(List<MessageModel> messageModelList);

    void markReadBefore(String createTime);

    void hideAll();

    void deleteHidden();

    List<MessageModel> getAll();

    MessageModel findById(String id);

    void clearAll();

    void delete(MessageModel todolist);

    /** Same as insertAll. */
    void insert(List<MessageModel> messageModelList);

    /** Same as updateAll. */
    void update(List<MessageModel> messageModelList);

    /** Hides every row before the list is loaded again from the first page, same as hideAll. */
    void resetShowing();

    /** Removes the rows no loaded page showed again, same as deleteHidden. */
    void hideRemaining();

    /** Marks every stored message read; the table keeps no type, so the type selects nothing. */
    void markAllRead(String messageType);
}
