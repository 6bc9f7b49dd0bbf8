// Stand-in for a renamed library content store (TaskRunnable kind 22, role unclear): compile-level only.
package unnamed;

import android.util.SparseArray;

public class ItemStore {
    public Cache cache;

    public static class Cache {
        public SparseArray entries;
    }
}
