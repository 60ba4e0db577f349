/*
 * On a network error, this clears the section's pending request and sets its banners to null.
 * loaded stays false, so a later loadBanners call sends a new request.
 */
package belmevo.app.ui.deal.page.main.viewmodel.section;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class BannerErrorListener implements Response.ErrorListener {
    final BannerSection section;

    BannerErrorListener(BannerSection section) {
        this.section = section;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        section.request = null;
        section.banners.set(null);
    }
}
