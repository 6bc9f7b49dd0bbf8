// Stand-in for a renamed RxJava Maybe.empty: compile-level only.
package unnamed;

public final class EmptySource {
    public static final EmptySource INSTANCE = new EmptySource();
}
