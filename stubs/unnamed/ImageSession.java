// Stand-in for a renamed CameraX internal: compile-level only.
package unnamed;

public final class ImageSession {
    public final Object lock = new Object();
    public boolean closed;
}
