// Stand-in for a renamed Unity Ads SCAR listener of one kind: compile-level only.
package unnamed;

public class ModeListener {
    public ModeListener(Object owner, int kind) {
    }
}
