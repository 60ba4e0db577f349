/*
 * TreeManager registers one of these under each child's name. When that child changes, it notifies
 * under its own node's name and ignores the name it was given, so a change rises through the
 * ancestors.
 */
package belmevo.app.fundamental.Tools.b;

class NodeForwarder implements NodeListener
{
	final TreeNode		node;
	final TreeManager	manager;

	NodeForwarder(final TreeManager manager, final TreeNode node)
	{
		this.manager = manager;
		this.node = node;
	}

	@Override
	public void onNodeChanged(final String nodeName)
	{
		manager.notifyListeners(node.name);
	}
}
