/*
 * Turns API error responses into user-facing text and builds help and web URLs from the current
 * language settings held by the app container. It also checks email format, recolors link spans in
 * place, and maps numeric codes to display names. When a code is unknown, it falls back to generic
 * text.
 */
package app.ids;

import app.track.databinding.ColorIds;
import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.URLSpan;

import app.resource.ResourceUtils;
import app.res.keys.CountryCodes;
import app.res.keys.ErrorOtherRes;
import app.res.keys.ErrorTemplates;
import app.res.keys.LanguageRes;
import app.res.keys.MessageTemplates;
import app.res.keys.Separators;
import app.core.ui.user.container.AppContainer;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.uikit.utils.ColorUtils;
import belmevo.app.uikit.widget.ColoredUrlSpan;

public class Texts {

    public static String describeError(ApiResponse response) {
        int errorCode = response.getCode();
        switch (errorCode) {
            // For this code, the data map's "Arg0" entry fills the {0} slot in the template. It
            // falls back to "60" when the data is not a Map or has no such key; a null entry
            // becomes "null".
            case -10010102:
                Object data = response.getData();
                String curInc = "60";
                if (data instanceof Map) {
                    Map<?, ?> dic = (Map<?, ?>) data;
                    if (dic.containsKey("Arg0")) {
                        curInc = String.valueOf(dic.get("Arg0"));
                    }
                }
                return ErrorTemplates.byCode.getValue(String.valueOf(-10010102)).replace("{0}", curInc);
            case -10000:
                return ErrorOtherRes.networkOtherError.getString();
            default:
                // Lookup order for any other code: the container's message table, then the
                // response's own message, then a "Error Code:" text with the number. For example,
                // code 42 with neither gives "Error Code:42".
                String ds = AppContainer.getInstance().getErrorMessages().getErrorMessage(errorCode);
                if (!TextUtils.isEmpty(ds)) {
                    return ds;
                }
                if (!TextUtils.isEmpty(response.getMessage())) {
                    return response.getMessage();
                }
                return "Error Code:" + errorCode;
        }
    }

    public static String buildHelpUrl(String id) {

        // Maps the app language to a language code, then converts it to the help site's own code.
        String language = AppContainer.getInstance().getResourceManager().lookup(LanguageRes.code, AppContainer.getInstance().getLanguageSettings().getLanguage());
        return "https://help.shipment-portal.example/hc/" + LanguageRes.codeZendesk.getValue(language) + "/articles/" + id + "?from=app";
    }

    public static boolean isValidEmail(String email) {
        final Pattern p = Pattern.compile("^[\\S]+@[\\w\\-\\.]+$", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(email);
        return m.matches();
    }

    public static String describeErrorCode(int errorCode, String happenTime) {
        return describeError(new ApiResponse(errorCode, happenTime));
    }

    public static Spannable applyLinkColor(Context context, Spannable spannable) {
        URLSpan[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);

        // Each URLSpan is swapped for a colored span over the same range. The spannable passed in
        // is changed and then returned.
        for (URLSpan span : spans) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            spannable.removeSpan(span);
            Object coloredSpan = new ColoredUrlSpan(span.getURL(), ColorUtils.getColor(context, ColorIds.color_primary));
            spannable.setSpan(coloredSpan, start, end, 0);
        }
        return spannable;
    }

    public static String buildWebUrl(String path) {
        return "https://www.shipment-portal.example/v5/" + AppContainer.getInstance().getWebSettings().getLanguageCode() + "/app/" + path;
    }

    // Falls back to a generic text when the code is not in the known key set
    public static String lookupName(int code) {
        if (!AppContainer.getInstance().getResourceManager().getGroup(CountryCodes.class).getKeys().contains(ResourceUtils.keyOf(code))) {
            return MessageTemplates.fallbackName.getString().replace(Separators.separator.getString().trim(), "");
        }
        return CountryCodes.displayName.getValue(ResourceUtils.keyOf(code));
    }

}
