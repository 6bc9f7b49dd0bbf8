// Stand-in for WorkManager's StartStopToken (TypedHolder default kind): compile-level.
package unnamed;

public class WorkRecord {
    public final WorkSpecRef id;

    public WorkRecord(WorkSpecRef id) {
        this.id = id;
    }
}
