// Stand-in for a renamed library listener registry of unclear origin: compile-level only.
package unnamed;

public final class ListenerRegistry {
    public static void attach(Object owner, Listener listener) {
    }
}
