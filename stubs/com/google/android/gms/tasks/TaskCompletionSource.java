// Stand-in for the Play services TaskCompletionSource: sets the failure of its Task.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public void setException(Exception e) {
        // Only a failure can be set and the task is never handed out; the real class also offers
        // setResult and getTask.
        task.complete(null, e);
    }
}
