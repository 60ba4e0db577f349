/*
 * Pair adds only a static factory to its superclass; both values go to the superclass constructor.
 */
package belmevo.app.fundamental.Tools;

/**
 * Value tuples. Tuples.Pair is a {@link belmevo.app.fundamental.Tools.a.Pair}, so it goes wherever
 * a pair is expected.
 */
public class Tuples {

    /**
     * Holds two values in final fields; either may be null.
     */
    public static class Pair<X, Y> extends belmevo.app.fundamental.Tools.a.Pair<X, Y> {

        public Pair(final X first, final Y second) {
            super(first, second);
        }

        /**
         * Lets the type arguments be inferred: Pair.of("a", 1) is a Pair<String, Integer>.
         */
        public static <X, Y> Pair<X, Y> of(final X first, final Y second) {
            return new Pair<X, Y>(first, second);
        }
    }
}
