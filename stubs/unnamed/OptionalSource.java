// Stand-in for a renamed RxJava Maybe.just: compile-level only.
package unnamed;

public final class OptionalSource {
    /**
     * Returns null here; RxJava's Maybe.just returns a Maybe.
     */
    public static Object of(Object value) {
        return null;
    }
}
