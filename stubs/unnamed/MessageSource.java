// Stand-in for a renamed gRPC internal (StreamListener.MessageProducer): compile-level only.
package unnamed;

import java.io.InputStream;

public interface MessageSource {
    InputStream next();
}
