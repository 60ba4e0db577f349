/*
 * Holds the state of one provider row: its checked switch, display title, tracking key and icon
 * resource. The constructor derives these from the platform type and registers a
 * CheckedChangeListener. As a result, every change to checked reaches the view model, whether it
 * comes from the row, toggleChecked or setItemChecked.
 */
package belmevo.app.ui.user.usersocialbinding;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.ids.ImageResources;

public class SocialBindingItem {
    public UserSocialBindingViewModel.UserSocialBindingItemEnum itemType;
    public final ObservableBoolean checked = new ObservableBoolean(false);
    public final ObservableField<String> title = new ObservableField<>("");
    public  UserSocialBindingViewModel viewModel;
    public final ObservableField<String> trackKey = new ObservableField<>("");
    public int platformType;
    public int nameResId;

    public SocialBindingItem(UserSocialBindingViewModel viewModel, int platformType, UserSocialBindingViewModel.UserSocialBindingItemEnum itemType) {
        this.viewModel = viewModel;
        this.platformType = platformType;
        this.itemType = itemType;

        // Type 2 maps to Google, 0 to Facebook, 9 to VK and 7 to QQ. Any other type falls back to
        // the Google values, so type 5, for example, gets key c018 and title Google.
        switch (platformType) {
            case 2:
                trackKey.set("c018");
                title.set("Google");
                nameResId = ImageResources.oauth_google;
                break;
            case 0:
                trackKey.set("c001");
                title.set("Facebook");
                nameResId = ImageResources.oauth_facebook;
                break;
            case 9:
                trackKey.set("c00c");
                title.set("VK");
                nameResId = ImageResources.oauth_vk;
                break;
            case 7:
                trackKey.set("c014");
                title.set("QQ");
                nameResId = ImageResources.oauth_qq;
                break;
            default:
                trackKey.set("c018");
                title.set("Google");
                nameResId = ImageResources.oauth_google;
                break;
        }

        checked.addOnPropertyChangedCallback(new CheckedChangeListener(this));
    }

    /**
     * Flips checked, which fires the registered listener.
     */
    public void toggleChecked() {
        checked.set(!checked.get());
    }
}
