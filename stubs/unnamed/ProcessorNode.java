// Stand-in for a renamed CameraX processing node: compile-level only.
package unnamed;

public class ProcessorNode {
    public Object processor;
    public Object errorListener;
}
