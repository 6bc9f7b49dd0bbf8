// Stand-in for a renamed Firebase encoders internal (ValueEncoderContext): compile-level only.
package unnamed;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter writeString(String value) throws IOException;

    ValueWriter writeBoolean(boolean value) throws IOException;
}
