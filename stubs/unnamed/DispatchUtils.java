// Stand-in for a renamed Kotlin coroutines internal: compile-level only.
package unnamed;

public final class DispatchUtils {
    /**
     * Empty body that never resumes the continuation, unlike coroutines, which resume it.
     */
    public static void resumeCancellable(Object result, Object onCancellation, Resumable continuation) {
    }
}
