// Stand-in for a renamed ExoPlayer internal: compile-level only.
package unnamed;

public interface OutputProvider {
}
