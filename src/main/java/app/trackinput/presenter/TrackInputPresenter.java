/*
 * Builds the track input screen from a TrackEditLayoutBinding and ties it to TrackInputViewModel.
 * onBindingReady inflates the app bar and search content, fills their static texts and starting
 * state, adds the height-watching layout listener and binds the memo editor. bindValues registers
 * this package's observers on view-model fields, sets the toolbar menu and attaches the click
 * listeners. Every helper gets this presenter, and TapTargetShower and ToolbarMenuListener read
 * its activity and viewModel fields, which the constructor sets.
 */
package app.trackinput.presenter;

import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;

import app.ids.LayoutIds;
import app.track.ui.input.TrackInputItem;
import app.ui.binding2.EditInputBinding;
import app.ui.binding2.TrackSearchBinding;
import app.input.filters.KeyListeners;
import app.res.keys.AppConstants;
import app.core.res.text.MenuStrings;
import app.res.keys.Separators;
import app.core.resources.keys.TrackStrings;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.ui.binding3.AppBarView;
import app.ui.binding3.TrackEditLayoutBinding;
import app.ui.binding4.BindingUtils;

import belmevo.app.ui.track.trackinput.viewmodel.TrackInputViewModel;
import belmevo.app.uikit.widget.menu.ListenerBinder;

public class TrackInputPresenter extends BaseBinder<TrackInputViewModel, TrackEditLayoutBinding> {
    /**
     * TapTargetShower builds the prompt and resolves its background colour with this activity.
     */
    AppCompatActivity activity;

    TrackInputViewModel viewModel;

    public TrackInputPresenter(TrackInputViewModel viewModel, AppCompatActivity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    protected void onBindingReady(TrackEditLayoutBinding binding) {
        AppBarView appBarView = BindingUtils.inflateBinding(binding.appBarContainer, LayoutIds.appbar_common_primary);
        appBarView.setTitle(AppConstants.appBarTitle.get());

        TrackSearchBinding searchBinding = BindingUtils.inflateBinding(binding.contentContainer, LayoutIds.activity_track_input);
        // The checked state starts from batchMode; later changes reach it through
        // EditVisibilityObserver.
        searchBinding.setChecked(viewModel.batchMode.get());
        // The hint replaces "{0}" with 10 and strips the trimmed separator; with a separator of ",
        // ", the text "a, b" becomes "a b".
        searchBinding.setHint(TrackStrings.hintTemplate.get().replace("{0}", "10").replace(Separators.separator.get().trim(), ""));
        // This is the same starting pair of key listeners that LetterKeyboardClickListener
        // restores.
        searchBinding.inputField.setKeyListener(KeyListeners.allCapsTextListener);
        searchBinding.setSecondaryText(TrackStrings.secondaryHint.get().replace(Separators.separator.get().trim(), ""));
        searchBinding.setSearchText(viewModel.trackNoText);
        searchBinding.secondInputField.setKeyListener(KeyListeners.allCapsFlaggedListener);
        searchBinding.setKeyword(AppConstants.keywordText.get());
        // Zero matches the count LineCountObserver gives for empty text.
        searchBinding.setTextColor(0);

        ViewTreeObserver observer = binding.getRoot().getViewTreeObserver();
        // Runs on every global layout of the root, so the left container follows changes in the
        // root's height.
        observer.addOnGlobalLayoutListener(new KeyboardVisibilityListener(this, binding, searchBinding));

        EditInputBinding memoBinding = BindingUtils.inflateBinding(searchBinding.memoContainer, LayoutIds.view_common_edit_memo);
        // The memo editor gets its own TrackInputItem bound to the same view model.
        TrackInputItem item = new TrackInputItem(viewModel);
        item.bind(viewModel, memoBinding);
    }

    @Override
    protected void bindValues(BindingScope dataBinder, TrackInputViewModel viewModel, TrackEditLayoutBinding binding) {
        AppBarView appBarView = BindingUtils.inflateBinding(binding.appBarContainer, LayoutIds.appbar_common_primary);
        TrackSearchBinding searchBinding = BindingUtils.inflateBinding(binding.contentContainer, LayoutIds.activity_track_input);

        // setupMenu runs first, so the toolbar has its items before TapTargetShower may target
        // item 0.
        setupMenu(appBarView);
        dataBinder.notifyAndBind(viewModel.carrierAutoDetect, new TapTargetShower(this, binding, appBarView, viewModel));
        dataBinder.notifyAndBind(viewModel.carrierId, new CarrierIconObserver(this, searchBinding));
        dataBinder.notifyAndBind(viewModel.batchMode, new EditVisibilityObserver(this, searchBinding));
        // FirstLineObserver receives trackNoText and batchMode together, so either field can
        // trigger the first-line cut.
        dataBinder.notifyAndBindPair(viewModel.trackNoText, viewModel.batchMode, new FirstLineObserver(this, viewModel));
        dataBinder.notifyAndBind(viewModel.trackNoText, new LineCountObserver(this, searchBinding));
        // The back slots publish payloads 1 and 10002. The clear and item slots switch the fields'
        // key listeners, and the search slot calls onFilterClick.
        appBarView.setOnBack(new NavigateClickListener(this, viewModel));
        searchBinding.setOnClick(new ActionClickListener(this, viewModel));
        searchBinding.setOnBack(new ScanClickListener(this, viewModel));
        searchBinding.setOnClear(new LetterKeyboardClickListener(this, viewModel, searchBinding));
        searchBinding.setOnItem(new DigitKeyboardClickListener(this, viewModel, searchBinding));
        searchBinding.setOnSearch(new ResetClickListener(this, viewModel));
    }

    private void setupMenu(AppBarView appBarView) {
        // ToolbarMenuListener matches these ids; the first string of each style is an icon-font
        // code.
        ListenerBinder.ToolbarStyle[] items = new ListenerBinder.ToolbarStyle[]{
                ListenerBinder.createStyle(1000, "f07f", AppConstants.autoDetectTitle.get()),
                ListenerBinder.createStyle(1001, "f01b", MenuStrings.scanTitle.get())};
        ListenerBinder.bind(appBarView.toolbarContainer.toolbar,
                new ToolbarMenuListener(this),
                items);
    }
}
