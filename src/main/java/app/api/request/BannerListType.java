package app.api.request;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.deal.core.request.model.banner.BannerEntry;

/**
 * Gives Gson the full List<BannerEntry> type, not a raw List.
 */
class BannerListType extends TypeToken<List<BannerEntry>> {

    final RequestFactory requestFactory;

    BannerListType(RequestFactory requestFactory) {
        this.requestFactory = requestFactory;
    }
}
