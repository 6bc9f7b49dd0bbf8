// Stand-in for Glide's pool of message digests (TypedHolder kind 14): compile-level.
package unnamed;

import java.util.ArrayDeque;

public class DigestPool {
    public final int size;
    public final ArrayDeque free = new ArrayDeque();

    public DigestPool(int size) {
        this.size = size;
    }

    public synchronized Object acquire() {
        Object holder = free.poll();
        return holder != null ? holder : new DigestHolder();
    }

    /**
     * Unlike AndroidX Pools, releasing an already pooled instance does not throw.
     */
    public synchronized void release(Object holder) {
        if (free.size() < size) {
            free.push(holder);
        }
    }
}
