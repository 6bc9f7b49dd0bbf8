// Stand-in for AndroidX's ComponentActivity (androidx.activity), on the platform Activity: compile-level only.
package androidx.activity;

import android.app.Activity;

/**
 * Extends the platform Activity directly; AndroidX's sits on androidx.core.app.ComponentActivity.
 */
public class ComponentActivity extends Activity {
    public void invalidateMenu() {
        invalidateOptionsMenu();
    }

    // The fully-drawn reporter's executor: its pending Runnable runs once on the next frame (RunnableTask kind 1).
    public static class ReportFullyDrawnExecutorImpl {
        public Runnable mRunnable;
    }
}
