// Stand-in for a renamed library byte message: compile-level only.
package unnamed;

public class ByteMessage {
    public ByteMessage(byte[] payload, Object extra) {
    }
}
