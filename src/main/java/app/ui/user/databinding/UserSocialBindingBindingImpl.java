/*
 * Binds a list screen whose root LinearLayout includes an app bar layout and holds a divider and a
 * recycler view, and keeps the app bar's title in step with the view model's title field. The app
 * bar is a nested binding: invalidateAll, hasPendingBindings and executeBindings each pass through
 * to it, so it is invalidated, checked and executed along with this binding. Local field id 0 is
 * the app bar and id 1 is the title field.
 */
package app.ui.user.databinding;

import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;
import app.ui.binding3.AppBarView;
import app.image.viewmodel.RequestViewModel;
import app.databinding2.BR;
import app.track.databinding.ViewIds;
import belmevo.app.ui.user.usersocialbinding.UserSocialBindingViewModel;

public class UserSocialBindingBindingImpl extends ListLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four binding slots: slot 0 is the root, whose include of appbar_common_primary fills
        // slot 1, and the views with ids head_spartor and recycler_view go to slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"appbar_common_primary"}, new int[] {1}, new int[] {LayoutIds.appbar_common_primary});
         sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.head_spartor, 2);
        sViewsWithIds.put(ViewIds.recycler_view, 3);
    }

    public UserSocialBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserSocialBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (AppBarView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The app bar is invalidated too, so a full refresh also redoes the included layout.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar counts as pending here, even when this binding's own flags
        // are clear.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UserSocialBindingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(UserSocialBindingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xe, so a new view model rereads and re-registers its title
            // and passes it to the app bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar(((AppBarView) object), fieldId);
            case 1 :
                return onChangeViewModelTitle(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(AppBarView Appbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // This marks bit 0x1, which no mask in executeBindings tests, so the pass it
                    // triggers reaches the app bar only through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RequestViewModel viewModel = this.viewModel;
        // field ViewModel.title
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;

        // Mask 0xe covers title (0x2), view model (0x4) and full pass (0x8). Example: a title
        // change alone gives 0x2, so the title is reread and set on the app bar; an app bar change
        // alone gives 0x1 and skips both blocks.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read ViewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Id 1 matches onFieldChange. A null field removes the earlier registration.
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read ViewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.appbar.setTitle((viewModelTitleGet));
        }
        // Runs on every pass, after the title has been set above, so the app bar's own pending
        // bindings execute with the new title.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
