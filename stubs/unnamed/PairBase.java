// Stands in for SafeIterableMap's list iterator: walks OrderedMap entries head to tail and survives removals.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class PairBase implements Iterator, RemovalListener {
    private LinkedEntry next;
    private LinkedEntry end;

    public PairBase(LinkedEntry start, LinkedEntry end) {
        this.next = start;
        this.end = end;
    }

    @Override
    public boolean hasNext() {
        return this.next != null;
    }

    @Override
    public Object next() {
        LinkedEntry current = this.next;
        if (current == null) {
            // Past the end this throws, whereas the AndroidX SafeIterableMap iterator returns
            // null.
            throw new NoSuchElementException();
        }
        this.next = current == this.end ? null : current.next;
        return current;
    }

    @Override
    public void onNodeRemoved(LinkedEntry node) {
        if (this.next == node) {
            this.next = node == this.end ? null : node.next;
        }
        if (this.end == node) {
            this.end = node.prev;
        }
    }
}
