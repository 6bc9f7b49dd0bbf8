// Stand-in for a renamed ExoPlayer MatroskaExtractor: compile-level only.
package unnamed;

public class WebmExtractor extends ContainerExtractor {
    public WebmExtractor(int flags) {
    }
}
