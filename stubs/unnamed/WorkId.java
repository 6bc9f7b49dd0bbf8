// Stand-in for a renamed WorkManager WorkGenerationalId: compile-level only.
package unnamed;

public class WorkId {
    public String workSpecId;
}
