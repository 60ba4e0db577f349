/*
 * Maps each key to a HashSet of values; createCollection supplies the set type for CollectionMap.
 */
package belmevo.app.fundamental.Tools.collection;

import java.util.HashSet;

public class SetMap<K, V> extends CollectionMap<K, HashSet<V>, V>
{

	@Override
	protected HashSet<V> createCollection()
	{
		return new HashSet<V>();
	}

	/**
	 * 获取集合中的一个值.
	 * 
	 * @param key
	 * @return 如果为空，返回null，如果有任意值，返回其中一个
	 */
	public V getAnyValue(final K key)
	{
		final HashSet<V> set = get(key);
		if (set == null)
		{
			return null;
		}
		else
		{
			// A HashSet has no defined order, so which element comes back is arbitrary.
			if (set.iterator().hasNext())
			{
				return set.iterator().next();
			}
			else
			{
				return null;
			}
		}
	}

}
