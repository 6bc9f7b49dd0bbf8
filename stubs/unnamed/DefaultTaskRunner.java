// Stand-in for a renamed WorkManager WorkManagerTaskExecutor: compile-level only.
package unnamed;

import java.util.concurrent.Executor;

public class DefaultTaskRunner implements TaskRunner {
    public Executor mainThreadExecutor;
}
