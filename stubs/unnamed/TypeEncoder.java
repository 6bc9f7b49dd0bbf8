// Stand-in for a renamed Firebase encoders internal (Encoder): compile-level only.
package unnamed;

import java.io.IOException;

public interface TypeEncoder {
    void encode(Object value, Object context) throws IOException;
}
