/*
 * A lazily made singleton holding one ExecutorHolder; getInstance is synchronized, so concurrent
 * first calls get the same instance.
 */
package unnamed;

/**
 * Process-wide services: the shared background executors.
 */
public final class AppServices {
    private static AppServices instance;
    public final ExecutorHolder executors = new ExecutorHolder();

    public static synchronized AppServices getInstance() {
        if (instance == null) {
            instance = new AppServices();
        }
        return instance;
    }
}
