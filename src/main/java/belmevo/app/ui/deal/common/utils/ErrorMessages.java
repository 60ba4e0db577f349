package belmevo.app.ui.deal.common.utils;

import android.text.TextUtils;

import app.res.keys.ErrorOtherRes;
import app.common.res.keys.ErrorTemplateRes;
import app.core.feature.deal.page.di.DealDependencies;

import belmevo.app.backend.common.request.api.ApiResponse;

public class ErrorMessages {
    public static String getErrorMessage(ApiResponse response) {
        int code = response.getCode();
        switch (code) {
            case -16010103:
                // The limit-exceeded text fills its {0} placeholder with 20.
                return ErrorTemplateRes.limitExceeded.getValue(String.valueOf(-16010103)).replace("{0}", String.valueOf(20));

            // Request failed without a server response
            case -10000:
                return ErrorOtherRes.networkOtherError.getString();
            default:
                // Lookup order is the navigator's text for the code, then the server's message,
                // then the raw code, e.g. "Error Code:-123".
                String message = DealDependencies.getInstance().getNavigator().getErrorMessage(code);
                if (!TextUtils.isEmpty(message))
                    return message;
                if (!TextUtils.isEmpty(response.getMessage()))
                    return response.getMessage();
                return "Error Code:" + code;
        }
    }

    /**
     * The text to show for a failed response, same as getErrorMessage.
     */
    public static String fromResponse(ApiResponse response) {
        return getErrorMessage(response);
    }

    /**
     * Text for a result code and the server's message, by the rules of getErrorMessage.
     */
    public static String describeErrorCode(int code, String message) {
        return getErrorMessage(new ApiResponse(code, message));
    }
}
