// Stand-in for a renamed BouncyCastle internal (XMSSAddress.Builder): compile-level only.
package unnamed;

public abstract class BaseNode {
    public BaseNode(int type) {
    }

    public abstract BaseNode self();
}
