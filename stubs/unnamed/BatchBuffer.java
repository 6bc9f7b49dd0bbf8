// Stand-in for a renamed library batch buffer (RunnableTask kind 16): compile-level only.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BatchBuffer {
    public final Object lock = new Object();
    public final List pending = new ArrayList();

    public void flush(List items) {
    }
}
