// Stand-in for protobuf LazyStringArrayList's package-private helpers, over the real class: compile-level only.
package unnamed;

import com.google.protobuf.ByteString;

/**
 * These helpers return null or do nothing, while protobuf converts between strings, ByteString and
 * byte arrays.
 */
public class LazyStringArrayList extends com.google.protobuf.LazyStringArrayList {
    public static Object access$000(LazyStringArrayList list, int index, byte[] value) {
        return null;
    }

    public static void access$200(LazyStringArrayList list, int index, byte[] value) {
    }

    public static Object access$300(LazyStringArrayList list, int index, ByteString value) {
        return null;
    }

    public static void access$500(LazyStringArrayList list, int index, ByteString value) {
    }

    public static byte[] asByteArray(Object value) {
        return null;
    }

    public static ByteString asByteString(Object value) {
        return null;
    }
}
