/*
 * Binds the entrance screen to a UserEntranceViewModel. The title, subtitle and footer follow its
 * observable fields, while the cancel, log in and sign up texts come from resource keys. The
 * constructor makes seven ClickListener instances numbered 1 to 7, and the first full pass
 * attaches them to the cancel text and six buttons. Every click comes back through onItemClick
 * with its number and the clicked view. setViewModel, field changes and invalidateAll only set
 * bits in mDirtyFlags and ask for a rebind, and executeBindings consumes those bits.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.ui.user.databinding.UserEntranceBinding;
import app.databinding2.BR;
import e.a.i.f.click.ClickListener;

/**
 * Binding built for activity_main_user_entrance. The texts come from the view model; the provider
 * buttons go to onProviderClick and log in, sign up and cancel to onNavigationClick, which tell
 * the buttons apart by their ids.
 */
public class ActivityMainUserEntranceBinding extends UserEntranceBinding implements ClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so all eleven views placed into the mapBindings slots are found by
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView cancelView;
    private final android.widget.TextView titleView;
    private final android.widget.TextView subtitleView;
    private final android.widget.Button btn_googleButton;
    private final android.widget.Button btn_facebookButton;
    private final android.widget.Button btn_vkButton;
    private final android.widget.Button btn_qqButton;
    private final android.widget.Button logInButton;
    private final android.widget.Button signUpButton;
    private final android.widget.TextView footerView;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;

    public ActivityMainUserEntranceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityMainUserEntranceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 sizes the table of observed fields: local id 0 is the title, 1 the subtitle and 2
        // the footer.
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cancelView = (android.widget.TextView) bindings[1];
        this.cancelView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.btn_googleButton = (android.widget.Button) bindings[4];
        this.btn_googleButton.setTag(null);
        this.btn_facebookButton = (android.widget.Button) bindings[5];
        this.btn_facebookButton.setTag(null);
        this.btn_vkButton = (android.widget.Button) bindings[6];
        this.btn_vkButton.setTag(null);
        this.btn_qqButton = (android.widget.Button) bindings[7];
        this.btn_qqButton.setTag(null);
        this.logInButton = (android.widget.Button) bindings[8];
        this.logInButton.setTag(null);
        this.signUpButton = (android.widget.Button) bindings[9];
        this.signUpButton.setTag(null);
        this.footerView = (android.widget.TextView) bindings[10];
        this.footerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        mCallback6 = new ClickListener(this, 6);
        mCallback7 = new ClickListener(this, 7);
        // Sets the full-pass bit 0x10, which is the only bit that applies the resource texts and
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, which tells the caller the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((belmevo.app.ui.user.userentrance.UserEntranceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(belmevo.app.ui.user.userentrance.UserEntranceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in the masks 0x19, 0x1a and 0x1c, so a new view model re-reads all three
            // texts. The resource texts and listeners stay as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules a pass instead of running one, so several changes in a row lead
        // to a single executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id sets the bit 1 << id: id 0 sets 0x1, id 1 sets 0x2 and id 2 sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFooterText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> viewModelTitleText, int fieldId) {
        // Only BR._all, the id an ObservableField reports on set, marks the bit and returns true.
        // The subtitle and footer handlers do the same with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitleText(androidx.databinding.ObservableField<java.lang.String> viewModelSubtitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFooterText(androidx.databinding.ObservableField<java.lang.String> viewModelFooterText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the bits under the lock lets changes made during this pass wait
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        java.lang.String viewModelSubtitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitleText = null;
        java.lang.String viewModelFooterTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFooterText = null;
        belmevo.app.ui.user.userentrance.UserEntranceViewModel viewModel = this.viewModel;

        // 0x19 is the full pass 0x10, the view model 0x8 and the title bit 0x1; 0x1a and 0x1c pair
        // the same two bits with the subtitle and footer bits. With no view model the text becomes
        // null and the slot's earlier registration is dropped.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.titleText
                viewModelTitleText = viewModel.titleText;
            }
            updateRegistration(0, viewModelTitleText);
            if (viewModelTitleText != null) {
                viewModelTitleTextGet = viewModelTitleText.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.subtitleText
                viewModelSubtitleText = viewModel.subtitleText;
            }
            updateRegistration(1, viewModelSubtitleText);
            if (viewModelSubtitleText != null) {
                viewModelSubtitleTextGet = viewModelSubtitleText.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.footerText
                viewModelFooterText = viewModel.footerText;
            }
            updateRegistration(2, viewModelFooterText);
            if (viewModelFooterText != null) {
                viewModelFooterTextGet = viewModelFooterText.get();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The resource texts are read only on a full pass. If the value behind a key changes,
            // these views keep the old text until invalidateAll runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelView, app.res.keys.DialogRes.buttonCancel.getString());
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitleTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logInButton, core.app.res.keys.SI.userLogin.getString());
        }
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signUpButton, app.res.keys.NavigationRes.userRegister.getString());
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, viewModelFooterTextGet);
        }
        // The callbacks look up this.viewModel at click time. They are therefore attached once and
        // stay valid after the view model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cancelView.setOnClickListener(mCallback1);
            this.btn_googleButton.setOnClickListener(mCallback2);
            this.btn_facebookButton.setOnClickListener(mCallback3);
            this.btn_vkButton.setOnClickListener(mCallback4);
            this.btn_qqButton.setOnClickListener(mCallback5);
            this.logInButton.setOnClickListener(mCallback6);
            this.signUpButton.setOnClickListener(mCallback7);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The case numbers match the constructor's ClickListener numbers. Every case skips its
        // call when no view model is set and passes the clicked view on, so one handler can serve
        // several buttons.
        switch (sourceId) {
            case 1: {
                belmevo.app.ui.user.userentrance.UserEntranceViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onNavigationClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                belmevo.app.ui.user.userentrance.UserEntranceViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onProviderClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                belmevo.app.ui.user.userentrance.UserEntranceViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onProviderClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                belmevo.app.ui.user.userentrance.UserEntranceViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onProviderClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                belmevo.app.ui.user.userentrance.UserEntranceViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onProviderClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                belmevo.app.ui.user.userentrance.UserEntranceViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onNavigationClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                belmevo.app.ui.user.userentrance.UserEntranceViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onNavigationClick(callbackArg_0);
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.subtitleText
        flag 2 (0x4L): viewModel.footerText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
