// Stand-in for a renamed RxJava internal: compile-level only.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ParentObserver extends AtomicInteger {
    public EventObserver downstream;
    public int bufferSize;
    public ErrorMode errors;
    public boolean delayErrors;

    public void drain() {
    }

    public void drainLoop() {
    }

    public void disposeAll() {
    }
}
