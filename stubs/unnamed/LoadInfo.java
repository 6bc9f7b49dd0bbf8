// Stand-in for a renamed ExoPlayer MediaLoadData: compile-level only.
package unnamed;

public class LoadInfo {
}
