/*
 * A Runnable that clears the failed flag of the given AdInitializer when run, the same way
 * whatever its kind.
 */
package unnamed;

/**
 * Told by the remote-config client when its values change: a failed first fetch no longer
 * counts as failed.
 */
public final class ConfigChangeListener implements Runnable {
    public final AdInitializer initializer;
    public final int kind;

    public ConfigChangeListener(AdInitializer initializer, int kind) {
        this.initializer = initializer;
        this.kind = kind;
    }

    @Override
    public void run() {
        initializer.failed = false;
    }
}
