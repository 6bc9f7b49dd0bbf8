// Stand-in for a renamed BouncyCastle internal (LazyConstructionEnumeration): compile-level only.
package unnamed;

import java.util.Enumeration;

public final class LazyElementEnumeration implements Enumeration {
    public LazyElementEnumeration(byte[] encoded) {
    }

    @Override
    public boolean hasMoreElements() {
        // Always false; BouncyCastle enumerates encoded elements.
        return false;
    }

    @Override
    public Object nextElement() {
        return null;
    }
}
