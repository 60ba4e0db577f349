/*
 * Declares the views and bindable variables of the track result page and leaves the setters to a
 * subclass, which inflate returns typed as this base. The subclass implements five abstract
 * setters for the four button listeners and the selected flag. Each page-named field holds the
 * same object as a position-named field, and each page-named setter forwards to the matching
 * position setter, so code using either naming changes the same view or state.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import belmevo.app.R;

/**
 * Binding of the track result page (page_track_result): a pager of track numbers over a bottom bar
 * of four icon buttons, and a stub for the promotion banner. The page names the buttons by what
 * they do: top and bottom move to the previous and next number, left opens help, and right asks
 * for the translation again and is the target of the first-run prompt; selected (map visible)
 * highlights it.
 */
public abstract class MainBindingBase extends ViewDataBinding {

    // views
    public final FrameLayout bottomNavigation;
    /**
     * The position-named fields receive the views in the order the constructor parameters list
     * them.
     */
    public final TextView bottomView;
    public final TextView leftView;
    public final TextView rightView;
    public final TextView topView;
    public final ViewPager viewPager;
    public final ViewStubProxy viewStub;
    // the same views under the page's names
    public final TextView prevPageButton;
    public final TextView nextPageButton;
    public final TextView promptTarget;
    public final ViewStubProxy bannerStub;
    // variables
    @Bindable
    protected View.OnClickListener leftClickListener;
    @Bindable
    protected View.OnClickListener rightClickListener;
    @Bindable
    protected View.OnClickListener topClickListener;
    @Bindable
    protected View.OnClickListener bottomClickListener;
    @Bindable
    protected boolean selected;

    protected MainBindingBase(Object bindingComponent, View root, int localFieldCount
        , FrameLayout bottomNavigation
        , TextView bottomView
        , TextView leftView
        , TextView rightView
        , TextView topView
        , ViewPager viewPager
        , ViewStubProxy viewStub
    ) {
        // localFieldCount is passed on unchanged and sets how many observable slots the subclass
        // can register.
        super(bindingComponent, root, localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.bottomView = bottomView;
        this.leftView = leftView;
        this.rightView = rightView;
        this.topView = topView;
        this.viewPager = viewPager;
        this.viewStub = viewStub;
        this.prevPageButton = topView;
        this.nextPageButton = bottomView;
        this.promptTarget = rightView;
        this.bannerStub = viewStub;
    }

    public abstract void setLeftClickListener(View.OnClickListener leftClickListener);

    public abstract void setRightClickListener(View.OnClickListener rightClickListener);

    public abstract void setTopClickListener(View.OnClickListener topClickListener);

    public abstract void setBottomClickListener(View.OnClickListener bottomClickListener);

    public abstract void setSelected(boolean selected);

    public void setPrevClickListener(View.OnClickListener listener) {
        // The previous-page button is topView, so its listener is the top listener.
        setTopClickListener(listener);
    }

    public void setNextClickListener(View.OnClickListener listener) {
        // The next-page button is bottomView, so its listener is the bottom listener.
        setBottomClickListener(listener);
    }

    public void setHelpClickListener(View.OnClickListener listener) {
        // The help button is the left button.
        setLeftClickListener(listener);
    }

    public void setRetryClickListener(View.OnClickListener listener) {
        // The retry button is rightView, the same view as promptTarget.
        setRightClickListener(listener);
    }

    public void setMapVisible(boolean mapVisible) {
        // Map visibility is held as the selected flag. Example: setMapVisible(true) calls
        // setSelected(true), which highlights the right button.
        setSelected(mapVisible);
    }

    /**
     * Inflates the page without a parent; the caller sets the root as its content view.
     */
    public static MainBindingBase inflate(LayoutInflater inflater) {
        // No parent is given and nothing is attached. The cast depends on page_track_result being
        // bound to a subclass of this type.
        return (MainBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.page_track_result, null, false, DataBindingUtil.getDefaultComponent());
    }
}
