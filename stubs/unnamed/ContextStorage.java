// Stand-in for a renamed gRPC internal (thread-local Context storage): compile-level only.
package unnamed;

import java.util.logging.Logger;

public final class ContextStorage {
    public static final ThreadLocal CURRENT = new ThreadLocal();
    public static final Logger LOGGER = Logger.getLogger(ContextStorage.class.getName());
}
