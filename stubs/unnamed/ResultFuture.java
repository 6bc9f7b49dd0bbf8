// Stand-in for a renamed library result future (CameraX / WorkManager): compile-level only.
package unnamed;

import java.util.concurrent.Future;

public interface ResultFuture extends Future {
}
