/*
 * Immutable holder for two values of any types, built with the constructor or the static of
 * factory.
 */
package belmevo.app.fundamental.Tools.a;

public class Pair<X, Y>
{
	public final X	first;
	public final Y	second;

	public Pair(final X first, final Y second)
	{
		this.first = first;
		this.second = second;
	}

	public static <X, Y> Pair<X, Y> of(final X first, final Y second)
	{
		return new Pair<X, Y>(first, second);
	}
}
