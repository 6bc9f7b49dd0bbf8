// Stand-in for WorkManager's WorkGenerationalId (TypedHolder default kind): compile-level.
package unnamed;

public class WorkSpecRef {
    public String workSpecId;
}
