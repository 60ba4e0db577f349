package belmevo.app.ui.user.page.usercenter.trackemailmain.binder;

import app.sync.model.EmailListResponse;
import app.ui.binding3.LoadingView;
import app.databinding3.BindingScope;
import belmevo.app.backend.common.request.api.ApiJsonRequest;

class EmailQueryCallback implements BindingScope.PairComputer<ApiJsonRequest, EmailListResponse> {
    final TrackEmailMainBinder binder;
    final LoadingView loadingView;


    EmailQueryCallback(TrackEmailMainBinder binder, LoadingView loadingView) {
        this.binder = binder;
        this.loadingView = loadingView;
    }

    @Override
    public BindingScope[] compute(ApiJsonRequest resp, EmailListResponse data) {
        // setSucceeded shows the spinner while a request runs. The empty view shows only when both
        // request and data are null, so data without a request keeps it hidden.
        loadingView.setSucceeded(resp != null);
        loadingView.setEmptyVisible(resp == null && data == null);
        return new BindingScope[0];
    }
}
