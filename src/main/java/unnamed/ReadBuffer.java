/*
 * Holds a buffer source, and on construction builds and starts a buffering stream task whose
 * ActivityRef points back at this object with code 26.
 */
package unnamed;

public final class ReadBuffer {

    public final BufferSource source;
    public final ActiveStream task;
    public BufferCallback callback;

    public ReadBuffer(final BufferSource source) {
        this.source = source;
        this.task = new StreamBuilder(0, new ActivityRef(this, 26), BackpressureMode.BUFFER).build();
        this.task.start();
    }
}
