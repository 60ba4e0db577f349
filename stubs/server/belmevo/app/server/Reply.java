/*
 * Stand-in backend: a local stand-in for the app's servers, for tests and the start command.
 * It is no part of the app.
 */
package belmevo.app.server;

/**
 * The answer of the stand-in backend to one call: {"Code","Message","Json"}. Json is any object
 * Gson can write (a map, a list, a JsonElement, a model), or null to leave it out.
 */
public final class Reply {
    private final int code;
    private final String message;
    private final Object json;

    private Reply(int code, String message, Object json) {
        this.code = code;
        this.message = message;
        this.json = json;
    }

    public static Reply ok(Object json) {
        return new Reply(StandInServer.CODE_OK, "", json);
    }

    public static Reply error(int code, String message) {
        return new Reply(code, message, null);
    }

    /**
     * An error that carries data, e.g. {"Arg0": 60} for a wait time.
     */
    public static Reply error(int code, String message, Object json) {
        return new Reply(code, message, json);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getJson() {
        return json;
    }
}
