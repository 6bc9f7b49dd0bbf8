// Stand-in for a renamed Exif stream reader: compile-level only.
package unnamed;

import java.io.InputStream;

public class ExifStreamReader {
    public ExifStreamReader(InputStream in) {
    }
}
