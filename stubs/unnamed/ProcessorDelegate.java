// Stand-in for a renamed CameraX processing-step interface: compile-level only.
package unnamed;

public interface ProcessorDelegate {
    Object process(Object obj) throws Exception;
}
