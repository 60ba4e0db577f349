/*
 * Holds the state of the deals main screen: a banner section and a recommended-store section, both
 * created with the view model, plus product lists that are built on first request by id and cached
 * in the sections map. onCreate registers a refresh listener, binds the unread counter to the
 * owner's lifecycle and then starts the banner and store loads. onResume clears the unread count.
 * onDestroy cancels both section requests and the task of every cached SinglePagedList.
 * DealsRefreshListener reads the same map and resets those cached lists.
 */
package belmevo.app.ui.deal.page.main.viewmodel;

import androidx.lifecycle.LifecycleOwner;

import app.paging.PagedList;
import app.paging.SinglePagedList;

import java.util.HashMap;
import java.util.Map;

import app.deal.remote.model.detail.ProductItem;
import app.core.feature.deal.page.di.DealDependencies;
import belmevo.app.fundamental.Tools.b.TreeManager;
import belmevo.app.ui.deal.page.main.viewmodel.section.BannerSection;
import belmevo.app.ui.deal.page.main.viewmodel.section.FeaturedSection;
import belmevo.app.ui.deal.page.main.viewmodel.section.HomepageViewModel;
import belmevo.app.ui.deal.page.main.viewmodel.section.HotProductsSection;
import belmevo.app.ui.deal.page.main.viewmodel.section.RecommendStoreSection;
import belmevo.app.uikit.databinding.observable.toolbox.UnreadObservableInt;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class DealsMainViewModel extends MVVMViewModel {
    private UnreadObservableInt unreadCounter = new UnreadObservableInt();
    /**
     * Keyed by section id and package-private so that DealsRefreshListener can walk it. getSection
     * only ever stores entries for ids 0, 2 and 3, and never stores a null.
     */
    final Map<Integer, PagedList> sections = new HashMap<>();
    public BannerSection bannerSection = new BannerSection(this);
    public RecommendStoreSection recommendSection = new RecommendStoreSection(this);

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // The listener keeps a reference to this view model and is registered against the owner's
        // lifecycle.
        DealDependencies.getInstance().getDealUtils().addRefreshListener(owner.getLifecycle(),new DealsRefreshListener(this));
        TreeManager treeManager = DealDependencies.getInstance().getToolsFormat();
        unreadCounter.bindLifecycle(treeManager, owner.getLifecycle(), "Deals");

        //加载banner
        bannerSection.loadBanners();
        // recommend stores
        recommendSection.loadRecommend();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        bannerSection.cancelRequest();
        recommendSection.cancelRequest();
        // Entries that are not SinglePagedList instances are skipped, so their loads are not
        // cancelled here.
        for (Object section : sections.values()) {
            if (section instanceof SinglePagedList){
                ((SinglePagedList) section).cancelTask();
            }
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        unreadCounter.clearUnread();
    }


    /**
     * Returns the cached list, or builds and caches it on first use. For example, the first
     * getSection(3) creates a HotProductsSection and stores it, and a second call returns that
     * same object. getSection(1) returns null and stores nothing, so every later call for 1 also
     * returns null.
     */
    public PagedList getSection(int id) {

        PagedList list = sections.get(id);
        if (list != null) {
            return list;
        }

        PagedList<ProductItem> ps = null;

        switch (id) {
            case 0: {
                ps = new FeaturedSection(this);
                break;
            }
            case 2: {
                ps = new HomepageViewModel(this);
                break;
            }
            case 3: {
                ps = new HotProductsSection(this);
                break;
            }
            default:
                return null;
        }

        sections.put(id, ps);
        return ps;
    }

}
