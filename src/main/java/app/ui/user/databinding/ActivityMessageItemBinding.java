package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import e.a.i.f.click.ClickListener;

/**
 * Binding built for activity_message_item, one message of the inbox (variable item): a dot while
 * unread (item.unread is set once the message is read: state 1), the title and the date. A tap
 * opens the message; the more button opens the row menu.
 */
public class ActivityMessageItemBinding extends ViewDataBinding implements ClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View unreadView;
    private final android.widget.TextView titleView;
    private final android.widget.TextView subtitleView;
    private final android.widget.ImageButton moreButton;
    // variables
    protected app.core.ui.message.screen.main.viewmodel.MessageListItem item;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public ActivityMessageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unreadView = (android.view.View) bindings[1];
        this.unreadView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.moreButton = (android.widget.ImageButton) bindings[4];
        this.moreButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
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
        if (BR.item == variableId) {
            setItem((app.core.ui.message.screen.main.viewmodel.MessageListItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(app.core.ui.message.screen.main.viewmodel.MessageListItem item) {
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
                return onChangeItemUnread((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemUnread(androidx.databinding.ObservableBoolean itemUnread, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> itemTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemSubtitle(androidx.databinding.ObservableField<java.lang.String> itemSubtitle, int fieldId) {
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
        boolean itemUnreadGet = false;
        androidx.databinding.ObservableBoolean itemUnread = null;
        java.lang.String itemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;
        java.lang.String itemSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemSubtitle = null;
        app.core.ui.message.screen.main.viewmodel.MessageListItem item = this.item;

        if ((dirtyFlags & 0x19L) != 0) {
            if (item != null) {
                // read item.unread
                itemUnread = item.unread;
            }
            updateRegistration(0, itemUnread);
            if (itemUnread != null) {
                itemUnreadGet = itemUnread.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (item != null) {
                // read item.title
                itemTitle = item.title;
            }
            updateRegistration(1, itemTitle);
            if (itemTitle != null) {
                itemTitleGet = itemTitle.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (item != null) {
                // read item.subtitle
                itemSubtitle = item.subtitle;
            }
            updateRegistration(2, itemSubtitle);
            if (itemSubtitle != null) {
                itemSubtitleGet = itemSubtitle.get();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.unreadView.setVisibility(itemUnreadGet ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, app.core.ui.message.screen.MessageDates.format(itemSubtitleGet));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.moreButton.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                app.core.ui.message.screen.main.viewmodel.MessageListItem item = this.item;
                if (item != null) {
                    item.viewModel.openDetail(item.messageId);
                }
                break;
            }
            case 2: {
                app.core.ui.message.screen.main.viewmodel.MessageListItem item = this.item;
                if (item != null) {
                    item.showMenu(callbackArg_0);
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.unread
        flag 1 (0x2L): item.title
        flag 2 (0x4L): item.subtitle
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
