// Stand-in for a renamed CameraX Exif reader: compile-level only.
package unnamed;

import java.io.IOException;

public class ExifReader {
    public ExifReader(ExifStreamReader reader) throws IOException {
    }
}
