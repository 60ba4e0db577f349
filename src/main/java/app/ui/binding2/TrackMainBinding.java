/*
 * Declares the views the track main page reaches in its layout, plus a factory that inflates that
 * layout through data binding. A subclass fills the final fields through the protected
 * constructor. The three stub fields are ViewStubProxy objects, so the page must inflate a stub
 * before it can use that stub's view or binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import belmevo.app.R;

/**
 * Binding of page_track_main, the track main page: the toolbar with the tabs (a stub inflating
 * toolbar_track_main), the pager of the two number lists, the add button, and two stubs the page
 * inflates only when needed, the donate frame (view_track_main_donate) and the rating hint
 * (view_track_main_rate_us).
 */
public abstract class TrackMainBinding extends ViewDataBinding {

    // views
    public final ViewStubProxy toolbarBinding;
    public final ViewPager viewPager;
    public final FloatingActionButton addButton;
    public final ViewStubProxy donateFrame;
    public final ViewStubProxy tapHintStub;

    /**
     * The parameters come in alphabetical order, not field order; a subclass must pass each view
     * in its matching position.
     */
    protected TrackMainBinding(Object bindingComponent, View root, int localFieldCount
        , FloatingActionButton addButton
        , ViewStubProxy donateFrame
        , ViewStubProxy tapHintStub
        , ViewStubProxy toolbarBinding
        , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addButton = addButton;
        this.donateFrame = donateFrame;
        this.tapHintStub = tapHintStub;
        this.toolbarBinding = toolbarBinding;
        this.viewPager = viewPager;
    }

    /**
     * Inflates the page without a parent; the fragment returns the root as its content view.
     */
    public static TrackMainBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false returns a root that is not attached; the cast holds only
        // if the layout id maps to a TrackMainBinding subclass, otherwise it throws
        // ClassCastException.
        return (TrackMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.page_track_main, null, false, DataBindingUtil.getDefaultComponent());
    }
}
