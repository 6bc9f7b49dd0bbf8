/*
 * Insertion-ordered map built as a doubly linked list of LinkedEntry nodes, with lookups done by a
 * linear scan from head using key.equals. Each iterator it hands out is registered in a weak map.
 * remove notifies every live iterator before unlinking a node, so iteration can continue across
 * removals. Iterators no longer referenced drop out of the registry after garbage collection.
 * Equality depends on order, while the hash is an order-free sum.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class OrderedMap implements Iterable {
    public final WeakHashMap iterators = new WeakHashMap();
    public int size = 0;
    public LinkedEntry head;
    public LinkedEntry tail;

    /**
     * Returns the first node whose key equals the argument, or null after passing the tail; the
     * cost grows with size.
     */
    public LinkedEntry findNode(final Object key) {
        LinkedEntry node = this.head;

        while (true) {
            if (node != null) {
                if (!node.key.equals(key)) {
                    node = node.next;
                    continue;
                }
            }

            return node;
        }
    }

    /**
     * An existing key keeps its old value: the call returns that value and stores nothing, so
     * replacing a value takes remove then put. A new key is appended at the tail and null is
     * returned.
     */
    public Object put(final Object key, final Object value) {
        LinkedEntry node = this.findNode(key);
        if (node != null) {
            return node.value;
        } else {
            final LinkedEntry newNode = new LinkedEntry(key, value);
            ++this.size;
            final LinkedEntry oldTail = this.tail;
            if (oldTail == null) {
                this.head = newNode;
                this.tail = newNode;
            } else {
                oldTail.next = newNode;
                newNode.prev = oldTail;
                this.tail = newNode;
            }

            return null;
        }
    }

    public Object remove(final Object key) {
        final LinkedEntry node = this.findNode(key);
        if (node == null) {
            return null;
        } else {
            --this.size;
            // Listeners run while the node still holds its prev and next links, which they may
            // need to step past it; the links are cleared only after splicing.
            if (!this.iterators.isEmpty()) {
                final Iterator iteratorsIt = this.iterators.keySet().iterator();

                while (iteratorsIt.hasNext()) {
                    final RemovalListener listener = (RemovalListener) iteratorsIt.next();
                    listener.onNodeRemoved(node);
                }
            }

            final LinkedEntry prev = node.prev;
            if (prev != null) {
                prev.next = node.next;
            } else {
                this.head = node.next;
            }

            final LinkedEntry next = node.next;
            if (next != null) {
                next.prev = prev;
            } else {
                this.tail = prev;
            }

            node.next = null;
            node.prev = null;
            return node.value;
        }
    }

    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof OrderedMap)) {
            return false;
        } else {
            final OrderedMap o = (OrderedMap) other;
            // Entries are compared pairwise in insertion order, so maps holding the same pairs
            // added in different orders are unequal.
            if (this.size != o.size) {
                return false;
            } else {
                final Iterator lhsIt = this.iterator();
                final Iterator iterator = o.iterator();

                while (lhsIt.hasNext() && iterator.hasNext()) {
                    final Map.Entry lhs = (Map.Entry) lhsIt.next();
                    final Object rhs = iterator.next();
                    if (lhs == null && rhs != null || lhs != null && !lhs.equals(rhs)) {
                        return false;
                    }
                }

                return lhsIt.hasNext() || iterator.hasNext() ? false : true;
            }
        }
    }

    public final int hashCode() {
        int hashCode = 0;

        Map.Entry e;
        // Summing entry hashes gives equal maps equal hashes whatever their order.
        for (Iterator it = this.iterator(); it.hasNext(); hashCode += e.hashCode()) {
            e = (Map.Entry) it.next();
        }

        return hashCode;
    }

    public final Iterator iterator() {
        final IndexedPair iterator = new IndexedPair(this.head, this.tail, 0);
        this.iterators.put(iterator, false);
        return iterator;
    }

    /**
     * Entries are joined with ", " inside brackets, and an empty map gives "[]". Like every call
     * to iterator(), this registers one more iterator.
     */
    public final String toString() {
        final StringBuilder buf = new StringBuilder();
        buf.append("[");
        final Iterator it = this.iterator();

        while (it.hasNext()) {
            final Map.Entry e = (Map.Entry) it.next();
            buf.append(e.toString());
            if (it.hasNext()) {
                buf.append(", ");
            }
        }

        buf.append("]");
        return buf.toString();
    }
}
