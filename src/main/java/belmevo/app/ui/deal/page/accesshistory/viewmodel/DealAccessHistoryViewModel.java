/*
 * Backs the visit-history page, whose paged list of shipment details loads its first page on
 * create and cancels loading on destroy. Results from child screens can open a shipment page, or
 * clear or delete history records on the server. currentRequest holds the one clear or delete
 * request in flight. loadHistory sets it; HistoryResponseListener and HistoryErrorListener set it
 * back to null, and a successful response also resets the list. A cancel result (20003) cancels
 * that request and drops it.
 */
package belmevo.app.ui.deal.page.accesshistory.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.android.volley.Request;

import app.api.request.DealRequest;
import app.api.request.RequestFactory;
import app.model.shipment.ShipmentDetail;
import app.paging.SinglePagedList;
import app.core.feature.deal.page.di.DealDependencies;
import app.deal.text.CodeLookup;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.ui.deal.common.utils.DealActivityTracker;
import belmevo.app.ui.deal.page.accesshistory.view.item.HistoryItemBinder;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class DealAccessHistoryViewModel extends MVVMViewModel {
    private final DealDependencies historyRepository = DealDependencies.getInstance();
    private final RequestFactory linkService = historyRepository.getNetwork();
    private final DealRequest dealService = historyRepository.getPreferences();
    private final DealActivityTracker settings = historyRepository.getDealUtils();

    public final HistoryHolder listLoader = new HistoryHolder();
    /**
     * Non-null while a clear or delete request is pending, and it acts as the lock that stops
     * loadHistory from sending a second one.
     */
    public final ObservableField<Request> currentRequest = new ObservableField<Request>();

    /**
     * Pairs the paged list with AccessHistoryLoader and gives item binders the outer view model
     * through getViewModel.
     */
    public class HistoryHolder extends SinglePagedList<ShipmentDetail> implements HistoryItemBinder.ViewModelHolder {
        HistoryHolder() {
            super(new AccessHistoryLoader());
        }

        @Override
        public MVVMViewModel getViewModel() {
            return DealAccessHistoryViewModel.this;
        }

    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        // Requests the first page as soon as the view model is created.
        listLoader.loadMore();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        listLoader.cancelTask();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result is ignored for every request code, including the cancel code 20003.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            //打开货件信息页
            case 10005:
                // Only ACTION_TYPE 1 goes on; a missing extra reads as -1 and returns.
                if (data.getIntExtra("ACTION_TYPE", -1) != 1)
                    return;
                Bundle bundle = data.getBundleExtra("CONTEXT");
                String orderNumber = bundle.getString("mid");
                int destinationNameCode = bundle.getInt("countryCode", -1);
                // Without a country code, the shipment page is not opened at all.
                if(destinationNameCode == -1) return;
                // Stores the looked-up code in the shared tracker before navigating with the order
                // number.
                settings.setIndexFromString(CodeLookup.codeOrDefault(destinationNameCode));
                navigationEvent.navigate(10001, orderNumber);
                break;
            //清空记录
            case 20002:
                if (data.getIntExtra("ACTION_TYPE", -1) != 1)
                    return;
                // A null id makes loadHistory clear every record instead of deleting one.
                loadHistory(null);
                break;
            //删除记录
            case 20001:
                if (data.getIntExtra("ACTION_TYPE", -1) != 1)
                    return;
                Bundle extras = data.getBundleExtra("CONTEXT");
                String historyId = extras.getString("ID");
                if(TextUtils.isEmpty(historyId))
                    return;
                // An empty id was rejected above because loadHistory would treat it as a clear-all
                // request.
                loadHistory(historyId);
                break;
            //取消删除记录
            case 20003:
                // Setting currentRequest to null after cancelling lets a later loadHistory call
                // send again.
                Request old = currentRequest.get();
                if(old != null){
                    old.cancel();
                }
                currentRequest.set(null);
                break;
        }
    }

    /**
     * Sends a clear-all request when history_id is null or empty, and otherwise a delete for that
     * id. While another such request is pending it returns at once, so a second tap is dropped,
     * not queued.
     */
    private void loadHistory(String history_id) {
        Request oldRequest = currentRequest.get();
        if (oldRequest != null)
            return;
        ApiJsonRequest accessDealRequest;
        HistoryResponseListener listener = new HistoryResponseListener(this);
        HistoryErrorListener errorListener = new HistoryErrorListener(this);

        if (TextUtils.isEmpty(history_id)) {
            accessDealRequest = linkService.clearVisitRecords(listener, errorListener);
        } else {
            accessDealRequest = linkService.deleteVisitRecord(history_id, listener, errorListener);
        }
        // currentRequest is set right after queuing; either listener sets it back to null when the
        // request finishes.
        dealService.add(accessDealRequest);
        currentRequest.set(accessDealRequest);
    }

}
