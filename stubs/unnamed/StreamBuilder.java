// Stand-in for a renamed RxJava Flowable.create: compile-level only.
package unnamed;

public class StreamBuilder {
    public StreamBuilder(int kind, Object source, BackpressureMode mode) {
    }

    public ActiveStream build() {
        return null;
    }
}
