// Stand-in for a renamed ExoPlayer MediaMetadata: compile-level only.
package unnamed;

public class MetadataValue {
}
