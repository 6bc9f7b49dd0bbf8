// Stand-in for a renamed Kotlin coroutines internal: compile-level only.
package unnamed;

public abstract class SegmentBase {
    public SegmentBase(SegmentBase prev) {
    }

    public Object getNext() {
        return null;
    }

    public void remove() {
    }

    public abstract boolean isRemoved();
}
