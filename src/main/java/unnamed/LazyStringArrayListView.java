/*
 * Mutable list view over a LazyStringArrayList that exposes elements as byte[] or ByteString
 * according to kind. Each operation reads or writes straight through to the backing list, so
 * changes show on both sides. Each mutating method delegates first and then increments modCount,
 * so AbstractList iterators over this view detect the change.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.AbstractList;
import java.util.RandomAccess;

/** List view over a {@link LazyStringArrayList}: kind 0 exposes byte arrays, any other kind ByteStrings. */
public final class LazyStringArrayListView extends AbstractList<Object> implements RandomAccess {
    public final int kind;
    public final LazyStringArrayList list;

    /**
     * kind 0 means byte[] elements and any other value means ByteString; passing the other element
     * type to add or set throws ClassCastException at the cast.
     */
    public LazyStringArrayListView(LazyStringArrayList lazyStringArrayList, int kind) {
        super();
        this.kind = kind;
        this.list = lazyStringArrayList;
    }

    @Override
    public final void add(int index, Object element) {
        switch (this.kind) {
            case 0:
                LazyStringArrayList.access$200(this.list, index, (byte[]) element);
                // modCount is incremented only after the backing insert returns, so a failed
                // insert leaves it unchanged.
                this.modCount++;
                return;
            default:
                LazyStringArrayList.access$500(this.list, index, (ByteString) element);
                this.modCount++;
                return;
        }
    }

    @Override
    public final Object get(int index) {
        switch (this.kind) {
            case 0:
                return this.list.getByteArray(index);
            default:
                return this.list.getByteString(index);
        }
    }

    @Override
    public final Object remove(int index) {
        switch (this.kind) {
            case 0:
                // The backing list returns the removed element as a String, which is converted to
                // the view's element type before it is returned.
                String removed = this.list.remove(index);
                this.modCount++;
                return LazyStringArrayList.asByteArray(removed);
            default:
                String removedString = this.list.remove(index);
                this.modCount++;
                return LazyStringArrayList.asByteString(removedString);
        }
    }

    @Override
    public final Object set(int index, Object element) {
        switch (this.kind) {
            case 0:
                // The previous backing element is converted to byte[], so set returns the same
                // type that get does for this kind.
                Object previous = LazyStringArrayList.access$000(this.list, index, (byte[]) element);
                this.modCount++;
                return LazyStringArrayList.asByteArray(previous);
            default:
                Object previousString = LazyStringArrayList.access$300(this.list, index, (ByteString) element);
                this.modCount++;
                return LazyStringArrayList.asByteString(previousString);
        }
    }

    @Override
    public final int size() {
        // Both kinds report the backing list's size, so the view adds or hides no elements.
        switch (this.kind) {
            case 0:
                return this.list.size();
            default:
                return this.list.size();
        }
    }
}
