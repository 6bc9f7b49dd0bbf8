/*
 * A mutable impression count for one ad unit, held inside a nested Data object.
 */
package unnamed;

public final class CounterEntry {
    public final Data data = new Data();

    public static final class Data {
        public int count;
    }
}
