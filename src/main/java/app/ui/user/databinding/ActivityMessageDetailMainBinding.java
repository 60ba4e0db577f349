package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import belmevo.app.R;

/**
 * Binding built for activity_message_detail_main. The pager is told when the view model's messages
 * change and turns to the selected index.
 */
public class ActivityMessageDetailMainBinding extends MessageDetailMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"appbar_common_primary"}
            , new int[] {2}
            , new int[] {R.layout.appbar_common_primary});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityMessageDetailMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMessageDetailMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (app.ui.binding3.AppBarView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        linearLayoutCompat.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (linearLayoutCompat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((app.core.ui.message.screen.detail.viewmodel.MessageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(app.core.ui.message.screen.detail.viewmodel.MessageDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        linearLayoutCompat.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<app.core.ui.message.screen.detail.viewmodel.MessageItem>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<app.core.ui.message.screen.detail.viewmodel.MessageItem> viewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedIndex(androidx.databinding.ObservableInt viewModelSelectedIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<app.core.ui.message.screen.detail.viewmodel.MessageItem> viewModelItems = null;
        int viewModelSelectedIndexGet = 0;
        androidx.databinding.ObservableInt viewModelSelectedIndex = null;
        app.core.ui.message.screen.detail.viewmodel.MessageDetailViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.items;
            }
            updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.selectedIndex
                viewModelSelectedIndex = viewModel.selectedIndex;
            }
            updateRegistration(1, viewModelSelectedIndex);
            if (viewModelSelectedIndex != null) {
                viewModelSelectedIndexGet = viewModelSelectedIndex.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (this.viewPager.getAdapter() != null) {
                belmevo.app.ui.user.msg.detail.common.MessagePagerAdapter.notifyPagesChanged(this.viewPager, viewModelItems);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            belmevo.app.ui.user.msg.detail.common.MessagePagerAdapter.selectPage(this.viewPager, viewModelSelectedIndexGet);
        }
        executeBindingsOn(linearLayoutCompat);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.selectedIndex
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
