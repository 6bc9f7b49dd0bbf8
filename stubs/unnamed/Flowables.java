// Stand-in for a renamed RxJava internal: compile-level only.
package unnamed;

public final class Flowables {
    public static int BUFFER_SIZE;
}
