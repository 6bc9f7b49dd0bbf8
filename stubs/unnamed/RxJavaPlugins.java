// Stand-in for a renamed RxJava internal: compile-level only.
package unnamed;

public final class RxJavaPlugins {
    /**
     * The error is swallowed here; RxJava with no handler set passes it to the thread's
     * uncaught-exception handler.
     */
    public static void onError(Throwable error) {
    }
}
