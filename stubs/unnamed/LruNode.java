// Stand-in for Glide's GroupedLinkedMap entry (TypedHolder kind 13): a circular list node.
package unnamed;

import java.util.ArrayList;

public class LruNode {
    public final Object key;
    public ArrayList values;
    public LruNode prev = this;
    public LruNode next = this;

    public LruNode(Object key) {
        this.key = key;
    }
}
