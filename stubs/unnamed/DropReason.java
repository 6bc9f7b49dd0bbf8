// Stands in for DataTransport's LogEventDropped.Reason (compile-level).
package unnamed;

public enum DropReason {
    MESSAGE_TOO_OLD,
    MAX_RETRIES_REACHED
}
