/*
 * Binds a result page: a toolbar include, a refresh layout, a title and subtitle, an empty-state
 * text with a retry listener, and a clickable content container. Setters write values into fields
 * of RefreshContentBindingBase, set one dirty bit under the lock, notify and request a rebind.
 * executeBindings applies each group only when its bit or the full-refresh bit 1024 is set, then
 * always runs the toolbar's own pending bindings. The toolbar is watched as field 0, so a
 * whole-object change in it marks bit 1, and pending checks and invalidation are both forwarded to
 * it.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.BR;
import app.track.databinding.ViewIds;
import app.ids.LayoutIds;
import app.ui.binding3.PageToolbarBinding;
import app.ui.binding.adapter.RefreshLayoutBindings;
import app.ui.binding.adapter.TextViewBindings;
import app.ui.binding.adapter.ViewBindings;

import belmevo.app.uikit.widget.refreshview.CustomRefreshLayout;

public class TrackResultBinding2 extends RefreshContentBindingBase {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 toolbar, 2 text color, 8 empty text, 16 title background, 32 loading, 64 content
     * listener, 128 subtitle, 256 title, 512 retry listener, 1024 full refresh.
     */
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    private final TextView titleView;
    private final TextView subtitleView;

    static {
        // Eleven slots; the toolbar layout is included inside slot 0, the root, and bound into
        // slot 6.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(0, new String[]{"toolbar_common_primary"}, new int[]{6}, new int[]{LayoutIds.toolbar_common_primary});
        sViewsWithIds = new SparseIntArray();
        // Views looked up by id fill slots 7 to 10.
        sViewsWithIds.put(ViewIds.ll_data, 7);
        sViewsWithIds.put(ViewIds.result_header, 8);
        sViewsWithIds.put(ViewIds.ll_text, 9);
        sViewsWithIds.put(ViewIds.recycler_view, 10);
    }

    public TrackResultBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includedLayouts, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branchFieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the toolbar; any other field id is ignored.
                return onToolbarChanged((PageToolbarBinding) object, branchFieldId);
            default:
                return false;
        }
    }

    private boolean onToolbarChanged(PageToolbarBinding toolbar, int branchFieldId) {
        // Only a whole-object change of the toolbar marks bit 1; property-level changes return
        // false and cause no rebind.
        if (branchFieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }


    @Override
    public boolean setVariable(int variableId, Object value) {
        // BR.titleColor is routed to setBadgeCount and BR.titleBackground to setIcon; values for
        // BR.mode and BR.loading are unboxed into primitive parameters, so a null value for either
        // throws NullPointerException.
        if (BR.titleColor == variableId) {
            this.setBadgeCount((Integer) value);
        } else if (BR.mode == variableId) {
            this.setMode((Integer) value);
        } else if (BR.emptyText == variableId) {
            this.setEmptyText((String) value);
        } else if (BR.titleBackground == variableId) {
            this.setIcon((Drawable) value);
        } else if (BR.loading == variableId) {
            this.setLoading((Boolean) value);
        } else if (BR.contentClickListener == variableId) {
            this.setClickListener((View.OnClickListener) value);
        } else if (BR.subtitle == variableId) {
            this.setSubtitle((String) value);
        } else if (BR.title == variableId) {
            this.setTitle((String) value);
        } else {
            if (BR.retryClickListener != variableId) {
                return false;
            }

            this.setRetryClickListener((View.OnClickListener) value);
        }

        return true;
    }

    @Override
    public void setBadgeCount(Integer value) {
        // The Integer is used as a color: executeBindings unboxes it, with null becoming 0, and
        // passes it to titleView.setTextColor.
        super.badgeCount = value;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.titleColor);
        super.requestRebind();
    }

    public void setMode(int value) {
        super.mode = value;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Taking and clearing the flags in one locked step lets setters that run during the pass
        // queue another one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Integer badgeCountValue = super.badgeCount;
        String emptyTextValue = super.emptyText;
        Drawable iconValue = super.icon;
        boolean loadingValue = super.loading;
        View.OnClickListener clickListenerValue = super.clickListener;
        String subtitleValue = super.subtitle;
        String titleValue = super.title;
        View.OnClickListener retryClickListenerValue = super.retryClickListener;
        // 1026 is bit 2 plus full refresh; for example setBadgeCount(null) gives textColor 0
        // through safeUnbox.
        long colorFlags = flags & 1026L;
        int textColor = 0;
        if (colorFlags != 0L) {
            textColor = ViewDataBinding.safeUnbox(badgeCountValue);
        }

        long emptyTextFlags = flags & 1032L;
        long iconFlags = flags & 1040L;
        long loadingFlags = flags & 1056L;
        long clickFlags = flags & 1088L;
        long subtitleFlags = flags & 1152L;
        boolean subtitleEmpty = false;
        if (subtitleFlags != 0L) {
            // TextUtils.isEmpty is true for both null and "", and that result is passed along with
            // the subtitle text to setVisibility.
            subtitleEmpty = TextUtils.isEmpty(subtitleValue);
        }

        long titleFlags = flags & 1280L;
        long retryFlags = flags & 1536L;
        if (loadingFlags != 0L) {
            RefreshLayoutBindings.setRefreshing(this.refreshLayout, loadingValue);
        }

        if (iconFlags != 0L) {
            ViewBindingAdapter.setBackground(this.titleView, iconValue);
        }

        if (colorFlags != 0L) {
            this.titleView.setTextColor(textColor);
        }

        if (titleFlags != 0L) {
            // The title goes through the project's setTextWithTypeface adapter rather than the
            // plain setText adapter used for the subtitle.
            TextViewBindings.setTextWithTypeface(this.titleView, titleValue);
        }

        if (subtitleFlags != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleValue);
            ViewBindings.setVisibility(this.subtitleView, (Boolean) null, subtitleEmpty);
        }

        if (retryFlags != 0L) {
            // The retry listener is attached to the empty-state text view itself.
            this.emptyTextView.setOnClickListener(retryClickListenerValue);
        }

        if (emptyTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.emptyTextView, emptyTextValue);
        }

        if (clickFlags != 0L) {
            this.contentContainer.setOnClickListener(clickListenerValue);
        }

        // Runs whatever the flags are, so the included toolbar's pending bindings are applied in
        // the same pass as this layout's.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending if this layout has bits set or the included toolbar has work of its own.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit, then invalidates the toolbar too, so both layouts
            // are rebound.
            this.dirtyFlags = 1024L;
        }

        this.toolbar.invalidateAll();
        requestRebind();
    }

    private TrackResultBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves watched field 0 for the toolbar; slot 6 is the toolbar
        // include, slots 7 to 10 come from the id map, and slots 1, 3 and 5 are the content frame,
        // the empty text and the refresh layout.
        super(bindingComponent, root, 1, (CustomRefreshLayout) bindings[5], (CoordinatorLayout) bindings[7], (LinearLayout) bindings[9], (TextView) bindings[3], (RecyclerView) bindings[10], (LinearLayout) bindings[8], (FrameLayout) bindings[1], (PageToolbarBinding) bindings[6]);
        this.dirtyFlags = -1L;
        this.refreshLayout.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag((Object) null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag((Object) null);
        this.emptyTextView.setTag((Object) null);
        this.contentContainer.setTag((Object) null);
        this.setRootTag(root);
        // Runs last, after every view field is assigned, replacing the initial -1 flags with the
        // full-refresh bit.
        this.invalidateAll();
    }

    @Override
    public void setEmptyText(String value) {
        super.emptyText = value;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.emptyText);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String value) {
        super.subtitle = value;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setRetryClickListener(View.OnClickListener value) {
        super.retryClickListener = value;
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }

        this.notifyPropertyChanged(BR.retryClickListener);
        super.requestRebind();
    }

    @Override
    public void setIcon(Drawable value) {
        super.icon = value;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(BR.titleBackground);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean value) {
        // Stored as a primitive, so executeBindings reads it without unboxing.
        super.loading = value;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener value) {
        super.clickListener = value;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(BR.contentClickListener);
        super.requestRebind();
    }

    @Override
    public void setTitle(String value) {
        super.title = value;
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(BR.title);
        super.requestRebind();
    }


}
