// Stand-in for an auto-scroll ramp (library internal, TargetRunnable kind 12): compile-level.
package unnamed;

public class ScrollRamp {
    public long startTime;
    public long stopTime = -1;
    public long deltaTime;
    public float stopValue;
    public int rampDownDuration = 500;
    public float velocity;

    public float valueAt(long time) {
        if (time < startTime) {
            return 0.0f;
        }
        if (stopTime < 0 || time < stopTime) {
            return Math.min(1.0f, (time - startTime) / (float) rampDownDuration);
        }
        float fraction = Math.min(1.0f, (time - stopTime) / (float) rampDownDuration);
        return stopValue * (1.0f - fraction);
    }
}
