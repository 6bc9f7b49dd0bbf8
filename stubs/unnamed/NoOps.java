// Stand-in for a renamed RxJava internal: compile-level only.
package unnamed;

public final class NoOps {
    public static Runnable EMPTY_RUNNABLE;
}
