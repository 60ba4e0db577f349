/*
 * Immutable holder for three values of any types; the fields are public and final, and of only
 * saves spelling out the type arguments.
 */
package belmevo.app.fundamental.Tools.a;

public class Triple<X, Y, Z>
{
	public final X	first;
	public final Y	second;
	public final Z	third;

	public Triple(final X first, final Y second, final Z third)
	{
		this.first = first;
		this.second = second;
		this.third = third;
	}

	public static <X, Y, Z> Triple<X, Y, Z> of(final X first, final Y second, final Z third)
	{
		return new Triple<X, Y, Z>(first, second, third);
	}
}
