/*
 * Binds a HeaderItem to a row that holds a web view and a status text, and turns taps on the
 * status text into item.onHeaderClick. The item and the web view live in WebItemBinding, and
 * setItem sets flag 0x8 and requests a rebind. executeBindings reads three observables from the
 * item: header, status and expanded. It registers each in its own local slot (0, 1 and 2) and
 * pushes its value: the header string goes to HeaderItem.loadHtml with the web view, status
 * becomes the status text, and expanded sets the status text's visibility. Each observable's
 * change callback sets only its own bit, so a later change reruns only the matching block.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import e.a.i.f.click.ClickListener;

/**
 * Binding built for message_detail_item_webviwe_view (a HeaderItem). The web view loads the item's
 * content; while the load has failed (expanded) a status button offers to load it again.
 */
public class MessageDetailItemWebviweViewBinding extends WebItemBinding implements ClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView statusView;
    // listeners
    private final View.OnClickListener mCallback1;

    public MessageDetailItemWebviweViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MessageDetailItemWebviweViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots are reserved for the three observables, and bindings[1], the web
        // view, is passed up to WebItemBinding, which holds it as webView.
        super(bindingComponent, root, 3
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[2];
        this.statusView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-invalidation bit and the only flag that attaches the click
            // listener, so the listener is set on the first bind and after every invalidateAll.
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
        if (BR.item == variableId) {
            setItem((app.core.ui.message.screen.detail.viewmodel.HeaderItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(app.core.ui.message.screen.detail.viewmodel.HeaderItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemHeader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemHeader(androidx.databinding.ObservableField<java.lang.String> itemHeader, int fieldId) {
        // ObservableField and ObservableBoolean notify with BR._all on set, so every value change
        // reaches this branch and sets only this observable's bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemStatus(androidx.databinding.ObservableField<java.lang.String> itemStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemExpanded(androidx.databinding.ObservableBoolean itemExpanded, int fieldId) {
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
            mDirtyFlags = 0;
        }
        java.lang.String itemHeaderGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemHeader = null;
        java.lang.String itemStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemStatus = null;
        boolean itemExpandedGet = false;
        androidx.databinding.ObservableBoolean itemExpanded = null;
        app.core.ui.message.screen.detail.viewmodel.HeaderItem item = this.item;

        // 0x19 is header 0x1, item 0x8 and invalidate-all 0x10; for example, a status change alone
        // sets only 0x2 and skips this block, so the web view is not reloaded.
        if ((dirtyFlags & 0x19L) != 0) {
            if (item != null) {
                // read item.header
                itemHeader = item.header;
            }
            updateRegistration(0, itemHeader);
            if (itemHeader != null) {
                itemHeaderGet = itemHeader.get();
            }
        }
        // 0x1a is status 0x2, item 0x8 and invalidate-all 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (item != null) {
                // read item.status
                itemStatus = item.status;
            }
            updateRegistration(1, itemStatus);
            if (itemStatus != null) {
                itemStatusGet = itemStatus.get();
            }
        }
        // 0x1c is expanded 0x4, item 0x8 and invalidate-all 0x10; with a null item, expanded reads
        // as false and the status text is hidden.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (item != null) {
                // read item.expanded
                itemExpanded = item.expanded;
            }
            updateRegistration(2, itemExpanded);
            if (itemExpanded != null) {
                itemExpandedGet = itemExpanded.get();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            app.core.ui.message.screen.detail.viewmodel.HeaderItem.loadHtml(this.webView, itemHeaderGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, itemStatusGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.statusView.setVisibility(itemExpandedGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.statusView.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // The item is read at tap time, so a tap after setItem(null) does nothing.
                app.core.ui.message.screen.detail.viewmodel.HeaderItem item = this.item;
                if (item != null) {
                    item.onHeaderClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.header
        flag 1 (0x2L): item.status
        flag 2 (0x4L): item.expanded
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
