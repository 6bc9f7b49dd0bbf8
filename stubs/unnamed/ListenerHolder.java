// Stand-in for the remote-config client's set of update listeners.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public class ListenerHolder {
    public final Set<Runnable> items = new LinkedHashSet<>();
    public ChangeListener listener;

    public synchronized void notifyListeners() {
        for (Runnable listener : items) {
            listener.run();
        }
    }
}
