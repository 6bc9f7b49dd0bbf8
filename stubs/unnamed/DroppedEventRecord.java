// Stands in for a DataTransport dropped-event record (compile-level).
package unnamed;

public final class DroppedEventRecord {
    public DroppedEventRecord(String packageName, int logEventId, DropReason reason) {
    }
}
