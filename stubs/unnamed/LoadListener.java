// Stand-in for a renamed ExoPlayer media source load listener: compile-level only.
package unnamed;

public interface LoadListener {
    void onEvent(int index, PeriodKey key, LoadInfo info);
}
