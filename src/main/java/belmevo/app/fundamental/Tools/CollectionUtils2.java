/*
 * Static helpers over collections and arrays, driven by small callback interfaces: Converter for
 * map and its aliases, Filter or Predicate for filter, and IndexedConsumer for forEach. Each
 * helper walks its source once in iteration order and calls the callback for every item, null
 * items included. Callbacks are called only when there are items, so a null converter or filter
 * with an empty source does not fail.
 */
package belmevo.app.fundamental.Tools;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Small list helpers: map items through a converter, keep items a filter accepts, and visit array
 * items with their index. A null source counts as empty, and every result is a new list.
 */
public class CollectionUtils2 {

    /**
     * Turns one item into another.
     */
    public interface Converter<S, T> {
        T convert(S source);
    }

    /**
     * Keeps the items for which accept returns true.
     */
    public interface Filter<T> {
        boolean accept(T item);
    }

    /**
     * Keeps the items for which matches returns true.
     */
    public interface Predicate<T> {
        boolean matches(T item);
    }

    /**
     * Receives each array item with its position.
     */
    public interface IndexedConsumer<T> {
        void accept(T item, int index);
    }

    /**
     * One converted item per source item, in source order; null results are kept.
     */
    public static <S, T> List<T> map(Collection<? extends S> items, Converter<? super S, ? extends T> converter) {
        // Sized to the source up front, so adding items never resizes the list.
        List<T> result = new ArrayList<>(items == null ? 0 : items.size());
        if (items == null) {
            return result;
        }
        for (S item : items) {
            result.add(converter.convert(item));
        }
        return result;
    }

    /**
     * Array form of map; the result has the same length as the source.
     */
    public static <S> Object[] map(S[] items, Converter<? super S, ?> converter) {
        // The array form returns Object[], so callers cast its items; a null array gives an empty
        // one.
        if (items == null) {
            return new Object[0];
        }
        Object[] result = new Object[items.length];
        for (int i = 0; i < items.length; i++) {
            result[i] = converter.convert(items[i]);
        }
        return result;
    }

    /**
     * Calls map unchanged, as convertAll does.
     */
    public static <S, T> List<T> convert(Collection<? extends S> items, Converter<? super S, ? extends T> converter) {
        return map(items, converter);
    }

    public static <S, T> List<T> convertAll(Collection<? extends S> items, Converter<? super S, ? extends T> converter) {
        return map(items, converter);
    }

    /**
     * A bare lambda fits both this overload and the Predicate one, so callers pass a typed Filter
     * or Predicate to pick one.
     */
    public static <T> List<T> filter(Collection<? extends T> items, Filter<? super T> filter) {
        List<T> result = new ArrayList<>();
        if (items == null) {
            return result;
        }
        for (T item : items) {
            if (filter.accept(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Walks the source the same way as the Filter overload, through matches instead of accept.
     */
    public static <T> List<T> filter(Collection<? extends T> items, Predicate<? super T> predicate) {
        List<T> result = new ArrayList<>();
        if (items == null) {
            return result;
        }
        for (T item : items) {
            if (predicate.matches(item)) {
                result.add(item);
            }
        }
        return result;
    }

    public static <T> void forEach(T[] items, IndexedConsumer<? super T> consumer) {
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.length; i++) {
            // The index is the array position starting at 0, given for null items too.
            consumer.accept(items[i], i);
        }
    }
}
