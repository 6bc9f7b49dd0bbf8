// Stand-in for a renamed ExoPlayer media source load event: compile-level only.
package unnamed;

public class LoadEvent {
    public int index;
    public PeriodKey key;
}
