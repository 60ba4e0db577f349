/*
 * Wires the edit-memo layout to TrackEditMemoViewModel. onBindingReady sets the static texts and
 * the reference and label holders, while bindValues inflates the app bar and memo input and
 * registers observers in the BindingScope. The observers push view model state into the binding,
 * and the click listeners send user actions back to the view model, each holding this binder so it
 * can reach its viewModel field.
 */
package belmevo.app.ui.track.editmemo.bindings;

import app.base.res.keys.ActionRes;
import app.res.keys.AppConstants;
import app.res.keys.DialogRes;
import app.base.res.keys.EditMemoRes;
import app.track.databinding.DrawableIds;
import app.ids.LayoutIds;
import app.track.ui.input.TrackInputItem;
import belmevo.app.application.dagger.AppComponent;
import app.ui.binding2.EditInputBinding;
import app.base.track.ui.databinding.EditMemoBinding;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.ui.binding3.AppBarBinding;
import app.base.ui.databinding.helper.BindingHelper;

import belmevo.app.ui.track.editmemo.viewmodel.TrackEditMemoViewModel;
import belmevo.app.uikit.widget.menu.ListenerBinder;

public class EditMemoBinder extends BaseBinder<TrackEditMemoViewModel, EditMemoBinding> {
    /**
     * Kept so the observers and listeners created here can reach the view model through the
     * binder.
     */
    TrackEditMemoViewModel viewModel;

    public EditMemoBinder(TrackEditMemoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void onBindingReady(EditMemoBinding binding) {
        AppBarBinding appBarBinding = BindingHelper.inflateBinding(binding.appBarContainer, LayoutIds.appbar_common_surface);
        appBarBinding.setTitle(AppConstants.titleText.getString());

        binding.setHint(EditMemoRes.hint.getString());
        // These reference and label holders are the same ones RecordDataObserver fills from the
        // loaded track.
        binding.setReference(viewModel.reference);
        binding.setLabel(viewModel.label);
        binding.setMemoTitle(EditMemoRes.title.getString());
        binding.setSubtitle(EditMemoRes.subtitle.getString());
        binding.setDescription(EditMemoRes.description.getString());
    }

    @Override
    protected void bindValues(BindingScope scope, final TrackEditMemoViewModel viewModel, EditMemoBinding binding) {
        bindToolbar(viewModel, BindingHelper.<AppBarBinding>inflateBinding(binding.appBarContainer, LayoutIds.appbar_common_surface));
        EditInputBinding editInputBinding = BindingHelper.inflateBinding(binding.memoContainer, LayoutIds.view_common_edit_memo);
        new TrackInputItem(this.viewModel).bind(this.viewModel, editInputBinding);
        binding.setMemoEnabled(AppComponent.getInstance().getSettings().isEnabled());

        // ModelStateObserver receives saveTask and track together, because its visibility choice
        // needs both values.
        scope.bindPair(this.viewModel.saveTask, this.viewModel.track, new ModelStateObserver(this, binding));
        // RecordDataObserver copies loaded track fields into pointType and dateText, which the
        // next two observers turn into display text.
        scope.bindSingle(this.viewModel.track, new RecordDataObserver(this, binding));
        scope.bindSingle(viewModel.pointType, new TypeLabelObserver(this, binding));
        scope.bindSingle(viewModel.dateText, new TextObserver(this, binding));
        binding.setNavigateClickListener(new NavigateClickListener(this, viewModel));
        binding.setDatePickerClickListener(new DatePickerClickListener(this, viewModel));
        binding.setDoneText(DialogRes.networkOtherError.getString());
        binding.setRefreshText(ActionRes.buttonRefresh.getString());
        binding.setSaveClickListener(new SaveClickListener(this, viewModel));

    }

    /**
     * The menu item listener calls onMenuItemClick, the navigation button calls onBackPressed, and
     * the navigation icon is replaced with a clear icon.
     */
    private void bindToolbar(TrackEditMemoViewModel viewModel, AppBarBinding appBarBinding) {
        ListenerBinder.bind(appBarBinding.toolbarBinding.toolbar, AppConstants.navigationDescription.getString(), new ToolbarNavigationListener(this));
        appBarBinding.setNavigationClickListener(new CloseClickListener(this, viewModel));
        appBarBinding.toolbarBinding.toolbar.setNavigationIcon(DrawableIds.ic_clear_black_24dp);
    }
}
