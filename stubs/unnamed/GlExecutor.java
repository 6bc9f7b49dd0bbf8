// Stand-in for a renamed CameraX internal (GL thread executor): compile-level only.
package unnamed;

import java.util.concurrent.Executor;

public class GlExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
    }
}
