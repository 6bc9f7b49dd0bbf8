package unnamed;

/**
 * The constructor takes the value first and the index second.
 */
public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(Object obj, int i) {
        this.value = obj;
        this.index = i;
    }
}
