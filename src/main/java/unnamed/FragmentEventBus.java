package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

/** Event numbers for fragments on screen; each registered owner's action hears every event. */
public final class FragmentEventBus {
    public static final FragmentEventBus DEFAULT = new FragmentEventBus();

    public final Map<Object, IndexedAction> actions = new WeakHashMap<>();

    public synchronized void register(Object owner, IndexedAction action) {
        actions.put(owner, action);
    }

    public void post(int event) {
        ArrayList<IndexedAction> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(actions.values());
        }
        for (IndexedAction action : listeners) {
            action.onEvent(event);
        }
    }
}
