/*
 * Binds the tablet card that wraps the row content layout; it declares no variables and delegates
 * everything to the included content binding, which the base TrackMainItemBinding holds as
 * content. The constructor passes slot 1 to the base class, then calls invalidateAll, which marks
 * both this card and the content for a full rebind.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.ui.trackshared.databinding.TrackMainItemBinding;
import belmevo.app.R;

/**
 * Binding built for layout-sw600dp/item_track_main: a card (slot 0) including
 * item_track_main_content as content (slot 1).
 * It declares no variables; bit 0x1 is the full rebind.
 */
public class ItemTrackMainTabletBinding extends TrackMainItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The card in slot 0 hosts the content include, and mapBindings places the include's
        // binding in slot 1 of the array.
        sIncludes.setIncludes(0
            , new String[] {"item_track_main_content"}
            , new int[] {1}
            , new int[] {R.layout.item_track_main_content});
    }
    // views
    private final CardView mboundView0;
    private long mDirtyFlags = -1L;

    public ItemTrackMainTabletBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemTrackMainTabletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included binding is cast to ItemTrackMainContentBinding and handed to the base
        // constructor, which is where the content field used by every method below comes from.
        super(bindingComponent, root, 0
            , (ItemTrackMainContentBinding) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating content too matters because the content binding keeps its own flags and
        // would otherwise skip its own full rebind.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings inside the content make the card count as pending as well.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the content and the two layouts it includes follow the same lifecycle owner
        // as the card.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the content's pending bindings within this pass, so the card and
        // its content update together.
        executeBindingsOn(content);
    }
}
