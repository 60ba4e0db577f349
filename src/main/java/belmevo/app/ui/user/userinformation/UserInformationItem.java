package belmevo.app.ui.user.userinformation;

import androidx.databinding.ObservableField;

import belmevo.app.uikit.databinding.observable.YQObservableBoolean;

/**
 * One row of the account list: a label, a value and an unread badge flag.
 */
public class UserInformationItem {

    public final ObservableField<String> label = new ObservableField<>();
    public final ObservableField<String> value = new ObservableField<>();
    /** The text shown in the row's label view, the same field as label. */
    public final ObservableField<String> account = label;
    /** The text shown in the row's value view, the same field as value. */
    public final ObservableField<String> name = value;

    public YQObservableBoolean unread = new YQObservableBoolean(false);

    public UserInformationViewModel viewModel;
    public UserInformationViewModel.UserInformationItemEnum type;

    public UserInformationItem(UserInformationViewModel viewModel, UserInformationViewModel.UserInformationItemEnum type){
        this.viewModel = viewModel;
        this.type = type;
        // Only the trackEmail row listens to the unread count; other rows keep unread false. The
        // callback is never removed.
        if (type == UserInformationViewModel.UserInformationItemEnum.trackEmail)
            viewModel.unreadCount.addOnPropertyChangedCallback(new UnreadBadgeCallback(this));
    }
}
