// Stand-in for a renamed RxJava internal: compile-level only.
package unnamed;

public final class SchedulerPool {
    public static TaskScheduler io;
    public static TaskScheduler computation;
}
