/*
 * Holds one fixed key-value pair with prev and next links, so entries can be chained into a doubly
 * linked list and handed out as Map.Entry objects.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
    public LinkedEntry next;
    public LinkedEntry prev;
    public final Object key;
    public final Object value;

    public LinkedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LinkedEntry)) {
            return false;
        }
        LinkedEntry other = (LinkedEntry) o;
        Object otherKey = other.key;
        // Matches only another LinkedEntry with equal key and value; both must be non-null, since
        // this and hashCode call methods on them.
        return !this.key.equals(otherKey) || !value.equals(other.value) ? false : true;
    }


    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        // A key and value with equal hashes give 0.
        return key.hashCode() ^ value.hashCode();
    }

    @Override
    public final Object setValue(Object object) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }
    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
