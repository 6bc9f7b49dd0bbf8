// Stand-in for a renamed Guava internal (AbstractIndexedListIterator): compile-level only.
package unnamed;

public abstract class IndexedIteratorBase {
    public IndexedIteratorBase(int size, int position) {
    }

    public abstract Object get(int index);
}
