// Stand-in for a renamed Guava transformed future: compile-level only.
package unnamed;

import java.util.concurrent.Executor;

public class MappedResult {
    public MappedResult(PendingResult input, Executor executor, FetchCallback function) {
    }
}
