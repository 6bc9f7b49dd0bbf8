// Stand-in for a renamed ExoPlayer DefaultTrackSelector.SelectionOverride: compile-level only.
package unnamed;

public class IndexedSelection implements BundleStorable {
    public IndexedSelection(int groupIndex, int type, int[] tracks) {
    }

    public static String fieldKey(int field) {
        return null;
    }
}
