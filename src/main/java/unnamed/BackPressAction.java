/*
 * Finishes the given activity when run, so it can be posted or passed wherever a Runnable is
 * expected.
 */
package unnamed;

import android.app.Activity;

/**
 * Leaving a screen with back (the reader, the audio picker).
 */
public final class BackPressAction implements Runnable {
    public final Activity activity;

    public BackPressAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
