/*
 * Spreads a flat list of category ids across ViewPager pages. Each page is a horizontal row of
 * itemsPerPage equally weighted cells, and page p shows the ids starting at index p times
 * itemsPerPage. Each id decides its cell's title and icon, and the navigation code and data that a
 * TabClickListener forwards to the main view model on a tap. CategoryTabPresenter computes the
 * page count and the per-page count.
 */
package app.deal.main.home.sections;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import app.deal.databinding.CategoryBinding;
import app.deal.databinding.CategoryItemBinding;
import app.di.AppContext;
import app.res.keys.DealsLinkRes;
import app.res.keys.DealsMainRes;
import app.res.keys.ProductCategoryRes;

import java.util.List;

import belmevo.app.ui.deal.page.main.viewmodel.DealsMainViewModel;
import belmevo.app.uikit.utils.ResourceUtils;

class CategoryPagerAdapter extends PagerAdapter {
    final CategoryTabPresenter parent;
    final CategoryBinding binding;
    final int count;
    final int itemsPerPage;
    final List items;
    final DealsMainViewModel viewModel;
    /**
     * Package name used to look up each category's icon drawable by name.
     */
    String packageName;
    LayoutInflater inflater;

    CategoryPagerAdapter(CategoryTabPresenter categoryTabPresenter, CategoryBinding categoryBinding, int pagerCount, int countPerPage, List categories, DealsMainViewModel parentViewModel) {
        packageName = AppContext.get().getPackageName();
        parent = categoryTabPresenter;
        binding = categoryBinding;
        count = pagerCount;
        itemsPerPage = countPerPage;
        items = categories;
        viewModel = parentViewModel;
        inflater = LayoutInflater.from(binding.getRoot().getContext());
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public boolean isViewFromObject(View view, Object item) {
        // instantiateItem returns the page layout itself as the key, so a page matches only its
        // own view.
        return item instanceof View && view == item;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout ll = new LinearLayout(container.getContext());

        for (int i = 0; i < itemsPerPage; ++i) {
            // With 4 per page, page 1 covers indices 4 to 7. On a last page that has fewer ids,
            // the extra cells become INVISIBLE, not GONE, so they still take their share of the
            // row's width.
            int index = itemsPerPage * position + i;
            CategoryItemBinding itemBinding = CategoryItemBinding.inflate(inflater);
            View view = itemBinding.getRoot();
            // 将每个item的layout放入容器
            ll.addView(view);
            if (index >= items.size()) {
                view.setVisibility(View.INVISIBLE);
            } else {
                view.setVisibility(View.VISIBLE);
                CategoryItemBinding binding = DataBindingUtil.getBinding(view);
                if (binding != null) {
                    String category = (String) items.get(index);
                    String title;
                    int navigate;
                    Object data;

                    // Two ids get special handling. "more" keeps code 10008 but uses a fixed
                    // title. "litb" navigates with code 2 to a fixed deep link tagged with a
                    // campaign query parameter. Every other id uses code 10008 and looks up its
                    // title by id.
                    if (TextUtils.equals(category, "more")) {
                        navigate = 10008;
                        title = DealsMainRes.productCategoryMore.getString();
                        data = category;
                    } else if (TextUtils.equals(category, "litb")) {
                        navigate = 2;
                        data = Uri.parse("dealsapp://deals.example/litb").buildUpon().appendQueryParameter("utm_campaign", "Deals_Main").toString();
                        title = DealsLinkRes.partnerTitle.getString();
                    } else {
                        navigate = 10008;
                        title = ProductCategoryRes.name.getStringFor(category);
                        data = category;
                    }

                    binding.setTitle(title);
                    binding.setOnClickListener(new TabClickListener(this, navigate, data));
                    // 设置分类图标
                    int resourceId = ResourceUtils.getResourceId("ic_main_"+category, "drawable", packageName);
                    if (resourceId != 0) {
                        binding.setIcon(resourceId);
                    }
                }
            }

            // 设置分类占比
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.weight = 1;
            view.setLayoutParams(params);
        }

        // The page must be added to the container before it is returned; destroyItem removes the
        // same view.
        container.addView(ll);
        return ll;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        if (obj instanceof View) {
            container.removeView((View) obj);
        }
    }
}
