/*
 * Holds the two ViewStubProxy objects of a page layout, one for a bar and one for content, and
 * exposes each under many field names. The constructor assigns every alias the same proxy, so
 * inflating or checking through any name affects all the others. The stub inflates once, and
 * afterwards every alias sees the same inflated view or binding.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import belmevo.app.R;

/**
 * Binding of the generic page layout activity_base_full_content: a bar stub on top and a content
 * stub filling the rest. Each page inflates its own app bar or toolbar and its own content into
 * them through BindingUtils. Pages name the two stubs differently, so every name below refers to
 * one of the same two proxies.
 */
public abstract class TrackEditLayoutBinding extends ViewDataBinding {

    // the bar stub
    public final ViewStubProxy appBarStub;
    public final ViewStubProxy appBar;
    public final ViewStubProxy appBarContainer;
    public final ViewStubProxy appbarContainer;
    public final ViewStubProxy toolbarBinding;
    public final ViewStubProxy toolbarContainer;
    // the content stub
    public final ViewStubProxy contentStub;
    public final ViewStubProxy container;
    public final ViewStubProxy content;
    public final ViewStubProxy contentBinding;
    public final ViewStubProxy contentContainer;
    public final ViewStubProxy listLayout;
    public final ViewStubProxy loadingContainer;
    public final ViewStubProxy pageContainer;

    /**
     * The subclass supplies just the two proxies and the aliases are derived here, so a new alias
     * needs only an assignment from one of them.
     */
    protected TrackEditLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , ViewStubProxy appBarStub
        , ViewStubProxy contentStub
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarStub = appBarStub;
        this.appBar = appBarStub;
        this.appBarContainer = appBarStub;
        this.appbarContainer = appBarStub;
        this.toolbarBinding = appBarStub;
        this.toolbarContainer = appBarStub;
        this.contentStub = contentStub;
        this.container = contentStub;
        this.content = contentStub;
        this.contentBinding = contentStub;
        this.contentContainer = contentStub;
        this.listLayout = contentStub;
        this.loadingContainer = contentStub;
        this.pageContainer = contentStub;
    }

    /**
     * Inflates the page without a parent; the caller sets the root as its content view.
     */
    public static TrackEditLayoutBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false, no parent layout params are applied until the
        // caller places the root; the cast assumes the layout's binding extends this class.
        return (TrackEditLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_full_content, null, false, DataBindingUtil.getDefaultComponent());
    }
}
