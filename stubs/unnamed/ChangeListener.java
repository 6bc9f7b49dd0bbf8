// Stand-in for the change listener RunnableTask kinds 4/5 notify through ListenerHolder: compile-level only.
package unnamed;

public interface ChangeListener {
    void notifyChange();
}
