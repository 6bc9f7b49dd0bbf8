// Stand-in for a renamed gRPC internal (GrpcUtil stream helpers): compile-level only.
package unnamed;

import java.io.InputStream;
import java.util.logging.Logger;

public final class IoHelpers {
    public static final Logger logger = Logger.getLogger(IoHelpers.class.getName());

    /**
     * Empty body; gRPC's GrpcUtil.closeQuietly closes the stream.
     */
    public static void closeQuietly(InputStream stream) {
    }
}
