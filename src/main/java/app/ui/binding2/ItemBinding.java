/*
 * Binds a list item made of a clickable FrameLayout, an ImageView and two TextViews from a click
 * listener, a title, a subtitle and an icon. Setters store the value, OR one bit into mDirtyFlags
 * and request a rebind. executeBindings snapshots and clears the bits, then uses the subtitle to
 * decide which string the title view shows and whether the icon is visible, and applies only the
 * affected properties. The full-refresh bit also writes a fixed string into the subtitle view.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.adapter.ImageBindings;
import app.ui.binding.adapter.TextViewBindings;
import app.databinding2.BR;

public class  ItemBinding extends ItemBindingBase  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public ItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, indices 0 to 3: the container, icon, title and subtitle views; there are no
        // includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bits: 0x1 click listener, 0x2 title, 0x4 subtitle, 0x8 icon, 0x10 full refresh. The value -1
     * keeps all bits pending until the constructor narrows it.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout container;
    private final ImageView iconView;
    private final TextView titleView;
    private final TextView subtitleView;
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
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setIcon(Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a setter racing with this pass leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String title = this.title;
        java.lang.String currentTextsubtitlesubtitletitle = null;
        java.lang.String subtitle = this.subtitle;
        android.graphics.drawable.Drawable icon = this.icon;
        boolean isSubtitleEmptysubtitle = false;
        int iconViewandroidVISIBLEIsSubtitleEmpty0 = 0;

        // Mask 0x16 is title, subtitle or full refresh, the inputs to the title view's text.
        // TextUtils.isEmpty counts both null and the empty string as empty.
        if ((dirtyFlags & 0x16L) != 0) {
                    isSubtitleEmptysubtitle = TextUtils.isEmpty(subtitle);
            if ((dirtyFlags & 0x16L) != 0) {
                if (isSubtitleEmptysubtitle) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
                // Visibility depends only on the subtitle, so this narrower mask 0x14 keeps a
                // title-only change from touching it.
                if((dirtyFlags & 0x14L) != 0) {
                    if(isSubtitleEmptysubtitle) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                    // the icon is hidden while there is no subtitle
                    iconViewandroidVISIBLEIsSubtitleEmpty0 = (isSubtitleEmptysubtitle) ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                    // The title view shows the subtitle when it has text and falls back to the
                    // title otherwise: title "A" with subtitle "" gives "A", and with subtitle "B"
                    // gives "B".
                    currentTextsubtitlesubtitletitle = isSubtitleEmptysubtitle ? title : subtitle;
        }

            // The listener goes on the whole container, which makes the full item the click
            // target. A null listener is passed straight to setOnClickListener.
            if ((dirtyFlags & 0x11L) != 0) {
                this.container.setOnClickListener(clickListener);
            }
            if ((dirtyFlags & 0x14L) != 0) {

                this.iconView.setVisibility(iconViewandroidVISIBLEIsSubtitleEmpty0);
            }
            // Only the drawable argument is supplied to the image loader here; the other arguments
            // are null.
            if ((dirtyFlags & 0x18L) != 0) {

                ImageBindings.loadImage(this.iconView, null, icon, null, null, null, null);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, currentTextsubtitlesubtitletitle);
            }
        // The subtitle view never receives the subtitle variable. It gets only this fixed string,
        // and only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

                TextViewBindings.setTextWithTypeface(this.subtitleView, "f707");
        }
    }
}
