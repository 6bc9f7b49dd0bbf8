// Stand-in for a renamed ExoPlayer Extractor: compile-level only.
package unnamed;

public class ContainerExtractor {

    public void seek(long position, long timeUs) {
    }

    public void init(Object output) {
    }
}
