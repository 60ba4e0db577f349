/*
 * Concrete binding for a row made of a container, an icon image and a text label. Each of three
 * setters stores its value, sets one dirty bit under a lock, notifies observers and requests a
 * rebind. executeBindings then applies the click listener to the container, loads the icon from a
 * resource id and sets the label text, each only when its own bit or the full-invalidation bit is
 * set.
 */
package app.deal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.adapter.ImageBindings;
import app.databinding2.BR;

public class IconTextBinding extends IconTextBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private final LinearLayout container;
    private final ImageView image;
    private final TextView label;
    // variables
    private long dirtyFlags = -1L;

    public IconTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: the container at 0, the image at 1 and the label at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private IconTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.label = (TextView) bindings[2];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit, and it is included in every mask in
                // executeBindings.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, and values are cast unchecked.
        if (BR.iconResId == variableId) {
            setIconResId((Integer) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIconResId(@Nullable Integer iconResId) {
        this.iconResId = iconResId;
        synchronized(this) {
            // Bits: 0x1 icon, 0x2 text, 0x4 click listener.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.iconResId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs afterwards leaves its bit
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer iconResId = this.iconResId;
        String text = this.text;
        View.OnClickListener clickListener = this.clickListener;

        // Each mask is the variable's bit plus 0x8: 0xc for the click listener, 0x9 for the icon
        // and 0xa for the text. Example: setText alone sets 0x2, so only the label is written.
        if ((dirtyFlags & 0xcL) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The icon is passed as a resource id in the third argument with no URL; a null id is
            // passed along unchanged.
            ImageBindings.loadImage(this.image, null, iconResId, null, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.label, text);
        }
    }

    public void setText(@Nullable String text) {
        this.text = text;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
}
