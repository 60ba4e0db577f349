/*
 * Binds an icon, a title, a subtitle, a bold switch and a margin switch onto a row made of a
 * LinearLayout, an ImageView and the two TextViews held by TextPairBinding. Each setter stores its
 * value in the shared base fields, ORs one bit into dirtyFlags under the instance lock, notifies
 * the property and requests a rebind. executeBindings later swaps the flags out and touches only
 * the views whose bits are set. Bit 0x20 stands for a full refresh and is part of every mask, so
 * invalidateAll, called at the end of construction, pushes every value once.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resource.drawable.DimenIds;
import app.databinding2.BR;
import app.ui.binding.adapter.TextViewBindings;
import app.ui.binding.adapter.ViewBindings;

public class IconTextItemBinding extends TextPairBinding {
    private static final ViewDataBinding.IncludedLayouts nullDrawableRef = null;
    private static final SparseIntArray nullSparseArrayRef = null;
    private final LinearLayout container;
    private final ImageView iconView;
    /**
     * Pending-change bits: 0x1 text, 0x2 icon, 0x4 bold, 0x8 large margin, 0x10 title, 0x20 full
     * refresh.
     */
    private long dirtyFlags = -1L;

    public IconTextItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a four-slot array from the view tree, which the private constructor
        // casts in order: 0 the root LinearLayout, 1 the icon, 2 the title and 3 the subtitle.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, nullDrawableRef, nullSparseArrayRef));
    }

    /**
     * Routes a variable id to its setter and returns false for ids this layout does not handle;
     * the value is cast to the setter's type, so a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int id, Object value) {
        if (BR.text == id) {
            this.setText((String) value);
        } else if (BR.icon == id) {
            this.setIcon((Drawable) value);
        } else if (BR.bold == id) {
            this.setBold((Boolean) value);
        } else if (BR.largeMargin == id) {
            this.setLargeMargin((Boolean) value);
        } else {
            if (BR.itemTitle != id) {
                return false;
            }

            this.setTitle((String) value);
        }

        return true;
    }

    @Override
    public void setText(String value) {
        text = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }


    @Override
    public void setLargeMargin(Boolean value) {
        largeMargin = value;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(BR.largeMargin);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long editedFlags;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // the view updates sets a fresh bit and gets its own later pass instead of being lost.
            editedFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        String textValue = text;
        Drawable iconValue = icon;
        Boolean boldValue = boldEnabled;
        String stringReference = null;
        Boolean marginFlag = largeMargin;
        String titleValue = titleText;
        // 0x24 is the bold bit plus full refresh; for example setBold(true) leaves 0x4 set, so the
        // style string becomes "bold" and is applied to both text views.
        long bindingFlags = editedFlags & 0x24L;
        if ((bindingFlags) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset bold flag yields the "normal"
            // style.
            boolean boldActive = ViewDataBinding.safeUnbox(boldValue);
            if (bindingFlags != 0) {
                if (boldActive) {
                    editedFlags |= 0x200L;
                } else {
                    editedFlags |= 0x100L;
                }
            }

            stringReference = boldActive ? "bold" : "normal";
        }


        long marginFlags = editedFlags & 0x28L;
        float marginValue = 0f;
        if ((marginFlags) != 0) {
            boolean marginEnabled = ViewDataBinding.safeUnbox(marginFlag);
            if (marginFlags != 0) {
                if (marginEnabled) {
                    editedFlags |= 128L;
                } else {
                    editedFlags |= 64L;
                }

            }
            // A large margin picks margin_0 and a normal one margin_8; the dimension is read
            // through the subtitle view's resources and passed as the fifth argument of
            // setMargins.
            marginValue = subtitleView.getResources().getDimension(
                    marginEnabled ? DimenIds.margin_0 : DimenIds.margin_8);
        }


        // The title updates on bit 0x10 or a full refresh, the subtitle text on bit 0x1 or a full
        // refresh.
        long titleFlags = editedFlags & 0x30L;
        long subtitleFlags = editedFlags & 0x21L;


        // 0x22 covers the icon bit and a full refresh.
        if ((editedFlags & 0x22L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(iconView, iconValue);
        }
        if ((editedFlags & 0x24L) != 0) {
            TextViewBindings.setTextStyle(titleView, stringReference);
            TextViewBindings.setTextStyle(subtitleView, stringReference);
        }


        if ((titleFlags) != 0) {
            TextViewBindingAdapter.setText(titleView, titleValue);
        }

        if ((subtitleFlags) != 0) {
            TextViewBindingAdapter.setText(subtitleView, textValue);
        }

        if ((marginFlags) != 0) {
            ViewBindings.setMargins(subtitleView, null, null, null, Float.valueOf(marginValue), null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean dataFlagBits;
            if ((this.dirtyFlags != 0L)) {
                dataFlagBits = true;
            } else {
                dataFlagBits = false;
            }

            return dataFlagBits;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-refresh bit alone; since every mask in
            // executeBindings includes 0x20, that is enough to rebind all views.
            this.dirtyFlags = 32L;
        }

        super.requestRebind();
    }

    private IconTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        // mapBindings locates views through their tags; once the views are mapped, the tags are
        // cleared.
        this.container.setTag((Object) null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setBold(Boolean value) {
        super.boldEnabled = value;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.bold);
        super.requestRebind();
    }


    @Override
    public void setIcon(Drawable value) {
        this.icon = value;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    @Override
    public void setTitle(String value) {
        this.titleText = value;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(BR.itemTitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int topLevelFieldId, Object object, int branchFieldId) {
        // The constructor passes a local field count of 0, so no observable field is registered
        // and every field-change callback returns false.
        switch (topLevelFieldId) {
            default:
                return false;
        }
    }
}
