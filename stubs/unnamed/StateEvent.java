// Stands in for Lifecycle.Event (compile-level).
package unnamed;

public enum StateEvent {
    /**
     * No constants, unlike Lifecycle.Event's ON_CREATE through ON_ANY.
     */
    ;

    public ObservedState getTargetState() {
        throw new UnsupportedOperationException();
    }
}
