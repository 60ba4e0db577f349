/*
 * Stand-in backend: a local stand-in for the app's servers, for tests and the start command.
 * It is no part of the app.
 */
package belmevo.app.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The message service of {@code /msgapi}: the messages of each account (the in-app mailbox), each
 * with an id, a title, an HTML content, a state (0 unread, 1 read) and its creation time in
 * milliseconds. Every call needs a session (else Code -6); an account's mailbox opens with a
 * welcome message addressed to it and, older than that, the notices of {@code notices.json}
 * beside this class (title, HTML content, age in minutes; newest first), and
 * {@link #send(String, String, String)} delivers more.
 * <p>
 * Methods and their Param (keys as the app's MsgRequestBuilder writes them):
 * <table>
 * <tr><td>GetHasUnread</td><td>-: true when a message is unread.</td></tr>
 * <tr><td>GetUnreadCount</td><td>-: the number of unread messages (configured by the app's
 * MsgConfiguration).</td></tr>
 * <tr><td>GetMsgList</td><td>createTime ("0" for the newest, else the time of the last message
 * seen: older ones follow), count, state (0 unread only, 1 read only, any other value all):
 * {@code [{"id","title","state","createTime"}]}, newest first.</td></tr>
 * <tr><td>GetMsgDetailList</td><td>idList, markRead: {@code [{"id","content"}]} of the messages
 * among the ids, marked read when markRead is true.</td></tr>
 * <tr><td>SetUnreadToRead</td><td>createTime: marks read every message created then or
 * earlier.</td></tr>
 * <tr><td>SetMsgReadState</td><td>idList, state.</td></tr>
 * <tr><td>SetMsgDelState</td><td>idList: deletes those messages.</td></tr>
 * </table>
 * Ids of messages the account does not have are left out of answers and changes.
 */
public class MessageService {
    public static final String PATH = "/msgapi";

    /**
     * One message of a mailbox.
     */
    public static final class Message {
        public final String id;
        public final String title;
        public final String content;
        public final long createTime;
        public int state;

        Message(String id, String title, String content, long createTime) {
            this.id = id;
            this.title = title;
            this.content = content;
            this.createTime = createTime;
        }

        Map<String, Object> toSummary() {
            Map<String, Object> summary = new LinkedHashMap<>();
            summary.put("id", id);
            summary.put("title", title);
            summary.put("state", state);
            summary.put("createTime", String.valueOf(createTime));
            return summary;
        }
    }

    private final StandInServer server;
    /**
     * The mailboxes by account gid, newest message first.
     */
    private final Map<String, List<Message>> mailboxes = new HashMap<>();
    private final JsonArray notices = readNotices();
    private long lastTime;

    MessageService(StandInServer server) {
        this.server = server;
    }

    static MessageService register(StandInServer server) {
        final MessageService service = new MessageService(server);
        server.register(PATH, "GetHasUnread", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.hasUnread(call, state);
            }
        });
        server.register(PATH, "GetUnreadCount", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.unreadCount(call, state);
            }
        });
        server.register(PATH, "GetMsgList", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.list(call, state);
            }
        });
        server.register(PATH, "GetMsgDetailList", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.details(call, state);
            }
        });
        server.register(PATH, "SetUnreadToRead", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.readUpTo(call, state);
            }
        });
        server.register(PATH, "SetMsgReadState", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.setReadState(call, state);
            }
        });
        server.register(PATH, "SetMsgDelState", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.delete(call, state);
            }
        });
        server.setMessages(service);
        return service;
    }

    // region for tests and the start command

    /**
     * Delivers a new unread message to the account with the address; false when there is none.
     */
    public synchronized boolean send(String email, String title, String content) {
        UserService.Account account = server.getUsers().getAccount(email);
        if (account == null) {
            return false;
        }
        deliver(mailbox(account), title, content);
        return true;
    }

    /**
     * The messages of the account with the address, newest first; empty when there is none.
     */
    public synchronized List<Message> getMessages(String email) {
        UserService.Account account = server.getUsers().getAccount(email);
        return account == null ? Collections.<Message>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(mailbox(account)));
    }

    // endregion

    private List<Message> mailbox(UserService.Account account) {
        List<Message> box = mailboxes.get(account.gid);
        if (box == null) {
            box = new ArrayList<>();
            mailboxes.put(account.gid, box);
            deliver(box, "Welcome, " + account.nickname,
                    "<p>Hello " + account.nickname + ", your messages about your parcels arrive here.</p>");
            for (JsonElement element : notices) {
                JsonObject notice = element.getAsJsonObject();
                box.add(new Message(String.valueOf(server.getState().nextId()), notice.get("title").getAsString(),
                        notice.get("content").getAsString(), box.get(0).createTime - notice.get("minutesAgo").getAsLong() * 60000));
            }
        }
        return box;
    }

    /**
     * The notices of notices.json beside this source, found from the working directory (the
     * project's root for the tests and the start command).
     */
    private static JsonArray readNotices() {
        File file = StandInServer.dataFile("notices.json");
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file.getAbsolutePath(), e);
        }
    }

    /**
     * Creation times strictly increase, so the list order and the createTime cursor agree.
     */
    private void deliver(List<Message> box, String title, String content) {
        long now = Math.max(System.currentTimeMillis(), lastTime + 1);
        lastTime = now;
        box.add(0, new Message(String.valueOf(server.getState().nextId()), title, content, now));
    }

    private List<Message> signedInMailbox(Call call, ServerState state) {
        UserService.Account account = server.getUsers().signedIn(call, state);
        return account == null ? null : mailbox(account);
    }

    private synchronized Reply hasUnread(Call call, ServerState state) {
        List<Message> box = signedInMailbox(call, state);
        if (box == null) {
            return UserService.sessionExpired();
        }
        for (Message message : box) {
            if (message.state == 0) {
                return Reply.ok(true);
            }
        }
        return Reply.ok(false);
    }

    private synchronized Reply unreadCount(Call call, ServerState state) {
        List<Message> box = signedInMailbox(call, state);
        if (box == null) {
            return UserService.sessionExpired();
        }
        int unread = 0;
        for (Message message : box) {
            if (message.state == 0) {
                unread++;
            }
        }
        return Reply.ok(unread);
    }

    private synchronized Reply list(Call call, ServerState state) {
        List<Message> box = signedInMailbox(call, state);
        if (box == null) {
            return UserService.sessionExpired();
        }
        long before = parseTime(call.paramString("createTime"));
        int count = parseInt(call.paramString("count"), 10);
        int wanted = parseInt(call.paramString("state"), -1);
        List<Map<String, Object>> page = new ArrayList<>();
        for (Message message : box) {
            if (page.size() >= count) {
                break;
            }
            if (before > 0 && message.createTime >= before) {
                continue;
            }
            if ((wanted == 0 || wanted == 1) && message.state != wanted) {
                continue;
            }
            page.add(message.toSummary());
        }
        return Reply.ok(page);
    }

    private synchronized Reply details(Call call, ServerState state) {
        List<Message> box = signedInMailbox(call, state);
        if (box == null) {
            return UserService.sessionExpired();
        }
        boolean markRead = "true".equals(call.paramString("markRead"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Message message : select(box, call.param("idList"))) {
            if (markRead) {
                message.state = 1;
            }
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("id", message.id);
            detail.put("content", message.content);
            found.add(detail);
        }
        return Reply.ok(found);
    }

    private synchronized Reply readUpTo(Call call, ServerState state) {
        List<Message> box = signedInMailbox(call, state);
        if (box == null) {
            return UserService.sessionExpired();
        }
        long upTo = parseTime(call.paramString("createTime"));
        if (upTo <= 0) {
            return Reply.error(StandInServer.CODE_BAD_REQUEST, "createTime is required");
        }
        for (Message message : box) {
            if (message.createTime <= upTo) {
                message.state = 1;
            }
        }
        return Reply.ok(null);
    }

    private synchronized Reply setReadState(Call call, ServerState state) {
        List<Message> box = signedInMailbox(call, state);
        if (box == null) {
            return UserService.sessionExpired();
        }
        int newState = parseInt(call.paramString("state"), -1);
        if (newState != 0 && newState != 1) {
            return Reply.error(StandInServer.CODE_BAD_REQUEST, "state is 0 or 1");
        }
        for (Message message : select(box, call.param("idList"))) {
            message.state = newState;
        }
        return Reply.ok(null);
    }

    private synchronized Reply delete(Call call, ServerState state) {
        List<Message> box = signedInMailbox(call, state);
        if (box == null) {
            return UserService.sessionExpired();
        }
        box.removeAll(select(box, call.param("idList")));
        return Reply.ok(null);
    }

    /**
     * The messages of the box whose ids are in the JSON array.
     */
    private static List<Message> select(List<Message> box, JsonElement idList) {
        List<Message> selected = new ArrayList<>();
        if (idList == null || !idList.isJsonArray()) {
            return selected;
        }
        JsonArray ids = idList.getAsJsonArray();
        for (Message message : box) {
            for (JsonElement id : ids) {
                if (!id.isJsonNull() && message.id.equals(id.getAsString())) {
                    selected.add(message);
                    break;
                }
            }
        }
        return selected;
    }

    private static long parseTime(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
