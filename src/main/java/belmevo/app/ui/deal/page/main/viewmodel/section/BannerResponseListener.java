/*
 * Handles the banner reply. The pending request is cleared in every case. Code 0 publishes the
 * data and marks the section as loaded, which stops loadBanners from fetching again. Any other
 * code publishes null and leaves loaded false.
 */
package belmevo.app.ui.deal.page.main.viewmodel.section;

import java.util.List;

import app.deal.remote.model.Banner;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

class BannerResponseListener implements ApiJsonRequest.ResponseListener<List<Banner>> {
    final BannerSection section;

    BannerResponseListener(BannerSection section) {
        this.section = section;
    }

    @Override
    public void onResponse(ApiResponse<List<Banner>> response) {
        section.request = null;
        if (response.getCode() == 0) {
            List<Banner> list = response.getData();
            section.banners.set(list);
            section.loaded = true;
        } else {
            section.banners.set(null);
        }
    }
}
