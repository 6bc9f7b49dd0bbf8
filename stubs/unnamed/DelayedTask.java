// Stand-in for a renamed Kotlin coroutines internal: compile-level only.
package unnamed;

public abstract class DelayedTask implements Runnable {
    public DelayedTask(long delay) {
    }
}
