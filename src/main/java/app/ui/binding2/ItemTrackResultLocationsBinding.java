/*
 * Binds a result row that describes up to two carriers of a tracking number, with 25 variables,
 * all held as fields of the OptionsBinding base class. Each overriding setter stores its value,
 * ORs its own bit between 0x1 and 0x1000000, notifies observers and schedules a pass.
 * executeBindings snapshots and clears the flags, then runs each block whose mask pairs one
 * variable bit with the full-rebind bit 0x2000000. Because the names are generic, the variables
 * map onto views across the two blocks rather than in order, as the comments at each setter and
 * block trace.
 */
package app.ui.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;
import app.ui.binding.adapter.TextViewBindings;
import app.ui.binding.adapter.ViewBindings;
import app.ui.binding2.OptionsBinding;

/**
 * Binding built for item_track_result_locations, the two carriers of a tracking number. Under an
 * optional title (slot 1), each carrier has a block: the first (2) is always shown, the second (8)
 * only when there is a second carrier. A block holds the carrier's label (3, 9), its name (5, 11),
 * which opens the carrier, a website action (6, 12) and the package state (7, 13), which opens the
 * help for that state and is drawn in the state's color. Values: second and fifth are the carrier
 * ids, third and sixth the raw package states (kept for the row, the help action carries them),
 * fourth and seventh the state colors. Texts: first and fourth the names, second and fifth the
 * labels, third and sixth the state texts. Actions one to six: first and second open the carriers,
 * third and fourth the websites, fifth and sixth the help.
 * Dirty bits: 0x1 title, 0x2 firstIcon, 0x4 secondIcon, 0x8 thirdIcon, 0x10 fourthIcon, 0x20
 * fifthIcon, 0x40 sixthIcon, 0x80 firstText, 0x100 secondText, 0x200 thirdText, 0x400 fourthText,
 * 0x800 fifthText, 0x1000 sixthText, 0x2000 firstClickListener, 0x4000 secondClickListener, 0x8000
 * thirdClickListener, 0x10000 fourthClickListener, 0x20000 fifthClickListener, 0x40000
 * sixthClickListener, 0x80000 secondValue, 0x100000 thirdValue, 0x200000 fourthValue, 0x400000
 * fifthValue, 0x800000 sixthValue, 0x1000000 seventhValue, 0x2000000 full rebind.
 */
public class ItemTrackResultLocationsBinding extends OptionsBinding {

    /**
     * No includes and no views found only by id: all 14 slots are tagged views, mapped by
     * mapBindings in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView titleView;
    private final LinearLayout firstCarrierView;
    private final TextView firstLabelView;
    private final TextView firstNameView;
    private final TextView firstWebsiteView;
    private final TextView firstStateView;
    private final LinearLayout secondCarrierView;
    private final TextView secondLabelView;
    private final TextView secondNameView;
    private final TextView secondWebsiteView;
    private final TextView secondStateView;
    private final LinearLayout mboundView4;
    private final LinearLayout mboundView10;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2000000
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemTrackResultLocationsBinding(DataBindingComponent bindingComponent, View root) {
        // The 14 slots run from 0 to 13, and every one of them is assigned in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemTrackResultLocationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.firstCarrierView = (LinearLayout) bindings[2];
        this.firstCarrierView.setTag(null);
        this.firstLabelView = (TextView) bindings[3];
        this.firstLabelView.setTag(null);
        this.firstNameView = (TextView) bindings[5];
        this.firstNameView.setTag(null);
        this.firstWebsiteView = (TextView) bindings[6];
        this.firstWebsiteView.setTag(null);
        this.firstStateView = (TextView) bindings[7];
        this.firstStateView.setTag(null);
        this.secondCarrierView = (LinearLayout) bindings[8];
        this.secondCarrierView.setTag(null);
        this.secondLabelView = (TextView) bindings[9];
        this.secondLabelView.setTag(null);
        this.secondNameView = (TextView) bindings[11];
        this.secondNameView.setTag(null);
        this.secondWebsiteView = (TextView) bindings[12];
        this.secondWebsiteView.setTag(null);
        this.secondStateView = (TextView) bindings[13];
        this.secondStateView.setTag(null);
        // Slots 4 and 10 are inner rows of the two carrier blocks; they get no bound values, and
        // are mapped only so that their tags are cleared.
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // invalidateAll comes last so that every view field is assigned before the first pass can
        // read it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2000000 is bit 25, just above the 25 variable bits, and every mask in
            // executeBindings contains it, so replacing the flags here drops nothing that a full
            // pass would not redo.
            mDirtyFlags = 0x2000000L;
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
        // The chain compares ids one by one; an id that matches none leaves the state unchanged
        // and returns false.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.firstIcon == variableId) {
            // The icon ids are cast to Integer, and null is allowed: executeBindings treats a null
            // icon as no drawable.
            setFirstIcon((Integer) variable);
        }
        else if (BR.secondIcon == variableId) {
            setSecondIcon((Integer) variable);
        }
        else if (BR.thirdIcon == variableId) {
            setThirdIcon((Integer) variable);
        }
        else if (BR.fourthIcon == variableId) {
            setFourthIcon((Integer) variable);
        }
        else if (BR.fifthIcon == variableId) {
            setFifthIcon((Integer) variable);
        }
        else if (BR.sixthIcon == variableId) {
            setSixthIcon((Integer) variable);
        }
        else if (BR.firstText == variableId) {
            setFirstText((String) variable);
        }
        else if (BR.secondText == variableId) {
            setSecondText((String) variable);
        }
        else if (BR.thirdText == variableId) {
            setThirdText((String) variable);
        }
        else if (BR.fourthText == variableId) {
            setFourthText((String) variable);
        }
        else if (BR.fifthText == variableId) {
            setFifthText((String) variable);
        }
        else if (BR.sixthText == variableId) {
            setSixthText((String) variable);
        }
        else if (BR.firstClickListener == variableId) {
            setFirstClickListener((View.OnClickListener) variable);
        }
        else if (BR.secondClickListener == variableId) {
            setSecondClickListener((View.OnClickListener) variable);
        }
        else if (BR.thirdClickListener == variableId) {
            setThirdClickListener((View.OnClickListener) variable);
        }
        else if (BR.fourthClickListener == variableId) {
            setFourthClickListener((View.OnClickListener) variable);
        }
        else if (BR.fifthClickListener == variableId) {
            setFifthClickListener((View.OnClickListener) variable);
        }
        else if (BR.sixthClickListener == variableId) {
            setSixthClickListener((View.OnClickListener) variable);
        }
        else if (BR.secondValue == variableId) {
            // The Integer is unboxed into the setter's int parameter, so passing null for any of
            // the six value ids throws NullPointerException here.
            setSecondValue((Integer) variable);
        }
        else if (BR.thirdValue == variableId) {
            setThirdValue((Integer) variable);
        }
        else if (BR.fourthValue == variableId) {
            setFourthValue((Integer) variable);
        }
        else if (BR.fifthValue == variableId) {
            setFifthValue((Integer) variable);
        }
        else if (BR.sixthValue == variableId) {
            setSixthValue((Integer) variable);
        }
        else if (BR.seventhValue == variableId) {
            setSeventhValue((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            // Bit 0x1 is covered by the 0x2000001 mask, which sets both the text and the
            // visibility of the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setFirstIcon(Integer firstIcon) {
        this.firstIcon = firstIcon;
        synchronized(this) {
            // firstIcon draws in front of the first carrier's name (slot 5); secondIcon draws in
            // front of the second carrier's name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.firstIcon);
        super.requestRebind();
    }

    @Override
    public void setSecondIcon(Integer secondIcon) {
        this.secondIcon = secondIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.secondIcon);
        super.requestRebind();
    }

    @Override
    public void setThirdIcon(Integer thirdIcon) {
        this.thirdIcon = thirdIcon;
        synchronized(this) {
            // thirdIcon and fourthIcon belong to the two website actions, and fifthIcon and
            // sixthIcon to the two state texts, so icons three to six alternate between the first
            // and second carrier.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.thirdIcon);
        super.requestRebind();
    }

    @Override
    public void setFourthIcon(Integer fourthIcon) {
        this.fourthIcon = fourthIcon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fourthIcon);
        super.requestRebind();
    }

    @Override
    public void setFifthIcon(Integer fifthIcon) {
        this.fifthIcon = fifthIcon;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.fifthIcon);
        super.requestRebind();
    }

    @Override
    public void setSixthIcon(Integer sixthIcon) {
        this.sixthIcon = sixthIcon;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.sixthIcon);
        super.requestRebind();
    }

    @Override
    public void setFirstText(String firstText) {
        this.firstText = firstText;
        synchronized(this) {
            // firstText is the first carrier's name, while secondText, despite the order, is the
            // first carrier's label in slot 3.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.firstText);
        super.requestRebind();
    }

    @Override
    public void setSecondText(String secondText) {
        this.secondText = secondText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.secondText);
        super.requestRebind();
    }

    @Override
    public void setThirdText(String thirdText) {
        this.thirdText = thirdText;
        synchronized(this) {
            // thirdText is the first carrier's state text; fourthText, fifthText and sixthText
            // repeat name, label and state for the second carrier.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.thirdText);
        super.requestRebind();
    }

    @Override
    public void setFourthText(String fourthText) {
        this.fourthText = fourthText;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.fourthText);
        super.requestRebind();
    }

    @Override
    public void setFifthText(String fifthText) {
        this.fifthText = fifthText;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.fifthText);
        super.requestRebind();
    }

    @Override
    public void setSixthText(String sixthText) {
        this.sixthText = sixthText;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.sixthText);
        super.requestRebind();
    }

    @Override
    public void setFirstClickListener(View.OnClickListener firstClickListener) {
        this.firstClickListener = firstClickListener;
        synchronized(this) {
            // The listeners follow the same pattern as the icons: the first and second go on the
            // name views, the third and fourth on the website views, and the fifth and sixth on
            // the state views.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.firstClickListener);
        super.requestRebind();
    }

    @Override
    public void setSecondClickListener(View.OnClickListener secondClickListener) {
        this.secondClickListener = secondClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.secondClickListener);
        super.requestRebind();
    }

    @Override
    public void setThirdClickListener(View.OnClickListener thirdClickListener) {
        this.thirdClickListener = thirdClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.thirdClickListener);
        super.requestRebind();
    }

    @Override
    public void setFourthClickListener(View.OnClickListener fourthClickListener) {
        this.fourthClickListener = fourthClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.fourthClickListener);
        super.requestRebind();
    }

    @Override
    public void setFifthClickListener(View.OnClickListener fifthClickListener) {
        this.fifthClickListener = fifthClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.fifthClickListener);
        super.requestRebind();
    }

    @Override
    public void setSixthClickListener(View.OnClickListener sixthClickListener) {
        this.sixthClickListener = sixthClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.sixthClickListener);
        super.requestRebind();
    }

    @Override
    public void setSecondValue(int secondValue) {
        this.secondValue = secondValue;
        synchronized(this) {
            // secondValue only drives the visibility of the first website action: 0 hides it, and
            // any other number shows it.
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.secondValue);
        super.requestRebind();
    }

    @Override
    public void setThirdValue(int thirdValue) {
        this.thirdValue = thirdValue;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.thirdValue);
        super.requestRebind();
    }

    @Override
    public void setFourthValue(int fourthValue) {
        this.fourthValue = fourthValue;
        synchronized(this) {
            // fourthValue is drawn as the first state text's color; setTextColor takes a packed
            // color int, and 0 is skipped.
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.fourthValue);
        super.requestRebind();
    }

    @Override
    public void setFifthValue(int fifthValue) {
        this.fifthValue = fifthValue;
        synchronized(this) {
            // fifthValue controls the visibility of the whole second block: 0 hides it, and any
            // other number shows it.
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.fifthValue);
        super.requestRebind();
    }

    @Override
    public void setSixthValue(int sixthValue) {
        this.sixthValue = sixthValue;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.sixthValue);
        super.requestRebind();
    }

    @Override
    public void setSeventhValue(int seventhValue) {
        this.seventhValue = seventhValue;
        synchronized(this) {
            // seventhValue colors the second state text under the same rule as fourthValue.
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(BR.seventhValue);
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
            // Reading and clearing under the lock means that a setter running during this pass
            // either has its bit taken now or leaves it for the next pass.
            mDirtyFlags = 0;
        }
        String title = this.title;
        Integer firstIcon = this.firstIcon;
        Integer secondIcon = this.secondIcon;
        Integer thirdIcon = this.thirdIcon;
        Integer fourthIcon = this.fourthIcon;
        Integer fifthIcon = this.fifthIcon;
        Integer sixthIcon = this.sixthIcon;
        String firstText = this.firstText;
        String secondText = this.secondText;
        String thirdText = this.thirdText;
        String fourthText = this.fourthText;
        String fifthText = this.fifthText;
        String sixthText = this.sixthText;
        View.OnClickListener firstClickListener = this.firstClickListener;
        View.OnClickListener secondClickListener = this.secondClickListener;
        View.OnClickListener thirdClickListener = this.thirdClickListener;
        View.OnClickListener fourthClickListener = this.fourthClickListener;
        View.OnClickListener fifthClickListener = this.fifthClickListener;
        View.OnClickListener sixthClickListener = this.sixthClickListener;
        int secondValue = this.secondValue;
        int thirdValue = this.thirdValue;
        int fourthValue = this.fourthValue;
        int fifthValue = this.fifthValue;
        int sixthValue = this.sixthValue;
        int seventhValue = this.seventhValue;

        // TextUtils.isEmpty is true for both null and "", so a missing title is hidden rather than
        // shown as an empty line.
        if ((dirtyFlags & 0x2000001L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            ViewBindings.setVisibility(this.titleView, null, TextUtils.isEmpty(title));
        }

        // Each icon block tests a single bit: for example, setFirstIcon alone leaves dirtyFlags at
        // 0x2, and only this block matches it.
        if ((dirtyFlags & 0x2000002L) != 0) {
            // an icon resource in front of the action; null shows none
            TextViewBindingAdapter.setDrawableStart(this.firstNameView, firstIcon == null ? null : getDrawableFromResource(this.firstNameView, firstIcon));
        }

        // Clicking the first carrier's name runs firstClickListener; null removes a listener set
        // earlier.
        if ((dirtyFlags & 0x2002000L) != 0) {
            this.firstNameView.setOnClickListener(firstClickListener);
        }

        if ((dirtyFlags & 0x2000004L) != 0) {
            // an icon resource in front of the action; null shows none
            TextViewBindingAdapter.setDrawableStart(this.secondNameView, secondIcon == null ? null : getDrawableFromResource(this.secondNameView, secondIcon));
        }

        if ((dirtyFlags & 0x2004000L) != 0) {
            this.secondNameView.setOnClickListener(secondClickListener);
        }

        // thirdIcon lands on the first carrier's website action, not on a third carrier.
        if ((dirtyFlags & 0x2000008L) != 0) {
            // an icon resource in front of the action; null shows none
            TextViewBindingAdapter.setDrawableStart(this.firstWebsiteView, thirdIcon == null ? null : getDrawableFromResource(this.firstWebsiteView, thirdIcon));
        }

        if ((dirtyFlags & 0x2008000L) != 0) {
            this.firstWebsiteView.setOnClickListener(thirdClickListener);
        }

        if ((dirtyFlags & 0x2000010L) != 0) {
            // an icon resource in front of the action; null shows none
            TextViewBindingAdapter.setDrawableStart(this.secondWebsiteView, fourthIcon == null ? null : getDrawableFromResource(this.secondWebsiteView, fourthIcon));
        }

        if ((dirtyFlags & 0x2010000L) != 0) {
            this.secondWebsiteView.setOnClickListener(fourthClickListener);
        }

        // fifthIcon decorates the first carrier's state text, which also carries the fifth
        // listener.
        if ((dirtyFlags & 0x2000020L) != 0) {
            // an icon resource in front of the action; null shows none
            TextViewBindingAdapter.setDrawableStart(this.firstStateView, fifthIcon == null ? null : getDrawableFromResource(this.firstStateView, fifthIcon));
        }

        if ((dirtyFlags & 0x2020000L) != 0) {
            this.firstStateView.setOnClickListener(fifthClickListener);
        }

        if ((dirtyFlags & 0x2000040L) != 0) {
            // an icon resource in front of the action; null shows none
            TextViewBindingAdapter.setDrawableStart(this.secondStateView, sixthIcon == null ? null : getDrawableFromResource(this.secondStateView, sixthIcon));
        }

        if ((dirtyFlags & 0x2040000L) != 0) {
            this.secondStateView.setOnClickListener(sixthClickListener);
        }

        // The text blocks follow the same one-bit rule; for example, setFirstText alone leaves
        // dirtyFlags at 0x80, which matches only this block, so no other view is touched.
        if ((dirtyFlags & 0x2000080L) != 0) {
            TextViewBindingAdapter.setText(this.firstNameView, firstText);
        }

        if ((dirtyFlags & 0x2000100L) != 0) {
            // secondText fills the first carrier's label, matching the crossed order noted at
            // setSecondText.
            TextViewBindingAdapter.setText(this.firstLabelView, secondText);
        }

        if ((dirtyFlags & 0x2000200L) != 0) {
            TextViewBindingAdapter.setText(this.firstStateView, thirdText);
        }

        if ((dirtyFlags & 0x2000400L) != 0) {
            TextViewBindingAdapter.setText(this.secondNameView, fourthText);
        }

        if ((dirtyFlags & 0x2000800L) != 0) {
            TextViewBindingAdapter.setText(this.secondLabelView, fifthText);
        }

        if ((dirtyFlags & 0x2001000L) != 0) {
            TextViewBindingAdapter.setText(this.secondStateView, sixthText);
        }

        // Example: with secondValue 0 the hide flag is true and the first website action
        // disappears; with secondValue 7 it is shown.
        if ((dirtyFlags & 0x2080000L) != 0) {
            // no first carrier, no website to open
            ViewBindings.setVisibility(this.firstWebsiteView, null, secondValue == 0);
        }

        // Because 0 is skipped, setting the value back to 0 after a real color leaves that earlier
        // color on the view rather than restoring the layout's color.
        if ((dirtyFlags & 0x2200000L) != 0) {
            // 0 keeps the layout's color
            if (fourthValue != 0) {
                this.firstStateView.setTextColor(fourthValue);
            }
        }

        // Example: with fifthValue 0 the second block, including its label, name, website and
        // state, is hidden as a whole.
        if ((dirtyFlags & 0x2400000L) != 0) {
            // the second carrier's block shows only when there is a second carrier
            ViewBindings.setVisibility(this.secondCarrierView, null, fifthValue == 0);
        }

        // Mask 0x3000000 is seventhValue's bit 0x1000000 plus the full-rebind bit 0x2000000.
        if ((dirtyFlags & 0x3000000L) != 0) {
            if (seventhValue != 0) {
                this.secondStateView.setTextColor(seventhValue);
            }
        }

        // These texts never change, so they are written only on the first pass and after each
        // invalidateAll.
        if ((dirtyFlags & 0x2000000L) != 0) {
            // globe icons of the two website actions
            TextViewBindings.setTextWithTypeface(this.firstWebsiteView, "f0ac");
            TextViewBindings.setTextWithTypeface(this.secondWebsiteView, "f0ac");
        }
    }
}
