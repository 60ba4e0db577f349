/*
 * Callback for a named node in a TreeManager tree whose count has changed.
 */
package belmevo.app.fundamental.Tools.b;

public interface NodeListener
{
	void onNodeChanged(String nodeName);
}
