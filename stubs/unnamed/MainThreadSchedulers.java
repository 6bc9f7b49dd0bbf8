// Stand-in for a renamed RxJava internal: compile-level only.
package unnamed;

public final class MainThreadSchedulers {
    public static TaskScheduler main;
}
