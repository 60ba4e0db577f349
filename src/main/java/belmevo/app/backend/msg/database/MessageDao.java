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
}
