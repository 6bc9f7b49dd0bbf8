// Stand-in for a renamed lock object of the Unity mediation adapter: compile-level only.
package unnamed;

public class LockHolder {
    public LockHolder(int kind) {
    }
}
