/*
 * Holds a fixed pool of four threads built with NamedThreadFactory, together with a lock object.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder extends AdErrorReporter {
    public static java.util.concurrent.Executor DEFAULT;
    public final Object lock = new Object();

    public final ExecutorService executor = Executors.newFixedThreadPool(4, new NamedThreadFactory());
}
