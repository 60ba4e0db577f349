/*
 * Declares an abstract binding that holds a frame layout, an icon image and a text label from one
 * inflated layout. It adds no variables or setters, so all binding logic belongs to a subclass.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding extends ViewDataBinding {

    public final android.widget.FrameLayout frameView;
    public final androidx.appcompat.widget.AppCompatTextView labelView;
    public final android.widget.ImageView iconView;

    /**
     * The views arrive as frame, icon, label, while the fields are declared as frame, label, icon.
     */
    protected FrameTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout FrameView
        , android.widget.ImageView IconView
        , androidx.appcompat.widget.AppCompatTextView LabelView
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.frameView = FrameView;
        this.iconView = IconView;
        this.labelView = LabelView;
    }
}
