/*
 * Immutable, non-empty list of socket addresses paired with call attributes, usable as a hash key.
 * The constructor copies the caller's list and computes the hash once; two groups are equal only
 * when their addresses match pairwise in the same order and their attributes are equal.
 */
package unnamed;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AddressGroup {
    public static final AttributeKey AUTHORITY_OVERRIDE_KEY = new AttributeKey("io.grpc.EquivalentAddressGroup.ATTR_AUTHORITY_OVERRIDE");
    public final List addresses;
    public final CallAttributes attributes;
    /**
     * Computed from the copied address list alone; leaving attributes out stays consistent with
     * equals, since equal groups always have equal address lists.
     */
    public final int hash;

    public AddressGroup(SocketAddress address) {
        this(Collections.singletonList(address), CallAttributes.EMPTY);
    }

    public AddressGroup(List addresses, CallAttributes attributes) {
        // Empty lists are rejected before copying, so every instance holds at least one address.
        Preconditions.checkArgument(!addresses.isEmpty(), "addrs is empty");
        // Copying first means later changes to the caller's list cannot alter this group or its
        // cached hash.
        final ArrayList addressesCopy = new ArrayList(addresses);
        this.addresses = Collections.unmodifiableList(addressesCopy);
        Preconditions.checkNotNull(attributes, "attrs");
        this.attributes = attributes;
        this.hash = this.addresses.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AddressGroup)) {
            return false;
        } else {
            AddressGroup that = (AddressGroup) o;
            if (this.addresses.size() != that.addresses.size()) {
                return false;
            } else {
                // Order matters: [a, b] and [b, a] fail here even though they hold the same
                // addresses.
                for (int i = 0; i < this.addresses.size(); ++i) {
                    if (!((SocketAddress) this.addresses.get(i)).equals(that.addresses.get(i))) {
                        return false;
                    }
                }
                return this.attributes.equals(that.attributes);
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return "[" + this.addresses + "/" + this.attributes + "]";
    }
}
