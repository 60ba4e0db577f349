/*
 * Holds the paged list for the link list screen, which gathers items from three ad request
 * sources. DealsLinkList gives MultiPagedList a RequestFactories loader. For each load, that
 * loader builds one success callback and one error callback and passes both to all three sources.
 * These sources send their requests through the network request factory from DealDependencies.
 */
package belmevo.app.ui.deal.page.link.viewmodel;

import app.api.request.RequestFactory;
import app.deal.remote.model.detail.LinkItem;
import deal.item.DealStoreItemBinder;
import app.core.feature.deal.page.di.DealDependencies;
import app.paging.MultiPagedList;

import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

/**
 * MVVM框架：外链列表显示页
 */

public class DealsLinkViewModel extends MVVMViewModel {

    /**
     * Field initializers run before the constructor body, so the list exists when loadMore is
     * called and the first load starts before any view binds.
     */
    public DealsLinkList list = new DealsLinkList();

    public DealsLinkViewModel() {
        list.loadMore();
    }

    public class DealsLinkList extends MultiPagedList<LinkItem> implements DealStoreItemBinder.StoreItemHost {

        /**
         * Private, so only the enclosing view model can create the list.
         */
        private DealsLinkList() {
            super(new RequestFactories());
        }

        @Override
        public String getPageType() {
            // Fixed page-type label that the store item binder reads through the StoreItemHost
            // interface.
            return "\u4fc3\u9500\u5217\u8868\u9875-\u4fc3\u9500\u6a21\u5757";
        }

        @Override
        public MVVMViewModel getViewModel() {
            // Returns the enclosing view model instance that owns this list.
            return DealsLinkViewModel.this;
        }

    }

    /**
     * 请求工厂
     */
    class RequestFactories implements MultiPagedList.MultiLoader<LinkItem> {

        final DealDependencies services;

        private RequestFactories() {
            services = DealDependencies.getInstance();
        }

        @Override
        public MultiPagedList.Source[] createSources(MultiPagedList.MultiLoadCallback<LinkItem> callbacks) {

            // These callback instances are shared by all three sources, so each source's responses
            // and failures reach the same MultiLoadCallback.
            ProductListCallback productListCallback = new ProductListCallback(this, callbacks);
            ErrorCallback errorCallback = new ErrorCallback(this, callbacks);

            RequestFactory requestBuilder = services.getNetwork();

            // The array order (first, second, hot link) is the order in which the sources are
            // handed to MultiPagedList.
            return new MultiPagedList.Source[]{
                    new FirstRequestFactory(this, requestBuilder, productListCallback, errorCallback),
                    new SecondRequestFactory(this, requestBuilder, productListCallback, errorCallback),
                    new HotLinkRequestFactory(this, requestBuilder, productListCallback, errorCallback)
            };
        }
    }
}
