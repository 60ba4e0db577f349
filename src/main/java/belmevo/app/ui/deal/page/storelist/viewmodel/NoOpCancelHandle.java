/*
 * Cancel handle returned by AllRequestLauncher; calling cancel has no effect on its request.
 */
package belmevo.app.ui.deal.page.storelist.viewmodel;

import app.paging.MultiPagedList;

class NoOpCancelHandle implements MultiPagedList.SourceCancelable {
    final AllRequestLauncher launcher;

    NoOpCancelHandle(AllRequestLauncher source) {
        this.launcher = source;
    }

    @Override
    public void cancel() {

    }
}
