// Stand-in for a renamed library value receiver: compile-level only.
package unnamed;

public interface ValueReceiver {
    void setValue(ValueProvider provider);
}
