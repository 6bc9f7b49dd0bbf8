/*
 * Connects the job scheduler to a JobIntentService: onStartJob keeps the job parameters and starts
 * the service's processor, dequeueWork hands out queued work items wrapped with this engine, and
 * onStopJob cancels the current processor task and clears the parameters. The lock guards
 * jobParams between dequeueWork and onStopJob.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.app.job.JobWorkItem;
import android.os.AsyncTask;

import androidx.core.app.JobIntentService;

public final class JobIntentServiceEngine extends JobServiceEngine {
    public JobParameters jobParams;
    public final Object lock = new Object();
    public final JobIntentService service;

    public JobIntentServiceEngine(JobIntentService service) {
        super(service);
        this.service = service;
    }

    public final WorkItemWrapper dequeueWork() {
        JobWorkItem jobWorkItem;
        synchronized (this.lock) {
            jobWorkItem = this.jobParams == null ? null : this.jobParams.dequeueWork();
        }
        if (jobWorkItem == null) {
            return null;
        }
        // Extras are unparcelled with the service's class loader so the app's own classes in the
        // intent can be resolved.
        jobWorkItem.getIntent().setExtrasClassLoader(this.service.getClassLoader());
        return new WorkItemWrapper(this, jobWorkItem);
    }

    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        this.jobParams = jobParameters;
        this.service.ensureProcessorRunningLocked(false);
        // Returning true tells the system the job keeps running after this method returns.
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        AsyncTask asyncTask = this.service.mCurProcessor;
        if (asyncTask != null) {
            asyncTask.cancel(false);
        }
        synchronized (this.lock) {
            this.jobParams = null;
        }
        // Returning true asks the system to reschedule the job.
        return true;
    }
}
