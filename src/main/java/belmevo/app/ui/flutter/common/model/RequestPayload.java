/*
 * Mutable failure payload. MethodResultReplier sends module as the error code, function as the
 * message and params as the details.
 */
package belmevo.app.ui.flutter.common.model;

public class RequestPayload {
    public String module;
    public String function;
    public Object params;

    public RequestPayload(String module, String function, Object params) {
        this.module = module;
        this.function = function;
        this.params = params;
    }
}
