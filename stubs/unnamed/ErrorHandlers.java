// Stand-in for a renamed RxJava internal: compile-level only.
package unnamed;

public final class ErrorHandlers {
    public static void report(Throwable error) {
    }
}
