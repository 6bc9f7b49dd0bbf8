// Stand-in for a renamed ExoPlayer Format: compile-level only.
package unnamed;

public class FormatInfo {
}
