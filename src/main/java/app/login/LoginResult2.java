/*
 * Immutable value posted on the EventBus by LoginManager2: code 0 with a token on success, or the
 * failure code with a null token.
 */
package app.login;

public class LoginResult2 {
    private final int code;
    private final LoginToken token;
    private final boolean success;

    public LoginResult2(int code, LoginToken token, boolean success) {
        this.code = code;
        this.token = token;
        this.success = success;
    }


    public LoginToken getToken() {
        return token;
    }

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }
}
