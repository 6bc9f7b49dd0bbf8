// Stand-in for a renamed Unity Ads SCAR callback of one kind: compile-level only.
package unnamed;

public class ModeCallback {
    public ModeCallback(Object owner, int kind) {
    }
}
