// Stand-in for a renamed ExoPlayer Bundleable: compile-level only.
package unnamed;

public interface BundleStorable {
}
