// Stand-in for a renamed library message channel (send bytes): compile-level only.
package unnamed;

public class MessageSender {
    public void send(ByteMessage message) {
    }
}
