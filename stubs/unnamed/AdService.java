// Stand-in for a renamed gRPC ManagedChannelImpl (router, shutdown flag, default stream factory, executor): compile-level only.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdService {
    public AdRouter router;
    public AtomicBoolean shutdown;
    public StreamFactory defaultFactory;
    public Executor executor;
}
