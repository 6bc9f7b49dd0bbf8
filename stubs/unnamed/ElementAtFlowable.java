// Stand-in for a renamed RxJava internal: compile-level only.
package unnamed;

public final class ElementAtFlowable extends FlowableBase {
    public ElementAtFlowable(FlowableBase source, long index) {
    }
}
