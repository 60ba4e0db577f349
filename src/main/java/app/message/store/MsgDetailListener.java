/*
 * Applies a detail reply for one message. On code 0 it takes the first detail in the list and
 * finds the matching message in the store's memory map. It marks that message read if it was
 * unread, stores its content in the database, and publishes a MsgDetailResult with that content to
 * the event bus and channelEvents. Non-zero codes, and a detail id that is missing from memory,
 * publish a result with null content.
 */
package app.message.store;

import java.util.ArrayList;
import java.util.List;

import app.main.util.log.Logger;
import app.message.model.MessageDetail;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.backend.msg.database.MessageModel;

/**
 * 根据站内信ID获取详情的请求的监听器
 */
class MsgDetailListener implements ApiJsonRequest.ResponseListener<List<MessageDetail>> {

    final MessageStore owner;
    final String msgId;

    MsgDetailListener(MessageStore owner, String msgId) {
        this.owner = owner;
        this.msgId = msgId;
    }

    @Override
    public void onResponse(ApiResponse<List<MessageDetail>> response) {
        owner.messageDetailRequest = null;
        if (response.getCode() == 0) {
            List<MessageDetail> serverMsgs = response.getData();
            if (serverMsgs == null || serverMsgs.size() == 0) {
                owner.eventBus.post(new SingleMsgResult(-10000, null, msgId));
                owner.countEvents.emit(new SingleMsgResult(-10000, null, msgId));
                return;
            }
            // Only the first entry is used and any further entries are ignored; the lookup uses
            // the id returned by the server, not msgId.
            MessageDetail detailMsg = serverMsgs.get(0);


            MessageModel message = owner.messages.get(detailMsg.getId());//获取内存缓存列表
            if (message == null) {
                Logger.logMessage("特殊事件", "获取站内信详情的站内信id不存在");
                owner.eventBus.post(new MsgDetailResult(response.getCode(), response.getMessage(), msgId, null));
                owner.channelEvents.emit(new MsgDetailResult(response.getCode(), response.getMessage(), msgId, null));
                return;
            }
            // Only state 0 is changed to 1; any other state is kept as it is.
            if (message.getState() == 0) {
                message.setState(1);
            }
            message.setContent(detailMsg.getContent());//更新为详情列表获得的具体信息

            // messageDao.update takes a list, so the single message is wrapped in one.
            List<MessageModel> messages = new ArrayList<>();
            messages.add(message);
            owner.messageDao.update(messages);//更新到数据库
            owner.eventBus.post(new MsgDetailResult(response.getCode(), response.getMessage(), msgId, detailMsg.getContent()));
            owner.channelEvents.emit(new MsgDetailResult(response.getCode(), response.getMessage(), msgId, detailMsg.getContent()));
        } else {
            owner.eventBus.post(new MsgDetailResult(response.getCode(), response.getMessage(), msgId, null));
            owner.channelEvents.emit(new MsgDetailResult(response.getCode(), response.getMessage(), msgId, null));
        }
    }
}
