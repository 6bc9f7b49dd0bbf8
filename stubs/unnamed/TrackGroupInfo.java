// Stand-in for a renamed ExoPlayer TrackGroup: compile-level only.
package unnamed;

public class TrackGroupInfo {
    public static BundleCreator CREATOR;
}
