/*
 * Binds the payment result dialog from twelve plain variables. None is observable, so
 * onFieldChange always returns false and only the setters mark changes. Each setter stores its
 * value in the parent's field, sets its own bit (0x1 through 0x800) and asks for a rebind.
 * executeBindings then updates just the views whose bits are set, each block testing its bit
 * together with 0x1000, the full-rebind bit. succeed shows or hides the plan and price details,
 * the header takes its colours, and the button gets its text, click listener and side padding.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.ui.user.databinding.DialogPayLayoutBinding;
import app.databinding2.BR;

/**
 * Binding built for dialog_pay_callback. headerColor is a colour resource for the header,
 * headerTextColor the colour of its text; the button's side insets are pixels.
 */
public class DialogPayCallbackBinding extends DialogPayLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout headerView;
    private final android.widget.TextView messageView;
    private final android.widget.LinearLayout detailView;
    private final android.widget.TextView planLabelView;
    private final android.widget.TextView planNameView;
    private final android.widget.TextView priceLabelView;
    private final android.widget.TextView priceView;
    private final android.widget.Button button;

    public DialogPayCallbackBinding(DataBindingComponent bindingComponent, View root) {
        // The 9 is the number of views: bindings[0] is the root and bindings[8] the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogPayCallbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields: every value comes in through a setter.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headerView = (android.widget.LinearLayout) bindings[1];
        this.headerView.setTag(null);
        this.messageView = (android.widget.TextView) bindings[2];
        this.messageView.setTag(null);
        this.detailView = (android.widget.LinearLayout) bindings[3];
        this.detailView.setTag(null);
        this.planLabelView = (android.widget.TextView) bindings[4];
        this.planLabelView.setTag(null);
        this.planNameView = (android.widget.TextView) bindings[5];
        this.planNameView.setTag(null);
        this.priceLabelView = (android.widget.TextView) bindings[6];
        this.priceLabelView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[7];
        this.priceView.setTag(null);
        this.button = (android.widget.Button) bindings[8];
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 12 is set; since every mask contains 0x1000, the first pass applies all
            // twelve values, including the defaults of any left unset.
            mDirtyFlags = 0x1000L;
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
        // Unknown ids return false, so a caller can offer ids this dialog does not bind.
        boolean variableSet = true;
        if (BR.succeed == variableId) {
            // safeUnbox turns a null Boolean into false, so passing null hides the details instead
            // of throwing.
            setSucceed(safeUnbox((java.lang.Boolean) variable));
        }
        else if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (BR.planLabel == variableId) {
            setPlanLabel((java.lang.String) variable);
        }
        else if (BR.planName == variableId) {
            setPlanName((java.lang.String) variable);
        }
        else if (BR.priceLabel == variableId) {
            setPriceLabel((java.lang.String) variable);
        }
        else if (BR.price == variableId) {
            setPrice((java.lang.String) variable);
        }
        else if (BR.headerColor == variableId) {
            // A null Integer becomes 0, which the header colour block treats as no colour.
            setHeaderColor(safeUnbox((java.lang.Integer) variable));
        }
        else if (BR.headerTextColor == variableId) {
            setHeaderTextColor(safeUnbox((java.lang.Integer) variable));
        }
        else if (BR.buttonText == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (BR.onButtonClick == variableId) {
            setOnButtonClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.buttonInsetLeft == variableId) {
            // A null inset becomes 0, which sets that side's padding to zero.
            setButtonInsetLeft(safeUnbox((java.lang.Integer) variable));
        }
        else if (BR.buttonInsetRight == variableId) {
            setButtonInsetRight(safeUnbox((java.lang.Integer) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.succeed);
        super.requestRebind();
    }

    @Override
    public void setMessage(java.lang.String message) {
        this.message = message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public void setPlanLabel(java.lang.String planLabel) {
        this.planLabel = planLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.planLabel);
        super.requestRebind();
    }

    @Override
    public void setPlanName(java.lang.String planName) {
        this.planName = planName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.planName);
        super.requestRebind();
    }

    @Override
    public void setPriceLabel(java.lang.String priceLabel) {
        this.priceLabel = priceLabel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.priceLabel);
        super.requestRebind();
    }

    @Override
    public void setPrice(java.lang.String price) {
        this.price = price;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }

    @Override
    public void setHeaderColor(int headerColor) {
        this.headerColor = headerColor;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.headerColor);
        super.requestRebind();
    }

    @Override
    public void setHeaderTextColor(int headerTextColor) {
        this.headerTextColor = headerTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.headerTextColor);
        super.requestRebind();
    }

    @Override
    public void setButtonText(java.lang.String buttonText) {
        this.buttonText = buttonText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }

    @Override
    public void setOnButtonClick(android.view.View.OnClickListener onButtonClick) {
        this.onButtonClick = onButtonClick;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.onButtonClick);
        super.requestRebind();
    }

    @Override
    public void setButtonInsetLeft(int buttonInsetLeft) {
        this.buttonInsetLeft = buttonInsetLeft;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.buttonInsetLeft);
        super.requestRebind();
    }

    @Override
    public void setButtonInsetRight(int buttonInsetRight) {
        this.buttonInsetRight = buttonInsetRight;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.buttonInsetRight);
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
            // The bits are taken and cleared under the lock, so a setter called during the pass
            // marks work for the next one.
            mDirtyFlags = 0;
        }
        // The values are read into locals once, so every block in this pass uses the same value
        // even if a setter runs meanwhile.
        boolean succeed = this.succeed;
        java.lang.String message = this.message;
        java.lang.String planLabel = this.planLabel;
        java.lang.String planName = this.planName;
        java.lang.String priceLabel = this.priceLabel;
        java.lang.String price = this.price;
        int headerColor = this.headerColor;
        int headerTextColor = this.headerTextColor;
        java.lang.String buttonText = this.buttonText;
        android.view.View.OnClickListener onButtonClick = this.onButtonClick;
        int buttonInsetLeft = this.buttonInsetLeft;
        int buttonInsetRight = this.buttonInsetRight;

        // 0x1040 is headerColor (0x40) plus full rebind. For example, setHeaderColor alone leaves
        // 0x40, and 0x40 & 0x1040 = 0x40, so among the blocks only this one runs.
        if ((dirtyFlags & 0x1040L) != 0) {
            // headerColor is a resource id resolved through getColorFromResource; 0 skips the
            // call, and the background stays as it was.
            if (headerColor != 0) {
                this.headerView.setBackgroundColor(getColorFromResource(this.headerView, headerColor));
            }
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, message);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            // Unlike headerColor, headerTextColor is applied directly as a colour value on the
            // message text; 0 leaves the current text colour.
            if (headerTextColor != 0) {
                this.messageView.setTextColor(headerTextColor);
            }
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            // Failure (false) hides the details with GONE so they take no space; success shows the
            // plan and price.
            this.detailView.setVisibility(succeed ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planLabelView, planLabel);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planNameView, planName);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLabelView, priceLabel);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, price);
        }
        // The button text and the listener each have their own bit, so changing one leaves the
        // other alone.
        if ((dirtyFlags & 0x1100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, buttonText);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            // A null listener replaces the earlier one.
            this.button.setOnClickListener(onButtonClick);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // Each inset sets one side and reads the other three from the button, so the two
            // blocks don't undo each other. With insets 16 and 24 both dirty, the first call sets
            // left to 16; the second keeps left at 16 and sets right to 24.
            this.button.setPadding(buttonInsetLeft, this.button.getPaddingTop(), this.button.getPaddingRight(), this.button.getPaddingBottom());
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.button.setPadding(this.button.getPaddingLeft(), this.button.getPaddingTop(), buttonInsetRight, this.button.getPaddingBottom());
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): succeed
        flag 1 (0x2L): message
        flag 2 (0x4L): planLabel
        flag 3 (0x8L): planName
        flag 4 (0x10L): priceLabel
        flag 5 (0x20L): price
        flag 6 (0x40L): headerColor
        flag 7 (0x80L): headerTextColor
        flag 8 (0x100L): buttonText
        flag 9 (0x200L): onButtonClick
        flag 10 (0x400L): buttonInsetLeft
        flag 11 (0x800L): buttonInsetRight
        flag 12 (0x1000L): null
    flag mapping end*/
}
