// Stand-in for a renamed ExoPlayer MediaPeriodId: compile-level only.
package unnamed;

public class PeriodKey {
}
