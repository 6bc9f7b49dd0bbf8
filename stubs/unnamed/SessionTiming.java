// Stand-in for a renamed ExoPlayer start and stop times: compile-level only.
package unnamed;

public class SessionTiming {
    public long startMs;
    public long stopMs;
}
