package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import app.ui.binding3.ToolbarBinding;
import belmevo.app.R;

/**
 * Binding built for the sw600dp dialog_style_toolbar, the bar of pages shown as a dialog on tablets, taller: the
 * page (slot 0), the included surface toolbar (slot 1) inside the shadow that lifts it off the page
 * (slot 2). The title and the close listener go on to the included toolbar. Dirty bits: 0x1
 * included toolbar, 0x2 title, 0x4 close listener, 0x8 full rebind.
 */
public class DialogStyleToolbarLargeBinding extends DialogToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(2,
            new String[] {"toolbar_common_surface"},
            new int[] {1},
            new int[] {R.layout.toolbar_common_surface});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogStyleToolbarLargeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogStyleToolbarLargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (View) bindings[2]
            , (ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shadow.setTag(null);
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbarInclude.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.closeListener == variableId) {
            setCloseListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setCloseListener(View.OnClickListener closeListener) {
        this.closeListener = closeListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.closeListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        String title = this.title;
        View.OnClickListener closeListener = this.closeListener;

        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbarInclude.setTitle(title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbarInclude.setClickListener(closeListener);
        }
        executeBindingsOn(toolbarInclude);
    }
}
