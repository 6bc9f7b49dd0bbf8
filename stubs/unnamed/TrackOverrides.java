// Stand-in for a renamed ExoPlayer TrackSelectionOverrides: compile-level only.
package unnamed;

public class TrackOverrides implements BundleStorable {
    public static TrackOverrides EMPTY;

    public TrackOverrides(CompactMap overrides) {
    }
}
