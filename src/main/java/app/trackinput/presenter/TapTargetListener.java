package app.trackinput.presenter;

import belmevo.app.fundamental.Tools.Dispatcher;

class TapTargetListener implements d.a.a.a.l.d_2 {
    final TapTargetShower tapTargetHolder;

    TapTargetListener(TapTargetShower tapTargetHolder) {
        this.tapTargetHolder = tapTargetHolder;
    }

    @Override
    public void a(d.a.a.a.l tapTargetView, int action) {
        // States 3 and 8 finish the prompt; states 6 and 4 turn auto-detection off
        if (action == 3 || action == 8) {
            tapTargetView.c();
        }
        if (action == 6 || action == 4) {
            // Setting carrierAutoDetect to false notifies TapTargetShower again, which does
            // nothing for false.
            Dispatcher.post(new ResetSwitchRunnable(this));
        }
    }
}
