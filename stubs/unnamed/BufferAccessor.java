// Stand-in for a renamed Glide FileLoader.FileOpener: compile-level only.
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface BufferAccessor {
    Object openFileDescriptor(File file) throws FileNotFoundException;

    void closeDescriptor(Object descriptor) throws IOException;
}
