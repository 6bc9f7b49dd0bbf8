// Stand-in for a renamed BouncyCastle internal (XMSSAddress): compile-level only.
package unnamed;

public class BaseParams {
    public BaseParams(BaseNode builder) {
    }

    /**
     * Null here; BouncyCastle's XMSSAddress gives a 32-byte encoding.
     */
    public byte[] toBytes() {
        return null;
    }
}
