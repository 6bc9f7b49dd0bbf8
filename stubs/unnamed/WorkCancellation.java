// Stand-in for a renamed WorkManager future state (cancelled): compile-level only.
package unnamed;

public class WorkCancellation {
}
