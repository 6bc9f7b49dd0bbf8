// Stand-in for a renamed RxJava Flowable.bufferSize: compile-level only.
package unnamed;

public final class StreamDefaults {
    public static int bufferSize;
}
