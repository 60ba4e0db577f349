/*
 * Cancel handle returned by CategoryRequestLauncher. Calling cancel cancels the specific request
 * that the launcher enqueued.
 */
package belmevo.app.ui.deal.page.storelist.viewmodel;

import app.paging.MultiPagedList;
import belmevo.app.backend.common.request.api.ApiJsonRequest;

class RequestCancelHandle implements MultiPagedList.SourceCancelable {
    final CategoryRequestLauncher launcher;
    final ApiJsonRequest request;

    RequestCancelHandle(CategoryRequestLauncher source, ApiJsonRequest request) {
        this.launcher = source;
        this.request = request;
    }

    @Override
    public void cancel() {
        request.cancel();
    }
}
