// Stand-in for a renamed WorkManager constraint listener: compile-level only.
package unnamed;

public interface ValueListener {
    void onValueChanged(Object value);
}
