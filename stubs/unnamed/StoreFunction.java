// Stands in for the DataTransport SQLiteEventStore function type (compile-level).
package unnamed;

public interface StoreFunction {
    Object apply(Object value);
}
