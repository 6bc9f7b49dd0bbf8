// Stand-in for a renamed RxJava internal: compile-level only.
package unnamed;

public final class RxFunctions {
    public static RxAction EMPTY_ACTION;
}
