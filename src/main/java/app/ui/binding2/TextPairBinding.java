/*
 * Abstract base for a layout with a title TextView and a subtitle TextView. It keeps the five
 * bound values in protected fields, which subclass setters such as those in IconTextItemBinding
 * write before scheduling a rebind.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * In IconTextItemBinding, text is shown in the subtitle view and titleText in the title view.
     */
    protected String text;
    protected String titleText;
    protected Drawable icon;
    protected Boolean boldEnabled;
    protected Boolean largeMargin;

    protected TextPairBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setIcon(Drawable icon);

    public abstract void setTitle(String title);

    public abstract void setBold(Boolean bold);

    public abstract void setText(String text);

    public abstract void setLargeMargin(Boolean largeMargin);
}
