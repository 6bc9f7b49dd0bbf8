// Stands in for DataTransport's SQLiteEventStore (compile-level).
package unnamed;

public class LogEventStore {
    public Object clock;

    public void recordDropped(DroppedEventRecord record) {
    }
}
