/*
 * Keeps a HashMap from each key to a collection made by createCollection. As long as changes go
 * through addValue and removeValue, no key maps to an empty collection.
 */
package belmevo.app.fundamental.Tools.collection;

import java.util.Collection;
import java.util.HashMap;

/**
 * Maps each key to a collection of values. Subclasses choose the collection kind through
 * createCollection; a key's collection is made on its first value and dropped with its last one.
 */
public abstract class CollectionMap<K, C extends Collection<V>, V>
{

	private final HashMap<K, C>	map	= new HashMap<K, C>();

	/**
	 * Called once per new key. It must return a new, empty collection every time, since the result
	 * is stored as that key's own.
	 */
	protected abstract C createCollection();

	/**
	 * The values of key, or null when it has none. The live collection is returned, not a copy.
	 */
	public C get(final K key)
	{
		return map.get(key);
	}

	public void addValue(final K key, final V value)
	{
		C values = map.get(key);
		if (values == null)
		{
			values = createCollection();
			map.put(key, values);
		}
		// Duplicates follow C: a Set keeps one copy, a List keeps both and removeValue takes out
		// one of them.
		values.add(value);
	}

	public void removeValue(final K key, final V value)
	{
		final C values = map.get(key);
		if (values == null)
		{
			return;
		}
		values.remove(value);
		if (values.isEmpty())
		{
			map.remove(key);
		}
	}
}
