/*
 * Keeps Node objects keyed by integer in a SparseArray, creating each lazily on first lookup, so
 * repeated calls with the same key return the same instance. It also holds a revision counter and
 * an observer set.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class NodeRegistry {

    public final SparseArray nodes = new SparseArray();

    public int revision = 0;

    /** Set compared by identity rather than equals(). */
    public final Set observers =
            Collections.newSetFromMap(new IdentityHashMap<>());

    public final Node getOrCreateNode(int field) {
        Node node = (Node) nodes.get(field);
        if (node == null) {
            node = new Node();
            nodes.put(field, node);
        }
        return node;
    }
}
