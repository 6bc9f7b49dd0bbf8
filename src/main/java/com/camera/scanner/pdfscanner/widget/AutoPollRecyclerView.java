/*
 * A RecyclerView that pauses an auto-poll task while the user touches it and restarts it when the
 * touch ends. The task is posted to the view's own message queue, and the polling and
 * pollRequested flags record whether it is running and whether it should resume.
 */
package com.camera.scanner.pdfscanner.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.AutoPollTask;

public class AutoPollRecyclerView extends RecyclerView {
    public final AutoPollTask pollRunnable = new AutoPollTask(this);
    public boolean pollRequested;
    public boolean polling;

    public AutoPollRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        AutoPollTask task = this.pollRunnable;
        // Any action other than ACTION_DOWN goes to the release branch; ACTION_MOVE matches none
        // of its cases and changes nothing.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_OUTSIDE) {
                if (this.pollRequested) {
                    if (this.polling) {
                        this.polling = false;
                        // Any pending post is removed first so the restart below never leaves two
                        // copies of the task queued.
                        removeCallbacks(task);
                    }
                    this.pollRequested = true;
                    this.polling = true;
                    // Restarts polling 16 ms after the finger lifts or the gesture is cancelled.
                    postDelayed(task, 16);
                }
            }
        } else if (this.polling) {
            this.polling = false;
            // A finger down stops polling and drops the queued task so the list does not move
            // under the touch.
            removeCallbacks(task);
        }
        // The event is always passed on, so normal scrolling and item clicks still work.
        return super.onTouchEvent(motionEvent);
    }
}
