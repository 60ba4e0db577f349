/*
 * Binds a main screen layout with four TextViews used as clickable controls, a view pager, a
 * bottom navigation container and a view stub. Setters store five variables, four click listeners
 * and a selected flag, OR one bit each into mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears the bits and attaches only the listeners that changed. It also colors the
 * right view by the selected flag and writes fixed strings into all four views on a full refresh.
 * Last, it runs the bindings of the stub's inflated layout when there is one.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.adapter.TextViewBindings;
import app.track.databinding.ColorIds;
import app.databinding2.BR;
import app.track.databinding.ViewIds;

public class MainBinding extends MainBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The id table maps three views found only by id to indices 5, 6 and 7. They follow the
        // root at 0 and the four bound TextViews at 1 to 4, giving eight slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.view_pager, 5);
        sViewsWithIds.put(ViewIds.bottom_navigation, 6);
        sViewsWithIds.put(ViewIds.view_stub_deals_promotion_prompt, 7);
    }
    public MainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields, so onFieldChange has nothing to handle.
        // The stub is wrapped in a ViewStubProxy so that its later inflation can be tracked.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ViewPager) bindings[5]
            , new ViewStubProxy((ViewStub) bindings[7])
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.topView.setTag(null);
        this.leftView.setTag(null);
        this.bottomView.setTag(null);
        this.rightView.setTag(null);
        // Making this binding the stub's containing binding lets the layout inflated from the stub
        // be bound as a child of this one.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bits: 0x1 left listener, 0x2 right listener, 0x4 top listener, 0x8 selected, 0x10 bottom
     * listener, 0x20 full refresh.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout container;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int viewModelLocalFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.leftClickListener == variableId) {
            setLeftClickListener((View.OnClickListener) variable);
        }
        else if (BR.rightClickListener == variableId) {
            setRightClickListener((View.OnClickListener) variable);
        }
        else if (BR.topClickListener == variableId) {
            setTopClickListener((View.OnClickListener) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.bottomClickListener == variableId) {
            setBottomClickListener((View.OnClickListener) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftClickListener(View.OnClickListener LeftClickListener) {
        this.leftClickListener = LeftClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.leftClickListener);
        super.requestRebind();
    }
    @Override
    public void setRightClickListener(View.OnClickListener RightClickListener) {
        this.rightClickListener = RightClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rightClickListener);
        super.requestRebind();
    }
    @Override
    public void setTopClickListener(View.OnClickListener TopClickListener) {
        this.topClickListener = TopClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.topClickListener);
        super.requestRebind();
    }
    @Override
    public void setBottomClickListener(View.OnClickListener BottomClickListener) {
        this.bottomClickListener = BottomClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bottomClickListener);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bit set by a concurrent setter for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int corer0 = 0;
        android.view.View.OnClickListener leftClickListener = this.leftClickListener;
        android.view.View.OnClickListener rightClickListener = this.rightClickListener;
        android.view.View.OnClickListener topClickListener = this.topClickListener;
        boolean selected = this.selected;
        android.view.View.OnClickListener bottomClickListener = this.bottomClickListener;

        // Mask 0x28 is the selected bit or the full-refresh bit. With selected true the right view
        // takes color_secondary, and with false it takes the platform white; both are resolved
        // against the right view's context.
        if ((dirtyFlags & 0x28L) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            android.widget.TextView rightTextViewandroidandroidcolorwhite = null;
            int rightTextViewandroidandroidcolorwhiterightTextViewcolor_secondary = 0;

            if (selected) {
                        rightTextViewandroidandroidcolorwhite = rightView;
                        rightTextViewandroidandroidcolorwhiterightTextViewcolor_secondary = getColorFromResource(rightTextViewandroidandroidcolorwhite, ColorIds.color_secondary);
            } else {
                        rightTextViewandroidandroidcolorwhite = rightView;
                        rightTextViewandroidandroidcolorwhiterightTextViewcolor_secondary = getColorFromResource(rightTextViewandroidandroidcolorwhite, android.R.color.white);
            }
            corer0 = rightTextViewandroidandroidcolorwhiterightTextViewcolor_secondary;
        }

            // Each listener test pairs that listener's own bit with 0x20. setTopClickListener
            // gives 0x4, which passes 0x24 but fails 0x21, 0x22 and 0x30, so only the top view is
            // touched.
            if ((dirtyFlags & 0x24L) != 0) {
                this.topView.setOnClickListener(topClickListener);
            }
        // These four fixed strings depend on no variable, so they are written only when the
        // full-refresh bit is set.
        if ((dirtyFlags & 0x20L) != 0) {

                TextViewBindings.setTextWithTypeface(this.topView, "f601");
                TextViewBindings.setTextWithTypeface(this.leftView, "f060");
                TextViewBindings.setTextWithTypeface(this.bottomView, "f602");
                TextViewBindings.setTextWithTypeface(this.rightView, "f04c");
        }
        if ((dirtyFlags & 0x21L) != 0) {

                this.leftView.setOnClickListener(leftClickListener);
        }

            if ((dirtyFlags & 0x30L) != 0) {
                this.bottomView.setOnClickListener(bottomClickListener);
            }
        if ((dirtyFlags & 0x22L) != 0) {

                this.rightView.setOnClickListener(rightClickListener);
        }
        // The color computed above is applied only under the same 0x28 mask, so corer0 is never
        // written while it still holds its initial zero.
        if ((dirtyFlags & 0x28L) != 0) {

                this.rightView.setTextColor(corer0);
        }
        // only run the stub's bindings once it has been inflated
        if (this.viewStub.getBinding() != null) {
            executeBindingsOn(this.viewStub.getBinding());
        }
    }
}
