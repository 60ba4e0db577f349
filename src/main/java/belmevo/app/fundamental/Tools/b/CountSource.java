/*
 * Supplies a current number, which TreeManager.refresh reads to reload a stored count.
 */
package belmevo.app.fundamental.Tools.b;

public interface CountSource
{
	public int count();
}
