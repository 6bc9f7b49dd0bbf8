// Stand-in for a renamed library entry handler (TaskRunnable kind 9, role unclear): compile-level only.
package unnamed;

import java.util.Map;

public interface EntryHandler {
    void handle(OutputTarget target, Map.Entry entry);
}
