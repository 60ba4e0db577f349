/*
 * Gson model of an API reply: a numeric code, a message and a payload under the Json key. The
 * payload sits in a ResponseWrapper, so an adapter registered for the wrapper can parse it as the
 * caller's type. getData unwraps it and returns null when the reply had no Json element.
 */
package belmevo.app.backend.common.request.api;

import com.google.gson.annotations.SerializedName;

/**
 * Api请求的返回结果
 */
public class ApiResponse<T> {
    @SerializedName("Code")
    private int code;
    @SerializedName("Message")
    private String message;

    @SerializedName("Json")
    private ResponseWrapper<T> data;

    public ApiResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data == null ? null : data.getValue();
    }

    public String getMessage() {
        return message;
    }

    public static class ResponseWrapper<T> {
        private T value;

        public ResponseWrapper(T value) {
            this.value = value;
        }

        public static <T> ResponseWrapper<T> wrap (T value) {
            return new ResponseWrapper<T>(value);
        }

        public T getValue() {
            return value;
        }
    }
}
