/*
 * Immutable request passed from MethodBridge to BridgeRegistry. module and function form the
 * lookup key, and params carries whatever value org.json produced for the "params" entry, to be
 * read by the handler.
 */
package belmevo.app.ui.flutter.common.model;

public class RequestObject {
    private final String module;
    private final String function;
    private final Object params;

    public RequestObject(String module, String function, Object params) {
        this.module = module;
        this.function = function;
        this.params = params;

    }

    public String getFunction() {
        return function;
    }

    public String getModule() {
        return module;
    }

    public Object getParams() {
        return params;
    }

    @Override
    public String toString() {
        return "RequestObject{" +
                "module='" + module + '\'' +
                ", function='" + function + '\'' +
                ", params=" + params +
                '}';
    }
}
