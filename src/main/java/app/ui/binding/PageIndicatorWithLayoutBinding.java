/*
 * Binding for a pager layout that also exposes its indicator LinearLayout and root RelativeLayout
 * through the base class. Four setters each set a dirty bit and request a rebind: 0x1 subtitle,
 * 0x2 button text, 0x4 subtitle listener, 0x8 button listener. executeBindings applies only the
 * parts whose bit, or the full-rebind bit 0x10, is set. The subtitle and its listener land on
 * titleView, and the button text and its listener on button.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.adapter.TextViewBindings;
import belmevo.app.R;

public class PageIndicatorWithLayoutBinding extends PageIndicatorBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ll_indicator, indicator and view_pager have no bound expressions, so they are located by id
     * into slots 3, 4 and 5. Button (1), title (2) and root (0) are found by binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_indicator, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    /**
     * -1 makes hasPendingBindings true until the constructor's invalidateAll sets 0x10.
     */
    private long dirtyFlags = -1;

    public PageIndicatorWithLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots here, because the indicator layout is mapped as well.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PageIndicatorWithLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other two pager bindings, this one passes the indicator layout and root to
        // the base class, so neither public field is null.
        super(bindingComponent, root,  0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.viewpagerindicator.CirclePageIndicator) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
        );
        this.button.setTag(null);
        this.titleView.setTag(null);
        // Clears the root's binding tag through the base class field, since no private root field
        // is kept.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 overrides any pending bits. Every mask in executeBindings includes
            // it, so the next pass rewrites all four bindings.
            dirtyFlags = 0x10L;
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
        // Returns false for variable ids not used by this layout. A value of the wrong type fails
        // on its cast.
        if (293 == variableId) {
            setSubtitle((String) variable);
        }
        else if (288 == variableId) {
            setButtonText((String) variable);
        }
        else if (297 == variableId) {
            setSubtitleClickListener((android.view.View.OnClickListener) variable);
        }
        else if (290 == variableId) {
            setButtonClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            // The bit is set under the lock before requestRebind, so the pass it schedules knows
            // the subtitle changed.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(293);
        super.requestRebind();
    }
    @Override
    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }
    @Override
    public void setSubtitleClickListener(android.view.View.OnClickListener subtitleClickListener) {
        this.subtitleClickListener = subtitleClickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(297);
        super.requestRebind();
    }
    @Override
    public void setButtonClickListener(android.view.View.OnClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(290);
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
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags under the lock lets a setter called during this pass
            // schedule a fresh one rather than lose its change.
            this.dirtyFlags = 0;
        }
        java.lang.String subtitle = this.subtitle;
        java.lang.String buttonText = this.buttonText;
        android.view.View.OnClickListener subtitleClickListener = this.subtitleClickListener;
        android.view.View.OnClickListener buttonClickListener = this.buttonClickListener;
        // Mask 0x18 is the button-listener bit or the full rebind. For example,
        // setSubtitleClickListener alone leaves flags at 0x4, and only the titleView listener
        // branch runs.
        if ((dirtyFlags & 0x18L) != 0) {
            this.button.setOnClickListener(buttonClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, buttonText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The subtitle's click listener goes on titleView, the same view whose text
            // setSubtitle sets.
            this.titleView.setOnClickListener(subtitleClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindings.setTextWithTypeface(this.titleView, subtitle);
        }
    }
}
