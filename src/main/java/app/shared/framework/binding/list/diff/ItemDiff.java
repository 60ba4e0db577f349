package app.shared.framework.binding.list.diff;

/**
 * Compares two rows' data of one kind for a list diff. A binder implements it for the data it
 * binds, so the adapter can ask the binder of a row whether two rows are the same.
 */
public interface ItemDiff<T> {

    /**
     * Whether both stand for the same item, e.g. the same merchant.
     */
    boolean isSameItem(T oldValue, T newValue);

    /**
     * Whether the same item would show the same way; asked only after isSameItem said yes.
     */
    boolean isSameContent(T oldValue, T newValue);
}
