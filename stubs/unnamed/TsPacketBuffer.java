// Stand-in for a renamed ExoPlayer internal: compile-level only.
package unnamed;

public final class TsPacketBuffer {
    public byte[] data;
    public int position;
    public int limit;

    public void setData(int limit, byte[] data) {
    }

    public void reset(int limit) {
    }

    public void setPosition(int position) {
    }
}
