// Stand-in for a renamed RxJava internal: compile-level only.
package unnamed;

public final class BufferSubscriber {
    public BufferSubscriber(RxSubscriber downstream, int bufferSize, boolean delayErrors, boolean eager, RxAction onOverflow) {
    }
}
