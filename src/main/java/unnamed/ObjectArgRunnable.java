/*
 * Packs many small callbacks into one Runnable. The constructor stores a kind number and two
 * untyped objects. run() switches on the kind, casts target and argument to the types that branch
 * needs, and calls into them. The branches cover camera surface setup for single and dual GL
 * processors, surface request forwarding and cleanup, view tagging, font delivery, strict-mode
 * failure, table invalidation, sequential executor stepping, work future chaining, sheet view
 * selection, camera binding, page import and crop, PDF load results, folder deletion and PDF
 * database writes. The fields are final, so an instance always works on the same pair, on whatever
 * thread it is posted to.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.strictmode.Violation;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.camera.scanner.pdfscanner.activity.CameraActivity;
import com.camera.scanner.pdfscanner.activity.ScannedActivity;
import com.camera.scanner.pdfscanner.model.FileItem;
import com.camera.scanner.pdfscanner.model.PageItem;
import com.camera.scanner.pdfscanner.model.PdfItem;
import com.shockwave.pdfium.PdfPasswordException;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

// Runs one of several small tasks; the task is chosen by kind and works on target and argument.
public final class ObjectArgRunnable implements Runnable
{
    /**
     * Picks the branch; 0 to 6, 8, 9 and 11 to 28 have their own cases, and every other value
     * takes the delete branch.
     */
    public final int kind;
    /**
     * Receiver of the branch's work; its class depends on kind, for example a GlSurfaceProcessor
     * for kind 0 or a PdfListRepository for kind 28.
     */
    public final Object target;
    /**
     * Data for the branch, cast per kind, such as a CameraSurfaceRequest, a View array or a String
     * array.
     */
    public final Object argument;

    public ObjectArgRunnable(int kind, Object target, Object argument)
    {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run()
    {
        // Each kind expects its own target and argument types; a mismatched pair fails with
        // ClassCastException at the cast. Kinds without a case, such as 7 and 10, fall to the
        // delete branch at the end.
        switch (kind)
        {
            case 0:
                GlSurfaceProcessor glProcessor = (GlSurfaceProcessor) target;
                CameraSurfaceRequest surfaceRequest = (CameraSurfaceRequest) argument;

                // The count goes up before the GL checks, so it is incremented even if a check
                // throws.
                glProcessor.inputSurfaceCount++;

                // Both checks run before a SurfaceTexture is made on the renderer's external
                // texture.
                GlChecks.checkInitialized(glProcessor.renderer.initialized, true);
                GlChecks.checkGlThread(glProcessor.renderer.glThread);
                // The SurfaceTexture wraps this existing texture name, so the name is read only
                // after both checks pass.
                int textureName = glProcessor.renderer.externalTextureId;

                SurfaceTexture surfaceTexture = new SurfaceTexture(textureName);
                // The buffer size follows the requested resolution, for example 1920 by 1080.
                surfaceTexture.setDefaultBufferSize(surfaceRequest.resolution.getWidth(), surfaceRequest.resolution.getHeight());

                // The Surface is the producer side handed out below; frames written to it reach
                // surfaceTexture.
                Surface surface = new Surface(surfaceTexture);

                IndexedRunnable fillSurface = new IndexedRunnable(5, glProcessor, surfaceRequest);

                // Kind 5 of IndexedRunnable runs on the GL executor if the request is cancelled.
                surfaceRequest.addCancellationListener(glProcessor.glExecutor, fillSurface);

                SurfaceReleaseCallback surfaceReleaseCallback = new SurfaceReleaseCallback(glProcessor, surfaceRequest, surfaceTexture, surface);

                // The release callback receives both the texture and the surface created here.
                surfaceRequest.provideSurface(surface, glProcessor.glExecutor, surfaceReleaseCallback);

                // Frame callbacks are attached only after the surface is handed over, and they
                // arrive on glHandler.
                surfaceTexture.setOnFrameAvailableListener(glProcessor, glProcessor.glHandler);
                break;
            case 1:
                GlSurfaceProcessor taskProcessor = (GlSurfaceProcessor) this.target;
                PendingTask pendingTask = (PendingTask) this.argument;
                // The task is only stored here; nothing runs yet.
                taskProcessor.pendingTasks.add(pendingTask);
                break;
            case 2:
                CameraSurfaceOutput surfaceOutput = (CameraSurfaceOutput) target;
                AtomicReference reference = (AtomicReference) argument;
                // The consumer is read when this runs, so the one held at that moment is called,
                // not the one held when the task was posted.
                ValueConsumer eventConsumer = (ValueConsumer) reference.get();
                // The event wraps the output this task was created for.
                eventConsumer.accept(new SurfaceOutputEvent(surfaceOutput));
                break;
            case 3:
                DualGlSurfaceProcessor dualProcessor = (DualGlSurfaceProcessor) target;
                OutputSurfaceHandle outputHandle = (OutputSurfaceHandle) argument;

                GlExecutor outputExecutor = dualProcessor.glExecutor;

                OutputEventListener eventListener = new OutputEventListener(2, dualProcessor, outputHandle);

                // Output events for this surface go to listener kind 2 on the same GL executor.
                Surface outputSurface = ((CameraSurfaceOutput) outputHandle).getSurface(outputExecutor, eventListener);
                // The surface is registered with the renderer before the map records it under its
                // output.
                dualProcessor.renderer.registerOutputSurface(outputSurface);

                // The map is keyed by the output object, so later lookups by that output find this
                // surface.
                dualProcessor.outputSurfaces.put((CameraSurfaceOutput) outputHandle, outputSurface);
                break;
            case 4:
                DualGlSurfaceProcessor processor = (DualGlSurfaceProcessor) this.target;
                CameraSurfaceRequest request = (CameraSurfaceRequest) this.argument;

                // As in kind 0, the count rises before the GL checks.
                processor.inputSurfaceCount++;

                boolean requestIsPrimary = request.isPrimary;

                GlChecks.checkInitialized(processor.renderer.initialized, true);
                GlChecks.checkGlThread(processor.renderer.glThread);

                // Primary and secondary requests each bind their own texture.
                int requestTextureName = requestIsPrimary ? processor.renderer.primaryTextureId : processor.renderer.secondaryTextureId;

                // Each request gets its own SurfaceTexture sized to its own resolution; a 640 by
                // 480 secondary request gets a 640 by 480 buffer whatever the primary's size.
                SurfaceTexture requestSurfaceTexture = new SurfaceTexture(requestTextureName);
                requestSurfaceTexture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());

                Surface requestSurface = new Surface(requestSurfaceTexture);

                // Unlike kind 0, the release callback here is not given the request.
                DualSurfaceReleaseCallback requestReleaseCallback = new DualSurfaceReleaseCallback(processor, requestSurfaceTexture, requestSurface);

                request.provideSurface(requestSurface, processor.glExecutor, requestReleaseCallback);

                // Only the secondary texture gets a frame listener; frames on the primary texture
                // raise no callback here.
                if (request.isPrimary)
                {
                    // A later primary request replaces this reference on the processor.
                    processor.primaryTexture = requestSurfaceTexture;
                }
                else
                {
                    processor.secondaryTexture = requestSurfaceTexture;
                    processor.secondaryTexture.setOnFrameAvailableListener(processor, processor.glHandler);
                }
                break;
            case 5:
                SurfaceRequestForwarder forwarder = (SurfaceRequestForwarder) this.target;
                CameraSurfaceRequest forwardedRequest = (CameraSurfaceRequest) this.argument;
                // The request passes unchanged to the provider held by the forwarder's owner.
                forwarder.owner.surfaceProvider.onSurfaceRequested(forwardedRequest);
                break;
            case 6:
                PreviewSurfaceHolder surfaceHolder = (PreviewSurfaceHolder) this.target;
                CameraSurfaceRequest closedRequest = (CameraSurfaceRequest) this.argument;
                // The two requests are compared by identity, not by equals.
                CameraSurfaceRequest currentRequest = surfaceHolder.surfaceRequest;
                // Fields are cleared only when the closed request is still the current one, so
                // closing a stale request leaves a newer one in place.
                if ((currentRequest != null) && (currentRequest == closedRequest))
                {
                    surfaceHolder.surfaceRequest = null;
                    surfaceHolder.requestResolution = null;
                }
                // Any pending release callback runs whether or not the requests matched, then is
                // cleared so this path calls it at most once.
                ReleaseCallback pendingRelease = surfaceHolder.releaseCallback;
                if (pendingRelease != null)
                {
                    pendingRelease.release();
                    surfaceHolder.releaseCallback = null;
                }
                break;
            case 8:
                ViewTagConfig tagConfig = (ViewTagConfig) this.target;
                // The array is walked once per step; an empty array makes both loops do nothing.
                View[] views = (View[]) argument;

                // A tag id of -1 turns that step off.
                if (tagConfig.timestampTagId != -1)
                {
                    for (View v : views)
                    {
                        // System.nanoTime is read for each view, so views in one array get
                        // slightly increasing stamps, stored as Long.
                        v.setTag(tagConfig.timestampTagId, Long.valueOf(System.nanoTime()));
                    }
                }

                // Clearing runs after stamping, so when both ids are equal the tag ends up null.
                if (tagConfig.clearTagId != -1)
                {
                    for (View v2 : views)
                    {
                        v2.setTag(tagConfig.clearTagId, null);
                    }
                }
                break;

            case 9:
                FontCallback fontCallback = (FontCallback) target;
                Typeface typeface = (Typeface) argument;
                // The typeface is delivered on whichever thread runs this task.
                fontCallback.onFontRetrieved(typeface);
                break;

            case 11:
                String tag = (String) this.target;
                Violation violation = (Violation) this.argument;
                // The violation is logged with the fragment tag, then thrown on whichever thread
                // runs this task.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + tag, violation);
                throw violation;

            case 12:
                InvalidationClient invalidationClient = (InvalidationClient) this.target;
                String[] strings = (String[]) this.argument;
                // The client's tracker is cast, so it must be a TableTracker.
                TableTracker registry = (TableTracker) invalidationClient.tracker;

                // Observers get a copy, so later changes to the caller's array do not reach them.
                String[] tables = Arrays.copyOf(strings, strings.length);
                // The observer set is walked under its own lock; remote observers are skipped.
                synchronized (registry.observers)
                {
                    Iterator it = registry.observers.iterator();
                    for (;;)
                    {
                        PairBase pairBase = (PairBase) it;
                        if (!pairBase.hasNext())
                        {
                            break;
                        }
                        Map.Entry<TableObserver, TableObserver> entry = (Map.Entry)pairBase.next();
                        TableObserver observer = (TableObserver) entry.getKey();
                        TableObserver wrapper = (TableObserver) entry.getValue();

                        // Notification goes to the map value, the wrapper, not to the key observer
                        // itself.
                        if (!observer.isRemote()) {
                            wrapper.notifyTables(tables);
                        }
                    }
                }
                break;

            case 13:
                Runnable command = (Runnable) this.target;
                SequentialExecutor executor = (SequentialExecutor) this.argument;
                // scheduleNext runs in finally, so the executor moves on even when the command
                // throws; the exception still propagates.
                try {
                    command.run();
                    // The break inside try still runs the finally block before leaving the switch.
                    break;
                }
                finally {
                    executor.scheduleNext();
                }

            case 14:
                WorkRunnable workRunnable = (WorkRunnable) this.target;
                ObservableFuture cancelFuture = (ObservableFuture) this.argument;
                // The value is read once without waiting. A future that is still pending does not
                // count as cancelled, so cancelFuture is left running.
                Object workRunnableObj = workRunnable.resultFuture.value;

                // cancelFuture is cancelled only when resultFuture already holds a cancellation;
                // otherwise it is left alone.
                if (workRunnableObj instanceof WorkCancellation) {
                    cancelFuture.cancel(true);
                }
                break;

            case 15:
                TimeLimitStopper stopper = (TimeLimitStopper) this.target;
                WorkToken token = (WorkToken) this.argument;
                ((TokenLauncher) stopper.launcher).stopWork(token, 3);
                break;

            case 16:
                List listenersList = (List) this.target;
                ValueHolder valueHolder = (ValueHolder) this.argument;

                // currentValue is read again for each listener, so each sees the value at the
                // moment of its own call.
                Iterator iterator = listenersList.iterator();
                // Listeners are called in list order; an empty list calls nothing.
                while (iterator.hasNext()) {
                    ((ValueListener) iterator.next()).onValueChanged(valueHolder.currentValue);
                }
                break;

            case 17:
                ForegroundInfoTask foregroundTask = (ForegroundInfoTask) this.target;
                SettableResultFuture targetFuture = (SettableResultFuture) this.argument;
                Object taskFutureValue = foregroundTask.future.value;

                // A cancelled task cancels targetFuture; otherwise targetFuture follows the
                // worker's foreground info future.
                if (!(taskFutureValue instanceof WorkCancellation))
                {
                    // The worker is asked for its foreground info only in this branch, so a
                    // cancelled task never calls getForegroundInfoAsync.
                    ObservableFuture foregroundInfo = foregroundTask.worker.getForegroundInfoAsync();
                    targetFuture.setFuture(foregroundInfo);
                }
                else
                {
                    targetFuture.cancel(true);
                }
                break;

            case 18:
                // target and argument are read inside completeInnerFuture as the worker and the
                // inner future.
                completeInnerFuture();
                break;

            case 19:
                SheetFragment sheetFragment = (SheetFragment) this.target;
                View view = (View) this.argument;
                // Same call as kind 20, which reaches the fragment through a SheetViewCallback
                // instead.
                sheetFragment.onViewSelected(view);
                break;

            case 20:
                SheetViewCallback sheetCallback = (SheetViewCallback) this.target;
                View view2 = (View) this.argument;
                SheetFragment callbackFragment = sheetCallback.fragment;
                callbackFragment.onViewSelected(view2);
                break;

            case 21:
                CameraActivity cameraActivity = (CameraActivity) this.target;
                ObservableFuture providerFuture = (ObservableFuture) this.argument;

                // Any failure in this block, including from get() or binding, is swallowed and
                // leaves the fields set so far.
                try
                {
                    // The surface provider is set before waiting on the provider future.
                    cameraActivity.preview.setSurfaceProvider(cameraActivity.previewView.getSurfaceProvider());
                    // get() blocks until the camera provider is ready.
                    cameraActivity.cameraProvider = (CameraProviderHandle) providerFuture.get();
                    // Everything bound earlier is unbound before preview and imageCapture are
                    // bound to this activity.
                    cameraActivity.cameraProvider.unbindAll();

                    // Preview and image capture are bound in one call, with the activity as
                    // lifecycle owner and the default selector.
                    BoundCamera boundCamera = cameraActivity.cameraProvider.bindToLifecycle(cameraActivity, CameraSelectors.DEFAULT, cameraActivity.preview, cameraActivity.imageCapture);

                    CameraHandle cameraHandle = boundCamera.camera;

                    cameraActivity.cameraControl = cameraHandle.control;

                    cameraActivity.cameraInfo = cameraHandle.info;
                    if (cameraActivity.cameraInfo != null)
                    {
                        // Errors while observing the camera state are ignored so the zoom observer
                        // below is still attached.
                        try
                        {
                            cameraActivity.cameraInfo.getCameraState().observe(cameraActivity, new CameraStateObserver(cameraActivity, 1));
                        }
                        catch (Throwable ex) {}
                    }

                    // The zoom observer is IndexedObserver kind 25, bound to the activity's
                    // lifecycle.
                    cameraActivity.cameraInfo.getZoomState().observe(cameraActivity, new IndexedObserver(25));
                } catch (Throwable ex) {}
                break;

            case 22:
                ImportCallback importCallback = (ImportCallback) this.target;
                List list = (List) this.argument;
                CameraActivity importActivity = (CameraActivity) importCallback.activity;

                // Progress is dismissed before the pages are added.
                importActivity.hideProgress();

                // Pages are appended in the order of the uri list; openPages runs once after all
                // are added.
                for (Object o : list)
                {
                    String absolutePath = UriPaths.getPath(importActivity, (Uri) o);
                    ArrayList arrayList = importActivity.pageItems;

                    File file = new File(absolutePath);

                    // pageItems is the activity's own list, so the new pages follow any pages
                    // already there instead of replacing them.
                    arrayList.add(new PageItem(file));
                }

                importActivity.openPages(false);
                break;

            case 23:
                ScannedActivity scannedActivity = (ScannedActivity) target;
                ArrayList arrayList2 = (ArrayList) argument;

                // Loading is dismissed only while the activity is usable.
                if (PermissionChecker.isUsable(scannedActivity))
                {
                    // An unusable activity skips both the dismissal and the adapter update.
                    scannedActivity.dismissLoading();

                    // An empty result leaves the adapter's current items in place.
                    if (arrayList2.size() > 0)
                    {
                        // isUsable is checked again before the adapter is touched.
                        if (PermissionChecker.isUsable(scannedActivity))
                        {
                            scannedActivity.adapter.setItems(arrayList2, true);
                        }
                    }
                }
                break;

            case 24:
                ScannedActivity scannedActivity2 = (ScannedActivity) target;
                Throwable th = (Throwable) argument;

                if (PermissionChecker.isUsable(scannedActivity2))
                {
                    scannedActivity2.dismissLoading();

                    // Only a password error shows the dialog; any other error just ends the
                    // loading state.
                    if (th instanceof PdfPasswordException)
                    {
                        View view3 = scannedActivity2.getLayoutInflater().inflate(
                                LayoutResources.dialog_layout_enter_passwod, null);

                        EditText editText = view3.findViewById(ViewIds.edit_text);
                        // The watcher and the show listener take the activity; the dismiss and OK
                        // listeners also take the EditText.
                        editText.addTextChangedListener(new PasswordTextWatcher(scannedActivity2, 0));

                        AlertDialog.Builder builder = new AlertDialog.Builder(scannedActivity2);

                        DialogInterface.OnDismissListener onDismissListenerLambda =
                                new PasswordDismissListener(scannedActivity2, editText, 0);

                        // The exit button's listener holds no reference to the activity.
                        DialogInterface.OnClickListener onClickListenerNegativeLambda = new ExitClickListener(1);
                        DialogInterface.OnClickListener onClickListenerPositiveLambda =
                                new PasswordClickListener(2, scannedActivity2, editText);

                        // With setCancelable(false), back press and outside taps do not close the
                        // dialog, leaving the exit and OK buttons.
                        AlertDialog.Builder builder2 = builder.setCancelable(false)
                                .setTitle(StringResources.dialog_message_document_protected)
                                .setView(view3)
                                .setOnDismissListener(onDismissListenerLambda)
                                .setNegativeButton(StringResources.dialog_button_exit, onClickListenerNegativeLambda)
                                .setPositiveButton(StringResources.dialog_button_ok, onClickListenerPositiveLambda);

                        AlertDialog dialog = builder2.create();
                        DialogInterface.OnShowListener onShowListenerLambda = new PasswordShowListener(scannedActivity2, 0);

                        dialog.setOnShowListener(onShowListenerLambda);

                        // The focus task runs 250 ms after posting, by which time show() below has
                        // been called.
                        editText.postDelayed(new FocusRunnable(editText, 2), 250);
                        dialog.show();
                    }
                }
                break;

            case 25:
                PageBindTask bindTask = (PageBindTask) target;
                Bitmap bitmap = (Bitmap) argument;

                PageItem pageItem = bindTask.page;
                PageViewHolder holder = bindTask.holder;

                // Any exception, including from corner detection, is ignored; the view keeps its
                // previous points.
                try
                {
                    float[] listPoint = pageItem.cropPoints;

                    try
                    {
                        // Missing or incomplete crop points are detected from the bitmap
                        if (listPoint == null || listPoint.length < 8)
                        {
                            listPoint = ListUtils.detectCorners(bitmap);
                            // The detected points are stored on the page even when the view
                            // rejects them, so later binds of this page skip detection unless they
                            // are null or fewer than eight.
                            pageItem.cropPoints = listPoint;
                            // The crop check is set only when the points came from detection.
                            holder.cropView.setCropCheck(1);
                        }

                        // The view only takes exactly eight values; a detection result of another
                        // length is still stored on the page but not shown.
                        if (listPoint != null && listPoint.length == 8)
                        {
                            holder.cropView.setListPoint(listPoint);
                        }

                    } catch (Throwable inner) {}

                } catch (Throwable outer) {}
                break;

            case 26:
                BaseFragment baseFragment = (BaseFragment) target;
                FileItem fileItem = (FileItem) argument;

                File folder = fileItem.getFile();
                ArrayList pathList = fileItem.paths;

                // When the item lists paths, only those are deleted and the folder's files are not
                // scanned.
                if (ListUtils.isNotEmpty(pathList))
                {
                    BaseFragment.deletePaths(pathList);
                }
                else
                {
                    // listFiles returns null if the folder is not a readable directory; then only
                    // the folder itself is deleted.
                    File[] files = folder.listFiles(new FolderFileFilter(2));

                    if (files != null && files.length > 0)
                    {
                        for (File file2 : files)
                        {
                            // For each child, the paths from Curve.listValidPaths are deleted
                            // first, then the child itself.
                            BaseFragment.deletePaths(Curve.listValidPaths(file2));
                            BaseFragment.deleteFile(file2);
                        }
                    }
                }
                // The folder is deleted in both branches, then the list is refreshed.
                BaseFragment.deleteFile(folder);
                baseFragment.refresh();
                break;

            case 27:
                FolderChooserFragment folderChooserFragment = (FolderChooserFragment) this.target;
                ArrayList arrayList4 = (ArrayList) argument;

                // With an unusable activity nothing changes, not even the progress view.
                if (PermissionChecker.isUsable(folderChooserFragment.activity))
                {
                    if (ListUtils.isNotEmpty(arrayList4))
                    {
                        // Progress is hidden in both branches, the empty view shown only for an
                        // empty list.
                        folderChooserFragment.updateVisibility(View.GONE, folderChooserFragment.progressView);
                        folderChooserFragment.updateVisibility(View.GONE, folderChooserFragment.emptyView);
                        // The list replaces the adapter's items, and refresh is called right
                        // after.
                        folderChooserFragment.adapter.setItems(arrayList4, false);
                        folderChooserFragment.adapter.refresh();
                    }
                    else
                    {
                        folderChooserFragment.updateVisibility(View.GONE, folderChooserFragment.progressView);
                        folderChooserFragment.updateVisibility(View.VISIBLE, folderChooserFragment.emptyView);
                    }
                }
                break;

            case 28:
                PdfListRepository pdfListRepository = (PdfListRepository) target;
                // The whole array goes to one insert call.
                PdfItem[] pdfItems = (PdfItem[]) argument;
                try
                {
                    // Insert errors are ignored, so a failed insert leaves no trace here.
                    pdfListRepository.pdfDao.insert(pdfItems);
                } catch (Throwable t) {}
                break;

            // Kinds 7 and 10, negative kinds and kinds above 28 all come here; they need a
            // PdfListRepository target and a String array argument.
            default:
                PdfListRepository pdfListRepository2 = (PdfListRepository) this.target;
                String[] strArray = (String[]) this.argument;
                try
                {
                    // Delete errors are ignored the same way.
                    pdfListRepository2.pdfDao.delete(strArray);
                } catch (Throwable t) {}
                break;
        }
    }

    /**
     * Runs under mLock. When mAreConstraintsUnmet is true, mFuture is completed with a RetryResult
     * and innerFuture is not used; otherwise mFuture follows innerFuture.
     */
    private final void completeInnerFuture()
    {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
        ObservableFuture innerFuture = (ObservableFuture) argument;
        // Holding mLock makes reading mAreConstraintsUnmet and completing mFuture one step, so
        // code that takes the same lock cannot change the flag in between.
        synchronized(worker.mLock) {
            if (worker.mAreConstraintsUnmet) {
                SettableResultFuture future = worker.mFuture;

                future.set(new RetryResult());
            } else {
                // mFuture takes its outcome from innerFuture.
                worker.mFuture.setFuture(innerFuture);
            }
        }
    }
}
