/*
 * Data binding implementation for a cell with an icon, a title, a detail text, a hint and a
 * divider. Setters store a variable, mark a dirty bit and request a rebind; executeBindings later
 * pushes only the changed parts into the views. The bits are 0x1 icon, 0x2 visible, 0x4 selected,
 * 0x8 fallbackIcon, 0x10 titleText, 0x20 detailText, 0x40 hintText and 0x80 clickListener, and
 * 0x100 means everything. The selected flag chooses both the text colors and which drawable the
 * icon view shows. Dirty state is only touched under the object's lock.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.adapter.TextViewBindings;
import app.ui.binding.adapter.ViewBindings;
import belmevo.app.R;

public class ItemCellBindingImpl extends ItemCellBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.ImageView iconView;
    private final android.widget.TextView hintView;
    private final android.widget.TextView detailView;
    private final View divider;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1, so hasPendingBindings is true even before the constructor's invalidateAll
     * replaces it with 0x100.
     */
    private long dirtyFlags = -1;

    public ItemCellBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout has six bound views, which mapBindings returns by index: 0 root
        // ConstraintLayout, 1 icon, 2 title, 3 hint, 4 detail, 5 divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,  0
            , (android.widget.TextView) bindings[2]
        );
        // Clearing each tag removes the binding marker the layout left on that view. The
        // invalidateAll at the end schedules the first full bind.
        this.titleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.hintView = (android.widget.TextView) bindings[3];
        this.hintView.setTag(null);
        this.detailView = (android.widget.TextView) bindings[4];
        this.detailView.setTag(null);
        divider = (View) bindings[5];
        divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x100 is in every mask executeBindings tests, so the next
            // pass rewrites all views anyway.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its typed setter and returns false for ids this layout does not
        // declare. A value of the wrong type fails on the cast, and a null for the selected id
        // fails when it is unboxed to boolean.
        if (296 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (287 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (291 == variableId) {
            setSelected((boolean) variable);
        }
        else if (295 == variableId) {
            setFallbackIcon((Drawable) variable);
        }
        else if (292 == variableId) {
            setTitleText((String) variable);
        }
        else if (294 == variableId) {
            setDetailText((String) variable);
        }
        else if (289 == variableId) {
            setHintText((String) variable);
        }
        else if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(Boolean visible) {
        // Every setter follows the same order: store the field, OR its own bit under the lock,
        // notify observers, then request a rebind. Here the bit is 0x2, which drives only the
        // divider's visibility.
        this.visible = visible;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(296);
        super.requestRebind();
    }
    @Override
    public void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            // Bit 0x1 feeds both the shown drawable and the icon-missing check.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            // Bit 0x4 recomputes both text colors and the shown drawable.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }
    @Override
    public void setFallbackIcon(Drawable fallbackIcon) {
        this.fallbackIcon = fallbackIcon;
        synchronized (this) {
            // Bit 0x8 feeds the shown drawable and the icon-missing check.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }
    @Override
    public void setTitleText(String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(292);
        super.requestRebind();
    }
    @Override
    public void setHintText(String hintText) {
        this.hintText = hintText;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(289);
        super.requestRebind();
    }
    @Override
    public void setDetailText(String detailText) {
        this.detailText = detailText;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable icon = this.icon;
        Boolean visible = this.visible;
        boolean selected = this.selected;
        Drawable fallbackIcon = this.fallbackIcon;
        String titleText = this.titleText;
        String detailText = this.detailText;
        String hintText = this.hintText;
        View.OnClickListener clickListener = this.clickListener;
        boolean iconMissing = false;
        // safeUnbox turns a null Boolean into false, so a null visible gives notVisible true.
        boolean notVisible = (dirtyFlags & 0x102L) != 0 ? !safeUnbox(visible) : false;
        int colorTitleInt;
        int colorDetailInt;
        if ((dirtyFlags & 0x10dL) != 0) {
            if ((dirtyFlags & 0x104L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x1000L | 0x10000L;
                } else {
                    dirtyFlags |= 0x800L | 0x8000L;
                }
            }
            if ((dirtyFlags & 0x10dL) != 0) {
                dirtyFlags |= selected ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x104L) != 0) {
                // Selected gives both texts color_primary_surface, and unselected gives
                // text_color_primary_disable_only. When bits 0x4 and 0x100 are both clear, the
                // colors stay 0 and are not applied.
                colorTitleInt = selected ? getColorFromResource(this.titleView, R.color.color_primary_surface)
                        : getColorFromResource(this.titleView, R.color.text_color_primary_disable_only);
                colorDetailInt = selected ? getColorFromResource(this.detailView, R.color.color_primary_surface)
                        : getColorFromResource(this.detailView, R.color.text_color_primary_disable_only);
            } else {
                colorDetailInt = 0;
                colorTitleInt = 0;
            }
        } else {
            colorDetailInt = 0;
            colorTitleInt = 0;
        }
        boolean noFallbackIcon;
        if ((dirtyFlags & 0x109L) != 0) {
            // Bit 0x200 is set here only when fallbackIcon is non-null, and noIcon below requires
            // that bit.
            noFallbackIcon = fallbackIcon == null;
            if (noFallbackIcon) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
        } else {
            noFallbackIcon = false;
        }
        // TextUtils.isEmpty is true for both null and "". The flag goes to the hint view's
        // visibility call together with the new text.
        boolean hintEmpty = (dirtyFlags & 0x140L) != 0 ? TextUtils.isEmpty(hintText) : false;
        // The 0x200 test implies the 0x2200 test, so noIcon is true only when fallbackIcon is
        // non-null and icon is null.
        boolean noIcon = (dirtyFlags & 0x2200L) != 0 && (dirtyFlags & 0x200L) != 0 && icon == null;
        if ((dirtyFlags & 0x109L) != 0) {
            // iconMissing is therefore true when either drawable is null. For example,
            // fallbackIcon set and icon null gives noFallbackIcon false, noIcon true and
            // iconMissing true.
            iconMissing = noFallbackIcon ? true : noIcon;
        }
        // the selected state shows the fallback icon in place of the regular one
        Drawable shownIcon = null;
        if ((dirtyFlags & 0x10dL) != 0) {
            // For example, setSelected(true) alone leaves dirtyFlags at 0x4. The colors update and
            // the shown drawable becomes fallbackIcon, but mask 0x109 is clear, so the icon view's
            // visibility call is skipped.
            shownIcon = selected ? fallbackIcon : icon;
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.titleView.setTextColor(colorTitleInt);
            this.detailView.setTextColor(colorDetailInt);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindings.setTextWithTypeface(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The listener is set on the root layout rather than on any child view.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x10dL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, shownIcon);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            ViewBindings.setVisibility(this.iconView, null, iconMissing);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.hintView, hintText);
            ViewBindings.setVisibility(this.hintView, null, hintEmpty);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setText(this.detailView, detailText);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // The divider's visibility depends only on the visible variable, through notVisible.
            ViewBindings.setVisibility(this.divider, null, notVisible);
        }
    }
}
