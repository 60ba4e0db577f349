/*
 * Holds the header and content bindings of the track result page and registers each as a contained
 * binding right after storing it, so rebind requests from either child are passed up through this
 * parent.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class  TrackResultBindingBase extends ViewDataBinding  {

    // views
    public final RefreshContentBindingBase content;
    public final HeaderBindingBase header;

    protected TrackResultBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , HeaderBindingBase header
        , RefreshContentBindingBase content
     ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        setContainedBinding(this.header);
        this.content = content;
        setContainedBinding(this.content);
    }

}
