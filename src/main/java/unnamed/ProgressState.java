/*
 * A plain done/max pair whose update hook does nothing here.
 */
package unnamed;

/**
 * A progress count (done of max); DispatchRunnable kind 0 sets it and calls update() when a
 * number changed. Nothing in the app builds that kind.
 */
public class ProgressState {
    public int progress;
    public int max;

    public void update() {
    }
}
