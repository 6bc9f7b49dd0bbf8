// Stand-in for a renamed ExoPlayer media source error listener: compile-level only.
package unnamed;

public interface ErrorListener {
    void onError(int index, PeriodKey key, Exception error);
}
