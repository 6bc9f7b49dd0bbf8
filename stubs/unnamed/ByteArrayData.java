// Stand-in for a renamed Glide BytesResource: compile-level only.
package unnamed;

public class ByteArrayData extends ResourceContainer {
    public ByteArrayData(byte[] bytes) {
    }
}
