// Stand-in for a renamed Firebase encoders internal (ObjectEncoderContext): compile-level only.
package unnamed;

import java.io.IOException;

public interface EncoderContext {
    void add(FieldKey field, Object value) throws IOException;
}
