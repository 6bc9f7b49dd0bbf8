// Stand-in for a renamed AndroidX internal: compile-level only.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class OrderedDataInput {
    public InputStream stream;
    public int position;

    public OrderedDataInput(byte[] bytes) {
    }

    public OrderedDataInput(InputStream stream) {
    }

    public void skipFully(int count) throws IOException {
    }
}
