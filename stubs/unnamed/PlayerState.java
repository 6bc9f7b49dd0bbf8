// Stand-in for a renamed ExoPlayer internal: compile-level only.
package unnamed;

public class PlayerState {
    public int currentState;
    public boolean resetOnStateChange;
    public long estimate;
    public int activeCount;
    public long sampleStartTime;
    public long sampleBytes;
    public long totalBytes;
    public long totalElapsed;
    public SampleQueue sampleQueue;

    public long initialEstimate(int networkType) {
        return 0;
    }

    public void notifySample(int elapsedMs, long bytes, long bitrate) {
    }
}
