/*
 * Stand-in backend: a local stand-in for the app's servers, for tests and the start command.
 * It is no part of the app.
 */
package belmevo.app.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * The account service of {@code /userapi}: accounts with salted password hashes, the codes it
 * mails (kept in an {@link #getOutbox() outbox}, where a test reads them as a person reads their
 * mail), the sessions (the {@code uid} cookie), the picture captcha it asks for after failed
 * sign-ins or many mails, and the social sign-in (OAuthCallback, GetOAuths, BindOAuth,
 * UnbindOAuth) against a plain stand-in of the sign-in providers ({@link #getProviders()}).
 * <p>
 * Methods and their Param (keys as the app's request builder writes them):
 * <table>
 * <tr><td>GetCodeImg</td><td>FResourceId: 1 sign-in, 2 sign-up, 3 password reset. A picture
 * {@code {"Base64"}} when this client has to pass a captcha there, else no Json.</td></tr>
 * <tr><td>Signin</td><td>FEmail with FPassword and FImgCode, or FEmail with FCode (a code mailed
 * to a registered address).</td></tr>
 * <tr><td>RegEmail</td><td>FEmail, FImgCode, FConfirmed: mails a sign-up code (Code 0), or for a
 * registered address a sign-in code (Code -10010104).</td></tr>
 * <tr><td>CheckCode</td><td>FEmail, FCode, FType: 1 sign-up, 2 sign-in, 3 password reset.</td></tr>
 * <tr><td>PostUser</td><td>FEmail, FCode, FPassword, FConfirmPassword: opens the account.</td></tr>
 * <tr><td>SendResetPwdEmail</td><td>FEmail, FImgCode.</td></tr>
 * <tr><td>ResetPwd</td><td>FEmail, FPassword, FConfirmPassword, FCode.</td></tr>
 * <tr><td>GetUser</td><td>-: the signed-in user, or Code -6.</td></tr>
 * <tr><td>UpdateDevice</td><td>FPushToken, FPushActive, FDeviceModel, FOsVersion, FAppVersion.</td></tr>
 * <tr><td>OAuthCallback, BindOAuth</td><td>FPlatformType, FToken, FAuthType, FExtra.</td></tr>
 * <tr><td>GetOAuths</td><td>-: {@code [{"FPlatformType"}]} of the signed-in user.</td></tr>
 * <tr><td>UnbindOAuth</td><td>FPlatformType.</td></tr>
 * <tr><td>SetUserInfo</td><td>FNickname, FCountry: the signed-in user's profile.</td></tr>
 * <tr><td>ModifyPwd</td><td>FOldPassword, FPassword, FConfirmPassword: -10010403 when the old
 * one is wrong.</td></tr>
 * <tr><td>SendModifyEmailCode</td><td>FEmail, FIsNew, FResend: a code to the account's address
 * (FIsNew false), or, once that code was checked, to the new address (-10010109 when it has an
 * account; past the hourly limit -10010110 with {@code {"args":[minutes]}}).</td></tr>
 * <tr><td>CheckModifyEmailCode</td><td>FEmail, FCode, FIsNew: checks the old address's code, or
 * the new address's code, which moves the account to the new address.</td></tr>
 * </table>
 * Answers that sign a user in set the {@code uid} cookie and carry the user, as the app's login
 * manager expects ({"FUserRole","gid","FNickname","FEmail","FLanguage","FCountry","ms"}). A client
 * is told apart by its {@code cid} cookie, which the service sets on the first call that needs
 * it: captcha pictures and a social sign-in waiting for an account belong to the client.
 * <p>
 * The profile and member services build on {@link #getAccounts()}: find the signed-in account
 * with {@link #signedIn(Call, ServerState)} and answer it with {@link Account#toUserInfo()}.
 */
public class UserService {
    public static final String PATH = "/userapi";
    public static final String CLIENT_COOKIE = "cid";

    // region codes

    public static final int SESSION_EXPIRED = -6;
    public static final int INVALID_EMAIL = -10010101;
    /** Arg0: the seconds to wait. */
    public static final int WAIT = -10010102;
    public static final int NOT_REGISTERED = -10010103;
    /** Signin: wrong address or password. RegEmail: the address has an account; a sign-in code went out. */
    public static final int WRONG_PASSWORD = -10010104;
    public static final int REGISTERED_CODE_SENT = -10010104;
    public static final int WRONG_CAPTCHA = -10010105;
    public static final int EMAIL_TOO_LONG = -10010106;
    /** Arg0: the minutes to wait. */
    public static final int TOO_MANY_CODES = -10010110;
    public static final int WRONG_CODE = -10010402;
    public static final int PASSWORDS_DIFFER = -10010403;
    public static final int PASSWORD_RULE = -10010404;
    public static final int OAUTH_FAILED = -10010502;
    public static final int OAUTH_NOT_LINKED = -10010503;
    public static final int OAUTH_TAKEN = -10010504;
    /** SendModifyEmailCode: the new address has an account. */
    public static final int EMAIL_REGISTERED = -10010109;
    public static final int NICKNAME_RULE = -10010601;

    // endregion

    // region rules

    public static final long CODE_LIFETIME = 10 * 60 * 1000L;
    public static final long RESEND_INTERVAL = 60 * 1000L;
    public static final long HOUR = 60 * 60 * 1000L;
    /** Codes one address may receive per hour. */
    public static final int CODES_PER_HOUR = 5;
    /** Wrong entries after which a code is void. */
    public static final int CODE_ATTEMPTS = 5;
    /** Failed sign-ins of a client or an address after which a captcha is asked for. */
    public static final int FAILURES_BEFORE_CAPTCHA = 3;
    /** Mails a client may have sent within the hour before a captcha is asked for. */
    public static final int MAILS_BEFORE_CAPTCHA = 3;
    public static final int CAPTCHA_SIGN_IN = 1;
    public static final int CAPTCHA_SIGN_UP = 2;
    public static final int CAPTCHA_RESET = 3;
    public static final int CODE_SIGN_UP = 1;
    public static final int CODE_SIGN_IN = 2;
    public static final int CODE_RESET = 3;
    public static final int CODE_EMAIL_OLD = 4;
    public static final int CODE_EMAIL_NEW = 5;
    public static final int CODE_TRACK_EMAIL = 6;
    public static final int NICKNAME_MAX = 32;
    /** The role of every registered user; the app counts role 4 as signed in with an account. */
    public static final int ROLE_USER = 4;

    // endregion

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accountsByEmail = new LinkedHashMap<>();
    private final Map<String, Account> accountsByGid = new HashMap<>();
    private final Map<String, IssuedCode> codes = new HashMap<>();
    private final Map<String, List<Long>> mailTimes = new HashMap<>();
    /** When the last code of a kind went to an address, by {@link #codeKey}. */
    private final Map<String, Long> lastSent = new HashMap<>();
    private final Map<String, Integer> failuresByEmail = new HashMap<>();
    private final Map<String, Client> clients = new HashMap<>();
    private final List<Mail> outbox = new ArrayList<>();
    private final Providers providers = new Providers();
    private OAuthApps oauthApps;
    private int mailsRead;
    private long clockOffset;

    /**
     * An account: its address, salted password hash and profile, and the social accounts linked
     * to it (platform type to the provider's user id).
     */
    public static final class Account {
        public final String gid;
        public String email;
        public String nickname;
        public String language = "en";
        public int country;
        public int role = ROLE_USER;
        /** Memberships as the app reads them ({"ml","et","mt"}); the member service fills it. */
        public final List<Map<String, Object>> memberships = new ArrayList<>();
        public final Map<Integer, String> linkedProviders = new LinkedHashMap<>();
        /** The push settings of the device last reported for this account. */
        public final Map<String, Object> device = new LinkedHashMap<>();
        private byte[] salt;
        private byte[] passwordHash;
        /** When the code mailed to the account's address for an address change was checked. */
        long oldEmailCheckedAt = -1;

        Account(String gid, String email) {
            this.gid = gid;
            this.email = email;
            int at = email.indexOf('@');
            this.nickname = at > 0 ? email.substring(0, at) : email;
        }

        public boolean checkPassword(String password) {
            return password != null && passwordHash != null
                    && MessageDigest.isEqual(passwordHash, hash(salt, password));
        }

        public void setPassword(String password) {
            salt = new byte[16];
            new SecureRandom().nextBytes(salt);
            passwordHash = hash(salt, password);
        }

        /**
         * The user as the app's model reads it.
         */
        public Map<String, Object> toUserInfo() {
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("FUserRole", role);
            user.put("gid", gid);
            user.put("FNickname", nickname);
            user.put("FEmail", email);
            user.put("FLanguage", language);
            user.put("FCountry", country);
            user.put("ms", memberships);
            return user;
        }
    }

    /**
     * One mail the service "sent": the address, subject, text and the code it carries.
     */
    public static final class Mail {
        public final String to;
        public final String subject;
        public final String text;
        public final String code;
        public final long sentAt;

        Mail(String to, String subject, String text, String code, long sentAt) {
            this.to = to;
            this.subject = subject;
            this.text = text;
            this.code = code;
            this.sentAt = sentAt;
        }

        @Override
        public String toString() {
            return "mail to " + to + ": " + subject + " - " + text;
        }
    }

    private static final class IssuedCode {
        final String code;
        final long issuedAt;
        int wrongEntries;
        boolean verified;

        IssuedCode(String code, long issuedAt) {
            this.code = code;
            this.issuedAt = issuedAt;
        }
    }

    /**
     * What the service knows of one client (one install of the app): the captcha each screen has
     * to pass, its failed sign-ins and mails, and a social sign-in waiting for an account.
     */
    private static final class Client {
        final Map<Integer, String> captchas = new HashMap<>();
        final List<Long> mails = new ArrayList<>();
        int failedSignIns;
        int pendingPlatform = -1;
        String pendingSubject;
        long pendingSince;
    }

    /**
     * Stand-in for the sign-in providers (Facebook 0, Google 2, QQ 7, VK 9), which cannot be
     * reached from here: it hands out access tokens for provider users, and tells whose a token
     * is, as the provider's token check would.
     */
    public static final class Providers {
        private final Map<String, String> subjects = new HashMap<>();
        private final SecureRandom random = new SecureRandom();

        /**
         * An access token of the provider for its user; what a sign-in with it gives the app.
         */
        public synchronized String issueToken(int platformType, String providerUserId) {
            byte[] bytes = new byte[18];
            random.nextBytes(bytes);
            String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
            subjects.put(platformType + ":" + token, providerUserId);
            return token;
        }

        /**
         * Withdraws a token, as when the user signs out of the provider.
         */
        public synchronized void revoke(int platformType, String token) {
            subjects.remove(platformType + ":" + token);
        }

        /**
         * The provider's user of a token, or null when the provider does not know it.
         */
        public synchronized String userOf(int platformType, String token) {
            return token == null ? null : subjects.get(platformType + ":" + token);
        }
    }

    UserService() {
    }

    static UserService register(StandInServer server) {
        final UserService service = new UserService();
        server.register(PATH, "GetCodeImg", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.getCodeImage(call);
            }
        });
        server.register(PATH, "Signin", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.signIn(call, state);
            }
        });
        server.register(PATH, "RegEmail", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.sendSignUpCode(call);
            }
        });
        server.register(PATH, "CheckCode", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.checkCode(call);
            }
        });
        server.register(PATH, "PostUser", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.completeSignUp(call, state);
            }
        });
        server.register(PATH, "SendResetPwdEmail", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.sendResetCode(call);
            }
        });
        server.register(PATH, "ResetPwd", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.resetPassword(call);
            }
        });
        server.register(PATH, "GetUser", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                Account account = service.signedIn(call, state);
                return account == null ? sessionExpired() : Reply.ok(account.toUserInfo());
            }
        });
        server.register(PATH, "UpdateDevice", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.updateDevice(call, state);
            }
        });
        server.register(PATH, "OAuthCallback", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.oauthSignIn(call, state);
            }
        });
        server.register(PATH, "GetOAuths", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.linkedProviders(call, state);
            }
        });
        server.register(PATH, "BindOAuth", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.bindProvider(call, state);
            }
        });
        server.register(PATH, "UnbindOAuth", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.unbindProvider(call, state);
            }
        });
        server.register(PATH, "SetUserInfo", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.setUserInfo(call, state);
            }
        });
        server.register(PATH, "ModifyPwd", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.changePassword(call, state);
            }
        });
        server.register(PATH, "SendModifyEmailCode", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.sendEmailChangeCode(call, state);
            }
        });
        server.register(PATH, "CheckModifyEmailCode", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.checkEmailChangeCode(call, state);
            }
        });
        OAuthApps.register(server, service);
        server.setUsers(service);
        return service;
    }

    // region for tests, the start command and other services

    /**
     * The accounts by address (lower case).
     */
    public synchronized Map<String, Account> getAccounts() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(accountsByEmail));
    }

    public synchronized Account getAccount(String email) {
        return email == null ? null : accountsByEmail.get(email.trim().toLowerCase(Locale.ENGLISH));
    }

    /**
     * Opens an account with a password, as a finished sign-up does.
     */
    public synchronized Account createAccount(String email, String password) {
        Account account = newAccount(email.trim());
        account.setPassword(password);
        return account;
    }

    /**
     * The signed-in account of the call's session, or null.
     */
    public synchronized Account signedIn(Call call, ServerState state) {
        String gid = state.sessionAccount(call);
        return gid == null ? null : accountsByGid.get(gid);
    }

    public static Reply sessionExpired() {
        return Reply.error(SESSION_EXPIRED, "Please sign in again");
    }

    public synchronized List<Mail> getOutbox() {
        return Collections.unmodifiableList(new ArrayList<>(outbox));
    }

    /**
     * The mails sent since the last call, oldest first; the start command prints them.
     */
    public synchronized List<Mail> takeNewMail() {
        List<Mail> fresh = new ArrayList<>(outbox.subList(mailsRead, outbox.size()));
        mailsRead = outbox.size();
        return fresh;
    }

    /**
     * The code of the last mail to the address, or null.
     */
    public synchronized String lastCode(String email) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i).to.equalsIgnoreCase(email.trim())) {
                return outbox.get(i).code;
            }
        }
        return null;
    }

    /**
     * The text of the captcha pictures shown to clients now, by screen (1 sign-in, 2 sign-up,
     * 3 reset); what a person reads off the picture.
     */
    public synchronized String currentCaptcha(int resourceId) {
        String latest = null;
        for (Client client : clients.values()) {
            String text = client.captchas.get(resourceId);
            if (text != null) {
                latest = text;
            }
        }
        return latest;
    }

    public Providers getProviders() {
        return providers;
    }

    /**
     * The third-party apps that ask users for authorization.
     */
    public OAuthApps getOAuthApps() {
        return oauthApps;
    }

    private TrackEmailService trackEmails;

    /**
     * The tracking-email addresses of each account (served on /orderapi).
     */
    public TrackEmailService getTrackEmails() {
        return trackEmails;
    }

    void setTrackEmails(TrackEmailService trackEmails) {
        this.trackEmails = trackEmails;
    }

    /**
     * Moves the service's clock on, so codes and limits run out without waiting.
     */
    public synchronized void advanceClock(long millis) {
        clockOffset += millis;
    }

    // endregion

    private long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    private Account newAccount(String email) {
        String gid = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        Account account = new Account(gid, email);
        accountsByEmail.put(email.toLowerCase(Locale.ENGLISH), account);
        accountsByGid.put(gid, account);
        return account;
    }

    private Client client(Call call) {
        String id = call.getCookie(CLIENT_COOKIE);
        if (id == null || !clients.containsKey(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            clients.put(id, new Client());
            call.setCookie(CLIENT_COOKIE, id);
        }
        return clients.get(id);
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ENGLISH);
    }

    /**
     * Null when the address is fine, else the error to answer.
     */
    static Reply checkEmail(String email) {
        if (email == null || email.trim().isEmpty()) {
            return Reply.error(INVALID_EMAIL, "Enter a valid email address");
        }
        if (email.trim().length() > 50) {
            return Reply.error(EMAIL_TOO_LONG, "The email address can have at most 50 characters");
        }
        if (!EMAIL.matcher(email.trim()).matches()) {
            return Reply.error(INVALID_EMAIL, "Enter a valid email address");
        }
        return null;
    }

    /**
     * Null when the new password and its confirmation are fine, else the error to answer.
     */
    private static Reply checkNewPassword(String password, String confirmation) {
        if (password == null || password.length() < 6 || password.length() > 16) {
            return Reply.error(PASSWORD_RULE, "The password must have 6 to 16 characters");
        }
        if (!password.equals(confirmation)) {
            return Reply.error(PASSWORDS_DIFFER, "The passwords do not match");
        }
        return null;
    }

    private static byte[] hash(byte[] salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt);
            return digest.digest(password.getBytes(UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // region captcha

    private boolean captchaNeeded(Client client, int resourceId, String email) {
        if (resourceId == CAPTCHA_SIGN_IN) {
            Integer byEmail = email == null ? null : failuresByEmail.get(key(email));
            return client.failedSignIns >= FAILURES_BEFORE_CAPTCHA
                    || (byEmail != null && byEmail >= FAILURES_BEFORE_CAPTCHA);
        }
        long since = now() - HOUR;
        int recent = 0;
        for (long time : client.mails) {
            if (time > since) {
                recent++;
            }
        }
        return recent >= MAILS_BEFORE_CAPTCHA;
    }

    /**
     * A new captcha for the client's screen: its text is kept, its picture is answered as
     * {"Base64"}.
     */
    private Map<String, Object> newCaptcha(Client client, int resourceId) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            text.append((char) ('0' + random.nextInt(10)));
        }
        client.captchas.put(resourceId, text.toString());
        Map<String, Object> picture = new LinkedHashMap<>();
        picture.put("Base64", Base64.getEncoder().encodeToString(CaptchaPicture.draw(text.toString(), random)));
        return picture;
    }

    /**
     * Null when no captcha is needed or the one typed is right; else the error with a new
     * picture. A captcha is good for one try.
     */
    private Reply passCaptcha(Client client, int resourceId, String email, String typed) {
        if (!captchaNeeded(client, resourceId, email)) {
            return null;
        }
        String expected = client.captchas.remove(resourceId);
        if (expected != null && typed != null && expected.equalsIgnoreCase(typed.trim())) {
            return null;
        }
        return Reply.error(WRONG_CAPTCHA, "Enter the characters shown in the picture", newCaptcha(client, resourceId));
    }

    private synchronized Reply getCodeImage(Call call) {
        Client client = client(call);
        int resourceId = intParam(call, "FResourceId", CAPTCHA_SIGN_IN);
        return Reply.ok(captchaNeeded(client, resourceId, null) ? newCaptcha(client, resourceId) : null);
    }

    /**
     * The picture the next try needs, or null when none is needed.
     */
    private Map<String, Object> nextCaptcha(Client client, int resourceId, String email) {
        return captchaNeeded(client, resourceId, email) ? newCaptcha(client, resourceId) : null;
    }

    // endregion

    // region codes and mail

    private static String codeKey(int type, String email) {
        return type + ":" + key(email);
    }

    /**
     * Mails a new code of the type to the address, unless the limits say no: one code of a kind a
     * minute, {@link #CODES_PER_HOUR} an hour. Past the hourly limit the first answer explains it
     * (-10010110, minutes in Arg0) and one that was confirmed gets the wait in seconds.
     */
    private Reply mailCode(Client client, String email, int type, boolean confirmed) {
        long now = now();
        List<Long> times = mailTimes.get(key(email));
        if (times == null) {
            times = new ArrayList<>();
            mailTimes.put(key(email), times);
        }
        for (Iterator<Long> it = times.iterator(); it.hasNext(); ) {
            if (it.next() <= now - HOUR) {
                it.remove();
            }
        }
        Long last = lastSent.get(codeKey(type, email));
        if (last != null && now - last < RESEND_INTERVAL) {
            long seconds = (RESEND_INTERVAL - (now - last) + 999) / 1000;
            return Reply.error(WAIT, "Please wait " + seconds + " seconds", arg0(String.valueOf(seconds)));
        }
        if (times.size() >= CODES_PER_HOUR) {
            long waitMillis = times.get(0) + HOUR - now;
            if (confirmed) {
                long seconds = (waitMillis + 999) / 1000;
                return Reply.error(WAIT, "Please wait " + seconds + " seconds", arg0(String.valueOf(seconds)));
            }
            long minutes = (waitMillis + 59999) / 60000;
            return Reply.error(TOO_MANY_CODES, "Too many codes requested", arg0(String.valueOf(minutes)));
        }
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            code.append((char) ('0' + random.nextInt(10)));
        }
        codes.put(codeKey(type, email), new IssuedCode(code.toString(), now));
        times.add(now);
        lastSent.put(codeKey(type, email), now);
        client.mails.add(now);
        String subject = type == CODE_SIGN_UP ? "Your sign-up code"
                : type == CODE_SIGN_IN ? "Your sign-in code"
                : type == CODE_RESET ? "Your password reset code"
                : type == CODE_EMAIL_OLD ? "Confirm the change of your email address"
                : type == CODE_EMAIL_NEW ? "Confirm your new email address"
                : "Confirm your tracking email address";
        outbox.add(new Mail(email.trim(), subject,
                "Your verification code is " + code + ". It is valid for 10 minutes.", code.toString(), now));
        return null;
    }

    private static Map<String, Object> arg0(String value) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Arg0", value);
        return data;
    }

    /**
     * Null when the code is the one mailed for the type and still valid; else the error. Wrong
     * entries count, and after {@link #CODE_ATTEMPTS} the code is void.
     */
    private Reply matchCode(String email, int type, String typed) {
        String key = codeKey(type, email);
        IssuedCode issued = codes.get(key);
        if (issued == null || now() - issued.issuedAt > CODE_LIFETIME) {
            codes.remove(key);
            return Reply.error(WRONG_CODE, "The verification code is incorrect or has expired");
        }
        if (typed == null || !issued.code.equals(typed.trim())) {
            if (++issued.wrongEntries >= CODE_ATTEMPTS) {
                codes.remove(key);
            }
            return Reply.error(WRONG_CODE, "The verification code is incorrect");
        }
        return null;
    }

    // endregion

    // region methods

    private synchronized Reply signIn(Call call, ServerState state) {
        Client client = client(call);
        String email = call.paramString("FEmail");
        Reply invalid = checkEmail(email);
        if (invalid != null) {
            return invalid;
        }
        String mailedCode = call.paramString("FCode");
        Account account = accountsByEmail.get(key(email));
        if (mailedCode != null && call.param("FPassword") == null) {
            if (account == null) {
                return Reply.error(NOT_REGISTERED, "No account uses this email address");
            }
            Reply wrong = matchCode(email, CODE_SIGN_IN, mailedCode);
            if (wrong != null) {
                return wrong;
            }
            codes.remove(codeKey(CODE_SIGN_IN, email));
            return signedInAs(call, state, client, account);
        }
        Reply captcha = passCaptcha(client, CAPTCHA_SIGN_IN, email, call.paramString("FImgCode"));
        if (captcha != null) {
            return captcha;
        }
        if (account == null || !account.checkPassword(call.paramString("FPassword"))) {
            client.failedSignIns++;
            Integer byEmail = failuresByEmail.get(key(email));
            failuresByEmail.put(key(email), byEmail == null ? 1 : byEmail + 1);
            return Reply.error(WRONG_PASSWORD, "The email or password is incorrect",
                    nextCaptcha(client, CAPTCHA_SIGN_IN, email));
        }
        return signedInAs(call, state, client, account);
    }

    /**
     * Opens the session, clears the failed sign-ins and links a social sign-in that was waiting
     * for an account on this client.
     */
    private Reply signedInAs(Call call, ServerState state, Client client, Account account) {
        client.failedSignIns = 0;
        client.captchas.remove(CAPTCHA_SIGN_IN);
        failuresByEmail.remove(key(account.email));
        if (client.pendingSubject != null && now() - client.pendingSince < HOUR
                && !account.linkedProviders.containsKey(client.pendingPlatform)
                && ownerOf(client.pendingPlatform, client.pendingSubject) == null) {
            account.linkedProviders.put(client.pendingPlatform, client.pendingSubject);
        }
        client.pendingSubject = null;
        client.pendingPlatform = -1;
        state.openSession(call, account.gid);
        return Reply.ok(account.toUserInfo());
    }

    private synchronized Reply sendSignUpCode(Call call) {
        Client client = client(call);
        String email = call.paramString("FEmail");
        Reply invalid = checkEmail(email);
        if (invalid != null) {
            return invalid;
        }
        Reply captcha = passCaptcha(client, CAPTCHA_SIGN_UP, email, call.paramString("FImgCode"));
        if (captcha != null) {
            return captcha;
        }
        boolean registered = accountsByEmail.containsKey(key(email));
        Reply refused = mailCode(client, email, registered ? CODE_SIGN_IN : CODE_SIGN_UP, boolParam(call, "FConfirmed"));
        Map<String, Object> next = nextCaptcha(client, CAPTCHA_SIGN_UP, email);
        if (refused != null) {
            return withCaptcha(refused, next);
        }
        if (registered) {
            return Reply.error(REGISTERED_CODE_SENT, "This email address is already registered; a sign-in code was sent", next);
        }
        return Reply.ok(next);
    }

    private static Reply withCaptcha(Reply reply, Map<String, Object> picture) {
        if (picture == null) {
            return reply;
        }
        Map<String, Object> data = new LinkedHashMap<>(picture);
        if (reply.getJson() instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) reply.getJson()).entrySet()) {
                data.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        }
        return Reply.error(reply.getCode(), reply.getMessage(), data);
    }

    private synchronized Reply checkCode(Call call) {
        String email = call.paramString("FEmail");
        Reply invalid = checkEmail(email);
        if (invalid != null) {
            return invalid;
        }
        int type = intParam(call, "FType", CODE_SIGN_UP);
        Reply wrong = matchCode(email, type, call.paramString("FCode"));
        if (wrong != null) {
            return wrong;
        }
        codes.get(codeKey(type, email)).verified = true;
        return Reply.ok(null);
    }

    private synchronized Reply completeSignUp(Call call, ServerState state) {
        Client client = client(call);
        String email = call.paramString("FEmail");
        Reply invalid = checkEmail(email);
        if (invalid != null) {
            return invalid;
        }
        if (accountsByEmail.containsKey(key(email))) {
            return Reply.error(REGISTERED_CODE_SENT, "This email address is already registered");
        }
        Reply wrong = matchCode(email, CODE_SIGN_UP, call.paramString("FCode"));
        if (wrong != null) {
            return wrong;
        }
        String password = call.paramString("FPassword");
        Reply bad = checkNewPassword(password, call.paramString("FConfirmPassword"));
        if (bad != null) {
            return bad;
        }
        codes.remove(codeKey(CODE_SIGN_UP, email));
        Account account = newAccount(email.trim());
        account.setPassword(password);
        return signedInAs(call, state, client, account);
    }

    private synchronized Reply sendResetCode(Call call) {
        Client client = client(call);
        String email = call.paramString("FEmail");
        Reply invalid = checkEmail(email);
        if (invalid != null) {
            return invalid;
        }
        Reply captcha = passCaptcha(client, CAPTCHA_RESET, email, call.paramString("FImgCode"));
        if (captcha != null) {
            return captcha;
        }
        if (!accountsByEmail.containsKey(key(email))) {
            return Reply.error(NOT_REGISTERED, "No account uses this email address", nextCaptcha(client, CAPTCHA_RESET, email));
        }
        Reply refused = mailCode(client, email, CODE_RESET, false);
        Map<String, Object> next = nextCaptcha(client, CAPTCHA_RESET, email);
        return refused != null ? withCaptcha(refused, next) : Reply.ok(next);
    }

    private synchronized Reply resetPassword(Call call) {
        String email = call.paramString("FEmail");
        Reply invalid = checkEmail(email);
        if (invalid != null) {
            return invalid;
        }
        Account account = accountsByEmail.get(key(email));
        if (account == null) {
            return Reply.error(NOT_REGISTERED, "No account uses this email address");
        }
        Reply wrong = matchCode(email, CODE_RESET, call.paramString("FCode"));
        if (wrong != null) {
            return wrong;
        }
        String password = call.paramString("FPassword");
        Reply bad = checkNewPassword(password, call.paramString("FConfirmPassword"));
        if (bad != null) {
            return bad;
        }
        codes.remove(codeKey(CODE_RESET, email));
        account.setPassword(password);
        failuresByEmail.remove(key(email));
        return Reply.ok(null);
    }

    private synchronized Reply updateDevice(Call call, ServerState state) {
        Account account = signedIn(call, state);
        if (account != null) {
            for (String name : new String[]{"FPushToken", "FPushActive", "FDeviceModel", "FOsVersion", "FAppVersion"}) {
                account.device.put(name, call.paramString(name));
            }
        }
        return Reply.ok(new LinkedHashMap<String, Object>());
    }

    /**
     * The provider's user of the call's token; for VK the token must belong to the user id the
     * app sends along.
     */
    private String providerUser(Call call, int platform) {
        String subject = providers.userOf(platform, call.paramString("FToken"));
        if (subject == null) {
            return null;
        }
        JsonElement extra = call.param("FExtra");
        if (extra != null && extra.isJsonArray()) {
            for (JsonElement item : (JsonArray) extra) {
                if (item.isJsonObject()) {
                    JsonObject pair = item.getAsJsonObject();
                    if (pair.has("Key") && "user_id".equals(pair.get("Key").getAsString())
                            && pair.has("Value") && !subject.equals(pair.get("Value").getAsString())) {
                        return null;
                    }
                }
            }
        }
        return subject;
    }

    private Account ownerOf(int platform, String subject) {
        for (Account account : accountsByEmail.values()) {
            if (subject.equals(account.linkedProviders.get(platform))) {
                return account;
            }
        }
        return null;
    }

    private synchronized Reply oauthSignIn(Call call, ServerState state) {
        Client client = client(call);
        int platform = intParam(call, "FPlatformType", -1);
        String subject = providerUser(call, platform);
        if (subject == null) {
            return Reply.error(OAUTH_FAILED, "Signing in with this account failed");
        }
        Account account = ownerOf(platform, subject);
        if (account == null) {
            // Kept for the account this client signs up or signs in to next.
            client.pendingPlatform = platform;
            client.pendingSubject = subject;
            client.pendingSince = now();
            return Reply.error(OAUTH_NOT_LINKED, "No account is linked to this sign-in yet");
        }
        return signedInAs(call, state, client, account);
    }

    private synchronized Reply linkedProviders(Call call, ServerState state) {
        Account account = signedIn(call, state);
        if (account == null) {
            return sessionExpired();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Integer platform : account.linkedProviders.keySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("FPlatformType", platform);
            list.add(item);
        }
        return Reply.ok(list);
    }

    private synchronized Reply bindProvider(Call call, ServerState state) {
        Account account = signedIn(call, state);
        if (account == null) {
            return sessionExpired();
        }
        int platform = intParam(call, "FPlatformType", -1);
        String subject = providerUser(call, platform);
        if (subject == null) {
            return Reply.error(OAUTH_FAILED, "Signing in with this account failed");
        }
        Account owner = ownerOf(platform, subject);
        if (owner != null && owner != account) {
            return Reply.error(OAUTH_TAKEN, "This social account is linked to another user");
        }
        account.linkedProviders.put(platform, subject);
        return Reply.ok(account.toUserInfo());
    }

    private synchronized Reply unbindProvider(Call call, ServerState state) {
        Account account = signedIn(call, state);
        if (account == null) {
            return sessionExpired();
        }
        account.linkedProviders.remove(intParam(call, "FPlatformType", -1));
        return Reply.ok(null);
    }

    // endregion

    // region profile

    private synchronized Reply setUserInfo(Call call, ServerState state) {
        Account account = signedIn(call, state);
        if (account == null) {
            return sessionExpired();
        }
        String nickname = call.paramString("FNickname");
        if (nickname == null || nickname.trim().isEmpty() || nickname.trim().length() > NICKNAME_MAX) {
            return Reply.error(NICKNAME_RULE, "The nickname must have 1 to " + NICKNAME_MAX + " characters");
        }
        account.nickname = nickname.trim();
        account.country = intParam(call, "FCountry", account.country);
        return Reply.ok(account.toUserInfo());
    }

    private synchronized Reply changePassword(Call call, ServerState state) {
        Account account = signedIn(call, state);
        if (account == null) {
            return sessionExpired();
        }
        if (!account.checkPassword(call.paramString("FOldPassword"))) {
            return Reply.error(PASSWORDS_DIFFER, "The old password is incorrect");
        }
        String password = call.paramString("FPassword");
        Reply bad = checkNewPassword(password, call.paramString("FConfirmPassword"));
        if (bad != null) {
            return bad;
        }
        account.setPassword(password);
        return Reply.ok(null);
    }

    /**
     * The first step mails a code to the account's own address; the second, allowed within the
     * hour after that code was checked, to the new address.
     */
    private synchronized Reply sendEmailChangeCode(Call call, ServerState state) {
        Account account = signedIn(call, state);
        if (account == null) {
            return sessionExpired();
        }
        String email = call.paramString("FEmail");
        Reply invalid = checkEmail(email);
        if (invalid != null) {
            return invalid;
        }
        boolean isNew = boolParam(call, "FIsNew");
        if (!isNew && !key(email).equals(key(account.email))) {
            return Reply.error(INVALID_EMAIL, "This is not the address of your account");
        }
        if (isNew) {
            if (account.oldEmailCheckedAt < 0 || now() - account.oldEmailCheckedAt > HOUR) {
                return Reply.error(WRONG_CODE, "Confirm your current address first");
            }
            if (accountsByEmail.containsKey(key(email))) {
                return Reply.error(EMAIL_REGISTERED, "This email address is already registered");
            }
        }
        Reply refused = mailCode(client(call), email, isNew ? CODE_EMAIL_NEW : CODE_EMAIL_OLD, false);
        if (refused != null && refused.getCode() == TOO_MANY_CODES) {
            // This screen reads the minutes from a list.
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("args", Collections.singletonList(((Map<?, ?>) refused.getJson()).get("Arg0")));
            return Reply.error(TOO_MANY_CODES, refused.getMessage(), data);
        }
        return refused != null ? refused : Reply.ok(new LinkedHashMap<String, Object>());
    }

    private synchronized Reply checkEmailChangeCode(Call call, ServerState state) {
        Account account = signedIn(call, state);
        if (account == null) {
            return sessionExpired();
        }
        String email = call.paramString("FEmail");
        Reply invalid = checkEmail(email);
        if (invalid != null) {
            return invalid;
        }
        boolean isNew = boolParam(call, "FIsNew");
        int type = isNew ? CODE_EMAIL_NEW : CODE_EMAIL_OLD;
        if (!isNew && !key(email).equals(key(account.email))) {
            return Reply.error(INVALID_EMAIL, "This is not the address of your account");
        }
        if (isNew && (account.oldEmailCheckedAt < 0 || now() - account.oldEmailCheckedAt > HOUR)) {
            return Reply.error(WRONG_CODE, "Confirm your current address first");
        }
        Reply wrong = matchCode(email, type, call.paramString("FCode"));
        if (wrong != null) {
            return wrong;
        }
        codes.remove(codeKey(type, email));
        if (!isNew) {
            account.oldEmailCheckedAt = now();
            return Reply.ok(null);
        }
        if (accountsByEmail.containsKey(key(email))) {
            return Reply.error(EMAIL_REGISTERED, "This email address is already registered");
        }
        accountsByEmail.remove(key(account.email));
        account.email = email.trim();
        accountsByEmail.put(key(account.email), account);
        account.oldEmailCheckedAt = -1;
        return Reply.ok(null);
    }

    // endregion

    // region for the tracking-email service

    /**
     * Mails the address a code of the type, within the limits of every mailed code; null when
     * sent, else the refusal.
     */
    synchronized Reply mailCodeTo(Call call, String email, int type) {
        return mailCode(client(call), email, type, false);
    }

    /**
     * Checks a mailed code of the type and spends it when it matches; null when it matched, else
     * the error.
     */
    synchronized Reply spendCode(String email, int type, String typed) {
        Reply wrong = matchCode(email, type, typed);
        if (wrong == null) {
            codes.remove(codeKey(type, email));
        }
        return wrong;
    }

    // endregion

    static int intParam(Call call, String name, int fallback) {
        String value = call.paramString(name);
        if (value == null) {
            return fallback;
        }
        try {
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static boolean boolParam(Call call, String name) {
        return "true".equalsIgnoreCase(call.paramString(name));
    }

    /**
     * The third-party apps that may ask a user for authorization (OAuth 2.0, code grant), which
     * are no envelope calls: {@code POST /oauth2.0/getappinfo} with the app's link query as form
     * body (client_id, redirect_uri, scope, state) opens an authorization session and answers the
     * envelope with {@code {"sessionId","appName","appScopes":[{"name","requiredSelect"}]}};
     * {@code GET /oauth2.0/authorize?<query>&sessionId=} grants it and answers a page that goes on
     * to the app's redirect address with a code.
     */
    public static final class OAuthApps {
        public static final String APP_INFO_PATH = "/oauth2.0/getappinfo";
        public static final String AUTHORIZE_PATH = "/oauth2.0/authorize";
        public static final int UNKNOWN_APP = -10010701;
        public static final int WRONG_REDIRECT = -10010702;

        private final Map<String, App> apps = new LinkedHashMap<>();
        private final Map<String, App> sessions = new HashMap<>();
        private final List<String> granted = new ArrayList<>();
        private final SecureRandom random = new SecureRandom();

        /**
         * A registered app: its name, redirect address and the scopes it may ask for, by name,
         * true for those the user cannot deselect.
         */
        public static final class App {
            public final String clientId;
            public final String name;
            public final String redirectUri;
            public final Map<String, Boolean> scopes = new LinkedHashMap<>();

            App(String clientId, String name, String redirectUri) {
                this.clientId = clientId;
                this.name = name;
                this.redirectUri = redirectUri;
            }
        }

        static void register(StandInServer server, UserService users) {
            final OAuthApps apps = new OAuthApps();
            users.oauthApps = apps;
            // The example shop the start command's README link names.
            App example = apps.registerApp("demo-shop", "Example Shop", "https://shop.example/oauth/callback");
            example.scopes.put("basic", true);
            example.scopes.put("track", false);
            server.registerEndpoint(APP_INFO_PATH, new StandInServer.Endpoint() {
                @Override
                public StandInServer.StaticFile answer(String verb, Map<String, String> query, String body,
                                                       String remoteAddress, ServerState state) {
                    return envelope(apps.appInfo(formFields(body)));
                }
            });
            server.registerEndpoint(AUTHORIZE_PATH, new StandInServer.Endpoint() {
                @Override
                public StandInServer.StaticFile answer(String verb, Map<String, String> query, String body,
                                                       String remoteAddress, ServerState state) {
                    return apps.authorize(query);
                }
            });
        }

        public synchronized App registerApp(String clientId, String name, String redirectUri) {
            App app = new App(clientId, name, redirectUri);
            apps.put(clientId, app);
            return app;
        }

        /**
         * The codes granted so far, each "clientId:code".
         */
        public synchronized List<String> getGranted() {
            return new ArrayList<>(granted);
        }

        private synchronized Reply appInfo(Map<String, String> fields) {
            App app = apps.get(fields.get("client_id"));
            if (app == null) {
                return Reply.error(UNKNOWN_APP, "This application is not known");
            }
            String redirect = fields.get("redirect_uri");
            if (redirect != null && !redirect.startsWith(app.redirectUri)) {
                return Reply.error(WRONG_REDIRECT, "The application's redirect address is not allowed");
            }
            List<String> asked = new ArrayList<>();
            String scope = fields.get("scope");
            for (String name : (scope == null ? "" : scope).split("[ ,]+")) {
                if (app.scopes.containsKey(name)) {
                    asked.add(name);
                }
            }
            if (asked.isEmpty()) {
                asked.addAll(app.scopes.keySet());
            }
            byte[] bytes = new byte[12];
            random.nextBytes(bytes);
            String sessionId = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
            sessions.put(sessionId, app);
            List<Map<String, Object>> scopes = new ArrayList<>();
            for (String name : asked) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("name", name);
                item.put("requiredSelect", app.scopes.get(name));
                scopes.add(item);
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("sessionId", sessionId);
            info.put("appName", app.name);
            info.put("appScopes", scopes);
            return Reply.ok(info);
        }

        private synchronized StandInServer.StaticFile authorize(Map<String, String> query) {
            App app = sessions.remove(query.get("sessionId"));
            if (app == null) {
                return page("<p>This authorization has expired.</p>");
            }
            byte[] bytes = new byte[12];
            random.nextBytes(bytes);
            String code = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
            granted.add(app.clientId + ":" + code);
            String state = query.get("state");
            String target = app.redirectUri + (app.redirectUri.contains("?") ? "&" : "?") + "code=" + code
                    + (state == null ? "" : "&state=" + state);
            return page("<p>" + app.name + " is authorized.</p><p><a href=\"" + target + "\">Continue</a></p>");
        }

        private static StandInServer.StaticFile page(String body) {
            return new StandInServer.StaticFile("text/html; charset=utf-8",
                    ("<html><body>" + body + "</body></html>").getBytes(UTF_8));
        }

        private static StandInServer.StaticFile envelope(Reply reply) {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("Code", reply.getCode());
            answer.put("Message", reply.getMessage());
            answer.put("Json", reply.getJson());
            return new StandInServer.StaticFile(StandInServer.JSON_TYPE,
                    new com.google.gson.Gson().toJson(answer).getBytes(UTF_8));
        }

        private static Map<String, String> formFields(String body) {
            Map<String, String> fields = new HashMap<>();
            for (String pair : body == null ? new String[0] : body.split("&")) {
                int eq = pair.indexOf('=');
                try {
                    fields.put(java.net.URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException | IllegalArgumentException e) {
                    // A field that is no form encoding is left out.
                }
            }
            return fields;
        }
    }

    /**
     * The captcha picture: the digits in a 5x7 dot font, scaled up, slanted a little each, on a
     * light background with a few stray dots, as a PNG.
     */
    static final class CaptchaPicture {
        private static final String[] DIGITS = {
                "01110100011001110101110011000101110", // 0
                "00100011000010000100001000010001110", // 1
                "01110100010000100010001000100011111", // 2
                "11111000100010000010000011000101110", // 3
                "00010001100101010010111110001000010", // 4
                "11111100001111000001000011000101110", // 5
                "00110010001000011110100011000101110", // 6
                "11111000010001000100010000100001000", // 7
                "01110100011000101110100011000101110", // 8
                "01110100011000101111000010001001100", // 9
        };
        private static final int SCALE = 4;

        private CaptchaPicture() {
        }

        static byte[] draw(String text, SecureRandom random) {
            int width = 16 + text.length() * 7 * SCALE;
            int height = 12 + 7 * SCALE;
            int[][] pixels = new int[height][width];
            for (int[] row : pixels) {
                java.util.Arrays.fill(row, 0xeeeeee);
            }
            for (int i = 0; i < width * height / 40; i++) {
                pixels[random.nextInt(height)][random.nextInt(width)] = 0x999999;
            }
            for (int c = 0; c < text.length(); c++) {
                String glyph = DIGITS[text.charAt(c) - '0'];
                int left = 8 + c * 7 * SCALE;
                int top = 6 + random.nextInt(5) - 2;
                int color = (random.nextInt(0x60) << 16) | (random.nextInt(0x60) << 8) | random.nextInt(0x60);
                for (int gy = 0; gy < 7; gy++) {
                    for (int gx = 0; gx < 5; gx++) {
                        if (glyph.charAt(gy * 5 + gx) != '1') {
                            continue;
                        }
                        for (int dy = 0; dy < SCALE; dy++) {
                            for (int dx = 0; dx < SCALE; dx++) {
                                int y = top + gy * SCALE + dy;
                                int x = left + gx * SCALE + dx + (7 - gy) / 2;
                                if (y >= 0 && y < height && x < width) {
                                    pixels[y][x] = color;
                                }
                            }
                        }
                    }
                }
            }
            return Pictures.png(pixels);
        }
    }
}
