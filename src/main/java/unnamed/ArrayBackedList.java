/*
 * Read-only indexed view over an object array; the constructor fixes offset at 0, so get(i)
 * returns array[i] and an out-of-range index throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

public final class ArrayBackedList extends IndexedIteratorBase {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(new Object[0]);
    public final Object[] array;
    public final int offset;

    public ArrayBackedList(Object[] array) {
        super(0, 0);
        this.array = array;
        this.offset = 0;
    }

    @Override
    public final Object get(int index) {
        return this.array[index + this.offset];
    }
}
