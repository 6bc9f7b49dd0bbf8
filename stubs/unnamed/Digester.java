// Stand-in for Glide's cache key (TypedHolder kind 14): compile-level.
package unnamed;

import java.security.MessageDigest;

public interface Digester {
    void update(MessageDigest digest);
}
