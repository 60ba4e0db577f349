/*
 * Immutable record of one provider's login result. The handler-based constructors copy the
 * handler's class, getOrder and getAuthType into handlerClass, order and loginType; the
 * six-argument form takes them directly, with email before token in its parameter order.
 */
package app.login;

public class LoginToken {
    public final  Class<? extends LoginHandler> handlerClass;
    public final String token;
    public final String email;
    public final int order;
    public final Object extra;
    public final int loginType;

    public LoginToken(LoginHandler handler, String token, String email) {
       this(handler,token,email,null);
    }

    public LoginToken(LoginHandler handler, String token, String email, Object extra) {
       this(handler.getClass(),email,handler.getOrder(),token,handler.getAuthType(),extra);
    }

    public LoginToken(Class handlerClass,String email,int order,String token,int loginType,  Object extra)
    {
        this.handlerClass = handlerClass;
        this.token = token;
        this.email = email;
        this.order = order;
        this.loginType = loginType;
        this.extra=extra;
    }



}
