/*
 * Cancel handle returned by PagedRequestLauncher. It keeps the enqueued request so the paging list
 * can cancel it.
 */
package belmevo.app.ui.deal.page.storelist.viewmodel;

import app.paging.MultiPagedList;
import belmevo.app.backend.common.request.api.ApiJsonRequest;

class PagedRequestCancelHandle implements MultiPagedList.SourceCancelable {
    final PagedRequestLauncher launcher;

    final ApiJsonRequest request;

    PagedRequestCancelHandle(PagedRequestLauncher source, ApiJsonRequest request) {
        this.launcher = source;
        this.request = request;
    }

    @Override
    public void cancel() {
        request.cancel();
    }
}
