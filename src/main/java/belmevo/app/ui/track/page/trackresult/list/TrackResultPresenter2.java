/*
 * Binds the whole track result page for one TrackItemViewModel: a pull-to-refresh layout, a
 * toolbar and a recycler list. When the binding is ready, it installs a refresh header and an
 * adapter that maps each row layout id from TrackResultItems to its presenter. On each bind, it
 * feeds the view model's item cache, record, carrier cache and translation cache into a
 * ResultLoadCallback holding this presenter and the view. bindStatus fills the toolbar's
 * more-menu, colour and title, and copyNumber and copyDetails serve the copy popup through
 * CopyMenuItemListener.
 */
package belmevo.app.ui.track.page.trackresult.list;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import app.core.stats.events.Analytics2;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.databinding3.adapter.BaseCategoryAdapter;
import app.ui.binding3.PageToolbarBinding;
import app.ui.binding4.ArrayBinder;
import app.resource.ResourceUtils;
import app.res.keys.AppConstants;
import shared.app.resource.text.MenuTexts;
import app.res.keys.NavigationRes;
import shared.app.resource.text.PackageTexts;
import app.track.databinding.ColorIds;
import app.ids.LayoutIds;
import app.track.databinding.ViewIds;
import app.ui.binding2.RefreshContentBindingBase;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.ui.track.page.trackresult.carrier.CarrierIconPresenter;
import belmevo.app.ui.track.page.trackresult.carrier.CarrierListPresenter;
import belmevo.app.ui.track.page.trackresult.carrier.CarrierTextPresenter;
import belmevo.app.ui.track.page.trackresult.carrier.EventPresenter;
import belmevo.app.ui.track.page.trackresult.carrier.MemoPresenter;
import belmevo.app.ui.track.page.trackresult.carrier.PackageStatePresenter;
import belmevo.app.ui.track.page.trackresult.carrier.TagPresenter;
import belmevo.app.ui.track.page.trackresult.carrier.TrackDetailPresenter;
import belmevo.app.ui.track.page.trackresult.carrier.TrackResultInfoPresenter;
import belmevo.app.ui.track.page.trackresult.sharing.ShareHelper;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackItemViewModel;
import belmevo.app.uikit.utils.ListPopupUtils;
import belmevo.app.uikit.widget.menu.ListenerBinder;
import belmevo.app.uikit.widget.recycler.RecyclerViewSetup;
import belmevo.app.uikit.widget.refreshview.DefaultRefreshViewHolder;
import belmevo.app.uikit.widget.refreshview.RefreshViewHolder;

import java.util.Arrays;

public class TrackResultPresenter2 extends BaseBinder<TrackItemViewModel, RefreshContentBindingBase> {

    /**
     * Each call creates a fresh adapter. Every layout id used by TrackResultItems needs a register
     * call here, since the adapter picks the binder by that id.
     */
    private void registerItemTypes(RefreshContentBindingBase binding) {
        final BaseCategoryAdapter adapter = new BaseCategoryAdapter();

        // tips
        adapter.register(LayoutIds.item_track_result_package_state_tips, new PackageStatePresenter());

        // stateful
        adapter.register(LayoutIds.item_track_result_info_state_refresh, new TagPresenter());
        // title
        adapter.register(LayoutIds.item_track_result_title, new ArrayBinder());

        // detail item
        adapter.register(LayoutIds.item_track_result_select_carrier, new TrackDetailPresenter());
        adapter.register(LayoutIds.item_track_result_event, new EventPresenter());

        // error hint items
        adapter.register(LayoutIds.item_track_result_error_title, new ArrayBinder());
        adapter.register(LayoutIds.item_track_result_error_content, new ArrayBinder());

        // carrier selection items
        adapter.register(LayoutIds.item_track_carrier_select_carrier, new CarrierIconPresenter());
        // carrierOptionItem rows use the icon presenter above, and expressOptionItem rows use the
        // text presenter here.
        adapter.register(LayoutIds.item_track_carrier_select_express, new CarrierTextPresenter());

        adapter.register(LayoutIds.item_track_result_locations, new TrackResultInfoPresenter());

        // memo
        adapter.register(LayoutIds.item_track_result_common_memo_wrap, new MemoPresenter());

        adapter.register(LayoutIds.item_track_result_extra_margin, new ArrayBinder());

        adapter.register(LayoutIds.d_view_common_item_dividing_line_1, new ArrayBinder());


        //初步查单承运商
        adapter.register(LayoutIds.item_track_result_initial_carrier_tag_group, new CarrierListPresenter());


        adapter.register(LayoutIds.item_track_result_bing, new ArrayBinder());

        RecyclerViewSetup.configureLinear(binding.recyclerView, adapter);
    }

    /**
     * Copies the record's tracking number as plain text, shows the copied toast, and logs an
     * analytics event whose value is position. Nothing happens, toast included, when there is no
     * clipboard service or no record.
     */
    void copyNumber(Context context, TrackItemViewModel viewModel, int position) {
        // Gets a handle to the clipboard service.
        ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Create a new ClipData.
        if (clipboard != null) {
            TrackRecord t = viewModel.trackItem.get();
            if (t == null) {
                return;
            }
            ClipData clip = ClipData.newPlainText("label", t.getNumber());
            clipboard.setPrimaryClip(clip);

            viewModel.viewModel.toastEvent.show(AppConstants.copied.getString());
            Analytics2.logEvent("结果页-单号操作", "更多复单", position);
        }
    }

    /**
     * Copies the share text that ShareHelper builds for this view model; unlike copyNumber, it
     * never reads the record here. The logged value is 1 when showArchived is set, else 0.
     */
    void copyDetails(Context context, TrackItemViewModel viewModel) {
        ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Create a new ClipData.
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText("label", ShareHelper.buildShareText(viewModel));
            clipboard.setPrimaryClip(clip);
            viewModel.viewModel.toastEvent.show(AppConstants.copied.getString());
            Analytics2.logEvent("结果页-单号操作", "更多复详", viewModel.viewModel.showArchived ? 1 : 0);
        }
    }

    @Override
    protected void onBindingReady(RefreshContentBindingBase binding) {
        super.onBindingReady(binding);

        RefreshViewHolder headerLayout = new DefaultRefreshViewHolder(binding.refreshLayout.getContext(), false);
        headerLayout.setRatio(0.f);
        binding.refreshLayout.setRefreshViewHolder(headerLayout);

        // Each call creates its own adapter, so every binding passed here gets a separate adapter.
        registerItemTypes(binding);
    }


    @Override
    protected void bindValues(BindingScope binding, TrackItemViewModel viewModel,
                              RefreshContentBindingBase view) {
        // All four caches feed one ResultLoadCallback, which holds this presenter, the view and
        // the view model. This method sets nothing on the view itself.
        binding.bindQuad(
                viewModel.itemCache,
                viewModel.trackItem,
                viewModel.getCarrierCache(), viewModel.translationCache,
                new ResultLoadCallback(this, view, viewModel)
        );
    }

    /**
     * Builds the toolbar for the current record; without a record the toolbar is left untouched.
     */
    void bindStatus(TrackItemViewModel viewModel,
                    RefreshContentBindingBase view) {
        TrackRecord trackRecord = viewModel.trackItem.get();
        if (trackRecord == null) {
            return;
        }
        PageToolbarBinding toolbarBinding = view.toolbar;
        // more-menu entries: item id, icon font code, label
        ListenerBinder.ToolbarStyle[] builders = {
                ListenerBinder.style(1, "f072", "Code"),
                ListenerBinder.style(2, "f03c", NavigationRes.topShare.getString()),
                ListenerBinder.style(3, "f707", AppConstants.memo.getString()),
                trackRecord.getPinned() ?
                        ListenerBinder.style(5, "f026", AppConstants.unpin.getString())
                        : ListenerBinder.style(4, "f031", AppConstants.pin.getString()),
                ListenerBinder.style(6, "f01c", MenuTexts.copyNumbers.getString()),
                ListenerBinder.style(7, "f706", MenuTexts.copyDetails.getString()),
                ListenerBinder.style(8, "f012", AppConstants.delete.getString())
        };


        // The menu holds seven entries: pin (id 4) or unpin (id 5) is offered depending on whether
        // the record is pinned. MoreMenuListener receives this presenter, the record, the view
        // model and the view.
        ListenerBinder.bind(toolbarBinding.container, new MoreMenuListener(
                this, trackRecord, viewModel, view), builders);


        // In light mode the toolbar takes the colour for the record's category; in dark mode it
        // uses the fixed surface colour resource instead.
        if (!belmevo.app.uikit.utils.ResourceUtils.isDarkMode(view.getRoot().getContext())) {
            int colorState = ResourceUtils.getStateColor(trackRecord.getCategory());
            ColorDrawable stateDrawable = new ColorDrawable(colorState);
            toolbarBinding.container.setBackground(stateDrawable);
        } else {
            toolbarBinding.container.setBackgroundResource(ColorIds.color_surface_4dp);
        }

        // The title is the state name for the state code derived from the category, and a toolbar
        // click goes to TrackResultClickListener.
        int categoryCode = trackRecord.getCategory();
        toolbarBinding.setTitle(
                PackageTexts.stateName.getValue(ResourceUtils.getStateCode(categoryCode))
        );
        toolbarBinding.setClickListener(new TrackResultClickListener(this, viewModel));

    }

    /**
     * Looks the record up again, as pull-to-refresh does. It is a no-op without a record.
     */
    class RetryClickListener implements View.OnClickListener {
        RetryClickListener(TrackItemViewModel viewModel) {
            this.viewModel = viewModel;
        }

        private TrackItemViewModel viewModel;

        @Override
        public void onClick(View v) {
            TrackRecord trackRecord = viewModel.trackItem.get();
            if (trackRecord == null) {
                return;
            }
            viewModel.viewModel.cacheTrackItems(java.util.Collections.singletonList(trackRecord));
        }
    }

    /**
     * Logs the record's state code with a "PS" prefix, then navigates with code 20002. Does
     * nothing without a record.
     */
    class HelpClickListener implements View.OnClickListener {
        HelpClickListener(TrackItemViewModel viewModel) {
            this.viewModel = viewModel;
        }

        private TrackItemViewModel viewModel;

        @Override
        public void onClick(View v) {

            TrackRecord trackRecord = viewModel.trackItem.get();
            if (trackRecord == null) {
                return;
            }

            int category = trackRecord.getCategory();

            Analytics2.logEvent("其它-帮助中心", "PS" + ResourceUtils.getStateCode(category));
            Bundle args = new Bundle();

            // The bundle carries the category itself, while the analytics event above carries the
            // state code derived from it.
            args.putInt("PACKAGE_STATE", category);
            viewModel.viewModel.navigationEvent.navigate(20002, args);
        }
    }

    /**
     * Opens the copy popup anchored on the track-number view next to the clicked view.
     * CopyMenuItemListener handles the selected item and calls back into the presenter.
     */
    class CopyMenuClickListener implements View.OnClickListener {
        CopyMenuClickListener(TrackItemViewModel viewModel) {
            this.viewModel = viewModel;
        }

        TrackItemViewModel viewModel;

        /**
         * Captures the enclosing presenter so CopyMenuItemListener, a separate class, can reach
         * the package-private copyNumber and copyDetails.
         */
        final TrackResultPresenter2 presenter = TrackResultPresenter2.this;

        @Override
        public void onClick(View v) {
            // The clicked view's parent must be a View holding a child with id mtv_trackNo; the
            // popup is anchored there rather than on the clicked view.
            View parent = (View) v.getParent();
            View trackNo = parent.findViewById(ViewIds.mtv_trackNo);
            ListPopupUtils.showPopup(trackNo, Arrays.asList(
                    new ListPopupUtils.PopupItem(ViewIds.menu_copy_numbers, "", MenuTexts.copyNumbers.getString()),
                    new ListPopupUtils.PopupItem(ViewIds.menu_copy_details, "", MenuTexts.copyDetails.getString())

            ), new CopyMenuItemListener(CopyMenuClickListener.this, v), Gravity.TOP | Gravity.START);
        }

    }
}
