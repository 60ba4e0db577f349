package app.common.binding.core.list.diff;

/**
 * Compares two items of one kind for a list diff. A binder implements it for the data it binds,
 * so the list diff can ask the binder of a row whether two rows are the same.
 */
public interface ItemDiffCallback<T> {

    /**
     * Whether both stand for the same item, e.g. the same tracking number.
     */
    boolean areItemsTheSame(T oldItem, T newItem);

    /**
     * Whether the same item would show the same way; asked only after areItemsTheSame said yes.
     */
    boolean areContentsTheSame(T oldItem, T newItem);
}
