/*
 * Keeps per-node counts for the trees loaded by init and sums them down each tree. setCount stores
 * a number under a node and a child key, notifies that node's listeners, and can remember a
 * CountSource that refresh later polls. init registers a NodeForwarder for every parent-child
 * link, so a notification on a node also fires its parent's listeners, then the grandparent's, and
 * so on. totalCount adds a node's own numbers to those of every node below it.
 */
package belmevo.app.fundamental.Tools.b;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.main.util.log.Logger;
import belmevo.app.fundamental.Tools.collection.SetMap;

public class TreeManager
{

	public static final String			TAG			= "belmevo.app.fundamental.Tools.b.f";
	private final SetMap<String, NodeListener>				listeners	= new SetMap<String, NodeListener>();
	private final Context				context;
	private final Map<String, Map<String, CountSource>>	sources		= new HashMap<String, Map<String, CountSource>>();
	private final Map<String, Map<String, Integer>>		counts		= new HashMap<String, Map<String, Integer>>();
	private TreeLoader					loader;

	public TreeManager(final Context context)
	{
		this.context = context;
	}

	final void notifyListeners(final String nodeName)
	{
		final Set<NodeListener> setListeners = listeners.get(nodeName);
		if (setListeners == null)
		{
			return;
		}
		for (final NodeListener n : setListeners)
		{
			n.onNodeChanged(nodeName);
		}
	}

	public void refresh(final String nodeName)
	{
		final Map<String, CountSource> map = sources.get(nodeName);
		if (map == null)
		{
			return;
		}

		for (final String childKey : map.keySet())
		{
			final CountSource c = map.get(childKey);
			if (c == null)
			{
				continue;
			}
			// Passes a null source so the source already stored for this child is kept.
			setCount(nodeName, childKey, c.count(), null);
		}
	}

	public void init(final int resId)
	{
		// A second init is ignored; a failed parse leaves loader null, so init can be tried again.
		if (loader != null)
		{
			Logger.error(TAG, "已初始化过");
			return;
		}
		final TreeLoader newLoader = new TreeLoader(context, resId);
		if (!newLoader.valid)
		{
			return;
		}
		loader = newLoader;

		for (final TreeNode treeNode : loader.nodes.values())
		{
			registerNode(treeNode);
		}

	}

	public void addListener(final String nodeName, final NodeListener listener)
	{
		listeners.addValue(nodeName, listener);
	}

	/**
	 * Recursive sum: with counts A={x:2, y:3} and A's child B={z:4}, sumCounts(A) is 2+3+4 = 9.
	 * Null values are skipped, and a node with no entry adds 0.
	 */
	private int sumCounts(final TreeNode node)
	{
		int result = 0;
		final Map<String, Integer> map = counts.get(node.name);
		if (map != null)
		{
			for (final Integer i : map.values())
			{
				if (i != null)
				{
					result += i;
				}
			}
		}
		for (final TreeNode child : node.children)
		{
			result += sumCounts(child);
		}
		return result;
	}

	private void registerNode(final TreeNode node)
	{
		final NodeForwarder forwarder = new NodeForwarder(this, node);
		for (final TreeNode child : node.children)
		{
			listeners.addValue(child.name, forwarder);
		}
	}

	public void setCount(final String nodeName, final String childName, final int number, final CountSource source)
	{
		// The count is stored before listeners are notified, so a listener that calls totalCount
		// sees the new number.
		Map<String, Integer> map = counts.get(nodeName);
		if (map == null)
		{
			map = new HashMap<String, Integer>();
			counts.put(nodeName, map);
		}
		map.put(childName, number);
		notifyListeners(nodeName);

		Map<String, CountSource> mapSource = sources.get(nodeName);
		if (null == mapSource)
		{
			mapSource = new HashMap<String, CountSource>();
			sources.put(nodeName, mapSource);
		}

		// A null source leaves any earlier source for this child in place.
		if (source != null)
		{
			mapSource.put(childName, source);
		}

	}

	public void removeListener(final String nodeName, final NodeListener listener)
	{
		listeners.removeValue(nodeName, listener);
	}

	public int totalCount(final String nodeName)
	{
		final TreeNode node = loader.nodes.get(nodeName);
		if (node == null)
		{
			Logger.error(TAG, "未找到对应节点" + nodeName);
			return -1;
		}
		else
		{
			return sumCounts(node);
		}
	}

}
