/*
 * Lets Receiver listeners register and unregister for multi-window mode changes.
 */
package unnamed;

public interface MultiWindowListenerHost {

    void removeOnMultiWindowModeChangedListener(Receiver listener);

    void addOnMultiWindowModeChangedListener(Receiver listener);
}
