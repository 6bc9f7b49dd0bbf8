// Stand-in for a renamed Kotlin coroutines internal: compile-level only.
package unnamed;

public final class SemaphoreConstants {
    public static int SEGMENT_SIZE;
    public static final Object CANCELLED = new Object();
}
