/*
 * Single Runnable that switches on an integer id to pick one of many small actions, casting target
 * to the type that action expects. The actions include refreshing an activity menu, reporting
 * fully drawn, notifying listeners, scanning media-store cursors, handling camera open and close
 * states, closing capture sessions, flushing buffers and setting completion flags. id and target
 * must match, or the cast throws ClassCastException. Some actions queue further RunnableTasks, as
 * closeSession does with id 19. Ids 3, 18 and any id outside 0–28 fall through to the default
 * completion branch.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class RunnableTask implements Runnable {
    /**
     * Chooses the branch in run() and, with it, the runtime type that target must have.
     */
    public final int id;
    public final Object target;

    public RunnableTask(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    /**
     * Requires openCaptureSession to have set sessionCompat, adds the session to the registry's
     * closing set under the registry lock, closes the wrapped session, and then queues id 19 so
     * that onFinished runs on the session's executor instead of on this thread.
     */
    private final void closeSession() {
        SessionHandleImpl session = (SessionHandleImpl) this.target;
        session.log("Session call super.close()");
        ConfigReader.checkNotNull(session.sessionCompat, "Need to call openCaptureSession before using this API.");
        SessionRegistry registry = session.registry;
        // The registry lock guards closingSessions; because the add comes before close(), the set
        // already contains the session when closing begins.
        synchronized (registry.lock) {
            registry.closingSessions.add(session);
        }
        session.sessionCompat.unwrap().close();
        session.executor.execute(new RunnableTask(session, 19));
    }

    /**
     * Flushes all pending entries while holding the buffer lock; the finally block clears the list
     * even if flush throws, so a failed batch is dropped, not retried.
     */
    private final void flushBuffer() {
        BatchBuffer buffer = (BatchBuffer) this.target;
        synchronized (buffer.lock) {
            if (!buffer.pending.isEmpty()) {
                try {
                    buffer.flush(buffer.pending);
                } finally {
                    buffer.pending.clear();
                }
            }
        }
    }

    @Override
    public final void run() {
        // Only case 13 uses this; it becomes true when the camera state is 6 or 7.
        boolean stateValid = false;
        switch (this.id) {
            case 0:
                ((ComponentActivity) this.target).invalidateMenu();
                return;
            // Runs the reporter's pending callback at most once by clearing it afterwards; if the
            // callback throws, mRunnable stays set.
            case 1: {
                ComponentActivity.ReportFullyDrawnExecutorImpl reporter = (ComponentActivity.ReportFullyDrawnExecutorImpl) this.target;
                Runnable runnable = reporter.mRunnable;
                if (runnable != null) {
                    runnable.run();
                    reporter.mRunnable = null;
                    return;
                }
                return;
            }
            case 2:
                PendingRunner.runPending((PendingRunner) this.target);
                return;
            case 4:
                ((ListenerHolder) this.target).listener.notifyChange();
                return;
            case 5:
                ((ListenerHolder) this.target).listener.notifyChange();
                return;
            case 6:
                ((StateController) ((ControllerHolder) this.target).controller).dispatch();
                return;
            // Scans a media cursor and builds a MediaItem with id, size, duration and path for
            // each row whose size is over 1 and whose path is non-empty. Each item is added both
            // to the "_all_" folder and to a folder keyed by a hash of its parent directory.
            case 7: {
                MediaLoader loader = (CursorMediaLoader) this.target;
                loader.getClass();
                ArrayList list = new ArrayList();
                try {
                    boolean hasRow = false;
                    try {
                        // If moveToFirst throws, hasRow stays false, the loop is skipped and an
                        // empty list is still published.
                        hasRow = loader.cursor.moveToFirst();
                    } catch (Throwable th) {
                    }
                    while (hasRow) {
                        int idIndex = loader.columnIndex("_id");
                        // A missing column has index -1 and yields 0 instead of throwing.
                        int mediaId = idIndex > -1 ? loader.cursor.getInt(idIndex) : 0;
                        String path = loader.getString("_data");
                        int sizeIndex = loader.columnIndex("_size");
                        long size = sizeIndex > -1 ? loader.cursor.getLong(sizeIndex) : 0;
                        loader.getLong("date_added");
                        long duration = loader.getLong("duration");
                        // Rows with size 0 or 1, or with no path, are skipped, but the cursor
                        // still advances at the bottom of the loop.
                        if (size > 1 && !TextUtils.isEmpty(path)) {
                            String parent = new File(path).getParent();
                            // A path with no parent directory, such as "a.jpg", cannot be placed
                            // in a folder, so the row is skipped.
                            if (TextUtils.isEmpty(parent)) {
                                hasRow = loader.cursor.moveToNext();
                                continue;
                            }
                            // The folder id is a hash of the parent path and the display name is
                            // its last segment; for example "/sdcard/DCIM" gives the name "DCIM".
                            String folderId = HashUtils.hashOf(parent);
                            String folderName = new File(parent).getName();
                            list.add(new MediaItem((long) mediaId, duration, size, path));
                            loader.addToFolder("_all_", loader.allAlbumName, (long) mediaId, path, size, duration);
                            loader.addToFolder(folderId, folderName, (long) mediaId, path, size, duration);
                        }
                        try {
                            hasRow = loader.cursor.moveToNext();
                        } catch (Throwable th) {
                            hasRow = false;
                        }
                    }
                } catch (Throwable th) {
                }
                // Evaluated once after the loop: when 100 or more items were collected, a copy is
                // published and the list is cleared before the final publish.
                if (list.size() >= 100) {
                    loader.publish(new ArrayList(list));
                    list.clear();
                }
                loader.publish(list);
                // The outer catch swallows any Throwable from the scan, so finish() still runs
                // after a failed scan.
                loader.finish();
                return;
            }
            // Clears the loaded items and cancels the adapter's task; each step swallows any
            // Throwable, so this teardown does not throw.
            case 8: {
                MediaLoader loader = (MediaLoader) this.target;
                loader.getClass();
                try {
                    loader.items.clear();
                    PickerListAdapter pickerListAdapter = loader.adapter;
                    ((ThreadUtils) pickerListAdapter.executor).cancel(pickerListAdapter.task);
                } catch (Throwable th) {
                }
                try {
                    // getClass() only checks the callback for null, and the resulting exception is
                    // swallowed.
                    loader.callback.getClass();
                } catch (Throwable th) {
                }
                return;
            }
            // Like case 7 but without duration: the folder comes from the bucket id and bucket
            // name columns, falling back to a hash of the parent directory when either is empty.
            // Items are published in batches during the scan.
            case 9: {
                MediaLoader loader = (CursorMediaLoader) this.target;
                loader.getClass();
                ArrayList list = new ArrayList();
                boolean hasRow = false;
                try {
                    hasRow = loader.cursor.moveToFirst();
                } catch (Throwable th) {
                }
                while (hasRow) {
                    try {
                        String bucketId = loader.getString("bucket_id");
                        String bucketName = loader.getString("bucket_display_name");
                        long mediaId = loader.getLong("_id");
                        String path = loader.getString("_data");
                        long size = loader.getLong("_size");
                        loader.getLong("date_added");
                        if (size > 1 && !TextUtils.isEmpty(path)) {
                            // Both bucket columns must be non-empty; otherwise both the id and the
                            // name are rebuilt from the path so that they stay consistent.
                            if (TextUtils.isEmpty(bucketId) || TextUtils.isEmpty(bucketName)) {
                                String parent = new File(path).getParent();
                                if (TextUtils.isEmpty(parent)) {
                                    hasRow = loader.cursor.moveToNext();
                                    continue;
                                }
                                bucketId = HashUtils.hashOf(parent);
                                bucketName = new File(parent).getName();
                            }
                            list.add(new MediaItem(mediaId, 0L, size, path));
                            loader.addToFolder("_all_", loader.allAlbumName, mediaId, path, size, 0L);
                            loader.addToFolder(bucketId, bucketName, mediaId, path, size, 0L);
                        }
                        // hasRow is reset so that, if moveToNext below throws, the loop ends
                        // instead of processing the same row again.
                        hasRow = false;
                    } catch (Throwable th) {
                        // An exception while reading a row stops the scan; the items collected so
                        // far are still published below.
                        break;
                    }
                    try {
                        hasRow = loader.cursor.moveToNext();
                    } catch (Throwable th) {
                    }
                    // Each pass adds at most one item, so the list is published as soon as it
                    // reaches exactly 100, which keeps each batch at 100.
                    if (list.size() >= 100) {
                        loader.publish(new ArrayList(list));
                        list.clear();
                    }
                }
                // The remainder, which may be empty, is published before finish() signals the end.
                loader.publish(list);
                loader.finish();
                return;
            }
            // Same bucket-based scan as case 9, except that the id is read through its column
            // index (0 if the column is missing) and duration is carried into each item and folder
            // entry.
            case 10: {
                MediaLoader loader = (CursorMediaLoader) this.target;
                loader.getClass();
                ArrayList list = new ArrayList();
                boolean hasRow = false;
                try {
                    hasRow = loader.cursor.moveToFirst();
                } catch (Throwable th) {
                }
                while (hasRow) {
                    try {
                        String bucketId = loader.getString("bucket_id");
                        String bucketName = loader.getString("bucket_display_name");
                        int idIndex = loader.columnIndex("_id");
                        // A missing _id column gives id 0 instead of throwing.
                        int mediaId = idIndex > -1 ? loader.cursor.getInt(idIndex) : 0;
                        String path = loader.getString("_data");
                        long size = loader.getLong("_size");
                        loader.getLong("date_added");
                        long duration = loader.getLong("duration");
                        if (size > 1 && !TextUtils.isEmpty(path)) {
                            if (TextUtils.isEmpty(bucketId) || TextUtils.isEmpty(bucketName)) {
                                String parent = new File(path).getParent();
                                if (TextUtils.isEmpty(parent)) {
                                    hasRow = loader.cursor.moveToNext();
                                    continue;
                                }
                                bucketId = HashUtils.hashOf(parent);
                                bucketName = new File(parent).getName();
                            }
                            list.add(new MediaItem((long) mediaId, duration, size, path));
                            loader.addToFolder("_all_", loader.allAlbumName, (long) mediaId, path, size, duration);
                            loader.addToFolder(bucketId, bucketName, (long) mediaId, path, size, duration);
                        }
                        hasRow = false;
                    } catch (Throwable th) {
                        break;
                    }
                    try {
                        hasRow = loader.cursor.moveToNext();
                    } catch (Throwable th) {
                    }
                    if (list.size() >= 100) {
                        loader.publish(new ArrayList(list));
                        list.clear();
                    }
                }
                loader.publish(list);
                loader.finish();
                return;
            }
            // Ends a config-and-close cycle by clearing both in-progress flags, then acts on the
            // state ordinal: 1 or 4 finish closing, 6 reports a recorded error or opens again, and
            // any other state is only logged.
            case 11: {
                CameraImpl camera = (CameraImpl) this.target;
                camera.configAndCloseInProgress = false;
                camera.configAndCloseQueued = false;
                camera.log("OpenCameraConfigAndClose is done, state: ".concat(Sha1Step.stateName(camera.state)), null);
                int stateOrdinal = Sha1Step.ordinalOf(camera.state);
                if (stateOrdinal != 1 && stateOrdinal != 4) {
                    if (stateOrdinal != 6) {
                        camera.log("OpenCameraConfigAndClose finished while in state: ".concat(Sha1Step.stateName(camera.state)), null);
                        return;
                    }
                    int errorCode = camera.errorCode;
                    // A nonzero errorCode means an error was recorded during the cycle; it goes to
                    // the error handler instead of reopening the camera.
                    if (errorCode != 0) {
                        camera.log("OpenCameraConfigAndClose in error: ".concat(CameraImpl.errorName(errorCode)), null);
                        camera.errorHandler.onError();
                        return;
                    }
                    camera.tryOpen(false);
                    return;
                }
                // The camera must be ready to release before finishClose; checkState fails
                // otherwise.
                ConfigReader.checkState(null, camera.isReadyToRelease());
                camera.finishClose();
                return;
            }
            case 12:
                ((CameraDevice) this.target).close();
                return;
            // A cancelled reopen does nothing. Otherwise the camera must be in state 6 or 7, and
            // it is force-opened if the scheduler allows reopening now, or opened normally if not.
            case 13: {
                ReopenTask reopenTask = (ReopenTask) this.target;
                if (!reopenTask.cancelled) {
                    if (((ReopenScheduler) reopenTask.scheduler).camera.state == 7 || ((ReopenScheduler) reopenTask.scheduler).camera.state == 6) {
                        stateValid = true;
                    }
                    ConfigReader.checkState(null, stateValid);
                    if (((ReopenScheduler) reopenTask.scheduler).canReopenNow()) {
                        ((ReopenScheduler) reopenTask.scheduler).camera.tryForceOpen(true);
                        return;
                    } else {
                        ((ReopenScheduler) reopenTask.scheduler).camera.tryOpen(true);
                        return;
                    }
                }
                return;
            }
            case 14:
                ((SessionWorker) this.target).queue.drain();
                return;
            case 15:
                ((ClearableCache) this.target).clear();
                return;
            case 16:
                flushBuffer();
                return;
            case 17: {
                // Notifies each session in the set that it has closed, in the set's insertion
                // order; getClass() fails fast on a null entry.
                Set sessions = (LinkedHashSet) this.target;
                for (SessionHandle session : (Set<SessionHandle>) sessions) {
                    session.getClass();
                    session.onClosed(session);
                }
                return;
            }
            case 19: {
                // Queued by closeSession so that the finished notification runs after the wrapped
                // session has been closed.
                SessionHandle session = (SessionHandle) this.target;
                session.onFinished(session);
                return;
            }
            case 20:
                closeSession();
                return;
            case 21:
                ((AvailabilityCallbackWrapper) this.target).callback.onCameraAccessPrioritiesChanged();
                return;
            case 22: {
                // Delivers null to the sink once and then clears it, so running this again does
                // nothing.
                PendingResult pendingResult = (PendingResult) this.target;
                ResultSink sink = pendingResult.sink;
                if (sink != null) {
                    sink.deliver(null);
                    pendingResult.sink = null;
                    return;
                }
                return;
            }
            // Starts the current binding's controller after ThreadChecks verifies the thread,
            // unless it is already started or destroyed; with no current binding nothing happens.
            case 23: {
                Binding binding = (Binding) ((ValueHolder) ((OwnerRef) this.target).holder).currentValue;
                if (binding != null) {
                    Controller controller = (Controller) binding.controller;
                    controller.getClass();
                    ThreadChecks.checkThread();
                    if (!(controller.destroyed || controller.started)) {
                        controller.started = true;
                        controller.owner.getClass();
                        return;
                    }
                    return;
                }
                return;
            }
            case 24: {
                // Opens the camera again only if it is still in state 4 when this runs.
                CameraStateCallback stateCallback = (CameraStateCallback) this.target;
                if (stateCallback.camera.state == 4) {
                    stateCallback.camera.tryOpen(false);
                    return;
                }
                return;
            }
            case 25: {
                // Completes the release only if the camera is still in state 9 when this runs.
                ReleaseTask releaseTask = (ReleaseTask) this.target;
                if (releaseTask.camera.state == 9) {
                    releaseTask.camera.onReleaseComplete();
                    return;
                }
                return;
            }
            case 26:
                ((PendingFuture) this.target).cancel(true);
                return;
            case 27: {
                DeferredState deferredState = (DeferredState) this.target;
                // done is set before update() so that the update sees the finished state.
                deferredState.done = true;
                deferredState.update();
                return;
            }
            case 28: {
                // Cancels each registered task; a null map means nothing was registered, so there
                // is nothing to cancel.
                AbstractMap entries = ((Registry) this.target).entries;
                if (entries != null) {
                    for (RegisteredTask task : (Collection<RegisteredTask>) entries.values()) {
                        task.cancel();
                    }
                    return;
                }
                return;
            }
            default: {
                CompletionState completionState = (CompletionState) this.target;
                // finished is set before update() so that the update sees completion.
                completionState.finished = true;
                completionState.update();
                return;
            }
        }
    }
}
