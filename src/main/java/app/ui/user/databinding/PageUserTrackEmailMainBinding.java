/*
 * Pushes the title, the count text, the add button's listener and enabled state, the visibility of
 * the list and the empty view, and the empty message into page_user_track_email_main's views. The
 * values are held in fields of EmailListPageBinding. Each overriding setter stores one value,
 * marks a bit in mDirtyFlags and requests a rebind, and executeBindings applies only the marked
 * values. No observable is watched, so the views change only through these setters or
 * invalidateAll.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.ui.user.databinding.EmailListPageBinding;
import app.databinding2.BR;
import belmevo.app.R;

/**
 * Binding built for page_user_track_email_main. The list shows once the query succeeded, the empty
 * message otherwise; the add button is enabled while more addresses may be added.
 */
public class PageUserTrackEmailMainBinding extends EmailListPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // recycler_view has no expression, so it is found by id into slot 6 and passed to the
        // superclass constructor rather than kept as a field here.
        sViewsWithIds = new SparseIntArray();
        // views without expressions, found by id
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView titleView;
    private final android.widget.TextView countView;
    private final android.widget.ImageButton addButton;
    private final android.widget.FrameLayout listView;
    private final android.widget.TextView emptyView;

    public PageUserTrackEmailMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PageUserTrackEmailMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No field of this layout is observed, hence 0 slots.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.countView = (android.widget.TextView) bindings[2];
        this.countView.setTag(null);
        this.addButton = (android.widget.ImageButton) bindings[3];
        this.addButton.setTag(null);
        this.listView = (android.widget.FrameLayout) bindings[4];
        this.listView.setTag(null);
        this.emptyView = (android.widget.TextView) bindings[5];
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 appears in every mask below, so the next pass sets every view.
            mDirtyFlags = 0x40L;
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

    /**
     * Unknown ids return false. succeeded goes through safeUnbox, so a null Boolean becomes false
     * and the empty view shows. loadMoreEnabled is stored as a Boolean and unboxed only when it is
     * bound.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.countText == variableId) {
            setCountText((java.lang.String) variable);
        }
        else if (BR.emptyMessage == variableId) {
            setEmptyMessage((java.lang.String) variable);
        }
        else if (BR.addClickListener == variableId) {
            setAddClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.succeeded == variableId) {
            setSucceeded(safeUnbox((java.lang.Boolean) variable));
        }
        else if (BR.loadMoreEnabled == variableId) {
            setLoadMoreEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(java.lang.String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setCountText(java.lang.String countText) {
        this.countText = countText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.countText);
        super.requestRebind();
    }

    @Override
    public void setEmptyMessage(java.lang.String emptyMessage) {
        this.emptyMessage = emptyMessage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.emptyMessage);
        super.requestRebind();
    }

    @Override
    public void setAddClickListener(android.view.View.OnClickListener addClickListener) {
        this.addClickListener = addClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.addClickListener);
        super.requestRebind();
    }

    /**
     * Bit 0x10 drives both visibility checks in executeBindings, so one call switches the list and
     * the empty view together.
     */
    @Override
    public void setSucceeded(boolean succeeded) {
        this.succeeded = succeeded;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.succeeded);
        super.requestRebind();
    }

    /**
     * null is accepted here. It is unboxed to false only in executeBindings, which disables the
     * add button.
     */
    @Override
    public void setLoadMoreEnabled(java.lang.Boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loadMoreEnabled);
        super.requestRebind();
    }

    /**
     * This binding registers no observable, so it reports no field change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock the setters use, so a value set during this pass
            // keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String countText = this.countText;
        java.lang.String emptyMessage = this.emptyMessage;
        android.view.View.OnClickListener addClickListener = this.addClickListener;
        boolean succeeded = this.succeeded;
        java.lang.Boolean loadMoreEnabled = this.loadMoreEnabled;

        // Each mask is 0x40 plus one variable's bit. For example, setCountText alone leaves 0x2,
        // so only the 0x42 check runs and only countView is touched.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, countText);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.addButton.setOnClickListener(addClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // safeUnbox turns a null loadMoreEnabled into false, so the add button stays disabled
            // until a non-null true arrives.
            this.addButton.setEnabled(safeUnbox(loadMoreEnabled));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // With succeeded true the list is VISIBLE and emptyView is GONE; with false it is the
            // reverse, so exactly one of them shows.
            this.listView.setVisibility(succeeded ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.emptyView.setVisibility(!succeeded ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The empty text is set under its own bit 0x4, independently of the visibility set
            // under 0x10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyView, emptyMessage);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): countText
        flag 2 (0x4L): emptyMessage
        flag 3 (0x8L): addClickListener
        flag 4 (0x10L): succeeded
        flag 5 (0x20L): loadMoreEnabled
        flag 6 (0x40L): null
    flag mapping end*/
}
