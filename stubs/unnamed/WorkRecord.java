// Stand-in for WorkManager's StartStopToken (TypedHolder default kind): compile-level.
package unnamed;

public class WorkRecord {
    public WorkRecord(WorkSpecRef id) {
    }
}
