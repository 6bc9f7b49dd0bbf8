/*
 * Pairs a state-change listener with the last state it has been moved to. The constructor turns
 * any listener object into one StateChangeListener. FullStateListener implementations are wrapped
 * in a StateListenerAdapter, which also gets the change-listener half when both interfaces are
 * implemented. Plain change listeners are used directly, and any other object gets generated
 * adapters or a generic adapter. dispatchEvent then adjusts the stored state around each
 * notification.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.util.List;

public final class ObserverWithState {
    public ObservedState state;
    public final StateChangeListener observer;

    public ObserverWithState(StateListener object, ObservedState state) {
        StateChangeListener listener;
        Preconditions.checkNotNull(object);
        boolean isChangeListener = object instanceof StateChangeListener;
        boolean isFullListener = object instanceof FullStateListener;
        if (isChangeListener && isFullListener) {
            listener = new StateListenerAdapter((FullStateListener)object, (StateChangeListener)object);
        } else if (isFullListener) {
            listener = new StateListenerAdapter((FullStateListener)object, null);
        } else if (isChangeListener) {
            listener = (StateChangeListener)object;
        } else {
            Class<?> clazz = object.getClass();
            // Type 2 means the class has a list of generated adapter constructors. One adapter is
            // built per constructor, and all are combined so each one receives every event.
            if (ListenerAdapters.getAdapterType(clazz) == 2) {
                Object object2 = ListenerAdapters.adapterConstructors.get(clazz);
                Preconditions.checkNotNull(object2);
                List list = (List)object2;
                int n = list.size();
                GeneratedStateAdapter[] adapters = new GeneratedStateAdapter[n];
                for (int i = 0; i < n; i++) {
                    adapters[i] = ListenerAdapters.createAdapter((Constructor)list.get(i), object);
                }
                listener = new CompositeStateAdapter(adapters);
            } else {
                listener = new StateListenerAdapter(object);
            }
        }
        this.observer = listener;
        this.state = state;
    }


    public final void dispatchEvent(StateOwner owner, StateEvent event) {
        ObservedState newState = event.getTargetState();
        ObservedState current = this.state;
        Preconditions.checkParameterNotNull(current, "state1");
        // While the event is dispatched, the lower of the two states is held
        ObservedState lowerState = newState.compareTo(current) < 0 ? newState : current;
        this.state = lowerState;
        this.observer.onStateChanged(owner, event);
        // Once the callback returns, state becomes the event's target whether the move went up or
        // down.
        this.state = newState;
    }
}
