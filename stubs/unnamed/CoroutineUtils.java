// Stand-in for a renamed Kotlin coroutines internal: compile-level only.
package unnamed;

public final class CoroutineUtils {
    public static ElementContext combine(ElementContext first, ElementContext second) {
        return null;
    }
}
