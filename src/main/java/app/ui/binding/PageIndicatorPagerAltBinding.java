/*
 * Binding for a pager layout with a button, a subtitle text view, a ViewPager and a
 * CirclePageIndicator. Each setter stores its value, sets one dirty bit and requests a rebind: 0x1
 * subtitle, 0x2 button text, 0x4 subtitle listener, 0x8 button listener. executeBindings then
 * applies only the parts whose bit, or the full-rebind bit 0x10, is set. The base class's
 * indicatorLayout and rootLayout stay null here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.adapter.TextViewBindings;
import belmevo.app.R;

public class PageIndicatorPagerAltBinding extends PageIndicatorBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The pager and the indicator have no bound expressions, so they are found by view id and
     * placed in slots 3 and 4. Button and title come by binding tag at 1 and 2, and the root sits
     * at 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.indicator, 4);
    }
    /**
     * Holds the root view, since the base class's rootLayout receives null.
     */
    private final RelativeLayout rootLayout3;

    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll sets 0x10.
     */
    private long dirtyFlags = -1;

    public PageIndicatorPagerAltBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PageIndicatorPagerAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,  0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.viewpagerindicator.CirclePageIndicator) bindings[4]
            , (android.widget.TextView) bindings[2]
            , null
            , null
            , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        this.button.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout3 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask executeBindings tests, so one pass rewrites all four
            // bindings.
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
        // Returns false for ids this layout does not bind. A value of the wrong type fails on the
        // cast.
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
            // The bit must be set before the rebind request, so that executeBindings sees which
            // part changed.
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
            // Reading and clearing the flags under the lock lets a setter that runs during this
            // pass schedule another pass instead of being dropped.
            this.dirtyFlags = 0;
        }
        java.lang.String subtitle = this.subtitle;
        java.lang.String buttonText = this.buttonText;
        android.view.View.OnClickListener subtitleClickListener = this.subtitleClickListener;
        android.view.View.OnClickListener buttonClickListener = this.buttonClickListener;
        // Mask 0x18 is the button-listener bit plus the full rebind. For example, after
        // setButtonText("OK") alone the flags are 0x2, so only the 0x12 branch runs and the
        // listener is left as it was.
        if ((dirtyFlags & 0x18L) != 0) {
            this.button.setOnClickListener(buttonClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, buttonText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The subtitle text and its click listener both go to titleView.
            this.titleView.setOnClickListener(subtitleClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindings.setTextWithTypeface(this.titleView, subtitle);
        }
    }
}
