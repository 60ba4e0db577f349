/*
 * Binds a card holding an image and a button, using the same dirty-bit scheme as its siblings: 0x1
 * text, 0x2 subtitle, 0x4 click listener, 0x8 full rebind. The inherited text slot arrives under
 * BR.imageUrl and is handed to ImageBindings.loadImage for the image view. The subtitle slot
 * arrives under BR.buttonText and becomes the button's label. Setters only mark a bit and request
 * a rebind, and executeBindings applies just the changed values.
 */
package app.deal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;
import app.ui.binding.adapter.ImageBindings;

public class CardButtonBinding extends ButtonBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = null;

    private final CardView cardView;

    private final ImageView imageView;

    private long dirtyFlags = -1L;

    public CardButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Fills a three-slot array that the private constructor reads by index: card at 0, image
        // at 1, button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.imageUrl == variableId) {
            setText((String) variable);
        }
        else if (BR.buttonText == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies under BR.imageUrl, the id that setVariable routes to this setter.
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together keeps a bit set by a concurrent setter for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String text = this.text;
        final String subtitle = this.subtitle;
        final View.OnClickListener clickListener = this.clickListener;
        boolean subtitleChanged = (dirtyFlags & 0xaL) != 0;
        boolean clickListenerChanged = (dirtyFlags & 0xcL) != 0;
        // Example: calling setSubtitle alone leaves 0x2, so only the button text is rewritten and
        // the image is not loaded again.
        boolean textChanged = (dirtyFlags & 0x9L) != 0;

        if (textChanged) {
            ImageBindings.loadImage(this.imageView, text, null, null, null, null, null);
        }
        if (clickListenerChanged) {
            this.button.setOnClickListener(clickListener);
        }
        if (subtitleChanged) {
            TextViewBindingAdapter.setText(this.button, subtitle);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of OR-ing, so earlier bits are dropped. That
                // loses nothing, because 0x8 alone already satisfies all three change masks.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private CardButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        // The binding tags on the mapped views are cleared once the views are held in fields.
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies BR.buttonText because that is the variable id that reaches this setter.
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
