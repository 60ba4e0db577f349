/*
 * Binds a header layout: a title, a subtitle, an icon drawable, and an action button's text and
 * click listener, plus an included toolbar layout whose binding runs as a child. Setters store
 * values in the base fields, OR one bit each into mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits, applies only the changed properties and then
 * runs the toolbar's bindings. invalidateAll and hasPendingBindings both reach into the toolbar,
 * so a full refresh or a pending check covers the child too.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.ids.LayoutIds;
import app.ui.binding3.ToolbarBinding;
import app.ui.binding.adapter.TextViewBindings;
import app.databinding2.BR;
import app.track.databinding.ViewIds;
import belmevo.app.uikit.widget.BubbleRefreshView;

public class  HeaderBinding extends HeaderBindingBase  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has eight slots, one per binding index. The include entry says the view at
        // index 1 holds an included toolbar_common_surface layout whose binding lands at index 6.
        // The id table maps the bubble refresh view to index 7, so that view is found by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
            , new String[] {"toolbar_common_surface"}
            , new int[] {6}
            , new int[] {LayoutIds.toolbar_common_surface});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.bubble_refresh_view, 7);
    }
    public HeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 is the count of observed local fields; field 0 is the toolbar, as
        // onFieldChange shows.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[1]
            , (BubbleRefreshView) bindings[7]
            , (ToolbarBinding) bindings[6]
            , (TextView) bindings[4]
            );
        this.appBar.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.iconView = (TextView) bindings[2];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.actionButton = (Button) bindings[5];
        this.actionButton.setTag(null);
        // The base constructor already set subtitleView from bindings[4], so only its tag is
        // cleared here.
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bits: 0x1 toolbar changed, 0x2 title, 0x4 subtitle, 0x8 icon, 0x10 action listener, 0x20
     * action text, 0x40 full refresh.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout container;
    private final TextView iconView;
    private final TextView titleView;
    private final Button actionButton;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        // This also marks the toolbar binding fully dirty, so a full refresh redraws the included
        // layout.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
            // A header with no pending bits of its own still reports pending work while the
            // toolbar has some.
            if (this.toolbar.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    protected boolean onFieldChange(int viewModelLocalFieldId, Object observable, int fieldId) {
        switch (viewModelLocalFieldId) {
            case 0 :{
                return onToolbarChanged((ToolbarBinding) observable, fieldId);
            }
        }
        return false;
    }
    private boolean onToolbarChanged(ToolbarBinding toolbar, int fieldId) {
        // Only a whole-object change of the toolbar sets bit 0x1. Any single field id is ignored
        // and reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.headerTitle == variableId) {
            setTitle((String) variable);
        }
        else if (BR.headerSubtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.headerIcon == variableId) {
            setIcon((Drawable) variable);
        }
        else if (BR.actionClickListener == variableId) {
            setActionClickListener((View.OnClickListener) variable);
        }
        else if (BR.actionText == variableId) {
            setActionText((String) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.headerSubtitle);
        super.requestRebind();
    }
    @Override
    public void setIcon(Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.headerIcon);
        super.requestRebind();
    }
    @Override
    public void setActionClickListener(View.OnClickListener ActionClickListener) {
        this.actionClickListener = ActionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionClickListener);
        super.requestRebind();
    }
    @Override
    public void setActionText(String ActionText) {
        this.actionText = ActionText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.actionText);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerTitle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Each mask below joins one variable bit with 0x40, so a full refresh applies every
        // property once. After setTitle alone the flags are 0x2, which passes only the 0x42 test,
        // so only the title view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        android.graphics.drawable.Drawable icon = this.icon;
        android.view.View.OnClickListener actionClickListener = this.actionClickListener;
        java.lang.String actionText = this.actionText;

        if ((dirtyFlags & 0x48L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iconView, icon);
        }
        // No variable feeds this fixed string, so it is written only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

                TextViewBindings.setTextWithTypeface(this.iconView, "f03b");
        }
            if ((dirtyFlags & 0x42L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            }
            if ((dirtyFlags & 0x50L) != 0) {

                this.actionButton.setOnClickListener(actionClickListener);
            }
            if ((dirtyFlags & 0x60L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, actionText);
            }
            if ((dirtyFlags & 0x44L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            }
        // The toolbar's own bindings run after the header's views are set, whether or not any
        // header bit was dirty.
        executeBindingsOn(this.toolbar);
    }
}
