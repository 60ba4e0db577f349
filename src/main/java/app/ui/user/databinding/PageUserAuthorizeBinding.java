/*
 * Drives the authorize page from nine plain variables: texts, two click listeners and two
 * visibility switches. Each setter stores its value, sets one dirty bit (0x1 for appContext
 * through 0x100 for failureVisible) and requests a rebind. executeBindings then updates only the
 * views whose mask holds a dirty bit or the full-invalidation bit 0x200. No variable is
 * observable, so zero local fields are reserved and onFieldChange has nothing to handle. The
 * failure panel is a nested ErrorActionBinding on its own view. This binding toggles that panel's
 * root visibility and then runs its pending work at the end of each pass.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import belmevo.app.R;

/**
 * Binding built for page_user_authorize, the page where the user lets another service use the
 * account. While successVisible, or once it has a title, and no failure, it shows the title, the
 * e-mail, the scope check boxes (added to container by the page), the description (a tap runs onSecondaryClickListener) and the authorize
 * button; while failureVisible it shows buttonBinding, the failure message with its retry button.
 */
public class PageUserAuthorizeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // container and button_binding carry no expressions, so mapBindings finds them by id and
        // stores them in slots 6 and 7 of the eight-slot array; slots 0 to 5 hold the tagged
        // views.
        sViewsWithIds = new SparseIntArray();
        // views without expressions, found by id
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.button_binding, 7);
    }
    // views
    public final android.widget.LinearLayout container;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout successView;
    private final android.widget.TextView titleView;
    private final android.widget.TextView emailView;
    private final android.widget.TextView descriptionView;
    private final android.widget.Button authorizeButton;
    private final android.widget.LinearLayout buttonBindingView;
    // variables
    protected android.content.Context appContext;
    protected java.lang.String title;
    protected java.lang.String email;
    protected java.lang.CharSequence description;
    protected java.lang.String buttonText;
    protected android.view.View.OnClickListener onButtonClickListener;
    protected android.view.View.OnClickListener onSecondaryClickListener;
    protected boolean successVisible;
    protected boolean failureVisible;
    public final ErrorActionBinding buttonBinding;

    public PageUserAuthorizeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PageUserAuthorizeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // container was found by id, not by a binding tag, so unlike the views below it has no tag
        // to clear.
        this.container = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view, and the
        // root is marked by setRootTag instead.
        this.mboundView0.setTag(null);
        this.successView = (android.widget.LinearLayout) bindings[1];
        this.successView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.emailView = (android.widget.TextView) bindings[3];
        this.emailView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[4];
        this.descriptionView.setTag(null);
        this.authorizeButton = (android.widget.Button) bindings[5];
        this.authorizeButton.setTag(null);
        // buttonBindingView and buttonBinding's root are the same slot-7 view.
        this.buttonBindingView = (android.widget.LinearLayout) bindings[7];
        // the failure panel is bound by its own binding, built on its view
        this.buttonBinding = new ErrorActionBinding(bindingComponent, (View) bindings[7]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is bit 9, the full-invalidation bit; every mask in executeBindings includes
            // it, so the first pass writes every view.
            mDirtyFlags = 0x200L;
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
        // Each id goes to its typed setter; a value of the wrong type for its id throws
        // ClassCastException at the cast, and an unknown id returns false.
        boolean variableSet = true;
        if (BR.appContext == variableId) {
            setAppContext((android.content.Context) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.email == variableId) {
            setEmail((java.lang.String) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.CharSequence) variable);
        }
        else if (BR.buttonText == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (BR.onButtonClickListener == variableId) {
            setOnButtonClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.onSecondaryClickListener == variableId) {
            setOnSecondaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.successVisible == variableId) {
            // safeUnbox turns a null Boolean into false, so setVariable(BR.successVisible, null)
            // acts like setSuccessVisible(false).
            setSuccessVisible(safeUnbox((java.lang.Boolean) variable));
        }
        else if (BR.failureVisible == variableId) {
            setFailureVisible(safeUnbox((java.lang.Boolean) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAppContext(android.content.Context appContext) {
        this.appContext = appContext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appContext);
        super.requestRebind();
    }

    public void setTitle(java.lang.String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setEmail(java.lang.String email) {
        this.email = email;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.email);
        super.requestRebind();
    }

    public void setDescription(java.lang.CharSequence description) {
        this.description = description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    public void setButtonText(java.lang.String buttonText) {
        this.buttonText = buttonText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }

    public void setOnButtonClickListener(android.view.View.OnClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onButtonClickListener);
        super.requestRebind();
    }

    public void setOnSecondaryClickListener(android.view.View.OnClickListener onSecondaryClickListener) {
        this.onSecondaryClickListener = onSecondaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onSecondaryClickListener);
        super.requestRebind();
    }

    /**
     * Touches no view directly; 0x80 only feeds 0x382, the mask for the success panel's
     * visibility.
     */
    public void setSuccessVisible(boolean successVisible) {
        this.successVisible = successVisible;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.successVisible);
        super.requestRebind();
    }

    /**
     * 0x100 feeds two masks, 0x382 for the success panel and 0x300 for the failure panel, so one
     * call updates both.
     */
    public void setFailureVisible(boolean failureVisible) {
        this.failureVisible = failureVisible;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.failureVisible);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass is bound from the same
        // read.
        java.lang.String title = this.title;
        java.lang.String email = this.email;
        java.lang.CharSequence description = this.description;
        java.lang.String buttonText = this.buttonText;
        android.view.View.OnClickListener onButtonClickListener = this.onButtonClickListener;
        android.view.View.OnClickListener onSecondaryClickListener = this.onSecondaryClickListener;
        boolean successVisible = this.successVisible;
        boolean failureVisible = this.failureVisible;

        // 0x382 is full invalidation 0x200, failureVisible 0x100, successVisible 0x80 and title
        // 0x2; for example, successVisible false, title "Foo" and failureVisible false give
        // VISIBLE, and failureVisible true gives GONE whatever the others are.
        if ((dirtyFlags & 0x382L) != 0) {
            // The page sets successVisible while the app's details load (state code 0) and the
            // title once they came: either shows the panel, unless the failure panel is up.
            this.successView.setVisibility((successVisible || title != null) && !failureVisible
                    ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, email);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, description);
        }
        // 0x240 is onSecondaryClickListener 0x40 plus full invalidation; passing a null listener
        // takes the tap handler off the description.
        if ((dirtyFlags & 0x240L) != 0) {
            this.descriptionView.setOnClickListener(onSecondaryClickListener);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorizeButton, buttonText);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.authorizeButton.setOnClickListener(onButtonClickListener);
        }
        // 0x300 is failureVisible 0x100 plus full invalidation; the visibility is set on the
        // nested binding's root, the slot-7 view.
        if ((dirtyFlags & 0x300L) != 0) {
            this.buttonBinding.getRoot().setVisibility(failureVisible ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Runs the nested binding's pending work at the end of this pass, so the failure panel's
        // own bindings are applied together with this page's.
        executeBindingsOn(buttonBinding);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appContext
        flag 1 (0x2L): title
        flag 2 (0x4L): email
        flag 3 (0x8L): description
        flag 4 (0x10L): buttonText
        flag 5 (0x20L): onButtonClickListener
        flag 6 (0x40L): onSecondaryClickListener
        flag 7 (0x80L): successVisible
        flag 8 (0x100L): failureVisible
        flag 9 (0x200L): null
    flag mapping end*/
}
