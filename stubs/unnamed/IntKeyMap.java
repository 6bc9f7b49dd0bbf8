// Stand-in for a renamed AndroidX internal: compile-level only.
package unnamed;

public final class IntKeyMap {
    @Override
    public IntKeyMap clone() {
        return null;
    }
}
