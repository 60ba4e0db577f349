package app.databinding3.adapter;

/**
 * One row of a multi-type list: the layout that shows it and the object bound to that layout. The
 * layout id also picks the binder, so rows with equal data but different layouts are different
 * rows.
 */
public class CategoryListItem {
    public final int layoutId;

    private final Object data;

    /**
     * A row without data, such as the loading row at the end of a page.
     */
    public CategoryListItem(int layoutId) {
        this(layoutId, null);
    }

    public CategoryListItem(int layoutId, Object data) {
        this.layoutId = layoutId;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    /**
     * The same object as getData().
     */
    public Object getItem() {
        return data;
    }
}
