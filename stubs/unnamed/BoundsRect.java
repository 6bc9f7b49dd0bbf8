// Stand-in for a renamed AndroidX internal: compile-level only.
package unnamed;

public final class BoundsRect {
    public int flags;
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;

    public boolean matches() {
        return false;
    }
}
