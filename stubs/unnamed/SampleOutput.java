// Stand-in for a renamed ExoPlayer TrackOutput: compile-level only.
package unnamed;

public class SampleOutput {
}
