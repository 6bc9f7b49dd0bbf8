/*
 * Value key built from authority, policy, path and query parameters; equals and hashCode use
 * exactly these four fields, so equal keys hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class AuthorityKey {

    public String authority = "unknown-authority";
    public CallAttributes policy = CallAttributes.EMPTY;
    public String path;
    public ConnectionParams queryParams;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AuthorityKey)) {
            return false;
        }
        AuthorityKey other = (AuthorityKey) obj;
        // authority and policy are dereferenced directly and must be non-null, while path and
        // queryParams may be null.
        return this.authority.equals(other.authority) && this.policy.equals(other.policy) && ObjectUtils.equal(this.path, other.path) && ObjectUtils.equal(this.queryParams, other.queryParams);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.authority, this.policy, this.path, this.queryParams });
    }
}
