// Stand-in for a renamed WorkManager StartStopToken: compile-level only.
package unnamed;

public class WorkToken {
}
