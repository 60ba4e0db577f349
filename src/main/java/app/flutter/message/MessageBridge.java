/*
 * Serves Flutter message requests from MessageStore by registering six handlers under "MSG_MODULE"
 * when it is built. Five handlers follow the same pattern: they parse the request, attach an
 * observer to a store event stream, and then issue the store request. The observer answers with
 * message maps when the event code is 0, and otherwise with a RequestPayload that carries the code
 * as a string and the message, flagged false. GET_ALL_MESSAGE_FUNCTION instead answers at once
 * from the store's cached list.
 */
package app.flutter.message;

import com.google.gson.Gson;

import app.message.store.MessageStore;
import app.main.util.log.Logger;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import belmevo.app.backend.msg.database.MessageModel;
import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.ui.flutter.common.bridge.BridgeRegistry;
import belmevo.app.ui.flutter.common.model.RequestPayload;

public class MessageBridge {
    private final static String TAG = "e.a.i.c.a.b.a.n";

    /**
     * Passed to CollectionUtils2.convert to turn each MessageModel into a JSON-shaped map through
     * toMessageMap.
     */
    private CollectionUtils2.Converter<MessageModel, Map<String, Object>> modelToMap = o -> toMessageMap(o);

    /**
     * Package-private, so instances come from MessageBridgeFactory. Building one registers all
     * handlers as a side effect.
     */
    MessageBridge(MessageStore messageStore) {

        registerHandlers(messageStore);
    }

    private void registerHandlers(MessageStore messageStore) {
        BridgeRegistry.register("MSG_MODULE", "LOAD_LIST_FUNCTION", (data, callback) -> {
            //有新的消息
            messageStore.getListEvents().observe(v -> {
                if (v.getCode() != 0) {
                    // For example, code 500 with message "err" is answered as
                    // RequestPayload("500", "err", null) and false.
                    callback.onResult(new RequestPayload(v.getCode() + "", v.getMessage(), null), false);
                } else {
                    callback.onResult(CollectionUtils2.convert(v.getMessages(), modelToMap), true);
                }
            });
            //请求数据
            messageStore.fetchList(String.valueOf(0), 10);
        });


        //消息详情
        BridgeRegistry.register("MSG_MODULE", "GET_DETATIL_FUNCTION", (data, callback) -> {
            MessageModel msgModel = parseMessageModel(data.getParams());

            // parseMessageModel returns null on any malformed request, which is answered with null
            // and false.
            if (msgModel == null) {
                Logger.logError(TAG, "解析MSGModel异常: %s", data.toString());
                callback.onResult(null, false);
                return;
            }

            //有新的消息
            messageStore.getChannelEvents().observe(v -> {
                if (v.getCode() != 0) {
                    callback.onResult(new RequestPayload(v.getCode() + "", v.getMessage(), null), false);
                } else {
                    Map<String, Object> msgMap = new HashMap<>();
                    msgMap.put("content", v.getContent());
                    // 同步消息的 是否删除状态
                    msgMap.put("isDelete", msgModel.getShowing() == 0);
                    callback.onResult(msgMap, true);
                }
            });
            //请求数据
            messageStore.fetchDetail(msgModel.getId());
        });

        //删除消息
        BridgeRegistry.register("MSG_MODULE", "DELETE_MESSAGE_FUNCTION", (data, callback) -> {
            MessageModel msgModel = parseMessageModel(data.getParams());
            if (msgModel == null) {
                Logger.logError(TAG, "解析MSGModel异常: %s", data.toString());
                callback.onResult(null, false);
                return;
            }

            //有新的消息
            messageStore.getCountEvents().observe(v -> {
                if (v.getCode() != 0) {
                    callback.onResult(new RequestPayload(v.getCode() + "", v.getMessage(), null), false);
                } else {
                    callback.onResult(CollectionUtils2.convert(messageStore.getMessages(), modelToMap), true);
                }
            });
            //请求数据
            messageStore.deleteMessages(msgModel.getId(), msgModel.getState() == 1);
        });

        //单个消息已读
        BridgeRegistry.register("MSG_MODULE", "READED_MESSAGE_FUNCTION", (data, callback) -> {
            MessageModel msgModel = parseMessageModel(data.getParams());
            if (msgModel == null) {
                Logger.logError(TAG, "解析MSGModel异常: %s", data.toString());
                callback.onResult(null, false);
                return;
            }

            //有新的消息
            messageStore.getReadEvents().observe(v -> {
                if (v.getCode() != 0) {
                    callback.onResult(new RequestPayload(v.getCode() + "", v.getMessage(), null), false);
                } else {
                    // Marks the parsed request model as read before replying with the store's
                    // current messages.
                    msgModel.setState(1);
                    callback.onResult(CollectionUtils2.convert(messageStore.getMessages(), modelToMap), true);
                }
            });
            //请求数据
            messageStore.markSingleRead(msgModel.getId());
        });

        //标记所有消息已读
        BridgeRegistry.register("MSG_MODULE", "MAKE_ALL_READED_FUNCTION", (data, callback) -> {

            String createTime;
            try {
                JSONObject params = (JSONObject) data.getParams();
                // A missing CREATE_TIME key throws JSONException, which is logged and answered
                // with null and false.
                createTime = params.getString("CREATE_TIME");
            } catch (JSONException e) {
                Logger.logError("参数解析异常： %s", data.toString());
                callback.onResult(null, false);
                return;
            }

            //有新的消息
            messageStore.getDetailEvents().observe(v -> {
                if (v.getCode() != 0) {
                    callback.onResult(new RequestPayload(v.getCode() + "", v.getMessage(), null), false);
                } else {
                    callback.onResult(CollectionUtils2.convert(messageStore.getMessages(), modelToMap), true);
                }
            });
            //请求数据
            messageStore.markAllRead(createTime);
        });


        /**
         * 获取后台全部消息
         */
        BridgeRegistry.register("MSG_MODULE", "GET_ALL_MESSAGE_FUNCTION", (data, callback) -> {

            // Answers from the store's current messages without any request or observer.
            callback.onResult(CollectionUtils2.convert(messageStore.getMessages(), modelToMap), true);
        });
    }

    /**
     * Converts an object to Map<String, Object> by serialising it to JSON with Gson and reading it
     * back. The StringObjectMapToken supplies the generic type that Gson needs.
     */
    private Map<String, Object> toMessageMap(Object o) {
        Type type = new StringObjectMapToken(this).getType();
        Gson gson = new Gson();
        String jsonStr = gson.toJson(o);
        Map<String, Object> messageMap = gson.fromJson(jsonStr, type);

        String createTime = (String) messageMap.get("createTime");
        // createTime must be a numeric string and is turned into a long, so "1500" becomes 1500L.
        // A missing value becomes 0L, and non-numeric text throws NumberFormatException.
        messageMap.put("createTime", createTime != null ? Long.parseLong(createTime) : 0L);

        return messageMap;
    }

    /**
     * Expects a JSONObject holding a "MODEL" object, and maps that object to a MessageModel with
     * Gson. A wrong type, a missing key or bad JSON all yield null.
     */
    private MessageModel parseMessageModel(Object obj) {
        try {
            JSONObject object = (JSONObject) obj;
            JSONObject msg = object.getJSONObject("MODEL");
            Gson gson = new Gson();
            MessageModel msgModel = gson.fromJson(msg.toString(), MessageModel.class);
            return msgModel;
        } catch (Exception e) {
            return null;
        }
    }
}
