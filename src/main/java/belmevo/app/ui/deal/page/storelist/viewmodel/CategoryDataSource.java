/*
 * Paging loader for every category other than "1". It yields one CategoryRequestLauncher per list,
 * and that launcher keeps the load callback that its response listeners report into.
 */
package belmevo.app.ui.deal.page.storelist.viewmodel;

import app.deal.remote.model.detail.MerchantItem;
import app.paging.MultiPagedList;
import app.core.feature.deal.page.di.DealDependencies;

public class CategoryDataSource implements MultiPagedList.MultiLoader<MerchantItem> {

    final String category;

    CategoryDataSource(String category) {
        this.category = category;
    }

    @Override
    public MultiPagedList.Source[] createSources(MultiPagedList.MultiLoadCallback<MerchantItem> callback) {
        // The dependencies come from the global instance, so no state is passed in beyond the
        // category id.
        DealDependencies requestQueue = DealDependencies.getInstance();

        return new MultiPagedList.Source[]{
                new CategoryRequestLauncher(this, requestQueue, callback),
        };
    }
}
