// Stand-in for a renamed ExoPlayer media source error event: compile-level only.
package unnamed;

public class ErrorEvent {
    public int index;
    public PeriodKey key;
}
