/*
 * Binds a track result page made of a FrameLayout that includes a header layout and a refreshable
 * content layout, each with its own binding. It has no variables of its own. Its work is to
 * forward full refreshes and pending checks to both children, record whole-object changes of
 * either child as bits, and run the children's bindings when it binds. The header always binds
 * before the content.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;
import app.databinding2.BR;

public class  TrackResultBinding extends TrackResultBindingBase  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0 includes page_track_result_loading_item, bound at index 1 as
        // the header, and page_track_result_normal_item, bound at index 2 as the content.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"page_track_result_loading_item", "page_track_result_normal_item"}
            , new int[] {1, 2}
            , new int[] {LayoutIds.page_track_result_loading_item, LayoutIds.page_track_result_normal_item});
        sViewsWithIds = null;
    }
    public TrackResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TrackResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the header and 1 is the content, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (HeaderBindingBase) bindings[1]
            , (RefreshContentBindingBase) bindings[2]
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bits: 0x1 header changed, 0x2 content changed, 0x4 full refresh.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout container;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Both children are made fully dirty too, so a full refresh redraws the included layouts
        // and not only this wrapper.
        this.header.invalidateAll();
        this.content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
            // Pending work is checked on this binding first, then on the header, then on the
            // content, stopping at the first one that has some.
            if (this.header.hasPendingBindings()) {
                return true;
            }
            if (this.content.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int viewModelLocalFieldId, Object observable, int fieldId) {
        switch (viewModelLocalFieldId) {
            case 0 :{
                return onHeaderChanged((HeaderBindingBase) observable, fieldId);
            }
            case 1 :{
                return onContentChanged((RefreshContentBindingBase) observable, fieldId);
            }
        }
        return false;
    }
    private boolean onHeaderChanged(HeaderBindingBase header, int fieldId) {
        // Only a whole-object change counts; a single-field change of the header returns false,
        // and the content handler below follows the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onContentChanged(RefreshContentBindingBase content, int fieldId) {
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
        // Both children run their own pending bindings on every pass, header first.
        executeBindingsOn(this.header);
        executeBindingsOn(this.content);
    }
}
