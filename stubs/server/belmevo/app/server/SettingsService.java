/*
 * Stand-in backend: a local stand-in for the app's servers, for tests and the start command.
 * It is no part of the app.
 */
package belmevo.app.server;

import java.util.regex.Pattern;

/**
 * What the settings page sends: the display language of a signed-in user.
 * <ul>
 * <li>{@code SetLanguage} of {@code /userapi}: Param {@code FLanguage}, a language code such as
 * "en", "de" or "zh-CN". Stores it on the signed-in account, so that GetUser gives it back as
 * FLanguage; without a session Code -6, with a code that is no language code
 * {@link #INVALID_LANGUAGE}.</li>
 * </ul>
 * The version data that the settings page's update check reads is served by
 * {@link StartupService} (see {@link StartupService#setVersions(int, int)}).
 */
public class SettingsService {
    public static final int INVALID_LANGUAGE = StandInServer.CODE_BAD_REQUEST;
    /**
     * "en", "zh-CN", "pt-BR": a lowercase language code, optionally a region or script.
     */
    private static final Pattern LANGUAGE = Pattern.compile("^[a-z]{2,3}(-[A-Za-z0-9]{2,8})*$");

    private final StandInServer server;

    SettingsService(StandInServer server) {
        this.server = server;
    }

    static SettingsService register(StandInServer server) {
        final SettingsService service = new SettingsService(server);
        server.register(UserService.PATH, "SetLanguage", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.setLanguage(call, state);
            }
        });
        return service;
    }

    private synchronized Reply setLanguage(Call call, ServerState state) {
        UserService.Account account = server.getUsers().signedIn(call, state);
        if (account == null) {
            return UserService.sessionExpired();
        }
        String language = call.paramString("FLanguage");
        if (language == null || !LANGUAGE.matcher(language).matches()) {
            return Reply.error(INVALID_LANGUAGE, "Unsupported language");
        }
        account.language = language;
        return Reply.ok(null);
    }
}
