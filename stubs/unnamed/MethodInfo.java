// Stand-in for a renamed gRPC internal (MethodDescriptor): compile-level only.
package unnamed;

import java.io.InputStream;

public class MethodInfo {
    /**
     * Always null here; gRPC's MethodDescriptor parses the stream with its response marshaller.
     */
    public Object parseResponse(InputStream input) {
        return null;
    }
}
