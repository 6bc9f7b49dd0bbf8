// Stand-in for androidx.core.app.JobIntentService: compile-level only.
package androidx.core.app;

import android.app.Service;
import android.os.AsyncTask;

public abstract class JobIntentService extends Service {
    public AsyncTask mCurProcessor;

    /**
     * Empty here; AndroidX starts the command processor.
     */
    public void ensureProcessorRunningLocked(boolean reportStarted) {
    }
}
