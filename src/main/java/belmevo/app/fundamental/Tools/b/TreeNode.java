/*
 * A node of a loaded tree. children is filled by TreeLoader and may hold subtree roots whose
 * parent field points elsewhere or is null.
 */
package belmevo.app.fundamental.Tools.b;

import java.util.ArrayList;
import java.util.List;

class TreeNode
{
	final String		name;
	final TreeNode		parent;
	final List<TreeNode>	children = new ArrayList<TreeNode>();

	TreeNode(final String name, final TreeNode parent)
	{
		this.parent = parent;
		this.name = name;
	}
}
