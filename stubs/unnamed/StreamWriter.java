// Stand-in for a renamed library stream writer (TaskRunnable kind 23, role unclear): compile-level only.
package unnamed;

import java.io.OutputStream;

public class StreamWriter {
    public OutputStream output;
}
