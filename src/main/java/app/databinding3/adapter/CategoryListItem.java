/*
 * Pairs a layout id with the data its binder receives. The Pair constructors wrap binding
 * variables in an array, so a binder sees the same shape whether one pair or several were given.
 */
package app.databinding3.adapter;

import belmevo.app.fundamental.Tools.a.Pair;

/**
 * One row of a {@link BaseCategoryAdapter}: the layout that shows it (which is also its view type)
 * and the object its binder gets. Rows bound by ArrayBinder carry an array of (variable id, value)
 * pairs as their data.
 */
public class CategoryListItem {
    /**
     * Layout of the row; the adapter picks the binder registered under this id.
     */
    public final int layoutId;
    private final Object data;

    /**
     * A row whose layout binds nothing, e.g. a progress row.
     */
    public CategoryListItem(int layoutId) {
        // The cast picks the Object constructor; an uncast null would be ambiguous between the
        // Pair and varargs overloads.
        this(layoutId, (Object) null);
    }

    public CategoryListItem(int layoutId, Object data) {
        this.layoutId = layoutId;
        this.data = data;
    }

    /**
     * A single (variable id, value) pair is one binding variable, so it is kept as an array of one,
     * the same form as several pairs.
     */
    public CategoryListItem(int layoutId, Pair<Integer, ?> variable) {
        // Cast to Object so that this calls the two-argument Object constructor and not the
        // varargs one.
        this(layoutId, (Object) new Pair[]{variable});
    }

    /**
     * Several (variable id, value) pairs, set on the row's binding in this order.
     */
    public CategoryListItem(int layoutId, Pair... variables) {
        // The array itself becomes the data, not a copy; a call with no pairs stores an empty
        // array, not null.
        this(layoutId, (Object) variables);
    }

    /**
     * The object handed to the row's binder; null for rows made with the layout alone.
     */
    public Object getData() {
        return data;
    }

    /**
     * Returns the same value as getData.
     */
    public Object getItem() {
        return data;
    }
}
