// Stand-in for a renamed list update callback: compile-level only.
package unnamed;

public interface UpdateCallback {
    void onPositionChanged(int position);

    void onPositionUpdated(int position, Object payload);
}
