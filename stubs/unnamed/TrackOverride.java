// Stand-in for a renamed ExoPlayer TrackSelectionOverride: compile-level only.
package unnamed;

import java.util.List;

public class TrackOverride implements BundleStorable {
    public static MultiHandler CREATOR;
    public TrackGroupInfo group;

    /**
     * Leaves group null, unlike TrackSelectionOverride, which keeps the given track group.
     */
    public TrackOverride(TrackGroupInfo group) {
    }

    public TrackOverride(TrackGroupInfo group, List tracks) {
    }
}
