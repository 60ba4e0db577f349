/*
 * Drives the plan screen from UserPlanViewModel. onBindingReady runs setupView, which titles the
 * app bar, sets the loading view's error and button texts and attaches UserPlanItemRegistry to the
 * RecyclerView. bindValues then adds the click listeners and three bindings on pendingRequest and
 * plans. Each plans update reaches buildItems, which filters and sorts the products and appends
 * spacer, rights and numbered description rows read from language tables before handing the full
 * list to the adapter. buildItems uses the adapter made in setupView, so it relies on
 * onBindingReady running first.
 */
package app.ui.userplan.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.di.AppContext;
import app.resource.LanguageProvider;
import app.res.keys.DialogRes;
import app.res.keys.ErrorOtherRes;
import app.res.keys.PlanConfig;
import app.res.keys.RightsRepository;
import app.res.keys.ThemeRes;
import app.track.databinding.ColorIds;
import app.resource.drawable.DimenIds;
import app.ids.LayoutIds;
import app.core.ui.user.container.AppContainer;
import app.ui.userplan.item.PlanItemFactory;
import app.ui.common.decoration.MarginItemDecoration;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.databinding3.adapter.BaseCategoryAdapter;
import app.databinding3.adapter.CategoryListItem;
import app.ui.binding3.AppBarView;
import app.ui.binding3.LoadingView;
import app.ui.binding3.PlanListView;
import app.ui.binding3.UserPlanFragment;
import app.ui.binding4.BindingParams;
import app.ui.binding4.BindingUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import belmevo.app.backendpay.model.PayProduct;
import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.ui.user.userplan.viewmodel.UserPlanViewModel;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.widget.recycler.RecyclerViewSetup;

public class UserPlanPresenter extends BaseBinder<UserPlanViewModel, UserPlanFragment> {

    /**
     * Null until setupView runs.
     */
    private BaseCategoryAdapter adapter;
    /**
     * Read directly by this package's listeners and callbacks for loadPlans, navigationEvent and
     * the bound values.
     */
    final UserPlanViewModel viewModel;

    public UserPlanPresenter(UserPlanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    private void setupView(UserPlanFragment fragment) {

        AppBarView appBarView = (AppBarView) BindingUtils.getBinding(fragment.appBarContainer, LayoutIds.appbar_common_primary);
        appBarView.setTitle(ThemeRes.userPlan.getText());
        LoadingView loadingView = (LoadingView) BindingUtils.getBinding(fragment.loadingContainer,
                LayoutIds.view_common_loading);

        loadingView.setErrorText(ErrorOtherRes.loadFailed.getText());
        loadingView.setButtonText(DialogRes.buttonRefresh.getText());

        PlanListView tripListView = BindingUtils.getEmptyView(loadingView.contentView);

        adapter = new UserPlanItemRegistry(this);

        Context context = fragment.getRoot().getContext();

        // Normal screens get a single-column list. Large screens get a 2-span grid where
        // UserPlanSpanLookup puts the first two rows side by side and gives later rows the full
        // width.
        if (!AppContext.isLargeScreen()) {
            RecyclerViewSetup.configure(tripListView.recyclerView, new LinearLayoutManager(context),
                    new MarginItemDecoration(), adapter);
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            gridLayoutManager.setSpanSizeLookup(new UserPlanSpanLookup(this));
            RecyclerViewSetup.configure(tripListView.recyclerView, gridLayoutManager,
                    new MarginItemDecoration(), adapter);
        }
    }

    @Override
    protected void onBindingReady(final UserPlanFragment fragment) {
        super.onBindingReady(fragment);
        setupView(fragment);
    }


    @Override
    protected void bindValues(BindingScope s, UserPlanViewModel value, UserPlanFragment v) {
        // The value argument is unused; the bindings read the viewModel field.
        observeViewModel(s, v);
    }

    private void observeViewModel(BindingScope scope, UserPlanFragment fragment) {

        AppBarView appBarView = (AppBarView) BindingUtils.getBinding(fragment.appBarContainer, LayoutIds.appbar_common_primary);
        LoadingView loadingView = (LoadingView) BindingUtils.getBinding(fragment.loadingContainer,
                LayoutIds.view_common_loading);

        appBarView.setNavigationClickListener(new PayClickListener(this));
        loadingView.setRetryClickListener(new RefreshClickListener(this));

        // pendingRequest alone toggles the loading state, both values together decide the error
        // state, and plans alone rebuilds the rows.
        scope.bindSingle(viewModel.pendingRequest, new PlanCheckCallback(this, loadingView));
        scope.bindPair(viewModel.pendingRequest, viewModel.plans, new PlanDataCallback(this, loadingView));
        scope.bindSingle(viewModel.plans, new PlanListUpdateCallback(this, fragment));
    }

    private List<PayProduct> filterAndSortPlans(List<PayProduct> plans) {
        // Keeps keys 4000 to 4999 and sorts them ascending, e.g. keys 4002, 5001, 4001 become
        // 4001, 4002.
        List<PayProduct> result = CollectionUtils2.filter(plans, new PlanTypeFilter(this));
        Collections.sort(result, new PlanAmountComparator(this));
        return result;
    }


    void buildItems(Context context, List<PayProduct> plans) {
        // Null or empty input returns early, so the adapter keeps its previous rows.
        if (plans == null || plans.size() == 0) return;
        List<CategoryListItem> items = new ArrayList<>();

        List<PayProduct> allPlans = filterAndSortPlans(plans);

        for (PayProduct product : allPlans) {
            items.add(new CategoryListItem(LayoutIds.item_user_plans_member,  product));
        }
        // A margin_20 spacer separates the plan rows from the rights lines.
        items.add(new CategoryListItem(LayoutIds.item_common_extra_margin,
                BindingParams.createIntParam(
                        ResourceUtils.getDimenPixelSize(DimenIds.margin_20))));

        LanguageProvider languageProvider = AppContainer.getInstance().getLanguageProvider();


        // Each key in the rights table yields a text line in the secondary text color, followed by
        // a margin_8 spacer.
        List<String> rights = languageProvider.getTable(RightsRepository.class).getKeys();
        for (String right : rights) {
            items.add(new CategoryListItem(LayoutIds.item_common_rights_line,
                    PlanItemFactory.buildIntTextItems
                            (ResourceUtils.getColor2(context, ColorIds.text_color_secondary),
                                    RightsRepository.description.getText(right))));

            items.add(new CategoryListItem(LayoutIds.item_common_extra_margin,
                    BindingParams.createIntParam(
                            ResourceUtils.getDimenPixelSize(DimenIds.margin_8))));
        }

        List<String> descriptions = languageProvider.getTable(PlanConfig.class).getKeys();
        // Numbering state: a title sets it to 1, and each plain line prints it and then increments
        // it. Lines before any title start at -1, so keys [line, title, line, line] render "-1.",
        // the title, "1." and "2.".
        int count = -1;
        for (String description : descriptions) {

            // A title row restarts the numbering of the lines after it
            if (TextUtils.equals(PlanConfig.titleFlag.getText(description), "1")) {

                // Every title row gets a margin_20 spacer above it.
                items.add(new CategoryListItem
                        (LayoutIds.item_common_extra_margin,
                                BindingParams.createIntParam(ResourceUtils.getDimenPixelSize(DimenIds.margin_20))));

                items.add(new CategoryListItem(LayoutIds.item_user_plan_title,
                        PlanItemFactory.buildTextItems(PlanConfig.content.getText(description))));
                count = 1;
            } else {
                items.add(new CategoryListItem(LayoutIds.item_common_line_count_with_text,
                        BindingParams.createStringParams(count + ".",
                                PlanConfig.content.getText(description))));
                count++;
            }
        }

        // Closing margin_16 spacer after the last description line.
        items.add(new CategoryListItem(LayoutIds.item_common_extra_margin,
                BindingParams.createIntParam(ResourceUtils.getDimenPixelSize(DimenIds.margin_16))));

        // Replaces every row at once, plan rows and text rows alike.
        adapter.setItems(items);
    }
}
