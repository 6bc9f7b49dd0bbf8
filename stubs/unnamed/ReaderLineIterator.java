// Stand-in for a renamed Kotlin stdlib internal: compile-level only.
package unnamed;

import java.util.Iterator;

public final class ReaderLineIterator implements Iterator {
    public ReaderLineIterator(Object source) {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        return null;
    }
}
